/*
 * Wraps the order detail screen's network calls: loading an order's details and its periods, and
 * completing or cancelling the order. All four methods send the customer id and app number, read
 * from AndroidUtil when the method runs, together with the order number. Each request is composed
 * with RxUtil.rxSchedulerHelper, given the activity, and the caller's subscriber is subscribed at
 * once. financeApiService is set by field injection after construction and must be present before
 * any call. The complete and cancel requests are the same ones OrderListModel sends; only the
 * activity or fragment passed to RxUtil differs.
 */
package com.ixtatia.mall.ui.order.injection;

import com.ixtatia.mall.api.FinanceApiService;
import com.ixtatia.mall.base.BaseEntity;
import com.ixtatia.mall.base.BaseModel;
import com.ixtatia.mall.ui.order.bean.OrderDetailsBean;
import com.ixtatia.mall.ui.order.bean.PeriodsBean;
import com.ixtatia.mall.utils.AndroidUtil;
import com.ixtatia.mall.utils.net.CommonSubscriber;
import com.ixtatia.mall.utils.net.RxUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

public class OrderModel extends BaseModel {

    @Inject
    FinanceApiService financeApiService;
    private final RxAppCompatActivity activity;

    @Inject
    public OrderModel(RxAppCompatActivity activity) {
        this.activity = activity;
    }


    public void loadOrderDetails(String orderNum, CommonSubscriber<OrderDetailsBean> subscriber) {
        financeApiService.getOrderDetails(AndroidUtil.getCustomerId(),
                AndroidUtil.getAppNum(), orderNum)
                .compose(RxUtil.<OrderDetailsBean>rxSchedulerHelper(activity))
                .subscribeWith(subscriber);
    }


    public void completeOrder(String orderNum, CommonSubscriber<BaseEntity> subscriber) {
        financeApiService.completeOrder(AndroidUtil.getCustomerId(),
                AndroidUtil.getAppNum(), orderNum)
                .compose(RxUtil.<BaseEntity>rxSchedulerHelper(activity))
                .subscribeWith(subscriber);
    }


    public void cancelOrder(String orderNum, CommonSubscriber<BaseEntity> subscriber) {
        financeApiService.cancelOrder(AndroidUtil.getCustomerId(),
                AndroidUtil.getAppNum(), orderNum)
                .compose(RxUtil.<BaseEntity>rxSchedulerHelper(activity))
                .subscribeWith(subscriber);
    }


    /**
     * Uses the same arguments as loadOrderDetails and differs only in the endpoint and the
     * PeriodsBean result type.
     */
    public void loadPeriods(String orderNum, CommonSubscriber<PeriodsBean> subscriber) {
        financeApiService.getPeriods(AndroidUtil.getCustomerId(),
                AndroidUtil.getAppNum(), orderNum)
                .compose(RxUtil.<PeriodsBean>rxSchedulerHelper(activity))
                .subscribeWith(subscriber);
    }


}
