/*
 * The Builder does all the work in its constructor: it inflates dialog_tip into a Dialog with the
 * custom_dialog style and fills in the icon, message and button. build only wraps the builder, and
 * show shows that builder's Dialog. Repeated show calls therefore reuse one Dialog.
 */
package com.ixtatia.mall.ui.usercenter.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtatia.mall.R;
import com.ixtatia.mall.callback.OnButtonClickListener;

/**
 * A tip with an icon, a message and one button. The button closes the dialog, then runs the
 * listener.
 */
public class TipDialog {

    private final Builder builder;

    public TipDialog(Builder builder) {
        this.builder = builder;
    }

    public void show() {
        builder.dialog.show();
    }

    public static class Builder {

        private final Dialog dialog;

        public Builder(Context context, String msg, int iconRes, String btnText,
                       final OnButtonClickListener listener) {
            dialog = new Dialog(context, R.style.custom_dialog);
            View view = View.inflate(context, R.layout.dialog_tip, null);
            ((ImageView) view.findViewById(R.id.img_icon)).setImageResource(iconRes);
            ((TextView) view.findViewById(R.id.tv_msg)).setText(msg);
            TextView button = view.findViewById(R.id.tv_btn);
            button.setText(btnText);
            button.setOnClickListener(v -> {
                dialog.dismiss();
                // A null listener is allowed; the button then only dismisses the dialog.
                if (listener != null) {
                    listener.onClick();
                }
            });
            // Touches outside do not close the dialog, but the back key still can, since
            // setCancelable is left at its default.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setContentView(view);
        }

        public TipDialog build() {
            return new TipDialog(this);
        }
    }
}
