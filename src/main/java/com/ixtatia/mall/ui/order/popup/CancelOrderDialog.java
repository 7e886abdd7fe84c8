/*
 * Confirmation dialog for cancelling an order. CancelDialogBuilder inflates the layout into a
 * Dialog and wires both buttons: confirm calls the given listener, cancel only closes the dialog.
 * build wraps the builder so that show and dismiss act on that same Dialog.
 */
package com.ixtatia.mall.ui.order.popup;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ixtatia.mall.R;
import com.ixtatia.mall.callback.OnButtonClickListener;

public class CancelOrderDialog {

    /**
     * Owns the Dialog; show and dismiss forward to it.
     */
    private final CancelDialogBuilder builder;

    private CancelOrderDialog(CancelDialogBuilder builder) {
        this.builder = builder;
    }

    public void show() {
        this.builder.dialog.show();
    }

    public void dismiss() {
        this.builder.dialog.dismiss();
    }

    public static class CancelDialogBuilder {

        private final Dialog dialog;

        /**
         * Calls the listener but leaves the dialog open; the caller closes it, e.g. through
         * dismiss().
         */
        private static void handleConfirm(OnButtonClickListener listener, View v) {
            listener.onClick();
        }

        /**
         * Closes the dialog without calling the listener, so the order is left as it is.
         */
        private void onCancelClick(View v) {
            this.dialog.dismiss();
        }

        public CancelDialogBuilder(Activity activity, final OnButtonClickListener listener) {
            dialog = new Dialog(activity, R.style.custom_dialog);
            // Inflated without a parent; setContentView below attaches the view to the dialog.
            View view = LayoutInflater.from(activity).inflate(R.layout.dialog_cancel_order, null);
            TextView tvConfirm = view.findViewById(R.id.tv_confirm);
            TextView tvCancel = view.findViewById(R.id.tv_cancel);
            tvConfirm.setOnClickListener(view1 -> handleConfirm(listener, view1));
            tvCancel.setOnClickListener(this::onCancelClick);
            dialog.setContentView(view);
        }

        public CancelOrderDialog build() {
            return new CancelOrderDialog(this);
        }
    }
}
