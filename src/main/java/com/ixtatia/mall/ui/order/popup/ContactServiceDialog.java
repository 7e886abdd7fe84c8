/*
 * Dialog that shows the customer-service phone number and offers to call it. ContactDialogBuilder
 * inflates the layout, fills in the formatted number and wires two buttons. One button only closes
 * the dialog. The other asks for CALL_PHONE permission if it is missing, or places the call
 * directly if it is granted, and closes the dialog either way. build wraps the builder so that
 * show and dismiss act on the same Dialog.
 */
package com.ixtatia.mall.ui.order.popup;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ixtatia.mall.R;
import com.ixtatia.mall.app.AppConstants;

public class ContactServiceDialog {

    private final ContactDialogBuilder builder;

    private ContactServiceDialog(ContactDialogBuilder builder) {
        this.builder = builder;
    }

    public void show() {
        builder.dialog.show();
    }

    public void dismiss() {
        builder.dialog.dismiss();
    }

    public static class ContactDialogBuilder {

        private final Dialog dialog;
        /**
         * Request code passed to requestPermissions; the activity's onRequestPermissionsResult
         * receives the answer under this code.
         */
        static final int REQUEST_CALL_PHONE = 8218;

        public ContactDialogBuilder(Activity activity) {
            dialog = new Dialog(activity, R.style.custom_dialog);
            View view = LayoutInflater.from(activity).inflate(R.layout.dialog_update_order, null);
            TextView tvServicePhone = view.findViewById(R.id.tv_service_phone);
            TextView tvKnow = view.findViewById(R.id.tv_know);
            TextView tvContact = view.findViewById(R.id.tv_contact_service);
            // The shown number and the dialed number in onCallClick come from AppConstants
            // (servicePhoneFormatted and servicePhone); change both together.
            tvServicePhone.setText(AppConstants.servicePhoneFormatted);
            tvKnow.setOnClickListener(this::onKnowClick);
            // The lambda keeps the activity, which onCallClick needs both for the permission check
            // and for starting the call.
            tvContact.setOnClickListener(view1 -> onCallClick(activity, view1));
            dialog.setContentView(view);
        }

        private void onKnowClick(View view) {
            dialog.dismiss();
        }

        private void onCallClick(Activity activity, View view) {
            // Without permission, this tap only asks for it and no call is placed. Since the
            // dialog closes anyway, the user has to open it again to call after granting.
            if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CALL_PHONE);
            } else {
                // Skips the call when the activity is null or already finishing.
                if (activity != null && !activity.isFinishing()) {
                    // ACTION_CALL dials immediately rather than opening the dialer, which is why
                    // CALL_PHONE is checked first.
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + AppConstants.servicePhone));
                    activity.startActivity(intent);
                }
            }
            // Runs after either branch, so every tap on the contact button closes the dialog.
            dialog.dismiss();
        }

        public ContactServiceDialog build() {
            return new ContactServiceDialog(this);
        }
    }
}
