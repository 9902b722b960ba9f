// Stand-in for the app's yunyi_base server (stub server): statistics over the referrals, regional tests and check-up bookings held (api.md A9).
package com.tallevia.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.tallevia.stubserver.Store.s;

/**
 * Everything is counted from the other areas' tables: "referrals" (ReferralApi), "areaTestOrders"
 * (RegionalTestApi, paid ones) and "checkUpOrders" (CheckUpApi, paid ones). A statistics hospital
 * covers itself and the hospitals below it; a village doctor (cundoc) only ever sees his own rows.
 * Dates filter by the day part, both ends included, an empty end open.
 */
public final class StatisticsApi implements Area {

    private Store db;

    @Override
    public void register(Router r, Store db) {
        this.db = db;
        r.get("/api/Statistics/getHosp", this::hospitals);
        r.get("/api/Statistics/getCundoc", this::lowerDoctors);
        r.get("/api/Statistics/downTranswhere", this::referralFilters);
        r.get("/api/Statistics/downTransCount", this::referralCount);
        r.get("/api/Statistics/areaCundoc", this::regionalTests);
        r.get("/api/Statistics/countReserve", this::checkUpBookings);
    }

    /** BeanCunDocHospital of the account's hospital and the hospitals below it. */
    private Reply hospitals(Req req) {
        JSONObject acc = ReferralApi.account(db, req.param("userId"));
        JSONObject own = acc == null ? null : db.hospital(acc.getString("hospId"));
        if (own == null) {
            return Reply.fail(Reply.NOT_FOUND, "用户没有所属医院");
        }
        JSONArray out = new JSONArray();
        out.add(ReferralApi.treeBean(db, own, own));
        for (JSONObject low : ReferralApi.descendants(db, own.getString("hospId"))) {
            out.add(ReferralApi.treeBean(db, low, low));
        }
        return Reply.ok("成功", out);
    }

    /** BeanCunDocList: each hospital below hospId (hospName filters) with its doctors and village doctors. */
    private Reply lowerDoctors(Req req) {
        if (db.hospital(req.param("hospId")) == null) {
            return Reply.fail(Reply.NOT_FOUND, "医院不存在");
        }
        String name = ReferralApi.filter(req.param("hospName"));
        JSONArray out = new JSONArray();
        for (JSONObject low : ReferralApi.descendants(db, req.param("hospId"))) {
            if (name != null && !low.getString("hospName").contains(name)) {
                continue;
            }
            JSONArray doctors = new JSONArray();
            for (JSONObject p : ReferralApi.staffOf(db, low.getString("hospId"))) {
                JSONObject d = new JSONObject(true);
                d.put("docId", ReferralApi.id(p));
                d.put("userName", ReferralApi.name(p));
                doctors.add(d);
            }
            JSONObject bean = new JSONObject(true);
            bean.put("hospId", low.getString("hospId"));
            bean.put("hospName", low.getString("hospName"));
            bean.put("doctor", doctors);
            out.add(bean);
        }
        return Reply.ok("成功", out);
    }

    /** BeanReferralChooseStatisticsList: every referral state, and the lower doctors of the hospital's referrals. */
    private Reply referralFilters(Req req) {
        if (db.hospital(req.param("hospId")) == null) {
            return Reply.fail(Reply.NOT_FOUND, "医院不存在");
        }
        JSONArray states = new JSONArray();
        for (JSONObject s : db.rows("referralStates")) {
            JSONObject bean = new JSONObject(true);
            bean.put("stateId", s.getString("stateId"));
            bean.put("stateName", s.getString("stateName"));
            states.add(bean);
        }
        Map<String, String> lower = new LinkedHashMap<>();
        for (JSONObject ref : db.rows("referrals")) {
            String docId = ReferralApi.lowerDocId(ref);
            JSONObject doc = ReferralApi.account(db, docId);
            if (doc != null && involves(req.param("hospId"), ref.getString("fromHospId"), ref.getString("toHospId"))) {
                lower.put(docId, ReferralApi.name(doc));
            }
        }
        JSONArray users = new JSONArray();
        for (Map.Entry<String, String> e : lower.entrySet()) {
            JSONObject bean = new JSONObject(true);
            bean.put("downDocId", e.getKey());
            bean.put("downDocName", e.getValue());
            users.add(bean);
        }
        JSONObject data = new JSONObject(true);
        data.put("state", states);
        data.put("user", users);
        return Reply.ok("成功", data);
    }

    /** BeanReferralStatisticsList: the hospital's referrals filtered by apply dates, lower doctor and state. */
    private Reply referralCount(Req req) {
        JSONObject acc = ReferralApi.account(db, req.param("userId"));
        String hospId = ReferralApi.filter(req.param("hospId"));
        String docId = lowerDoc(acc, req, "downDocId");
        String stateId = ReferralApi.filter(req.param("stateId"));
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject ref : db.rows("referrals")) {
            if ((hospId == null || involves(hospId, ref.getString("fromHospId"), ref.getString("toHospId")))
                    && (docId == null || docId.equals(ReferralApi.lowerDocId(ref)))
                    && (stateId == null || stateId.equals(ref.getString("stateId")))
                    && inRange(ref.getString("applyTime"), req)) {
                rows.add(ref);
            }
        }
        JSONArray reserve = new JSONArray();
        for (JSONObject ref : ReferralApi.newestFirst(rows)) {
            JSONObject dept = db.dept(ReferralApi.upperDeptId(ref));
            JSONObject doc = ReferralApi.account(db, ReferralApi.lowerDocId(ref));
            JSONObject bean = new JSONObject(true);
            bean.put("applyId", ref.getString("applyId"));
            bean.put("patientName", ref.getString("patientName"));
            bean.put("applyTime", ref.getString("applyTime"));
            bean.put("upDeptName", dept == null ? "" : dept.getString("deptName"));
            bean.put("downDocName", doc == null ? "" : ReferralApi.name(doc));
            bean.put("stateId", ref.getString("stateId"));
            bean.put("stateName", ReferralApi.stateName(db, ref.getString("stateId")));
            reserve.add(bean);
        }
        JSONObject data = new JSONObject(true);
        data.put("count", String.valueOf(reserve.size()));
        data.put("reserve", reserve);
        return Reply.ok("成功", data);
    }

    /**
     * BeanReserveTestList: one row per tested item of the paid regional-test orders of the hospital,
     * filtered by apply dates, applying doctor (cundocId) and his hospital (downHospId); price is the total.
     */
    private Reply regionalTests(Req req) {
        JSONObject acc = ReferralApi.account(db, req.param("userId"));
        String hospId = ReferralApi.filter(req.param("hospId"));
        String docId = lowerDoc(acc, req, "cundocId");
        String downHospId = ReferralApi.filter(req.param("downHospId"));
        List<JSONObject> orders = new ArrayList<>();
        for (JSONObject order : db.rows("areaTestOrders")) {
            if ("1".equals(order.getString("payStatus"))
                    && (hospId == null || involves(hospId, order.getString("fromHospId"), order.getString("hospId")))
                    && (docId == null || docId.equals(order.getString("userId")))
                    && (downHospId == null || downHospId.equals(order.getString("fromHospId")))
                    && inRange(order.getString("applyTime"), req)) {
                orders.add(order);
            }
        }
        BigDecimal total = BigDecimal.ZERO;
        JSONArray reserve = new JSONArray();
        for (JSONObject order : ReferralApi.newestFirst(orders)) {
            JSONObject applicant = ReferralApi.account(db, order.getString("userId"));
            for (Object itemId : order.getJSONArray("itemIds")) {
                JSONObject item = db.find("areaTestItems", "itemId", String.valueOf(itemId));
                if (item == null) {
                    continue;
                }
                total = total.add(PayParams.amount(item.getString("areaPrice")));
                JSONObject bean = new JSONObject(true);
                bean.put("patientName", order.getString("patientName"));
                bean.put("userName", applicant == null ? "" : ReferralApi.name(applicant));
                bean.put("itemName", item.getString("itemName"));
                bean.put("itemPrice", item.getString("areaPrice"));
                bean.put("applyTime", order.getString("applyTime"));
                reserve.add(bean);
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("price", PayParams.money(total.toPlainString()));
        data.put("reserve", reserve);
        return Reply.ok("成功", data);
    }

    /** BeanCheckProjectList of the paid check-up bookings at the hospital, by exam date range and item. */
    private Reply checkUpBookings(Req req) {
        String hospId = req.param("hospId");
        if (db.hospital(hospId) == null) {
            return Reply.fail(Reply.NOT_FOUND, "医院不存在");
        }
        String itemId = ReferralApi.filter(req.param("itemId"));
        List<JSONObject> orders = new ArrayList<>();
        for (JSONObject order : db.where("checkUpOrders", "hospId", hospId)) {
            if ("1".equals(order.getString("payStatus"))
                    && (itemId == null || itemId.equals(order.getString("itemId")))
                    && inRange(order.getString("arrangeDate"), req)) {
                orders.add(order);
            }
        }
        orders.sort((a, b) -> b.getString("arrangeDate").compareTo(a.getString("arrangeDate")));
        JSONArray out = new JSONArray();
        for (JSONObject order : orders) {
            JSONObject item = db.find("checkUpItems", "itemId", order.getString("itemId"));
            JSONObject bean = new JSONObject(true);
            bean.put("patientName", order.getString("patientName"));
            bean.put("itemName", item == null ? "" : item.getString("itemName"));
            bean.put("arrangeDate", order.getString("arrangeDate"));
            bean.put("createDate", s(order, "createTime"));
            out.add(bean);
        }
        return Reply.ok("成功", out);
    }

    /** Whether hospital hospId is one of the two, or above one of them. */
    private boolean involves(String hospId, String a, String b) {
        return hospId.equals(a) || hospId.equals(b)
                || (a != null && ReferralApi.isUnder(db, a, hospId)) || (b != null && ReferralApi.isUnder(db, b, hospId));
    }

    /** The lower doctor whose rows count: a village doctor always himself, others the one param names (null: all). */
    private static String lowerDoc(JSONObject acc, Req req, String param) {
        boolean cundoc = acc != null && "cundoc".equals(acc.getString("userType"));
        return cundoc ? ReferralApi.id(acc) : ReferralApi.filter(req.param(param));
    }

    /** Whether the day part of time lies between startTime and endTime of the request. */
    private static boolean inRange(String time, Req req) {
        if (time == null || time.length() < 10) {
            return false;
        }
        String day = time.substring(0, 10);
        String start = ReferralApi.filter(req.param("startTime"));
        String end = ReferralApi.filter(req.param("endTime"));
        return (start == null || day.compareTo(start) >= 0) && (end == null || day.compareTo(end) <= 0);
    }
}
