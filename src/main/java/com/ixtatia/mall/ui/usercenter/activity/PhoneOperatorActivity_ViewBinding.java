/*
 * Connects the phone-operator screen's views to its activity's fields and routes taps on four
 * views to that activity's handler methods. The constructor looks up each view by id under the
 * given root and casts it onto the matching field. It keeps each clickable view so that unbind can
 * later detach its listener. A binding can be unbound once: unbind clears the activity's view
 * fields and every stored listener, and a second call throws.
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

public class PhoneOperatorActivity_ViewBinding implements Unbinder {
  private PhoneOperatorActivity target;

  private View imgBackView;

  private View btnNextView;

  private View imgClearTextView;

  private View tvForgetPasswordView;

  @UiThread
  public PhoneOperatorActivity_ViewBinding(PhoneOperatorActivity target) {
    // With no root given, the window's decor view becomes the search root, so the activity's
    // content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneOperatorActivity_ViewBinding(final PhoneOperatorActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the quoted text names the field and method
    // in that error; the view is kept in imgBackView only so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onMImgBackClicked'");
    target.mImgBack = Utils.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener drops taps that follow too closely on an earlier debounced tap, so
    // a quick double tap reaches onMImgBackClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMImgBackClicked();
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mEdtServicePassword = Utils.findRequiredViewAsType(source, R.id.edt_service_password, "field 'mEdtServicePassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onMBtnNextClicked'");
    target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", TextView.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMBtnNextClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_clear_text, "field 'mImgClearText' and method 'onMImgClearTextClicked'");
    target.mImgClearText = Utils.castView(view, R.id.img_clear_text, "field 'mImgClearText'", ImageView.class);
    imgClearTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMImgClearTextClicked();
      }
    });
    // The forgot-password view has a handler but no activity field, so it is only looked up and
    // kept for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "method 'onMTvForgetPasswordClicked'");
    tvForgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMTvForgetPasswordClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneOperatorActivity target = this.target;
    // Checking target first makes a repeated unbind fail at once instead of touching views that
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgBack = null;
    target.mTvTitle = null;
    target.mTvPhone = null;
    target.mEdtServicePassword = null;
    target.mBtnNext = null;
    target.mImgClearText = null;

    // Listeners are detached too because each anonymous listener holds the activity; left in place
    // they would keep it reachable through the views.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    imgClearTextView.setOnClickListener(null);
    imgClearTextView = null;
    tvForgetPasswordView.setOnClickListener(null);
    tvForgetPasswordView = null;
  }
}
