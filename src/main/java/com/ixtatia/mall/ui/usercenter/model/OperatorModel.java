/*
 * Issues operator-side requests: a password reset posted to a full URL built from
 * ApiModule.juxinliUrl, and an operator token fetch through the authentication API. Both subscribe
 * the caller's subscriber right away, after passing through RxUtil.rxSchedulerHelper with the held
 * activity. operatorApi and authenticationApi are filled by field injection after construction.
 */
package com.ixtatia.mall.ui.usercenter.model;

import com.ixtatia.mall.api.AuthenticationApiService;
import com.ixtatia.mall.api.OperatorService;
import com.ixtatia.mall.app.config.ApiModule;
import com.ixtatia.mall.base.BaseModel;
import com.ixtatia.mall.ui.usercenter.bean.OperatorTokenBean;
import com.ixtatia.mall.ui.usercenter.bean.PhoneOperator;
import com.ixtatia.mall.ui.usercenter.bean.PhoneOperatorBean;
import com.ixtatia.mall.utils.net.Common2Subscriber;
import com.ixtatia.mall.utils.net.CommonSubscriber;
import com.ixtatia.mall.utils.net.RxUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

public class OperatorModel extends BaseModel {

    @Inject
    OperatorService operatorApi;

    @Inject
    AuthenticationApiService authenticationApi;


    private final RxAppCompatActivity activity;


    @Inject
    public OperatorModel(RxAppCompatActivity activity) {
        this.activity = activity;
    }


    /**
     * 重设密码
     */
    public void resetPassword(PhoneOperatorBean info, Common2Subscriber<PhoneOperator> subscriber) {
        // The endpoint is rebuilt on each call from ApiModule.juxinliUrl plus a fixed path. The
        // info object is sent as given.
        String url = ApiModule.juxinliUrl + "/orgApi/rest/v2/messages/reset/req";
        operatorApi.resetPassword(url, info)
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribeWith(subscriber);
    }


    public void getOperatorToken(CommonSubscriber<OperatorTokenBean> subscriber) {
        authenticationApi.getOperatorToken()
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribeWith(subscriber);
    }

}
