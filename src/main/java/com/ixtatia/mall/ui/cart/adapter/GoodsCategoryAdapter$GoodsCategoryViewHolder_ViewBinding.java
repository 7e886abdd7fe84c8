/*
 * Finds the LinearLayout with id goods_category_content in the given source view and stores it in
 * the category holder, then nulls it on unbind. The lookup fails if that view is missing or of
 * another type. Unbind may run only once before it throws.
 */
package com.ixtatia.mall.ui.cart.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtatia.mall.R;

public class GoodsCategoryAdapter$GoodsCategoryViewHolder_ViewBinding implements Unbinder {
  private GoodsCategoryAdapter.GoodsCategoryViewHolder target;

  @UiThread
  public GoodsCategoryAdapter$GoodsCategoryViewHolder_ViewBinding(
      GoodsCategoryAdapter.GoodsCategoryViewHolder target, View source) {
    this.target = target;

    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.goods_category_content, "field 'mLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsCategoryAdapter.GoodsCategoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinearLayout = null;
  }
}
