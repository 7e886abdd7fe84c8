/*
 * Wraps authentication and operator requests for a screen bound to an RxAppCompatActivity. Two
 * methods return the composed Flowable, so the caller subscribes and controls timing; the other
 * two subscribe at once with the caller's subscriber. Every request passes through
 * RxUtil.rxSchedulerHelper with the held activity. The authenticationApi and operatorApi fields
 * are set by field injection after construction, so they are null until injection finishes.
 */
package com.ixtatia.mall.ui.usercenter.model;

import com.ixtatia.mall.api.AuthenticationApiService;
import com.ixtatia.mall.api.OperatorService;
import com.ixtatia.mall.base.BaseModel;
import com.ixtatia.mall.ui.main.bean.MakectImageEntity;
import com.ixtatia.mall.ui.usercenter.bean.ServicePassword;
import com.ixtatia.mall.ui.usercenter.bean.SubmitAuditBean;
import com.ixtatia.mall.ui.usercenter.bean.TaskStatus;
import com.ixtatia.mall.utils.AndroidUtil;
import com.ixtatia.mall.utils.net.Common2Subscriber;
import com.ixtatia.mall.utils.net.CommonSubscriber;
import com.ixtatia.mall.utils.net.RxUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Flowable;

import javax.inject.Inject;

public class AuthenticationModel extends BaseModel {

    @Inject
    AuthenticationApiService authenticationApi;

    @Inject
    OperatorService operatorApi;


    private final RxAppCompatActivity activity;

    @Inject
    public AuthenticationModel(RxAppCompatActivity activity) {
        this.activity = activity;
    }


    /**
     * Nothing is sent until the returned Flowable is subscribed. The phone number and password go
     * out unchanged.
     */
    public Flowable<ServicePassword> submitServicePassword(String phoneNum, String servicePassword) {

        return operatorApi.submitServicePassword(phoneNum, servicePassword)
                .compose(RxUtil.rxSchedulerHelper(activity));

    }

    public Flowable<TaskStatus> getTaskStatus(String taskId,String task) {
        return operatorApi.getTaskStatus(taskId,task)
                .compose(RxUtil.rxSchedulerHelper(activity));

    }

    public void getPopup(CommonSubscriber<MakectImageEntity> subscriber) {
        authenticationApi.getPopup(7)
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribeWith(subscriber);
    }


    public void submitAuthenticationInfo(String task,Common2Subscriber<SubmitAuditBean> subscriber) {

        // The phone number is read from AndroidUtil rather than passed in, and the last argument
        // is fixed at 3.
        authenticationApi.authenticationInfo(task,AndroidUtil.getPhoneNum(),3)
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribeWith(subscriber);
    }
}
