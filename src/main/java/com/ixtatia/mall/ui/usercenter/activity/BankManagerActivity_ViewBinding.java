/*
 * Binds BankManagerActivity's more icon, tab indicator and pager fields by id under a root view.
 * Clicks on img_more and img_back are routed through DebouncingOnClickListener to
 * onViewMoreClicked and onViewClicked. unbind clears the fields and listeners, and a second call
 * throws because target is already null.
 */
package com.ixtatia.mall.ui.usercenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtatia.mall.R;
import com.ixtatia.mall.widget.magicIndicator.MagicIndicator;

public class BankManagerActivity_ViewBinding implements Unbinder {
  private BankManagerActivity target;

  private View imgMoreView;

  private View imgBackView;

  @UiThread
  public BankManagerActivity_ViewBinding(BankManagerActivity target) {
    // Uses the decor view as the search root, so ids are found anywhere in the activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankManagerActivity_ViewBinding(final BankManagerActivity target, View source) {
    this.target = target;

    View view;
    // img_more is both a field and a click source, so it is found once, cast, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.img_more, "field 'mImageMore' and method 'onViewMoreClicked'");
    target.mImageMore = Utils.castView(view, R.id.img_more, "field 'mImageMore'", ImageView.class);
    imgMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewMoreClicked();
      }
    });
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    // img_back has no field, only the handler that finishes the activity.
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
    BankManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageMore = null;
    target.mMagicIndicator = null;
    target.mViewPager = null;

    // Detaching listeners drops the views' references to the activity held by the anonymous
    // wrappers.
    imgMoreView.setOnClickListener(null);
    imgMoreView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
