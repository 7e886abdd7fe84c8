package com.ixtatia.mall.utils.update;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ixtatia.mall.R;
import com.ixtatia.mall.ui.main.bean.UpdateInfoEntity;
import com.ixtatia.mall.utils.update.listener.OnCancelListener;

/**
 * Offers a new version: a dialog with the version and its notes, then the download with a
 * progress dialog (DownGJListener). A forced update ("1") has no "later" button.
 */
public class UpdateAgent {

    private final Activity mActivity;
    private final UpdateInfoEntity.DataBean mInfo;
    private final boolean mIsManual;
    private final OnCancelListener mCancelListener;

    /**
     * @param isManual the user asked for the check, so back may close a prompt that is not forced
     */
    public UpdateAgent(Activity activity, UpdateInfoEntity.DataBean info, boolean isManual, OnCancelListener cancelListener) {
        mActivity = activity;
        mInfo = info;
        mIsManual = isManual;
        mCancelListener = cancelListener;
    }

    /**
     * Shows the offer; the caller has already told the user when there is no newer version.
     */
    public void check(boolean isSilent) {
        if (mActivity.isFinishing()) return;
        Dialog dialog = new Dialog(mActivity, R.style.custom_dialog);
        View view = View.inflate(mActivity, R.layout.dialog_update, null);
        dialog.setContentView(view);
        TextView title = view.findViewById(R.id.tv_update_title);
        TextView content = view.findViewById(R.id.tv_update_content);
        View cancel = view.findViewById(R.id.tv_cancel);
        View confirm = view.findViewById(R.id.tv_confirm);
        if (!TextUtils.isEmpty(mInfo.getVersionName())) {
            title.setText(mActivity.getString(R.string.update_title_version, mInfo.getVersionName()));
        }
        content.setText(mInfo.getUpdateContent());
        boolean forced = TextUtils.equals("1", mInfo.getIsForcedUpdate());
        cancel.setVisibility(forced ? View.GONE : View.VISIBLE);
        cancel.setOnClickListener(v -> {
            dialog.dismiss();
            if (mCancelListener != null) {
                mCancelListener.onCancel();
            }
        });
        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            download();
        });
        dialog.setCancelable(mIsManual && !forced);
        dialog.show();
    }

    private void download() {
        DownGJListener listener = new DownGJListener(mActivity);
        new UpdateDownloader(listener, mActivity, mInfo.getDownloadUrl(), UpdateUtil.makeFile(mActivity)).execute();
    }
}
