/*
 * Drives the operator password reset screen through the shared OperatorModel and the
 * ResetOperatorPasswordActivity view. requestOperatorToken fetches a token and hands it to the
 * view. The two submit methods send the same PhoneOperatorBean to resetPassword and branch on the
 * returned process code, which leads to a toast, a captcha reset, a help web page opened for a
 * result, or a modal dialog. Each dialog's button ends the flow through finishWithResult. mModel
 * and mView come from RxPresenter, and mModel is set by the members injector after construction.
 */
package com.ixtatia.mall.ui.usercenter.presenter;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ixtatia.mall.R;
import com.ixtatia.mall.app.config.ApiModule;
import com.ixtatia.mall.base.BaseEntity;
import com.ixtatia.mall.base.RxPresenter;
import com.ixtatia.mall.ui.usercenter.activity.ResetOperatorPasswordActivity;
import com.ixtatia.mall.ui.usercenter.activity.UserLoadH5Activity;
import com.ixtatia.mall.ui.usercenter.bean.OperatorTokenBean;
import com.ixtatia.mall.ui.usercenter.bean.PhoneOperator;
import com.ixtatia.mall.ui.usercenter.bean.PhoneOperatorBean;
import com.ixtatia.mall.ui.usercenter.model.OperatorModel;
import com.ixtatia.mall.utils.net.Common2Subscriber;
import com.ixtatia.mall.utils.net.CommonSubscriber;

import javax.inject.Inject;

/**
 * 功能：重置运营商密码
 */
public class ResetOperatorPasswordPresenter extends RxPresenter<ResetOperatorPasswordActivity,
        OperatorModel> {

    /**
     * The constructor is empty because mModel is filled in by
     * ResetOperatorPresenterMembersInjector after construction, so no model call can be made here.
     */
    @Inject
    public ResetOperatorPasswordPresenter() {

    }

    /**
     * 请求运营商token
     */
    public void requestOperatorToken() {
        // The generic entity is cast to OperatorTokenBean. The view gets the token only when both
        // the bean and its data are non-null; otherwise this callback makes no view call.
        mModel.getOperatorToken(new CommonSubscriber() {
            @Override
            public void getData(BaseEntity entity) {
                OperatorTokenBean bean = (OperatorTokenBean) entity;
                handleToken(bean);
            }

            public void handleToken(OperatorTokenBean tokenBean) {
                if (tokenBean != null && tokenBean.getData() != null) {
                    mView.storeToken(tokenBean.getData());
                }
            }

            // On a server-side failure the loading dialog is closed and the subscriber's message
            // text is shown as it is.
            @Override
            public void showExtraOp(String errorMsg) {
                mView.cancelLoadingDialog();
                mView.showToast(errorMsg);
            }

            @Override
            public void netConnectError() {
                mView.cancelLoadingDialog();
                mView.showToast("\u7f51\u7edc\u5f02\u5e38");
            }
        });
    }

    /**
     * 提交运营商密码重置请求
     */
    public void checkPhoneOperator(PhoneOperatorBean bean) {
        // Common2Subscriber hands over an untyped Object, so the cast below throws
        // ClassCastException if the model delivers any other type.
        mModel.resetPassword(bean, new Common2Subscriber() {
            @Override
            public void getData(Object entity) {
                PhoneOperator operator = (PhoneOperator) entity;
                handleOperator(operator);
            }

            public void handleOperator(PhoneOperator operator) {
                mView.cancelLoadingDialog();
                // The loading dialog is already closed at this point, so a response with null data
                // ends silently.
                if (operator.getData() != null) {
                    PhoneOperator.DataBean data = operator.getData();
                    // The branches are checked in order. 11000 opens the success dialog; 10006 or
                    // 10001 shows the server text and resets the captcha; 0, 31000 or 30000 shows
                    // a fixed toast and opens the help page; any other code shows the server text.
                    // For example, a response with code 10001 refreshes the captcha, while 20000
                    // only shows a toast.
                    if (data.getProcess_code() == 11000) {
                        showResetSuccessDialog();
                    } else if (data.getProcess_code() == 10006 || data.getProcess_code() == 10001) {
                        mView.showToast(operator.getData().getContent());
                        mView.resetCaptcha();
                    } else if (data.getProcess_code() == 0 || data.getProcess_code() == 31000 ||
                            data.getProcess_code() == 30000) {
                        mView.showToast("\u53f7\u7801\u6682\u4e0d\u652f\u6301\u5728\u7ebf\u4fee\u6539\u5bc6\u7801\uff0c\u8bf7\u67e5\u770b\u91cd\u7f6e\u5e2e\u52a9");
                        openResetWebPage();
                    } else {
                        mView.showToast(data.getContent());
                    }
                }
            }

            // Only the network error is overridden here. Unlike requestOperatorToken, showExtraOp
            // is left to the base subscriber.
            @Override
            public void netConnectError() {
                mView.cancelLoadingDialog();
                mView.showToast("\u7f51\u7edc\u5f02\u5e38");
            }
        });

    }

    /**
     * 提交运营商密码重置请求，按重置流程的状态码处理结果
     */
    public void checkPhoneOperatorForReset(PhoneOperatorBean bean) {
        // This method matches checkPhoneOperator except for two branches: 11000 opens
        // showResetPasswordDialog instead of the success dialog, and the captcha pair is
        // 10002/10001 instead of 10006/10001.
        mModel.resetPassword(bean, new Common2Subscriber() {
            @Override
            public void getData(Object entity) {
                PhoneOperator operator = (PhoneOperator) entity;
                handleOperator(operator);
            }

            public void handleOperator(PhoneOperator operator) {
                mView.cancelLoadingDialog();
                if (operator.getData() != null) {
                    PhoneOperator.DataBean data = operator.getData();
                    if (data.getProcess_code() == 11000) {
                        showResetPasswordDialog();
                    } else if (data.getProcess_code() == 10002 || data.getProcess_code() == 10001) {
                        mView.showToast(operator.getData().getContent());
                        mView.resetCaptcha();
                    } else if (data.getProcess_code() == 0 || data.getProcess_code() == 31000 ||
                            data.getProcess_code() == 30000) {
                        mView.showToast("\u53f7\u7801\u6682\u4e0d\u652f\u6301\u5728\u7ebf\u4fee\u6539\u5bc6\u7801\uff0c\u8bf7\u67e5\u770b\u91cd\u7f6e\u5e2e\u52a9");
                        openResetWebPage();
                    } else {
                        mView.showToast(data.getContent());
                    }
                }
            }

            @Override
            public void netConnectError() {
                mView.cancelLoadingDialog();
                mView.showToast("\u7f51\u7edc\u5f02\u5e38");
            }
        });

    }

    /**
     * Opens UserLoadH5Activity with a bundle holding the page URL from ApiModule, a fixed title
     * and an operator flag. It is started for a result with
     * ResetOperatorPasswordActivity.REQUEST_CODE, so the returning result can be matched to that
     * code.
     */
    private void openResetWebPage() {
        Bundle bundle = new Bundle();
        bundle.putString("webview_url", ApiModule.amendPageUrl);
        bundle.putString("activity_title", "\u4fee\u6539\u670d\u52a1\u5bc6\u7801");
        bundle.putBoolean("is_from_operator", true);
        mView.startActivityForResult(UserLoadH5Activity.class, bundle, ResetOperatorPasswordActivity.REQUEST_CODE);
    }

    private void showResetPasswordDialog() {
        // mView is the activity and serves as the Context for both the Dialog and the
        // LayoutInflater. The layout is inflated with a null parent and then set as the dialog's
        // content.
        final Dialog dialog = new Dialog(mView, R.style.custom_dialog);
        View layout = LayoutInflater.from(mView).inflate(R.layout.dialog_operator_password, null);
        TextView btnNext = layout.findViewById(R.id.btn_next);
        // The button is the only way out, because cancelling by back press or by touching outside
        // is switched off below. Its click hands control to the view's finishWithResult.
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mView.finishWithResult();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(layout);
        dialog.show();
    }

    /**
     * 重置密码成功
     */
    private void showResetSuccessDialog() {
        // This follows the same modal pattern as showResetPasswordDialog with a different layout,
        // and its button also ends in finishWithResult.
        final Dialog dialog = new Dialog(mView, R.style
                .custom_dialog);
        View layout = LayoutInflater.from(mView).inflate(R.layout.dialog_reset_success, null);
        TextView btnNext = layout.findViewById(R.id.btn_next);
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mView.finishWithResult();
            }

        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(layout);
        dialog.show();
    }

}
