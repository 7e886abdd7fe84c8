/*
 * Binds BankSortActivity's card RecyclerView field and its back-icon click, found under a root
 * view. The click calls onViewClicked through DebouncingOnClickListener. unbind clears both and
 * throws if it runs a second time.
 */
package com.ixtatia.mall.ui.usercenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtatia.mall.R;

public class BankSortActivity_ViewBinding implements Unbinder {
  private BankSortActivity target;

  private View imgBackView;

  @UiThread
  public BankSortActivity_ViewBinding(BankSortActivity target) {
    // Searches the activity's decor view, so list_bank and img_back may sit anywhere in its
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankSortActivity_ViewBinding(final BankSortActivity target, View source) {
    this.target = target;

    View view;
    target.mListBank = Utils.findRequiredViewAsType(source, R.id.list_bank, "field 'mListBank'", RecyclerView.class);
    // img_back has no field, only the handler that saves the order and finishes the activity.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BankSortActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListBank = null;

    // Removing the listener drops the view's reference to the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
