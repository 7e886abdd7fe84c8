/*
 * Connects SmsActivity to its layout. The constructor fills the back, title, phone, code, get-code
 * and next fields from the source view. It hangs debounced click listeners on back, get-code and
 * next, each calling the activity's handler. unbind clears all six fields and the three listeners,
 * and throws if it is called a second time.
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

public class SmsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null check there turns a repeated unbind into an
   * IllegalStateException.
   */
  private SmsActivity target;

  private View viewImgBack;

  private View viewTvGetCode;

  private View viewTvNext;

  @UiThread
  public SmsActivity_ViewBinding(SmsActivity target) {
    // Searches the window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmsActivity_ViewBinding(final SmsActivity target, View source) {
    this.target = target;

    View view;
    // A missing view throws at once, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onMImgBackClicked'");
    target.mImgBack = Utils.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
    viewImgBack = view;
    // ButterKnife's debouncing listener suppresses rapid repeated clicks before they reach the
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMImgBackClicked();
      }
    });
    // Title, phone and code views are looked up and type-checked but get no listener.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mEdtSmsCode = Utils.findRequiredViewAsType(source, R.id.edt_sms_code, "field 'mEdtSmsCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'mTvGetCode' and method 'onMTvGetCodeClicked'");
    target.mTvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'mTvGetCode'", TextView.class);
    viewTvGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMTvGetCodeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'mTvNext' and method 'onMTvNextClicked'");
    target.mTvNext = Utils.castView(view, R.id.tv_next, "field 'mTvNext'", TextView.class);
    viewTvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMTvNextClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SmsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgBack = null;
    target.mTvTitle = null;
    target.mTvPhone = null;
    target.mEdtSmsCode = null;
    target.mTvGetCode = null;
    target.mTvNext = null;

    // Removing the listeners lets the views stop holding the activity once unbind has run.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewTvGetCode.setOnClickListener(null);
    viewTvGetCode = null;
    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
  }
}
