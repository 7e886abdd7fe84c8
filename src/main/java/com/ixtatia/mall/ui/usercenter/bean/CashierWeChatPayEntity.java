/*
 * Carries the WeChat pay request fields; every field is a String, timestamp included, and there
 * are no setters.
 */
package com.ixtatia.mall.ui.usercenter.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 收银台微信支付参数, parsed from the JSON the cashier page hands over (WeChat's own key names).
 */
public class CashierWeChatPayEntity {

    private String appid;
    private String partnerid;
    private String noncestr;
    private String sign;
    private String prepayid;
    private String timestamp;
    /**
     * "package" is a Java keyword, so the JSON key is mapped onto packageValue instead.
     */
    @SerializedName("package")
    private String packageValue;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getSign() {
        return sign;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getPackageValue() {
        return packageValue;
    }
}
