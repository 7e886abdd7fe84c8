package com.ixtatia.mall.api;

import com.ixtatia.mall.base.BaseEntity;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 用户行为数据上报。
 */
public interface BigDataApiService {

    //页面停留上报
    @FormUrlEncoded
    @POST("statistic/duration")
    Flowable<BaseEntity> statisticDuration(@Field("customerId") String customerId, @Field("phoneNum") String phoneNum,
                                           @Field("nextPage") String nextPage, @Field("currentPage") String currentPage,
                                           @Field("javaClass") String javaClass, @Field("terminalType") String terminalType,
                                           @Field("eventId") String eventId);
}
