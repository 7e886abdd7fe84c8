/*
 * Looks up the top bar, back button, title, tab indicator and pager in the activity's view tree,
 * assigns them to the activity's fields and wires the back button to onViewClicked. unbind
 * reverses this: it nulls the fields, removes the click listener and refuses to run twice. Each
 * lookup is required, so a missing id or a wrong view type fails during binding rather than later.
 */
package com.ixtatia.mall.ui.cart.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtatia.mall.R;
import com.ixtatia.mall.widget.magicIndicator.MagicIndicator;

public class GoodsSortActivity_ViewBinding implements Unbinder {
  private GoodsSortActivity target;

  private View imgBackView;

  @UiThread
  public GoodsSortActivity_ViewBinding(GoodsSortActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsSortActivity_ViewBinding(final GoodsSortActivity target, View source) {
    this.target = target;

    View view;
    target.mLayoutTopBar = Utils.findRequiredViewAsType(source, R.id.layout_top_bar, "field 'mLayoutTopBar'", LinearLayout.class);
    // The back button is kept in imgBackView as well, so unbind can still detach its listener
    // after the activity's field has been cleared.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onViewClicked'");
    target.mImgBack = Utils.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not call onViewClicked
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsSortActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutTopBar = null;
    target.mImgBack = null;
    target.mTvTitle = null;
    target.mMagicIndicator = null;
    target.mViewPager = null;

    // Removing the listener drops the activity reference it holds through the captured target.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
