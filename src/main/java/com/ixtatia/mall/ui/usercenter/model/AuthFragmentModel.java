/*
 * Requests the user's authentication progress and hands it to a caller-supplied subscriber, with
 * scheduling tied to the fragment given at construction.
 */
package com.ixtatia.mall.ui.usercenter.model;

import com.ixtatia.mall.api.AuthenticationApiService;
import com.ixtatia.mall.base.BaseModel;
import com.ixtatia.mall.ui.usercenter.bean.AuthProgressBean;
import com.ixtatia.mall.utils.net.CommonSubscriber;
import com.ixtatia.mall.utils.net.RxUtil;
import com.trello.rxlifecycle2.components.support.RxFragment;

import javax.inject.Inject;

/**
 * 信用认证项的进度
 */
public class AuthFragmentModel extends BaseModel {

    @Inject
    AuthenticationApiService authenticationApi;

    /**
     * Passed to RxUtil.rxSchedulerHelper on each request; authenticationApi is set later by field
     * injection, so a call made before injection throws NullPointerException.
     */
    private final RxFragment fragment;

    @Inject
    public AuthFragmentModel(RxFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 个人认证进度
     */
    public void loadAuthProgress(CommonSubscriber<AuthProgressBean> subscriber) {
        authenticationApi.getUserAuthInfo()
                .compose(RxUtil.rxSchedulerHelper(fragment))
                .subscribeWith(subscriber);
    }
}
