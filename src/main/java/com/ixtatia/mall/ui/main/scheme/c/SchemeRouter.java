/*
 * Validates scheme URLs against the configured scheme and host, and hands route paths with their
 * argument bundle to ARouter. Both methods are static and keep no state.
 */
package com.ixtatia.mall.ui.main.scheme.c;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixtatia.mall.ui.main.scheme.a.SchemeConstants;

import cn.tongdun.android.shell.utils.LogUtil;

/**
 * 不同目标页的跳转路由管理
 */

public class SchemeRouter {


    public static boolean isSchemeValid(String schemeUrl) {
        if (TextUtils.isEmpty(schemeUrl)) {
            return false;
        }
        Uri uri = Uri.parse(schemeUrl);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        // Both parts must equal the current SCHEME and HOST exactly, case included. A URL whose
        // host cannot be parsed yields null and fails unless HOST is null too.
        return TextUtils.equals(SchemeConstants.SCHEME, scheme) && TextUtils
                .equals(SchemeConstants.HOST, host);
    }

    public static void navigate(String path, Bundle bundle) {
        try {
            // ARouter resolves the path to a registered page and attaches the bundle as its
            // arguments. Any exception thrown while building or navigating is only logged, so
            // callers get no signal of failure.
            ARouter.getInstance().build(path).with(bundle).navigation();
        } catch (Exception e) {
            LogUtil.e(e.getMessage());
        }
    }
}
