package com.ixtatia.mall.utils.net;

import com.ixtatia.mall.base.BaseEntity;

import io.reactivex.subscribers.ResourceSubscriber;

/**
 * Code "200" goes to getData(); any other code hands the server message to showExtraOp(); a
 * stream error goes to netConnectError().
 */
public abstract class CommonSubscriber<T extends BaseEntity> extends ResourceSubscriber<T> {

    @Override
    public void onNext(T response) {
        if ("200".equals(response.code)) {
            getData(response);
        } else {
            showExtraOp(response.message);
        }
    }

    @Override
    public void onError(Throwable e) {
        netConnectError();
    }

    @Override
    public void onComplete() {

    }

    public abstract void getData(T response);

    public abstract void showExtraOp(String message);

    public abstract void netConnectError();
}
