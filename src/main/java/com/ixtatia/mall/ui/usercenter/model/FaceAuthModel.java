/*
 * Sends the real-name authentication requests of a fragment: face comparison, reading both sides
 * of an ID card, checking a name against an ID number, finishing the step, and fetching the
 * face-recognition route and auth progress. Every method makes one AuthenticationApiService call,
 * passes it through RxUtil.rxSchedulerHelper bound to the fragment and subscribes the given
 * subscriber, so results reach only that subscriber. The methods share no state beyond the
 * fragment and the injected API, so the model enforces no order and the sequence of steps is up to
 * the caller.
 */
package com.ixtatia.mall.ui.usercenter.model;

import com.ixtatia.mall.api.AuthenticationApiService;
import com.ixtatia.mall.api.BigDataApiService;
import com.ixtatia.mall.base.BaseEntity;
import com.ixtatia.mall.base.BaseModel;
import com.ixtatia.mall.ui.usercenter.bean.AuthProgressBean;
import com.ixtatia.mall.ui.usercenter.bean.FaceAuthenticationBean;
import com.ixtatia.mall.ui.usercenter.bean.IdCardRecognitionBean;
import com.ixtatia.mall.ui.usercenter.bean.IdentityRouteBean;
import com.ixtatia.mall.utils.net.Common2Subscriber;
import com.ixtatia.mall.utils.net.CommonSubscriber;
import com.ixtatia.mall.utils.net.RxUtil;
import com.trello.rxlifecycle2.components.support.RxFragment;

import javax.inject.Inject;

/**
 * 实名认证：人脸、身份证正反面、身份核验
 */
public class FaceAuthModel extends BaseModel {

    /**
     * Set by field injection after the constructor, so every request method throws if called
     * before injection.
     */
    @Inject
    AuthenticationApiService authenticationApi;

    @Inject
    BigDataApiService bigDataApi;

    /**
     * Every request is composed with this fragment, which is fixed at construction.
     */
    private final RxFragment fragment;

    @Inject
    public FaceAuthModel(RxFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 人脸比对，img64 为 Base64 图片，busiId 为识别 SDK 类型
     */
    public void faceAuthentication(String img64, String busiId, Common2Subscriber<FaceAuthenticationBean> subscriber) {
        // img64 and busiId are passed on unchanged; the model does no encoding or validation.
        authenticationApi.faceAuthentication(img64, busiId)
                .compose(RxUtil.rxSchedulerHelper(fragment))
                .subscribeWith(subscriber);
    }

    /**
     * 身份证正面识别
     */
    public void recognizeIdCardFront(String img64, String busiId, Common2Subscriber<IdCardRecognitionBean> subscriber) {
        authenticationApi.recognizeIdCardFront(img64, busiId)
                .compose(RxUtil.rxSchedulerHelper(fragment))
                .subscribeWith(subscriber);
    }

    /**
     * 身份证反面识别
     */
    public void recognizeIdCardBack(String img64, String busiId, Common2Subscriber<IdCardRecognitionBean> subscriber) {
        authenticationApi.recognizeIdCardBack(img64, busiId)
                .compose(RxUtil.rxSchedulerHelper(fragment))
                .subscribeWith(subscriber);
    }

    /**
     * 姓名与身份证号核验
     */
    public void verifyIdentity(String name, String idNumber, String busiId, Common2Subscriber<BaseEntity> subscriber) {
        // Uses the Common2Subscriber variant like the image calls, while the route and progress
        // loads below take a CommonSubscriber.
        authenticationApi.verifyIdentity(name, idNumber, busiId)
                .compose(RxUtil.rxSchedulerHelper(fragment))
                .subscribeWith(subscriber);
    }

    /**
     * 实名认证完成，进入下一步
     */
    public void goNext(Common2Subscriber<BaseEntity> subscriber) {
        authenticationApi.identityNext()
                .compose(RxUtil.rxSchedulerHelper(fragment))
                .subscribeWith(subscriber);
    }

    /**
     * 人脸识别渠道
     */
    public void loadIdentityRoute(CommonSubscriber<IdentityRouteBean> subscriber) {
        authenticationApi.getIdentityRoute()
                .compose(RxUtil.rxSchedulerHelper(fragment))
                .subscribeWith(subscriber);
    }

    /**
     * 个人认证进度
     */
    public void loadAuthProgress(CommonSubscriber<AuthProgressBean> subscriber) {
        authenticationApi.getUserAuthInfo()
                .compose(RxUtil.rxSchedulerHelper(fragment))
                .subscribeWith(subscriber);
    }
}
