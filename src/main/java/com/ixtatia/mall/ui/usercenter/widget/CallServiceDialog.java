/*
 * Builds a cancelable dialog for calling customer service from an Activity and wraps it for
 * showing and closing. The builder inflates the layout, fills in the displayed number and wires
 * the two buttons. Cancel only dismisses. Confirm dismisses and then either asks for CALL_PHONE or
 * starts a direct call. Every wrapper built from one builder shares that builder's single Dialog.
 */
package com.ixtatia.mall.ui.usercenter.widget;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtatia.mall.R;

public class CallServiceDialog {

    private final CallServiceBuilder builder;

    public CallServiceDialog(CallServiceBuilder builder) {
        this.builder = builder;
    }

    public void show() {
        builder.dialog.show();
    }

    public void dismiss() {
        builder.dialog.cancel();
    }


    public static class CallServiceBuilder {

        /**
         * Request code passed to requestPermissions; the grant result reaches the activity's
         * permission callback carrying this code.
         */
        static final int REQUEST_CALL_PHONE = 8218;

        private final Dialog dialog;


        public CallServiceBuilder(final Activity activity) {

            dialog = new Dialog(activity, R.style.custom_dialog);
            View view = LayoutInflater.from(activity).inflate(R.layout.dialog_call_service, null);

            TextView tvServiceCall = view.findViewById(R.id.tv_service);
            tvServiceCall.setText("400-000-0000");

            // Width MATCH_PARENT and height WRAP_CONTENT let the content span the dialog window's
            // width while its height follows the layout.
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            view.findViewById(R.id.tv_cancel).setOnClickListener(this::onCancelClick);

            view.findViewById(R.id.tv_confirm).setOnClickListener(v -> onConfirmClick(activity, v));

            dialog.setContentView(view, lp);

            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
        }

        private void onCancelClick(View view) {
            dialog.dismiss();
        }

        /**
         * Dismisses first on both paths. When the permission is missing, only the request is made
         * and no call is placed here. The dialed URI is hard-coded apart from the displayed text,
         * so a number change must touch both.
         */
        private void onConfirmClick(Activity activity, View view) {
            dialog.dismiss();
            //打电话

            //这里时权限设置
            if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE)
                    != PackageManager.PERMISSION_GRANTED) {
                //申请权限
                ActivityCompat.requestPermissions(activity,
                        new String[]{Manifest.permission.CALL_PHONE},
                        REQUEST_CALL_PHONE);
            } else {
                //正式拨打
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:4000000000"));
                activity.startActivity(intent);
            }
        }

        public CallServiceDialog build() {
            return new CallServiceDialog(this);
        }
    }
}
