package com.ixtatia.mall.utils.net;

import com.ixtatia.mall.app.AppConstants;
import com.ixtatia.mall.base.BaseEntity;

public abstract class Common4Subscriber<T extends BaseEntity> extends CommonSubscriber<T> {
    @Override
    public void onError(Throwable e) {
        netConnectError();
    }
    @Override
    public void onNext(T response) {
        // For codes other than codeSuccess, showExtraOp() runs first, and the response is still
        // passed to the parent handler afterwards.
        if (!AppConstants.codeSuccess.equals(response.code)){
            showExtraOp(response.code, response.message);
        }
        super.onNext(response);
    }

    @Override
    public void onComplete() {

    }

    public abstract void showExtraOp(String code, String message);



}
