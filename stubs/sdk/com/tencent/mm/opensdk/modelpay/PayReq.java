// Stand-in for the WeChat OpenSDK's PayReq (payment SDK, not rebuilt): the fields of a pay request
// the app fills in and hands to its WeChatPayManager.
package com.tencent.mm.opensdk.modelpay;

public class PayReq {
    public String appId;
    public String partnerId;
    public String nonceStr;
    public String sign;
    public String prepayId;
    public String timeStamp;
    public String packageValue;
}
