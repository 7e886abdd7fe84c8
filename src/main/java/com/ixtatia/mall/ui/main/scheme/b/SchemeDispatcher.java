/*
 * A singleton that turns an incoming Intent into an ARouter navigation. handleIntent works from
 * the Intent's data URI: it checks the URI, pulls extras from it with SchemeParser and routes by
 * the URI path. dispatchRoutePath instead takes both the route and its arguments straight from the
 * Intent's extras.
 */
package com.ixtatia.mall.ui.main.scheme.b;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.ixtatia.mall.ui.main.scheme.a.SchemeConstants;
import com.ixtatia.mall.ui.main.scheme.c.SchemeParser;
import com.ixtatia.mall.ui.main.scheme.c.SchemeRouter;

/**
 * 应用外部的通信Intent分发器（一般用于协议页、通知栏打开的Activity）
 */
public class SchemeDispatcher {

    private static SchemeDispatcher INSTANCE = new SchemeDispatcher();

    public static SchemeDispatcher getInstance() {
        return INSTANCE;
    }

    private SchemeDispatcher() {
    }

    /**
     * 处理scheme启动
     *
     * @param intent
     */
    public void handleIntent(Intent intent) {
        Uri data = intent.getData();
        // Each guard returns silently. A missing URI, an empty string, an empty path or a wrong
        // scheme or host therefore leads to no navigation at all.
        if (data == null) {
            return;
        }
        String schemeUrl = data.toString();
        if (TextUtils.isEmpty(schemeUrl)) {
            return;
        }
        String schemePath = data.getPath();
        if (TextUtils.isEmpty(schemePath)) {
            return;
        }
        if (!SchemeRouter.isSchemeValid(schemeUrl)) {
            return;
        }
        Bundle bundle = SchemeParser.parseExtras(schemeUrl);
        SchemeRouter.navigate(schemePath, bundle);
    }


    /**
     * 处理打开详情页或其他页面的Intent，如点击通知栏打开指定页面，内含所有启动该Activity的参数
     *
     * @param intent
     */
    public void dispatchRoutePath(Intent intent) {
        // If the extra is absent, routePath is null and is passed on as is. The whole extras
        // bundle, including the route_path entry itself, is forwarded as the page arguments.
        String routePath = intent.getStringExtra(SchemeConstants.ROUTE_PATH_KEY);
        Bundle bundle = intent.getExtras();
        SchemeRouter.navigate(routePath, bundle);
    }
}
