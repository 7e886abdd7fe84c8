/*
 * getSmsCode sends the code through a CommonSubscriber callback and, on success, starts the view's
 * countdown. verifySmsCode runs an Rx check, closes the loading dialog in doFinally, and reports
 * either onSmsCodeVerified or a toast. Network-error text comes from the injected activity's
 * getString rather than from ResourceUtils. Only the verification is kept in the disposable set.
 */
package com.ixtatia.mall.ui.usercenter.presenter;

import com.ixtatia.mall.R;
import com.ixtatia.mall.base.BaseEntity;
import com.ixtatia.mall.base.RxPresenter;
import com.ixtatia.mall.ui.usercenter.activity.SmsActivity;
import com.ixtatia.mall.ui.usercenter.bean.GetSmsInfo;
import com.ixtatia.mall.ui.usercenter.model.SmsModel;
import com.ixtatia.mall.utils.net.CommonSubscriber;
import com.ixtatia.mall.utils.net.SubscriberImpl;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * 注册或忘记密码时的短信验证码：发送，校验通过后去设置密码
 */
public class SmsPresenter extends RxPresenter<SmsActivity, SmsModel> {

    /**
     * Supplied through the constructor and used here only to read string resources.
     */
    private final RxAppCompatActivity activity;

    @Inject
    public SmsPresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * 发送验证码，blackBox 为设备指纹，customerIp 为设备 IP；成功后页面开始倒计时
     */
    public void getSmsCode(String phone, String blackBox, String customerIp) {
        mModel.sendSmsCode(phone, blackBox, customerIp, new CommonSubscriber() {
            @Override
            public void getData(BaseEntity baseEntity) {
                // The success branch leaves the loading dialog alone; only the two failure
                // branches close it.
                mView.startCountDown();
            }

            @Override
            public void showExtraOp(String errorMsg) {
                mView.cancelLoadingDialog();
                mView.showToast(errorMsg);
            }

            @Override
            public void netConnectError() {
                mView.cancelLoadingDialog();
                mView.showToast(activity.getString(R.string.network_connect_error));
            }
        });
    }

    /**
     * 校验验证码；通过后页面带着验证码去设置密码
     */
    public void verifySmsCode(String phone, String smsCode) {
        Disposable disposable = mModel.checkSmsCode(phone, smsCode)
                .doFinally(() -> mView.cancelLoadingDialog())
                .subscribeWith(new SubscriberImpl<GetSmsInfo>(
                        info -> mView.onSmsCodeVerified(),
                        msg -> mView.showToast(msg),
                        () -> mView.showToast(activity.getString(R.string.network_connect_error))));
        getDisposableSet().add(disposable);
    }
}
