/*
 * Returns register, login and password recovery requests as Flowables, leaving subscription to the
 * caller. All three hash the plain password with MD5Utils.createMD532 before sending, so callers
 * pass the raw password. Each stream passes through RxUtil.rxSchedulerHelper with the held
 * activity. userApi is filled by field injection after construction.
 */
package com.ixtatia.mall.ui.usercenter.model;

import com.ixtatia.mall.api.UserApiService;
import com.ixtatia.mall.base.BaseModel;
import com.ixtatia.mall.ui.usercenter.bean.GetSmsInfo;
import com.ixtatia.mall.ui.usercenter.bean.LoginInfo;
import com.ixtatia.mall.utils.AndroidUtil;
import com.ixtatia.mall.utils.encypt.rsa.MD5Utils;
import com.ixtatia.mall.utils.net.RxUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class RegisterLoginModel extends BaseModel {

    @Inject
    UserApiService userApi;

    RxAppCompatActivity activity;

    @Inject
    public RegisterLoginModel(RxAppCompatActivity activity) {

        this.activity = activity;
    }


    public Flowable<GetSmsInfo> findPwd(String phone, String password, String smsCode) {
        password = MD5Utils.createMD532(password);
        return userApi.findPwd(phone, password, smsCode)
                .compose(RxUtil.rxSchedulerHelper(activity));
    }

    public Flowable<GetSmsInfo> register(String phone, String password, String smsCode, String blackBox, String deviceIp) {
        // register builds a map that AndroidUtil.getRequestBody turns into the request body. The
        // keys phoneNum, blackBox, customerIp, password and msgCode are what the server receives,
        // so renaming one changes the request.
        Map<String, Object> params = new HashMap<>();
                params.put("phoneNum", phone);
                params.put("blackBox", blackBox);
                params.put("customerIp",deviceIp);
                params.put("password",  MD5Utils.createMD532(password));
                params.put("msgCode", smsCode);

        return userApi.regist(AndroidUtil.getRequestBody(params))
                .compose(RxUtil.rxSchedulerHelper(activity));
    }

    /**
     * 登录
     */
    public Flowable<LoginInfo> login(String phone, String passWord) {
        // Reassigning the parameter keeps the plain password out of the call below.
        passWord = MD5Utils.createMD532(passWord);
        return userApi.login(phone, passWord, AndroidUtil.getTdId(), AndroidUtil.getNetIp(), "", 1,AndroidUtil.getClientId())
                .compose(RxUtil.rxSchedulerHelper(activity));
    }


}
