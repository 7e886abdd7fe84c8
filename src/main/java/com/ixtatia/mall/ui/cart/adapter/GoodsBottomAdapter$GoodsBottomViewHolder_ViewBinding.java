/*
 * Looks up the eight views of a goods cell by id in the given source view and stores them in the
 * holder's fields, then nulls them all on unbind. Each lookup requires the view to exist, and,
 * where a class is given, to be of that type. The constructor therefore fails if the cell layout
 * lacks any of these ids. emptyView is fetched as a plain View because only its visibility is
 * changed. Binding is one-shot: a second unbind throws IllegalStateException.
 */
package com.ixtatia.mall.ui.cart.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtatia.mall.R;

public class GoodsBottomAdapter$GoodsBottomViewHolder_ViewBinding implements Unbinder {
  private GoodsBottomAdapter.GoodsBottomViewHolder target;

  @UiThread
  public GoodsBottomAdapter$GoodsBottomViewHolder_ViewBinding(
      GoodsBottomAdapter.GoodsBottomViewHolder target, View source) {
    this.target = target;

    target.goods_icon = Utils.findRequiredViewAsType(source, R.id.goods_icon, "field 'goods_icon'", ImageView.class);
    target.goods_title = Utils.findRequiredViewAsType(source, R.id.goods_title, "field 'goods_title'", TextView.class);
    target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
    target.period_tv = Utils.findRequiredViewAsType(source, R.id.period_tv, "field 'period_tv'", TextView.class);
    target.goods_text_money = Utils.findRequiredViewAsType(source, R.id.goods_text_money, "field 'goods_text_money'", TextView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.data_layout = Utils.findRequiredViewAsType(source, R.id.data_layout, "field 'data_layout'", ViewGroup.class);
    target.price_layout = Utils.findRequiredViewAsType(source, R.id.price_layout, "field 'price_layout'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsBottomAdapter.GoodsBottomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind hit the check above instead of
    // touching the holder again.
    this.target = null;

    target.goods_icon = null;
    target.goods_title = null;
    target.price_tv = null;
    target.period_tv = null;
    target.goods_text_money = null;
    target.emptyView = null;
    target.data_layout = null;
    target.price_layout = null;
  }
}
