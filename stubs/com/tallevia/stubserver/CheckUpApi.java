// Stand-in for the app's yunyi_base server (stub server): check and lab exam booking, ReserveTest (api.md A6).
package com.tallevia.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * "checkUpClasses" (classId, hospId, categoryId 1 检查 / 2 化验, className, days, slots) hold the
 * items of "checkUpItems"; when the server starts each class opens its slots ("checkUpLines":
 * lineId, arrangeDate, queueNumber, queueExplain, isOccupy) for the coming days from today.
 * A booking ("checkUpOrders") takes its slot at once and is unpaid (payStatus "0") until its
 * confirm call ("1"); cancelling an unpaid booking ("2") frees the slot. The staff views count
 * paid bookings only.
 */
public final class CheckUpApi implements Area {

    private static final String UNPAID = "0";
    private static final String PAID = "1";
    private static final String CANCELLED = "2";
    private static final String[] STATUS_NAMES = {"待支付", "已支付", "已取消"};

    private Store db;

    @Override
    public void register(Router r, Store db) {
        this.db = db;
        openLines();
        r.get("/api/ReserveTest/getHosp", this::hospitals);
        r.get("/api/ReserveTest/docListNum", this::paidCount);
        r.get("/api/ReserveTest/docDateNum", this::paidCountByDate);
        r.get("/api/ReserveTest/findList", this::myBookings);
        r.get("/api/ReserveTest/docFindList", this::bookingsOfDay);
        r.get("/api/ReserveTest/itemClass", this::itemClasses);
        r.get("/api/ReserveTest/itemArrange", this::slots);
        r.get("/api/ReserveTest/itemNum", this::preview);
        r.post("/api/ReserveTest/itemApply", this::apply);
        r.get("/api/reserveTest/order", this::confirm);
        r.post("/api/ReserveTest/cancleOrder", this::cancel);
        r.put("/api/reserveTest/{uid}", this::detail);
    }

    private void openLines() {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        for (JSONObject cls : db.rows("checkUpClasses")) {
            Calendar c = Calendar.getInstance();
            for (int i = 0; i < cls.getIntValue("days"); i++) {
                JSONArray slots = cls.getJSONArray("slots");
                for (int n = 0; n < slots.size(); n++) {
                    JSONObject line = new JSONObject(true);
                    line.put("lineId", db.nextId("checkUpLines", "lineId"));
                    line.put("hospId", cls.getString("hospId"));
                    line.put("classId", cls.getString("classId"));
                    line.put("arrangeDate", day.format(c.getTime()));
                    line.put("queueNumber", (n + 1) + "号");
                    line.put("queueExplain", slots.getString(n));
                    line.put("isOccupy", "0");
                    line.put("orderId", "");
                    db.insert("checkUpLines", line);
                }
                c.add(Calendar.DAY_OF_MONTH, 1);
            }
        }
    }

    /** DoctorHospitalBean: hospitals that take check-up bookings, in the city when one is given; hospId first. */
    private Reply hospitals(Req req) {
        String cityId = DoctorApi.filter(req.param("cityId"));
        String hospId = req.param("hospId");
        JSONArray out = new JSONArray();
        for (JSONObject hosp : db.rows("hospitals")) {
            String id = hosp.getString("hospId");
            if (db.where("checkUpClasses", "hospId", id).isEmpty()
                    || (cityId != null && !cityId.equals(hosp.getString("cityId")))) {
                continue;
            }
            JSONObject bean = new JSONObject(true);
            bean.put("hospId", id);
            bean.put("hospName", hosp.getString("hospName"));
            if (id.equals(hospId)) {
                out.add(0, bean);
            } else {
                out.add(bean);
            }
        }
        return Reply.ok("成功", out);
    }

    /** The number of paid bookings at the hospital, sent as a plain value; none is sent as an empty list ("[]"). */
    private Reply paidCount(Req req) {
        int n = 0;
        for (JSONObject o : db.where("checkUpOrders", "hospId", req.param("hospId"))) {
            if (PAID.equals(o.getString("payStatus"))) {
                n++;
            }
        }
        return Reply.ok("成功", n == 0 ? new JSONArray() : String.valueOf(n));
    }

    /** BeanCheckDateNum: paid bookings at the hospital per exam date. */
    private Reply paidCountByDate(Req req) {
        Map<String, Integer> byDate = new TreeMap<>();
        for (JSONObject o : db.where("checkUpOrders", "hospId", req.param("hospId"))) {
            if (PAID.equals(o.getString("payStatus"))) {
                String d = o.getString("arrangeDate");
                byDate.put(d, byDate.containsKey(d) ? byDate.get(d) + 1 : 1);
            }
        }
        JSONArray out = new JSONArray();
        for (Map.Entry<String, Integer> e : byDate.entrySet()) {
            JSONObject bean = new JSONObject(true);
            bean.put("arrangeDate", e.getKey());
            bean.put("count", String.valueOf(e.getValue()));
            out.add(bean);
        }
        return Reply.ok("成功", out);
    }

    /** BeanCheckUpList: the user's bookings (by userId or phone) at the hospital, by booking date or patient name; newest first. */
    private Reply myBookings(Req req) {
        String userId = req.param("userId");
        String phone = req.param("userPhone");
        String hospId = req.param("hospId");
        String createDate = req.param("createTime").trim();
        String name = req.param("patientName").trim();
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : db.where("checkUpOrders", "hospId", hospId)) {
            boolean mine = userId.equals(o.getString("userId")) || (!phone.isEmpty() && phone.equals(o.getString("patientPhone")));
            if (mine && !CANCELLED.equals(o.getString("payStatus"))
                    && o.getString("createTime").startsWith(createDate) && o.getString("patientName").contains(name)) {
                out.add(0, o);
            }
        }
        return Reply.ok("成功", listBeans(out));
    }

    /** BeanCheckUpList: paid bookings at the hospital on one exam date, optionally by patient name. */
    private Reply bookingsOfDay(Req req) {
        String date = req.param("arrangeDate");
        String name = req.param("patientName").trim();
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : db.where("checkUpOrders", "hospId", req.param("hospId"))) {
            if (PAID.equals(o.getString("payStatus")) && date.equals(o.getString("arrangeDate"))
                    && o.getString("patientName").contains(name)) {
                out.add(o);
            }
        }
        out.sort((a, b) -> a.getString("queueExplain").compareTo(b.getString("queueExplain")));
        return Reply.ok("成功", listBeans(out));
    }

    /** ChooseItemMode: the hospital's item classes of a category with their items. */
    private Reply itemClasses(Req req) {
        String hospId = req.param("hospId");
        String category = req.param("categoryId");
        JSONArray out = new JSONArray();
        for (JSONObject cls : db.where("checkUpClasses", "hospId", hospId)) {
            if (!category.equals(cls.getString("categoryId"))) {
                continue;
            }
            JSONArray items = new JSONArray();
            for (JSONObject item : db.where("checkUpItems", "classId", cls.getString("classId"))) {
                JSONObject bean = new JSONObject(true);
                bean.put("itemId", item.getString("itemId"));
                bean.put("itemName", item.getString("itemName"));
                items.add(bean);
            }
            JSONObject bean = new JSONObject(true);
            bean.put("classId", cls.getString("classId"));
            bean.put("className", cls.getString("className"));
            bean.put("item", items);
            out.add(bean);
        }
        return Reply.ok("成功", out);
    }

    /** BeanCheckUpDate: the class's slots on one date, isOccupy "1" when booked. */
    private Reply slots(Req req) {
        String hospId = req.param("hospId");
        String date = req.param("arrangeDate");
        JSONArray out = new JSONArray();
        for (JSONObject line : db.where("checkUpLines", "classId", req.param("itemClass"))) {
            if (hospId.equals(line.getString("hospId")) && date.equals(line.getString("arrangeDate"))) {
                JSONObject bean = new JSONObject(true);
                bean.put("lineId", line.getString("lineId"));
                bean.put("arrangeDate", line.getString("arrangeDate"));
                bean.put("queueNumber", line.getString("queueNumber"));
                bean.put("queueExplain", line.getString("queueExplain"));
                bean.put("isOccupy", line.getString("isOccupy"));
                out.add(bean);
            }
        }
        return Reply.ok("成功", out);
    }

    /** BeanCheckUpApply: what booking the item in the slot would be. */
    private Reply preview(Req req) {
        JSONObject line = db.find("checkUpLines", "lineId", req.param("lineId"));
        if (line == null || !line.getString("hospId").equals(req.param("hospId"))) {
            return Reply.fail(Reply.NOT_FOUND, "预约时段不存在");
        }
        JSONObject item = db.find("checkUpItems", "itemId", req.param("itemId"));
        if (item == null || !item.getString("classId").equals(line.getString("classId"))) {
            return Reply.fail(Reply.BAD_REQUEST, "该时段不能预约此项目");
        }
        JSONObject bean = new JSONObject(true);
        bean.put("hospId", line.getString("hospId"));
        bean.put("hospName", db.hospital(line.getString("hospId")).getString("hospName"));
        bean.put("itemId", item.getString("itemId"));
        bean.put("itemName", item.getString("itemName"));
        bean.put("arrangeDate", line.getString("arrangeDate"));
        bean.put("queueExplain", line.getString("queueExplain"));
        bean.put("queueNumber", line.getString("queueNumber"));
        bean.put("reservePrice", item.getString("reservePrice"));
        return Reply.ok("成功", bean);
    }

    private Reply apply(Req req) {
        String userId = req.param("userId");
        if (db.user(userId) == null) {
            return Reply.fail(Reply.NOT_FOUND, "用户不存在");
        }
        JSONObject line = db.find("checkUpLines", "lineId", req.param("lineId"));
        if (line == null || !line.getString("hospId").equals(req.param("hospId"))) {
            return Reply.fail(Reply.NOT_FOUND, "预约时段不存在");
        }
        JSONObject item = db.find("checkUpItems", "itemId", req.param("itemId"));
        if (item == null || !item.getString("classId").equals(line.getString("classId"))) {
            return Reply.fail(Reply.BAD_REQUEST, "该时段不能预约此项目");
        }
        if (line.getString("arrangeDate").compareTo(Store.today()) < 0) {
            return Reply.fail(Reply.BAD_REQUEST, "该时段已过期");
        }
        if (!"0".equals(line.getString("isOccupy"))) {
            return Reply.fail(Reply.CONFLICT, "该号已被占用");
        }
        if (req.param("patientName").trim().isEmpty()) {
            return Reply.fail(Reply.BAD_REQUEST, "预约人姓名不能为空");
        }
        String payType = req.param("payType");
        if (!PayParams.supported(payType)) {
            return Reply.fail(Reply.BAD_REQUEST, "不支持的支付方式");
        }
        JSONObject order = PayParams.newOrder(db, "checkUpOrders", "JC", userId);
        order.put("hospId", line.getString("hospId"));
        order.put("classId", line.getString("classId"));
        order.put("itemId", item.getString("itemId"));
        order.put("lineId", line.getString("lineId"));
        order.put("arrangeDate", line.getString("arrangeDate"));
        order.put("queueExplain", line.getString("queueExplain"));
        order.put("queueNumber", line.getString("queueNumber"));
        order.put("patientName", req.param("patientName").trim());
        order.put("patientPhone", req.param("patientPhone"));
        order.put("patientSex", req.param("patientSex"));
        order.put("patientAge", req.param("patientAge"));
        order.put("patientIdCard", req.param("patientIdCard"));
        order.put("hospCard", req.param("hospCard"));
        order.put("reservePrice", item.getString("reservePrice"));
        line.put("isOccupy", "1");
        line.put("orderId", order.getString("orderId"));
        return PayParams.place(db, "checkUpOrders", order, payType, order.getString("reservePrice"),
                "检查预约-" + item.getString("itemName"));
    }

    /** Marks the booking paid; a second call changes nothing. */
    private Reply confirm(Req req) {
        JSONObject order = ownOrder(req.param("orderId"), req.param("userId"));
        if (order == null) {
            return Reply.fail(Reply.NOT_FOUND, "订单不存在");
        }
        if (CANCELLED.equals(order.getString("payStatus"))) {
            return Reply.fail(Reply.BAD_REQUEST, "订单已取消");
        }
        if (UNPAID.equals(order.getString("payStatus"))) {
            order.put("payStatus", PAID);
            order.put("payTime", Store.now());
        }
        return Reply.ok("预约成功", "");
    }

    /** Cancels an unpaid booking and frees its slot. */
    private Reply cancel(Req req) {
        JSONObject order = ownOrder(req.param("orderId"), req.param("userId"));
        if (order == null) {
            return Reply.fail(Reply.NOT_FOUND, "订单不存在");
        }
        if (PAID.equals(order.getString("payStatus"))) {
            return Reply.fail(Reply.BAD_REQUEST, "订单已支付，不能取消");
        }
        if (UNPAID.equals(order.getString("payStatus"))) {
            order.put("payStatus", CANCELLED);
            JSONObject line = db.find("checkUpLines", "lineId", order.getString("lineId"));
            line.put("isOccupy", "0");
            line.put("orderId", "");
        }
        return Reply.ok("订单已取消", "");
    }

    /** BeanCheckUpInfo of one of the user's bookings (the app reads it with PUT). */
    private Reply detail(Req req) {
        JSONObject order = ownOrder(req.param("orderId"), req.var("uid"));
        if (order == null) {
            return Reply.fail(Reply.NOT_FOUND, "订单不存在");
        }
        JSONObject item = db.find("checkUpItems", "itemId", order.getString("itemId"));
        JSONObject cls = db.find("checkUpClasses", "classId", order.getString("classId"));
        JSONObject bean = new JSONObject(true);
        bean.put("orderId", order.getString("orderId"));
        bean.put("patientName", order.getString("patientName"));
        bean.put("patientPhone", order.getString("patientPhone"));
        bean.put("patientSex", order.getString("patientSex"));
        bean.put("patientIdCard", order.getString("patientIdCard"));
        bean.put("patientAge", order.getString("patientAge"));
        bean.put("hospCard", order.getString("hospCard"));
        bean.put("hospName", db.hospital(order.getString("hospId")).getString("hospName"));
        bean.put("itemDetailName", cls.getString("className") + " - " + item.getString("itemName"));
        bean.put("price", order.getString("reservePrice"));
        bean.put("statusVal", statusName(order));
        bean.put("arrangeDate", order.getString("arrangeDate"));
        bean.put("queueExplain", order.getString("queueExplain"));
        bean.put("queueNumber", order.getString("queueNumber"));
        return Reply.ok("成功", bean);
    }

    private JSONObject ownOrder(String orderId, String userId) {
        JSONObject order = db.find("checkUpOrders", "orderId", orderId);
        return order != null && order.getString("userId").equals(userId) ? order : null;
    }

    private JSONArray listBeans(List<JSONObject> orders) {
        JSONArray out = new JSONArray();
        for (JSONObject o : orders) {
            JSONObject item = db.find("checkUpItems", "itemId", o.getString("itemId"));
            JSONObject bean = new JSONObject(true);
            for (String f : new String[]{"orderId", "arrangeDate", "queueExplain", "queueNumber", "patientPhone",
                    "patientName", "patientSex", "patientAge", "createTime", "payStatus"}) {
                bean.put(f, o.getString(f));
            }
            bean.put("patientIdNum", o.getString("patientIdCard"));
            bean.put("patientBirthday", o.getString("patientAge"));
            bean.put("itemName", item.getString("itemName"));
            bean.put("payName", statusName(o));
            out.add(bean);
        }
        return out;
    }

    private static String statusName(JSONObject order) {
        return STATUS_NAMES[Integer.parseInt(order.getString("payStatus"))];
    }
}
