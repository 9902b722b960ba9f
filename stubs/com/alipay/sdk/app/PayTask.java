// Stand-in for the Alipay SDK (com.alipay.sdk.app): there is no Alipay app or service here, so payV2
// answers resultStatus "6001" (the user cancelled). Only a test's own call to setNextResult() makes the
// next payV2 answer another status, such as "9000" (paid).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static final String CANCELLED = "6001";

    private static String nextResult;

    public PayTask(Activity activity) {
    }

    /** The status the next payV2 call answers, once; later calls answer "6001" again. */
    public static synchronized void setNextResult(String resultStatus) {
        nextResult = resultStatus;
    }

    private static synchronized String takeResult() {
        String status = nextResult != null ? nextResult : CANCELLED;
        nextResult = null;
        return status;
    }

    /** Answers a map with resultStatus, result (the order string when paid, else "") and memo. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        String status = takeResult();
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "9000".equals(status) ? orderInfo : "");
        result.put("memo", memo(status));
        return result;
    }

    private static String memo(String status) {
        switch (status) {
            case "9000":
                return "";
            case "8000":
                return "正在处理中";
            case "4000":
                return "订单支付失败";
            case "5000":
                return "重复请求";
            case "6001":
                return "用户中途取消";
            case "6002":
                return "网络连接出错";
            case "6004":
                return "支付结果未知";
            default:
                return "";
        }
    }
}
