/*
 * Base for fragments that own a presenter. On every onViewCreated it builds a Dagger fragment
 * component, lets the subclass inject, and attaches the presenter before the superclass runs;
 * onDestroyView detaches it. netError adds a NoNetworkView overlay. The overlay goes next to mView
 * in its parent, or inside mView when that parent is a ViewPager. setUserVisibleHint and
 * onHiddenChanged repeat the same container lookup to remove the overlay once the fragment is no
 * longer shown.
 */
package com.ixtatia.mall.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.ixtatia.mall.R;
import com.ixtatia.mall.app.component.DaggerFragmentComponent;
import com.ixtatia.mall.app.component.FragmentComponent;
import com.ixtatia.mall.app.config.FragmentModule;
import com.ixtatia.mall.hotfix.ApplicationDelegate;
import com.ixtatia.mall.utils.NetWorkUtils;
import com.ixtatia.mall.utils.ResourceUtils;
import com.ixtatia.mall.utils.ToastUtils;
import com.ixtatia.mall.widget.NoNetworkView;

import javax.inject.Inject;

public abstract class BaseFragment<T extends BasePresenter> extends SimpleFragment implements BaseView{

    @Inject
    protected T mPresenter;

    protected abstract void inject(FragmentComponent fragmentComponent);

    private void initInjector() {
        inject(DaggerFragmentComponent
                .builder()
                .appComponent(ApplicationDelegate.getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build());
    }

    /**
     * 先注入并绑定 Presenter，再交给父类处理
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // This runs on every onViewCreated, so a recreated view builds a new component and injects
        // again.
        initInjector();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }

        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Detaching here rather than in onDestroy ties the presenter binding to the view's
        // lifetime, matching the attach in onViewCreated.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroyView();
    }

    @Override
    public void showToast(String msg) {
        if (!TextUtils.isEmpty(msg))
            ToastUtils.showShort(msg);
    }

    @Override
    public synchronized void netError() {
        // Without an attached activity there is no context to build the overlay, so the call does
        // nothing.
        if (getActivity() == null) return;

        // By default the overlay goes beside mView in its parent, and the parent's last child
        // decides whether one is already showing.
        ViewGroup contentParent = (ViewGroup) mView.getParent();
        View contentView = contentParent.getChildAt(contentParent.getChildCount() - 1);

        // Inside a ViewPager the overlay is placed within mView instead. For a LinearLayout, child
        // 0 is checked. For a ScrollView, the lookup moves into its child. Anything else checks
        // its last child. For example, a ScrollView root wrapping a LinearLayout makes that
        // LinearLayout the container, with its child 0 checked.
        if (contentParent instanceof ViewPager) {
            contentParent = (ViewGroup) mView;
            if (contentParent instanceof LinearLayout) {
                contentView = contentParent.getChildAt(0);
            } else if (contentParent instanceof ScrollView) {
                // A ScrollView accepts only one direct child, so the overlay must go into that
                // child, not the ScrollView itself.
                contentParent = (ViewGroup) contentParent.getChildAt(0);
                if (contentParent instanceof LinearLayout) {
                    contentView = contentParent.getChildAt(0);
                } else {
                    contentView = contentParent.getChildAt(contentParent.getChildCount() - 1);
                }
            } else {
                contentView =  contentParent.getChildAt(contentParent.getChildCount() - 1);
            }
        }

        if ((contentView instanceof NoNetworkView)) return;
        final NoNetworkView layout = new NoNetworkView(getContext());
        final BaseFragment mActivity = this;
        // contentParent is reassigned above, so the lambda needs this effectively final copy of
        // the resolved container.
        final ViewGroup finalContentParent = contentParent;
        layout.setOnRefreshListener(() -> {
            if (!NetWorkUtils.isNetConnected()) {
                ToastUtils.showShort(ResourceUtils.getString(R.string.no_network_please_check_network));
                return;
            }
            // Unlike in BaseActivity, refresh runs before the overlay is removed.
            mActivity.refresh();
            finalContentParent.removeView(layout);
        });

        // In a LinearLayout, index 0 puts the overlay first in layout order, matching the child-0
        // check. Other containers get it appended as the last child.
        if (contentParent instanceof LinearLayout) {
            contentParent.addView(layout, 0);
        } else {
            contentParent.addView(layout);
        }

    }

    protected void refresh() {}

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the fragment stops being the visible one, an overlay found by the same lookup as
        // netError is removed, so the next netError starts from a clean view.
        if (!isVisibleToUser && mView != null) {
            ViewGroup contentParent = (ViewGroup) mView.getParent();
            // With no parent or no children there is nothing to remove.
            if (contentParent == null || contentParent.getChildCount() <= 0) return;
            View contentView = contentParent.getChildAt(contentParent.getChildCount() - 1);
            if (contentParent instanceof ViewPager) {
                contentParent = (ViewGroup) mView;
                if (contentParent instanceof LinearLayout) {
                    contentView = contentParent.getChildAt(0);
                } else if (contentParent instanceof ScrollView) {
                    contentParent = (ViewGroup) contentParent.getChildAt(0);
                    if (contentParent instanceof LinearLayout) {
                        contentView = contentParent.getChildAt(0);
                    } else {
                        contentView = contentParent.getChildAt(contentParent.getChildCount() - 1);
                    }
                } else {
                    contentView =  contentParent.getChildAt(contentParent.getChildCount() - 1);
                }
            }
            if ((contentView instanceof NoNetworkView)) {
                contentParent.removeView(contentView);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Same lookup and removal as setUserVisibleHint, here triggered when the fragment is
        // hidden.
        if (hidden) {
            ViewGroup contentParent = (ViewGroup) mView.getParent();
            if (contentParent == null || contentParent.getChildCount() <= 0) return;
            View contentView = contentParent.getChildAt(contentParent.getChildCount() - 1);
            if (contentParent instanceof ViewPager) {
                contentParent = (ViewGroup) mView;
                if (contentParent instanceof LinearLayout) {
                    contentView = contentParent.getChildAt(0);
                } else if (contentParent instanceof ScrollView) {
                    contentParent = (ViewGroup) contentParent.getChildAt(0);
                    if (contentParent instanceof LinearLayout) {
                        contentView = contentParent.getChildAt(0);
                    } else {
                        contentView = contentParent.getChildAt(contentParent.getChildCount() - 1);
                    }
                } else {
                    contentView =  contentParent.getChildAt(contentParent.getChildCount() - 1);
                }
            }
            if ((contentView instanceof NoNetworkView)) {
                contentParent.removeView(contentView);
            }
        }
    }
}
