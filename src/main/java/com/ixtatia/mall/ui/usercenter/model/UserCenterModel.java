/*
 * Loads user-center data for a fragment: bind info, auth progress in two steps, personal info and
 * a bottom banner, each from the user, finance or loan API. Unlike the activity-bound models,
 * requests pass through RxUtil.rxSchedulerHelper with the held RxFragment. Every method subscribes
 * the caller's CommonSubscriber at once and returns nothing. The three API fields are set by field
 * injection after the constructor, so no method may run until injection is done.
 */
package com.ixtatia.mall.ui.usercenter.model;

import com.ixtatia.mall.api.FinanceApiService;
import com.ixtatia.mall.api.LoanApiService;
import com.ixtatia.mall.api.UserApiService;
import com.ixtatia.mall.base.BaseModel;
import com.ixtatia.mall.ui.usercenter.bean.AuthProgressBean;
import com.ixtatia.mall.ui.usercenter.bean.AuthProgressStep2Bean;
import com.ixtatia.mall.ui.usercenter.bean.BindInfoEntity;
import com.ixtatia.mall.ui.usercenter.bean.BottomBannerBean;
import com.ixtatia.mall.ui.usercenter.bean.UserInfoBean;
import com.ixtatia.mall.utils.AndroidUtil;
import com.ixtatia.mall.utils.net.CommonSubscriber;
import com.ixtatia.mall.utils.net.RxUtil;
import com.trello.rxlifecycle2.components.support.RxFragment;

import javax.inject.Inject;

public class UserCenterModel extends BaseModel {

    @Inject
    UserApiService userApi;

    @Inject
    FinanceApiService financeApi;

    @Inject
    LoanApiService loanApi;

    private final RxFragment fragment;

    @Inject
    public UserCenterModel(RxFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 绑卡查询
     */
    public void queryBindInfo(String customerId, CommonSubscriber<BindInfoEntity> subscriber) {
        financeApi.queryBindInfo(customerId, AndroidUtil.getAppNum(), "1")
                .compose(RxUtil.rxSchedulerHelper(fragment))
                .subscribeWith(subscriber);
    }


    /**
     * Takes no request arguments, unlike getUserInfo, which reads the phone number from
     * AndroidUtil.
     */
    public void getAuthProgress(CommonSubscriber<AuthProgressBean> subscriber) {
        userApi.getUserAuthInfo()
                .compose(RxUtil.rxSchedulerHelper(fragment))
                .subscribeWith(subscriber);
    }


    public void getUserInfo(CommonSubscriber<UserInfoBean> subscriber) {
        userApi.getPersonalInfo(AndroidUtil.getPhoneNum())
                .compose(RxUtil.rxSchedulerHelper(fragment))
                .subscribeWith(subscriber);
    }

    public void getBottomBanner(CommonSubscriber<BottomBannerBean> subscriber) {
        // Both arguments are fixed in code, so callers cannot choose them.
        loanApi.getBottomBanner(5, 2)
                .compose(RxUtil.rxSchedulerHelper(fragment))
                .subscribeWith(subscriber);
    }

    public void getAuthProgressStep2(CommonSubscriber<AuthProgressStep2Bean> subscriber) {
        // The argument 3 is fixed, so every caller gets the same request.
        loanApi.getAuthProgressStep2(3)
                .compose(RxUtil.rxSchedulerHelper(fragment))
                .subscribeWith(subscriber);

    }
}
