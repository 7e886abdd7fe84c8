/*
 * Wires AuthenticationActivity's back arrow, title and progress view from the given root. Only the
 * back arrow gets a listener, which calls onMImgBackClicked. unbind nulls the three fields,
 * removes the listener and refuses a second call.
 */
package com.ixtatia.mall.ui.usercenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtatia.mall.R;
import com.ixtatia.mall.ui.usercenter.widget.ProgressView;

public class AuthenticationActivity_ViewBinding implements Unbinder {
  private AuthenticationActivity target;

  private View viewImgBack;

  @UiThread
  public AuthenticationActivity_ViewBinding(AuthenticationActivity target) {
    // With only the activity given, the window's decor view is the root that is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticationActivity_ViewBinding(final AuthenticationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id, so the layout must contain
    // it.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onMImgBackClicked'");
    target.mImgBack = Utils.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMImgBackClicked();
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // The view must be a ProgressView; a view of a different type fails the cast here.
    target.mProgressView = Utils.findRequiredViewAsType(source, R.id.progress_view, "field 'mProgressView'", ProgressView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthenticationActivity target = this.target;
    // A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgBack = null;
    target.mTvTitle = null;
    target.mProgressView = null;

    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
  }
}
