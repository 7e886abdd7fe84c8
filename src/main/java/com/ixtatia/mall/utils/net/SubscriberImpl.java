/*
 * Routes each server response by its code. A codeSuccess response goes to OnResponse. Codes 1004
 * and 1005 log out a logged-in user and open the login screen. Code 1100 opens an error page that
 * takes the message as an image URL, and any other code passes the message to OnError. Stream
 * errors go to OnNotConnect instead. Every callback is optional and skipped when null, and the
 * constructors pick which callbacks a caller handles.
 */
package com.ixtatia.mall.utils.net;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixtatia.mall.app.AppApplication;
import com.ixtatia.mall.app.AppConstants;
import com.ixtatia.mall.base.BaseEntity;
import com.ixtatia.mall.ui.usercenter.activity.ServerErrorActivity;
import com.ixtatia.mall.ui.usercenter.bean.MessageEvent;
import com.ixtatia.mall.utils.AndroidUtil;
import com.ixtatia.mall.utils.EventBusUtils;
import com.xiaoniu.statistic.NiuDataAPI;

import io.reactivex.subscribers.ResourceSubscriber;

public class SubscriberImpl<T extends BaseEntity> extends ResourceSubscriber<T> {

    public OnResponse mResponse;
    public OnNotConnect mNotConnect;
    public OnError mError;

    public SubscriberImpl(OnResponse mResponse) {
        this.mResponse = mResponse;
    }

    public SubscriberImpl(OnResponse mResponse, OnError mError) {
        this.mResponse = mResponse;
        this.mError = mError;
    }

    public SubscriberImpl(OnResponse mResponse, OnNotConnect mNotConnect) {
        this.mResponse = mResponse;
        this.mNotConnect = mNotConnect;
    }

    public SubscriberImpl(OnResponse<T> mResponse, OnError mError, OnNotConnect mNotConnect) {
        this.mResponse = mResponse;
        this.mError = mError;
        this.mNotConnect = mNotConnect;
    }

    /**
     * The Throwable is not passed on, and without an OnNotConnect an error triggers nothing.
     */
    @Override
    public void onError(Throwable e) {
        if (mNotConnect != null) {
            mNotConnect.onNotConnect();
        }
    }

    @Override
    public void onNext(T tResponseEntity) {
        if (AppConstants.codeSuccess.equals(tResponseEntity.code)) {
            if (mResponse != null) {
                mResponse.onResponse(tResponseEntity);
            }
        } else if ("1004".equals(tResponseEntity.code) || "1005".equals(tResponseEntity.code)) {
            // Only a currently logged-in user is cleared and sent to login, but the logout event
            // below is posted in either case.
            if (AndroidUtil.checkLogin()) {
                AndroidUtil.clearUserInfo();
                NiuDataAPI.logout();//注销埋点
                ARouter.getInstance().build("/usercenter/CheckLoginActivity").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .withBoolean("RESET_LOGIN", true)
                        .withString("page_Id", "")
                        .navigation();
            }
            EventBusUtils.post(new MessageEvent("to_MainActivity", "login_out"));
        }else if("1100".equals(tResponseEntity.code)) {
            //服务端错误显示海报
            Intent intent = new Intent(AppApplication.getInstance(), ServerErrorActivity.class);
            // NEW_TASK is required because the activity is started from the application context
            // rather than from an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("imageUrl", tResponseEntity.message);
            AppApplication.getInstance().startActivity(intent);
        }else {
            // Codes not matched above reach OnError only if one was supplied.
            if (mError != null) {
                mError.onError(tResponseEntity.message);
            }
        }
    }

    @Override
    public void onComplete() {

    }

}
