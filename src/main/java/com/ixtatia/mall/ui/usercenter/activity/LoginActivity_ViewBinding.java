/*
 * Connects LoginActivity to its layout. The constructor looks up the phone text, the password
 * field, and the next and back views, and stores them in the activity's fields. It also hangs
 * debounced click listeners on next, back and the forgot-password text, each calling the matching
 * activity method. unbind undoes this: it clears the activity's fields, removes the three
 * listeners and drops its own references, and it may run only once.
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
import com.ixtatia.mall.ui.usercenter.widget.PasswordVisibleEditText;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here is how a second unbind call is detected.
   */
  private LoginActivity target;

  private View viewNext;

  private View viewBack;

  private View viewForgetPassword;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // With no source view given, the window's decor view is searched, so the layout must already
    // be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws at once, with the quoted description in the
    // message.
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mEdtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'mEdtPassword'", PasswordVisibleEditText.class);
    view = Utils.findRequiredView(source, R.id.next, "field 'mNext' and method 'onNextClicked'");
    target.mNext = Utils.castView(view, R.id.next, "field 'mNext'", TextView.class);
    viewNext = view;
    // ButterKnife's debouncing listener suppresses rapid repeated clicks before they reach the
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onBackClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClicked();
      }
    });
    // The forgot-password text gets only a listener and no field in the activity.
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "method 'onForgetPasswordClicked'");
    viewForgetPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onForgetPasswordClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPhone = null;
    target.mEdtPassword = null;
    target.mNext = null;
    target.mBack = null;

    // Removing the listeners lets the views stop holding the activity once unbind has run.
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewForgetPassword.setOnClickListener(null);
    viewForgetPassword = null;
  }
}
