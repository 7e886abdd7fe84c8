/*
 * Binds the views of the fragment's profile form to its fields and routes clicks on four row
 * layouts and the save button to the fragment's handlers. The constructor looks up each view in
 * the source view and stores it into the target fragment. It also keeps its own reference to each
 * of the five clickable views so unbind can detach their listeners later. unbind is meant to run
 * once after the constructor: it clears every bound field on the fragment, drops the target and
 * removes the five listeners. A second call throws IllegalStateException.
 */
package com.ixtatia.mall.ui.usercenter.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtatia.mall.R;

public class CompleteInfoFragment_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the fragment; unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private CompleteInfoFragment target;

  /**
   * These five view fields keep the clickable views apart from the fragment's own fields, because
   * unbind nulls the fragment's fields first and still needs these to remove the listeners.
   */
  private View viewLayoutEducation;

  private View viewLayoutResideDuration;

  private View viewLayoutMaritalStatus;

  private View viewBtnSave;

  private View viewLayoutVocationStatus;

  @UiThread
  public CompleteInfoFragment_ViewBinding(final CompleteInfoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type, and the description string names the field in that error, so the layout must contain
    // every id bound here.
    target.mEdtAddress = Utils.findRequiredViewAsType(source, R.id.edt_address, "field 'mEdtAddress'", EditText.class);
    target.mTvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'mTvEducation'", TextView.class);
    // One lookup serves both the field and the click listener, so the description names both uses.
    view = Utils.findRequiredView(source, R.id.layout_education, "field 'mLayoutEducation' and method 'onMLayoutEducationClicked'");
    // castView checks that the found view is a LinearLayout; any other type in the layout fails
    // here.
    target.mLayoutEducation = Utils.castView(view, R.id.layout_education, "field 'mLayoutEducation'", LinearLayout.class);
    viewLayoutEducation = view;
    // ButterKnife's DebouncingOnClickListener filters rapid repeated clicks before calling
    // doClick, so a burst of taps reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMLayoutEducationClicked();
      }
    });
    target.mTvResideDuration = Utils.findRequiredViewAsType(source, R.id.tv_reside_duration, "field 'mTvResideDuration'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_reside_duration, "field 'mLayoutResideDuration' and method 'onMLayoutResideDurationClicked'");
    target.mLayoutResideDuration = Utils.castView(view, R.id.layout_reside_duration, "field 'mLayoutResideDuration'", LinearLayout.class);
    viewLayoutResideDuration = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMLayoutResideDurationClicked();
      }
    });
    target.mTvMaritalStatus = Utils.findRequiredViewAsType(source, R.id.tv_marital_status, "field 'mTvMaritalStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_marital_status, "field 'mLayoutMaritalStatus' and method 'onMLayoutMaritalStatusClicked'");
    target.mLayoutMaritalStatus = Utils.castView(view, R.id.layout_marital_status, "field 'mLayoutMaritalStatus'", LinearLayout.class);
    viewLayoutMaritalStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMLayoutMaritalStatusClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onMBtnSaveClicked'");
    // The save control is bound as a TextView, so any TextView subclass in the layout, such as a
    // Button, passes the cast.
    target.mBtnSave = Utils.castView(view, R.id.btn_save, "field 'mBtnSave'", TextView.class);
    viewBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMBtnSaveClicked();
      }
    });
    target.mTvVocationStatus = Utils.findRequiredViewAsType(source, R.id.tv_vocation_status, "field 'mTvVocationStatus'", TextView.class);
    // The vocation row sends its clicks to onViewClicked rather than to a handler named after the
    // row; the description string matches the call below.
    view = Utils.findRequiredView(source, R.id.layout_vocation_status, "field 'mLayoutVocationStatus' and method 'onViewClicked'");
    target.mLayoutVocationStatus = Utils.castView(view, R.id.layout_vocation_status, "field 'mLayoutVocationStatus'", LinearLayout.class);
    viewLayoutVocationStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // These last four views have no click handling, so unbind only nulls them.
    target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutContent'", LinearLayout.class);
    target.mEdtCompany = Utils.findRequiredViewAsType(source, R.id.edt_company, "field 'mEdtCompany'", EditText.class);
    target.mLayoutCompany = Utils.findRequiredViewAsType(source, R.id.layout_company, "field 'mLayoutCompany'", LinearLayout.class);
    target.mLayoutCurrentAddress = Utils.findRequiredViewAsType(source, R.id.layout_current_address, "field 'mLayoutCurrentAddress'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompleteInfoFragment target = this.target;
    // The check runs before any field is touched, so a second call throws without changing
    // anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtAddress = null;
    target.mTvEducation = null;
    target.mLayoutEducation = null;
    target.mTvResideDuration = null;
    target.mLayoutResideDuration = null;
    target.mTvMaritalStatus = null;
    target.mLayoutMaritalStatus = null;
    target.mBtnSave = null;
    target.mTvVocationStatus = null;
    target.mLayoutVocationStatus = null;
    target.mLayoutContent = null;
    target.mEdtCompany = null;
    target.mLayoutCompany = null;
    target.mLayoutCurrentAddress = null;

    // Listeners are detached through the stored views because the fragment's fields were just
    // cleared; this stops a later click from reaching the fragment through an old listener.
    viewLayoutEducation.setOnClickListener(null);
    viewLayoutEducation = null;
    viewLayoutResideDuration.setOnClickListener(null);
    viewLayoutResideDuration = null;
    viewLayoutMaritalStatus.setOnClickListener(null);
    viewLayoutMaritalStatus = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
    viewLayoutVocationStatus.setOnClickListener(null);
    viewLayoutVocationStatus = null;
  }
}
