/*
 * Issues the cart home page requests: banners, the home goods list, the category list, an auth
 * progress step and the cart count. Each method applies an RxUtil scheduler transformer and
 * subscribes the caller's subscriber, so results arrive only through that subscriber. The service
 * fields are set by CartHomeModelMembersInjector after construction, so no load method may be
 * called before injection finishes.
 */
package com.ixtatia.mall.ui.cart.model;

import com.ixtatia.mall.api.LoanApiService;
import com.ixtatia.mall.api.UserApiService;
import com.ixtatia.mall.base.BaseModel;
import com.ixtatia.mall.ui.cart.bean.CartCountBean;
import com.ixtatia.mall.ui.cart.bean.GoodsCategoryListBeen;
import com.ixtatia.mall.ui.cart.bean.GoodsListBeen;
import com.ixtatia.mall.ui.cart.source.GoodsService;
import com.ixtatia.mall.ui.usercenter.bean.AuthProgressStep2Bean;
import com.ixtatia.mall.ui.usercenter.bean.BottomBannerBean;
import com.ixtatia.mall.utils.AndroidUtil;
import com.ixtatia.mall.utils.net.CommonSubscriber;
import com.ixtatia.mall.utils.net.RxUtil;
import com.trello.rxlifecycle2.components.support.RxFragment;

import javax.inject.Inject;

/**
 * @Title 购物车首页数据
 */

public class CartHomeModel extends BaseModel {

    @Inject
    GoodsService cartGoodsSource;
    @Inject
    LoanApiService loanApiService;
    @Inject
    UserApiService userApiService;


    private RxFragment fragment;

    @Inject
    public CartHomeModel(RxFragment activity) {
        this.fragment = activity;
    }

    public void loadBanners(int bannerType, CommonSubscriber<BottomBannerBean> subscriber) {
        loanApiService.getAllBanner(bannerType).compose(RxUtil.rxSchedulerHelper(fragment)).subscribe(subscriber);
    }

    public void loadGoodsList(CommonSubscriber<GoodsListBeen> goodsListBeanCommonSubscriber) {
        cartGoodsSource.fetchHomeGoodsList().compose(RxUtil.rxSchedulerHelper(fragment)).subscribe(goodsListBeanCommonSubscriber);
    }

    public void loadCategoryList(CommonSubscriber<GoodsCategoryListBeen> subscriber) {
        cartGoodsSource.fetchCategoryList().compose(RxUtil.rxSchedulerHelper(fragment)).subscribe(subscriber);
    }

    public void loadAuthProgress(CommonSubscriber<AuthProgressStep2Bean> subscriber) {
        // The filter drops a response whose code is "1004" or "1005", so the subscriber gets no
        // item for it. This call uses the transformer that takes no fragment.
        loanApiService.getAuthProgressStep2(3).filter(s -> isAuthProgressValid(s)).compose(RxUtil.rxSchedulerHelper()).subscribe(subscriber);
    }

    private static boolean isAuthProgressValid(AuthProgressStep2Bean authProgressBean) throws Exception {
        return !"1004".equals(authProgressBean.code) && !"1005".equals(authProgressBean.code);
    }


    public void loadCartCount(CommonSubscriber<CartCountBean> subscriber) {
        // Two filters run in order. Nothing passes while AndroidUtil.checkLogin() is false, and a
        // logged-in response is still dropped when its code is "1004" or "1005".
        userApiService.getCartGoodsCount()
                .filter(beanBaseBean -> checkCartCountLogin(beanBaseBean))
                .filter(beanBaseBean -> isCartCountValid(beanBaseBean))
                .compose(RxUtil.rxSchedulerHelper()).subscribe(subscriber);
    }

    /**
     * Ignores its argument: the result depends only on the current login state.
     */
    private static boolean checkCartCountLogin(CartCountBean beanBaseBean) throws Exception {
        return AndroidUtil.checkLogin();
    }

    private static boolean isCartCountValid(CartCountBean beanBaseBean) throws Exception {
        return !"1004".equals(beanBaseBean.code) && !"1005".equals(beanBaseBean.code);
    }
}
