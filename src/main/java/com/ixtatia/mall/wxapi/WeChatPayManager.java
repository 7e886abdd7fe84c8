package com.ixtatia.mall.wxapi;

import android.content.Context;

import com.ixtatia.mall.utils.EventBusUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付: hands the pay request to WeChat. WeChat answers the app with the result; a request that
 * can't be sent fails at once with the "weChatPayError" event.
 */
public class WeChatPayManager {

    private static WeChatPayManager instance;
    private final IWXAPI api;

    private WeChatPayManager(Context context) {
        api = WXAPIFactory.createWXAPI(context.getApplicationContext(), null);
    }

    public static synchronized WeChatPayManager getInstance(Context context) {
        if (instance == null) {
            instance = new WeChatPayManager(context);
        }
        return instance;
    }

    public void pay(PayReq request) {
        api.registerApp(request.appId);
        // 未安装微信或请求未发出时按支付失败处理
        if (!api.sendReq(request)) {
            EventBusUtils.post("weChatPayError");
        }
    }
}
