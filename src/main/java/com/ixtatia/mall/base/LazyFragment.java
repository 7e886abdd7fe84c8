/*
 * Runs lazyInit when a ViewPager page has a view and is shown to the user, whichever happens last.
 * setUserVisibleHint can arrive before onViewCreated, so each path checks the other's condition.
 */
package com.ixtatia.mall.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Fragment of a ViewPager: lazyInit() runs each time the page becomes visible once its view exists.
 */
public abstract class LazyFragment<T extends BasePresenter> extends BaseFragment<T> {

    private boolean isPrepared;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isPrepared = true;
        if (getUserVisibleHint()) {
            lazyInit();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isPrepared) {
            lazyInit();
        }
    }

    protected void lazyInit() {
    }

    @Override
    public void onDestroyView() {
        // Cleared so that a visibility change after the view is gone does not run lazyInit until a
        // new view exists.
        isPrepared = false;
        super.onDestroyView();
    }
}
