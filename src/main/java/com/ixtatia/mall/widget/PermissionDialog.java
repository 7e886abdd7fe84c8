/*
 * Dialog that names the permissions a step needs and offers to open this app's page in the system
 * settings. The Builder holds the activity, the permission type codes and a page id. build()
 * creates the dialog and records the activity as its owner, which showDialog() later checks so
 * that nothing is shown over a finishing activity. Both buttons log a click under that page id
 * before dismissing.
 */
package com.ixtatia.mall.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.ixtatia.mall.R;
import com.ixtatia.mall.app.ClickEventNames;
import com.ixtatia.mall.utils.StatisticsUtils;

/**
 * Tells the user which permissions a step needs and leads to the app's system settings.
 * Types: 1 电话, 2 存储, 3 相机, 4 通讯录, 5 定位.
 */
public class PermissionDialog extends Dialog {

    /**
     * Indexed by type code, so code 2 reads 存储; only codes 1 to 5 are looked up.
     */
    private static final String[] NAMES = {"", "电话", "存储", "相机", "通讯录", "定位"};

    private PermissionDialog(Builder builder) {
        super(builder.activity, R.style.custom_dialog);
        Activity activity = builder.activity;
        View view = View.inflate(activity, R.layout.dialog_permission, null);
        setContentView(view);
        StringBuilder names = new StringBuilder();
        // Codes out of range are skipped, and the rest are joined with 、 in the given order, so
        // {2, 3} gives 存储、相机; a repeated code is listed twice.
        for (int type : builder.types) {
            if (type > 0 && type < NAMES.length) {
                if (names.length() > 0) names.append("、");
                names.append(NAMES[type]);
            }
        }
        TextView content = view.findViewById(R.id.tv_content);
        // The joined names fill the format argument of the content string.
        content.setText(activity.getString(R.string.permission_dialog_content, names));
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            StatisticsUtils.trackClick(ClickEventNames.clickClose, "", builder.pageId);
            dismiss();
        });
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            StatisticsUtils.trackClick(ClickEventNames.clickConfirm, "", builder.pageId);
            // The dialog closes first, then the system's details screen for this app's package
            // opens.
            dismiss();
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivity(intent);
        });
    }

    public void showDialog() {
        // Showing over a finishing owner activity is skipped, and calls made while the dialog is
        // already visible do nothing.
        if (getOwnerActivity() != null && getOwnerActivity().isFinishing()) return;
        if (!isShowing()) {
            show();
        }
    }

    public static class Builder {
        private final Activity activity;
        private final int[] types;
        private final String pageId;

        /**
         * @param pageId the page that shows the dialog (statistics)
         */
        public Builder(Activity activity, int[] types, String pageId) {
            this.activity = activity;
            this.types = types;
            this.pageId = pageId;
        }

        public PermissionDialog build() {
            PermissionDialog dialog = new PermissionDialog(this);
            dialog.setOwnerActivity(activity);
            return dialog;
        }
    }
}
