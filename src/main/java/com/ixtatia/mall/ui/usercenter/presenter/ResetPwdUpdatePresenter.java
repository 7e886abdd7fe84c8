/*
 * Submits the new password for the SMS reset flow through RegisterLoginModel.findPwd. One Rx
 * stream closes the loading dialog when it ends, routes the result to navigation or toasts, and
 * stores its disposable in the presenter's set.
 */
package com.ixtatia.mall.ui.usercenter.presenter;

import com.ixtatia.mall.R;
import com.ixtatia.mall.base.RxPresenter;
import com.ixtatia.mall.ui.usercenter.activity.ResetPwdUpdateActivity;
import com.ixtatia.mall.ui.usercenter.bean.GetSmsInfo;
import com.ixtatia.mall.ui.usercenter.model.RegisterLoginModel;
import com.ixtatia.mall.utils.ResourceUtils;

import javax.inject.Inject;

/**
 * 功能：重置密码
 */
public class ResetPwdUpdatePresenter extends RxPresenter<ResetPwdUpdateActivity, RegisterLoginModel> {

    @Inject
    public ResetPwdUpdatePresenter() {

    }

    /**
     * 请求修改密码
     */
    public void resetPassword(String phone, String newPwd, String smsCode) {
        // The success lambda captures phone, so the login screen is opened with the same number
        // that was used for the reset. doFinally closes the loading dialog on every ending.
        io.reactivex.disposables.Disposable disposable =
                mModel.findPwd(phone, newPwd, smsCode)
                        .doFinally(() -> cancelLoading())
                        .subscribeWith(new com.ixtatia.mall.utils.net.SubscriberImpl<>(
                                info -> onResetSuccess(phone, info),
                                msg -> onResetError(msg),
                                () -> onNetworkError()));

        getDisposableSet().add(disposable);
    }

    private void cancelLoading() throws Exception {
        mView.cancelLoadingDialog();
    }

    private void onResetSuccess(String phone, GetSmsInfo info) {
        mView.navigateToLogin(phone);
    }

    private void onResetError(String msg) {
        mView.showToast(msg);
    }

    private void onNetworkError() {
        // Unlike the SMS presenter, this message is read from a string resource instead of a
        // literal.
        mView.showToast(ResourceUtils.getString(R.string.network_connect_error));
    }

}
