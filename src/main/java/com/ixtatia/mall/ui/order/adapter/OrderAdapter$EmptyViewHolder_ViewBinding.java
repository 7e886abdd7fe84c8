/*
 * Binds the empty-order holder's one text view out of the inflated item view, then releases it on
 * unbind. The constructor does the lookup. Calling unbind a second time throws, because the first
 * call has already nulled the target.
 */
package com.ixtatia.mall.ui.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtatia.mall.R;

public class OrderAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
    private OrderAdapter.EmptyViewHolder target;

    @UiThread
    public OrderAdapter$EmptyViewHolder_ViewBinding(OrderAdapter.EmptyViewHolder target, View source) {
        this.target = target;

        // This fails at bind time if the layout has no view with this id or its type isn't
        // TextView, so the layout and the holder's field must change together.
        target.mTvNoOrder = Utils.findRequiredViewAsType(source, R.id.tv_no_order, "field 'mTvNoOrder'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderAdapter.EmptyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvNoOrder = null;
    }
}
