package com.ixtatia.mall.utils;

import com.ixtatia.mall.app.AppApplication;

/**
 * Reads the app's resources without a Context at hand.
 */
public class ResourceUtils {

    public static String getString(int resId) {
        return AppApplication.getInstance().getResources().getString(resId);
    }

    public static String[] getStringArray(int resId) {
        return AppApplication.getInstance().getResources().getStringArray(resId);
    }
}
