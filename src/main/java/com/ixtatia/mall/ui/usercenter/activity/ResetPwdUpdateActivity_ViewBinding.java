/*
 * Binds ResetPwdUpdateActivity's six views to its fields and sends taps on back and next to its
 * single onClick handler, which tells them apart by view id. unbind reverses this and may be
 * called only once.
 */
package com.ixtatia.mall.ui.usercenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtatia.mall.R;

public class ResetPwdUpdateActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which checks it to reject a repeat call.
   */
  private ResetPwdUpdateActivity target;

  private View viewBack;

  private View viewNext;

  @UiThread
  public ResetPwdUpdateActivity_ViewBinding(ResetPwdUpdateActivity target) {
    // Searches the whole window, so each id below must exist in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPwdUpdateActivity_ViewBinding(final ResetPwdUpdateActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or, in castView, if the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // Taps are debounced: after one reaches onClick, others on any bound view are ignored until
    // the main thread has handled it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.setPwdEt = Utils.findRequiredViewAsType(source, R.id.set_pwd_et, "field 'setPwdEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onClick'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTextPassword = Utils.findRequiredViewAsType(source, R.id.text_password, "field 'mTextPassword'", TextView.class);
    // These two are taken as plain Views, so the layout may use any view type for them.
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    target.mVerifyLenIcon = Utils.findRequiredView(source, R.id.verifyLenIcon, "field 'mVerifyLenIcon'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPwdUpdateActivity target = this.target;
    // A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.setPwdEt = null;
    target.next = null;
    target.mTextPassword = null;
    target.mLine = null;
    target.mVerifyLenIcon = null;

    // Removing the listeners drops the anonymous classes that hold the target, so the views no
    // longer reference the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
