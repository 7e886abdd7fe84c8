/*
 * Connects the registration password screen's views to RegistActivity's fields and sends taps on
 * back and next to the activity's single onClick, which tells them apart by view id. The
 * constructor must run after the layout is set, because each required lookup throws when an id is
 * missing. Only back and next are kept here, so that unbind can detach their listeners; unbind
 * clears every bound field and can run only once.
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

public class RegistActivity_ViewBinding implements Unbinder {
  private RegistActivity target;

  private View backView;

  private View nextView;

  @UiThread
  public RegistActivity_ViewBinding(RegistActivity target) {
    // Uses the decor view as the root, so the whole window is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistActivity_ViewBinding(final RegistActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing v lets onClick switch on its id, because back and next share that one handler.
        target.onClick(v);
      }
    });
    // The cast targets the custom PasswordVisibleEditText, so the layout must use that class for
    // this id or the lookup throws.
    target.setPwdEt = Utils.findRequiredViewAsType(source, R.id.set_pwd_et, "field 'setPwdEt'", PasswordVisibleEditText.class);
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onClick'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTextAgreement = Utils.findRequiredViewAsType(source, R.id.text_agreement, "field 'mTextAgreement'", TextView.class);
    target.mTextRegisterAgreement = Utils.findRequiredViewAsType(source, R.id.text_register_agreement, "field 'mTextRegisterAgreement'", TextView.class);
    target.mTextPassword = Utils.findRequiredViewAsType(source, R.id.text_password, "field 'mTextPassword'", TextView.class);
    // These three fields are plain View, so no cast is needed.
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    target.mVerifyLenIcon = Utils.findRequiredView(source, R.id.verifyLenIcon, "field 'mVerifyLenIcon'");
    target.mVerifyCaseIcon = Utils.findRequiredView(source, R.id.verifyCaseIcon, "field 'mVerifyCaseIcon'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.setPwdEt = null;
    target.next = null;
    target.mTextAgreement = null;
    target.mTextRegisterAgreement = null;
    target.mTextPassword = null;
    target.mLine = null;
    target.mVerifyLenIcon = null;
    target.mVerifyCaseIcon = null;

    // Only the two clickable views hold listeners that reference the activity, so only they are
    // detached.
    backView.setOnClickListener(null);
    backView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
