/*
 * Drives the order details screen through the injected OrderModel. Each public method sends one
 * request with a CommonSubscriber whose callbacks update OrderDetailsActivity. loadOrderDetails
 * shows the order. confirmReceipt and cancelOrder close the screen on success. loadPeriods opens a
 * bottom dialog listing installment records. Every callback runs against mView, so the presenter
 * must be attached to its activity before any request is started.
 */
package com.ixtatia.mall.ui.order.presenter;

import android.app.Dialog;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.ixtatia.mall.R;
import com.ixtatia.mall.base.BaseEntity;
import com.ixtatia.mall.base.RxPresenter;
import com.ixtatia.mall.ui.order.activity.OrderDetailsActivity;
import com.ixtatia.mall.ui.order.adapter.PeriodsAdapter;
import com.ixtatia.mall.ui.order.bean.OrderDetailsBean;
import com.ixtatia.mall.ui.order.bean.PeriodsBean;
import com.ixtatia.mall.ui.order.injection.OrderModel;
import com.ixtatia.mall.ui.order.popup.ToastHelper;
import com.ixtatia.mall.ui.usercenter.bean.MessageEvent;
import com.ixtatia.mall.utils.DeviceUtils;
import com.ixtatia.mall.utils.EventBusUtils;
import com.ixtatia.mall.utils.net.CommonSubscriber;

import java.util.List;

import javax.inject.Inject;

/**
 * 用于订单详情界面
 */
public class OrderDetailsPresenter extends RxPresenter<OrderDetailsActivity, OrderModel> {
    @Inject
    public OrderDetailsPresenter() {
    }

    /**
     * 查询订单详情信息
     *
     * @param orderId
     */
    public void loadOrderDetails(String orderId) {
        // The raw CommonSubscriber hands back a plain BaseEntity, so getData casts it to the
        // expected bean.
        mModel.loadOrderDetails(orderId, new CommonSubscriber() {
            @Override
            public void getData(BaseEntity baseEntity) {
                OrderDetailsBean bean = (OrderDetailsBean) baseEntity;
                handleOrderDetails(bean);
            }

            public void handleOrderDetails(OrderDetailsBean bean) {
                // The loading dialog is dismissed before the null check, so an empty response
                // still clears it.
                mView.cancelLoadingDialog();
                // A missing bean or missing data ends the call quietly, with no toast and no error
                // state.
                if (bean == null || bean.getData() == null) {
                    //没有订单详情
                    return;
                }
                mView.showOrderInfo(bean.getData());
            }

            @Override
            public void showExtraOp(String extraOp) {
                // Server-side failure: the loading dialog is closed, the server's message is
                // shown, and the screen enters its error state.
                mView.cancelLoadingDialog();
                mView.showToast(extraOp);
                mView.netError();
            }

            @Override
            public void netConnectError() {
                // Connection failure is handled the same way as a server failure but shows a fixed
                // network error message.
                mView.cancelLoadingDialog();
                mView.showToast("网络异常");
                mView.netError();
            }
        });
    }

    /**
     * 收货确认
     *
     * @param orderId
     */
    public void confirmReceipt(String orderId) {
        mModel.completeOrder(orderId, new CommonSubscriber<BaseEntity>() {
            @Override
            public void getData(BaseEntity baseEntity) {
                mView.cancelLoadingDialog();
                // The activity itself serves as the Context for the success toast, which is shown
                // just before the activity finishes.
                ToastHelper.getInstance().showSuccess(mView, "收货成功", Toast.LENGTH_SHORT).show();
                // After a confirmed receipt the details screen closes itself.
                mView.finish();
            }

            @Override
            public void showExtraOp(String extraOp) {
                mView.cancelLoadingDialog();
                mView.showToast(extraOp);
            }

            @Override
            public void netConnectError() {
                mView.cancelLoadingDialog();
                mView.showToast("网络异常");
            }
        });
    }

    /**
     * 取消订单
     *
     * @param orderId
     */
    public void cancelOrder(String orderId) {
        mModel.cancelOrder(orderId, new CommonSubscriber<BaseEntity>() {
            @Override
            public void getData(BaseEntity baseEntity) {
                // Both the cancel confirmation dialog and the loading dialog are closed before the
                // toast appears.
                mView.dismissCancelDialog();
                mView.cancelLoadingDialog();
                ToastHelper.getInstance().showSuccess(mView, "订单取消成功", Toast.LENGTH_SHORT).show();
                mView.finish();
                //刷新订单列表
                EventBusUtils.post(new MessageEvent("refresh_order_list"));
            }

            @Override
            public void showExtraOp(String extraOp) {
                mView.cancelLoadingDialog();
                // Cancel failures only show a toast. Unlike loadOrderDetails, they do not call
                // netError, so the screen stays usable.
                mView.showToast(extraOp);
            }

            @Override
            public void netConnectError() {
                mView.cancelLoadingDialog();
                mView.showToast("网络异常");
            }
        });
    }

    /**
     * 查询分期信息
     *
     * @param orderId
     */
    public void loadPeriods(String orderId) {
        // loadPeriods never shows or cancels a loading dialog, and its failure callbacks are
        // empty, so errors are silently dropped.
        mModel.loadPeriods(orderId, new CommonSubscriber() {
            @Override
            public void getData(BaseEntity baseEntity) {
                PeriodsBean bean = (PeriodsBean) baseEntity;
                handlePeriods(bean);
            }

            public void handlePeriods(PeriodsBean bean) {
                // The dialog opens only when at least one record exists. A null bean, null data,
                // null records or an empty list all return without any feedback.
                if (bean == null || bean.getData() == null || bean.getData().getRecords() == null || bean.getData().getRecords().size() <= 0) {
                    return;
                }
                showPeriodsDialog(bean.getData().getPeriods(),bean.getData().getRecords());
            }

            @Override
            public void showExtraOp(String extraOp) {
            }

            @Override
            public void netConnectError() {
            }
        });
    }

    /**
     * Builds a bottom-anchored dialog from dialog_periods. Its RecyclerView is fed by a
     * PeriodsAdapter that receives the total period count along with the records.
     */
    private void showPeriodsDialog(int totalPeriods, List<PeriodsBean.DataBean.RecordsBean> records) {
        final Dialog mDialog = new Dialog(mView, R.style.dialog_bottom);
        View view = LayoutInflater.from(mView).inflate(R.layout.dialog_periods, null);

        ConstraintLayout layoutRoot = view.findViewById(R.id.layout_root);
        // The root layout is stretched to the full screen width so the dialog spans the bottom
        // edge.
        layoutRoot.getLayoutParams().width = DeviceUtils.getScreenWidth();

        RecyclerView recyclerview = view.findViewById(R.id.recycler_view);
        // Nested scrolling is turned off so the list does not compete with any outer scroll
        // container in the dialog layout.
        recyclerview.setNestedScrollingEnabled(false);
        PeriodsAdapter adapter = new PeriodsAdapter(totalPeriods,records);
        recyclerview.setAdapter(adapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(mView));

        // Gravity is set before setContentView and show, so the dialog appears at the bottom.
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        mDialog.setContentView(view);
        mDialog.show();

    }
}
