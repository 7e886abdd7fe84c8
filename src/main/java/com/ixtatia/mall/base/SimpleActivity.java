/*
 * Gives each screen one setup order in onCreate: inflate the layout, bind the views, read the page
 * id extra, register on the activity stack and style the status bar. Then the onViewCreated hook
 * and initView run, so both can use bound views. Navigation helpers start screens either by
 * ARouter path or by class, and buildWithFlags is shared with SimpleFragment for merging flags.
 * One loading dialog is created on first use and reused; onDestroy closes it, leaves the stack and
 * unbinds the views.
 */
package com.ixtatia.mall.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixtatia.mall.R;
import com.ixtatia.mall.app.ActivityStackManager;
import com.ixtatia.mall.app.AppConstants;
import com.ixtatia.mall.widget.statusbarcompat.StatusBarCompat;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every screen: layout and view binding, the "page_Id" extra, the loading dialog, the
 * ARouter/class start helpers and the activity stack registration.
 */
public abstract class SimpleActivity extends RxAppCompatActivity {

    protected Activity mContext;

    //上一页面的 page_Id（统计用）
    protected String mPageId;

    private Unbinder mUnbinder;

    protected Dialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, which looks the views up in the
        // inflated layout.
        setContentView(getLayoutId());
        mUnbinder = ButterKnife.bind(this);
        mContext = this;
        mPageId = getIntent().getStringExtra(AppConstants.extraPageId);
        ActivityStackManager.getInstance().addActivity(this);
        setStatusBar();
        onViewCreated();
        initView();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    /**
     * Runs after binding and before initView (BaseActivity injects its presenter here).
     */
    protected void onViewCreated() {
    }

    /**
     * 默认白色状态栏、深色字
     */
    protected void setStatusBar() {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white), true);
    }

    public void showLoadingDialog() {
        // A finishing screen gets no dialog, since its window is being removed.
        if (isFinishing()) return;
        if (mLoadingDialog == null) {
            mLoadingDialog = new Dialog(this, R.style.custom_dialog);
            mLoadingDialog.setContentView(R.layout.dialog_loading);
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        // Repeated calls while the dialog is showing do nothing, so overlapping loads share one
        // dialog.
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    public void cancelLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * Scrolls root up while the soft keyboard covers bottomView, so that bottomView stays above it.
     */
    protected void buttonBeyondKeyboardLayout(final View root, final View bottomView) {
        root.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect rect = new Rect();
            root.getWindowVisibleDisplayFrame(rect);
            // Height hidden below the visible frame; more than a quarter of the root height counts
            // as an open keyboard. For example, root height 2000 and visible bottom 1200 give 800,
            // which is above 500, so the view scrolls.
            int invisibleHeight = root.getRootView().getHeight() - rect.bottom;
            if (invisibleHeight > root.getRootView().getHeight() / 4) {
                int[] location = new int[2];
                bottomView.getLocationInWindow(location);
                // How far bottomView's lower edge lies below the visible frame, added to the
                // current scroll. For example, a bottom edge at 1350 with a frame bottom of 1200
                // scrolls 150 pixels more.
                int scrollHeight = location[1] + bottomView.getHeight() - rect.bottom;
                if (scrollHeight > 0) {
                    root.scrollTo(0, root.getScrollY() + scrollHeight);
                }
            } else {
                // With the keyboard closed, the root returns to its unscrolled position.
                root.scrollTo(0, 0);
            }
        });
    }

    public void startActivity(String path) {
        ARouter.getInstance().build(path).navigation(this);
    }

    public void startActivity(String path, Bundle bundle) {
        ARouter.getInstance().build(path).with(bundle).navigation(this);
    }

    public void startActivity(String path, int[] flags, Bundle bundle) {
        buildWithFlags(path, flags, bundle).navigation(this);
    }

    /**
     * @param finish finish this screen once the next one is started
     */
    public void startActivity(String path, int[] flags, Bundle bundle, boolean finish) {
        // finish runs after the navigation call, so this screen closes only once the next one has
        // been asked for.
        startActivity(path, flags, bundle);
        if (finish) {
            finish();
        }
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startActivityForResult(String path, Bundle bundle, int requestCode) {
        ARouter.getInstance().build(path).with(bundle).navigation(this, requestCode);
    }

    public void startActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * Package-private so SimpleFragment can reuse it. The flags are ORed into one value, and a
     * null array gives 0, meaning no extra flags; for example, {0x10000000, 0x00008000} becomes
     * 0x10008000.
     */
    static Postcard buildWithFlags(String path, int[] flags, Bundle bundle) {
        int flag = 0;
        if (flags != null) {
            for (int f : flags) {
                flag |= f;
            }
        }
        return ARouter.getInstance().build(path).with(bundle).withFlags(flag);
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed first so it does not outlive this screen's window.
        cancelLoadingDialog();
        ActivityStackManager.getInstance().removeActivity(this);
        super.onDestroy();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }
}
