/*
 * requestSmsCode asks the model for the status of the sms_code task under the phone number stored
 * in preferences. A reply starts the view's countdown and, when it carries data, shows that data
 * as the image code. submitSmsCode sends the typed code, and the reply counts as success only when
 * its code equals AppConstants.codeSuccess; otherwise its message is toasted. Only the first
 * request is kept in the disposable set.
 */
package com.ixtatia.mall.ui.usercenter.presenter;

import android.text.TextUtils;

import com.ixtatia.mall.R;
import com.ixtatia.mall.app.AppConstants;
import com.ixtatia.mall.base.RxPresenter;
import com.ixtatia.mall.ui.usercenter.activity.SmsOperatorActivity;
import com.ixtatia.mall.ui.usercenter.bean.SubmitAuditBean;
import com.ixtatia.mall.ui.usercenter.bean.TaskStatus;
import com.ixtatia.mall.ui.usercenter.model.AuthenticationModel;
import com.ixtatia.mall.utils.AndroidUtil;
import com.ixtatia.mall.utils.ResourceUtils;
import com.ixtatia.mall.utils.net.Common2Subscriber;
import com.ixtatia.mall.utils.net.SubscriberImpl;
import com.ixtatia.mall.utils.prefs.NoClearSPHelper;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * 运营商认证第二步：运营商发到手机的短信验证码。The operator task is the user's, so it is known by
 * the phone number.
 */
public class SmsOperatorPresenter extends RxPresenter<SmsOperatorActivity, AuthenticationModel> {

    /**
     * Task asking the operator to send the SMS code again.
     */
    private static final String TASK_SMS_CODE = "sms_code";

    /**
     * Set by the members injector after construction, so it is still null inside the constructor.
     */
    @Inject
    NoClearSPHelper noClearSPHelper;

    @Inject
    public SmsOperatorPresenter() {
    }

    /**
     * 重新获取短信验证码；运营商要求图片验证码时一并显示
     */
    public void requestSmsCode() {
        Disposable disposable = mModel.getTaskStatus(AndroidUtil.getPhoneNum(), TASK_SMS_CODE)
                .subscribeWith(new SubscriberImpl<TaskStatus>(
                        this::onSmsCodeSent,
                        message -> mView.showToast(message),
                        () -> mView.showToast(ResourceUtils.getString(R.string.network_connect_error))));
        getDisposableSet().add(disposable);
    }

    private void onSmsCodeSent(TaskStatus taskStatus) {
        mView.startCountDown();
        // TextUtils.isEmpty is true for both null and "", so neither one shows an image, while the
        // countdown above has already started.
        if (!TextUtils.isEmpty(taskStatus.getData())) {
            mView.showCodeImage(taskStatus.getData());
        }
    }

    /**
     * 提交短信验证码，完成运营商认证
     */
    public void submitSmsCode(String smsCode) {
        mModel.submitAuthenticationInfo(smsCode, new Common2Subscriber<SubmitAuditBean>() {
            @Override
            public void getData(SubmitAuditBean bean) {
                // The constant is the receiver of equals, so a null bean.code goes to the message
                // toast instead of throwing.
                if (AppConstants.codeSuccess.equals(bean.code)) {
                    mView.onOperatorSuccess();
                } else {
                    mView.showToast(bean.message);
                }
            }

            @Override
            public void netConnectError() {
                mView.showToast(ResourceUtils.getString(R.string.network_connect_error));
            }
        });
    }
}
