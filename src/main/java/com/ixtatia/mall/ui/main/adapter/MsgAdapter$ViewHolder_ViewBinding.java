/*
 * Looks up the five views of a message row inside the given root and stores them in the holder's
 * fields. On unbind it nulls those fields and its own target reference, so the binding can be
 * released once and a second unbind throws.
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

public class MsgAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MsgAdapter.ViewHolder target;

  @UiThread
  public MsgAdapter$ViewHolder_ViewBinding(MsgAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mImgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'mImgIcon'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    // mLine is fetched without a type check, so any View class under R.id.line is accepted.
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgIcon = null;
    target.mTvTitle = null;
    target.mTvTime = null;
    target.mTvContent = null;
    target.mLine = null;
  }
}
