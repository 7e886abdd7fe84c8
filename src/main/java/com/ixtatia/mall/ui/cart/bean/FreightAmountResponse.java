package com.ixtatia.mall.ui.cart.bean;

import com.ixtatia.mall.base.BaseEntity;

/**
 * 运费返回
 */
public class FreightAmountResponse extends BaseEntity {
    /**
     * "data": "数据",
     */
    public String data;
}
