// Stand-in for the app's yunyi_base server (stub server): account balance and statement, prescription payment by hospital card, remote-clinic prescriptions (api.md A13).
package com.tallevia.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import static com.tallevia.stubserver.Store.s;

/**
 * The balance is the "accounts" row of the user and its "accountDetails" (shared with the consult
 * top-up of VideoApi, which also owns POST /api/userMyself). Card prescriptions ("hisRecipes",
 * payStatus 0 unpaid / 1 paid, with their items) are read from the hospital system once the
 * card-check job (recipePay/cardYz) has run; paying one makes an unpaid order ("recipeOrders")
 * for exactly its amount, and the order's confirm call marks order and prescription paid.
 * Prescriptions written in remote consults ("videoRecipes") are listed unpaid or paid with their
 * delivery (psMethod 1 到院自取 / 2 送药上门; psStatus "1" means no delivery).
 */
public final class PrescriptionApi implements Area {

    private static final String UNPAID = "0";
    private static final String PAID = "1";

    private Store db;

    @Override
    public void register(Router r, Store db) {
        this.db = db;
        HisData.resolveDates(db, "hisRecipes");
        r.get("/api/UserMyself", this::balance);
        r.get("/api/userMyself/details", this::statement);

        r.post("/api/recipePay/cardYz", this::recipeApply);
        r.get("/api/recipePay", this::recipes);
        r.get("/api/recipePay/{cfno}", this::recipeItems);
        r.post("/api/recipePay", this::payRecipe);
        r.get("/api/recipePay/order", this::recipePaid);

        r.get("/api/videoRecipe", this::videoUnpaid);
        r.get("/api/videoRecipe/payList", this::videoPaid);
        r.get("/api/videoRecipe/{cfno}", this::videoDetail);
        r.get("/api/videoRecipe/payDetail", this::videoPaidDetail);
    }

    // Balance

    private Reply balance(Req req) {
        String userId = req.param("userId");
        if (db.user(userId) == null) {
            return Reply.fail(Reply.NOT_FOUND, "用户不存在");
        }
        JSONObject data = new JSONObject(true);
        data.put("userMoney", PayParams.money(VideoApi.balance(db, userId).toPlainString()));
        return Reply.ok("成功", data);
    }

    /** BeanStatement: the user's charges and payments ("" = both), newest first. */
    private Reply statement(Req req) {
        String userId = req.param("userId");
        String type = req.param("detailType");
        if (db.user(userId) == null) {
            return Reply.fail(Reply.NOT_FOUND, "用户不存在");
        }
        if (!type.isEmpty() && !"charge".equals(type) && !"consume".equals(type)) {
            return Reply.fail(Reply.BAD_REQUEST, "未知的明细类型：" + type);
        }
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject d : db.where("accountDetails", "userId", userId)) {
            if (type.isEmpty() || type.equals(d.getString("detailType"))) {
                list.add(d);
            }
        }
        list.sort((a, b) -> b.getString("payTime").compareTo(a.getString("payTime")));
        JSONArray out = new JSONArray();
        for (JSONObject d : list) {
            JSONObject bean = new JSONObject(true);
            bean.put("detailName", d.getString("detailName"));
            bean.put("money", d.getString("money"));
            bean.put("payTime", d.getString("payTime"));
            bean.put("balance", d.getString("balance"));
            out.add(bean);
        }
        return Reply.ok("成功", out);
    }

    // Card prescriptions

    /** Checks the card with the hospital system and reads its prescriptions; the lists show them. */
    private Reply recipeApply(Req req) {
        String userId = req.param("userId");
        String hospId = HisData.filter(req.param("hospId"));
        String card = req.param("hisCard");
        if (hospId == null || HisData.boundCard(db, userId, hospId, card) == null) {
            return Reply.fail(Reply.NOT_FOUND, "未绑定该就诊卡");
        }
        int n = recipesOf(hospId, card, null).size();
        HisData.job(db, userId, hospId, "recipe", card, "read", HisData.DONE, "已获取" + n + "张处方");
        return Reply.ok("申请成功", "");
    }

    /** NoPayListBean (type nopay) or PayListBean (type pay) list of the card, newest first. */
    private Reply recipes(Req req) {
        String userId = req.param("userId");
        String hospId = HisData.filter(req.param("hospId"));
        String card = req.param("hisCard");
        String type = req.param("type");
        if (!"nopay".equals(type) && !"pay".equals(type)) {
            return Reply.fail(Reply.BAD_REQUEST, "未知的处方状态：" + type);
        }
        Reply notRead = HisData.needDone(db, userId, hospId, "recipe", card, "处方");
        if (notRead != null) {
            return notRead;
        }
        JSONArray out = new JSONArray();
        for (JSONObject rx : recipesOf(hospId, card, "pay".equals(type) ? PAID : UNPAID)) {
            JSONObject bean = new JSONObject(true);
            bean.put("cfno", rx.getString("cfno"));
            bean.put("deptId", s(rx, "deptHisId"));
            bean.put("deptHisId", s(rx, "deptHisId"));
            bean.put("deptHisName", rx.getString("deptHisName"));
            bean.put("dateTime", rx.getString("dateTime"));
            bean.put("userId", userId);
            bean.put("userHisId", s(rx, "userHisId"));
            bean.put("money", money(rx));
            bean.put("docHisId", s(rx, "docHisId"));
            bean.put("docHisName", rx.getString("docHisName"));
            bean.put("payStatus", rx.getString("payStatus"));
            bean.put("userHisName", rx.getString("userHisName"));
            bean.put("hisCard", card);
            if (PAID.equals(rx.getString("payStatus"))) {
                bean.put("orderId", s(rx, "orderId"));
                bean.put("payType", s(rx, "payType"));
                bean.put("payTime", s(rx, "payTime"));
            } else {
                bean.put("createTime", rx.getString("createTime"));
            }
            out.add(bean);
        }
        return Reply.ok("成功", out);
    }

    /** PrescriptionListInfoBean: the items of one of the user's card prescriptions. */
    private Reply recipeItems(Req req) {
        JSONObject rx = ownRecipe(req.param("userId"), HisData.filter(req.param("hospId")), req.var("cfno"));
        if (rx == null) {
            return Reply.fail(Reply.NOT_FOUND, "处方不存在");
        }
        JSONArray out = new JSONArray();
        for (JSONObject item : HisData.items(rx, "items")) {
            JSONObject bean = new JSONObject(true);
            bean.put("cfno", rx.getString("cfno"));
            bean.put("userId", req.param("userId"));
            bean.put("userHisId", s(rx, "userHisId"));
            bean.put("chargeHisItem", item.getString("chargeHisItem"));
            bean.put("chargeItemHisId", s(item, "chargeItemHisId"));
            bean.put("chargeItemId", s(item, "chargeItemHisId"));
            bean.put("specss", s(item, "specss"));
            bean.put("unit", item.getString("unit"));
            bean.put("unitPrice", item.getString("unitPrice"));
            bean.put("amout", item.getString("amout"));
            bean.put("totalMoney", money(rx));
            bean.put("deptId", s(rx, "deptHisId"));
            bean.put("deptHisId", s(rx, "deptHisId"));
            bean.put("deptHisName", rx.getString("deptHisName"));
            bean.put("dateTime", rx.getString("dateTime"));
            bean.put("createTime", rx.getString("createTime"));
            out.add(bean);
        }
        return Reply.ok("成功", out);
    }

    /** An unpaid order for one unpaid prescription of the card, for its exact amount; returns the pay parameters. */
    private Reply payRecipe(Req req) {
        String userId = req.param("userId");
        String hospId = HisData.filter(req.param("hospId"));
        JSONObject rx = ownRecipe(userId, hospId, req.param("cfno"));
        if (rx == null || !rx.getString("hisCard").equals(req.param("hisCard"))) {
            return Reply.fail(Reply.NOT_FOUND, "处方不存在");
        }
        if (PAID.equals(rx.getString("payStatus"))) {
            return Reply.fail(Reply.CONFLICT, "该处方已支付");
        }
        String money = money(rx);
        String sent = PayParams.money(req.param("money"));
        if (sent == null || new BigDecimal(sent).compareTo(new BigDecimal(money)) != 0) {
            return Reply.fail(Reply.BAD_REQUEST, "支付金额与处方金额不符");
        }
        String payType = req.param("payType");
        if (!PayParams.supported(payType)) {
            return Reply.fail(Reply.BAD_REQUEST, "不支持的支付方式");
        }
        JSONObject order = PayParams.newOrder(db, "recipeOrders", "CF", userId);
        order.put("userName", req.param("userName"));
        order.put("hospId", hospId);
        order.put("hisCard", rx.getString("hisCard"));
        order.put("cfno", rx.getString("cfno"));
        order.put("money", money);
        return PayParams.place(db, "recipeOrders", order, payType, money, "处方缴费");
    }

    /** Marks the order and its prescription paid (the prescription moves to the "pay" list); a second call changes nothing. */
    private Reply recipePaid(Req req) {
        JSONObject order = db.find("recipeOrders", "orderId", req.param("orderId"));
        if (order == null || !order.getString("userId").equals(req.param("userId"))) {
            return Reply.fail(Reply.NOT_FOUND, "订单不存在");
        }
        if (UNPAID.equals(order.getString("payStatus"))) {
            String now = Store.now();
            order.put("payStatus", PAID);
            order.put("payTime", now);
            JSONObject rx = recipe(order.getString("hospId"), order.getString("cfno"));
            rx.put("payStatus", PAID);
            rx.put("payTime", now);
            rx.put("orderId", order.getString("orderId"));
            rx.put("payType", order.getString("payType"));
        }
        return Reply.ok("支付成功", "");
    }

    // Remote-clinic prescriptions

    private Reply videoUnpaid(Req req) {
        return Reply.ok("成功", videoBeans(req, UNPAID));
    }

    private Reply videoPaid(Req req) {
        return Reply.ok("成功", videoBeans(req, PAID));
    }

    private Reply videoDetail(Req req) {
        JSONObject rx = ownVideoRecipe(req.param("userId"), req.var("cfno"));
        if (rx == null) {
            return Reply.fail(Reply.NOT_FOUND, "处方不存在");
        }
        return Reply.ok("成功", videoPayBean(rx));
    }

    private Reply videoPaidDetail(Req req) {
        JSONObject rx = ownVideoRecipe(req.param("userId"), req.param("cfno"));
        if (rx == null || (!req.param("orderId").isEmpty() && !req.param("orderId").equals(rx.getString("orderId")))) {
            return Reply.fail(Reply.NOT_FOUND, "处方不存在");
        }
        if (!PAID.equals(rx.getString("payStatus"))) {
            return Reply.fail(Reply.BAD_REQUEST, "该处方尚未支付");
        }
        return Reply.ok("成功", videoPayBean(rx));
    }

    /** PrescriptionVideoBean list of the user's remote-clinic prescriptions at the hospital ("" = all). */
    private JSONArray videoBeans(Req req, String payStatus) {
        String hospId = HisData.filter(req.param("hospId"));
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject rx : db.where("videoRecipes", "userId", req.param("userId"))) {
            if (payStatus.equals(rx.getString("payStatus")) && (hospId == null || hospId.equals(rx.getString("hospId")))) {
                list.add(rx);
            }
        }
        list.sort((a, b) -> b.getString("dateTime").compareTo(a.getString("dateTime")));
        JSONArray out = new JSONArray();
        for (JSONObject rx : list) {
            JSONObject doc = db.doctor(rx.getString("docId"));
            JSONObject bean = new JSONObject(true);
            bean.put("orderId", rx.getString("orderId"));
            bean.put("cfno", rx.getString("cfno"));
            bean.put("deptName", s(db.dept(s(doc, "deptId")), "deptName"));
            bean.put("docName", s(doc, "docName"));
            bean.put("userName", rx.getString("userName"));
            bean.put("money", money(rx));
            bean.put("totalMoney", videoTotal(rx));
            bean.put("dateTime", rx.getString("dateTime"));
            bean.put("createTime", PAID.equals(payStatus) ? rx.getString("payTime") : rx.getString("dateTime"));
            bean.put("psMethod", s(rx, "psMethod"));
            bean.put("psStatusValue", s(rx, "psStatusValue"));
            out.add(bean);
        }
        return out;
    }

    /** PrescriptionVideoPayBean: the prescription with its items and delivery. */
    private JSONObject videoPayBean(JSONObject rx) {
        JSONObject doc = db.doctor(rx.getString("docId"));
        String method = s(rx, "psMethod");
        JSONObject bean = new JSONObject(true);
        bean.put("userName", rx.getString("userName"));
        bean.put("deptName", s(db.dept(s(doc, "deptId")), "deptName"));
        bean.put("docName", s(doc, "docName"));
        bean.put("dateTime", rx.getString("dateTime"));
        bean.put("totalMoney", videoTotal(rx));
        bean.put("psMoney", PayParams.money(s(rx, "psMoney").isEmpty() ? "0" : rx.getString("psMoney")));
        bean.put("psStatus", s(rx, "psStatus"));
        bean.put("psMethodValue", "1".equals(method) ? "到院自取" : "2".equals(method) ? "送药上门" : "");
        bean.put("psAddr", s(rx, "psAddr"));
        bean.put("psManName", s(rx, "psManName"));
        bean.put("psManPhone", s(rx, "psManPhone"));
        JSONArray detail = new JSONArray();
        for (JSONObject item : HisData.items(rx, "items")) {
            JSONObject d = new JSONObject(true);
            d.put("chargeItem", item.getString("chargeItem"));
            d.put("amout", item.getString("amout"));
            d.put("unit", item.getString("unit"));
            d.put("unitPrice", item.getString("unitPrice"));
            detail.add(d);
        }
        bean.put("detail", detail);
        return bean;
    }

    // Helpers

    private List<JSONObject> recipesOf(String hospId, String card, String payStatus) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject rx : db.where("hisRecipes", "hisCard", card)) {
            if (rx.getString("hospId").equals(hospId) && (payStatus == null || payStatus.equals(rx.getString("payStatus")))) {
                out.add(rx);
            }
        }
        out.sort((a, b) -> b.getString("dateTime").compareTo(a.getString("dateTime")));
        return out;
    }

    private JSONObject recipe(String hospId, String cfno) {
        for (JSONObject rx : db.where("hisRecipes", "cfno", cfno)) {
            if (rx.getString("hospId").equals(hospId)) {
                return rx;
            }
        }
        return null;
    }

    /** The card prescription when its card is bound by the user, else null. */
    private JSONObject ownRecipe(String userId, String hospId, String cfno) {
        JSONObject rx = hospId == null ? null : recipe(hospId, cfno);
        return rx != null && HisData.boundCard(db, userId, hospId, rx.getString("hisCard")) != null ? rx : null;
    }

    private JSONObject ownVideoRecipe(String userId, String cfno) {
        JSONObject rx = db.find("videoRecipes", "cfno", cfno);
        return rx != null && rx.getString("userId").equals(userId) ? rx : null;
    }

    /** The sum of a prescription's items (unitPrice × amout). */
    private static String money(JSONObject rx) {
        return HisData.total(HisData.items(rx, "items"), "unitPrice", "amout");
    }

    /** Drugs plus delivery. */
    private static String videoTotal(JSONObject rx) {
        return PayParams.money(new BigDecimal(money(rx)).add(PayParams.amount(rx.getString("psMoney"))).toPlainString());
    }
}
