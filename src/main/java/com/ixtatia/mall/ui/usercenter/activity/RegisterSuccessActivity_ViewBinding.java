/*
 * Connects RegisterSuccessActivity's quota text view and sends taps on back, immediate-auth and
 * scroll-around to its single onClick, which branches on view id. The three clickable views have
 * no activity fields and are kept here only so unbind can detach their listeners. unbind also
 * clears mAuthQuota and throws if called again.
 */
package com.ixtatia.mall.ui.usercenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtatia.mall.R;

public class RegisterSuccessActivity_ViewBinding implements Unbinder {
  private RegisterSuccessActivity target;

  private View immediateAuthView;

  private View scrollAroundView;

  private View backView;

  @UiThread
  public RegisterSuccessActivity_ViewBinding(RegisterSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterSuccessActivity_ViewBinding(final RegisterSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.mAuthQuota = Utils.findRequiredViewAsType(source, R.id.authQuota, "field 'mAuthQuota'", TextView.class);
    // The message names only the method because back has no field; a missing id throws here.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.immediateAuth, "method 'onClick'");
    immediateAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.scrollAround, "method 'onClick'");
    scrollAroundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAuthQuota = null;

    // Each listener holds the activity, so detaching all three lets it be released after unbind.
    backView.setOnClickListener(null);
    backView = null;
    immediateAuthView.setOnClickListener(null);
    immediateAuthView = null;
    scrollAroundView.setOnClickListener(null);
    scrollAroundView = null;
  }
}
