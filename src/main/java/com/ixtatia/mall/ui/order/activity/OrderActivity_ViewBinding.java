/*
 * Connects OrderActivity's view fields and click handlers to the inflated layout. The constructor
 * looks up each required view by id, casts it, stores it in the target, and attaches debounced
 * click listeners that call the back and authentication handlers. The one-argument form searches
 * the window's decor view. unbind clears every field and listener and may run only once; a second
 * call throws IllegalStateException.
 */
package com.ixtatia.mall.ui.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtatia.mall.R;
import com.ixtatia.mall.widget.magicIndicator.MagicIndicator;

public class OrderActivity_ViewBinding implements Unbinder {
  private OrderActivity target;

  /**
   * The two clickable views are kept here so unbind can detach their listeners after the target's
   * fields are nulled.
   */
  private View imgBackView;
  private View gotoAuthView;

  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderActivity_ViewBinding(final OrderActivity target, View source) {
    this.target = target;

    View view;
    // A missing id fails immediately with this description, naming both the field and the method
    // that depend on the view.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onViewClicked'");
    target.mImgBack = Utils.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener drops further clicks that arrive in the same frame, so a double tap
    // does not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_goto_auth, "field 'mTvGotoAuth' and method 'onTvGotoAuthClicked'");
    target.mTvGotoAuth = Utils.castView(view, R.id.tv_goto_auth, "field 'mTvGotoAuth'", TextView.class);
    gotoAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvGotoAuthClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind fails at the check above before touching any
    // views.
    this.target = null;

    target.mImgBack = null;
    target.mMagicIndicator = null;
    target.mViewPager = null;
    target.mTvGotoAuth = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
    gotoAuthView.setOnClickListener(null);
    gotoAuthView = null;
  }
}
