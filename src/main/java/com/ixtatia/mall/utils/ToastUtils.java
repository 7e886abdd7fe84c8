/*
 * Every toast uses the application context: a call already on the main thread shows it at once,
 * and any other is posted through one shared main-looper Handler.
 */
package com.ixtatia.mall.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.ixtatia.mall.app.AppApplication;

/**
 * Toasts from any thread, shown on the main thread.
 */
public class ToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void showShort(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void show(String msg, int duration) {
        // Null or empty messages show nothing.
        if (TextUtils.isEmpty(msg)) return;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(AppApplication.getInstance(), msg, duration).show();
        } else {
            MAIN.post(() -> Toast.makeText(AppApplication.getInstance(), msg, duration).show());
        }
    }
}
