/*
 * Butter Knife binding for OrderDetailsActivity. The constructor looks up every view the activity
 * declares by id, stores each one in the activity's fields, and attaches debounced click listeners
 * to four views: back, periods, cancel and confirm. unbind reverses this. It clears the activity's
 * view fields, removes the four listeners and drops the binding's own references, so a second
 * unbind fails. Each field must exist in the layout with the expected type, or construction
 * throws.
 */
package com.ixtatia.mall.ui.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtatia.mall.R;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and a later unbind uses that null to detect a
   * repeated call.
   */
  private OrderDetailsActivity target;

  /**
   * Kept only so unbind can detach the listener. The activity field holds the cast ImageView, but
   * this holds the raw View that owns the listener.
   */
  private View viewImgBack;

  private View viewLayoutPeriods;

  private View viewTvCancel;

  private View viewTvConfirm;

  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    // With no explicit root, views are searched under the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the quoted field, when the id is
    // missing from the layout.
    target.mViewTopBg = Utils.findRequiredView(source, R.id.view_top_bg, "field 'mViewTopBg'");
    // The description names both the field and the click method, so a missing view reports
    // everything that depended on it.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onMImgBackClicked'");
    // castView checks that the found view is an ImageView and throws with this description if it
    // is not.
    target.mImgBack = Utils.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
    viewImgBack = view;
    // Debouncing drops a second click that arrives before the first has been handled, so
    // onMImgBackClicked does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMImgBackClicked();
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
    target.mTvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'mTvCustomerName'", TextView.class);
    target.mTvCustomerPhone = Utils.findRequiredViewAsType(source, R.id.tv_customer_phone, "field 'mTvCustomerPhone'", TextView.class);
    target.mTvCustomerAddress = Utils.findRequiredViewAsType(source, R.id.tv_customer_address, "field 'mTvCustomerAddress'", TextView.class);
    target.mLayoutOrderCustomerInfo = Utils.findRequiredViewAsType(source, R.id.layout_order_customer_info, "field 'mLayoutOrderCustomerInfo'", ConstraintLayout.class);
    // These views are bound as plain View because only their presence is needed, with no
    // widget-specific type check.
    target.mGuideLineCustomerInfo = Utils.findRequiredView(source, R.id.guide_line_customer_info, "field 'mGuideLineCustomerInfo'");
    target.mTextGoodsInfo = Utils.findRequiredViewAsType(source, R.id.text_goods_info, "field 'mTextGoodsInfo'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    target.mTextPostage = Utils.findRequiredViewAsType(source, R.id.text_postage, "field 'mTextPostage'", TextView.class);
    target.mTvPostage = Utils.findRequiredViewAsType(source, R.id.tv_postage, "field 'mTvPostage'", TextView.class);
    target.mTextPeriods = Utils.findRequiredViewAsType(source, R.id.text_periods, "field 'mTextPeriods'", TextView.class);
    target.mTvPeriods = Utils.findRequiredViewAsType(source, R.id.tv_periods, "field 'mTvPeriods'", TextView.class);
    // The periods row gets the same pattern as the back button: stored both as a typed
    // LinearLayout field and as a raw View for listener removal.
    view = Utils.findRequiredView(source, R.id.layout_periods, "field 'mLayoutPeriods' and method 'onLayoutPeriodsClicked'");
    target.mLayoutPeriods = Utils.castView(view, R.id.layout_periods, "field 'mLayoutPeriods'", LinearLayout.class);
    viewLayoutPeriods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLayoutPeriodsClicked();
      }
    });
    target.mTextAmount = Utils.findRequiredViewAsType(source, R.id.text_amount, "field 'mTextAmount'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    target.mTextOrderNumber = Utils.findRequiredViewAsType(source, R.id.text_order_number, "field 'mTextOrderNumber'", TextView.class);
    target.mTvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'mTvOrderNumber'", TextView.class);
    target.mTextOrderTime = Utils.findRequiredViewAsType(source, R.id.text_order_time, "field 'mTextOrderTime'", TextView.class);
    target.mTvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'mTvOrderTime'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
    // The cancel and confirm views below are TextViews used as buttons, each with its own handler
    // method on the activity.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onMTvCancelClicked'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvCancelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onTvConfirmClicked'");
    target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    viewTvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvConfirmClicked();
      }
    });
    target.mLayoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'mLayoutBottom'", ConstraintLayout.class);
    target.mLayoutCloseTime = Utils.findRequiredViewAsType(source, R.id.layout_close_time, "field 'mLayoutCloseTime'", LinearLayout.class);
    target.mTvCloseTime = Utils.findRequiredViewAsType(source, R.id.tv_close_time, "field 'mTvCloseTime'", TextView.class);
    target.mShaderLayoutBottom = Utils.findRequiredViewAsType(source, R.id.shader_layout_bottom, "field 'mShaderLayoutBottom'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsActivity target = this.target;
    // unbind may run only once per binding; a repeated call throws here instead of failing on the
    // cleared fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's reference is cleared before the activity's fields, so this binding no longer
    // holds the activity.
    this.target = null;

    // Nulling the fields lets the activity drop its view references after unbind; any access to
    // them afterwards yields null.
    target.mViewTopBg = null;
    target.mImgBack = null;
    target.mTvTitle = null;
    target.mTvState = null;
    target.mTvCustomerName = null;
    target.mTvCustomerPhone = null;
    target.mTvCustomerAddress = null;
    target.mLayoutOrderCustomerInfo = null;
    target.mGuideLineCustomerInfo = null;
    target.mTextGoodsInfo = null;
    target.mRecyclerView = null;
    target.mLine = null;
    target.mTextPostage = null;
    target.mTvPostage = null;
    target.mTextPeriods = null;
    target.mTvPeriods = null;
    target.mLayoutPeriods = null;
    target.mTextAmount = null;
    target.mTvAmount = null;
    target.mTextOrderNumber = null;
    target.mTvOrderNumber = null;
    target.mTextOrderTime = null;
    target.mTvOrderTime = null;
    target.mScrollView = null;
    target.mTvCancel = null;
    target.mTvConfirm = null;
    target.mLayoutBottom = null;
    target.mLayoutCloseTime = null;
    target.mTvCloseTime = null;
    target.mShaderLayoutBottom = null;

    // Removing the listeners breaks the link from each view back to the activity, which the
    // anonymous listeners captured as the final target.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewLayoutPeriods.setOnClickListener(null);
    viewLayoutPeriods = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
  }
}
