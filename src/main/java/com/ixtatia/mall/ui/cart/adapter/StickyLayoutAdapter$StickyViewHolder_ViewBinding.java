/*
 * Finds the title row's selection container, selection indicator and bottom view by id in the
 * given item view and stores them on the holder. unbind nulls all three and may run only once; a
 * second call throws IllegalStateException.
 */
package com.ixtatia.mall.ui.cart.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtatia.mall.R;

public class StickyLayoutAdapter$StickyViewHolder_ViewBinding implements Unbinder {
  private StickyLayoutAdapter.StickyViewHolder target;

  @UiThread
  public StickyLayoutAdapter$StickyViewHolder_ViewBinding(
      StickyLayoutAdapter.StickyViewHolder target, View source) {
    this.target = target;

    target.selection_layout = Utils.findRequiredViewAsType(source, R.id.selection_layout, "field 'selection_layout'", RelativeLayout.class);
    // The selection_iv id must be a LinearLayout in the layout, or this typed lookup fails.
    target.mSelectionIv = Utils.findRequiredViewAsType(source, R.id.selection_iv, "field 'mSelectionIv'", LinearLayout.class);
    // mBottomTv is a plain View, so any view type is accepted.
    target.mBottomTv = Utils.findRequiredView(source, R.id.bottom_tv, "field 'mBottomTv'");
  }

  @Override
  @CallSuper
  public void unbind() {
    StickyLayoutAdapter.StickyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selection_layout = null;
    target.mSelectionIv = null;
    target.mBottomTv = null;
  }
}
