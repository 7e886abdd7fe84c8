/*
 * Connects SelectAddressActivity's annotated fields to views in its layout and routes the create
 * and back buttons to its onClick. The constructor looks up each view by id and fails if any is
 * missing. It keeps the two clicked views so that unbind can later detach their listeners. unbind
 * then clears the activity's fields and may only run once.
 */
package com.ixtatia.mall.ui.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtatia.mall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectAddressActivity_ViewBinding implements Unbinder {
  private SelectAddressActivity target;

  private View viewCreateAddress;
  private View viewBack;

  @UiThread
  public SelectAddressActivity_ViewBinding(SelectAddressActivity target) {
    // With no explicit root, every lookup searches the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectAddressActivity_ViewBinding(final SelectAddressActivity target, View source) {
    this.target = target;

    View view;
    target.mWithoutAddress =
        Utils.findRequiredViewAsType(source, R.id.withoutAddressLayout, "field 'mWithoutAddress'",
            ViewStub.class);
    target.mAddressListView =
        Utils.findRequiredViewAsType(source, R.id.addressListView, "field 'mAddressListView'",
            RecyclerView.class);
    target.mRefreshLayout =
        Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'",
            SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.createAddress, "field 'mCreateAddress' and method 'onClick'");
    target.mCreateAddress = view;
    viewCreateAddress = view;
    // DebouncingOnClickListener drops a click that follows another one too closely, before passing
    // the view on to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back view is only wired for clicks; no activity field holds it, so only this binding
    // keeps a reference.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectAddressActivity target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWithoutAddress = null;
    target.mAddressListView = null;
    target.mRefreshLayout = null;
    target.mCreateAddress = null;

    viewCreateAddress.setOnClickListener(null);
    viewCreateAddress = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
