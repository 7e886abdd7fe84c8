/*
 * Declares the Retrofit requests behind personal-info completion, the verification progress view,
 * identity checks and operator authorization, each returning a Flowable that sends nothing until
 * it is subscribed. Paths have no leading slash, so Retrofit appends them to the base URL the
 * service is created with. Requests come in three shapes: JSON bodies passed in as a ready
 * RequestBody, form posts built from @Field values, and GETs built from @Query values; Retrofit
 * leaves out a null String field or query value instead of sending it. Every identity request
 * carries the same busiId form field, while identityNext takes no argument at all.
 */
package com.ixtatia.mall.api;

import com.ixtatia.mall.base.BaseEntity;
import com.ixtatia.mall.ui.main.bean.MakectImageEntity;
import com.ixtatia.mall.ui.usercenter.bean.AuthProgressBean;
import com.ixtatia.mall.ui.usercenter.bean.FaceAuthenticationBean;
import com.ixtatia.mall.ui.usercenter.bean.IdCardRecognitionBean;
import com.ixtatia.mall.ui.usercenter.bean.IdentityRouteBean;
import com.ixtatia.mall.ui.usercenter.bean.OperatorTokenBean;
import com.ixtatia.mall.ui.usercenter.bean.SubmitAuditBean;
import com.ixtatia.mall.ui.usercenter.bean.UserInfoBean;
import com.ixtatia.mall.ui.usercenter.bean.VocationBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 认证：个人信息、认证进度、运营商、职业列表。
 */
public interface AuthenticationApiService {

    //完善个人信息，JSON
    @POST("auth/personal-info/complete")
    Flowable<BaseEntity> completeInfo(@Body RequestBody body);

    //修改个人信息，JSON
    @POST("auth/personal-info/update")
    Flowable<BaseEntity> updateInfo(@Body RequestBody body);

    /**
     * Takes no parameter, so nothing in the request itself names the user. UserApiService declares
     * a method with the same name and return type, bound to user/auth-progress instead.
     */
    @GET("auth/progress")
    Flowable<AuthProgressBean> getUserAuthInfo();

    /**
     * phoneNum goes into the query string; when it is null, Retrofit leaves the parameter out
     * rather than sending an empty value.
     */
    @GET("auth/personal-info")
    Flowable<UserInfoBean> getPersonalAuthInfo(@Query("phoneNum") String phoneNum);

    /**
     * type is an int, so it is always sent. UserApiService declares the same query shape under
     * user/popup.
     */
    @GET("auth/popup")
    Flowable<MakectImageEntity> getPopup(@Query("type") int type);

    //提交认证结果
    @FormUrlEncoded
    @POST("auth/submit")
    Flowable<SubmitAuditBean> authenticationInfo(@Field("task") String task, @Field("phoneNum") String phoneNum,
                                                 @Field("authType") int authType);

    //运营商token
    @GET("auth/operator-token")
    Flowable<OperatorTokenBean> getOperatorToken();

    //职业列表
    @GET("auth/vocations")
    Flowable<VocationBean> getVocationList();

    //人脸识别渠道，faceAuthType "1" = Megvii
    @GET("auth/identity/route")
    Flowable<IdentityRouteBean> getIdentityRoute();

    //人脸比对，image 为 Base64
    @FormUrlEncoded
    @POST("auth/identity/face")
    Flowable<FaceAuthenticationBean> faceAuthentication(@Field("image") String image, @Field("busiId") String busiId);

    //身份证正面识别
    @FormUrlEncoded
    @POST("auth/identity/id-front")
    Flowable<IdCardRecognitionBean> recognizeIdCardFront(@Field("image") String image, @Field("busiId") String busiId);

    //身份证反面识别
    @FormUrlEncoded
    @POST("auth/identity/id-back")
    Flowable<IdCardRecognitionBean> recognizeIdCardBack(@Field("image") String image, @Field("busiId") String busiId);

    //姓名与身份证号核验
    @FormUrlEncoded
    @POST("auth/identity/verify")
    Flowable<BaseEntity> verifyIdentity(@Field("name") String name, @Field("idNumber") String idNumber,
                                        @Field("busiId") String busiId);

    //实名认证完成
    @POST("auth/identity/next")
    Flowable<BaseEntity> identityNext();

    //保存紧急联系人，JSON
    @POST("auth/linkman")
    Flowable<BaseEntity> saveUrgentLinkman(@Body RequestBody body);

    //H5 任务结果
    @FormUrlEncoded
    @POST("auth/task")
    Flowable<BaseEntity> saveTask(@Field("phoneNum") String phoneNum, @Field("taskType") String taskType,
                                  @Field("taskValue") String taskValue);
}
