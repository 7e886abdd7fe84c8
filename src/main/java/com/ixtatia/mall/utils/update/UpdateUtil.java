package com.ixtatia.mall.utils.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import com.ixtatia.mall.app.ActivityStackManager;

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
     * Opens the system installer; a forced update also closes the app's screens.
     */
    public static void install(Context context, File apk, boolean force) {
        if (!apk.exists()) return;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // From 7.0 a file:// URI may not leave the app (FileUriExposedException): FileProvider lends it
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk) : Uri.fromFile(apk);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            // 没有可处理安装包的应用
            return;
        }
        if (force) {
            ActivityStackManager.getInstance().finishAllActivities();
        }
    }
}
