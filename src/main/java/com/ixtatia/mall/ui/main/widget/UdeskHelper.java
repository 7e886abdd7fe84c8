/*
 * Shows the customer-service hotline dialog, built through CallServiceDialog's builder, over a
 * live activity.
 */
package com.ixtatia.mall.ui.main.widget;

import android.app.Activity;

import com.ixtatia.mall.ui.usercenter.widget.CallServiceDialog;

/**
 * 在线客服入口: opens the customer-service hotline dialog (CallServiceDialog).
 */
public class UdeskHelper {

    public static void startChat(Activity activity) {
        // Returns without a dialog when the activity is null or already finishing.
        if (activity == null || activity.isFinishing()) return;
        new CallServiceDialog.CallServiceBuilder(activity).build().show();
    }
}
