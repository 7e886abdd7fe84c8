package com.ixtatia.mall.utils.net;

import com.ixtatia.mall.base.BaseEntity;

/**
 * Code "200" goes to getData(); 1004/1005 (signed out) and 1100 (server error) are handled by
 * SubscriberImpl; any other code hands the server message to showExtraOp(); a stream error goes
 * to netConnectError().
 */
public abstract class CommonSubscriber<T extends BaseEntity> extends SubscriberImpl<T> {

    public CommonSubscriber() {
        super(null);
        mResponse = (OnResponse<T>) this::getData;
        mError = this::showExtraOp;
        mNotConnect = this::netConnectError;
    }

    public abstract void getData(T response);

    public abstract void showExtraOp(String message);

    public abstract void netConnectError();
}
