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

import io.reactivex.i_2;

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


    public i_2<ServicePassword> submitServicePassword(String phoneNum) {

        return operatorApi.submitServicePassword(phoneNum)
                .a(RxUtil.rxSchedulerHelper(activity));

    }

    public i_2<TaskStatus> getTaskStatus(String taskId,String task) {
        return operatorApi.getTaskStatus(taskId,task)
                .a(RxUtil.rxSchedulerHelper(activity));

    }

    public void getPopup(CommonSubscriber<MakectImageEntity> subscriber) {
        authenticationApi.getPopup(7)
                .a(RxUtil.rxSchedulerHelper(activity))
                .f(subscriber);
    }


    public void submitAuthenticationInfo(String task,Common2Subscriber<SubmitAuditBean> subscriber) {

        authenticationApi.authenticationInfo(task,AndroidUtil.getPhoneNum(),3)
                .a(RxUtil.rxSchedulerHelper(activity))
                .f(subscriber);
    }
}
