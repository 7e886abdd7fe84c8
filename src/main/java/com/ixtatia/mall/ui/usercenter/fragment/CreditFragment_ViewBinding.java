/*
 * Connects the credit fragment's five views to its fields and sends clicks on the contact and
 * carrier rows to its two handlers through ButterKnife's debouncing listener. The two row views
 * are also kept here so unbind can remove their listeners after it clears the fragment's fields.
 * unbind is meant to follow the constructor once; a second call throws IllegalStateException.
 */
package com.ixtatia.mall.ui.usercenter.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtatia.mall.R;

public class CreditFragment_ViewBinding implements Unbinder {
  private CreditFragment target;

  private View viewLayoutLinkman;

  private View viewLayoutOperator;

  @UiThread
  public CreditFragment_ViewBinding(final CreditFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the layout lacks the id or the view has a different type.
    target.mTvMaxLimit = Utils.findRequiredViewAsType(source, R.id.tv_max_limit, "field 'mTvMaxLimit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_linkman, "field 'mLayoutLinkman' and method 'onMLayoutLinkmanClicked'");
    target.mLayoutLinkman = Utils.castView(view, R.id.layout_linkman, "field 'mLayoutLinkman'", LinearLayout.class);
    viewLayoutLinkman = view;
    // This debounce comes before the fragment's own isFastDoubleClick check, so taps are filtered
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMLayoutLinkmanClicked();
      }
    });
    target.mTvLinkmanStatus = Utils.findRequiredViewAsType(source, R.id.tv_linkman_status, "field 'mTvLinkmanStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_operator, "field 'mLayoutOperator' and method 'onMLayoutOperatorClicked'");
    target.mLayoutOperator = Utils.castView(view, R.id.layout_operator, "field 'mLayoutOperator'", LinearLayout.class);
    viewLayoutOperator = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMLayoutOperatorClicked();
      }
    });
    target.mTvOperatorStatus = Utils.findRequiredViewAsType(source, R.id.tv_operator_status, "field 'mTvOperatorStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditFragment target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMaxLimit = null;
    target.mLayoutLinkman = null;
    target.mTvLinkmanStatus = null;
    target.mLayoutOperator = null;
    target.mTvOperatorStatus = null;

    // Listeners are removed through the kept views because the fragment's fields are already null
    // at this point.
    viewLayoutLinkman.setOnClickListener(null);
    viewLayoutLinkman = null;
    viewLayoutOperator.setOnClickListener(null);
    viewLayoutOperator = null;
  }
}
