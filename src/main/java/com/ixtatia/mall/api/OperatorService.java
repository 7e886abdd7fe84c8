/*
 * Declares the operator-verification requests: a form post of the service password, a task-status
 * poll, and a password reset sent to a URL the caller supplies.
 */
package com.ixtatia.mall.api;

import com.ixtatia.mall.ui.usercenter.bean.PhoneOperator;
import com.ixtatia.mall.ui.usercenter.bean.PhoneOperatorBean;
import com.ixtatia.mall.ui.usercenter.bean.ServicePassword;
import com.ixtatia.mall.ui.usercenter.bean.TaskStatus;

import io.reactivex.Flowable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * 运营商认证。Runs on the client with the long timeouts.
 */
public interface OperatorService {

    /**
     * Both values go as form fields; a null one is left out of the body.
     */
    @FormUrlEncoded
    @POST("operator/service-password")
    Flowable<ServicePassword> submitServicePassword(@Field("phoneNum") String phoneNum,
                                                    @Field("servicePassword") String servicePassword);

    /**
     * Polls by taskId and task; null values are omitted.
     */
    @GET("operator/task-status")
    Flowable<TaskStatus> getTaskStatus(@Query("taskId") String taskId, @Query("task") String task);

    //重置服务密码，url 是完整地址
    @POST
    Flowable<PhoneOperator> resetPassword(@Url String url, @Body PhoneOperatorBean bean);
}
