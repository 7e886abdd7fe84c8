/*
 * Wires UrgentLinkmanActivity's views to its fields and sends taps on the back image, the two
 * relation pickers and the save button to the activity's handlers. The constructor looks up every
 * view under one root and casts each one to its field's type. It also keeps the four clickable
 * views in its own fields so that unbind can detach their listeners. unbind clears the activity's
 * fields and those listeners, and it works once: a second call throws.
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

public class UrgentLinkmanActivity_ViewBinding implements Unbinder {
  private UrgentLinkmanActivity target;

  /**
   * Kept apart from the activity's field so that unbind can still reach this view to remove its
   * listener after the activity's fields are nulled.
   */
  private View viewImgBack;

  private View viewTvRelativeRelation;

  private View viewTvOtherRelation;

  private View viewBtnSave;

  @UiThread
  public UrgentLinkmanActivity_ViewBinding(UrgentLinkmanActivity target) {
    // The window's decor view is the root, so lookups cover the whole layout; the content view
    // must already be set, or the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UrgentLinkmanActivity_ViewBinding(final UrgentLinkmanActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming this field and method when the id is
    // missing; castView throws when the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onMImgBackClicked'");
    target.mImgBack = Utils.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
    viewImgBack = view;
    // Butterknife's debouncing listener ignores a tap that arrives before the main thread has
    // re-enabled clicks after the previous one, so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMImgBackClicked();
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEdtRelativeName = Utils.findRequiredViewAsType(source, R.id.edt_relative_name, "field 'mEdtRelativeName'", EditText.class);
    target.mEdtRelativePhone = Utils.findRequiredViewAsType(source, R.id.edt_relative_phone, "field 'mEdtRelativePhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_relative_relation, "field 'mTvRelativeRelation' and method 'onMTvRelativeRelationClicked'");
    target.mTvRelativeRelation = Utils.castView(view, R.id.tv_relative_relation, "field 'mTvRelativeRelation'", TextView.class);
    viewTvRelativeRelation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMTvRelativeRelationClicked();
      }
    });
    target.mEdtOtherName = Utils.findRequiredViewAsType(source, R.id.edt_other_name, "field 'mEdtOtherName'", EditText.class);
    target.mEdtOtherPhone = Utils.findRequiredViewAsType(source, R.id.edt_other_phone, "field 'mEdtOtherPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_other_relation, "field 'mTvOtherRelation' and method 'onMTvOtherRelationClicked'");
    target.mTvOtherRelation = Utils.castView(view, R.id.tv_other_relation, "field 'mTvOtherRelation'", TextView.class);
    viewTvOtherRelation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMTvOtherRelationClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onMBtnSaveClicked'");
    // The save button is bound as a TextView, so any TextView subclass such as Button satisfies
    // the cast.
    target.mBtnSave = Utils.castView(view, R.id.btn_save, "field 'mBtnSave'", TextView.class);
    viewBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMBtnSaveClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UrgentLinkmanActivity target = this.target;
    // After the first call target is null, so any later unbind throws here before it clears
    // anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgBack = null;
    target.mTvTitle = null;
    target.mEdtRelativeName = null;
    target.mEdtRelativePhone = null;
    target.mTvRelativeRelation = null;
    target.mEdtOtherName = null;
    target.mEdtOtherPhone = null;
    target.mTvOtherRelation = null;
    target.mBtnSave = null;

    // The listeners are removed so the held views no longer keep callbacks into the activity once
    // it is unbound.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewTvRelativeRelation.setOnClickListener(null);
    viewTvRelativeRelation = null;
    viewTvOtherRelation.setOnClickListener(null);
    viewTvOtherRelation = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
  }
}
