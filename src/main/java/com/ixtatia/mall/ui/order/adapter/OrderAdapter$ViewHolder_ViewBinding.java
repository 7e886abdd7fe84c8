/*
 * Wires the ten views of one order row into the order holder's fields and later releases them. The
 * constructor resolves each id in the row's inflated view, and unbind nulls the same fields in the
 * same order. Unbind can run only once per binding.
 */
package com.ixtatia.mall.ui.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtatia.mall.R;

public class OrderAdapter$ViewHolder_ViewBinding implements Unbinder {
    private OrderAdapter.ViewHolder target;

    @UiThread
    public OrderAdapter$ViewHolder_ViewBinding(OrderAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup requires the id to be in the inflated row and casts it to the field's type;
        // a missing view or a wrong type stops binding with an exception instead of leaving a null
        // field.
        target.mTextOrder = Utils.findRequiredViewAsType(source, R.id.text_order, "field 'mTextOrder'", TextView.class);
        target.mTvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'mTvOrderState'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        // The line and bottom views are kept as plain View, so no cast is done and any view type
        // under these ids is accepted.
        target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
        target.mTextTotal = Utils.findRequiredViewAsType(source, R.id.text_total, "field 'mTextTotal'", TextView.class);
        target.mTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'mTvTotalMoney'", TextView.class);
        target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
        target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
        target.mViewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'mViewBottom'");
        target.mLayoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'mLayoutRoot'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderAdapter.ViewHolder target = this.target;
        // A null target means unbind already ran, so a second call fails loudly rather than
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is detached before its fields are cleared, which makes any later unbind hit
        // the check above.
        this.target = null;

        target.mTextOrder = null;
        target.mTvOrderState = null;
        target.mRecyclerView = null;
        target.mLine = null;
        target.mTextTotal = null;
        target.mTvTotalMoney = null;
        target.mTvConfirm = null;
        target.mTvCancel = null;
        target.mViewBottom = null;
        target.mLayoutRoot = null;
    }
}
