// Stand-in for the app's yunyi_base server (stub server): pay-order replies (WeChat WxBean, Alipay order string) and order ids.
package com.tallevia.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * A pay order is created unpaid; the screen hands these parameters to the WeChat or Alipay SDK
 * (stand-ins here) and, when the SDK reports success, calls the area's confirm endpoint, which
 * marks the order paid (a WeChat order also by WeChat's notice, WeChatNotifyApi). The ids and signatures are made from the order (MD5), not by the real
 * payment services. The app ids come from the seed's "payConfig".
 */
final class PayParams {

    static final String WECHAT = "WeChat";
    static final String ALIPAY = "Alipay";

    private PayParams() {
    }

    static boolean supported(String payType) {
        return WECHAT.equals(payType) || ALIPAY.equals(payType);
    }

    /** WxBean {appid, partnerid, prepayid, noncestr, timestamp, sign, orderId} or {result, orderId} for Alipay. */
    static JSONObject reply(Store db, String payType, String orderId, String money, String subject) {
        JSONObject config = db.object("payConfig");
        JSONObject out = new JSONObject(true);
        if (WECHAT.equals(payType)) {
            String appid = config.getString("wxAppId");
            String partnerid = config.getString("wxPartnerId");
            String prepayid = prepayId(orderId);
            String noncestr = UUID.randomUUID().toString().replace("-", "");
            String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
            // WeChat Pay signs these fields with the merchant's API key appended as "&key=..."
            // before hashing. This stub hashes the string alone, with no key.
            String sign = Store.md5("appid=" + appid + "&noncestr=" + noncestr + "&package=Sign=WXPay&partnerid="
                    + partnerid + "&prepayid=" + prepayid + "&timestamp=" + timestamp).toUpperCase(Locale.ROOT);
            out.put("appid", appid);
            out.put("partnerid", partnerid);
            out.put("prepayid", prepayid);
            out.put("noncestr", noncestr);
            out.put("timestamp", timestamp);
            out.put("sign", sign);
            out.put("orderId", orderId);
        } else {
            JSONObject biz = new JSONObject(true);
            biz.put("out_trade_no", orderId);
            biz.put("total_amount", money);
            biz.put("subject", subject);
            biz.put("product_code", "QUICK_MSECURITY_PAY");
            String content = "app_id=" + config.getString("alipayAppId")
                    + "&biz_content=" + JSON.toJSONString(biz)
                    + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp="
                    + Store.now() + "&version=1.0";
            // The content declares sign_type RSA2, which Alipay computes as a SHA256-with-RSA
            // signature under the merchant's private key. This stub's sign is a plain MD5 hex of
            // the unencoded content.
            out.put("result", encode(content) + "&sign=" + Store.md5(content));
            out.put("orderId", orderId);
        }
        return out;
    }

    /** The WeChat prepay id of the order. */
    static String prepayId(String orderId) {
        return "wx" + Store.md5("prepay" + orderId).substring(0, 28);
    }

    /** A new order id: prefix + yyyyMMdd + a 4-digit number not yet used in table's "orderId". */
    static String newOrderId(Store db, String table, String prefix) {
        String day = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
        for (int n = db.table(table).size() + 1; ; n++) {
            String id = prefix + day + String.format("%04d", n);
            if (db.find(table, "orderId", id) == null) {
                return id;
            }
        }
    }

    /** A new order of the user in table: orderId and userId; the caller adds its own fields, then place files it. */
    static JSONObject newOrder(Store db, String table, String prefix, String userId) {
        JSONObject order = new JSONObject(true);
        order.put("orderId", newOrderId(db, table, prefix));
        order.put("userId", userId);
        return order;
    }

    /** Files the order unpaid (payStatus "0") and answers with the pay parameters for money. */
    static Reply place(Store db, String table, JSONObject order, String payType, String money, String subject) {
        order.put("payType", payType);
        order.put("payStatus", "0");
        order.put("createTime", Store.now());
        order.put("payTime", "");
        db.insert(table, order);
        return Reply.ok("下单成功", reply(db, payType, order.getString("orderId"), money, subject));
    }

    /** A money amount as the app shows it ("30.00"); null when s is not a non-negative number. */
    static String money(String s) {
        try {
            BigDecimal v = new BigDecimal(s.trim());
            return v.signum() < 0 ? null : v.setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (RuntimeException e) {
            return null;
        }
    }

    static BigDecimal amount(String s) {
        String m = s == null ? null : money(s);
        return m == null ? BigDecimal.ZERO : new BigDecimal(m);
    }

    private static String encode(String s) {
        StringBuilder out = new StringBuilder();
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            if (out.length() > 0) {
                out.append('&');
            }
            try {
                out.append(pair, 0, eq + 1).append(URLEncoder.encode(pair.substring(eq + 1), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return out.toString();
    }
}
