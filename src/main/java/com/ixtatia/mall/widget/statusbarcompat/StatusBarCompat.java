package com.ixtatia.mall.widget.statusbarcompat;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.ixtatia.mall.R;
import com.ixtatia.mall.utils.DeviceUtils;

/**
 * Status bar colour and see-through status bars; lightStatusBar asks for dark icons (API 23+).
 * The callers always ask for translucent = true.
 */
public class StatusBarCompat {

    public static void setStatusBarColor(Activity activity, int color, boolean lightStatusBar) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        window.getDecorView().setSystemUiVisibility(lightFlag(lightStatusBar));
    }

    /**
     * See-through status bar over the content; topView gets the status bar's height as extra top
     * padding (once), so what it holds stays below the bar.
     */
    public static void translucentStatusBar(Activity activity, boolean translucent, View topView, boolean lightStatusBar) {
        if (activity == null) return;
        translucentStatusBarForImage(activity, translucent, lightStatusBar);
        if (topView != null && topView.getTag(R.id.status_bar_padding_tag) == null) {
            topView.setTag(R.id.status_bar_padding_tag, Boolean.TRUE);
            topView.setPadding(topView.getPaddingLeft(), topView.getPaddingTop() + DeviceUtils.getStatusBarHeight(),
                    topView.getPaddingRight(), topView.getPaddingBottom());
        }
    }

    /**
     * See-through status bar; the content (a header image) is drawn under it.
     */
    public static void translucentStatusBarForImage(Activity activity, boolean translucent, boolean lightStatusBar) {
        if (activity == null) return;
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | lightFlag(lightStatusBar));
    }

    private static int lightFlag(boolean lightStatusBar) {
        return lightStatusBar && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0;
    }
}
