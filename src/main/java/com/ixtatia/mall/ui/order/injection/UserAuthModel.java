/*
 * Fetches the user's authentication progress for an activity. The request takes no arguments, is
 * composed with RxUtil.rxSchedulerHelper given the activity, and is subscribed at once, so the
 * result reaches only the supplied subscriber. userApiService is field-injected and must be set
 * before loadAuthProgress runs.
 */
package com.ixtatia.mall.ui.order.injection;

import com.ixtatia.mall.api.UserApiService;
import com.ixtatia.mall.base.BaseModel;
import com.ixtatia.mall.ui.usercenter.bean.AuthProgressBean;
import com.ixtatia.mall.utils.net.CommonSubscriber;
import com.ixtatia.mall.utils.net.RxUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

public class UserAuthModel extends BaseModel {


    @Inject
    UserApiService userApiService;
    private final RxAppCompatActivity activity;

    @Inject
    public UserAuthModel(RxAppCompatActivity activity) {
        this.activity = activity;
    }


    public void loadAuthProgress(CommonSubscriber<AuthProgressBean> subscriber) {
        userApiService.getUserAuthInfo()
                .compose(RxUtil.<AuthProgressBean>rxSchedulerHelper(activity))
                .subscribeWith(subscriber);
    }


}
