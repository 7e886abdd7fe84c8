/*
 * Adapts a ResourceSubscriber to two abstract callbacks: each item goes to getData, any error goes
 * to netConnectError, and completion does nothing.
 */
package com.ixtatia.mall.utils.net;

import io.reactivex.subscribers.ResourceSubscriber;

public abstract class Common2Subscriber<T> extends ResourceSubscriber<T> {
    @Override
    public void onError(Throwable e) {
        netConnectError();
    }

    public abstract void netConnectError();
    @Override
    public void onNext(T response) {
        getData(response);
    }

    public abstract void getData(T response);
    @Override
    public void onComplete() {

    }
}
