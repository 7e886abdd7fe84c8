/*
 * Fills an SmsOperatorActivity's view fields from its layout and sends clicks on four of those
 * views to the activity's handler methods, then undoes all of this in unbind. The one-argument
 * constructor passes the window's decor view to the two-argument one, which does every lookup. The
 * two-argument constructor also keeps each clicked view so unbind can detach its listener. A
 * binding can be unbound only once, because a second unbind finds the target already cleared and
 * throws.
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

public class SmsOperatorActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private SmsOperatorActivity target;

  /**
   * The clicked views are kept only so unbind can remove their listeners: viewSource is the back
   * image, viewSource1 the next button, viewSource2 the get-code text and viewSource3 the
   * clear-text image.
   */
  private View viewSource;

  private View viewSource1;

  private View viewSource2;

  private View viewSource3;

  @UiThread
  public SmsOperatorActivity_ViewBinding(SmsOperatorActivity target) {
    // Searching from the decor view covers the activity's whole view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmsOperatorActivity_ViewBinding(final SmsOperatorActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the exception raised when the id is missing from the
    // layout or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onMImgBackClicked'");
    target.mImgBack = Utils.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
    viewSource = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMImgBackClicked();
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onMBtnNextClicked'");
    target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", TextView.class);
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnNextClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'mTvGetCode' and method 'onGetCode'");
    target.mTvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'mTvGetCode'", TextView.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGetCode();
      }
    });
    target.mEdtSmsCode = Utils.findRequiredViewAsType(source, R.id.edt_sms_code, "field 'mEdtSmsCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_clear_text, "field 'mImgClearText' and method 'onMImgClearTextClicked'");
    target.mImgClearText = Utils.castView(view, R.id.img_clear_text, "field 'mImgClearText'", ImageView.class);
    viewSource3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMImgClearTextClicked();
      }
    });
    target.mCodeImage = Utils.findRequiredViewAsType(source, R.id.codeImage, "field 'mCodeImage'", ImageView.class);
    target.mCodeTip = Utils.findRequiredViewAsType(source, R.id.codeTip, "field 'mCodeTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared so its views can still be
    // reached below.
    SmsOperatorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgBack = null;
    target.mTvTitle = null;
    target.mTvPhone = null;
    target.mBtnNext = null;
    target.mTvGetCode = null;
    target.mEdtSmsCode = null;
    target.mImgClearText = null;
    target.mCodeImage = null;
    target.mCodeTip = null;

    // Removing the listeners drops each anonymous listener's hold on the activity, so the views no
    // longer keep it reachable.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
  }
}
