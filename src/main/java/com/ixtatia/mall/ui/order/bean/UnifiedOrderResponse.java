/*
 * Carries the two string results of a unified order call, outTradeNo and payParam, through plain
 * getters and setters that do no checks.
 */
package com.ixtatia.mall.ui.order.bean;

import com.ixtatia.mall.base.BaseEntity;

/**
 * 统一下单的返回结果
 */
public class UnifiedOrderResponse extends BaseEntity {
    /*****************************统一下单******************************************/

    String outTradeNo;
    String payParam;

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public String getPayParam() {
        return payParam;
    }

    public void setPayParam(String payParam) {
        this.payParam = payParam;
    }
}
