/*
 * Handles password login for LoginActivity through AccountModel. The password goes through
 * MD5Utils.createMD532, and only that result is sent with the phone number. A reply either routes
 * the view to SMS verification, hands it the login info, or, when it has no data, just closes the
 * loading dialog. Error replies and network failures close the dialog and show a toast.
 */
package com.ixtatia.mall.ui.usercenter.presenter;

import com.ixtatia.mall.R;
import com.ixtatia.mall.base.BaseEntity;
import com.ixtatia.mall.base.RxPresenter;
import com.ixtatia.mall.ui.usercenter.activity.LoginActivity;
import com.ixtatia.mall.ui.usercenter.bean.LoginInfo;
import com.ixtatia.mall.ui.usercenter.model.AccountModel;
import com.ixtatia.mall.utils.ResourceUtils;
import com.ixtatia.mall.utils.encypt.rsa.MD5Utils;
import com.ixtatia.mall.utils.net.CommonSubscriber;
import com.ixtatia.mall.utils.prefs.PreferencesHelper;

import javax.inject.Inject;

public class LoginPresenter extends RxPresenter<LoginActivity, AccountModel> {

    @Inject
    public LoginPresenter() {
    }

    @Inject
    PreferencesHelper preferencesHelper;

    public void login(String phoneNumber, String password) {
        String enPassword = MD5Utils.createMD532(password);

        mModel.login(phoneNumber, enPassword, new CommonSubscriber() {

            @Override
            public void getData(BaseEntity baseEntity) {
                handleLoginResult((LoginInfo) baseEntity);
            }

            public void handleLoginResult(LoginInfo loginInfo) {

                // When there is no data, the loading dialog closes with no message shown.
                if (loginInfo.getData() != null) {
                    // A login exception state of 1 sends the user to SMS verification instead of
                    // finishing login; every other state passes loginInfo to the view.
                    if (loginInfo.getData().getLoginExceptionState() == 1) {
                        mView.cancelLoadingDialog();
                        mView.goToSmsVerification();
                    } else {
                        mView.cancelLoadingDialog();
                        mView.onLoginInfoReceived(loginInfo);
                    }
                } else {
                    mView.cancelLoadingDialog();
                }
            }

            @Override
            public void showExtraOp(String errorMsg) {
                mView.cancelLoadingDialog();
                mView.showToast(errorMsg);
            }

            @Override
            public void netConnectError() {
                mView.cancelLoadingDialog();
                mView.showToast(ResourceUtils.getString(R.string.network_connect_error));
            }
        });
    }

}
