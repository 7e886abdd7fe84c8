/*
 * Sends bank card requests on behalf of an activity: loading a customer's bound cards and saving
 * their order. Each request goes through RxUtil.rxSchedulerHelper(activity) before the caller's
 * subscriber is attached, and results arrive only through that subscriber. The two API fields are
 * filled by injection after construction; these methods use only financeApiService.
 */
package com.ixtatia.mall.ui.usercenter.model;

import com.ixtatia.mall.api.FinanceApiService;
import com.ixtatia.mall.api.UserApiService;
import com.ixtatia.mall.base.BaseModel;
import com.ixtatia.mall.ui.usercenter.bean.BindInfoEntity;
import com.ixtatia.mall.ui.usercenter.bean.SortBankSuccessBean;
import com.ixtatia.mall.utils.AndroidUtil;
import com.ixtatia.mall.utils.net.CommonSubscriber;
import com.ixtatia.mall.utils.net.RxUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 银行卡排序
 */
public class BankCardSortModel extends BaseModel {

    @Inject
    UserApiService userApiService;

    @Inject
    FinanceApiService financeApiService;

    private final RxAppCompatActivity activity;

    @Inject
    public BankCardSortModel(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * 用户绑定信息
     */
    public void queryBindInfo(String customerId, String appNum, CommonSubscriber<BindInfoEntity> subscriber) {
        // The third argument is always "1"; only customerId and appNum come from the caller.
        financeApiService.queryBindInfo(customerId, appNum, "1")
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribeWith(subscriber);
    }

    /**
     * 保存排序：每张卡的 sort 随卡一起提交
     */
    public void sortBindList(List<BindInfoEntity.DataBean> bindList, CommonSubscriber<SortBankSuccessBean> subscriber) {
        // The body holds the current customer id, the app number and the list as given;
        // AndroidUtil.getRequestBody turns the map into the request, so the cards go out in the
        // caller's list order.
        Map<String, Object> map = new HashMap<>();
        map.put("customerId", AndroidUtil.getCustomerId());
        map.put("appNum", AndroidUtil.getAppNum());
        map.put("bindList", bindList);
        financeApiService.sortBindList(AndroidUtil.getRequestBody(map))
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribeWith(subscriber);
    }
}
