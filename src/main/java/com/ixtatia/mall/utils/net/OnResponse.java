/*
 * Callback SubscriberImpl invokes with entities whose code equals codeSuccess.
 */
package com.ixtatia.mall.utils.net;

import com.ixtatia.mall.base.BaseEntity;

public interface OnResponse<T  extends  BaseEntity> {

    void onResponse(T tResponseEntity);

}
