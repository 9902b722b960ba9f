// Stand-in for the app's yunyi_base server (stub server): the notice WeChat's payment service sends the merchant's server when an order is paid.
package com.tallevia.stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The WeChat stand-in posts the prepay id of a payment it answered paid. The order behind it is
 * confirmed by the same endpoint the app's own confirmation calls, with the order's ids, so an
 * order is credited once, whichever confirmation comes first.
 */
public final class WeChatNotifyApi implements Area {

    /** Each order table that WeChat pays, with the method and path of its confirmation. */
    private static final String[][] CONFIRMATIONS = {
            {"topUpOrders", "GET", "/api/userMyself/"},
            {"registrations", "GET", "/api/register/order"},
            {"checkUpOrders", "GET", "/api/reserveTest/order"},
            {"hisCardOrders", "POST", "/api/hisCardPay/order"},
            {"hisZyhOrders", "POST", "/api/hisZyhPay/order"},
            {"recipeOrders", "GET", "/api/recipePay/order"},
            {"areaTestOrders", "GET", "/api/areaCheckout/order"},
    };

    private Router router;
    private Store db;

    @Override
    public void register(Router r, Store db) {
        this.router = r;
        this.db = db;
        r.post("/api/wxPay/notify", this::paid);
    }

    private Reply paid(Req req) {
        for (String[] c : CONFIRMATIONS) {
            for (JSONObject order : db.rows(c[0])) {
                if (PayParams.WECHAT.equals(order.getString("payType"))
                        && PayParams.prepayId(order.getString("orderId")).equals(req.param("prepayid"))) {
                    Map<String, String> ids = new LinkedHashMap<>();
                    ids.put("orderId", order.getString("orderId"));
                    ids.put("userId", order.getString("userId"));
                    String path = c[2].endsWith("/") ? c[2] + order.getString("orderId") : c[2];
                    return router.dispatch(new Req(c[1], path, ids));
                }
            }
        }
        return Reply.fail(Reply.NOT_FOUND, "订单不存在");
    }
}
