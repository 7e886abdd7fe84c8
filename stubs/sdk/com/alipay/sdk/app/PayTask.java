// Stand-in for the Alipay SDK's PayTask (payment SDK, not rebuilt): there is no Alipay client here,
// so payV2 answers UNPAID: resultStatus "6001" (cancelled), or "4000" for an empty order string.
// Only a test may make it answer paid ("9000"), by setting sPaidByTest; that lasts for one payment.
package com.alipay.sdk.app;

import android.app.Activity;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** Test hook, set only by tests: the next payV2 with an order answers paid. Off by default. */
    public static volatile boolean sPaidByTest;

    public PayTask(Activity activity) {
    }

    /** Blocks like the real call, so callers run it on a worker thread. */
    public synchronized Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("result", "");
        if (TextUtils.isEmpty(orderInfo)) {
            result.put("resultStatus", "4000");
            result.put("memo", "order info is empty");
        } else if (sPaidByTest) {
            sPaidByTest = false;
            result.put("resultStatus", "9000");
            result.put("memo", "paid (test)");
        } else {
            result.put("resultStatus", "6001");
            result.put("memo", "cancelled: no Alipay client in this build");
        }
        return result;
    }
}
