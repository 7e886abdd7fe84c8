/*
 * Read-only holder for the values a WeChat payment request needs, each with a getter and no
 * setter.
 */
package com.ixtatia.mall.ui.repayment.bean;

/**
 * 微信支付参数, parsed from the JSON a web page hands over.
 */
public class WeChatPayEntity {

    private String appId;
    private String partnerId;
    private String nonceStr;
    private String sign;
    private String prepayId;
    /**
     * The timestamp is kept as text, not as a number.
     */
    private String timeStamp;

    public String getAppId() {
        return appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getSign() {
        return sign;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getTimeStamp() {
        return timeStamp;
    }
}
