/*
 * Sends the payment-order and task-result requests for an H5 page inside an activity.
 * loadUnifiedOrder goes to FinanceApiService and saveTask to AuthenticationApiService; both pass
 * the request through RxUtil.rxSchedulerHelper bound to the activity and deliver only to the given
 * subscriber.
 */
package com.ixtatia.mall.ui.usercenter.model;

import com.ixtatia.mall.api.AuthenticationApiService;
import com.ixtatia.mall.api.FinanceApiService;
import com.ixtatia.mall.base.BaseEntity;
import com.ixtatia.mall.base.BaseModel;
import com.ixtatia.mall.ui.order.bean.UnifiedOrderResponse;
import com.ixtatia.mall.utils.AndroidUtil;
import com.ixtatia.mall.utils.net.CommonSubscriber;
import com.ixtatia.mall.utils.net.RxUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

/**
 * H5 页的支付下单与任务提交
 */
public class OrderTaskModel extends BaseModel {

    /**
     * Both API fields are filled after the constructor, so either method throws if called before
     * injection.
     */
    @Inject
    AuthenticationApiService authenticationApi;

    @Inject
    FinanceApiService financeApi;

    private final RxAppCompatActivity activity;

    @Inject
    public OrderTaskModel(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * 统一下单，payWay 1 支付宝、5 微信
     */
    public void loadUnifiedOrder(int payWay, String orderId, int appType, int identifier,
                                 CommonSubscriber<UnifiedOrderResponse> subscriber) {
        // Customer id and app number come from AndroidUtil at call time; the caller supplies only
        // payWay, orderId, appType and identifier, which pass through unchanged.
        financeApi.unifiedOrder(AndroidUtil.getCustomerId(), AndroidUtil.getAppNum(), payWay, orderId, appType, identifier)
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribeWith(subscriber);
    }

    /**
     * 提交 H5 任务结果
     */
    public void saveTask(String taskType, String taskValue, CommonSubscriber<BaseEntity> subscriber) {
        authenticationApi.saveTask(AndroidUtil.getPhoneNum(), taskType, taskValue)
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribeWith(subscriber);
    }
}
