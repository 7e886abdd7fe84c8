/*
 * Butter Knife binding for SubmitOrderActivity. It binds the sum text, the submit button and the
 * product list by id, and routes clicks on both submit and back to onViewClicked. unbind clears
 * these and removes the listeners.
 */
package com.ixtatia.mall.ui.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtatia.mall.R;

public class SubmitOrderActivity_ViewBinding implements Unbinder {
  private SubmitOrderActivity target;

  private View viewSubmitOrder;

  private View viewImgBack;

  @UiThread
  public SubmitOrderActivity_ViewBinding(SubmitOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitOrderActivity_ViewBinding(final SubmitOrderActivity target, View source) {
    this.target = target;

    View view;
    target.sumMoney = Utils.findRequiredViewAsType(source, R.id.sum_money, "field 'sumMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit_order, "field 'submitOrder' and method 'onViewClicked'");
    target.submitOrder = Utils.castView(view, R.id.submit_order, "field 'submitOrder'", TextView.class);
    viewSubmitOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so that onViewClicked can tell submit from back by
        // id.
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.product_list, "field 'recyclerView'", RecyclerView.class);
    // The back view has no activity field; it is looked up only to attach the click handler, so
    // only this binding keeps a reference to it.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitOrderActivity target = this.target;
    // A second unbind throws, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sumMoney = null;
    target.submitOrder = null;
    target.recyclerView = null;

    viewSubmitOrder.setOnClickListener(null);
    viewSubmitOrder = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
  }
}
