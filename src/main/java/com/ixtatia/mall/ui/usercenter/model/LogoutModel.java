/*
 * Sends the logout request for the current user. logout reads the phone number from AndroidUtil,
 * passes the call through RxUtil.rxSchedulerHelper with the held activity, and subscribes the
 * caller's subscriber.
 */
package com.ixtatia.mall.ui.usercenter.model;

import com.ixtatia.mall.api.UserApiService;
import com.ixtatia.mall.base.BaseEntity;
import com.ixtatia.mall.base.BaseModel;
import com.ixtatia.mall.utils.AndroidUtil;
import com.ixtatia.mall.utils.net.CommonSubscriber;
import com.ixtatia.mall.utils.net.RxUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

public class LogoutModel extends BaseModel {

    /**
     * Set by field injection after the constructor, so logout must not run before injection
     * completes.
     */
    @Inject
    UserApiService userApi;

    private final RxAppCompatActivity activity;

    @Inject
    public LogoutModel(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    public void logout(CommonSubscriber<BaseEntity> logoutSub) {
        userApi.loginOut(AndroidUtil.getPhoneNum())
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribeWith(logoutSub);
    }
}
