/*
 * Wraps two UserApiService calls for the splash and main screens. Each method builds the request,
 * applies RxUtil.rxSchedulerHelper bound to the activity given at construction, then subscribes
 * the caller's CommonSubscriber and returns it as a Disposable the presenter keeps. userApi is
 * filled by MainModel_MembersInjector after construction, so it is still null inside the
 * constructor.
 */
package com.ixtatia.mall.ui.main.model;

import com.ixtatia.mall.api.UserApiService;
import com.ixtatia.mall.base.BaseModel;
import com.ixtatia.mall.ui.main.bean.ConfigEntity;
import com.ixtatia.mall.ui.main.bean.MakectImageEntity;
import com.ixtatia.mall.utils.net.CommonSubscriber;
import com.ixtatia.mall.utils.net.RxUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * The app configuration and the home popup, for the splash and main screens.
 */
public class MainModel extends BaseModel {

    @Inject
    UserApiService userApi;

    private final RxAppCompatActivity activity;

    @Inject
    public MainModel(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    public Disposable loadConfig(CommonSubscriber<ConfigEntity> subscriber) {
        return userApi.getConfig()
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribeWith(subscriber);
    }

    /**
     * type picks which popup is asked for; MainPresenter passes HOME_POPUP_TYPE.
     */
    public Disposable loadPopup(int type, CommonSubscriber<MakectImageEntity> subscriber) {
        return userApi.getPopup(type)
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribeWith(subscriber);
    }
}
