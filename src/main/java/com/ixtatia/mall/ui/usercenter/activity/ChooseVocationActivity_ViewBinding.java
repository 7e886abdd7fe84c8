/*
 * Binds ChooseVocationActivity's back icon, title, service text and list by id, and sends
 * back-icon clicks to onViewClicked. unbind nulls every bound field and removes the single click
 * listener.
 */
package com.ixtatia.mall.ui.usercenter.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtatia.mall.R;

public class ChooseVocationActivity_ViewBinding implements Unbinder {
  private ChooseVocationActivity target;

  private View viewImgBack;

  @UiThread
  public ChooseVocationActivity_ViewBinding(ChooseVocationActivity target) {
    // Uses the activity's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseVocationActivity_ViewBinding(final ChooseVocationActivity target, View source) {
    this.target = target;

    View view;
    // The back icon is both a field and a click target, so one lookup is cast for the field and
    // also kept for unbinding.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onViewClicked'");
    target.mImgBack = Utils.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
    viewImgBack = view;
    // The debouncing listener ignores a click that comes right after another handled click, which
    // avoids calling finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'mTvService'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseVocationActivity target = this.target;
    // A second call fails fast because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgBack = null;
    target.mTvTitle = null;
    target.mTvService = null;
    target.mRecyclerView = null;

    // Removing the listener stops the view from keeping this binding, and through it the activity,
    // reachable.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
  }
}
