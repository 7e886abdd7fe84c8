/*
 * Pairs a display text, fixed at construction, with a public address that starts out null.
 */
package com.ixtatia.mall.ui.order.model;

import com.ixtatia.mall.ui.address.bean.AddressData;

public class OrderAddressHolder {
    private String text;
    public AddressData.DataBean address;

    public OrderAddressHolder(String text){
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
