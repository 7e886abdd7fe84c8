/*
 * Builds two full-width custom dialogs on an Activity. One shows a service phone number and places
 * a call on confirm, requesting the call permission first if it is missing. The other asks the
 * user to confirm deleting an address and reports confirmation through a listener. Both close on
 * the cancel button, the back key or a touch outside.
 */
package com.ixtatia.mall.utils;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtatia.mall.R;
import com.ixtatia.mall.callback.OnDelConfirmListener;

public class DialogUtils {
    /**
     * Sent with the permission request so the activity's permission-result callback can recognise
     * the answer.
     */
    public final static int MY_PERMISSIONS_REQUEST_CALLPHONE_CODE = 8218; //打电话权限

    public static void showCallConsumer(Activity context, String mTel) {
        Dialog dialog = new Dialog(context, R.style.custom_dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_call_service, null);
        TextView tv_service = view.findViewById(R.id.tv_service);
        // A null or empty mTel shows a fixed service number instead.
        tv_service.setText(TextUtils.isEmpty(mTel) ? "400-000-0000" : mTel);
        // Applied in setContentView so the dialog content spans the full width and wraps its
        // height.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.findViewById(R.id.tv_cancel).setOnClickListener(view1 -> dialog.dismiss());
        view.findViewById(R.id.tv_confirm).setOnClickListener(view1 -> {
            dialog.dismiss();
            //判断权限
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                // When the permission is missing, only the request is made and no call is placed;
                // the user has to confirm again after granting it.
                ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.CALL_PHONE}, MY_PERMISSIONS_REQUEST_CALLPHONE_CODE);
            } else {
                // ACTION_CALL dials directly and needs CALL_PHONE. The number dialed is mTel,
                // or this fixed one when mTel is null or empty.
                Intent mIntent = new Intent(Intent.ACTION_CALL, TextUtils.isEmpty(mTel) ? Uri.parse("tel:4000000000") : Uri.fromParts("tel", mTel, null));
                context.startActivity(mIntent);
            }
        });
        dialog.setContentView(view, params);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    public static void showDelAddressConfirm(Activity context, OnDelConfirmListener listener) {
        Dialog dialog = new Dialog(context, R.style.custom_dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_del_address_confirm, null);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.findViewById(R.id.tv_cancel).setOnClickListener(view1 -> dialog.dismiss());
        view.findViewById(R.id.tv_confirm).setOnClickListener(view1 -> {
            dialog.dismiss();
            // With a null listener, confirm only closes the dialog.
            if (listener != null)
                listener.onConfirm();
        });
        dialog.setContentView(view, params);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }
}
