/*
 * Response wrapper whose single data field holds an OrderInfoBean, which OrderDetailsPresenter
 * passes to the details screen.
 */
package com.ixtatia.mall.ui.order.bean;

import com.ixtatia.mall.base.BaseEntity;

public class OrderDetailsBean extends BaseEntity {

    private OrderInfoBean data;

    public OrderInfoBean getData() {
        return data;
    }

    public void setData(OrderInfoBean data) {
        this.data = data;
    }
}
