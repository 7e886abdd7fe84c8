/*
 * Declares the Retrofit requests for sign-in, registration, password recovery, SMS codes, app
 * configuration, user details, the cart and order submission; each returns a Flowable that makes
 * its call only when subscribed. Most account calls carry a phone number, while the cart reads,
 * getUserInfo and getUserAuthInfo take no user argument at all. getSmsCode is the only request
 * here that asks for a code, and a msgCode value travels in login, findPwd, reSetPwd, checkSmsCode
 * and inside the JSON body of regist. regist and submitGoodsOrder take a prebuilt RequestBody and
 * leave serialization to the caller; the rest are forms or query strings in which Retrofit skips
 * null String values.
 */
package com.ixtatia.mall.api;

import com.ixtatia.mall.base.BaseEntity;
import com.ixtatia.mall.ui.cart.bean.CartCountBean;
import com.ixtatia.mall.ui.cart.bean.CartGoodsListBean;
import com.ixtatia.mall.ui.cart.bean.CartListBean;
import com.ixtatia.mall.ui.cart.bean.CartRecommendBean;
import com.ixtatia.mall.ui.cart.bean.SubmitOrderResponseEntity;
import com.ixtatia.mall.ui.main.bean.ConfigEntity;
import com.ixtatia.mall.ui.main.bean.MakectImageEntity;
import com.ixtatia.mall.ui.usercenter.bean.AuthProgressBean;
import com.ixtatia.mall.ui.usercenter.bean.CheckPhoneInfo;
import com.ixtatia.mall.ui.usercenter.bean.GetSmsInfo;
import com.ixtatia.mall.ui.usercenter.bean.LoginInfo;
import com.ixtatia.mall.ui.usercenter.bean.UserInfoBean;
import com.ixtatia.mall.ui.usercenter.bean.UserInfoEntity;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 用户、购物车和下单接口。The signed-in user is known by the "token" header (RequestInterceptor).
 */
public interface UserApiService {

    //登录，loginType 1 = 密码登录
    @FormUrlEncoded
    @POST("user/login")
    Flowable<LoginInfo> login(@Field("phoneNum") String phoneNum, @Field("password") String password,
                              @Field("blackBox") String blackBox, @Field("customerIp") String customerIp,
                              @Field("msgCode") String msgCode, @Field("loginType") int loginType,
                              @Field("clientId") String clientId);

    //手机号是否已注册
    @GET("user/check-phone")
    Flowable<CheckPhoneInfo> checkPhone(@Query("phoneNum") String phoneNum);

    //注册，JSON: phoneNum, blackBox, customerIp, password, msgCode
    @POST("user/register")
    Flowable<GetSmsInfo> regist(@Body RequestBody body);

    //忘记密码
    @FormUrlEncoded
    @POST("user/find-password")
    Flowable<GetSmsInfo> findPwd(@Field("phoneNum") String phoneNum, @Field("password") String password,
                                 @Field("msgCode") String msgCode);

    //重设登录密码
    @FormUrlEncoded
    @POST("user/reset-password")
    Flowable<GetSmsInfo> reSetPwd(@Field("phoneNum") String phoneNum, @Field("password") String password,
                                  @Field("msgCode") String msgCode);

    /**
     * Sends phoneNum as its only form field and declares BaseEntity, not a specific bean, as the
     * response.
     */
    @FormUrlEncoded
    @POST("user/logout")
    Flowable<BaseEntity> loginOut(@Field("phoneNum") String phoneNum);

    //系统配置
    @GET("user/config")
    Flowable<ConfigEntity> getConfig();

    //弹窗广告
    @GET("user/popup")
    Flowable<MakectImageEntity> getPopup(@Query("type") int type);

    //实名信息
    @GET("user/info")
    Flowable<UserInfoEntity> getUserInfo();

    //认证进度
    @GET("user/auth-progress")
    Flowable<AuthProgressBean> getUserAuthInfo();

    //个人信息
    @GET("user/personal-info")
    Flowable<UserInfoBean> getPersonalInfo(@Query("phoneNum") String phoneNum);

    //购物车商品数
    @GET("user/cart/count")
    Flowable<CartCountBean> getCartGoodsCount();

    /**
     * Paged cart read; pageIndex and pageSize are ints, so both are always sent. user/cart/list
     * below returns the cart without paging, as CartGoodsListBean.
     */
    @GET("user/cart/page")
    Flowable<CartListBean> getCartData(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    //购物车列表
    @GET("user/cart/list")
    Flowable<CartGoodsListBean> getGoodsList();

    //改数量(operateType 1)或删除(operateType 0)
    @FormUrlEncoded
    @POST("user/cart/change")
    Flowable<BaseEntity> changeGoods(@Field("goodsPurchaseInfo") String goodsPurchaseInfo,
                                     @Field("operateType") int operateType,
                                     @Field("goodsNumbers") String goodsNumbers,
                                     @Field("resourceId") String resourceId);

    //为您推荐
    @GET("user/cart/recommend")
    Flowable<CartRecommendBean> getCartRecommendList();

    //提交订单，JSON of SubmitOrderRequestEntity
    @POST("user/order/submit")
    Flowable<SubmitOrderResponseEntity> submitGoodsOrder(@Body RequestBody body);

    //发送短信验证码
    @FormUrlEncoded
    @POST("user/sms-code")
    Flowable<GetSmsInfo> getSmsCode(@Field("phoneNum") String phoneNum, @Field("blackBox") String blackBox,
                                    @Field("customerIp") String customerIp);

    //校验短信验证码
    @FormUrlEncoded
    @POST("user/sms-code/check")
    Flowable<GetSmsInfo> checkSmsCode(@Field("phoneNum") String phoneNum, @Field("msgCode") String msgCode);
}
