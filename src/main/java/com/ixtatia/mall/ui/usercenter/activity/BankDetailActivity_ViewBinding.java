/*
 * Binds BankDetailActivity's annotated view fields and click handlers to views found under a root
 * view, using Butter Knife's internal helpers, and undoes this in unbind. The constructor looks up
 * each required id, casts the view to its field's type, and attaches DebouncingOnClickListener
 * wrappers. Those wrappers call one of the activity's two onViewClicked overloads. The three
 * clickable views are kept in fields so unbind can detach their listeners later. unbind works once
 * only: it nulls target, so a second call throws.
 */
package com.ixtatia.mall.ui.usercenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtatia.mall.R;

public class BankDetailActivity_ViewBinding implements Unbinder {
  private BankDetailActivity target;

  private View bindCancelView;

  private View setDefaultView;

  private View imgBackView;

  @UiThread
  public BankDetailActivity_ViewBinding(BankDetailActivity target) {
    // The one-argument form searches the window's decor view, so every id is looked up across the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankDetailActivity_ViewBinding(final BankDetailActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class makes the lookup fail. The quoted description
    // names the field in the resulting error.
    target.mLayoutBank = Utils.findRequiredViewAsType(source, R.id.layout_bank, "field 'mLayoutBank'", RelativeLayout.class);
    target.mIconDefault = Utils.findRequiredViewAsType(source, R.id.icon_default, "field 'mIconDefault'", ImageView.class);
    target.mIconBank = Utils.findRequiredViewAsType(source, R.id.icon_bank, "field 'mIconBank'", ImageView.class);
    target.mTextBankName = Utils.findRequiredViewAsType(source, R.id.text_bank_name, "field 'mTextBankName'", TextView.class);
    target.mTextBankType = Utils.findRequiredViewAsType(source, R.id.text_bank_type, "field 'mTextBankType'", TextView.class);
    target.mTextBankNum = Utils.findRequiredViewAsType(source, R.id.text_bank_num, "field 'mTextBankNum'", TextView.class);
    target.mTextName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'mTextName'", TextView.class);
    target.mTextPhoneNum = Utils.findRequiredViewAsType(source, R.id.text_phone_num, "field 'mTextPhoneNum'", TextView.class);
    // bind_cancel and set_default each need both a field and a click handler. The view is
    // therefore found once, cast for the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.bind_cancel, "field 'mBindCancel' and method 'onViewClicked'");
    target.mBindCancel = Utils.castView(view, R.id.bind_cancel, "field 'mBindCancel'", TextView.class);
    bindCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on so the activity's switch on its id can pick unbind or
        // set-default.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_default, "field 'mSetDefault' and method 'onViewClicked'");
    target.mSetDefault = Utils.castView(view, R.id.set_default, "field 'mSetDefault'", TextView.class);
    setDefaultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // img_back has no field, only the no-argument handler that closes the activity.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BankDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the guard above.
    this.target = null;

    target.mLayoutBank = null;
    target.mIconDefault = null;
    target.mIconBank = null;
    target.mTextBankName = null;
    target.mTextBankType = null;
    target.mTextBankNum = null;
    target.mTextName = null;
    target.mTextPhoneNum = null;
    target.mBindCancel = null;
    target.mSetDefault = null;

    // Listeners are removed as well as fields, so the kept views stop referencing the activity
    // through the anonymous listeners.
    bindCancelView.setOnClickListener(null);
    bindCancelView = null;
    setDefaultView.setOnClickListener(null);
    setDefaultView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
