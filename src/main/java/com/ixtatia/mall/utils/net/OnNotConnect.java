/*
 * Callback SubscriberImpl runs, without arguments, when the stream errors.
 */
package com.ixtatia.mall.utils.net;

public interface OnNotConnect {

    void onNotConnect();

}
