/*
 * Binds the MineFragment layout with Butter Knife: the constructor looks up each view by resource
 * id in the given root, stores it in the fragment's field, and attaches debounced click listeners
 * that call the fragment's handler methods. References to the clickable views are also kept in
 * this object so unbind can detach their listeners. unbind must run once, after the constructor;
 * it clears every fragment field and listener and marks the binding as spent.
 */
package com.ixtatia.mall.ui.usercenter.fragment;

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

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private MineFragment target;

  /**
   * Each of these fields holds a view that received a click listener, so unbind can remove the
   * listener even after the fragment's own field has been cleared.
   */
  private View imgPortraitView;

  private View imgSettingView;

  private View tvUpLimitView;

  private View layoutDfkView;

  private View layoutDfhView;

  private View layoutDshView;

  private View layoutQbddView;

  private View tvBillView;

  private View tvCardView;

  private View tvWithdrawRecordView;

  private View tvServiceView;

  private View tvHelpView;

  private View tvCouponView;

  /**
   * Must run on the main thread since it touches views and sets listeners. Any id missing from
   * source makes findRequiredView throw, with the quoted field text in the message, so the layout
   * must contain every view listed here.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    target.mViewTopBg = Utils.findRequiredView(source, R.id.view_top_bg, "field 'mViewTopBg'");
    // One local is reused for each clickable view: found once, cast into the fragment field, saved
    // for unbind, then given its listener.
    View view;
    // The description names both the field and the click method so an error message points at both
    // uses of this view.
    view = Utils.findRequiredView(source, R.id.img_portrait, "field 'mImgPortrait' and method 'onImgPortraitClicked'");
    // castView throws if the view under img_portrait is not an ImageView, rather than leaving a
    // wrong type in the field.
    target.mImgPortrait = Utils.castView(view, R.id.img_portrait, "field 'mImgPortrait'", ImageView.class);
    imgPortraitView = view;
    // DebouncingOnClickListener drops further clicks on any debounced view until a runnable it
    // posts to the main thread re-enables them, so a quick double tap calls onImgPortraitClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler takes no argument; the clicked View is not passed on.
        target.onImgPortraitClicked();
      }
    });
    // Views with no click handler are fetched and type-checked in one call and need no entry in
    // this class.
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_setting, "field 'mImgSetting' and method 'onImgSettingClicked'");
    target.mImgSetting = Utils.castView(view, R.id.img_setting, "field 'mImgSetting'", ImageView.class);
    imgSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImgSettingClicked();
      }
    });
    target.mTvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'mTvLimit'", TextView.class);
    target.mTextUsedLimit = Utils.findRequiredViewAsType(source, R.id.text_used_limit, "field 'mTextUsedLimit'", TextView.class);
    target.mTvUsedLimit = Utils.findRequiredViewAsType(source, R.id.tv_used_limit, "field 'mTvUsedLimit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_up_limit, "field 'mTvUpLimit' and method 'onMTvUpLimitClicked'");
    target.mTvUpLimit = Utils.castView(view, R.id.tv_up_limit, "field 'mTvUpLimit'", TextView.class);
    tvUpLimitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMTvUpLimitClicked();
      }
    });
    // The four order rows are LinearLayouts rather than text views, and each row's click goes to
    // its own handler.
    view = Utils.findRequiredView(source, R.id.layout_dfk, "field 'mLayoutDfk' and method 'onMTvDfkClicked'");
    target.mLayoutDfk = Utils.castView(view, R.id.layout_dfk, "field 'mLayoutDfk'", LinearLayout.class);
    layoutDfkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMTvDfkClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_dfh, "field 'mLayoutDfh' and method 'onMTvDfhClicked'");
    target.mLayoutDfh = Utils.castView(view, R.id.layout_dfh, "field 'mLayoutDfh'", LinearLayout.class);
    layoutDfhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMTvDfhClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_dsh, "field 'mLayoutDsh' and method 'onMTvDshClicked'");
    target.mLayoutDsh = Utils.castView(view, R.id.layout_dsh, "field 'mLayoutDsh'", LinearLayout.class);
    layoutDshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMTvDshClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_qbdd, "field 'mLayoutQbdd' and method 'onMTvQbddClicked'");
    target.mLayoutQbdd = Utils.castView(view, R.id.layout_qbdd, "field 'mLayoutQbdd'", LinearLayout.class);
    layoutQbddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMTvQbddClicked();
      }
    });
    target.mLayoutOrder = Utils.findRequiredViewAsType(source, R.id.layout_order, "field 'mLayoutOrder'", LinearLayout.class);
    // mGuideLineOrder and the two line views are kept as plain View, so no cast is done and any
    // view type under those ids is accepted.
    target.mGuideLineOrder = Utils.findRequiredView(source, R.id.guide_line_order, "field 'mGuideLineOrder'");
    view = Utils.findRequiredView(source, R.id.tv_bill, "field 'mTvBill' and method 'onTvBillClicked'");
    target.mTvBill = Utils.castView(view, R.id.tv_bill, "field 'mTvBill'", TextView.class);
    tvBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvBillClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_card, "field 'mTvCard' and method 'onMTvCardClicked'");
    target.mTvCard = Utils.castView(view, R.id.tv_card, "field 'mTvCard'", TextView.class);
    tvCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMTvCardClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdraw_record, "field 'mTvWithdrawRecord' and method 'onMTvWithdrawRecordClicked'");
    target.mTvWithdrawRecord = Utils.castView(view, R.id.tv_withdraw_record, "field 'mTvWithdrawRecord'", TextView.class);
    tvWithdrawRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMTvWithdrawRecordClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service, "field 'mTvService' and method 'onMTvServiceClicked'");
    target.mTvService = Utils.castView(view, R.id.tv_service, "field 'mTvService'", TextView.class);
    tvServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMTvServiceClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_help, "field 'mTvHelp' and method 'onMTvHelpCenterClicked'");
    target.mTvHelp = Utils.castView(view, R.id.tv_help, "field 'mTvHelp'", TextView.class);
    tvHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMTvHelpCenterClicked();
      }
    });
    // The remaining display views are checked against their expected classes here, so the layout
    // must use ScrollView, the support RecyclerView and ConstraintLayout, or subclasses of them,
    // under these ids.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
    target.mLayoutInstallmentMall = Utils.findRequiredViewAsType(source, R.id.layout_installment_mall, "field 'mLayoutInstallmentMall'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTextLimit = Utils.findRequiredViewAsType(source, R.id.text_limit, "field 'mTextLimit'", TextView.class);
    target.mLayoutAudit = Utils.findRequiredViewAsType(source, R.id.layout_audit, "field 'mLayoutAudit'", ConstraintLayout.class);
    target.mLineWithdrawRecord = Utils.findRequiredView(source, R.id.line_withdraw_record, "field 'mLineWithdrawRecord'");
    target.mLineBill = Utils.findRequiredView(source, R.id.line_bill, "field 'mLineBill'");
    target.mLayoutLimitUpdating = Utils.findRequiredViewAsType(source, R.id.layout_limit_updating, "field 'mLayoutLimitUpdating'", LinearLayout.class);
    target.mTvMaxLimit = Utils.findRequiredViewAsType(source, R.id.tv_max_limit, "field 'mTvMaxLimit'", TextView.class);
    // tv_coupon is bound last, after the display views, and needs the same unbind cleanup as the
    // other clickable views.
    view = Utils.findRequiredView(source, R.id.tv_coupon, "field 'mTvCoupon' and method 'onTvCouponClicked'");
    target.mTvCoupon = Utils.castView(view, R.id.tv_coupon, "field 'mTvCoupon'", TextView.class);
    tvCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvCouponClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigned is cleared, so the fragment holds no view references
    // after unbind; fragment code that runs later must expect these to be null.
    target.mViewTopBg = null;
    target.mImgPortrait = null;
    target.mTvPhone = null;
    target.mImgSetting = null;
    target.mTvLimit = null;
    target.mTextUsedLimit = null;
    target.mTvUsedLimit = null;
    target.mTvUpLimit = null;
    target.mLayoutDfk = null;
    target.mLayoutDfh = null;
    target.mLayoutDsh = null;
    target.mLayoutQbdd = null;
    target.mLayoutOrder = null;
    target.mGuideLineOrder = null;
    target.mTvBill = null;
    target.mTvCard = null;
    target.mTvWithdrawRecord = null;
    target.mTvService = null;
    target.mTvHelp = null;
    target.mScrollView = null;
    target.mLayoutInstallmentMall = null;
    target.mRecyclerView = null;
    target.mTextLimit = null;
    target.mLayoutAudit = null;
    target.mLineWithdrawRecord = null;
    target.mLineBill = null;
    target.mLayoutLimitUpdating = null;
    target.mTvMaxLimit = null;
    target.mTvCoupon = null;

    // Listeners are removed through the saved references, since the fragment's fields are already
    // null; this also drops the anonymous listeners, which capture target, from the views.
    imgPortraitView.setOnClickListener(null);
    imgPortraitView = null;
    imgSettingView.setOnClickListener(null);
    imgSettingView = null;
    tvUpLimitView.setOnClickListener(null);
    tvUpLimitView = null;
    layoutDfkView.setOnClickListener(null);
    layoutDfkView = null;
    layoutDfhView.setOnClickListener(null);
    layoutDfhView = null;
    layoutDshView.setOnClickListener(null);
    layoutDshView = null;
    layoutQbddView.setOnClickListener(null);
    layoutQbddView = null;
    tvBillView.setOnClickListener(null);
    tvBillView = null;
    tvCardView.setOnClickListener(null);
    tvCardView = null;
    tvWithdrawRecordView.setOnClickListener(null);
    tvWithdrawRecordView = null;
    tvServiceView.setOnClickListener(null);
    tvServiceView = null;
    tvHelpView.setOnClickListener(null);
    tvHelpView = null;
    // Each saved view is nulled after its listener is removed, leaving this object with no view
    // references; this list must match the thirteen clickable views set in the constructor, or a
    // null saved field would throw here.
    tvCouponView.setOnClickListener(null);
    tvCouponView = null;
  }
}
