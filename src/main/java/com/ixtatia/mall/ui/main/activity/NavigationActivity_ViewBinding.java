/*
 * Hooks btn_start's click to onStartClicked through a debounced listener, and binds no field of
 * the activity. unbind throws on a second call. Otherwise it drops the target and detaches the
 * listener from the one kept view.
 */
package com.ixtatia.mall.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtatia.mall.R;

public class NavigationActivity_ViewBinding implements Unbinder {
  private NavigationActivity target;

  private View viewBtnStart;

  @UiThread
  public NavigationActivity_ViewBinding(NavigationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NavigationActivity_ViewBinding(final NavigationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_start, "method 'onStartClicked'");
    viewBtnStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // With no activity fields to clear, only the target check and the listener removal remain.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewBtnStart.setOnClickListener(null);
    viewBtnStart = null;
  }
}
