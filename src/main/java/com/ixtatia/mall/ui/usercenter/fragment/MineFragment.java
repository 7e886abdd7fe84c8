/*
 * Drives the user-center screen: it shows the login state and a masked phone number, a
 * credit-limit panel, an optional horizontal banner strip, and entries that open other screens by
 * route path with a Bundle that always carries page_Id. refresh asks MinePresenter for auth
 * progress and bind info when logged in, and for banners outside audit builds. The public
 * showAuthProgress, showRiskStatus, setBindInfo and showInstallmentMall methods write results into
 * the views and into the certified and bindInfo fields, which the click handlers then read.
 * Auth-status polling is started only from showRiskStatus and is stopped when the page is hidden
 * or paused or reaches a final status.
 */
package com.ixtatia.mall.ui.usercenter.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtatia.mall.R;
import com.ixtatia.mall.app.AppApplication;
import com.ixtatia.mall.app.ClickEventNames;
import com.ixtatia.mall.app.PageNames;
import com.ixtatia.mall.app.component.FragmentComponent;
import com.ixtatia.mall.app.config.ApiModule;
import com.ixtatia.mall.base.BaseFragment;
import com.ixtatia.mall.ui.main.widget.UdeskHelper;
import com.ixtatia.mall.ui.order.activity.OrderActivity;
import com.ixtatia.mall.ui.usercenter.adapter.InstallmentMallAdapter;
import com.ixtatia.mall.ui.usercenter.presenter.MinePresenter;
import com.ixtatia.mall.ui.usercenter.bean.AuthProgressBean;
import com.ixtatia.mall.ui.usercenter.bean.AuthProgressStep2Bean;
import com.ixtatia.mall.ui.usercenter.bean.BindInfoEntity;
import com.ixtatia.mall.ui.usercenter.bean.BottomBannerBean;
import com.ixtatia.mall.utils.AndroidUtil;
import com.ixtatia.mall.utils.DeviceUtils;
import com.ixtatia.mall.utils.NumberUtils;
import com.ixtatia.mall.utils.StatisticsUtils;
import com.ixtatia.mall.utils.prefs.NoClearSPHelper;
import com.ixtatia.mall.widget.statusbarcompat.StatusBarCompat;

import java.util.List;

import javax.inject.Inject;

/**
 * @desc 用户界面
 */

public class MineFragment extends BaseFragment<MinePresenter> {


    @BindView(R.id.img_setting)
    ImageView mImgSetting;
    @BindView(R.id.img_portrait)
    ImageView mImgPortrait;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;

    @BindView(R.id.tv_used_limit)
    TextView mTvUsedLimit;
    @BindView(R.id.guide_line_order)
    View mGuideLineOrder;
    @BindView(R.id.line_withdraw_record)
    View mLineWithdrawRecord;
    @BindView(R.id.scroll_view)
    ScrollView mScrollView;
    @BindView(R.id.text_limit)
    TextView mTextLimit;
    @BindView(R.id.tv_limit)
    TextView mTvLimit;
    @BindView(R.id.tv_max_limit)
    TextView mTvMaxLimit;
    @BindView(R.id.tv_up_limit)
    TextView mTvUpLimit;
    @BindView(R.id.text_used_limit)
    TextView mTextUsedLimit;
    @BindView(R.id.layout_limit_updating)
    LinearLayout mLayoutLimitUpdating;
    @BindView(R.id.view_top_bg)
    View mViewTopBg;
    /**
     * True only when the last auth progress reported isCertificationCompleted == 1; reset to false
     * on logout. It decides raise-limit versus authentication, gates the bank-card entry, and is
     * passed to the account screen under the key "order_id".
     */
    private boolean certified;
    /**
     * Stored by setBindInfo and cleared on logout; goToBankCard does nothing for a certified user
     * while this or its data list is null.
     */
    private BindInfoEntity bindInfo;


    /**
     * Supplies the default (unauthenticated) limit string used whenever no real quota is shown;
     * filled by inject, so it is usable only after injection.
     */
    @Inject
    NoClearSPHelper spHelper;
    @BindView(R.id.tv_coupon)
    TextView mTvCoupon;
    @BindView(R.id.tv_card)
    TextView mTvCard;
    @BindView(R.id.tv_withdraw_record)
    TextView mTvWithdrawRecord;
    @BindView(R.id.tv_bill)
    TextView mTvBill;
    @BindView(R.id.line_bill)
    View mLineBill;
    @BindView(R.id.tv_help)
    TextView mTvHelp;
    @BindView(R.id.tv_service)
    TextView mTvService;
    @BindView(R.id.layout_qbdd)
    LinearLayout mLayoutQbdd;
    @BindView(R.id.layout_dfk)
    LinearLayout mLayoutDfk;
    @BindView(R.id.layout_dfh)
    LinearLayout mLayoutDfh;
    @BindView(R.id.layout_dsh)
    LinearLayout mLayoutDsh;
    @BindView(R.id.layout_installment_mall)
    LinearLayout mLayoutInstallmentMall;
    @BindView(R.id.layout_audit)
    ConstraintLayout mLayoutAudit;
    @BindView(R.id.layout_order)
    LinearLayout mLayoutOrder;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }


    /**
     * Makes the first onResume skip refreshing; it is cleared on that first resume even when the
     * fragment is hidden.
     */
    private boolean firstResume = true;

    /**
     * Last auth progress bean; only read inside showAuthProgress to derive certified.
     */
    private AuthProgressBean authProgress;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView() {
        // Audit builds hide the audit block and the withdraw, bill and help entries with their
        // dividers. showInstallmentMall's empty branch makes mLineWithdrawRecord visible again,
        // and refresh skips the banner request in audit builds.
        if (AppApplication.isAudit)//是审核版本，隐藏自己
        {
            mLayoutAudit.setVisibility(View.GONE);
            mTvWithdrawRecord.setVisibility(View.GONE);//待审核状态下，隐藏提现
            mLineWithdrawRecord.setVisibility(View.GONE);
            mTvBill.setVisibility(View.GONE);
            mTvHelp.setVisibility(View.GONE);
            mLineBill.setVisibility(View.GONE);
        }

    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // On becoming visible the login view is reset first, so a logged-out user never sees the
        // previous user's limits, then fresh data is requested. On hiding, the page statistic is
        // closed and polling stops so it does not run off-screen.
        if (!hidden) {
            refreshLoginView();

            refresh();
            StatusBarCompat.translucentStatusBarForImage(getActivity(), true, false);
            StatisticsUtils.onPageStart(PageNames.pageMyCenter);
        } else {
            StatisticsUtils.onPageEnd(PageNames.pageMyCenter, "", PageNames.pageMyCenter);
            mPresenter.stopAuthStatusPolling();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Later resumes of a visible fragment redo the login view, page statistic and refresh; a
        // hidden fragment is updated by onHiddenChanged(false) instead.
        if (this.firstResume || isHidden()) {
            this.firstResume = false;
            return;
        }
        refreshLoginView();
        StatisticsUtils.onPageStart(PageNames.pageMyCenter);
        refresh();
    }


    /**
     * Masks the middle digits only when the number is longer than 8 characters: "12345678901"
     * becomes "123" + "****" + "8901". Shorter, empty or null values are shown unchanged.
     */
    private void showPhoneNumber() {
        String phone = AndroidUtil.getPhoneNum();
        //隐藏手机号中间四位
        if (!TextUtils.isEmpty(phone) && phone.length() > 8) {
            String header = phone.substring(0, 3);
            String lastFour = phone.substring(7);
            phone = header + "****" + lastFour;
        }
        mTvPhone.setText(phone);
    }


    @Override
    public void netError() {
        super.netError();
    }


    @Override
    protected void refresh() {
        super.refresh();
        // Auth progress and bind info need a logged-in user. Banners are requested even when
        // logged out, except in audit builds.
        if (AndroidUtil.checkLogin()) {
            mPresenter.requestAuthProgress();
            mPresenter.requestBindInfo();
        }
        if (!AppApplication.isAudit) {
            mPresenter.requestBottomBanner();
        }
    }

    /**
     * Opens the coupon web page through UserLoadH5Activity, without a login check or double-click
     * guard. webview_url, activity_title, no_title and page_Id are the keys every H5 entry here
     * sends.
     */
    @OnClick(R.id.tv_coupon)
    public void onTvCouponClicked() {
        Bundle bundle = new Bundle();
        bundle.putString("webview_url", ApiModule.couponUrl);
        bundle.putString("activity_title", "优惠券");
        bundle.putBoolean("no_title", true);
        bundle.putString("page_Id", PageNames.pageMyCenter);
        startActivity("/usercenter/UserLoadH5Activity", bundle);
    }

    @OnClick(R.id.tv_up_limit)
    public void onMTvUpLimitClicked() {
        // Order matters: debounce, then the login redirect, then the certified branch. Only the
        // raise-limit page gets isRefresh "2"; uncertified users are sent to authentication
        // instead.
        if (DeviceUtils.isFastDoubleClick()) return;
        if (redirectIfNotLogin()) return;
        if (certified) {//已认证提升额度
            Bundle bundle = new Bundle();
            bundle.putString("webview_url", ApiModule.raiseUrl);
            bundle.putString("activity_title", "提升额度");
            bundle.putString("isRefresh", "2");
            bundle.putBoolean("no_title", true);
            bundle.putString("page_Id", PageNames.pageMyCenter);
            startActivity("/usercenter/UserLoadH5Activity", bundle);
            StatisticsUtils.trackClick(ClickEventNames.clickUpcredit, "", PageNames.pageMyCenter);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("page_Id", PageNames.pageMyCenter);
            startActivity("/usercenter/AuthenticationActivity", bundle);
            StatisticsUtils.trackClick(ClickEventNames.clickAuth, "", PageNames.pageMyCenter);
        }
    }


    @OnClick(R.id.img_setting)
    public void onImgSettingClicked() {
        if (DeviceUtils.isFastDoubleClick())
            return;
        Bundle bundle = new Bundle();
        bundle.putString("page_Id", PageNames.pageMyCenter);
        startActivity("/usercenter/SettingActivity", bundle);
        StatisticsUtils.trackClick(ClickEventNames.clickSetup, "", PageNames.pageMyCenter);
    }

    @OnClick(R.id.img_portrait)
    public void onImgPortraitClicked() {
        if (DeviceUtils.isFastDoubleClick())
            return;
        // The click is tracked before the login check, so taps by logged-out users are counted
        // too.
        StatisticsUtils.trackClick(ClickEventNames.clickHead, "", PageNames.pageMyCenter);
        if (redirectIfNotLogin()) return;
        Bundle bundle = new Bundle();
        bundle.putBoolean("order_id", certified);
        bundle.putString("page_Id", PageNames.pageMyCenter);
        startActivity("/usercenter/AccountManagementActivity", bundle);
    }


    @OnClick(R.id.tv_card)
    public void onMTvCardClicked() {
        if (DeviceUtils.isFastDoubleClick())
            return;
        // Tracked before the login check; the certified and bind-info decisions are left to
        // goToBankCard.
        StatisticsUtils.trackClick(ClickEventNames.clickCard, "", PageNames.pageMyCenter);
        if (redirectIfNotLogin()) return;
        goToBankCard();
    }

    @OnClick(R.id.tv_withdraw_record)
    public void onMTvWithdrawRecordClicked() {
        if (DeviceUtils.isFastDoubleClick()) return;
        // Tracking precedes the login redirect; the title comes from a string resource rather than
        // a literal.
        StatisticsUtils.trackClick(ClickEventNames.clickCashout, "", PageNames.pageMyCenter);
        if (redirectIfNotLogin()) return;
        Bundle bundle = new Bundle();
        bundle.putString("webview_url", ApiModule.withdrawalRecordUrl);
        bundle.putBoolean("no_title", true);
        bundle.putString("page_Id", PageNames.pageMyCenter);
        bundle.putString("activity_title", getString(R.string.text_withdraw_record));
        startActivity("/usercenter/UserLoadH5Activity", bundle);
    }

    @OnClick(R.id.layout_dfk)
    public void onMTvDfkClicked() {
        if (DeviceUtils.isFastDoubleClick()) return;
        StatisticsUtils.trackClick(ClickEventNames.clickNonPayment, "", PageNames.pageMyCenter);
        if (redirectIfNotLogin()) return;
        // Order list tabs used by the callers: layout_qbdd TAB_ALL, layout_dfk TAB_PENDING_PAYMENT,
        // layout_dfh TAB_PENDING_SHIPMENT, layout_dsh TAB_PENDING_RECEIPT.
        openOrderList(OrderActivity.TAB_PENDING_PAYMENT);
    }

    @OnClick(R.id.layout_dfh)
    public void onMTvDfhClicked() {
        // Same pattern as onMTvDfkClicked: debounce, track, require login, then open the
        // pending-shipment tab.
        if (DeviceUtils.isFastDoubleClick()) return;
        StatisticsUtils.trackClick(ClickEventNames.clickUnsent, "", PageNames.pageMyCenter);
        if (redirectIfNotLogin()) return;
        openOrderList(OrderActivity.TAB_PENDING_SHIPMENT);
    }

    @OnClick(R.id.layout_dsh)
    public void onMTvDshClicked() {
        // Opens the pending-receipt tab after the same debounce, tracking and login steps.
        if (DeviceUtils.isFastDoubleClick()) return;
        StatisticsUtils.trackClick(ClickEventNames.clickNotReceive, "", PageNames.pageMyCenter);
        if (redirectIfNotLogin()) return;
        openOrderList(OrderActivity.TAB_PENDING_RECEIPT);
    }

    @OnClick(R.id.layout_qbdd)
    public void onMTvQbddClicked() {
        // Opens the all-orders tab; the tab constant is passed through openOrderList as
        // "order_index".
        if (DeviceUtils.isFastDoubleClick()) return;
        StatisticsUtils.trackClick(ClickEventNames.clickOrder, "", PageNames.pageMyCenter);
        if (redirectIfNotLogin()) return;
        openOrderList(OrderActivity.TAB_ALL);
    }

    @OnClick(R.id.tv_help)
    public void onMTvHelpCenterClicked() {
        // Help is reachable without login; its click is tracked only after the page has been
        // started.
        if (DeviceUtils.isFastDoubleClick()) return;
        Bundle bundle = new Bundle();
        bundle.putString("webview_url", ApiModule.helpPageUrl);
        bundle.putString("activity_title", getString(R.string.help_center));
        bundle.putBoolean("no_title", true);
        bundle.putString("page_Id", PageNames.pageMyCenter);
        startActivity("/usercenter/UserLoadH5Activity", bundle);
        StatisticsUtils.trackClick(ClickEventNames.clickHelp, "", PageNames.pageMyCenter);
    }

    @OnClick(R.id.tv_service)
    public void onMTvServiceClicked() {
        if (DeviceUtils.isFastDoubleClick())
            return;
        // Chat is started from the host activity with no login check; tracking follows the launch.
        UdeskHelper.startChat(getActivity());
        StatisticsUtils.trackClick(ClickEventNames.clickService, "", PageNames.pageMyCenter);
    }

    @OnClick(R.id.tv_bill)
    public void onTvBillClicked() {
        // Bill access requires login; the click is tracked only after a successful launch, so
        // redirected taps are not counted.
        if (DeviceUtils.isFastDoubleClick()) return;
        if (redirectIfNotLogin()) return;
        Bundle bundle = new Bundle();
        bundle.putString("webview_url", ApiModule.myBillUrl);
        bundle.putBoolean("no_title", true);
        bundle.putString("activity_title", getString(R.string.text_my_bill));
        bundle.putString("page_Id", PageNames.pageMyCenter);
        startActivity("/usercenter/UserLoadH5Activity", bundle);
        StatisticsUtils.trackClick(ClickEventNames.clickBill, "", PageNames.pageMyCenter);
    }

    /**
     * 显示分期商城广告位
     */
    public void showInstallmentMall(List<BottomBannerBean.DataBean.BannerDetailListBean> bannerBeans) {
        // A non-empty list shows the banner section and hides the withdraw divider, and a new
        // adapter and horizontal layout manager are created on every call. A null or empty list
        // hides the section and restores the divider.
        if (bannerBeans != null && bannerBeans.size() > 0) {//有广告位才显示
            mLayoutInstallmentMall.setVisibility(View.VISIBLE);
            mLineWithdrawRecord.setVisibility(View.GONE);
            InstallmentMallAdapter installmentMallAdapter = new InstallmentMallAdapter();
            mRecyclerView.setAdapter(installmentMallAdapter);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mRecyclerView.setLayoutManager(layoutManager);
            installmentMallAdapter.setBanners(bannerBeans);
        } else {//没有广告位，隐藏自己
            mLayoutInstallmentMall.setVisibility(View.GONE);
            mLineWithdrawRecord.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The tab constant travels under "order_index"; callers must pass one of OrderActivity's TAB_
     * values.
     */
    private void openOrderList(int index) {
        Bundle bundle = new Bundle();
        bundle.putInt("order_index", index);
        bundle.putString("page_Id", PageNames.pageMyCenter);
        startActivity("/order/OrderActivity", bundle);
    }


    private void goToBankCard() {
        // Uncertified users get a toast, whose text differs in audit builds, and nothing opens.
        if (!certified) {
            if (AppApplication.isAudit)
                showToast(getString(R.string.text_bank_maintain));
            else
                showToast(getString(R.string.please_complete_the_mine_data_auth));
            return;
        }
        // A non-empty card list opens the manager with the whole entity serialized under
        // "bankInfo"; an empty list starts card binding. A null entity or a null list does
        // nothing.
        if (bindInfo != null && bindInfo.getData() != null) {
            if (bindInfo.getData().size() > 0) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("bankInfo", bindInfo);
                bundle.putString("page_Id", PageNames.pageMyCenter);
                startActivity("/usercenter/BankManagerActivity", bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("page_Id", PageNames.pageMyCenter);
                startActivity("/usercenter/BindCardStep1Activity", bundle);
            }
        }

    }

    /**
     * The bean and its data are dereferenced directly, so both must be non-null. Any value other
     * than 1 counts as uncertified. A certified user gets a credit-limit request and the
     * "available limit" label; otherwise the default limit is shown, used-limit views are hidden
     * and the button reads apply.
     */
    public void showAuthProgress(AuthProgressBean bean) {
        this.authProgress = bean;
        this.certified = (authProgress.getData().getIsCertificationCompleted() == 1);
        if (certified) {
            mPresenter.requestCreditLimit();

            mTvUpLimit.setText(getString(R.string.text_update_limit));
            mTextLimit.setText("可用额度(元)");
        } else {
            mTvLimit.setText(spHelper.getUnAuthenLine());
            mTextLimit.setText("最高可借额度(元)");
            mTvUsedLimit.setVisibility(View.GONE);
            mTextUsedLimit.setVisibility(View.GONE);
            mTvUpLimit.setText(getString(R.string.text_apply));
        }
    }

    /**
     * Maps the latest risk status to the panel: 2 shows real unused and used quotas and stops
     * polling; 5 shows the updating layout plus the used quota and polls; 3 shows zero and stops;
     * 1 shows the updating layout without used quota and polls; anything else shows the default
     * limit and stops. Only 1 and 5 start polling.
     */
    public void showRiskStatus(AuthProgressStep2Bean.DataBean bean) {
        if (bean.getLatestRiskIncomingStatus() == 2) {//审核通过用户
            mTvLimit.setVisibility(View.VISIBLE);
            mLayoutLimitUpdating.setVisibility(View.GONE);
            mTvLimit.setText(NumberUtils.getIntegerRound(bean.getUnusedCreditQuota()));
            mTvUsedLimit.setVisibility(View.VISIBLE);
            mTextUsedLimit.setVisibility(View.VISIBLE);
            // Used quota is rounded by NumberUtils and suffixed: a rounded value of "500" displays
            // as "500元".
            mTvUsedLimit.setText(String.format("%s元", NumberUtils.getIntegerRound(bean.getUsedCreditQuota())));
            mPresenter.stopAuthStatusPolling();
        } else if (bean.getLatestRiskIncomingStatus() == 5)//额度更新中，显示已用额度
        {
            // INVISIBLE rather than GONE keeps the limit's space, so the layout does not shift
            // while the updating view is shown.
            mTvLimit.setVisibility(View.INVISIBLE);
            mLayoutLimitUpdating.setVisibility(View.VISIBLE);
            mTvMaxLimit.setText(String.format("最高可得%s元", spHelper.getUnAuthenLine()));
            mTvUsedLimit.setVisibility(View.VISIBLE);
            mTextUsedLimit.setVisibility(View.VISIBLE);
            mTvUsedLimit.setText(String.format("%s元", NumberUtils.getIntegerRound(bean.getUsedCreditQuota())));
            mPresenter.startAuthStatusPolling();
        } else if (bean.getLatestRiskIncomingStatus() == 3)//审核不通过用户
        {
            mTvLimit.setVisibility(View.VISIBLE);
            mLayoutLimitUpdating.setVisibility(View.GONE);
            // Rejected users see literal zeros rather than server quotas.
            mTvLimit.setText("0");
            mTvUsedLimit.setVisibility(View.VISIBLE);
            mTextUsedLimit.setVisibility(View.VISIBLE);
            mTvUsedLimit.setText("0元");
            mPresenter.stopAuthStatusPolling();
        } else if (bean.getLatestRiskIncomingStatus() == 1)//有审核状态，但是没有使用信息
        {
            mTvUsedLimit.setVisibility(View.GONE);
            mTextUsedLimit.setVisibility(View.GONE);
            // Status 1 has no usage data yet, so the used-limit views are hidden before the
            // updating layout appears.
            mTvLimit.setVisibility(View.INVISIBLE);
            mLayoutLimitUpdating.setVisibility(View.VISIBLE);
            mTvMaxLimit.setText(String.format("最高可得%s元", spHelper.getUnAuthenLine()));
            mPresenter.startAuthStatusPolling();
        } else//其他状态，显示默认额度
        {
            mTvLimit.setVisibility(View.VISIBLE);
            mLayoutLimitUpdating.setVisibility(View.GONE);
            mTvLimit.setText(spHelper.getUnAuthenLine());
            mTvUsedLimit.setVisibility(View.GONE);
            mTextUsedLimit.setVisibility(View.GONE);
            mPresenter.stopAuthStatusPolling();
        }
    }


    /**
     * Logged out: clears certified and bindInfo so click handlers cannot act on a previous user's
     * state, and restores the default limit, label, login prompt and apply text. Logged in: only
     * the phone is updated; the limit views wait for showAuthProgress and showRiskStatus.
     */
    private void refreshLoginView() {
        if (!AndroidUtil.checkLogin()) {
            certified = false;
            bindInfo = null;
            mTvLimit.setVisibility(View.VISIBLE);
            mLayoutLimitUpdating.setVisibility(View.GONE);
            mTvLimit.setText(spHelper.getUnAuthenLine());
            mTvUsedLimit.setVisibility(View.GONE);
            mTextUsedLimit.setVisibility(View.GONE);
            mTextLimit.setText("最高可借额度(元)");
            mTvPhone.setText("立即登录");
            mTvUpLimit.setText(getString(R.string.text_apply));
        } else {
            showPhoneNumber();
        }
    }


    /**
     * Only stores the entity for goToBankCard; no view changes.
     */
    public void setBindInfo(BindInfoEntity bindInfo) {
        this.bindInfo = bindInfo;
    }

    /**
     * 未登录重定向,返回{@code true},需要跳转;
     * 已经登录返回{@code false},继续下面的代码;
     */
    private boolean redirectIfNotLogin() {
        // Opens the login check screen and returns true, so callers stop at once; returns false
        // when logged in.
        if (!AndroidUtil.checkLogin()) {
            Bundle bundle = new Bundle();
            bundle.putString("page_Id", PageNames.pageMyCenter);
            startActivity("/usercenter/CheckLoginActivity", bundle);
            return true;
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // A hidden fragment has already closed its statistic and stopped polling in
        // onHiddenChanged(true), so this runs only while visible.
        if (!isHidden()) {
            StatisticsUtils.onPageEnd(PageNames.pageMyCenter, "", PageNames.pageMyCenter);
            mPresenter.stopAuthStatusPolling();
        }
    }
}
