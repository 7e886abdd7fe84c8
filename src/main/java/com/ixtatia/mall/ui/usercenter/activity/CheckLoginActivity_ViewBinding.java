/*
 * Binds CheckLoginActivity's views by resource id and routes the Next and back clicks to its
 * onClick. unbind clears the fields and listeners and can run only once.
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

public class CheckLoginActivity_ViewBinding implements Unbinder {
  private CheckLoginActivity target;

  private View viewNext;

  private View viewBack;

  @UiThread
  public CheckLoginActivity_ViewBinding(CheckLoginActivity target) {
    // Uses the window's decor view as the root in which every id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckLoginActivity_ViewBinding(final CheckLoginActivity target, View source) {
    this.target = target;

    View view;
    // Next is both a field and a click target, so one lookup serves both, and the view is kept for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.next, "field 'mNext' and method 'onClick'");
    target.mNext = Utils.castView(view, R.id.next, "field 'mNext'", TextView.class);
    viewNext = view;
    // The debouncing listener drops clicks that arrive too soon after another click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mPhoneNumbEt = Utils.findRequiredViewAsType(source, R.id.phone_num_et, "field 'mPhoneNumbEt'", EditText.class);
    target.mTextPhone = Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'mTextPhone'", TextView.class);
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    target.mImgActivity = Utils.findRequiredViewAsType(source, R.id.img_activity, "field 'mImgActivity'", ImageView.class);
    // Back has no field; it is stored only so that its listener can be removed.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    viewBack = view;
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
    CheckLoginActivity target = this.target;
    // A second call throws because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNext = null;
    target.mPhoneNumbEt = null;
    target.mTextPhone = null;
    target.mLine = null;
    target.mImgActivity = null;

    // Removing the listeners stops the anonymous classes from keeping the activity reachable
    // through the views.
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
