/*
 * Loads the list of vocations through the authentication service and delivers it to the caller's
 * subscriber, with scheduling bound to the activity.
 */
package com.ixtatia.mall.ui.usercenter.model;

import com.ixtatia.mall.api.AuthenticationApiService;
import com.ixtatia.mall.base.BaseModel;
import com.ixtatia.mall.ui.usercenter.bean.VocationBean;
import com.ixtatia.mall.utils.net.CommonSubscriber;
import com.ixtatia.mall.utils.net.RxUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

/**
 * 用户职业列表
 */
public class VocationModel extends BaseModel {
    /**
     * Filled by member injection after construction; loadVocationList needs it.
     */
    @Inject
    AuthenticationApiService authenticationApi;

    /**
     * Passed to rxSchedulerHelper so the stream is tied to this activity.
     */
    private final RxAppCompatActivity activity;

    @Inject
    public VocationModel(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * Takes no request parameters; the result reaches the caller only through commonSubscriber.
     */
    public void loadVocationList(CommonSubscriber<VocationBean> commonSubscriber) {
        authenticationApi.getVocationList().compose(RxUtil.rxSchedulerHelper(activity)).subscribeWith(commonSubscriber);
    }
}
