/*
 * Looks up the activity's views under a root view, casts each to its field's type, and sends taps
 * on the back and help images to onBackClicked and onImgHelpClicked. Both clickable views are also
 * kept here, so unbind can detach their listeners after clearing the activity's fields. unbind
 * works once and throws on any later call.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtatia.mall.R;
import com.ixtatia.mall.widget.NoNetworkView;

/**
 * Binds UserLoadH5Activity's title bar, web view and no-network view, and its back/help clicks.
 */
public class UserLoadH5Activity_ViewBinding implements Unbinder {
  private UserLoadH5Activity target;

  private View viewBack;

  private View viewImgHelp;

  @UiThread
  public UserLoadH5Activity_ViewBinding(UserLoadH5Activity target) {
    // The decor view is the root, so the content view must be set before this binding is built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserLoadH5Activity_ViewBinding(final UserLoadH5Activity target, View source) {
    this.target = target;

    View view;
    // A missing back view throws with this field and method named in the message; a view of
    // another type fails the cast.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBackClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClicked();
      }
    });
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_help, "field 'mImgHelp' and method 'onImgHelpClicked'");
    target.mImgHelp = Utils.castView(view, R.id.img_help, "field 'mImgHelp'", ImageView.class);
    viewImgHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImgHelpClicked();
      }
    });
    // The no-network view must be the app's NoNetworkView or a subclass of it for the cast to
    // succeed.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    target.mNoNetworkView = Utils.findRequiredViewAsType(source, R.id.no_network_view, "field 'mNoNetworkView'", NoNetworkView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserLoadH5Activity target = this.target;
    // After the first unbind target is null, so a second call fails here without touching any
    // view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.mTitleBar = null;
    target.tvTitle = null;
    target.mImgHelp = null;
    target.mWebView = null;
    target.mNoNetworkView = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewImgHelp.setOnClickListener(null);
    viewImgHelp = null;
  }
}
