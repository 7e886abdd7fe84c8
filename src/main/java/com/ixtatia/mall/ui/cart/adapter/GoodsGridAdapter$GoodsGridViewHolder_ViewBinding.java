/*
 * Looks up each view of a goods grid cell by id inside the given item view and stores it on the
 * view holder's fields, so the adapter can fill them without further lookups. unbind detaches the
 * holder from this binding and nulls every field again. It can run only once: a second call finds
 * no target and throws IllegalStateException.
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

public class GoodsGridAdapter$GoodsGridViewHolder_ViewBinding implements Unbinder {
  private GoodsGridAdapter.GoodsGridViewHolder target;

  @UiThread
  public GoodsGridAdapter$GoodsGridViewHolder_ViewBinding(GoodsGridAdapter.GoodsGridViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so a layout without the id, or with a view of another type there,
    // makes the call fail here instead of leaving a null field.
    target.mIconIv = Utils.findRequiredViewAsType(source, R.id.goods_icon, "field 'mIconIv'", ImageView.class);
    target.goods_title = Utils.findRequiredViewAsType(source, R.id.goods_title, "field 'goods_title'", TextView.class);
    target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
    target.period_tv = Utils.findRequiredViewAsType(source, R.id.period_tv, "field 'period_tv'", TextView.class);
    target.goods_text_money = Utils.findRequiredViewAsType(source, R.id.goods_text_money, "field 'goods_text_money'", TextView.class);
    // emptyView is a plain View, so no type check is needed.
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.data_layout = Utils.findRequiredViewAsType(source, R.id.data_layout, "field 'data_layout'", ViewGroup.class);
    target.price_layout = Utils.findRequiredViewAsType(source, R.id.price_layout, "field 'price_layout'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsGridAdapter.GoodsGridViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIconIv = null;
    target.goods_title = null;
    target.price_tv = null;
    target.period_tv = null;
    target.goods_text_money = null;
    target.emptyView = null;
    target.data_layout = null;
    target.price_layout = null;
  }
}
