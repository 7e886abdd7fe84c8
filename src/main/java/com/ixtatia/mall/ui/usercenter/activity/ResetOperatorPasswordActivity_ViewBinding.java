/*
 * Binds the views and click handlers of ResetOperatorPasswordActivity from a root view and
 * releases them in unbind. The constructor looks up each view by id and assigns it to the matching
 * activity field. The back, get-code and next views also get debouncing listeners that call the
 * matching activity handler. Those three views are kept here so that unbind can detach their
 * listeners, and unbind may run only once.
 */
package com.ixtatia.mall.ui.usercenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtatia.mall.R;

public class ResetOperatorPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null means the bindings are gone.
   */
  private ResetOperatorPasswordActivity target;

  private View imgBackView;

  private View getCodeView;

  private View nextView;

  @UiThread
  public ResetOperatorPasswordActivity_ViewBinding(ResetOperatorPasswordActivity target) {
    // Uses the window's decor view as the root, so every id is searched within the activity's own
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetOperatorPasswordActivity_ViewBinding(final ResetOperatorPasswordActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from source, and its message names the field and
    // method that needed the view.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onMImgBackClicked'");
    target.mImgBack = Utils.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener drops a repeat click that arrives right after the previous one,
    // before it calls the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMImgBackClicked();
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'mTvService'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mEdtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'mEdtPassword'", EditText.class);
    target.mEdtSmsCode = Utils.findRequiredViewAsType(source, R.id.edt_sms_code, "field 'mEdtSmsCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'mTvGetCode' and method 'onMTvGetCodeClicked'");
    target.mTvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'mTvGetCode'", TextView.class);
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvGetCodeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onMBtnNextClicked'");
    target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", Button.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnNextClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetOperatorPasswordActivity target = this.target;
    // A second unbind throws here, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets activity code, such as the countdown's null check, see that the
    // views are no longer bound.
    target.mImgBack = null;
    target.mTvTitle = null;
    target.mTvService = null;
    target.mTvPhone = null;
    target.mEdtPassword = null;
    target.mEdtSmsCode = null;
    target.mTvGetCode = null;
    target.mBtnNext = null;

    // Removes from the kept views the listeners that reference the target.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
