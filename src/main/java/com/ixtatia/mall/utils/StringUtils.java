/*
 * Formats with a fixed Chinese locale, so the output does not change with the device language.
 */
package com.ixtatia.mall.utils;

import java.util.Locale;

/**
 * String formatting helpers.
 */
public class StringUtils {

    public static String format(String format, Object... args) {
        return String.format(Locale.CHINA, format, args);
    }

    //补齐两位，如 1 -> "01"
    public static String standardInteger(int value) {
        return String.format(Locale.CHINA, "%02d", value);
    }
}
