/*
 * Callback SubscriberImpl invokes with the response message for unmatched codes.
 */
package com.ixtatia.mall.utils.net;

public interface OnError {

    void onError(String message);

}
