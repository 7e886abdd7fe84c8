/*
 * A singleton whose savePicture fetches the image on a new thread with ImageUtil.fetch, writes it
 * as a quality-100 JPEG into the public Pictures folder, then broadcasts a media-scan intent for
 * the file. Every outcome is reported by a toast, which ToastUtils moves to the main thread.
 */
package com.ixtatia.mall.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Saves a picture from a URL into the device's Pictures folder and tells the gallery about it.
 */
public class SaveImageUtils {

    private static final SaveImageUtils INSTANCE = new SaveImageUtils();

    public static SaveImageUtils getInstance() {
        return INSTANCE;
    }

    private SaveImageUtils() {
    }

    public void savePicture(String url, Activity activity) {
        new Thread(() -> {
            Bitmap bitmap = ImageUtil.fetch(url);
            if (bitmap == null) {
                ToastUtils.showShort("图片保存失败");
                return;
            }
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            // The millisecond timestamp gives each save its own file name.
            File file = new File(dir, "img_" + System.currentTimeMillis() + ".jpg");
            try {
                // The result of mkdirs is not checked; if the folder is still missing, opening the
                // stream throws and the failure toast shows.
                dir.mkdirs();
                try (OutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                }
                activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                ToastUtils.showShort("图片已保存到相册");
            } catch (Exception e) {
                ToastUtils.showShort("图片保存失败");
            }
        }).start();
    }
}
