/*
 * Fills the fragment's WebView and NoNetworkView fields from the inflated layout, throwing if
 * either id is missing or has the wrong type. unbind nulls both fields again.
 */
package com.ixtatia.mall.ui.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtatia.mall.R;
import com.ixtatia.mall.widget.NoNetworkView;

public class TabLoanH5Fragment_ViewBinding implements Unbinder {
  private TabLoanH5Fragment target;

  @UiThread
  public TabLoanH5Fragment_ViewBinding(TabLoanH5Fragment target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    target.mNoNetworkView = Utils.findRequiredViewAsType(source, R.id.no_network_view, "field 'mNoNetworkView'", NoNetworkView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabLoanH5Fragment target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mNoNetworkView = null;
  }
}
