/*
 * Connects CartAdapter.ViewHolder, the cart goods row, to its inflated layout for ButterKnife. The
 * constructor runs through ButterKnife.bind whenever CartAdapter creates a goods row. It finds
 * twenty ids under source and stores each cast view in the holder field named in its description
 * string. CartAdapter then reads these fields in bindGoodsItem and bindGoodsListeners. unbind
 * nulls the same twenty fields and can succeed only once per binding.
 */
package com.ixtatia.mall.ui.cart.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtatia.mall.R;
import com.ixtatia.mall.widget.swipemenulib.SwipeMenuLayout;

public class CartAdapter$ViewHolder_ViewBinding implements Unbinder {

    private CartAdapter.ViewHolder target;

    @UiThread
    public CartAdapter$ViewHolder_ViewBinding(CartAdapter.ViewHolder target, View source) {
        this.target = target;

        // Several ids here, such as layout_root, item_image_goods and item_goods_title, also
        // appear in the recommendation card binding; each lookup searches only this row's own view
        // tree, so the shared ids do not clash.
        target.mLayoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'mLayoutRoot'", LinearLayout.class);
        target.mItemCartCheck = Utils.findRequiredViewAsType(source, R.id.item_cart_check, "field 'mItemCartCheck'", CheckBox.class);
        target.mTextDisabled = Utils.findRequiredViewAsType(source, R.id.text_disabled, "field 'mTextDisabled'", TextView.class);
        target.mItemImageGoods = Utils.findRequiredViewAsType(source, R.id.item_image_goods, "field 'mItemImageGoods'", ImageView.class);
        target.mLayoutGoodsImage = Utils.findRequiredViewAsType(source, R.id.layout_goods_image, "field 'mLayoutGoodsImage'", FrameLayout.class);
        target.mItemGoodsTitle = Utils.findRequiredViewAsType(source, R.id.item_goods_title, "field 'mItemGoodsTitle'", TextView.class);
        target.mItemTextSpec = Utils.findRequiredViewAsType(source, R.id.item_text_spec, "field 'mItemTextSpec'", TextView.class);
        target.mItemTextMoney = Utils.findRequiredViewAsType(source, R.id.item_text_money, "field 'mItemTextMoney'", TextView.class);
        target.mTextMoneyOnePeriod = Utils.findRequiredViewAsType(source, R.id.text_money_one_period, "field 'mTextMoneyOnePeriod'", TextView.class);
        target.mTextPeriods = Utils.findRequiredViewAsType(source, R.id.text_periods, "field 'mTextPeriods'", TextView.class);
        target.mTextDelete = Utils.findRequiredViewAsType(source, R.id.text_delete, "field 'mTextDelete'", TextView.class);
        target.mCartEditNum = Utils.findRequiredViewAsType(source, R.id.cart_edit_num, "field 'mCartEditNum'", TextView.class);
        target.mTextAdd = Utils.findRequiredViewAsType(source, R.id.text_add, "field 'mTextAdd'", TextView.class);
        target.mTextDeleteClick = Utils.findRequiredViewAsType(source, R.id.text_delete_click, "field 'mTextDeleteClick'", TextView.class);
        target.mTextAddClick = Utils.findRequiredViewAsType(source, R.id.text_add_click, "field 'mTextAddClick'", TextView.class);
        target.mLayoutAddOrDelete = Utils.findRequiredViewAsType(source, R.id.layout_add_or_delete, "field 'mLayoutAddOrDelete'", LinearLayout.class);
        target.mLayoutClick = Utils.findRequiredViewAsType(source, R.id.layout_click, "field 'mLayoutClick'", LinearLayout.class);
        // mViewDivider is declared as a plain View, so findRequiredView is used without a cast; it
        // still fails when view_divider is missing from the row.
        target.mViewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'mViewDivider'");
        // swipe_layout must be declared in the layout as the app's SwipeMenuLayout class,
        // otherwise this cast fails when the row is created.
        target.mSwipeMenuLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeMenuLayout'", SwipeMenuLayout.class);
        target.mTvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CartAdapter.ViewHolder target = this.target;
        // A repeated unbind finds target already null and throws; nulling target before the fields
        // guarantees that.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this every view field of the holder is null, so CartAdapter must not bind a row
        // whose holder has been unbound.
        target.mLayoutRoot = null;
        target.mItemCartCheck = null;
        target.mTextDisabled = null;
        target.mItemImageGoods = null;
        target.mLayoutGoodsImage = null;
        target.mItemGoodsTitle = null;
        target.mItemTextSpec = null;
        target.mItemTextMoney = null;
        target.mTextMoneyOnePeriod = null;
        target.mTextPeriods = null;
        target.mTextDelete = null;
        target.mCartEditNum = null;
        target.mTextAdd = null;
        target.mTextDeleteClick = null;
        target.mTextAddClick = null;
        target.mLayoutAddOrDelete = null;
        target.mLayoutClick = null;
        target.mViewDivider = null;
        target.mSwipeMenuLayout = null;
        target.mTvDelete = null;
    }
}
