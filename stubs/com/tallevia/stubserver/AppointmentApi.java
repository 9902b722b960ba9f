// Stand-in for the app's yunyi_base server (stub server): outpatient registration (挂号) and smart triage (api.md A5).
package com.tallevia.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.tallevia.stubserver.Store.s;

/**
 * Each "registerSchedules" row (docId, ghModel, ghMoney, total, amPm list, days) opens, when the
 * server starts, one "registerLines" slot per half-day from today on (lineId, arrangeDate, amPm,
 * surplus). A registration ("registrations") is created unpaid with applyStatus "0"; its confirm
 * call marks it paid ("1") and takes one from the slot's surplus. Paid registrations whose date
 * has passed read as "2" (已就诊). Triage uses "bodyParts" and "sicknesses" (sexIds: man, lady, children).
 */
public final class AppointmentApi implements Area {

    private static final String UNPAID = "0";
    private static final String PAID = "1";
    private static final String VISITED = "2";

    private Store db;

    @Override
    public void register(Router r, Store db) {
        this.db = db;
        openLines();
        r.get("/api/register/dept", this::departments);
        r.get("/api/register/doctor", this::doctors);
        r.get("/api/register", this::slots);
        r.get("/api/register/sickness", this::sicknesses);
        r.post("/api/register", this::apply);
        r.get("/api/register/order", this::confirm);
        r.get("/api/register/myRegister", this::myRegistrations);
        r.get("/api/smartExamine", this::triage);
        r.get("/api/smartExamine/{sicknessId}", this::sickness);
    }

    private void openLines() {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        for (JSONObject s : db.rows("registerSchedules")) {
            JSONObject doc = db.doctor(s.getString("docId"));
            Calendar c = Calendar.getInstance();
            for (int i = 0; i < s.getIntValue("days"); i++) {
                for (Object amPm : s.getJSONArray("amPm")) {
                    JSONObject line = new JSONObject(true);
                    line.put("lineId", db.nextId("registerLines", "lineId"));
                    line.put("hospId", doc.getString("hospId"));
                    line.put("deptId", doc.getString("deptId"));
                    line.put("docId", doc.getString("docId"));
                    line.put("arrangeDate", day.format(c.getTime()));
                    line.put("amPm", amPm);
                    line.put("amPmValue", "am".equals(amPm) ? "上午" : "下午");
                    line.put("ghModel", s.getString("ghModel"));
                    line.put("ghMoney", s.getString("ghMoney"));
                    line.put("total", s.getString("total"));
                    line.put("surplus", s.getString("total"));
                    db.insert("registerLines", line);
                }
                c.add(Calendar.DAY_OF_MONTH, 1);
            }
        }
    }

    /** RegistrationDeptBean: the hospital's departments grouped by upDeptName; a search text keeps matching groups or departments. */
    private Reply departments(Req req) {
        String hospId = req.param("hospId");
        if (db.hospital(hospId) == null) {
            return Reply.fail(Reply.NOT_FOUND, "医院不存在");
        }
        String search = req.param("upDeptName").trim();
        Map<String, List<JSONObject>> groups = new LinkedHashMap<>();
        for (JSONObject d : db.where("departments", "hospId", hospId)) {
            String up = d.getString("upDeptName");
            if (!groups.containsKey(up)) {
                groups.put(up, new ArrayList<JSONObject>());
            }
            groups.get(up).add(d);
        }
        JSONArray out = new JSONArray();
        int order = 0;
        for (Map.Entry<String, List<JSONObject>> g : groups.entrySet()) {
            order++;
            String upName = g.getKey();
            String upId = hospId + "-" + order;
            boolean groupMatches = search.isEmpty() || upName.contains(search);
            JSONArray down = new JSONArray();
            for (JSONObject d : g.getValue()) {
                if (groupMatches || d.getString("deptName").contains(search)) {
                    JSONObject sub = new JSONObject(true);
                    sub.put("upDeptId", upId);
                    sub.put("upDeptName", upName);
                    sub.put("upDeptOrder", String.valueOf(order));
                    sub.put("deptId", d.getString("deptId"));
                    sub.put("deptName", d.getString("deptName"));
                    sub.put("deptPhone", s(d, "deptPhone"));
                    sub.put("deptIntro", s(d, "deptIntro"));
                    down.add(sub);
                }
            }
            if (!down.isEmpty()) {
                JSONObject bean = new JSONObject(true);
                bean.put("upDeptId", upId);
                bean.put("upDeptName", upName);
                bean.put("upDeptOrder", String.valueOf(order));
                bean.put("deptName", upName);
                bean.put("downClasses", down);
                out.add(bean);
            }
        }
        return Reply.ok("成功", out);
    }

    /** RegisterDateDocBean: doctors of the department who take registrations, with their slots left from today on. */
    private Reply doctors(Req req) {
        String hospId = req.param("hospId");
        String deptId = req.param("deptId");
        JSONObject hosp = db.hospital(hospId);
        if (hosp == null) {
            return Reply.fail(Reply.NOT_FOUND, "医院不存在");
        }
        JSONArray out = new JSONArray();
        for (JSONObject s : db.rows("registerSchedules")) {
            JSONObject doc = db.doctor(s.getString("docId"));
            if (!hospId.equals(doc.getString("hospId")) || !deptId.equals(doc.getString("deptId"))) {
                continue;
            }
            int surplus = 0;
            for (JSONObject line : upcomingLines(doc.getString("docId"), null)) {
                surplus += line.getIntValue("surplus");
            }
            JSONObject bean = new JSONObject(true);
            bean.put("docId", doc.getString("docId"));
            bean.put("docName", s(doc, "docName"));
            bean.put("docPhone", s(doc, "userPhone"));
            bean.put("deptId", deptId);
            bean.put("docImg", s(doc, "docPic"));
            bean.put("docProfess", s(doc, "professName"));
            bean.put("professName", s(doc, "professName"));
            bean.put("docSpecial", s(doc, "docSpecial"));
            bean.put("docProfile", s(doc, "docProfile"));
            bean.put("docAwards", s(doc, "docAwards"));
            bean.put("docHosp", hosp.getString("hospName"));
            bean.put("ghModel", s.getString("ghModel"));
            bean.put("ghMoney", s.getString("ghMoney"));
            bean.put("arrangeDate", "");
            bean.put("surplus", String.valueOf(surplus));
            out.add(bean);
        }
        return Reply.ok("成功", out);
    }

    /** DoctorSchedulingBean: the doctor's half-day slots from today on ("" arrangeDate) or of one day. */
    private Reply slots(Req req) {
        JSONObject doc = db.doctor(req.param("docId"));
        if (doc == null) {
            return Reply.fail(Reply.NOT_FOUND, "医生不存在");
        }
        String date = req.param("arrangeDate").trim();
        JSONArray out = new JSONArray();
        for (JSONObject line : upcomingLines(doc.getString("docId"), date.isEmpty() ? null : date)) {
            JSONObject bean = new JSONObject(true);
            bean.put("lineId", line.getString("lineId"));
            bean.put("arrangeDate", line.getString("arrangeDate"));
            bean.put("deptId", line.getString("deptId"));
            bean.put("docId", line.getString("docId"));
            bean.put("hospId", line.getString("hospId"));
            bean.put("amPm", line.getString("amPm"));
            bean.put("amPmValue", line.getString("amPmValue"));
            bean.put("queueNumber", line.getString("total"));
            bean.put("ghMoney", line.getString("ghMoney"));
            bean.put("surplus", line.getString("surplus"));
            out.add(bean);
        }
        return Reply.ok("成功", out);
    }

    /** SicknessBean: diseases of the hospital whose name contains the search text ("" = all). */
    private Reply sicknesses(Req req) {
        String hospId = req.param("hospId");
        String name = req.param("sicknessName").trim();
        JSONArray out = new JSONArray();
        for (JSONObject s : db.where("sicknesses", "hospId", hospId)) {
            if (s.getString("sicknessName").contains(name)) {
                JSONObject bean = new JSONObject(true);
                bean.put("sicknessId", s.getString("sicknessId"));
                bean.put("sicknessName", s.getString("sicknessName"));
                out.add(bean);
            }
        }
        return Reply.ok("成功", out);
    }

    private Reply apply(Req req) {
        String userId = req.param("userId");
        if (db.user(userId) == null) {
            return Reply.fail(Reply.NOT_FOUND, "用户不存在");
        }
        JSONObject line = db.find("registerLines", "lineId", req.param("lineId"));
        if (line == null) {
            return Reply.fail(Reply.NOT_FOUND, "号源不存在");
        }
        if (!req.param("hospId").equals(line.getString("hospId"))) {
            return Reply.fail(Reply.BAD_REQUEST, "号源不属于该医院");
        }
        if (line.getString("arrangeDate").compareTo(Store.today()) < 0) {
            return Reply.fail(Reply.BAD_REQUEST, "该号源已过期");
        }
        if (line.getIntValue("surplus") <= 0) {
            return Reply.fail(Reply.CONFLICT, "该时段号源已满");
        }
        if (req.param("patientName").trim().isEmpty()) {
            return Reply.fail(Reply.BAD_REQUEST, "就诊人姓名不能为空");
        }
        String payType = req.param("payType");
        if (!PayParams.supported(payType)) {
            return Reply.fail(Reply.BAD_REQUEST, "不支持的支付方式");
        }
        JSONObject doc = db.doctor(line.getString("docId"));
        JSONObject sickness = db.find("sicknesses", "sicknessId", req.param("sicknessId"));
        JSONObject order = new JSONObject(true);
        order.put("orderId", PayParams.newOrderId(db, "registrations", "GH"));
        order.put("userId", userId);
        order.put("hospId", line.getString("hospId"));
        order.put("lineId", line.getString("lineId"));
        order.put("deptId", line.getString("deptId"));
        order.put("hospDeptId", req.param("hospDeptId"));
        order.put("docId", line.getString("docId"));
        order.put("arrangeDate", line.getString("arrangeDate"));
        order.put("amPmValue", line.getString("amPmValue"));
        order.put("patientName", req.param("patientName").trim());
        order.put("patientPhone", req.param("patientPhone"));
        order.put("patientSex", req.param("patientSex"));
        order.put("patientIdNum", req.param("patientIdNum"));
        order.put("patientBirthday", req.param("patientBirthday"));
        order.put("sicknessId", req.param("sicknessId"));
        order.put("sicknessName", sickness == null ? "" : sickness.getString("sicknessName"));
        order.put("hisCard", req.param("hisCard"));
        order.put("ghMoney", line.getString("ghMoney"));
        order.put("payType", payType);
        order.put("applyStatus", UNPAID);
        order.put("createTime", Store.now());
        order.put("payTime", "");
        db.insert("registrations", order);
        return Reply.ok("下单成功", PayParams.reply(db, payType, order.getString("orderId"), order.getString("ghMoney"),
                "预约挂号-" + s(doc, "docName")));
    }

    /** Marks the registration paid and takes its place in the slot; a second call changes nothing. */
    private Reply confirm(Req req) {
        JSONObject order = db.find("registrations", "orderId", req.param("orderId"));
        if (order == null) {
            return Reply.fail(Reply.NOT_FOUND, "订单不存在");
        }
        if (!order.getString("userId").equals(req.param("userId"))) {
            return Reply.fail(Reply.BAD_REQUEST, "无权操作该订单");
        }
        if (!UNPAID.equals(order.getString("applyStatus"))) {
            return Reply.ok("挂号成功", "");
        }
        JSONObject line = db.find("registerLines", "lineId", order.getString("lineId"));
        if (line.getIntValue("surplus") <= 0) {
            return Reply.fail(Reply.CONFLICT, "该时段号源已满");
        }
        line.put("surplus", String.valueOf(line.getIntValue("surplus") - 1));
        order.put("applyStatus", PAID);
        order.put("payTime", Store.now());
        return Reply.ok("挂号成功", "");
    }

    /** MyRegisterListBean: the user's paid registrations at the hospital, newest first. */
    private Reply myRegistrations(Req req) {
        String hospId = DoctorApi.filter(req.param("hospId"));
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject o : db.where("registrations", "userId", req.param("userId"))) {
            if ((hospId == null || hospId.equals(o.getString("hospId"))) && !UNPAID.equals(o.getString("applyStatus"))) {
                mine.add(0, o);
            }
        }
        JSONArray out = new JSONArray();
        for (JSONObject o : mine) {
            String status = o.getString("arrangeDate").compareTo(Store.today()) < 0 ? VISITED : PAID;
            JSONObject doc = db.doctor(o.getString("docId"));
            JSONObject dept = db.dept(o.getString("deptId"));
            JSONObject bean = new JSONObject(true);
            bean.put("orderId", o.getString("orderId"));
            bean.put("patientName", o.getString("patientName"));
            bean.put("patientPhone", o.getString("patientPhone"));
            bean.put("patientSex", o.getString("patientSex"));
            bean.put("patientSexValue", sexName(o.getString("patientSex")));
            bean.put("patientIdNum", o.getString("patientIdNum"));
            bean.put("deptName", s(dept, "deptName"));
            bean.put("docName", s(doc, "docName"));
            bean.put("arrangeDate", o.getString("arrangeDate"));
            bean.put("amPmValue", o.getString("amPmValue"));
            bean.put("ghMoney", o.getString("ghMoney"));
            bean.put("applyStatus", status);
            bean.put("applyStatusName", VISITED.equals(status) ? "已就诊" : "预约成功");
            out.add(bean);
        }
        return Reply.ok("成功", out);
    }

    /** LeadingExaminingChooseIllnessBean: body parts with the hospital's diseases for sexId (man, lady, children). */
    private Reply triage(Req req) {
        String sexId = req.param("sexId");
        String hospId = req.param("hospId");
        JSONArray out = new JSONArray();
        for (JSONObject part : db.rows("bodyParts")) {
            JSONArray list = new JSONArray();
            for (JSONObject s : db.where("sicknesses", "partId", part.getString("partId"))) {
                if (hospId.equals(s.getString("hospId")) && s.getJSONArray("sexIds").contains(sexId)) {
                    JSONObject dept = db.dept(s.getString("deptId"));
                    JSONObject bean = new JSONObject(true);
                    bean.put("sicknessId", s.getString("sicknessId"));
                    bean.put("sicknessName", s.getString("sicknessName"));
                    bean.put("partName", part.getString("partName"));
                    bean.put("deptId", s.getString("deptId"));
                    bean.put("deptName", s(dept, "deptName"));
                    bean.put("deptIntro", s(dept, "deptIntro"));
                    list.add(bean);
                }
            }
            if (!list.isEmpty()) {
                JSONObject bean = new JSONObject(true);
                bean.put("partId", part.getString("partId"));
                bean.put("partName", part.getString("partName"));
                bean.put("sickness", list);
                out.add(bean);
            }
        }
        return Reply.ok("成功", out);
    }

    /** LeadingExaminingIllnessInfoBean of one disease. */
    private Reply sickness(Req req) {
        JSONObject s = db.find("sicknesses", "sicknessId", req.var("sicknessId"));
        if (s == null) {
            return Reply.fail(Reply.NOT_FOUND, "疾病不存在");
        }
        JSONObject dept = db.dept(s.getString("deptId"));
        JSONObject part = db.find("bodyParts", "partId", s.getString("partId"));
        JSONObject bean = new JSONObject(true);
        for (String f : new String[]{"sicknessId", "sicknessName", "sicknessIntro", "deptId", "classicalSymptom",
                "complication", "sicknessOrder", "medication", "treatment", "partId"}) {
            bean.put(f, s(s, f));
        }
        bean.put("deptName", s(dept, "deptName"));
        bean.put("partName", s(part, "partName"));
        bean.put("sexId", String.join(",", s.getJSONArray("sexIds").toJavaList(String.class)));
        bean.put("isSmart", "1");
        return Reply.ok("成功", bean);
    }

    /** The doctor's slots dated today or later (or on date), by date then morning first. */
    private List<JSONObject> upcomingLines(String docId, String date) {
        String today = Store.today();
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject line : db.where("registerLines", "docId", docId)) {
            String d = line.getString("arrangeDate");
            if (d.compareTo(today) >= 0 && (date == null || date.equals(d))) {
                out.add(line);
            }
        }
        out.sort((a, b) -> (a.getString("arrangeDate") + a.getString("amPm"))
                .compareTo(b.getString("arrangeDate") + b.getString("amPm")));
        return out;
    }

    static String sexName(String code) {
        switch (code == null ? "" : code) {
            case "1":
                return "男";
            case "2":
                return "女";
            case "9":
                return "未说明";
            default:
                return "未知";
        }
    }
}
