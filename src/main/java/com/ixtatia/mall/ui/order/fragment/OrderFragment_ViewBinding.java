/*
 * ButterKnife binding for OrderFragment. The constructor looks up the refresh layout and the
 * RecyclerView in the inflated view and stores them in the fragment's fields; unbind clears them
 * again.
 */
package com.ixtatia.mall.ui.order.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtatia.mall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderFragment_ViewBinding implements Unbinder {

    private OrderFragment target;

    @UiThread
    public OrderFragment_ViewBinding(OrderFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing from the layout or the view has a
        // different type; the quoted field name appears in that error.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderFragment target = this.target;
        if (target == null) {
            // A second unbind call throws, because target was already cleared by the first.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mRefreshLayout = null;
            target.mRecyclerView = null;
        }
    }
}
