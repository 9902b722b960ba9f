// Stand-in for the app's yunyi_base server (stub server): regional lab tests (areaCheckout) ordered by village doctors, and their report pages (api.md A8).
package com.tallevia.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import static com.tallevia.stubserver.Store.s;

/**
 * Upper hospitals test specimens sent from below: "areaTestClasses" (classId, hospId, categoryId,
 * categoryName, className, hisClassId) hold "areaTestItems" (itemId, classId, itemName,
 * areaPrice). An order ("areaTestOrders") is made unpaid (payStatus "0") and becomes paid ("1")
 * through its confirm call; only paid orders are listed. acceptSign: 0 待接收 → the testing
 * hospital accepts the specimen → 1 送检中 → 2 once the lab's report of the order is among the
 * regional reports ("regionalReports", shared with ReportApi, which serves the app_base report page).
 */
public final class RegionalTestApi implements Area {

    private static final String PAID = "1";
    private static final String WAITING = "0";
    private static final String TESTING = "1";
    private static final String REPORTED = "2";
    private static final String[] ACCEPT_NAMES = {"待接收", "送检中", "已出报告"};

    private Store db;

    @Override
    public void register(Router r, Store db) {
        this.db = db;
        HisData.resolveDates(db, "areaTestOrders", "regionalReports");
        r.get("/api/areaCheckout/upHosp", this::testingHospitals);
        r.get("/api/areaCheckout/itemClass", this::itemClasses);
        r.post("/api/areaCheckout/areaApply", this::apply);
        r.get("/api/areaCheckout/order", this::confirm);
        r.get("/api/areaCheckout/lists", this::myOrders);
        r.get("/api/areaTest", this::myOrdersByName);
        r.get("/api/areaTest/{orderId}", this::detail);
        r.get("/api/areaCheckout/manageHosp", this::managedHospitals);
        r.get("/api/areaCheckout/operationList", this::toProcess);
        r.post("/api/areaCheckout/manageChange", this::acceptSpecimen);
        r.get("/report_base/home/YltReport", this::reportPage);
    }

    /** DoctorHospitalBean of each upper hospital that tests specimens, nearest first, as upHospId. */
    private Reply testingHospitals(Req req) {
        JSONObject acc = ReferralApi.account(db, req.param("userId"));
        if (acc == null) {
            return Reply.fail(Reply.NOT_FOUND, "用户不存在");
        }
        JSONObject own = db.hospital(acc.getString("hospId"));
        JSONArray out = new JSONArray();
        for (JSONObject up : ReferralApi.ancestors(db, acc.getString("hospId"))) {
            if (!db.where("areaTestClasses", "hospId", up.getString("hospId")).isEmpty()) {
                out.add(ReferralApi.hospitalBean(req.param("userId"), own, up));
            }
        }
        return Reply.ok("成功", out);
    }

    /** BeanArearTest: the hospital's test classes with their items (itemId and num as numbers, count 0). */
    private Reply itemClasses(Req req) {
        String hospId = req.param("hospId");
        if (db.hospital(hospId) == null) {
            return Reply.fail(Reply.NOT_FOUND, "医院不存在");
        }
        JSONArray out = new JSONArray();
        for (JSONObject cls : db.where("areaTestClasses", "hospId", hospId)) {
            JSONArray items = new JSONArray();
            for (JSONObject item : db.where("areaTestItems", "classId", cls.getString("classId"))) {
                JSONObject bean = new JSONObject(true);
                bean.put("itemId", item.getIntValue("itemId"));
                bean.put("itemName", item.getString("itemName"));
                bean.put("areaPrice", item.getString("areaPrice"));
                bean.put("classId", cls.getString("classId"));
                bean.put("hospId", hospId);
                bean.put("hisItemId", s(item, "hisItemId"));
                bean.put("lisItemId", s(item, "lisItemId"));
                bean.put("num", 0);
                items.add(bean);
            }
            JSONObject bean = new JSONObject(true);
            bean.put("classId", cls.getString("classId"));
            bean.put("categoryId", cls.getString("categoryId"));
            bean.put("categoryName", cls.getString("categoryName"));
            bean.put("className", cls.getString("className"));
            bean.put("hisClassId", s(cls, "hisClassId"));
            bean.put("itemBase", items);
            bean.put("count", 0);
            out.add(bean);
        }
        return Reply.ok("成功", out);
    }

    /** Makes an unpaid order for the comma-joined itemId at an upper hospital; replies the pay parameters. */
    private Reply apply(Req req) {
        JSONObject acc = ReferralApi.account(db, req.param("userId"));
        if (acc == null) {
            return Reply.fail(Reply.NOT_FOUND, "用户不存在");
        }
        String hospId = req.param("hospId");
        if (db.where("areaTestClasses", "hospId", hospId).isEmpty()
                || !ReferralApi.isUnder(db, acc.getString("hospId"), hospId)) {
            return Reply.fail(Reply.BAD_REQUEST, "请选择上级检验医院");
        }
        if (req.param("userName").trim().isEmpty()) {
            return Reply.fail(Reply.BAD_REQUEST, "请输入患者姓名");
        }
        if (!req.param("userPhone").matches("1\\d{10}")) {
            return Reply.fail(Reply.BAD_REQUEST, "手机号码格式不正确");
        }
        if (!PayParams.supported(req.param("payType"))) {
            return Reply.fail(Reply.BAD_REQUEST, "不支持的支付方式");
        }
        List<JSONObject> items = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        for (String itemId : req.param("itemId").split(",")) {
            JSONObject item = db.find("areaTestItems", "itemId", itemId.trim());
            JSONObject cls = item == null ? null : db.find("areaTestClasses", "classId", item.getString("classId"));
            if (cls == null || !hospId.equals(cls.getString("hospId"))) {
                return Reply.fail(Reply.BAD_REQUEST, "请选择检验项目");
            }
            items.add(item);
            total = total.add(PayParams.amount(item.getString("areaPrice")));
        }
        String money = PayParams.money(total.toPlainString());
        String price = PayParams.money(req.param("Price"));
        if (price == null || !price.equals(money)) {
            return Reply.fail(Reply.BAD_REQUEST, "订单金额与检验项目不符，应为" + money + "元");
        }
        JSONArray itemIds = new JSONArray();
        StringBuilder names = new StringBuilder();
        for (JSONObject item : items) {
            itemIds.add(item.getString("itemId"));
            names.append(names.length() == 0 ? "" : "、").append(item.getString("itemName"));
        }
        JSONObject order = PayParams.newOrder(db, "areaTestOrders", "JY", ReferralApi.id(acc));
        order.put("fromHospId", acc.getString("hospId"));
        order.put("hospId", hospId);
        order.put("itemIds", itemIds);
        order.put("itemName", names.toString());
        order.put("money", money);
        order.put("patientName", req.param("userName").trim());
        order.put("patientPhone", req.param("userPhone"));
        order.put("patientSex", req.param("userSex"));
        order.put("idNum", req.param("idNum"));
        order.put("patientBirthday", req.param("patientBirthday"));
        order.put("patientAddr", req.param("patientAddr"));
        order.put("acceptSign", WAITING);
        order.put("applyTime", Store.now());
        return PayParams.place(db, "areaTestOrders", order, req.param("payType"), money, "区域检验-" + names);
    }

    /** Marks the applicant's order paid once the payment app reported success (repeating is harmless). */
    private Reply confirm(Req req) {
        JSONObject order = db.find("areaTestOrders", "orderId", req.param("orderId"));
        if (order == null || !order.getString("userId").equals(req.param("userId"))) {
            return Reply.fail(Reply.NOT_FOUND, "订单不存在");
        }
        String hospId = ReferralApi.filter(req.param("hospId"));
        if (hospId != null && !hospId.equals(order.getString("hospId"))) {
            return Reply.fail(Reply.BAD_REQUEST, "订单不属于该医院");
        }
        if (!PAID.equals(order.getString("payStatus"))) {
            order.put("payStatus", PAID);
            order.put("payTime", Store.now());
        }
        return Reply.ok("支付成功，检验申请已提交", "");
    }

    /**
     * BeanRegionalTestList of paid orders tested at or sent from hospId, applied between startTime
     * and endTime: all of them for the testing hospital's staff, else those the account applied for
     * or whose patient has userPhone.
     */
    private Reply myOrders(Req req) {
        JSONObject acc = ReferralApi.account(db, req.param("userId"));
        String hospId = ReferralApi.filter(req.param("hospId"));
        String start = ReferralApi.filter(req.param("startTime"));
        String end = ReferralApi.filter(req.param("endTime"));
        JSONArray out = new JSONArray();
        for (JSONObject order : paidNewestFirst()) {
            String day = order.getString("applyTime").substring(0, 10);
            if ((hospId == null || involves(hospId, order))
                    && (start == null || day.compareTo(start) >= 0) && (end == null || day.compareTo(end) <= 0)
                    && (isStaff(acc, order.getString("hospId")) || concerns(acc, req.param("userPhone"), order))) {
                out.add(listBean(order));
            }
        }
        return Reply.ok("成功", out);
    }

    /** BeanRegionalTestList of the account's paid orders whose patient name contains patientName. */
    private Reply myOrdersByName(Req req) {
        JSONObject acc = ReferralApi.account(db, req.param("userId"));
        if (acc == null) {
            return Reply.fail(Reply.NOT_FOUND, "用户不存在");
        }
        String name = ReferralApi.filter(req.param("patientName"));
        JSONArray out = new JSONArray();
        for (JSONObject order : paidNewestFirst()) {
            if ((name == null || order.getString("patientName").contains(name))
                    && (isStaff(acc, order.getString("hospId")) || concerns(acc, null, order))) {
                out.add(listBean(order));
            }
        }
        return Reply.ok("成功", out);
    }

    /** BeanRegionalTestInfo of an order. */
    private Reply detail(Req req) {
        JSONObject order = db.find("areaTestOrders", "orderId", req.var("orderId"));
        if (order == null) {
            return Reply.fail(Reply.NOT_FOUND, "检验单不存在");
        }
        JSONObject applicant = ReferralApi.account(db, order.getString("userId"));
        JSONObject hosp = db.hospital(order.getString("hospId"));
        JSONObject bean = new JSONObject(true);
        bean.put("orderId", order.getString("orderId"));
        bean.put("patientName", order.getString("patientName"));
        bean.put("patientPhone", order.getString("patientPhone"));
        bean.put("patientSex", order.getString("patientSex"));
        bean.put("patientBirthday", s(order, "patientBirthday"));
        bean.put("idNum", s(order, "idNum"));
        bean.put("patientAddr", s(order, "patientAddr"));
        bean.put("docName", applicant == null ? "" : ReferralApi.name(applicant));
        bean.put("hospName", hosp == null ? "" : hosp.getString("hospName"));
        bean.put("testName", order.getString("itemName"));
        bean.put("applyTime", order.getString("applyTime"));
        return Reply.ok("成功", bean);
    }

    /** DoctorHospitalBean of the hospital whose specimens the account receives (its own, when it tests). */
    private Reply managedHospitals(Req req) {
        JSONObject acc = ReferralApi.account(db, req.param("userId"));
        if (acc == null) {
            return Reply.fail(Reply.NOT_FOUND, "用户不存在");
        }
        JSONObject own = db.hospital(acc.getString("hospId"));
        JSONArray out = new JSONArray();
        if (own != null && isStaff(acc, own.getString("hospId"))) {
            out.add(ReferralApi.hospitalBean(req.param("userId"), own, own));
        }
        return Reply.ok("成功", out);
    }

    /** BeanRegionalTestList of the paid orders at the staff's hospital, applied on applyTime ("" = all). */
    private Reply toProcess(Req req) {
        JSONObject acc = ReferralApi.account(db, req.param("userId"));
        String hospId = req.param("hospId");
        if (!isStaff(acc, hospId)) {
            return Reply.fail(Reply.BAD_REQUEST, "您不是该医院的检验人员");
        }
        String day = ReferralApi.filter(req.param("applyTime"));
        JSONArray out = new JSONArray();
        for (JSONObject order : paidNewestFirst()) {
            if (hospId.equals(order.getString("hospId")) && (day == null || order.getString("applyTime").startsWith(day))) {
                out.add(listBean(order));
            }
        }
        return Reply.ok("成功", out);
    }

    /** The testing hospital accepts the specimen of a paid order: acceptSign 0 → 1. */
    private Reply acceptSpecimen(Req req) {
        JSONObject acc = ReferralApi.account(db, req.param("userId"));
        JSONObject order = db.find("areaTestOrders", "orderId", req.param("orderId"));
        if (order == null || !PAID.equals(order.getString("payStatus"))) {
            return Reply.fail(Reply.NOT_FOUND, "检验单不存在");
        }
        if (!order.getString("hospId").equals(req.param("hospId")) || !isStaff(acc, order.getString("hospId"))) {
            return Reply.fail(Reply.BAD_REQUEST, "您不是该医院的检验人员");
        }
        if (!WAITING.equals(acceptSign(order))) {
            return Reply.fail(Reply.CONFLICT, "该检验申请已接收");
        }
        order.put("acceptSign", TESTING);
        order.put("acceptUserId", ReferralApi.id(acc));
        order.put("acceptTime", Store.now());
        return Reply.ok("已接收检验申请", "");
    }

    /** The report page RegionalTestActivity opens; hospId may be the testing or the applying side. */
    private Reply reportPage(Req req) {
        JSONObject order = db.find("areaTestOrders", "orderId", req.param("orderId"));
        String hospId = ReferralApi.filter(req.param("hospId"));
        JSONObject report = db.find("regionalReports", "orderId", req.param("orderId"));
        if (order == null || (hospId != null && !involves(hospId, order))) {
            return HisData.page("检验报告", "<p>未查询到该检验单。</p>");
        }
        JSONObject hosp = db.hospital(order.getString("hospId"));
        String head = "<p>" + HisData.escape(hosp == null ? "" : hosp.getString("hospName")) + "　检验单号："
                + HisData.escape(order.getString("orderId")) + "</p><p>姓名：" + HisData.escape(order.getString("patientName"))
                + "　性别：" + ReferralApi.sexName(order.getString("patientSex"))
                + "　年龄：" + ReferralApi.age(order.getString("patientBirthday"))
                + "</p><p>申请时间：" + HisData.escape(order.getString("applyTime")) + "</p>";
        if (report == null) {
            return HisData.page(order.getString("itemName"), head + "<p>报告尚未发布。</p>");
        }
        return HisData.page(order.getString("itemName"), head + "<p>报告时间：" + HisData.escape(report.getString("reportDate"))
                + "</p>" + HisData.resultTable(HisData.items(report, "results")));
    }

    /** Whether hospId is the order's testing hospital, or the applying hospital or one above it. */
    private boolean involves(String hospId, JSONObject order) {
        String from = order.getString("fromHospId");
        return hospId.equals(order.getString("hospId")) || hospId.equals(from) || ReferralApi.isUnder(db, from, hospId);
    }

    private String acceptSign(JSONObject order) {
        return db.find("regionalReports", "orderId", order.getString("orderId")) != null ? REPORTED : order.getString("acceptSign");
    }

    private List<JSONObject> paidNewestFirst() {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject order : db.rows("areaTestOrders")) {
            if (PAID.equals(order.getString("payStatus"))) {
                out.add(order);
            }
        }
        return ReferralApi.newestFirst(out);
    }

    /** Doctors, managers and deans of a hospital that tests specimens. */
    private boolean isStaff(JSONObject acc, String hospId) {
        if (acc == null || hospId == null || !hospId.equals(acc.getString("hospId"))
                || db.where("areaTestClasses", "hospId", hospId).isEmpty()) {
            return false;
        }
        String type = acc.getString("userType");
        return "doctor".equals(type) || "manager".equals(type) || "dean".equals(type);
    }

    /** Whether the account applied for the order, or it is for the account's (or phone's) patient. */
    private static boolean concerns(JSONObject acc, String phone, JSONObject order) {
        String patientPhone = order.getString("patientPhone");
        return (acc != null && (ReferralApi.id(acc).equals(order.getString("userId"))
                || patientPhone.equals(acc.getString("userPhone"))))
                || (phone != null && !phone.isEmpty() && phone.equals(patientPhone));
    }

    private JSONObject listBean(JSONObject order) {
        JSONObject bean = new JSONObject(true);
        bean.put("orderId", order.getString("orderId"));
        bean.put("patientName", order.getString("patientName"));
        bean.put("patientPhone", order.getString("patientPhone"));
        bean.put("patientSex", order.getString("patientSex"));
        bean.put("idNum", s(order, "idNum"));
        bean.put("patientBirthday", s(order, "patientBirthday"));
        bean.put("patientAddr", s(order, "patientAddr"));
        bean.put("patientAge", ReferralApi.age(order.getString("patientBirthday")));
        bean.put("applyTime", order.getString("applyTime"));
        bean.put("itemName", order.getString("itemName"));
        String sign = acceptSign(order);
        bean.put("acceptSign", sign);
        bean.put("acceptName", ACCEPT_NAMES[Integer.parseInt(sign)]);
        return bean;
    }
}
