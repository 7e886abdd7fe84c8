/*
 * Formats a millisecond count as a clock string.
 */
package com.ixtatia.mall.utils;

import java.util.Locale;

/**
 * Time display helpers.
 */
public class TimeUtil {

    //剩余毫秒数 -> "HH:mm:ss"
    public static String getTime(long millis) {
        // Negative input clamps to 00:00:00; hours do not wrap, so 90000000 ms gives "25:00:00".
        long seconds = Math.max(0, millis / 1000);
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
