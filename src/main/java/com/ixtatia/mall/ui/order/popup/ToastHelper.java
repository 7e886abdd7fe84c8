/*
 * Lazily created singleton that builds centered toasts with an icon above white text on a drawable
 * background. showWithIcon and showSuccess only build the toast into the shared field and set its
 * duration, then return the singleton. The caller must then call show() to display it. Each build
 * replaces the previous toast.
 */
package com.ixtatia.mall.ui.order.popup;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.ixtatia.mall.R;
import com.ixtatia.mall.app.AppApplication;
import com.ixtatia.mall.utils.DeviceUtils;

public class ToastHelper {

    /**
     * Most recent toast built; show displays this one, and a later build overwrites it.
     */
    private Toast toast;

    private static ToastHelper instance;

    private ToastHelper() {
    }

    /**
     * The instance is created under a class lock, checking for null again inside, so threads
     * racing on the first call still create a single instance.
     */
    public static ToastHelper getInstance() {
        if (instance == null) {
            synchronized (ToastHelper.class) {
                if (instance == null) {
                    instance = new ToastHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Builds but does not display; chain show(), e.g. getInstance().showWithIcon(ctx, text, icon,
     * Toast.LENGTH_SHORT).show().
     */
    public ToastHelper showWithIcon(Context context, String text, int drawableId, int duration) {
        toast = createToast(context, text, drawableId);
        toast.setDuration(duration);
        return instance;
    }

    public ToastHelper showSuccess(Context context, String text, int duration) {
        toast = createSuccessToast(context, text);
        toast.setDuration(duration);
        return instance;
    }

    /**
     * Does nothing if neither builder method has run yet.
     */
    public void show() {
        if (toast != null) {
            toast.show();
        }
    }

    private Toast createSuccessToast(Context context, String text) {
        // The toast and its view use the application context; the passed context only resolves colors and icons.
        toast = new Toast(AppApplication.getInstance());
        toast.setGravity(Gravity.CENTER, 0, 0);
        // Example padding: 13 left and right, 16 top, 11.5 bottom, each passed through
        // DeviceUtils.dip2px before use.
        TextView tv = new TextView(context.getApplicationContext());
        tv.setText(text);
        tv.setTextColor(ContextCompat.getColor(context, R.color.white));
        tv.setTextSize(16f);
        // The fixed success icon sits above the text; the left, right and bottom slots stay empty.
        tv.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(context, R.mipmap.success_notice), null, null);
        tv.setPadding(DeviceUtils.dip2px(13f), DeviceUtils.dip2px(16f), DeviceUtils.dip2px(13f), DeviceUtils.dip2px(11.5f));
        tv.setBackgroundResource(R.drawable.shape_toast);
        toast.setView(tv);
        return toast;
    }

    private Toast createToast(Context context, String text, int drawableId) {
        // Same construction as createSuccessToast, but the top icon is whatever drawableId the
        // caller passes; it also stores the toast in the shared field.
        toast = new Toast(AppApplication.getInstance());
        toast.setGravity(Gravity.CENTER, 0, 0);
        TextView tv = new TextView(context.getApplicationContext());
        tv.setText(text);
        tv.setTextColor(ContextCompat.getColor(context, R.color.white));
        tv.setTextSize(16f);
        tv.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(context, drawableId), null, null);
        tv.setPadding(DeviceUtils.dip2px(13f), DeviceUtils.dip2px(16f), DeviceUtils.dip2px(13f), DeviceUtils.dip2px(11.5f));
        tv.setBackgroundResource(R.drawable.shape_toast);
        toast.setView(tv);
        return toast;
    }
}
