/*
 * Checks a phone number through the user service and returns the scheduled stream to the caller,
 * instead of subscribing to it here.
 */
package com.ixtatia.mall.ui.usercenter.model;

import com.ixtatia.mall.api.UserApiService;
import com.ixtatia.mall.base.BaseModel;
import com.ixtatia.mall.ui.usercenter.bean.CheckPhoneInfo;
import com.ixtatia.mall.utils.net.RxUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 手机号校验
 */
public class PhoneCheckModel extends BaseModel {

    /**
     * Set by member injection after construction; checkPhone fails until it is set.
     */
    @Inject
    UserApiService userApi;

    /**
     * Binds the returned stream to this activity through rxSchedulerHelper.
     */
    private final RxAppCompatActivity activity;

    @Inject
    public PhoneCheckModel(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * Only the phone string goes to userApi.checkPhone. The caller must subscribe to the returned
     * Flowable to get the result.
     */
    public Flowable<CheckPhoneInfo> checkPhone(String phone) {
        Map<String, String> map = new HashMap<>(1);
        map.put("phoneNum", phone);
        return userApi.checkPhone(phone).compose(RxUtil.rxSchedulerHelper(activity));
    }
}
