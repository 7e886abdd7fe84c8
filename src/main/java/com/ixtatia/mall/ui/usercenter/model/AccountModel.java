/*
 * Sends account requests for the user center: a login call through the user API and a bind-info
 * query through the finance API. Each request goes through RxUtil.rxSchedulerHelper with the held
 * activity, and results go to the caller's CommonSubscriber. The userApi and financeApi fields are
 * filled by field injection after the constructor runs, so neither method works until injection is
 * done.
 */
package com.ixtatia.mall.ui.usercenter.model;

import com.ixtatia.mall.api.FinanceApiService;
import com.ixtatia.mall.api.UserApiService;
import com.ixtatia.mall.base.BaseModel;
import com.ixtatia.mall.ui.usercenter.bean.BindInfoEntity;
import com.ixtatia.mall.ui.usercenter.bean.LoginInfo;
import com.ixtatia.mall.utils.AndroidUtil;
import com.ixtatia.mall.utils.net.CommonSubscriber;
import com.ixtatia.mall.utils.net.RxUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

public class AccountModel extends BaseModel {

    @Inject
    UserApiService userApi;

    @Inject
    FinanceApiService financeApi;

    private final RxAppCompatActivity activity;

    @Inject
    public AccountModel(RxAppCompatActivity activity) {
        this.activity = activity;
    }


    public void login(String phone, String psd, CommonSubscriber<LoginInfo> subscriber) {

        // Phone and password are sent as given. The device fields come from AndroidUtil, with an
        // empty string and 1 fixed between them.
        userApi.login(phone, psd, AndroidUtil.getTdId(), AndroidUtil.getNetIp(), "", 1,AndroidUtil.getClientId())
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribeWith(subscriber);
    }


    public void queryBindInfo(String customerId, CommonSubscriber<BindInfoEntity> subscriber) {
        financeApi.queryBindInfo(customerId, AndroidUtil.getAppNum(), "1")
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribeWith(subscriber);
    }
}
