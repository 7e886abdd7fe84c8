/*
 * Each of the three requests subscribes to a model stream with a SubscriberImpl built from a
 * success handler, a server-message handler and a network-error handler. The resulting Disposable
 * goes into the set that RxPresenter exposes through getDisposableSet. When register succeeds,
 * GetSmsInfo goes to the view. When resetPassword succeeds, the loading dialog closes and the same
 * phone is sent to the login page. When login succeeds, the dialog closes and LoginInfo is passed
 * on. Both kinds of failure end in showToast.
 */
package com.ixtatia.mall.ui.usercenter.presenter;

import com.ixtatia.mall.R;
import com.ixtatia.mall.base.RxPresenter;
import com.ixtatia.mall.ui.usercenter.activity.RegistActivity;
import com.ixtatia.mall.ui.usercenter.bean.GetSmsInfo;
import com.ixtatia.mall.ui.usercenter.bean.LoginInfo;
import com.ixtatia.mall.ui.usercenter.model.RegisterLoginModel;
import com.ixtatia.mall.utils.ResourceUtils;
import com.ixtatia.mall.utils.net.SubscriberImpl;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * 注册、忘记密码后设置新密码，以及注册成功后的登录。密码原文传给 model，由 model 加密。
 */
public class RegisterPresenter extends RxPresenter<RegistActivity, RegisterLoginModel> {

    @Inject
    public RegisterPresenter() {
    }

    /**
     * 注册；成功后由页面接着登录
     */
    public void register(String phone, String password, String smsCode, String tdId, String netIp) {
        Disposable disposable = mModel.register(phone, password, smsCode, tdId, netIp)
                .subscribeWith(new SubscriberImpl<>(this::onRegistered, this::showMessage, this::showNetworkError));
        // The Disposable is kept in the base class's disposable set rather than dropped, so the
        // running request can be disposed together with the presenter's other subscriptions.
        getDisposableSet().add(disposable);
    }

    /**
     * 忘记密码：用短信验证码设置新密码，成功后回到登录页
     */
    public void resetPassword(final String phone, String password, String smsCode) {
        Disposable disposable = mModel.findPwd(phone, password, smsCode)
                .subscribeWith(new SubscriberImpl<GetSmsInfo>(info -> {
                    mView.cancelLoadingDialog();
                    mView.navigateToLogin(phone);
                }, this::showMessage, this::showNetworkError));
        getDisposableSet().add(disposable);
    }

    public void login(String phone, String password) {
        Disposable disposable = mModel.login(phone, password)
                .subscribeWith(new SubscriberImpl<>(this::onLoggedIn, this::showMessage, this::showNetworkError));
        getDisposableSet().add(disposable);
    }

    /**
     * Unlike onLoggedIn, this leaves the loading dialog open.
     */
    private void onRegistered(GetSmsInfo smsInfo) {
        mView.onSmsInfoReceived(smsInfo);
    }

    private void onLoggedIn(LoginInfo loginInfo) {
        mView.cancelLoadingDialog();
        mView.onLoginSuccess(loginInfo);
    }

    /**
     * RegistActivity.showToast also closes the loading dialog.
     */
    private void showMessage(String message) {
        mView.showToast(message);
    }

    private void showNetworkError() {
        mView.showToast(ResourceUtils.getString(R.string.network_connect_error));
    }
}
