package com.ixtatia.mall.utils.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * Where the downloaded APK goes and how it is installed.
 */
public class UpdateUtil {

    private static final String APK_NAME = "update.apk";

    public static File makeFile(Context context) {
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return new File(dir, APK_NAME);
    }

    /**
     * Opens the system installer.
     */
    public static void install(Context context, File apk, boolean force) {
        if (!apk.exists()) return;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // From 7.0 a file:// URI may not leave the app (FileUriExposedException): FileProvider lends it
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk) : Uri.fromFile(apk);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
