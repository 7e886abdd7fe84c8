/*
 * Shows a non-cancelable download progress dialog for an update download, forwards the agent's
 * start, finish and error callbacks to an optional DownLoaderListener, and installs the downloaded
 * file once the download finishes. onStart builds the dialog and stores it in mDialog. onProgress
 * writes into that dialog only while it exists, and onFinish, setError or the cancel text clear
 * it. isShowing reports whether mDialog is currently set.
 */
package com.ixtatia.mall.utils.update;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtatia.mall.R;
import com.ixtatia.mall.ui.main.widget.PrefsUtil;
import com.ixtatia.mall.utils.DeviceUtils;
import com.ixtatia.mall.utils.ImageUtil;
import com.ixtatia.mall.utils.update.listener.IDownloadAgent;

public class DownGJListener implements IDownloadAgent {
    private Context mContext;
    //显示进度条
    private ProgressBar pgBar;
    //显示进度百分比
    private TextView tvPg;
    private TextView tv_cancel;
    private Dialog mDialog;
    /**
     * Null when the context-only constructor is used, so each callback checks it before
     * forwarding.
     */
    private DownLoaderListener mListener;
    private boolean mIsFdd;
    /**
     * Set only by the four-argument constructor; when null or empty, the layout's own image and
     * title are left in place.
     */
    private String mDownAppIcon;
    private String mDownAppName;

    public DownGJListener(Context context, DownLoaderListener listener) {
        mContext = context;
        mListener = listener;
    }

    public DownGJListener(Context context, boolean isFdd, DownLoaderListener listener) {
        mContext = context;
        mListener = listener;
        mIsFdd = isFdd;
    }

    public DownGJListener(Context context) {
        mContext = context;
    }

    public DownGJListener(Context mContext, String downAppIcon, String downAppName, DownLoaderListener downLoaderListener) {
        this.mContext = mContext;
        this.mDownAppIcon = downAppIcon;
        this.mDownAppName = downAppName;
        mListener = downLoaderListener;
    }

    public interface DownLoaderListener {

        void onStart();

        void onFinished();

        void onError();
    }


    @Override
    public void onStart() {
        if (mListener != null) {
            mListener.onStart();
        }
        // The dialog is built only for an Activity that is not finishing; otherwise mDialog stays
        // null, so progress updates are ignored and isShowing returns false.
        if (mContext instanceof Activity && !((Activity) mContext).isFinishing()) {
            Dialog dialog = new Dialog(mContext, R.style.custom_dialog);
            //为对话框设置一个布局
            View view = View.inflate(mContext, R.layout.custom_downloadgj_dialog, null);
            dialog.setContentView(view);
            pgBar = view.findViewById(R.id.jjdxm_update_progress_bar);
            RelativeLayout relativeLayout = view.findViewById(R.id.relativeLayout);
            ImageView image = view.findViewById(R.id.image);
            TextView text_title = view.findViewById(R.id.text_title);
            if (!TextUtils.isEmpty(mDownAppIcon)) {
                ImageUtil.display(mDownAppIcon, image);
            }
            if (!TextUtils.isEmpty(mDownAppName)) {
                text_title.setText(mDownAppName);
            }
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) relativeLayout.getLayoutParams();
            int screenWidth = DeviceUtils.getScreenWidth();
            // Narrows the card by 75 dp of margin; for example, on a 1080 px screen where
            // dip2px(75) gives 225 px, the card is 855 px wide.
            layoutParams.width = screenWidth - DeviceUtils.dip2px(75.0F);
            relativeLayout.setLayoutParams(layoutParams);

            tvPg = view.findViewById(R.id.jjdxm_update_progress_text);
            tv_cancel = view.findViewById(R.id.tv_cancel);

            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This only closes the dialog: the listener is not told, and later progress
                    // calls are skipped because mDialog becomes null.
                    if (mDialog != null) {
                        mDialog.dismiss();
                        mDialog = null;
                    }
                }
            });
            // Back and outside touches cannot close it; only the cancel text, onFinish or setError
            // dismiss it.
            dialog.setCancelable(false);
            dialog.show();
            // Stored after show so that onProgress, onFinish and setError can act on this dialog.
            mDialog = dialog;
        }

    }


    @Override
    public void onProgress(int progress) {
        // pgBar and tvPg are only assigned in onStart together with mDialog, so this check also
        // guards them; for example, progress 42 sets the bar to 42 and the text to "42%".
        if (mDialog != null) {
            pgBar.setProgress(progress);
            tvPg.setText(progress + "%");
        }
    }

    @Override
    public void onFinish() {
        if (mListener != null) {
            mListener.onFinished();
        }
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
        // Resets the "async" preference to "0", then installs the file that UpdateUtil.makeFile
        // locates for this context.
        PrefsUtil.putString(mContext, "async", "0");
        UpdateUtil.install(mContext, UpdateUtil.makeFile(mContext), false);
    }

    @Override
    public void setError(UpdateError updateError) {
        if (mListener != null) {
            mListener.onError();
        }
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    public boolean isShowing() {
        // True only between onStart showing the dialog and the next dismissal.
        return mDialog == null ? false : true;
    }
}
