package com.ixtatia.mall.ui.cart.source;

import com.ixtatia.mall.ui.cart.bean.GoodsCategoryListBeen;
import com.ixtatia.mall.ui.cart.bean.GoodsListBeen;

import io.reactivex.Flowable;

import retrofit2.http.GET;

/**
 * Both requests take no parameters, and each returns a Flowable of its response bean.
 */
public interface GoodsService {
    @GET("/gateway/goods/not-auth/goods-category-list")
    Flowable<GoodsCategoryListBeen> fetchCategoryList();

    @GET("/gateway/goods/not-auth/home-goods-list")
    Flowable<GoodsListBeen> fetchHomeGoodsList();
}
