/*
 * Base for activities that own a presenter. Once the view exists, it builds a Dagger activity
 * component from the application component, lets the subclass inject itself through inject, and
 * attaches the presenter. onDestroy detaches the presenter again. netError lays a NoNetworkView
 * over the content area. The overlay's refresh button keeps the overlay while still offline;
 * otherwise it removes the overlay and calls refresh, which is empty unless a subclass overrides
 * it.
 */
package com.ixtatia.mall.base;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.ixtatia.mall.R;
import com.ixtatia.mall.app.component.ActivityComponent;
import com.ixtatia.mall.app.component.DaggerActivityComponent;
import com.ixtatia.mall.app.config.ActivityModule;
import com.ixtatia.mall.hotfix.ApplicationDelegate;
import com.ixtatia.mall.utils.NetWorkUtils;
import com.ixtatia.mall.utils.ResourceUtils;
import com.ixtatia.mall.utils.ToastUtils;
import com.ixtatia.mall.widget.NoNetworkView;

import javax.inject.Inject;

public abstract class BaseActivity<T extends BasePresenter> extends SimpleActivity implements BaseView{

    @Inject
    protected T mPresenter;

    public abstract void inject(ActivityComponent activityComponent);

    private void initInjector() {
        inject(DaggerActivityComponent
                .builder()
                .appComponent(ApplicationDelegate.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build());
    }

    /**
     * Injection happens only after super.onViewCreated returns, so mPresenter is still null during
     * that call. If a subclass's inject leaves it null, attaching is skipped.
     */
    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        initInjector();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void showToast(String msg) {
        if (!TextUtils.isEmpty(msg))
            ToastUtils.showShort(msg);
    }

    @Override
    public synchronized void netError() {
        ViewGroup contentViewGroup = this.getWindow().getDecorView().findViewById(android.R.id.content);
        ViewGroup contentParent = contentViewGroup.findViewById(android.R.id.content);

        // This checks the last child of the content view. With no children, getChildAt returns
        // null and an overlay is added. If a NoNetworkView is already on top, a repeated call does
        // nothing.
        View contentView = contentParent.getChildAt(contentViewGroup.getChildCount() - 1);
        if (contentView instanceof NoNetworkView) return;

        final NoNetworkView layout = new NoNetworkView(this);
        final BaseActivity mActivity = this;
        layout.setOnRefreshListener(() -> {
            if (!NetWorkUtils.isNetConnected()) {
                ToastUtils.showShort(ResourceUtils.getString(R.string.no_network_please_check_network));
                return;
            }
            // The overlay comes off before refresh runs, so refresh works with the normal content
            // again.
            contentParent.removeView(layout);
            mActivity.refresh();
        });

        contentParent.addView(layout);
    }

    protected void refresh() {}
}
