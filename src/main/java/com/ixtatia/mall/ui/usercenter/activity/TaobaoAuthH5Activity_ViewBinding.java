/*
 * Looks up five views of a TaobaoAuthH5Activity by id and assigns them to its fields, throwing an
 * error that names the field if a view is missing or has the wrong type. The one-argument
 * constructor searches from the activity's decor view. No click listeners are set here; the
 * activity attaches its own back handler in initView.
 */
package com.ixtatia.mall.ui.usercenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtatia.mall.R;

public class TaobaoAuthH5Activity_ViewBinding implements Unbinder {
  private TaobaoAuthH5Activity target;

  @UiThread
  public TaobaoAuthH5Activity_ViewBinding(TaobaoAuthH5Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaobaoAuthH5Activity_ViewBinding(TaobaoAuthH5Activity target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", RelativeLayout.class);
    target.mImgHelp = Utils.findRequiredViewAsType(source, R.id.img_help, "field 'mImgHelp'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaobaoAuthH5Activity target = this.target;
    // A second unbind throws here because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.back = null;
    target.tvTitle = null;
    target.mTitleBar = null;
    target.mImgHelp = null;
  }
}
