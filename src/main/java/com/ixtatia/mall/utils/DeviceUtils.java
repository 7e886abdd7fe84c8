/*
 * Static helpers that read the application's display metrics and resources through
 * AppApplication.getInstance(), so callers need no Context. The click guard keeps one timestamp
 * shared by every caller, guarded by the class lock.
 */
package com.ixtatia.mall.utils;

import android.content.Context;
import android.content.res.Resources;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.view.inputmethod.InputMethodManager;

import com.ixtatia.mall.app.AppApplication;

/**
 * Screen sizes, dp conversion, the soft keyboard and a double-click guard.
 */
public class DeviceUtils {

    private static final long FAST_CLICK_INTERVAL = 500;

    /**
     * Time of the last click let through; it starts at 0, so the first call always passes.
     */
    private static long lastClickTime;

    private static DisplayMetrics metrics() {
        return AppApplication.getInstance().getResources().getDisplayMetrics();
    }

    //dp 转 px（四舍五入）
    public static int dip2px(float dpValue) {
        // Adding 0.5 before the cast rounds to nearest: 10dp at density 2.75 gives 27.5 + 0.5,
        // cast to 28.
        return (int) (dpValue * metrics().density + 0.5f);
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }

    public static int getStatusBarHeight() {
        Resources resources = AppApplication.getInstance().getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        // A platform dimen that is not found yields id 0, and the height reported is then 0.
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    public static void hideSoftInput(IBinder windowToken) {
        InputMethodManager imm = (InputMethodManager) AppApplication.getInstance()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(windowToken, 0);
        }
    }

    //两次点击间隔小于 500ms 视为重复点击
    public static synchronized boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < FAST_CLICK_INTERVAL) {
            return true;
        }
        // Only accepted clicks move the timestamp, so rapid taps are measured from the last
        // accepted one.
        lastClickTime = time;
        return false;
    }
}
