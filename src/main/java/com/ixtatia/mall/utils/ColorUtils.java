package com.ixtatia.mall.utils;

import android.support.v4.content.ContextCompat;

import com.ixtatia.mall.app.AppApplication;

/**
 * Reads a colour resource without a Context at hand.
 */
public class ColorUtils {

    public static int getColor(int resId) {
        return ContextCompat.getColor(AppApplication.getInstance(), resId);
    }
}
