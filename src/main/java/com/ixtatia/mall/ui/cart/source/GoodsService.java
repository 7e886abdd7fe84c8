package com.ixtatia.mall.ui.cart.source;

import com.ixtatia.mall.ui.cart.bean.GoodsCategoryListBeen;
import com.ixtatia.mall.ui.cart.bean.GoodsListBeen;

import io.reactivex.i_2;

import retrofit2.http.GET;

/**
 * Both requests take no parameters, and each returns an i_2 of its response bean.
 */
public interface GoodsService {
    @GET("/gateway/goods/not-auth/goods-category-list")
    i_2<GoodsCategoryListBeen> fetchCategoryList();

    @GET("/gateway/goods/not-auth/home-goods-list")
    i_2<GoodsListBeen> fetchHomeGoodsList();
}
