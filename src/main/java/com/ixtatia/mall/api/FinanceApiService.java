/*
 * Declares the Retrofit requests for orders, freight, payment, receiving addresses and bank cards;
 * each returns a Flowable that performs its HTTP call only once subscribed and then emits the
 * parsed response. Paths have no leading slash, so Retrofit resolves them under whatever base URL
 * the service is created with. An order is addressed by the customerId, appNum and orderNum triple
 * both when it is read (detail, periods) and when it is changed (complete, cancel); address
 * requests send appName where order and bank requests send appNum. Card binding spans several
 * requests: checkBankInfo and queryBankInfo take the card number, getBindSmsCode sends the card
 * and holder fields, and bind sends the card again together with smsSerial and msgCode;
 * sortBindList, unbindCard and setDefaultCard then name cards by cardNum. JSON requests take a
 * prebuilt RequestBody, so the caller sets their encoding and content type.
 */
package com.ixtatia.mall.api;

import com.ixtatia.mall.base.BaseEntity;
import com.ixtatia.mall.ui.address.bean.AddResult;
import com.ixtatia.mall.ui.address.bean.AddressData;
import com.ixtatia.mall.ui.address.bean.AddressSet;
import com.ixtatia.mall.ui.cart.bean.FreightAmountResponse;
import com.ixtatia.mall.ui.order.bean.OrderDetailsBean;
import com.ixtatia.mall.ui.order.bean.OrderListBean;
import com.ixtatia.mall.ui.order.bean.PeriodsBean;
import com.ixtatia.mall.ui.order.bean.UnifiedOrderResponse;
import com.ixtatia.mall.ui.usercenter.bean.BackCheckEntity;
import com.ixtatia.mall.ui.usercenter.bean.BankInfoEntity;
import com.ixtatia.mall.ui.usercenter.bean.BindInfoEntity;
import com.ixtatia.mall.ui.usercenter.bean.BindResult;
import com.ixtatia.mall.ui.usercenter.bean.SmsCodeEntity;
import com.ixtatia.mall.ui.usercenter.bean.SortBankSuccessBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Orders, receiving addresses and bank cards.
 */
public interface FinanceApiService {

    //订单列表，status "0"全部 "1"待付款 "51"待发货 "61"待收货
    @GET("order/list")
    Flowable<OrderListBean> getOrderList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize,
                                         @Query("status") String status, @Query("customerId") String customerId,
                                         @Query("appNum") String appNum);

    /**
     * A GET with three query values. Retrofit omits any of them that is null, so a null orderNum
     * reaches the server as an absent parameter, not as an empty one.
     */
    @GET("order/detail")
    Flowable<OrderDetailsBean> getOrderDetails(@Query("customerId") String customerId, @Query("appNum") String appNum,
                                               @Query("orderNum") String orderNum);

    //确认收货
    @FormUrlEncoded
    @POST("order/complete")
    Flowable<BaseEntity> completeOrder(@Field("customerId") String customerId, @Field("appNum") String appNum,
                                       @Field("orderNum") String orderNum);

    //取消订单
    @FormUrlEncoded
    @POST("order/cancel")
    Flowable<BaseEntity> cancelOrder(@Field("customerId") String customerId, @Field("appNum") String appNum,
                                     @Field("orderNum") String orderNum);

    //分期明细
    @GET("order/periods")
    Flowable<PeriodsBean> getPeriods(@Query("customerId") String customerId, @Query("appNum") String appNum,
                                     @Query("orderNum") String orderNum);

    //运费，JSON of FreightAmountRequest
    @POST("order/freight")
    Flowable<FreightAmountResponse> getFreightAmount(@Body RequestBody body);

    //默认收货地址
    @GET("address/default")
    Flowable<AddressSet> queryDefaultAddress(@Query("customerId") String customerId, @Query("appName") String appName,
                                             @Query("receiverDefault") int receiverDefault);

    /**
     * Paged list: pageNum and pageSize are ints and are always sent, while customerId and appName
     * are dropped from the query when null. The server decides where page numbering starts;
     * nothing here fixes it at 0 or 1.
     */
    @GET("address/list")
    Flowable<AddressSet> queryAddressList(@Query("customerId") String customerId, @Query("appName") String appName,
                                          @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * Fetches one address by addressId and returns it as AddressData, whereas the default-address
     * and list queries both return AddressSet.
     */
    @GET("address/detail")
    Flowable<AddressData> queryAddressById(@Query("customerId") String customerId, @Query("appName") String appName,
                                           @Query("addressId") String addressId);

    //新增地址，JSON
    @POST("address/add")
    Flowable<AddResult> addOrderAddress(@Body RequestBody body);

    //修改或删除(deleted "1")地址，JSON
    @POST("address/update")
    Flowable<BaseEntity> updateOrderAddress(@Body RequestBody body);

    //已绑银行卡
    @GET("bank/bind-info")
    Flowable<BindInfoEntity> queryBindInfo(@Query("customerId") String customerId, @Query("appNum") String appNum,
                                           @Query("bindType") String bindType);

    //卡号前6位查发卡行是否支持
    @GET("bank/check")
    Flowable<BackCheckEntity> checkBankInfo(@Query("cardNo") String cardNo, @Query("cardType") String cardType);

    //卡号查银行
    @FormUrlEncoded
    @POST("bank/query")
    Flowable<BankInfoEntity> queryBankInfo(@Field("cardType") String cardType, @Field("appNum") String appNum,
                                           @Field("cardNo") String cardNo, @Field("customerId") String customerId,
                                           @Field("idCardNo") String idCardNo, @Field("phoneNum") String phoneNum);

    //绑卡短信
    @FormUrlEncoded
    @POST("bank/sms-code")
    Flowable<SmsCodeEntity> getBindSmsCode(@Field("cardType") String cardType, @Field("mobile") String mobile,
                                           @Field("customerId") String customerId, @Field("cardNo") String cardNo,
                                           @Field("name") String name, @Field("idCardNo") String idCardNo,
                                           @Field("appNum") String appNum);

    //绑卡
    @FormUrlEncoded
    @POST("bank/bind")
    Flowable<BindResult> bind(@Field("cardType") String cardType, @Field("customerId") String customerId,
                              @Field("cardNo") String cardNo, @Field("bindType") String bindType,
                              @Field("smsSerial") String smsSerial, @Field("msgCode") String msgCode,
                              @Field("appNum") String appNum, @Field("phoneNum") String phoneNum);

    //银行卡排序，JSON: customerId, appNum, bindList(卡号 cardNum 与 sort)
    @POST("bank/sort")
    Flowable<SortBankSuccessBean> sortBindList(@Body RequestBody body);

    //解绑银行卡
    @FormUrlEncoded
    @POST("bank/unbind")
    Flowable<BaseEntity> unbindCard(@Field("customerId") String customerId, @Field("appNum") String appNum,
                                    @Field("cardNum") String cardNum);

    //设为默认卡
    @FormUrlEncoded
    @POST("bank/set-default")
    Flowable<BaseEntity> setDefaultCard(@Field("customerId") String customerId, @Field("appNum") String appNum,
                                        @Field("cardNum") String cardNum);

    //统一下单，payWay 1 支付宝、5 微信
    @FormUrlEncoded
    @POST("order/unified-order")
    Flowable<UnifiedOrderResponse> unifiedOrder(@Field("customerId") String customerId, @Field("appNum") String appNum,
                                                @Field("payWay") int payWay, @Field("orderNum") String orderNum,
                                                @Field("appType") int appType, @Field("identifier") int identifier);
}
