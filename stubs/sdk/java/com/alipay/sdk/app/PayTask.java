package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's PayTask (the SDK is not served here; this is not it). It takes no
 * payment: every order is answered as cancelled by the user (resultStatus "6001"). Only a test may
 * make it answer otherwise, through setResultStatusForTest.
 */
public class PayTask {
    private static volatile String resultStatusForTest;

    public PayTask(Activity activity) {
    }

    /**
     * orderInfo and showPayLoading are ignored and no payment screen opens, unlike the real payV2,
     * which runs the payment and blocks until it ends.
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        String status = resultStatusForTest;
        result.put("resultStatus", status != null ? status : "6001");
        result.put("memo", status != null ? "" : "用户取消");
        result.put("result", "");
        return result;
    }

    /** For tests only: the resultStatus the next payments answer; null restores "cancelled". */
    public static void setResultStatusForTest(String status) {
        resultStatusForTest = status;
    }
}
