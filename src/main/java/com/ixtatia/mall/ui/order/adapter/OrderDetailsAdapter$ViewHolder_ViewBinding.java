/*
 * Resolves the eight views of one goods row into the goods holder's fields, and clears them on
 * unbind. The constructor runs first when a holder binds its view. unbind releases the references
 * once and rejects a repeated call.
 */
package com.ixtatia.mall.ui.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtatia.mall.R;

public class OrderDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private OrderDetailsAdapter.ViewHolder target;

    @UiThread
    public OrderDetailsAdapter$ViewHolder_ViewBinding(OrderDetailsAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each required lookup throws if the row layout lacks the id or the view has another type.
        // That error surfaces when the holder is created, not later when a field is first used.
        target.mImgGoodsPic = Utils.findRequiredViewAsType(source, R.id.img_goods_pic, "field 'mImgGoodsPic'", ImageView.class);
        target.mLayoutGoodsPic = Utils.findRequiredViewAsType(source, R.id.layout_goods_pic, "field 'mLayoutGoodsPic'", FrameLayout.class);
        target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
        target.mTvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'mTvSpec'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
        // The refund status view is always bound, even for rows that hide it, so the layout must
        // always contain it.
        target.mTvRefundStatus = Utils.findRequiredViewAsType(source, R.id.tv_refund_status, "field 'mTvRefundStatus'",
                TextView.class);
        target.mLayoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'mLayoutRoot'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderDetailsAdapter.ViewHolder target = this.target;
        // A second unbind finds the target already null and throws, so each binding is released at
        // most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImgGoodsPic = null;
        target.mLayoutGoodsPic = null;
        target.mTvGoodsName = null;
        target.mTvSpec = null;
        target.mTvPrice = null;
        target.mTvCount = null;
        target.mTvRefundStatus = null;
        target.mLayoutRoot = null;
    }
}
