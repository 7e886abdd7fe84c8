/*
 * Base click listener that forwards a click to onDebouncedClick only if more than 700 ms have
 * passed since the last accepted one.
 */
package com.ixtatia.mall.app;

import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {

    /**
     * Static, so it is shared by every instance: a click on one button also blocks clicks on any
     * other for the interval.
     */
    private static long lastClickTime;
    public final static int clickIntervalMs = 700;

    @Override
    public void onClick(View v) {
        long currentTimeMillis = System.currentTimeMillis();
        // Strictly greater, so a click exactly 700 ms later is dropped.
        if ((currentTimeMillis - lastClickTime) > clickIntervalMs) {
            lastClickTime = currentTimeMillis;
            onDebouncedClick(v);
        }
    }

    public abstract void onDebouncedClick(View v);
}
