/*
 * Copies the five views of a task row, found by id inside the given root, into the holder's
 * fields. unbind clears them and the target reference, so it can run only once before throwing
 * IllegalStateException.
 */
package com.ixtatia.mall.ui.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtatia.mall.R;

public class TaskAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TaskAdapter.ViewHolder target;

  @UiThread
  public TaskAdapter$ViewHolder_ViewBinding(TaskAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mImgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'mImgIcon'", ImageView.class);
    target.mTvTask = Utils.findRequiredViewAsType(source, R.id.tv_task, "field 'mTvTask'", TextView.class);
    target.mTextTask = Utils.findRequiredViewAsType(source, R.id.text_task, "field 'mTextTask'", TextView.class);
    target.mTvCreditPoint = Utils.findRequiredViewAsType(source, R.id.tv_credit_point, "field 'mTvCreditPoint'", TextView.class);
    // Each lookup uses Utils.findRequiredViewAsType, which requires the view to exist under that
    // id in the inflated layout and to be of the given class.
    target.mTvTodo = Utils.findRequiredViewAsType(source, R.id.tv_todo, "field 'mTvTodo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgIcon = null;
    target.mTvTask = null;
    target.mTextTask = null;
    target.mTvCreditPoint = null;
    target.mTvTodo = null;
  }
}
