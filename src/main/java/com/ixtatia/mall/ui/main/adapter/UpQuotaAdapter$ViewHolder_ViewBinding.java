/*
 * Binds the five views of a quota-task row from the given root into the holder, taking mLayoutItem
 * as a ConstraintLayout and mLine as a plain View. unbind nulls them along with its target, so a
 * second unbind throws IllegalStateException.
 */
package com.ixtatia.mall.ui.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtatia.mall.R;

public class UpQuotaAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UpQuotaAdapter.ViewHolder target;

  @UiThread
  public UpQuotaAdapter$ViewHolder_ViewBinding(UpQuotaAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mImgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'mImgIcon'", ImageView.class);
    target.mTvTaskName = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'mTvTaskName'", TextView.class);
    target.mTvQuotaLimit = Utils.findRequiredViewAsType(source, R.id.tv_quota_limit, "field 'mTvQuotaLimit'", TextView.class);
    // findRequiredViewAsType needs the view under layout_item to be a ConstraintLayout, matching
    // the holder field's declared type.
    target.mLayoutItem = Utils.findRequiredViewAsType(source, R.id.layout_item, "field 'mLayoutItem'", ConstraintLayout.class);
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    UpQuotaAdapter.ViewHolder target = this.target;
    // A null target marks a binding already released by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgIcon = null;
    target.mTvTaskName = null;
    target.mTvQuotaLimit = null;
    target.mLayoutItem = null;
    target.mLine = null;
  }
}
