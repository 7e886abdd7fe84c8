/*
 * Hands a logged-in user's new password, MD5-hashed with MD5Utils.createMD532, and the SMS code to
 * PasswordResetModel. The CommonSubscriber callbacks become view calls, and every outcome first
 * closes the loading dialog. Success shows reset_password_success and finishes the page. A failure
 * toasts either the server message or network_connect_error. No Disposable is kept, unlike the
 * Rx-based presenters.
 */
package com.ixtatia.mall.ui.usercenter.presenter;

import com.ixtatia.mall.R;
import com.ixtatia.mall.base.BaseEntity;
import com.ixtatia.mall.base.RxPresenter;
import com.ixtatia.mall.ui.usercenter.activity.ResetPwdActivity;
import com.ixtatia.mall.ui.usercenter.model.PasswordResetModel;
import com.ixtatia.mall.utils.ResourceUtils;
import com.ixtatia.mall.utils.encypt.rsa.MD5Utils;
import com.ixtatia.mall.utils.net.CommonSubscriber;

import javax.inject.Inject;

/**
 * 已登录用户重设登录密码
 */
public class ResetPwdPresenter extends RxPresenter<ResetPwdActivity, PasswordResetModel> {

    @Inject
    public ResetPwdPresenter() {
    }

    /**
     * The model sends the password as given, so it is hashed here once, as login expects.
     */
    public void resetPassword(String password, String smsCode) {
        mModel.resetPassword(MD5Utils.createMD532(password), smsCode, new CommonSubscriber() {
            @Override
            public void getData(BaseEntity baseEntity) {
                // The dialog is closed first in all three callbacks, so no branch leaves it over
                // the toast.
                mView.cancelLoadingDialog();
                mView.showToast(ResourceUtils.getString(R.string.reset_password_success));
                mView.finish();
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
