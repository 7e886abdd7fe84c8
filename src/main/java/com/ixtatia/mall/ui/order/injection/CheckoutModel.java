/*
 * Wraps the checkout screen's network calls: submitting an order, fetching the default address and
 * requesting a freight amount. Both API service fields are set by field injection after the
 * constructor runs, so no method may be called before injection has filled them. Every request is
 * composed with RxUtil.rxSchedulerHelper, which is given the activity from the constructor.
 * Request objects are turned into JSON with Gson and sent as the body. Results either go to a
 * subscriber the caller passes in or come back as a Flowable the caller must subscribe to.
 */
package com.ixtatia.mall.ui.order.injection;

import com.google.gson.Gson;
import com.ixtatia.mall.api.FinanceApiService;
import com.ixtatia.mall.api.UserApiService;
import com.ixtatia.mall.base.BaseModel;
import com.ixtatia.mall.ui.address.bean.AddressSet;
import com.ixtatia.mall.ui.cart.bean.FreightAmountRequest;
import com.ixtatia.mall.ui.cart.bean.FreightAmountResponse;
import com.ixtatia.mall.ui.cart.bean.SubmitOrderRequestEntity;
import com.ixtatia.mall.ui.cart.bean.SubmitOrderResponseEntity;
import com.ixtatia.mall.utils.AndroidUtil;
import com.ixtatia.mall.utils.net.CommonSubscriber;
import com.ixtatia.mall.utils.net.RxUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Flowable;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CheckoutModel extends BaseModel {

    @Inject
    FinanceApiService financeApiService;
    @Inject
    UserApiService userApiService;
    private final RxAppCompatActivity activity;

    @Inject
    public CheckoutModel(RxAppCompatActivity activity) {
        this.activity = activity;
    }


    /**
     * Turns the order entity into JSON and posts it through userApiService. subscribeWith starts
     * the request at once, so the response and any error reach the caller only through the given
     * subscriber.
     */
    public void submitOrder(SubmitOrderRequestEntity data,
                            CommonSubscriber<SubmitOrderResponseEntity> subscriber) {
        Gson gson = new Gson();
        String json = gson.toJson(data);

        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8")
                , (json));

        userApiService.submitGoodsOrder(body)
                .compose(RxUtil.<SubmitOrderResponseEntity>rxSchedulerHelper(activity))
                .subscribeWith(subscriber);
    }


    /**
     * Unlike submitOrder, nothing subscribes here: the request is built but not sent until the
     * caller subscribes to the returned Flowable. The customer id is read from AndroidUtil when
     * the method is called, and the fixed arguments "7" and 1 are passed along with it.
     */
    public Flowable<AddressSet> queryDefaultAddress() {
        return financeApiService.queryDefaultAddress(
                AndroidUtil.getCustomerId(),
                "7", 1)
                .compose(RxUtil.<AddressSet>rxSchedulerHelper(activity));
    }


    /**
     * Sends the freight request as a JSON body in the same way as submitOrder. As with
     * queryDefaultAddress, the request only runs once the caller subscribes.
     */
    public Flowable<FreightAmountResponse> loadFreightAmount(FreightAmountRequest data) {
        Gson gson = new Gson();
        String json = gson.toJson(data);

        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8")
                , (json));
        return financeApiService.getFreightAmount(body)
                .compose(RxUtil.<FreightAmountResponse>rxSchedulerHelper(activity));
    }


}
