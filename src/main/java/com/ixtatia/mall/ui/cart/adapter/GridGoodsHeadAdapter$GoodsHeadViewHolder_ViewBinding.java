/*
 * Looks up the banner image by id in the given item view and stores it on the head holder. unbind
 * nulls it again and throws IllegalStateException on a second call, since the first call clears
 * the target.
 */
package com.ixtatia.mall.ui.cart.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtatia.mall.R;

public class GridGoodsHeadAdapter$GoodsHeadViewHolder_ViewBinding implements Unbinder {
  private GridGoodsHeadAdapter.GoodsHeadViewHolder target;

  @UiThread
  public GridGoodsHeadAdapter$GoodsHeadViewHolder_ViewBinding(
      GridGoodsHeadAdapter.GoodsHeadViewHolder target, View source) {
    this.target = target;

    target.mGridBanner = Utils.findRequiredViewAsType(source, R.id.grid_banner, "field 'mGridBanner'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GridGoodsHeadAdapter.GoodsHeadViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGridBanner = null;
  }
}
