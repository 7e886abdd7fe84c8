/*
 * Binds ResetPwdActivity's views and its back and next click handlers from a root view, and undoes
 * this in unbind. Views are looked up by id and cast to the activity's field types. The back and
 * next views also get debouncing listeners that call onMImgBackClicked and onMTvNextClicked. Those
 * views are kept so unbind can detach the listeners, and unbind throws if it is called a second
 * time.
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

public class ResetPwdActivity_ViewBinding implements Unbinder {
  private ResetPwdActivity target;

  private View imgBackView;

  private View nextView;

  @UiThread
  public ResetPwdActivity_ViewBinding(ResetPwdActivity target) {
    // The decor view serves as the root, so the ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPwdActivity_ViewBinding(final ResetPwdActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onMImgBackClicked'");
    target.mImgBack = Utils.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMImgBackClicked();
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'mTvService'", TextView.class);
    target.mTvSetPassword = Utils.findRequiredViewAsType(source, R.id.tv_set_password, "field 'mTvSetPassword'", TextView.class);
    target.mTvPasswordRule = Utils.findRequiredViewAsType(source, R.id.tv_password_rule, "field 'mTvPasswordRule'", TextView.class);
    // Casts to PasswordVisibleEditText; a view of another type under edt_password fails here.
    target.mEdtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'mEdtPassword'", PasswordVisibleEditText.class);
    // mLine stays a plain View, so no cast is needed.
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'mTvNext' and method 'onMTvNextClicked'");
    target.mTvNext = Utils.castView(view, R.id.tv_next, "field 'mTvNext'", TextView.class);
    nextView = view;
    // Debounced, so a repeat tap right after the last one is dropped before it reaches
    // onMTvNextClicked, in addition to the activity's own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvNextClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind hits the check above.
    this.target = null;

    target.mImgBack = null;
    target.mTvTitle = null;
    target.mTvService = null;
    target.mTvSetPassword = null;
    target.mTvPasswordRule = null;
    target.mEdtPassword = null;
    target.mLine = null;
    target.mTvNext = null;

    // The listeners are removed through the kept views, because the target's fields were already
    // nulled above.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
