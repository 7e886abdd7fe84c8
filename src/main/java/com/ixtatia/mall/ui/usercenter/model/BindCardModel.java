/*
 * Wraps the finance service's bank-card calls and two user-service lookups: binding a card,
 * requesting a bind SMS code, querying and checking card details, unbinding, setting a default
 * card, loading a popup and loading user info. Each method passes its arguments to one service
 * call, composes it with RxUtil.rxSchedulerHelper bound to the activity, and subscribes the
 * caller's subscriber. The two service fields are filled by member injection after construction,
 * so a call made before that would hit a null field. For unbind and set-default, the customer id
 * and app number are read from AndroidUtil rather than from the caller.
 */
package com.ixtatia.mall.ui.usercenter.model;

import com.ixtatia.mall.api.FinanceApiService;
import com.ixtatia.mall.api.UserApiService;
import com.ixtatia.mall.base.BaseEntity;
import com.ixtatia.mall.base.BaseModel;
import com.ixtatia.mall.ui.main.bean.MakectImageEntity;
import com.ixtatia.mall.ui.usercenter.bean.BackCheckEntity;
import com.ixtatia.mall.ui.usercenter.bean.BankInfoEntity;
import com.ixtatia.mall.ui.usercenter.bean.BindResult;
import com.ixtatia.mall.ui.usercenter.bean.SmsCodeEntity;
import com.ixtatia.mall.ui.usercenter.bean.UserInfoEntity;
import com.ixtatia.mall.utils.AndroidUtil;
import com.ixtatia.mall.utils.net.CommonSubscriber;
import com.ixtatia.mall.utils.net.RxUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

public class BindCardModel extends BaseModel {

    /**
     * Used only by loadPopup and loadUserInfo.
     */
    @Inject
    UserApiService userApi;

    /**
     * Used by every card-related call.
     */
    @Inject
    FinanceApiService financeApi;

    /**
     * Set once in the constructor and passed to rxSchedulerHelper on every call.
     */
    private RxAppCompatActivity activity;

    @Inject
    public BindCardModel(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * 银行卡绑定
     */
    public void bindCard(String cardType, String customerId, String bindType, String cardNo, String smsSerial, String msgCode, String appNum, String phoneNum, CommonSubscriber<BindResult> subscriber) {
        // financeApi.bind takes its arguments in a different order: cardNo comes before
        // bindType, not in this method's signature order.
        financeApi.bind(cardType, customerId, cardNo, bindType, smsSerial, msgCode, appNum, phoneNum)
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribeWith(subscriber);
    }

    /**
     * 绑卡发送短信验证码
     */
    public void requestBindSmsCode(String cardType, String customerId, String cardNo, String mobile, String name, String idCardNo, CommonSubscriber<SmsCodeEntity> subscriber) {
        // The app number always comes from AndroidUtil.getAppNum(), so callers do not pass it.
        // mobile is passed before customerId here.
        financeApi.getBindSmsCode(cardType, mobile, customerId, cardNo, name, idCardNo, AndroidUtil.getAppNum())
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribeWith(subscriber);
    }

    /**
     * 查询银行卡详情
     */
    public void queryBankInfo(String cardType, String appNum, String cardNo, String customerId
            , String idCardNo, String phoneNum, CommonSubscriber<BankInfoEntity> subscriber) {
        // The arguments go through in the same order as this method's signature, unlike bind.
        financeApi.queryBankInfo(cardType, appNum, cardNo, customerId, idCardNo, phoneNum)
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribeWith(subscriber);
    }

    /**
     * Only the card number and card type are sent; no customer or phone data goes with them.
     */
    public void checkBankInfo(String cardNo, String cardType,
                              CommonSubscriber<BackCheckEntity> commonSubscriber) {
        financeApi.checkBankInfo(cardNo, cardType)
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribeWith(commonSubscriber);
    }

    /**
     * type is passed to getPopup unchanged.
     */
    public void loadPopup(int type, CommonSubscriber<MakectImageEntity> commonSubscriber) {
        userApi.getPopup(type).compose(RxUtil.rxSchedulerHelper(activity)).subscribeWith(commonSubscriber);
    }

    public void loadUserInfo(CommonSubscriber<UserInfoEntity> commonSubscriber) {
        userApi.getUserInfo().compose(RxUtil.rxSchedulerHelper(activity)).subscribeWith(commonSubscriber);
    }

    /**
     * 解绑银行卡
     */
    public void unbindCard(String cardNum, CommonSubscriber<BaseEntity> commonSubscriber) {
        // Only the card number comes from the caller. The customer id and app number are read when
        // the call is made, so they hold whatever AndroidUtil has at that moment.
        financeApi.unbindCard(AndroidUtil.getCustomerId(), AndroidUtil.getAppNum(), cardNum)
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribeWith(commonSubscriber);
    }

    /**
     * 设为默认卡
     */
    public void setDefaultCard(String cardNum, CommonSubscriber<BaseEntity> commonSubscriber) {
        // Gets its arguments from the same places as unbindCard, but sends them to setDefaultCard.
        financeApi.setDefaultCard(AndroidUtil.getCustomerId(), AndroidUtil.getAppNum(), cardNum)
                .compose(RxUtil.rxSchedulerHelper(activity))
                .subscribeWith(commonSubscriber);
    }
}
