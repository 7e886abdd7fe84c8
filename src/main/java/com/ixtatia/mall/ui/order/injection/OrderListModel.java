/*
 * Wraps the order list's network calls for a fragment: loading pages of orders and completing or
 * cancelling one order. Each method reads the customer id and app number from AndroidUtil when it
 * is called and composes the request with RxUtil.rxSchedulerHelper, given the fragment. The
 * caller's subscriber is subscribed at once, so results arrive only there. financeApiService is
 * field-injected after construction and must be set before any call.
 */
package com.ixtatia.mall.ui.order.injection;

import com.ixtatia.mall.api.FinanceApiService;
import com.ixtatia.mall.base.BaseEntity;
import com.ixtatia.mall.base.BaseModel;
import com.ixtatia.mall.ui.order.bean.OrderListBean;
import com.ixtatia.mall.utils.AndroidUtil;
import com.ixtatia.mall.utils.net.CommonSubscriber;
import com.ixtatia.mall.utils.net.RxUtil;
import com.trello.rxlifecycle2.components.support.RxFragment;

import javax.inject.Inject;

public class OrderListModel extends BaseModel {


    @Inject
    FinanceApiService financeApiService;
    private final RxFragment fragment;

    @Inject
    public OrderListModel(RxFragment fragment) {
        this.fragment = fragment;
    }


    /**
     * The API takes its arguments in a different order from this method: page number and page size
     * first, then status, then customer id and app number.
     */
    public void loadOrderList(String status, int pageNum, int pageSize,
                              CommonSubscriber<OrderListBean> subscriber) {
        financeApiService.getOrderList(pageNum, pageSize, status,
                AndroidUtil.getCustomerId(), AndroidUtil.getAppNum())
                .compose(RxUtil.<OrderListBean>rxSchedulerHelper(fragment))
                .subscribeWith(subscriber);
    }


    public void completeOrder(String orderNum, CommonSubscriber<BaseEntity> subscriber) {
        financeApiService.completeOrder(AndroidUtil.getCustomerId(),
                AndroidUtil.getAppNum(), orderNum)
                .compose(RxUtil.<BaseEntity>rxSchedulerHelper(fragment))
                .subscribeWith(subscriber);
    }


    public void cancelOrder(String orderNum, CommonSubscriber<BaseEntity> subscriber) {
        financeApiService.cancelOrder(AndroidUtil.getCustomerId(),
                AndroidUtil.getAppNum(), orderNum)
                .compose(RxUtil.<BaseEntity>rxSchedulerHelper(fragment))
                .subscribeWith(subscriber);
    }


}
