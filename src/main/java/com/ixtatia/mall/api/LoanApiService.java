package com.ixtatia.mall.api;

import com.ixtatia.mall.ui.cart.bean.GoodsCategoryBean;
import com.ixtatia.mall.ui.cart.bean.GoodsSortListBean;
import com.ixtatia.mall.ui.usercenter.bean.AuthProgressStep2Bean;
import com.ixtatia.mall.ui.usercenter.bean.BottomBannerBean;
import com.ixtatia.mall.ui.usercenter.bean.NoticeNewestList;

import io.reactivex.Flowable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Banners, goods by category and the credit line.
 */
public interface LoanApiService {

    //某类型的全部banner，按displayPosition分组
    @GET("loan/banner/all")
    Flowable<BottomBannerBean> getAllBanner(@Query("bannerType") int bannerType);

    //某类型、某位置的banner
    @GET("loan/banner/bottom")
    Flowable<BottomBannerBean> getBottomBanner(@Query("bannerType") int bannerType,
                                               @Query("displayPosition") int displayPosition);

    //授信进度
    @GET("loan/auth-progress")
    Flowable<AuthProgressStep2Bean> getAuthProgressStep2(@Query("step") int step);

    //商品分类(商品列表页的tab)
    @GET("loan/goods/categories")
    Flowable<GoodsCategoryBean> getTabItem();

    //分类下的商品，分页
    @GET("loan/goods/list")
    Flowable<GoodsSortListBean> getGoodsList(@Query("categoryNumber") String categoryNumber,
                                             @Query("pageIndex") int pageIndex,
                                             @Query("pageSize") int pageSize);

    //消息列表(最新消息)
    @GET("loan/notice/newest")
    Flowable<NoticeNewestList> getNoticeNewestList();
}
