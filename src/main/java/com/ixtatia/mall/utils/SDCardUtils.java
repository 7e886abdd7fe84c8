/*
 * Both methods stat the primary external storage path and turn the byte count into display text
 * using the application context.
 */
package com.ixtatia.mall.utils;

import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;

import com.ixtatia.mall.app.AppApplication;

/**
 * Size of the device's external storage, as display text.
 */
public class SDCardUtils {

    public static String getSDTotalSize() {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        return Formatter.formatFileSize(AppApplication.getInstance(), stat.getTotalBytes());
    }

    public static String getFreeSpace() {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        // Available bytes are those this app may use, which can be fewer than the free blocks.
        return Formatter.formatFileSize(AppApplication.getInstance(), stat.getAvailableBytes());
    }
}
