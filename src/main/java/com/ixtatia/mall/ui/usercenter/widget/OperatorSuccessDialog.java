/*
 * Shows a success dialog whose next button cancels it; the wrapper's show and dismiss act on the
 * builder's Dialog.
 */
package com.ixtatia.mall.ui.usercenter.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.ixtatia.mall.R;

public class OperatorSuccessDialog {

    private final OperatorSuccessBuilder builder;

    public OperatorSuccessDialog(OperatorSuccessBuilder builder) {
        this.builder = builder;
    }

    public void show() {
        this.builder.dialog.show();
    }

    public void dismiss() {
        this.builder.dialog.cancel();
    }

    public static class OperatorSuccessBuilder {

        private Dialog dialog;

        public OperatorSuccessBuilder(final Context context) {
            dialog = new Dialog(context, R.style.custom_dialog);
            View view = View.inflate(context, R.layout.dialog_operator_success, null);

            view.findViewById(R.id.tv_next).setOnClickListener(this::onNextClick);
            // Taps outside the dialog are ignored, but the back key still cancels it because a
            // Dialog stays cancelable by default.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setContentView(view);
        }

        private void onNextClick(View view) {
            dialog.cancel();
        }

        public OperatorSuccessDialog build() {
            return new OperatorSuccessDialog(this);
        }
    }
}
