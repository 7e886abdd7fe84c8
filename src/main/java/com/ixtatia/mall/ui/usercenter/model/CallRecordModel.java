/*
 * Loads the user's authentication progress and personal info for an activity. Each method sends
 * one UserApiService request through RxUtil.rxSchedulerHelper bound to that activity and delivers
 * the result only to the given subscriber.
 */
package com.ixtatia.mall.ui.usercenter.model;

import com.ixtatia.mall.api.UserApiService;
import com.ixtatia.mall.base.BaseModel;
import com.ixtatia.mall.ui.usercenter.bean.AuthProgressBean;
import com.ixtatia.mall.ui.usercenter.bean.UserInfoBean;
import com.ixtatia.mall.utils.AndroidUtil;
import com.ixtatia.mall.utils.net.CommonSubscriber;
import com.ixtatia.mall.utils.net.RxUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

/**
 * 认证中心：认证进度与个人信息
 */
public class CallRecordModel extends BaseModel {

    /**
     * Injected after construction, so it stays null until then and calling either load method
     * earlier throws.
     */
    @Inject
    UserApiService userApi;

    private final RxAppCompatActivity activity;

    @Inject
    public CallRecordModel(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * 个人认证进度
     */
    public void loadAuthProgress(CommonSubscriber<AuthProgressBean> subscriber) {
        userApi.getUserAuthInfo()
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribeWith(subscriber);
    }

    /**
     * 个人信息详情
     */
    public void loadPersonalInfo(CommonSubscriber<UserInfoBean> subscriber) {
        // The request is keyed by the phone number AndroidUtil holds at call time.
        userApi.getPersonalInfo(AndroidUtil.getPhoneNum())
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribeWith(subscriber);
    }
}
