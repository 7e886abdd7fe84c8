/*
 * Issues the cart list page requests: the paged cart list, the goods list, the cart count,
 * recommendations and a goods change. Most loaders take a filterError flag. When it is false every
 * response passes; when it is true a response with code "1004" or "1005" is dropped before it
 * reaches the subscriber. The list, count and recommendation loaders also drop everything while
 * the user is not logged in. Service fields are injected after construction by
 * CartListModelMembersInjector.
 */
package com.ixtatia.mall.ui.cart.model;

import com.ixtatia.mall.api.FinanceApiService;
import com.ixtatia.mall.api.UserApiService;
import com.ixtatia.mall.base.BaseEntity;
import com.ixtatia.mall.base.BaseModel;
import com.ixtatia.mall.ui.cart.bean.CartCountBean;
import com.ixtatia.mall.ui.cart.bean.CartGoodsListBean;
import com.ixtatia.mall.ui.cart.bean.CartListBean;
import com.ixtatia.mall.ui.cart.bean.CartRecommendBean;
import com.ixtatia.mall.utils.AndroidUtil;
import com.ixtatia.mall.utils.net.CommonSubscriber;
import com.ixtatia.mall.utils.net.RxUtil;
import com.trello.rxlifecycle2.components.support.RxFragment;

import javax.inject.Inject;

/**
 * @Title 购物车列表Model
 */

public class CartListModel extends BaseModel {

    @Inject
    UserApiService userApiService;
    @Inject
    FinanceApiService financeApiService;

    private RxFragment fragment;

    @Inject
    public CartListModel(RxFragment activity) {
        this.fragment = activity;
    }

    public void loadCartList(boolean filterError,int index, int pageSize, CommonSubscriber<CartListBean> cartListBeanSubscriber) {
        // Here the scheduler transformer comes first and the login and code filters follow it,
        // unlike loadCartCount, where the filters come before it.
        userApiService.getCartData(index, pageSize)
                .compose(RxUtil.rxSchedulerHelper(fragment))
                .filter(cartListBean -> AndroidUtil.checkLogin())
                .filter(cartListBean -> isCartListValid(filterError, cartListBean))
                .subscribe(cartListBeanSubscriber);
    }

    private static boolean isCartListValid(boolean filterError, CartListBean cartListBean) throws Exception {
        // Comes down to "filterError is false, or the code is neither 1004 nor 1005". With
        // filterError true and code "1004" it gives false and the response is dropped; with
        // filterError false the same response passes.
        return !filterError || (filterError && !"1004".equals(cartListBean.code) && !"1005".equals(cartListBean.code));
    }

    public void loadGoodsList(boolean filterError,CommonSubscriber< CartGoodsListBean> subscriber) {
        // There is no login check here; only the code filter applies.
        userApiService.getGoodsList().compose(RxUtil.rxSchedulerHelper(fragment)).filter(cartGoodsListBean -> isGoodsListValid(filterError, cartGoodsListBean)).subscribe(subscriber);
    }

    private static boolean isGoodsListValid(boolean filterError, CartGoodsListBean cartGoodsListBean) throws Exception {
        return !filterError || (filterError && !"1004".equals(cartGoodsListBean.code) && !"1005".equals(cartGoodsListBean.code));
    }

    public void loadCartCount(boolean filterError, CommonSubscriber<CartCountBean> subscriber) {
        // The login filter runs before the code filter, so a logged-out user gets nothing even
        // when filterError is false.
        userApiService.getCartGoodsCount()
                .filter(beanBaseBean -> AndroidUtil.checkLogin())
                .filter(beanBaseBean -> isCartCountValid(filterError,beanBaseBean))
                .compose(RxUtil.rxSchedulerHelper()).subscribe(subscriber);
    }

    private static boolean isCartCountValid(boolean filterError, CartCountBean beanBaseBean) throws Exception {
        return !filterError || (filterError && !"1004".equals(beanBaseBean.code) && !"1005".equals(beanBaseBean.code));
    }

    public void changeGoods(String goodsPurchaseInfo, int operateType,String goodsNumbers, String resourceId, CommonSubscriber<BaseEntity> subscriber) {
        // Change responses are never filtered, so the subscriber sees every result whatever code
        // it carries.
        userApiService.changeGoods(goodsPurchaseInfo,operateType,goodsNumbers,resourceId).compose(RxUtil.rxSchedulerHelper(fragment)).subscribe(subscriber);
    }

    public void loadRecommendList(boolean filterError,CommonSubscriber<CartRecommendBean> o) {
        userApiService.getCartRecommendList().compose(RxUtil.rxSchedulerHelper(fragment)).filter(cartRecommendBean -> AndroidUtil.checkLogin())
                .filter(cartRecommendBean -> isRecommendValid(filterError, cartRecommendBean))
                .subscribe(o);
    }

    private static boolean isRecommendValid(boolean filterError, CartRecommendBean cartRecommendBean) throws Exception {
        return !filterError || (filterError && !"1004".equals(cartRecommendBean.code) && !"1005".equals(cartRecommendBean.code));
    }
}
