/*
 * Wires a CartFragment to the views under a given root. The constructor finds eight views by id,
 * casts each one and stores it in the fragment's fields, and gives five of them a debounced click
 * listener. unbind later clears those fields and listeners. Butterknife's lookup helpers throw
 * when an id is missing or has the wrong type, and their messages name the quoted field. unbind
 * may run only once, and only after the constructor.
 */
package com.ixtatia.mall.ui.cart.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtatia.mall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the cart's top bar, list and bottom bar; the five clickable views share onViewClicked.
 */
public class CartFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields get filled. Setting it to null in unbind is what marks the binding
   * as cleared.
   */
  private CartFragment target;

  /**
   * These are the clickable views, kept here so that unbind can still reach them to detach their
   * listeners after it has nulled the fragment's own fields.
   */
  private View imgBackView;
  private View editView;
  private View checkAllView;
  private View settleView;
  private View deleteSelectedView;

  @UiThread
  public CartFragment_ViewBinding(final CartFragment target, View source) {
    this.target = target;

    // This variable is reused for each clickable view: the view is found as a plain View, cast
    // into the fragment's field, kept in the matching private field, and then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onViewClicked'");
    target.mImgBack = Utils.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
    imgBackView = view;
    // Butterknife's debouncing listener drops a click that arrives before the main thread has run
    // the reset posted by the previous click, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so onViewClicked has to branch on its id to tell the five
        // views apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'mTvEdit' and method 'onViewClicked'");
    target.mTvEdit = Utils.castView(view, R.id.tv_edit, "field 'mTvEdit'", TextView.class);
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The refresh layout and the list get no listeners, so they are cast straight to their types
    // with no kept View.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.check_all, "field 'mCheckAll' and method 'onViewClicked'");
    target.mCheckAll = Utils.castView(view, R.id.check_all, "field 'mCheckAll'", CheckBox.class);
    checkAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'mTvTotalMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_settle, "field 'mTvSettle' and method 'onViewClicked'");
    target.mTvSettle = Utils.castView(view, R.id.tv_settle, "field 'mTvSettle'", TextView.class);
    settleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_selected, "field 'mTvDeleteSelected' and method 'onViewClicked'");
    target.mTvDeleteSelected = Utils.castView(view, R.id.tv_delete_selected, "field 'mTvDeleteSelected'", TextView.class);
    deleteSelectedView = view;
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
    CartFragment target = this.target;
    // A second call finds target already null and throws here before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgBack = null;
    target.mTvEdit = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mCheckAll = null;
    target.mTvTotalMoney = null;
    target.mTvSettle = null;
    target.mTvDeleteSelected = null;

    // Each anonymous listener holds the fragment through the captured target, so removing it stops
    // these views from keeping the fragment reachable.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    editView.setOnClickListener(null);
    editView = null;
    checkAllView.setOnClickListener(null);
    checkAllView = null;
    settleView.setOnClickListener(null);
    settleView = null;
    deleteSelectedView.setOnClickListener(null);
    deleteSelectedView = null;
  }
}
