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

    @Inject
    UserApiService userApi;

    private final RxAppCompatActivity activity;

    @Inject
    public SmsModel(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * 发送短信验证码，token 为设备指纹，captcha 为设备 IP
     */
    public void sendSmsCode(String phone, String token, String captcha, CommonSubscriber<GetSmsInfo> subscriber) {
        userApi.getSmsCode(phone, token, captcha)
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
