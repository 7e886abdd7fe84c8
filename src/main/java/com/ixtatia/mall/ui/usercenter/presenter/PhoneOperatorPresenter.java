/*
 * Submits the operator service password for PhoneOperatorActivity through AuthenticationModel and
 * moves the screen on to the SMS step when the password is accepted. The request's subscriber,
 * returned by subscribeWith, is added to the presenter's disposable set alongside its other
 * subscriptions.
 */
package com.ixtatia.mall.ui.usercenter.presenter;

import com.ixtatia.mall.R;
import com.ixtatia.mall.base.RxPresenter;
import com.ixtatia.mall.ui.usercenter.activity.PhoneOperatorActivity;
import com.ixtatia.mall.ui.usercenter.bean.ServicePassword;
import com.ixtatia.mall.ui.usercenter.model.AuthenticationModel;
import com.ixtatia.mall.utils.AndroidUtil;
import com.ixtatia.mall.utils.ResourceUtils;
import com.ixtatia.mall.utils.net.SubscriberImpl;
import com.ixtatia.mall.utils.prefs.NoClearSPHelper;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * 运营商认证第一步：服务密码
 */
public class PhoneOperatorPresenter extends RxPresenter<PhoneOperatorActivity, AuthenticationModel> {

    @Inject
    NoClearSPHelper spHelper;

    @Inject
    public PhoneOperatorPresenter() {
    }

    /**
     * An accepted password makes the operator send an SMS code, which the next screen asks for.
     */
    public void submitServicePassword(String servicePassword) {
        // The phone number is read from AndroidUtil at call time. A server message or a network
        // failure becomes a toast, and the screen stays where it is.
        Disposable disposable = mModel.submitServicePassword(AndroidUtil.getPhoneNum(), servicePassword)
                .subscribeWith(new SubscriberImpl<ServicePassword>(
                        result -> mView.goToSmsOperator(),
                        message -> mView.showToast(message),
                        () -> mView.showToast(ResourceUtils.getString(R.string.network_connect_error))));
        getDisposableSet().add(disposable);
    }
}
