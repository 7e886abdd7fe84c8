/*
 * Binds the freight and order-total TextViews of the summary row into a TotalSumViewHolder and
 * releases them on unbind. Construction must run on the UI thread, and each lookup throws if its
 * id is missing or the view is not a TextView.
 */
package com.ixtatia.mall.ui.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtatia.mall.R;

public class SubmitOrderAdapter$TotalSumViewHolder_ViewBinding implements Unbinder {
  private SubmitOrderAdapter.TotalSumViewHolder target;

  @UiThread
  public SubmitOrderAdapter$TotalSumViewHolder_ViewBinding(SubmitOrderAdapter.TotalSumViewHolder target,
      View source) {
    this.target = target;

    target.carriageMoney = Utils.findRequiredViewAsType(source, R.id.carriage_money, "field 'carriageMoney'", TextView.class);
    target.orderTotalMoney = Utils.findRequiredViewAsType(source, R.id.order_total_money, "field 'orderTotalMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitOrderAdapter.TotalSumViewHolder target = this.target;
    // Guards against a repeat call: after the first unbind, target is null and this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carriageMoney = null;
    target.orderTotalMoney = null;
  }
}
