/*
 * Drives the order list fragment through the injected OrderListModel. loadOrders fetches one page
 * of orders and hands the records to the fragment. confirmReceipt and cancelOrder change a single
 * order and then make the fragment reload its data. All callbacks work on mView, which must be
 * attached before a call starts.
 */
package com.ixtatia.mall.ui.order.presenter;

import android.widget.Toast;

import com.ixtatia.mall.base.BaseEntity;
import com.ixtatia.mall.base.RxPresenter;
import com.ixtatia.mall.ui.order.bean.OrderListBean;
import com.ixtatia.mall.ui.order.fragment.OrderFragment;
import com.ixtatia.mall.ui.order.injection.OrderListModel;
import com.ixtatia.mall.ui.order.popup.ToastHelper;
import com.ixtatia.mall.utils.net.CommonSubscriber;

import javax.inject.Inject;

/**
 * 用于订单列表界面
 */
public class OrderListPresenter extends RxPresenter<OrderFragment, OrderListModel> {
    @Inject
    public OrderListPresenter() {
    }

    /**
     * loadMore is final so the anonymous subscriber can capture it. It is passed unchanged to
     * onDataLoaded along with the records, and status, orderNum and pageSize are forwarded to the
     * model as they are.
     */
    public void loadOrders(String status, int orderNum, int pageSize, final boolean loadMore) {
        mModel.loadOrderList(status, orderNum, pageSize, new CommonSubscriber() {
            @Override
            public void getData(BaseEntity baseEntity) {
                OrderListBean bean = (OrderListBean) baseEntity;
                handleOrderList(bean);
            }

            public void handleOrderList(OrderListBean bean) {
                mView.cancelLoadingDialog();
                // A null bean or null data stops here after the dialog is closed, so the fragment
                // keeps its current list.
                if (bean == null || bean.getData() == null) {
                    //无法刷新
                    return;
                }
                mView.onDataLoaded(bean.getData().getRecords(), loadMore);
            }

            @Override
            public void showExtraOp(String extraOp) {
                // Unlike the other calls, a server message is not shown here; both failure kinds
                // only switch the fragment to its error state.
                mView.cancelLoadingDialog();
                mView.netError();
            }

            @Override
            public void netConnectError() {
                mView.cancelLoadingDialog();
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
                // The fragment is not a Context, so the toast uses mView.getContext().
                ToastHelper.getInstance().showSuccess(mView.getContext(), "收货成功", Toast.LENGTH_SHORT).show();
                // The list stays on screen and is reloaded to show the changed order status,
                // rather than being closed as on the details screen.
                mView.reloadData();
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
                // success toast and the reload.
                mView.dismissCancelDialog();
                mView.cancelLoadingDialog();
                ToastHelper.getInstance().showSuccess(mView.getContext(), "订单取消成功", Toast.LENGTH_SHORT).show();
                mView.reloadData();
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
}
