package com.ixtatia.mall.ui.cart.bean;

import com.ixtatia.mall.base.BaseEntity;

/**
 * 购物车商品数量
 */
public class CartCountBean extends BaseEntity {

    /**
     * Total quantity of goods in the cart; 0 when never set.
     */
    private int data;

    public int getData() {
        return data;
    }
}
