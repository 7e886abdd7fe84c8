/*
 * Binds BindCardStep2Activity's fields and its three click handlers (next, get code and back) to
 * views looked up by id, and undoes all of it in unbind. The phone and code fields get no listener
 * here; initView adds their tracking listeners.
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
import com.ixtatia.mall.widget.ContentWithSpaceEditText;

public class BindCardStep2Activity_ViewBinding implements Unbinder {
  private BindCardStep2Activity target;

  private View nextButtonView;
  private View tvGetCodeView;
  private View backView;

  @UiThread
  public BindCardStep2Activity_ViewBinding(BindCardStep2Activity target) {
    // Searches from the window's decor view, so the activity's content must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindCardStep2Activity_ViewBinding(final BindCardStep2Activity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the field, if the id is missing or
    // the view has the wrong type.
    target.mTextBindType = Utils.findRequiredViewAsType(source, R.id.text_bind_card_type, "field 'mTextBindType'", TextView.class);
    target.mTextBindPhone = Utils.findRequiredViewAsType(source, R.id.text_bind_phone, "field 'mTextBindPhone'", ContentWithSpaceEditText.class);
    target.mTextBindCode = Utils.findRequiredViewAsType(source, R.id.text_bind_code, "field 'mTextBindCode'", ContentWithSpaceEditText.class);
    view = Utils.findRequiredView(source, R.id.next, "field 'mNextButton' and method 'onMBindClicked'");
    target.mNextButton = Utils.castView(view, R.id.next, "field 'mNextButton'", TextView.class);
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBindClicked();
      }
    });
    // The code button is stored both in the target's field, which updateCountdown and enableResend
    // change, and in tvGetCodeView, so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'mTvGetCode' and method 'onCodeClicked'");
    target.mTvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'mTvGetCode'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCodeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'backClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindCardStep2Activity target = this.target;
    // A second call throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextBindType = null;
    target.mTextBindPhone = null;
    target.mTextBindCode = null;
    target.mNextButton = null;
    target.mTvGetCode = null;

    // Detaching the listeners drops the inner classes that hold the target.
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
