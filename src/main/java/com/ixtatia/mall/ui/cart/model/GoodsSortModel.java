/*
 * Loads goods categories, and the goods of one category page by page, for a screen hosted in an
 * activity. Both calls apply RxUtil's transformer for that activity and deliver results only
 * through the caller's subscriber. The service fields are filled by GoodsSortModelMembersInjector
 * after construction, so loading must wait until injection is done.
 */
package com.ixtatia.mall.ui.cart.model;

import com.ixtatia.mall.api.FinanceApiService;
import com.ixtatia.mall.api.LoanApiService;
import com.ixtatia.mall.base.BaseModel;
import com.ixtatia.mall.ui.cart.bean.GoodsCategoryBean;
import com.ixtatia.mall.ui.cart.bean.GoodsSortListBean;
import com.ixtatia.mall.utils.net.CommonSubscriber;
import com.ixtatia.mall.utils.net.RxUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

/**
 * @Title 商品分类Model
 */

public class GoodsSortModel extends BaseModel {
    @Inject
    LoanApiService loanApiService;
    @Inject
    FinanceApiService financeApiService;
    private RxAppCompatActivity activity;

    @Inject
    public GoodsSortModel(RxAppCompatActivity activity) {
        this.activity = activity;
    }


    public void loadCategories(CommonSubscriber<GoodsCategoryBean> subscriber) {
        // Category responses are passed on as they arrive, with no login or code check.
        loanApiService.getTabItem().compose(RxUtil.rxSchedulerHelper(activity)).subscribe(subscriber);
    }

    /**
     * pageIndex is sent together with pageSize. Responses are not filtered.
     */
    public void loadGoodsSortList(String categoryId, int pageIndex, int pageSize, CommonSubscriber<GoodsSortListBean> subscriber) {
        loanApiService.getGoodsList(categoryId, pageIndex, pageSize).compose(RxUtil.rxSchedulerHelper(activity)).subscribe(subscriber);
    }
}
