/*
 * Handles the SMS steps of password reset with SmsModel and ResetPwdSmsActivity. getSmsCode sends
 * a code and starts the view's countdown through a callback subscriber. verifySmsCode checks the
 * code through an Rx stream whose disposable is stored in the presenter's set, and on success it
 * moves the view on to the reset screen.
 */
package com.ixtatia.mall.ui.usercenter.presenter;

import com.ixtatia.mall.base.BaseEntity;
import com.ixtatia.mall.base.RxPresenter;
import com.ixtatia.mall.ui.usercenter.activity.ResetPwdSmsActivity;
import com.ixtatia.mall.ui.usercenter.bean.GetSmsInfo;
import com.ixtatia.mall.ui.usercenter.model.SmsModel;
import com.ixtatia.mall.utils.net.CommonSubscriber;
import com.ixtatia.mall.utils.net.SubscriberImpl;

import javax.inject.Inject;

public class ResetPwdSmsPresenter extends RxPresenter<ResetPwdSmsActivity, SmsModel> {

    @Inject
    public ResetPwdSmsPresenter() {

    }

    /**
     * 获取短信验证码
     */
    public void getSmsCode(String phone, String blackBox, String customerIp) {
        // The success path only starts the countdown. The cast to GetSmsInfo throws if the model
        // passes any other entity type.
        mModel.sendSmsCode(phone, blackBox, customerIp, new CommonSubscriber() {
            @Override
            public void getData(BaseEntity entity) {
                handleSuccess((GetSmsInfo) entity);
            }

            public void handleSuccess(GetSmsInfo smsInfo) {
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
                mView.showToast("\u7f51\u7edc\u8fde\u63a5\u9519\u8bef");
            }
        });

    }

    /**
     * 验证短信验证码
     */
    public void verifySmsCode(String phone, String smsCode) {
        // doFinally closes the loading dialog once the stream ends or is disposed, whichever of
        // the three SubscriberImpl callbacks ran, so none of the handlers below needs to do it.
        io.reactivex.disposables.Disposable disposable =
                mModel.checkSmsCode(phone, smsCode)
                        .doFinally(() -> cancelLoading())
                        .subscribeWith(new SubscriberImpl<>(
                                info -> onSmsSuccess(info),
                                msg -> onSmsError(msg),
                                () -> onNetworkError()));

        // The subscription is added to getDisposableSet() so it can be disposed along with the
        // others held there.
        getDisposableSet().add(disposable);
    }

    private void cancelLoading() throws Exception {
        mView.cancelLoadingDialog();
    }

    private void onSmsSuccess(GetSmsInfo info) {
        mView.goToResetPwd();
    }

    private void onSmsError(String msg) {
        mView.showToast(msg);
    }

    private void onNetworkError() {
        mView.showToast("\u7f51\u7edc\u8fde\u63a5\u9519\u8bef");
    }

}
