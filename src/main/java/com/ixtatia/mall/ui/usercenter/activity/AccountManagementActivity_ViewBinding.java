/*
 * Wires AccountManagementActivity's views: three views are looked up under the root, two of them
 * are also stored in fields, and each of the three gets a click listener that calls the activity's
 * handler. unbind clears the fields and listeners in one pass and may run only once.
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

public class AccountManagementActivity_ViewBinding implements Unbinder {
  private AccountManagementActivity target;

  private View viewImgBack;

  private View viewTvChangePassword;

  private View viewTvPersonalInfo;

  @UiThread
  public AccountManagementActivity_ViewBinding(AccountManagementActivity target) {
    // The decor view serves as the root when no other source view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountManagementActivity_ViewBinding(final AccountManagementActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onMImgBackClicked'");
    // The same view is stored as mImgBack and given the back listener; castView fails if it is not
    // an ImageView.
    target.mImgBack = Utils.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMImgBackClicked();
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // Only a listener is attached here; the activity has no field for the change-password view.
    view = Utils.findRequiredView(source, R.id.tv_change_password, "method 'onMTvChangePasswordClicked'");
    viewTvChangePassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMTvChangePasswordClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_personal_info, "field 'mTvPersonalInfo' and method 'onMTvPersonalInfoClicked'");
    target.mTvPersonalInfo = Utils.castView(view, R.id.tv_personal_info, "field 'mTvPersonalInfo'", TextView.class);
    // Kept so that unbind can remove this listener.
    viewTvPersonalInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMTvPersonalInfoClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountManagementActivity target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgBack = null;
    target.mTvTitle = null;
    target.mTvPersonalInfo = null;

    // Removing the listeners drops the references that their anonymous classes hold to the
    // activity.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewTvChangePassword.setOnClickListener(null);
    viewTvChangePassword = null;
    viewTvPersonalInfo.setOnClickListener(null);
    viewTvPersonalInfo = null;
  }
}
