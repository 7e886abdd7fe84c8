/*
 * Fills each view field of a sort list item holder by looking its id up in the given item view,
 * and clears the fields again on unbind. unbind may run only once: it drops the target first, so a
 * second call finds none and throws IllegalStateException.
 */
package com.ixtatia.mall.ui.cart.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtatia.mall.R;

public class GoodsSortListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsSortListAdapter.ViewHolder target;

  @UiThread
  public GoodsSortListAdapter$ViewHolder_ViewBinding(GoodsSortListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Required lookups fail at once when an id is missing from the layout or the view found is not
    // of the named type, so every field is non-null once the constructor returns.
    target.mItemImageGoods = Utils.findRequiredViewAsType(source, R.id.item_image_goods, "field 'mItemImageGoods'", ImageView.class);
    target.mTextMoneyOnePeriod = Utils.findRequiredViewAsType(source, R.id.text_money_one_period, "field 'mTextMoneyOnePeriod'", TextView.class);
    target.mTextPeriods = Utils.findRequiredViewAsType(source, R.id.text_periods, "field 'mTextPeriods'", TextView.class);
    target.mItemGoodsTitle = Utils.findRequiredViewAsType(source, R.id.item_goods_title, "field 'mItemGoodsTitle'", TextView.class);
    target.mItemTextMoney = Utils.findRequiredViewAsType(source, R.id.item_text_money, "field 'mItemTextMoney'", TextView.class);
    target.mLayoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'mLayoutRoot'", LinearLayout.class);
    target.mLayoutPeriods = Utils.findRequiredViewAsType(source, R.id.layout_periods, "field 'mLayoutPeriods'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsSortListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call hits the check above.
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
