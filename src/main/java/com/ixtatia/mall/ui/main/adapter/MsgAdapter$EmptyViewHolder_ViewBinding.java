/*
 * Fills the empty-state holder's mTvNoOrder with the TextView found under R.id.tv_no_message in
 * the given root view, and nulls it again on unbind. Because unbind also drops its target
 * reference, calling it twice throws IllegalStateException.
 */
package com.ixtatia.mall.ui.main.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtatia.mall.R;

public class MsgAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private MsgAdapter.EmptyViewHolder target;

  @UiThread
  public MsgAdapter$EmptyViewHolder_ViewBinding(MsgAdapter.EmptyViewHolder target, View source) {
    this.target = target;

    target.mTvNoOrder = Utils.findRequiredViewAsType(source, R.id.tv_no_message, "field 'mTvNoOrder'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgAdapter.EmptyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNoOrder = null;
  }
}
