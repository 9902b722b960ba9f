// Stand-in for the app's yunyi_base server (stub server): remote clinic / video consults, call pushes, consult top-up (api.md A14, userMyself of A13).
package com.tallevia.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.tallevia.stubserver.Store.s;

/**
 * A consult ("consults") is placed by a patient with an online doctor whose consultPrice the
 * patient's balance covers (else code 307), and rings the doctor: the call JSON (BeanVideoChat)
 * is pushed to the doctor's websocket id. Its status then moves 1 等待接听 → 2 问诊中 (accept)
 * → 3 待结算 (end) → 4 已完成 (charge: the price leaves the patient's balance, or free); a declined
 * or abandoned ring is 5 未接通, and the patient may cancel (6) before it starts. A callback rings
 * the other party of the order again the same way. Balances are "accounts" {userId, userMoney}
 * with their "accountDetails" {userId, detailType charge|consume, detailName, money, payTime,
 * balance}; a top-up order ("topUpOrders") adds to the balance when its confirm call comes.
 */
public final class VideoApi implements Area {

    static final String CALLING = "1";
    static final String IN_PROGRESS = "2";
    static final String ENDED = "3";
    static final String DONE = "4";
    static final String MISSED = "5";
    static final String CANCELLED = "6";
    private static final String[] STATUS_NAMES = {"", "等待接听", "问诊中", "待结算", "已完成", "未接通", "已取消"};

    private Store db;

    @Override
    public void register(Router r, Store db) {
        this.db = db;
        r.get("/api/videoConsult/home", this::home);
        r.get("/api/videoConsult/evaluate", this::reviews);
        r.post("/api/videoConsult/valuate", this::review);
        r.get("/api/videoConsult/suggestion", this::suggestion);
        r.get("/api/videoConsult/hospDept", this::hospitalDepts);
        r.get("/api/videoConsult/dept", this::deptTree);
        r.get("/api/doctor/{uid}/edit", this::doctorState);
        r.post("/api/videoConsult", this::place);
        r.get("/api/videoConsult/accept", this::accept);
        r.post("/api/videoConsult/record", this::record);
        r.get("/api/videoConsult/end", this::end);
        r.get("/api/videoConsult/charge", this::charge);
        r.get("/api/videoConsult/free", this::free);
        r.get("/api/videoConsult/cancel", this::cancel);
        r.post("/api/videoConsult/callback", this::callback);
        r.post("/api/videoConsult/suggest", this::notes);
        r.get("/api/videoConsult/consultLists", this::consults);
        r.get("/api/consult/hosp", this::consultHospitals);
        r.post("/api/layout/account", this::callTimes);
        r.post("/api/userMyself", this::topUp);
        r.get("/api/userMyself/{orderId}", this::topUpPaid);
    }

    /** BeanVideoConsult: banner, the doctor's own state (doctors only), followed doctors, free doctors of the hospital. */
    private Reply home(Req req) {
        String userId = req.param("userId");
        String hospId = DoctorApi.filter(req.param("hospId"));
        JSONArray ads = new JSONArray();
        for (JSONObject ad : db.rows("videoAds")) {
            if (hospId == null || ad.getString("hospId") == null || hospId.equals(ad.getString("hospId"))) {
                JSONObject bean = new JSONObject(true);
                bean.put("advertImg", ad.getString("advertImg"));
                bean.put("advertUrl", ad.getString("advertUrl"));
                ads.add(bean);
            }
        }
        JSONArray followed = new JSONArray();
        for (JSONObject a : db.where("attentions", "userId", userId)) {
            JSONObject doc = db.doctor(a.getString("targetId"));
            if ("doctor".equals(a.getString("attentionType")) && doc != null) {
                followed.add(DoctorApi.doctorsBean(db, doc));
            }
        }
        JSONArray free = new JSONArray();
        for (JSONObject doc : DoctorApi.videoDoctors(db)) {
            if ((hospId == null || hospId.equals(doc.getString("hospId")))
                    && PayParams.amount(doc.getString("consultPrice")).signum() == 0) {
                free.add(DoctorApi.doctorsBean(db, doc));
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("ad", ads);
        if (db.doctor(userId) != null) {
            JSONObject info = new JSONObject(true);
            info.put("stateId", DoctorApi.stateId(db, userId));
            info.put("stateName", DoctorApi.stateName(db, userId));
            data.put("info", info);
        }
        data.put("attention", followed);
        data.put("free", free);
        return Reply.ok("成功", data);
    }

    /** BeanDocEvalute: the doctor's reviews, newest first. */
    private Reply reviews(Req req) {
        List<JSONObject> list = db.where("evaluations", "docId", req.param("docId"));
        list.sort((a, b) -> b.getString("evaluateTime").compareTo(a.getString("evaluateTime")));
        JSONArray out = new JSONArray();
        for (JSONObject e : list) {
            JSONObject bean = new JSONObject(true);
            bean.put("userName", e.getString("userName"));
            bean.put("evaluateText", e.getString("evaluateText"));
            bean.put("evaluateTime", e.getString("evaluateTime"));
            out.add(bean);
        }
        return Reply.ok("成功", out);
    }

    private Reply review(Req req) {
        JSONObject order = db.find("consults", "orderId", req.param("orderId"));
        if (order == null || !order.getString("userId").equals(req.param("userId"))) {
            return Reply.fail(Reply.NOT_FOUND, "问诊订单不存在");
        }
        if (!DONE.equals(order.getString("status"))) {
            return Reply.fail(Reply.BAD_REQUEST, "问诊完成后才能评价");
        }
        if ("1".equals(order.getString("evaluated"))) {
            return Reply.fail(Reply.CONFLICT, "您已评价过该问诊");
        }
        String text = req.param("evaluateText").trim();
        if (text.isEmpty()) {
            return Reply.fail(Reply.BAD_REQUEST, "请填写评价内容");
        }
        JSONObject e = new JSONObject(true);
        e.put("evaluateId", db.nextId("evaluations", "evaluateId"));
        e.put("orderId", order.getString("orderId"));
        e.put("docId", order.getString("docId"));
        e.put("userId", order.getString("userId"));
        e.put("userName", s(db.user(order.getString("userId")), "userName"));
        e.put("evaluateText", text);
        e.put("evaluateGrade", req.param("evaluateGrade"));
        e.put("evaluateTime", Store.now());
        db.insert("evaluations", e);
        order.put("evaluated", "1");
        return Reply.ok("评价成功", "");
    }

    /** The doctor's notes on the consult (empty strings until written). */
    private Reply suggestion(Req req) {
        JSONObject order = partyOrder(req.param("orderId"), req.param("userId"));
        if (order == null) {
            return Reply.fail(Reply.NOT_FOUND, "问诊订单不存在");
        }
        JSONObject data = new JSONObject(true);
        for (String f : new String[]{"mainTell", "medicalHistory", "pastHistory", "docSuggest"}) {
            data.put(f, s(order, f));
        }
        return Reply.ok("成功", data);
    }

    /** BeanDocDeptList: hospitals ("" = all) with the departments that have clinic doctors. */
    private Reply hospitalDepts(Req req) {
        String hospId = DoctorApi.filter(req.param("hospId"));
        JSONArray out = new JSONArray();
        for (JSONObject hosp : db.rows("hospitals")) {
            if (hospId != null && !hospId.equals(hosp.getString("hospId"))) {
                continue;
            }
            JSONArray depts = new JSONArray();
            for (JSONObject d : clinicDepts(hosp.getString("hospId"))) {
                JSONObject bean = new JSONObject(true);
                bean.put("deptId", d.getString("deptId"));
                bean.put("deptName", d.getString("deptName"));
                depts.add(bean);
            }
            if (!depts.isEmpty()) {
                JSONObject bean = new JSONObject(true);
                bean.put("hospId", hosp.getString("hospId"));
                bean.put("hospName", hosp.getString("hospName"));
                bean.put("depts", depts);
                out.add(bean);
            }
        }
        return Reply.ok("成功", out);
    }

    /** BeanDocDepstList: the clinic departments of the hospital ("" = all) grouped by upDeptName. */
    private Reply deptTree(Req req) {
        String hospId = DoctorApi.filter(req.param("hospId"));
        Map<String, JSONArray> groups = new LinkedHashMap<>();
        for (JSONObject hosp : db.rows("hospitals")) {
            if (hospId != null && !hospId.equals(hosp.getString("hospId"))) {
                continue;
            }
            for (JSONObject d : clinicDepts(hosp.getString("hospId"))) {
                String up = d.getString("upDeptName");
                if (!groups.containsKey(up)) {
                    groups.put(up, new JSONArray());
                }
                JSONObject bean = new JSONObject(true);
                bean.put("deptId", d.getString("deptId"));
                bean.put("deptName", d.getString("deptName"));
                groups.get(up).add(bean);
            }
        }
        JSONArray out = new JSONArray();
        int n = 0;
        for (Map.Entry<String, JSONArray> g : groups.entrySet()) {
            JSONObject bean = new JSONObject(true);
            bean.put("upDeptId", String.valueOf(++n));
            bean.put("upDeptName", g.getKey());
            bean.put("downClasses", g.getValue());
            out.add(bean);
        }
        return Reply.ok("成功", out);
    }

    /** Sets the doctor's clinic state: 1/online, 2/busy, 3/offline. */
    private Reply doctorState(Req req) {
        String docId = req.var("uid");
        if (db.doctor(docId) == null) {
            return Reply.fail(Reply.NOT_FOUND, "医生不存在");
        }
        String stateId;
        switch (req.param("stateId")) {
            case "1":
            case "online":
                stateId = "1";
                break;
            case "2":
            case "busy":
                stateId = "2";
                break;
            case "3":
            case "offline":
                stateId = "3";
                break;
            default:
                return Reply.fail(Reply.BAD_REQUEST, "未知状态：" + req.param("stateId"));
        }
        JSONObject row = db.find("videoDoctors", "docId", docId);
        if (row == null) {
            row = new JSONObject(true);
            row.put("docId", docId);
            db.insert("videoDoctors", row);
        }
        row.put("stateId", stateId);
        JSONObject data = new JSONObject(true);
        data.put("stateId", stateId);
        data.put("stateName", DoctorApi.stateName(db, docId));
        return Reply.ok("状态已更新", data);
    }

    /** A patient's consult with a doctor: checks state and balance, rings the doctor, returns {appKey, room, time, orderId}. */
    private Reply place(Req req) {
        JSONObject user = db.user(req.param("userId"));
        if (user == null) {
            return Reply.fail(Reply.NOT_FOUND, "用户不存在");
        }
        JSONObject doc = db.doctor(req.param("docId"));
        if (doc == null || db.find("videoDoctors", "docId", doc.getString("docId")) == null) {
            return Reply.fail(Reply.NOT_FOUND, "该医生未开通远程门诊");
        }
        Reply unavailable = unavailable(doc.getString("docId"));
        if (unavailable != null) {
            return unavailable;
        }
        String price = PayParams.money(s(doc, "consultPrice"));
        if (price == null) {
            price = "0.00";
        }
        if (balance(user.getString("userId")).compareTo(new BigDecimal(price)) < 0) {
            return Reply.fail(307, "账户余额不足，请先充值");
        }
        String conName = req.param("conName").trim();
        JSONObject order = PayParams.newOrder(db, "consults", "SP", user.getString("userId"));
        String orderId = order.getString("orderId");
        order.put("docId", doc.getString("docId"));
        order.put("hospId", doc.getString("hospId"));
        order.put("type", req.has("type") ? req.param("type") : "video");
        order.put("conName", conName.isEmpty() ? s(user, "userName") : conName);
        order.put("conSex", req.param("conSex"));
        order.put("conBirthday", req.param("conBirthday"));
        order.put("conDescribe", req.param("conDescribe"));
        order.put("conPic", req.param("conPic"));
        order.put("conLisPic", req.param("conLisPic"));
        order.put("conPacsPic", req.param("conPacsPic"));
        order.put("consultPrice", price);
        order.put("room", "room" + orderId);
        order.put("status", CALLING);
        order.put("createTime", Store.now());
        order.put("evaluated", "0");
        db.insert("consults", order);
        ring(order, user.getString("userId"));
        JSONObject data = new JSONObject(true);
        JSONObject config = db.object("videoConfig");
        data.put("appKey", config.getString("appKey"));
        data.put("room", order.getString("room"));
        data.put("time", config.getString("callSeconds"));
        data.put("orderId", orderId);
        return Reply.ok("已发起视频问诊，请等待医生接听", data);
    }

    private Reply accept(Req req) {
        JSONObject order = partyOrder(req.param("orderId"), req.param("userId"));
        if (order == null) {
            return Reply.fail(Reply.NOT_FOUND, "问诊订单不存在");
        }
        String status = order.getString("status");
        if (CALLING.equals(status)) {
            order.put("status", IN_PROGRESS);
            order.put("acceptTime", Store.now());
        } else if (!IN_PROGRESS.equals(status)) {
            return Reply.fail(Reply.BAD_REQUEST, "该问诊当前为“" + STATUS_NAMES[Integer.parseInt(status)] + "”，无法接听");
        }
        return Reply.ok("已接听", "");
    }

    /** A call ends: times "0","0" = declined; a ring nobody answered becomes 未接通. */
    private Reply record(Req req) {
        JSONObject order = partyOrder(req.param("orderId"), req.param("userId"));
        if (order == null) {
            return Reply.fail(Reply.NOT_FOUND, "问诊订单不存在");
        }
        if (CALLING.equals(order.getString("status"))) {
            order.put("status", MISSED);
        }
        String begin = req.param("beginTime");
        String end = req.param("endTime");
        if (!"0".equals(begin) || !"0".equals(end)) {
            addCallTimes(order, req.param("userId"), begin, end);
        }
        return Reply.ok("通话已结束", "");
    }

    private Reply end(Req req) {
        JSONObject order = partyOrder(req.param("orderId"), req.param("userId"));
        if (order == null) {
            return Reply.fail(Reply.NOT_FOUND, "问诊订单不存在");
        }
        String status = order.getString("status");
        if (CALLING.equals(status) || IN_PROGRESS.equals(status) || MISSED.equals(status)) {
            order.put("status", ENDED);
            order.put("endTime", Store.now());
        } else if (!ENDED.equals(status)) {
            return Reply.fail(Reply.BAD_REQUEST, "该问诊当前为“" + STATUS_NAMES[Integer.parseInt(status)] + "”");
        }
        return Reply.ok("问诊已结束", "");
    }

    /** The doctor charges the consult price from the patient's (conId's) balance. */
    private Reply charge(Req req) {
        JSONObject order = settleable(req);
        if (order == null) {
            return notSettleable(req);
        }
        String patientId = order.getString("userId");
        if (!patientId.equals(req.param("conId"))) {
            return Reply.fail(Reply.BAD_REQUEST, "患者与问诊订单不符");
        }
        BigDecimal price = PayParams.amount(order.getString("consultPrice"));
        BigDecimal left = balance(patientId).subtract(price);
        if (left.signum() < 0) {
            return Reply.fail(Reply.BAD_REQUEST, "患者账户余额不足");
        }
        setBalance(patientId, left);
        addDetail(patientId, "consume", "视频问诊-" + s(db.doctor(order.getString("docId")), "docName"), price, left);
        settle(order, "charged");
        return Reply.ok("收费成功", "");
    }

    private Reply free(Req req) {
        JSONObject order = settleable(req);
        if (order == null) {
            return notSettleable(req);
        }
        settle(order, "free");
        return Reply.ok("已免费结束问诊", "");
    }

    /** The patient cancels a consult that has not started. */
    private Reply cancel(Req req) {
        JSONObject order = db.find("consults", "orderId", req.param("orderId"));
        if (order == null || !order.getString("userId").equals(req.param("userId"))) {
            return Reply.fail(Reply.NOT_FOUND, "问诊订单不存在");
        }
        String status = order.getString("status");
        if (!CALLING.equals(status) && !MISSED.equals(status)) {
            return Reply.fail(Reply.BAD_REQUEST, "该问诊当前为“" + STATUS_NAMES[Integer.parseInt(status)] + "”，不能取消");
        }
        order.put("status", CANCELLED);
        return Reply.ok("问诊已取消", "");
    }

    /** Rings the other party of the order again; returns the call JSON. */
    private Reply callback(Req req) {
        String userId = req.param("userId");
        JSONObject order = partyOrder(req.param("orderId"), userId);
        if (order == null) {
            return Reply.fail(Reply.NOT_FOUND, "问诊订单不存在");
        }
        String status = order.getString("status");
        if (!CALLING.equals(status) && !MISSED.equals(status) && !IN_PROGRESS.equals(status)) {
            return Reply.fail(Reply.BAD_REQUEST, "该问诊当前为“" + STATUS_NAMES[Integer.parseInt(status)] + "”");
        }
        if (userId.equals(order.getString("userId"))) {
            Reply unavailable = unavailable(order.getString("docId"));
            if (unavailable != null) {
                return unavailable;
            }
        }
        if (MISSED.equals(status)) {
            order.put("status", CALLING);
        }
        return Reply.ok("正在呼叫对方", ring(order, userId));
    }

    /** The doctor's notes (addCase). */
    private Reply notes(Req req) {
        JSONObject order = db.find("consults", "orderId", req.param("orderId"));
        if (order == null || !order.getString("docId").equals(req.param("userId"))) {
            return Reply.fail(Reply.NOT_FOUND, "问诊订单不存在");
        }
        for (String f : new String[]{"mainTell", "medicalHistory", "pastHistory", "docSuggest"}) {
            order.put(f, req.param(f));
        }
        return Reply.ok("病历已保存", "");
    }

    /** BeanConsulatationInfo: the user's consults (as patient or doctor) at the hospital, newest first, with the actions open to him. */
    private Reply consults(Req req) {
        String userId = req.param("userId");
        String hospId = DoctorApi.filter(req.param("hospId"));
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject o : db.rows("consults")) {
            if ((userId.equals(o.getString("userId")) || userId.equals(o.getString("docId")))
                    && (hospId == null || hospId.equals(o.getString("hospId")))) {
                list.add(o);
            }
        }
        list.sort((a, b) -> (b.getString("createTime") + b.getString("orderId"))
                .compareTo(a.getString("createTime") + a.getString("orderId")));
        JSONArray out = new JSONArray();
        for (JSONObject o : list) {
            boolean doctor = userId.equals(o.getString("docId"));
            JSONArray select = actions(o, doctor);
            JSONObject bean = new JSONObject(true);
            bean.put("orderId", o.getString("orderId"));
            bean.put("userId", o.getString("userId"));
            bean.put("docId", o.getString("docId"));
            bean.put("docName", s(db.doctor(o.getString("docId")), "docName"));
            bean.put("conName", o.getString("conName"));
            bean.put("conDescribe", o.getString("conDescribe"));
            bean.put("conPic", o.getString("conPic"));
            bean.put("conLisPic", o.getString("conLisPic"));
            bean.put("conPacsPic", o.getString("conPacsPic"));
            bean.put("consultPrice", o.getString("consultPrice"));
            bean.put("time", o.getString("createTime"));
            bean.put("typeName", statusName(o));
            bean.put("click", select.isEmpty() ? "0" : "1");
            bean.put("select", select);
            out.add(bean);
        }
        return Reply.ok("成功", out);
    }

    /** DoctorHospitalBean: the hospitals of the user's consults. */
    private Reply consultHospitals(Req req) {
        String userId = req.param("userId");
        Set<String> ids = new LinkedHashSet<>();
        for (JSONObject o : db.rows("consults")) {
            if (userId.equals(o.getString("userId")) || userId.equals(o.getString("docId"))) {
                ids.add(o.getString("hospId"));
            }
        }
        JSONArray out = new JSONArray();
        for (String id : ids) {
            JSONObject hosp = db.hospital(id);
            JSONObject bean = new JSONObject(true);
            bean.put("hospId", id);
            bean.put("hospName", s(hosp, "hospName"));
            out.add(bean);
        }
        return Reply.ok("成功", out);
    }

    /**
     * Call times of a DocRoomActivity call (the patient's phone answering a doctor's call: userId is the
     * cached id, the patient's own), kept on the latest open consult of patient sickId that userId is a
     * party to.
     */
    private Reply callTimes(Req req) {
        String userId = req.param("userId");
        JSONObject latest = null;
        for (JSONObject o : db.where("consults", "userId", req.param("sickId"))) {
            if ((userId.equals(o.getString("docId")) || userId.equals(o.getString("userId")))
                    && !CANCELLED.equals(o.getString("status"))
                    && (latest == null || String.valueOf(o.getString("acceptTime")).compareTo(String.valueOf(latest.getString("acceptTime"))) >= 0)) {
                latest = o; // the call answered last
            }
        }
        if (latest == null) {
            return Reply.fail(Reply.NOT_FOUND, "没有与该患者的问诊");
        }
        addCallTimes(latest, userId, req.param("startTime"), req.param("endTime"));
        return Reply.ok("通话记录已保存", "");
    }

    /** A balance top-up order; returns the pay parameters. */
    private Reply topUp(Req req) {
        String userId = req.param("userId");
        if (db.user(userId) == null) {
            return Reply.fail(Reply.NOT_FOUND, "用户不存在");
        }
        String money = PayParams.money(req.param("money"));
        if (money == null || new BigDecimal(money).signum() == 0) {
            return Reply.fail(Reply.BAD_REQUEST, "充值金额有误");
        }
        String payType = req.param("payType");
        if (!PayParams.supported(payType)) {
            return Reply.fail(Reply.BAD_REQUEST, "不支持的支付方式");
        }
        JSONObject order = PayParams.newOrder(db, "topUpOrders", "CZ", userId);
        order.put("money", money);
        return PayParams.place(db, "topUpOrders", order, payType, money, "账户充值");
    }

    /** Marks the top-up paid and adds it to the balance; a second call changes nothing. */
    private Reply topUpPaid(Req req) {
        JSONObject order = db.find("topUpOrders", "orderId", req.var("orderId"));
        if (order == null || !order.getString("userId").equals(req.param("userId"))) {
            return Reply.fail(Reply.NOT_FOUND, "订单不存在");
        }
        if ("0".equals(order.getString("payStatus"))) {
            String userId = order.getString("userId");
            BigDecimal money = new BigDecimal(order.getString("money"));
            BigDecimal now = balance(userId).add(money);
            setBalance(userId, now);
            addDetail(userId, "charge", "账户充值", money, now);
            order.put("payStatus", "1");
            order.put("payTime", Store.now());
        }
        return Reply.ok("充值成功", "");
    }

    // Helpers

    /** Pushes the call JSON to the other party of the order (the one who is not caller) and returns it. */
    private JSONObject ring(JSONObject order, String callerId) {
        boolean fromPatient = callerId.equals(order.getString("userId"));
        JSONObject caller = fromPatient ? db.user(callerId) : db.doctor(callerId);
        JSONObject payload = callJson(order, fromPatient ? s(caller, "userName") : s(caller, "docName"),
                fromPatient ? s(caller, "userPic") : s(caller, "docPic"));
        String callee = fromPatient ? order.getString("docId") : order.getString("userId");
        order.put("ringTo", callee);
        StubServer.sockets().push(callee, payload.toJSONString());
        return payload;
    }

    /** BeanVideoChat: the order, the patient's card, and the caller's name and picture as userName/userPic. */
    private JSONObject callJson(JSONObject order, String callerName, String callerPic) {
        JSONObject patient = db.user(order.getString("userId"));
        JSONObject config = db.object("videoConfig");
        JSONObject p = new JSONObject(true);
        p.put("userId", order.getString("userId"));
        p.put("userName", callerName);
        p.put("userPic", callerPic);
        p.put("docId", order.getString("docId"));
        p.put("hospId", order.getString("hospId"));
        p.put("orderId", order.getString("orderId"));
        p.put("conId", order.getString("userId"));
        p.put("conType", order.getString("type"));
        p.put("conName", order.getString("conName"));
        p.put("conSex", order.getString("conSex").isEmpty() ? "0" : order.getString("conSex"));
        p.put("age", age(order.getString("conBirthday")));
        if (!s(patient, "height").isEmpty()) {
            p.put("height", patient.getString("height"));
        }
        if (!s(patient, "weight").isEmpty()) {
            p.put("weight", patient.getString("weight"));
        }
        p.put("blood", s(patient, "blood").isEmpty() ? "0" : patient.getString("blood"));
        p.put("smoking", s(patient, "smoking").isEmpty() ? "0" : patient.getString("smoking"));
        p.put("conDescribe", order.getString("conDescribe"));
        p.put("conPic", order.getString("conPic"));
        p.put("conLisPic", order.getString("conLisPic"));
        p.put("conPacsPic", order.getString("conPacsPic"));
        p.put("consultPrice", order.getString("consultPrice"));
        p.put("appKey", config.getString("appKey"));
        p.put("room", order.getString("room"));
        p.put("time", config.getString("callSeconds"));
        return p;
    }

    /** A failure reply when the doctor cannot take a call now, else null. */
    private Reply unavailable(String docId) {
        switch (DoctorApi.stateId(db, docId)) {
            case "1":
                return null;
            case "2":
                return Reply.fail(Reply.BAD_REQUEST, "医生正忙，请稍后再试");
            default:
                return Reply.fail(Reply.BAD_REQUEST, "医生当前不在线");
        }
    }

    /** The order when userId is its patient or doctor, else null. */
    private JSONObject partyOrder(String orderId, String userId) {
        JSONObject order = db.find("consults", "orderId", orderId);
        if (order == null || (!order.getString("userId").equals(userId) && !order.getString("docId").equals(userId))) {
            return null;
        }
        return order;
    }

    /** The order when the requester is its doctor and it can be settled (ended, or still in progress). */
    private JSONObject settleable(Req req) {
        JSONObject order = db.find("consults", "orderId", req.param("orderId"));
        if (order == null || !order.getString("docId").equals(req.param("userId"))) {
            return null;
        }
        String status = order.getString("status");
        return ENDED.equals(status) || IN_PROGRESS.equals(status) ? order : null;
    }

    private Reply notSettleable(Req req) {
        JSONObject order = db.find("consults", "orderId", req.param("orderId"));
        if (order == null || !order.getString("docId").equals(req.param("userId"))) {
            return Reply.fail(Reply.NOT_FOUND, "问诊订单不存在");
        }
        return Reply.fail(Reply.BAD_REQUEST, "该问诊当前为“" + statusName(order) + "”，不能结算");
    }

    private void settle(JSONObject order, String fee) {
        order.put("fee", fee);
        order.put("status", DONE);
        if (s(order, "endTime").isEmpty()) {
            order.put("endTime", Store.now());
        }
    }

    private void addCallTimes(JSONObject order, String by, String begin, String end) {
        JSONObject call = new JSONObject(true);
        call.put("orderId", order.getString("orderId"));
        call.put("userId", by);
        call.put("beginTime", begin);
        call.put("endTime", end);
        db.insert("callRecords", call);
        if (s(order, "beginTime").isEmpty()) {
            order.put("beginTime", begin);
        }
        order.put("callEndTime", end);
    }

    private JSONArray actions(JSONObject o, boolean doctor) {
        JSONArray out = new JSONArray();
        String status = o.getString("status");
        if (doctor) {
            if (CALLING.equals(status) || MISSED.equals(status) || IN_PROGRESS.equals(status)) {
                out.add(action("callback", "回拨患者"));
            }
            if (IN_PROGRESS.equals(status)) {
                out.add(action("end", "结束问诊"));
            }
            if (ENDED.equals(status)) {
                out.add(action("charge", "收费 ￥" + o.getString("consultPrice")));
                out.add(action("free", "免费"));
            }
        } else {
            if (CALLING.equals(status) || MISSED.equals(status) || IN_PROGRESS.equals(status)) {
                out.add(action("callback", "重新呼叫"));
            }
            if (IN_PROGRESS.equals(status)) {
                out.add(action("end", "结束问诊"));
            }
            if (CALLING.equals(status) || MISSED.equals(status)) {
                out.add(action("cancel", "取消问诊"));
            }
            if (DONE.equals(status) && !"1".equals(o.getString("evaluated"))) {
                out.add(action("evaluate", "评价医生"));
            }
        }
        return out;
    }

    private static JSONObject action(String dataType, String typeName) {
        JSONObject a = new JSONObject(true);
        a.put("dataType", dataType);
        a.put("typeName", typeName);
        return a;
    }

    private static String statusName(JSONObject o) {
        String name = STATUS_NAMES[Integer.parseInt(o.getString("status"))];
        return DONE.equals(o.getString("status")) && "free".equals(o.getString("fee")) ? name + "（免费）" : name;
    }

    private List<JSONObject> clinicDepts(String hospId) {
        Set<String> ids = new LinkedHashSet<>();
        for (JSONObject doc : DoctorApi.videoDoctors(db)) {
            if (hospId.equals(doc.getString("hospId"))) {
                ids.add(doc.getString("deptId"));
            }
        }
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject d : db.where("departments", "hospId", hospId)) {
            if (ids.contains(d.getString("deptId"))) {
                out.add(d);
            }
        }
        return out;
    }

    /** Whole years since birthday (yyyy-MM-dd), "" when unknown. */
    private static String age(String birthday) {
        if (birthday == null || !birthday.matches("\\d{4}-\\d{2}-\\d{2}.*")) {
            return "";
        }
        Calendar now = Calendar.getInstance();
        int years = now.get(Calendar.YEAR) - Integer.parseInt(birthday.substring(0, 4));
        int md = (now.get(Calendar.MONTH) + 1) * 100 + now.get(Calendar.DAY_OF_MONTH);
        if (md < Integer.parseInt(birthday.substring(5, 7)) * 100 + Integer.parseInt(birthday.substring(8, 10))) {
            years--;
        }
        return String.valueOf(years);
    }

    // Balances (shared with the statement and balance screens through the same tables).

    static BigDecimal balance(Store db, String userId) {
        JSONObject a = db.find("accounts", "userId", userId);
        return a == null ? BigDecimal.ZERO : PayParams.amount(a.getString("userMoney"));
    }

    private BigDecimal balance(String userId) {
        return balance(db, userId);
    }

    private void setBalance(String userId, BigDecimal money) {
        JSONObject a = db.find("accounts", "userId", userId);
        if (a == null) {
            a = new JSONObject(true);
            a.put("userId", userId);
            db.insert("accounts", a);
        }
        a.put("userMoney", PayParams.money(money.toPlainString()));
    }

    private void addDetail(String userId, String type, String name, BigDecimal money, BigDecimal balance) {
        JSONObject d = new JSONObject(true);
        d.put("userId", userId);
        d.put("detailType", type);
        d.put("detailName", name);
        d.put("money", PayParams.money(money.toPlainString()));
        d.put("payTime", Store.now());
        d.put("balance", PayParams.money(balance.toPlainString()));
        db.insert("accountDetails", d);
    }
}
