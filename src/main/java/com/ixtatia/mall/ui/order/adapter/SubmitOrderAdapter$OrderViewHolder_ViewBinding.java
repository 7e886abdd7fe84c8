/*
 * Wires the seven views of a goods row into an OrderViewHolder. The constructor finds each view by
 * id in the row view, checks its type and assigns it to the matching holder field; unbind later
 * clears all of them. The class is not final and unbind carries a call-super marker, so a subclass
 * that overrides unbind must call this one.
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

public class SubmitOrderAdapter$OrderViewHolder_ViewBinding implements Unbinder {
  private SubmitOrderAdapter.OrderViewHolder target;

  @UiThread
  public SubmitOrderAdapter$OrderViewHolder_ViewBinding(SubmitOrderAdapter.OrderViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not the requested ImageView,
    // FrameLayout, TextView or ConstraintLayout; the quoted field text names the field in that
    // error.
    target.mImgGoodsPic = Utils.findRequiredViewAsType(source, R.id.img_goods_pic, "field 'mImgGoodsPic'", ImageView.class);
    target.mLayoutGoodsPic = Utils.findRequiredViewAsType(source, R.id.layout_goods_pic, "field 'mLayoutGoodsPic'", FrameLayout.class);
    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
    target.mTvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'mTvSpec'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mLayoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'mLayoutRoot'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitOrderAdapter.OrderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgGoodsPic = null;
    target.mLayoutGoodsPic = null;
    target.mTvGoodsName = null;
    target.mTvSpec = null;
    target.mTvPrice = null;
    target.mTvCount = null;
    target.mLayoutRoot = null;
  }
}
