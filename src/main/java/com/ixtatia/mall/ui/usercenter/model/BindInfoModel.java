package com.ixtatia.mall.ui.usercenter.model;

import com.ixtatia.mall.api.FinanceApiService;
import com.ixtatia.mall.api.UserApiService;
import com.ixtatia.mall.base.BaseModel;
import com.ixtatia.mall.ui.usercenter.bean.BindInfoEntity;
import com.ixtatia.mall.utils.AndroidUtil;
import com.ixtatia.mall.utils.net.CommonSubscriber;
import com.ixtatia.mall.utils.net.RxUtil;
import com.trello.rxlifecycle2.components.support.RxFragment;

import javax.inject.Inject;

/**
 * Reads a customer's bind info through financeApi, with scheduling tied to the given fragment.
 */
public class BindInfoModel extends BaseModel {
    @Inject
    UserApiService userApi;
    //金融
    @Inject
    FinanceApiService financeApi;

    private final RxFragment fragment;

    @Inject
    public BindInfoModel(RxFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 用户绑定信息
     */
    public void queryBindInfo(String customerId, CommonSubscriber<BindInfoEntity> subscriber) {
        // Besides customerId, this always sends the app number from AndroidUtil.getAppNum() and
        // the fixed value "1". Callers cannot change either.
        financeApi.queryBindInfo(customerId, AndroidUtil.getAppNum(), "1")
                .compose(RxUtil.rxSchedulerHelper(fragment))
                .subscribeWith(subscriber);
    }
}
