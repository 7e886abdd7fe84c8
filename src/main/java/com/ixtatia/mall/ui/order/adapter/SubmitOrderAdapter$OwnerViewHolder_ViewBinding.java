/*
 * Binds the single title TextView of an owner row into OwnerViewHolder.text and clears it on
 * unbind; a second unbind throws because target is already null.
 */
package com.ixtatia.mall.ui.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtatia.mall.R;

public class SubmitOrderAdapter$OwnerViewHolder_ViewBinding implements Unbinder {
  private SubmitOrderAdapter.OwnerViewHolder target;

  @UiThread
  public SubmitOrderAdapter$OwnerViewHolder_ViewBinding(SubmitOrderAdapter.OwnerViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row view has no view with this id, or if that view is not a TextView.
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitOrderAdapter.OwnerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
  }
}
