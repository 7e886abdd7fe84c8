/*
 * Handles password recovery and login for the current user through the user API. resetPassword and
 * findPwd both read the phone number from AndroidUtil. resetPassword sends its passwordMd5
 * argument unchanged, while findPwd hashes the plain text with MD5Utils.createMD532 itself, so
 * passing a hash to findPwd would hash it twice. login sends the phone and password as given. Each
 * call passes through RxUtil.rxSchedulerHelper with the held activity and subscribes the caller's
 * subscriber.
 */
package com.ixtatia.mall.ui.usercenter.model;

import com.ixtatia.mall.api.UserApiService;
import com.ixtatia.mall.base.BaseModel;
import com.ixtatia.mall.ui.usercenter.bean.GetSmsInfo;
import com.ixtatia.mall.ui.usercenter.bean.LoginInfo;
import com.ixtatia.mall.utils.AndroidUtil;
import com.ixtatia.mall.utils.encypt.rsa.MD5Utils;
import com.ixtatia.mall.utils.net.CommonSubscriber;
import com.ixtatia.mall.utils.net.RxUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

public class PasswordResetModel extends BaseModel {

    /**
     * Null until field injection runs after the constructor.
     */
    @Inject
    UserApiService userApi;


    RxAppCompatActivity activity;

    @Inject
    public PasswordResetModel(RxAppCompatActivity activity) {

        this.activity = activity;
    }

    /**
     * 重设密码
     */
    public void resetPassword(String passwordMd5, String msgCode, CommonSubscriber<GetSmsInfo> subscriber) {
        userApi.reSetPwd(AndroidUtil.getPhoneNum(), passwordMd5, msgCode)
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribeWith(subscriber);
    }

    /**
     * 登录
     */
    public void login(String phone, String passWord, CommonSubscriber<LoginInfo> subscriber) {
        userApi.login(phone, passWord, AndroidUtil.getTdId(), AndroidUtil.getNetIp(), "", 1,AndroidUtil.getClientId())
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribeWith(subscriber);
    }

    /**
     * 重设密码
     */
    public void findPwd(String password, String smsCode, CommonSubscriber<GetSmsInfo> subscriber) {
        String pwd = MD5Utils.createMD532(password);
        userApi.findPwd(AndroidUtil.getPhoneNum(), pwd, smsCode)
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribeWith(subscriber);
    }
}
