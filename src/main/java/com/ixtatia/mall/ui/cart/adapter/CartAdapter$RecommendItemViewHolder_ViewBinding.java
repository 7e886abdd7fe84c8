/*
 * Connects CartAdapter.RecommendItemViewHolder to its inflated recommendation card for
 * ButterKnife. The constructor is reached through ButterKnife.bind and finds each id under source.
 * It stores the cast view in the holder field named in the quoted description. unbind drops the
 * same seven references and can succeed only once.
 */
package com.ixtatia.mall.ui.cart.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtatia.mall.R;

public class CartAdapter$RecommendItemViewHolder_ViewBinding implements Unbinder {

    private CartAdapter.RecommendItemViewHolder target;

    @UiThread
    public CartAdapter$RecommendItemViewHolder_ViewBinding(CartAdapter.RecommendItemViewHolder target, View source) {
        this.target = target;

        // Each lookup fails, reporting the quoted field name, when the id is absent from the card
        // layout or the view there is of another class, so item_cart_recommend must contain all
        // seven ids with these view types.
        target.mItemImageGoods = Utils.findRequiredViewAsType(source, R.id.item_image_goods, "field 'mItemImageGoods'", ImageView.class);
        target.mTextMoneyOnePeriod = Utils.findRequiredViewAsType(source, R.id.text_money_one_period, "field 'mTextMoneyOnePeriod'", TextView.class);
        target.mTextPeriods = Utils.findRequiredViewAsType(source, R.id.text_periods, "field 'mTextPeriods'", TextView.class);
        target.mItemGoodsTitle = Utils.findRequiredViewAsType(source, R.id.item_goods_title, "field 'mItemGoodsTitle'", TextView.class);
        target.mItemTextMoney = Utils.findRequiredViewAsType(source, R.id.item_text_money, "field 'mItemTextMoney'", TextView.class);
        target.mLayoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'mLayoutRoot'", ConstraintLayout.class);
        target.mLayoutPeriods = Utils.findRequiredViewAsType(source, R.id.layout_periods, "field 'mLayoutPeriods'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CartAdapter.RecommendItemViewHolder target = this.target;
        // A null target means unbind already ran; throwing stops a second release of the same
        // binding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mItemImageGoods = null;
        target.mTextMoneyOnePeriod = null;
        target.mTextPeriods = null;
        target.mItemGoodsTitle = null;
        target.mItemTextMoney = null;
        target.mLayoutRoot = null;
        target.mLayoutPeriods = null;
    }
}
