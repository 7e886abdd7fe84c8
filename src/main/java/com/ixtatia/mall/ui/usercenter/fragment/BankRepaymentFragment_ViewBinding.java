/*
 * Connects the repayment fragment to its layout. The constructor looks up the required list view
 * and add-card view, stores the list in the fragment and routes clicks on the add view to
 * onAddBankClick. unbind clears those references and the listener. A second unbind throws
 * IllegalStateException because target is already null.
 */
package com.ixtatia.mall.ui.usercenter.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtatia.mall.R;

public class BankRepaymentFragment_ViewBinding implements Unbinder {
  private BankRepaymentFragment target;

  private View viewTextAddBank;

  @UiThread
  public BankRepaymentFragment_ViewBinding(final BankRepaymentFragment target, View source) {
    this.target = target;

    View view;
    target.mListBank = Utils.findRequiredViewAsType(source, R.id.list_bank, "field 'mListBank'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.text_add_bank, "method 'onAddBankClick'");
    viewTextAddBank = view;
    // ButterKnife's debouncing listener ignores repeat clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddBankClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BankRepaymentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListBank = null;

    viewTextAddBank.setOnClickListener(null);
    viewTextAddBank = null;
  }
}
