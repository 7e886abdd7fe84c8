/*
 * Sends and checks SMS verification codes for an activity. sendSmsCode subscribes the given
 * subscriber itself, while checkSmsCode only composes the request with RxUtil.rxSchedulerHelper
 * and returns it, so the caller decides when, and whether, it is subscribed.
 */
package com.ixtatia.mall.ui.usercenter.model;

import com.ixtatia.mall.api.UserApiService;
import com.ixtatia.mall.base.BaseModel;
import com.ixtatia.mall.ui.usercenter.bean.GetSmsInfo;
import com.ixtatia.mall.utils.net.CommonSubscriber;
import com.ixtatia.mall.utils.net.RxUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Flowable;

import javax.inject.Inject;

/**
 * 短信验证码：发送与校验
 */
public class SmsModel extends BaseModel {

    /**
     * Injected after construction; both methods throw if called before that.
     */
    @Inject
    UserApiService userApi;

    private final RxAppCompatActivity activity;

    @Inject
    public SmsModel(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * 发送短信验证码，blackBox 为设备指纹，customerIp 为设备 IP
     */
    public void sendSmsCode(String phone, String blackBox, String customerIp, CommonSubscriber<GetSmsInfo> subscriber) {
        // phone, blackBox and customerIp pass to the request unchanged.
        userApi.getSmsCode(phone, blackBox, customerIp)
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribeWith(subscriber);
    }

    /**
     * 校验短信验证码；返回已调度的请求，由调用方订阅
     */
    public Flowable<GetSmsInfo> checkSmsCode(String phone, String code) {
        return userApi.checkSmsCode(phone, code)
                .compose(RxUtil.rxSchedulerHelper(activity));
    }
}
