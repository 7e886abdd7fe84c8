/*
 * Shows one order's details. initView reads order_id, shows a loading dialog and asks the
 * presenter for the details, and showOrderInfo then fills the screen from an OrderInfoBean. Order
 * status 1 shows the cancel button, a 立即付款 (pay now) button and a close-time countdown; status 61
 * shows 确认收货 (confirm receipt); any other status hides the bottom bar. The confirm button branches
 * on the same codes: for 1 it opens the checkout web page for a result, and for 61 it asks the
 * presenter to confirm receipt. A successful checkout result closes the screen, and the countdown
 * subscription is disposed before each restart and in onDestroy.
 */
package com.ixtatia.mall.ui.order.activity;

import android.app.Activity;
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixtatia.mall.R;
import com.ixtatia.mall.app.AppApplication;
import com.ixtatia.mall.app.ClickEventNames;
import com.ixtatia.mall.app.PageNames;
import com.ixtatia.mall.app.component.ActivityComponent;
import com.ixtatia.mall.app.config.ApiModule;
import com.ixtatia.mall.base.BaseActivity;
import com.ixtatia.mall.ui.order.adapter.OrderDetailsAdapter;
import com.ixtatia.mall.ui.order.bean.OrderInfoBean;
import com.ixtatia.mall.ui.order.popup.CancelOrderDialog;
import com.ixtatia.mall.ui.order.presenter.OrderDetailsPresenter;
import com.ixtatia.mall.utils.DeviceUtils;
import com.ixtatia.mall.utils.StatisticsUtils;
import com.ixtatia.mall.utils.TimeUtil;
import com.ixtatia.mall.widget.statusbarcompat.StatusBarCompat;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 订单详情
 */
@Route(path = "/order/OrderDetailsActivity")
public class OrderDetailsActivity extends BaseActivity<OrderDetailsPresenter> {
    /**
     * Request code for the checkout launch; onActivityResult closes this screen only when this
     * code comes back with RESULT_OK.
     */
    public static final int REQUEST_PAY = 0b11010101;

    @BindView(R.id.img_back)
    ImageView mImgBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_state)
    TextView mTvState;
    @BindView(R.id.tv_close_time)
    TextView mTvCloseTime;
    @BindView(R.id.layout_close_time)
    LinearLayout mLayoutCloseTime;
    @BindView(R.id.view_top_bg)
    View mViewTopBg;
    @BindView(R.id.tv_customer_name)
    TextView mTvCustomerName;
    @BindView(R.id.tv_customer_phone)
    TextView mTvCustomerPhone;
    @BindView(R.id.tv_customer_address)
    TextView mTvCustomerAddress;
    @BindView(R.id.layout_order_customer_info)
    ConstraintLayout mLayoutOrderCustomerInfo;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.line)
    View mLine;
    @BindView(R.id.layout_periods)
    LinearLayout mLayoutPeriods;
    @BindView(R.id.text_postage)
    TextView mTextPostage;
    @BindView(R.id.tv_postage)
    TextView mTvPostage;
    @BindView(R.id.text_periods)
    TextView mTextPeriods;
    @BindView(R.id.tv_periods)
    TextView mTvPeriods;
    @BindView(R.id.text_amount)
    TextView mTextAmount;
    @BindView(R.id.tv_amount)
    TextView mTvAmount;
    @BindView(R.id.text_goods_info)
    TextView mTextGoodsInfo;
    @BindView(R.id.text_order_time)
    TextView mTextOrderTime;
    @BindView(R.id.tv_order_time)
    TextView mTvOrderTime;
    @BindView(R.id.text_order_number)
    TextView mTextOrderNumber;
    @BindView(R.id.tv_order_number)
    TextView mTvOrderNumber;
    @BindView(R.id.layout_bottom)
    ConstraintLayout mLayoutBottom;
    @BindView(R.id.shader_layout_bottom)
    ImageView mShaderLayoutBottom;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.guide_line_customer_info)
    View mGuideLineCustomerInfo;
    @BindView(R.id.scroll_view)
    ScrollView mScrollView;

    private CancelOrderDialog cancelDialog;
    /**
     * Starts as an empty bean, so click handlers that run before the details arrive do not
     * dereference null; showOrderInfo replaces it.
     */
    private OrderInfoBean orderInfo = new OrderInfoBean();
    /**
     * The countdown subscription; startCountdown disposes any earlier one first, so at most one
     * timer runs at a time.
     */
    private Disposable disposable;
    /**
     * Kept from the intent so refresh reloads the same order.
     */
    private String orderId;

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        //隐藏分期相关信息
        if(AppApplication.isAudit){
            mLayoutPeriods.setVisibility(View.GONE);
        }
        // Turning off nested scrolling lets the item list scroll as part of the enclosing
        // ScrollView and not on its own.
        mRecyclerView.setNestedScrollingEnabled(false);
        orderId = getIntent().getStringExtra("order_id");
        showLoadingDialog();
        mPresenter.loadOrderDetails(orderId);
    }

    @OnClick(R.id.img_back)
    public void onMImgBackClicked() {
        StatisticsUtils.trackClick(ClickEventNames.clickBack,mPageId, PageNames.pageMyCenterOrderDetailsAlt);
        finish();
    }

    @OnClick(R.id.tv_cancel)
    public void onMTvCancelClicked() {
        if (cancelDialog == null) {
            // The dialog is built once and reused; its confirm callback cancels the order through
            // reloadOrder.
            cancelDialog = new CancelOrderDialog.CancelDialogBuilder(this, () -> {
                reloadOrder();
            }).build();
        }
        cancelDialog.show();
        StatisticsUtils.trackClick(ClickEventNames.clickDelete,this.mPageId,ClickEventNames.clickDelete,orderId);
    }

    private void reloadOrder() {
        showLoadingDialog();
        // Cancelling uses shOrderId from the loaded details, not the orderId from the intent.
        mPresenter.cancelOrder(orderInfo.getShOrderId());
    }

    @OnClick(R.id.tv_confirm)
    public void onTvConfirmClicked() {
        // Any status other than 1 or 61 does nothing here, and showOrderInfo hides the bottom bar
        // for those statuses.
        if (orderInfo.getOrderStatus()==1){
            // 跳转收银台
            Bundle bundle = new Bundle();
            bundle.putString("activity_title", "收银台");
            bundle.putBoolean("no_title", true);
            bundle.putString("page_Id", PageNames.pageMyCenterOrderDetails);
            bundle.putString("order_id", orderId);
            // Amount and order id are appended as query parameters; an amount of 12.50 and order
            // id A1 give checkstandUrl?amount=12.50&orderId=A1.
            bundle.putString("webview_url", ApiModule.checkstandUrl+"?amount="+orderInfo.getShouldAmount()+
                    "&orderId="+orderInfo.getShOrderId());
            // Launched for a result with REQUEST_PAY, so the outcome comes back through
            // onActivityResult.
            ARouter.getInstance().build("/usercenter/UserLoadH5Activity").with(bundle).navigation(OrderDetailsActivity.this, REQUEST_PAY);
            StatisticsUtils.trackClick(ClickEventNames.clickPay,mPageId,ClickEventNames.clickPay,orderId);
        } else if (orderInfo.getOrderStatus()==61){
            showLoadingDialog();
            mPresenter.confirmReceipt(orderInfo.getShOrderId());
            StatisticsUtils.trackClick(ClickEventNames.clickReceive,mPageId,ClickEventNames.clickReceive,orderId);
        }
    }

    /**
     * 填充数据
     */
    public void showOrderInfo(OrderInfoBean orderInfo) {
        this.orderInfo = orderInfo;
        mTvState.setText(this.orderInfo.getOrderStatusMsg());
        mTvCustomerName.setText(this.orderInfo.getReceiverName());
        mTvCustomerPhone.setText(this.orderInfo.getReceiverPhone());
        mTvCustomerAddress.setText(this.orderInfo.getReceiverAddress());

        mTvPostage.setText(String.format("¥%s", this.orderInfo.getFreightAmount()));
        // An empty stage count shows nothing; "3" shows "3期".
        mTvPeriods.setText(TextUtils.isEmpty(this.orderInfo.getOrderDetailStages()) ? "" : String.format("%s期", this.orderInfo.getOrderDetailStages()));
        // An empty receipt amount is shown as ¥0.00.
        mTvAmount.setText(String.format("¥%s", TextUtils.isEmpty(this.orderInfo.getReceiptAmount()) ? "0.00" : this.orderInfo.getReceiptAmount()));
        mTvOrderTime.setText(this.orderInfo.getCreateTime());
        mTvOrderNumber.setText(this.orderInfo.getShOrderId());
        // The pay status message goes to the adapter only for pay status 5, 6 or 7; any other
        // status passes an empty string.
        String payStatusMsg = this.orderInfo.getPayStatus() == 5 ||this.orderInfo.getPayStatus() == 6 ||this.orderInfo.getPayStatus() == 7 ?this.orderInfo.getPayStatusMsg():"";
        OrderDetailsAdapter adapter = new OrderDetailsAdapter(true,payStatusMsg);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.setGoodsList(this.orderInfo.getShOrderDetailDtos());
        // The button text and bottom-bar visibility set here must match the status codes
        // onTvConfirmClicked checks.
        if (this.orderInfo.getOrderStatus() == 1) {
            mTvCancel.setVisibility(View.VISIBLE);
            mTvConfirm.setText("立即付款");
            mLayoutCloseTime.setVisibility(View.VISIBLE);
            startCountdown();
        } else if (this.orderInfo.getOrderStatus() == 61) {
            mTvConfirm.setText("确认收货");
        } else {
            mLayoutBottom.setVisibility(View.GONE);
            mShaderLayoutBottom.setVisibility(View.GONE);
        }
    }

    private void startCountdown() {
        // validTime is read as milliseconds left, since each one-second tick subtracts 1000.
        long validTime = orderInfo.getValidTime();
        mTvCloseTime.setText(TimeUtil.getTime(validTime));
        if (disposable != null) {
            disposable.dispose();
        }
        // interval emits 0, 1, 2 and so on, starting one second after subscription; observeOn
        // moves each tick to the main thread so it can update the view.
        disposable = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    updateCountdown(validTime, tick);
                });
    }

    private void updateCountdown(long validTime, Long tick) throws Exception {
        // For validTime 2500, ticks 0, 1 and 2 give 2500, 1500 and 500, and tick 3 gives -500,
        // which reaches this branch and closes the screen.
        if (validTime - tick * 1000 <= 0) {
            finish();
        }
        mTvCloseTime.setText(TimeUtil.getTime(validTime - tick * 1000));
    }

    @OnClick(R.id.layout_periods)
    public void onLayoutPeriodsClicked() {
        // Ignores rapid repeated taps.
        if (DeviceUtils.isFastDoubleClick()) {
            return;
        }
        if (orderInfo == null) {
            return;
        }
        // Instalment periods are requested only when the order has a stage count.
        if (!TextUtils.isEmpty(orderInfo.getOrderDetailStages())) {
            mPresenter.loadPeriods(this.orderInfo.getShOrderId());
        }
    }

    public void dismissCancelDialog() {
        // Does nothing if the cancel dialog was never opened.
        if (cancelDialog != null) {
            cancelDialog.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PAY&&resultCode == Activity.RESULT_OK){
            finish();
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_details;
    }

    @Override
    protected void setStatusBar() {
        // Uses a translucent status bar so the top background image can show behind it.
        StatusBarCompat.translucentStatusBarForImage(this, true, true);
    }

    @Override
    protected void refresh() {
        super.refresh();
        showLoadingDialog();
        // Reloads the same order; the new details restart the countdown through showOrderInfo if
        // the status is still 1.
        mPresenter.loadOrderDetails(orderId);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so its ticks no longer update views or call finish after
        // destruction.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        StatisticsUtils.trackClick(ClickEventNames.clickBack,mPageId, PageNames.pageMyCenterOrderDetailsAlt);
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatisticsUtils.onPageStart(PageNames.pageMyCenterOrderDetailsAlt);
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatisticsUtils.onPageEnd(PageNames.pageMyCenterOrderDetailsAlt,mPageId,PageNames.pageMyCenterOrderDetailsAlt);
    }
}
