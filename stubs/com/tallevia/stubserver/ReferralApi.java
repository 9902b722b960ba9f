// Stand-in for the app's yunyi_base server (stub server): two-way referrals (transfer) between hospital levels, dept intro (api.md A7).
package com.tallevia.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

import static com.tallevia.stubserver.Store.s;

/**
 * Hospitals form a tree through upHospId (county "up" → town → village). A referral ("referrals")
 * goes "up" (a village/town account to a department, optionally a doctor, of an upper hospital)
 * or "down" (a hospital doctor to a person of a lower hospital). Accounts are rows of "users"
 * (patients, cundoc/manager/dean with a hospId) or "doctors".
 *
 * States ("referralStates"): 1 待接收 → accept → 2 已接收 → an action of "referralActions"
 * (chosen from getStateLists by the account's type) → its toStateId; "zhuanke" hands the
 * referral over to another department of the same hospital and makes it 1 again there.
 * Whoever a referral is addressed to receives it: its toDocId, or anyone of toHospId/toDeptId
 * while it has no doctor. A referral stays valid VALID_DAYS after it was applied for.
 */
public final class ReferralApi implements Area {

    static final String PENDING = "1";
    static final String ACCEPTED = "2";
    static final String HAND_OVER = "zhuanke";
    static final int VALID_DAYS = 7;

    private Store db;

    @Override
    public void register(Router r, Store db) {
        this.db = db;
        HisData.resolveDates(db, "referrals");
        r.get("/api/transfer/getReason", this::reasons);
        r.get("/api/transfer/getHospital", this::upperHospitals);
        r.get("/api/transfer/upHosp", this::upHosp);
        r.get("/api/transfer/getDept", this::departments);
        r.get("/api/transfer/getDoc", this::deptDoctors);
        r.get("/api/transfer/downHosp", this::lowerHospitals);
        r.get("/api/transfer/downDoctor", this::lowerDoctors);
        r.get("/api/Department/deptBase", this::deptIntro);
        r.get("/api/DeptTransfer/create", this::deptDoctorList);
        r.post("/api/QRcode", this::patientByQr);
        r.post("/docApi/QRcode", this::patientByQr);

        r.post("/api/transfer", this::applyUp);
        r.post("/api/transfer/downTransfer", this::applyDown);

        r.get("/api/transfer/rollin", this::receivedList);
        r.get("/api/transfer/rollOut", this::sentList);
        r.get("/api/transfer/upTransList", this::receivedFromList);
        r.get("/api/transfer/downTransList", this::sentToList);
        r.get("/api/sickTransfer", this::patientReferrals);

        r.post("/api/transfer/accept", this::accept);
        r.post("/api/transfer/downAccept", this::accept);
        r.put("/api/transfer/{applyId}", this::pass);
        r.get("/api/transfer/getStateLists", this::stateActions);
        r.post("/api/transfer/change", this::change);
        r.post("/api/transfer/downChange", this::change);

        r.get("/api/transfer/upGetTransferBase", this::detail);
        r.get("/api/transfer/downGetTransferBase", this::detail);
        r.get("/api/transfer/downTransferBase", this::detail);
        r.get("/api/transfer/upTransferBase", this::detail);

        r.get("/docApi/Gettransfer/docStatistics", this::sentByDate);
        r.get("/api/Gettransfer/docClinical", this::receivedByDate);
        r.get("/docApi/Gettransfer/docClinical", this::receivedByDate);
        r.get("/api/transfer/downStatistics", this::sentGroups);
        r.get("/api/transfer/upStatistics", this::receivedGroups);
    }

    // Lookups for the application forms

    /** BeanReferralReason of the hospital (the account's own hospital when hospId is not one). */
    private Reply reasons(Req req) {
        JSONObject hosp = hospitalOr(db, req.param("hospId"), account(db, req.param("userId")));
        if (hosp == null) {
            return Reply.fail(Reply.NOT_FOUND, "医院不存在");
        }
        JSONArray out = new JSONArray();
        for (JSONObject reason : db.where("referralReasons", "hospId", hosp.getString("hospId"))) {
            JSONObject bean = new JSONObject(true);
            bean.put("reasonValue", reason.getString("reasonValue"));
            out.add(bean);
        }
        return Reply.ok("成功", out);
    }

    /** DoctorHospitalBean of each upper hospital with departments, the target as hospId (referral form). */
    private Reply upperHospitals(Req req) {
        JSONObject acc = account(db, req.param("userId"));
        if (acc == null) {
            return Reply.fail(Reply.NOT_FOUND, "用户不存在");
        }
        JSONArray out = new JSONArray();
        for (JSONObject up : ancestors(db, acc.getString("hospId"))) {
            if (!db.where("departments", "hospId", up.getString("hospId")).isEmpty()) {
                out.add(hospitalBean(req.param("userId"), up, up));
            }
        }
        return Reply.ok("成功", out);
    }

    /** DoctorHospitalBean of each upper hospital, nearest first, the target as upHospId. */
    private Reply upHosp(Req req) {
        JSONObject acc = account(db, req.param("userId"));
        if (acc == null) {
            return Reply.fail(Reply.NOT_FOUND, "用户不存在");
        }
        JSONObject own = db.hospital(acc.getString("hospId"));
        JSONArray out = new JSONArray();
        for (JSONObject up : ancestors(db, acc.getString("hospId"))) {
            out.add(hospitalBean(req.param("userId"), own, up));
        }
        return Reply.ok("成功", out);
    }

    /** BeanHospitalDepatement of the hospital's departments. */
    private Reply departments(Req req) {
        JSONObject hosp = db.hospital(req.param("hospId"));
        if (hosp == null) {
            return Reply.fail(Reply.NOT_FOUND, "医院不存在");
        }
        JSONArray out = new JSONArray();
        for (JSONObject dept : db.where("departments", "hospId", hosp.getString("hospId"))) {
            JSONObject bean = new JSONObject(true);
            bean.put("deptId", dept.getString("deptId"));
            bean.put("deptName", dept.getString("deptName"));
            out.add(bean);
        }
        return Reply.ok("成功", out);
    }

    /** BeanDeptamentDoctor of the doctors of a department. */
    private Reply deptDoctors(Req req) {
        JSONObject dept = db.dept(req.param("deptId"));
        if (dept == null || !dept.getString("hospId").equals(req.param("hospId"))) {
            return Reply.fail(Reply.NOT_FOUND, "科室不存在");
        }
        JSONArray out = new JSONArray();
        for (JSONObject doc : db.where("doctors", "deptId", dept.getString("deptId"))) {
            out.add(personBean(doc.getString("docId"), doc.getString("docName")));
        }
        return Reply.ok("成功", out);
    }

    /** BeanCunDocHospital of each hospital below the account's (hospName filters by name). */
    private Reply lowerHospitals(Req req) {
        JSONObject acc = account(db, req.param("userId"));
        if (acc == null) {
            return Reply.fail(Reply.NOT_FOUND, "用户不存在");
        }
        JSONObject own = db.hospital(acc.getString("hospId"));
        String name = filter(req.param("hospName"));
        JSONArray out = new JSONArray();
        for (JSONObject low : descendants(db, acc.getString("hospId"))) {
            if (name == null || low.getString("hospName").contains(name)) {
                out.add(treeBean(db, own, low));
            }
        }
        return Reply.ok("成功", out);
    }

    /** BeanDeptamentDoctor of the doctors and village doctors working at a lower hospital. */
    private Reply lowerDoctors(Req req) {
        JSONObject hosp = db.hospital(req.param("hospId"));
        if (hosp == null) {
            return Reply.fail(Reply.NOT_FOUND, "医院不存在");
        }
        JSONArray out = new JSONArray();
        for (JSONObject p : staffOf(db, hosp.getString("hospId"))) {
            out.add(personBean(id(p), name(p)));
        }
        return Reply.ok("成功", out);
    }

    /** The hospital's departments as BeanDeptTransfer and BeanHospitalDepatement at once. */
    private Reply deptIntro(Req req) {
        JSONObject hosp = hospitalOr(db, req.param("hospId"), account(db, req.param("userId")));
        if (hosp == null) {
            return Reply.fail(Reply.NOT_FOUND, "医院不存在");
        }
        JSONArray out = new JSONArray();
        for (JSONObject dept : db.where("departments", "hospId", hosp.getString("hospId"))) {
            JSONObject bean = new JSONObject(true);
            bean.put("deptId", dept.getString("deptId"));
            bean.put("deptName", dept.getString("deptName"));
            bean.put("deptPhone", s(dept, "deptPhone"));
            bean.put("deptExplain", s(dept, "deptIntro"));
            out.add(bean);
        }
        return Reply.ok("成功", out);
    }

    /** BeanDoctorListInfo of the doctors of a department. */
    private Reply deptDoctorList(Req req) {
        JSONObject dept = db.dept(req.param("deptId"));
        if (dept == null) {
            return Reply.fail(Reply.NOT_FOUND, "科室不存在");
        }
        JSONObject hosp = db.hospital(dept.getString("hospId"));
        JSONArray doctors = new JSONArray();
        int online = 0;
        for (JSONObject doc : db.where("doctors", "deptId", dept.getString("deptId"))) {
            JSONObject video = db.find("videoDoctors", "docId", doc.getString("docId"));
            String stateId = video == null ? "3" : video.getString("stateId");
            if ("1".equals(stateId)) {
                online++;
            }
            JSONObject bean = new JSONObject(true);
            bean.put("docId", doc.getString("docId"));
            bean.put("docName", s(doc, "docName"));
            bean.put("docPic", s(doc, "docPic"));
            bean.put("docProfile", s(doc, "docProfile"));
            bean.put("hospName", hosp == null ? "" : hosp.getString("hospName"));
            bean.put("deptName", dept.getString("deptName"));
            bean.put("consultPrice", s(doc, "consultPrice"));
            bean.put("stateName", "1".equals(stateId) ? "在线" : "2".equals(stateId) ? "忙碌" : "离线");
            doctors.add(bean);
        }
        JSONObject other = new JSONObject(true);
        other.put("total", String.valueOf(doctors.size()));
        other.put("online", String.valueOf(online));
        JSONObject d = new JSONObject(true);
        d.put("deptId", dept.getString("deptId"));
        d.put("deptName", dept.getString("deptName"));
        JSONArray depts = new JSONArray();
        depts.add(d);
        JSONObject h = new JSONObject(true);
        h.put("hospId", dept.getString("hospId"));
        h.put("hospName", hosp == null ? "" : hosp.getString("hospName"));
        h.put("dept", depts);
        JSONArray hospitals = new JSONArray();
        hospitals.add(h);
        JSONObject data = new JSONObject(true);
        data.put("other", other);
        data.put("doctors", doctors);
        data.put("hospitalList", hospitals);
        return Reply.ok("成功", data);
    }

    /** The patient whose QR code (their userId) was scanned: {userName, userPhone, sex, birthday, idNum, addr}. */
    private Reply patientByQr(Req req) {
        JSONObject user = db.user(req.param("userId").trim());
        if (user == null) {
            return Reply.fail(Reply.NOT_FOUND, "未找到该二维码对应的用户");
        }
        JSONObject data = new JSONObject(true);
        data.put("userName", s(user, "userName"));
        data.put("userPhone", s(user, "userPhone"));
        data.put("sex", user.getString("sex") == null ? "0" : user.getString("sex"));
        data.put("birthday", s(user, "birthday"));
        data.put("idNum", s(user, "idNum"));
        data.put("addr", s(user, "addr"));
        return Reply.ok("成功", data);
    }

    // Applications

    /** An upward referral from a village/town account to a department (and doctor) of an upper hospital. */
    private Reply applyUp(Req req) {
        JSONObject from = account(db, req.param("userId"));
        if (from == null) {
            return Reply.fail(Reply.NOT_FOUND, "用户不存在");
        }
        JSONObject hosp = db.hospital(req.param("hospId"));
        if (hosp == null || !isUnder(db, from.getString("hospId"), hosp.getString("hospId"))) {
            return Reply.fail(Reply.BAD_REQUEST, "请选择上级转诊医院");
        }
        JSONObject dept = db.dept(req.param("deptId"));
        if (dept == null || !dept.getString("hospId").equals(hosp.getString("hospId"))) {
            return Reply.fail(Reply.BAD_REQUEST, "请选择转诊科室");
        }
        String docId = req.param("docId");
        if (!docId.isEmpty()) {
            JSONObject doc = db.doctor(docId);
            if (doc == null || !dept.getString("deptId").equals(doc.getString("deptId"))) {
                return Reply.fail(Reply.BAD_REQUEST, "该医生不在所选科室");
            }
        }
        String invalid = checkPatient(req);
        if (invalid != null) {
            return Reply.fail(Reply.BAD_REQUEST, invalid);
        }
        JSONObject ref = newReferral(req, from, "up");
        ref.put("toHospId", hosp.getString("hospId"));
        ref.put("toDeptId", dept.getString("deptId"));
        ref.put("toDocId", docId);
        ref.put("cundocName", req.param("cundocName").isEmpty() ? name(from) : req.param("cundocName"));
        db.insert("referrals", ref);
        return Reply.ok("转诊申请已提交", ref.getString("applyId"));
    }

    /** A downward referral from a hospital doctor to a doctor or village doctor of a lower hospital. */
    private Reply applyDown(Req req) {
        JSONObject from = account(db, req.param("userId"));
        if (from == null) {
            return Reply.fail(Reply.NOT_FOUND, "医生不存在");
        }
        JSONObject hosp = db.hospital(req.param("hospId"));
        if (hosp == null || !isUnder(db, hosp.getString("hospId"), from.getString("hospId"))) {
            return Reply.fail(Reply.BAD_REQUEST, "请选择下级转诊医院");
        }
        JSONObject to = account(db, req.param("docId"));
        if (to == null || !hosp.getString("hospId").equals(to.getString("hospId"))) {
            return Reply.fail(Reply.BAD_REQUEST, "请选择接收转诊的医生");
        }
        String invalid = checkPatient(req);
        if (invalid != null) {
            return Reply.fail(Reply.BAD_REQUEST, invalid);
        }
        JSONObject ref = newReferral(req, from, "down");
        ref.put("toHospId", hosp.getString("hospId"));
        ref.put("toDeptId", s(to, "deptId"));
        ref.put("toDocId", id(to));
        ref.put("cundocName", name(to));
        db.insert("referrals", ref);
        return Reply.ok("转诊申请已提交", ref.getString("applyId"));
    }

    private static String checkPatient(Req req) {
        if (req.param("patientName").trim().isEmpty()) {
            return "请输入患者姓名";
        }
        if (!req.param("patientPhone").matches("1\\d{10}")) {
            return "手机号码格式不正确";
        }
        if (!req.param("patientSex").matches("[0129]")) {
            return "性别不能为空";
        }
        if (!req.param("patientBirthday").matches("\\d{4}-\\d{2}-\\d{2}")) {
            return "出生日期不能为空";
        }
        if (req.param("transferReason").trim().isEmpty()) {
            return "请选择转诊原因";
        }
        return null;
    }

    private JSONObject newReferral(Req req, JSONObject from, String direction) {
        JSONObject ref = new JSONObject(true);
        ref.put("applyId", db.nextId("referrals", "applyId"));
        ref.put("direction", direction);
        ref.put("fromUserId", id(from));
        ref.put("fromHospId", from.getString("hospId"));
        ref.put("fromDeptId", s(from, "deptId"));
        ref.put("patientName", req.param("patientName").trim());
        ref.put("patientPhone", req.param("patientPhone"));
        ref.put("patientSex", req.param("patientSex"));
        ref.put("patientBirthday", req.param("patientBirthday"));
        ref.put("patientIdNum", req.param("patientIdNum"));
        ref.put("patientAddr", req.param("patientAddr"));
        ref.put("primaryDiagnosis", req.param("primaryDiagnosis"));
        ref.put("transferReason", req.param("transferReason"));
        ref.put("applyTime", Store.now());
        ref.put("stateId", PENDING);
        ref.put("acceptTime", "");
        return ref;
    }

    // Lists

    /** LisTransBean of the referrals the doctor receives, applied on applyTime (a date; "" = all). */
    private Reply receivedList(Req req) {
        JSONObject acc = account(db, req.param("userId"));
        if (acc == null) {
            return Reply.fail(Reply.NOT_FOUND, "医生不存在");
        }
        JSONArray out = new JSONArray();
        for (JSONObject ref : newestFirst(db.rows("referrals"))) {
            if (isReceiver(acc, ref) && onDay(ref, req.param("applyTime"))) {
                out.add(lisTrans(db, ref));
            }
        }
        return Reply.ok("成功", out);
    }

    /** LisTransBean of the referrals the account sent, applied on applyTime. */
    private Reply sentList(Req req) {
        JSONArray out = new JSONArray();
        for (JSONObject ref : newestFirst(db.where("referrals", "fromUserId", req.param("userId")))) {
            if (onDay(ref, req.param("applyTime"))) {
                out.add(lisTrans(db, ref));
            }
        }
        return Reply.ok("成功", out);
    }

    /** LisTransBean of the referrals the account receives from hospital hospId, applied on searchTime. */
    private Reply receivedFromList(Req req) {
        JSONObject acc = account(db, req.param("userId"));
        if (acc == null) {
            return Reply.fail(Reply.NOT_FOUND, "用户不存在");
        }
        String hospId = filter(req.param("hospId"));
        JSONArray out = new JSONArray();
        for (JSONObject ref : newestFirst(db.rows("referrals"))) {
            if (isReceiver(acc, ref) && (hospId == null || hospId.equals(ref.getString("fromHospId")))
                    && onDay(ref, req.param("searchTime"))) {
                out.add(lisTrans(db, ref));
            }
        }
        return Reply.ok("成功", out);
    }

    /** LisTransBean of the referrals the account sent to hospital hospId, applied on searchTime. */
    private Reply sentToList(Req req) {
        String hospId = filter(req.param("hospId"));
        JSONArray out = new JSONArray();
        for (JSONObject ref : newestFirst(db.where("referrals", "fromUserId", req.param("userId")))) {
            if ((hospId == null || hospId.equals(ref.getString("toHospId"))) && onDay(ref, req.param("searchTime"))) {
                out.add(lisTrans(db, ref));
            }
        }
        return Reply.ok("成功", out);
    }

    /** TransferCommonListBean: the referrals of the patient (matched by phone), for the QR shown at the hospital. */
    private Reply patientReferrals(Req req) {
        JSONObject user = db.user(req.param("userId"));
        if (user == null) {
            return Reply.fail(Reply.NOT_FOUND, "用户不存在");
        }
        JSONArray list = new JSONArray();
        for (JSONObject ref : newestFirst(db.where("referrals", "patientPhone", user.getString("userPhone")))) {
            JSONObject from = account(db, ref.getString("fromUserId"));
            JSONObject hosp = db.hospital(ref.getString("toHospId"));
            JSONObject bean = new JSONObject(true);
            bean.put("applyId", ref.getString("applyId"));
            bean.put("doctorid", s(ref, "toDocId"));
            bean.put("cundocName", from == null ? "" : name(from));
            bean.put("cundocPhone", s(from, "userPhone"));
            bean.put("cundocSex", s(from, "sex"));
            bean.put("sickId", user.getString("userId"));
            bean.put("sickPhone", ref.getString("patientPhone"));
            bean.put("hospital", hosp == null ? "" : hosp.getString("hospName"));
            bean.put("hospitalUnicode", ref.getString("toHospId"));
            bean.put("expireTime", expireTime(ref));
            bean.put("name", ref.getString("patientName"));
            bean.put("HISid", s(ref, "hisId"));
            bean.put("sex", ref.getString("patientSex"));
            bean.put("birthday", s(ref, "patientBirthday"));
            bean.put("status", stateName(db, ref.getString("stateId")));
            list.add(bean);
        }
        JSONObject data = new JSONObject(true);
        data.put("pages", list.isEmpty() ? "0" : "1");
        data.put("count", String.valueOf(list.size()));
        data.put("cundoclist", list);
        return Reply.ok("成功", data);
    }

    // State changes

    /** The receiver (or a manager of the receiving hospital) accepts a pending referral: 1 → 2. */
    private Reply accept(Req req) {
        return accept(req.param("userId"), req.param("applyId"), "已接收转诊");
    }

    /** Approves a pending referral (PUT /api/transfer/{applyId}): the same as accepting it. */
    private Reply pass(Req req) {
        return accept(req.param("userId"), req.var("applyId"), "转诊已通过");
    }

    private Reply accept(String userId, String applyId, String done) {
        JSONObject acc = account(db, userId);
        JSONObject ref = db.find("referrals", "applyId", applyId);
        if (acc == null || ref == null) {
            return Reply.fail(Reply.NOT_FOUND, "转诊记录不存在");
        }
        if (!isReceiver(acc, ref) && !managesReceiving(acc, ref)) {
            return Reply.fail(Reply.BAD_REQUEST, "您不是该转诊的接收方");
        }
        if (!PENDING.equals(ref.getString("stateId"))) {
            return Reply.fail(Reply.CONFLICT, "该转诊当前为" + stateName(db, ref.getString("stateId")) + "，不能接收");
        }
        ref.put("stateId", ACCEPTED);
        ref.put("acceptTime", Store.now());
        if (isReceiver(acc, ref)) {
            ref.put("toDocId", id(acc));
        }
        return Reply.ok(done, "");
    }

    /** BeanReferralState: the actions the account may take on an accepted referral at the hospital. */
    private Reply stateActions(Req req) {
        JSONObject acc = account(db, req.param("userId"));
        String type = acc != null ? acc.getString("userType") : req.param("userType");
        JSONObject hosp = hospitalOr(db, req.param("hospId"), acc);
        JSONArray out = new JSONArray();
        for (JSONObject action : actionsFor(type, hosp == null ? null : hosp.getString("hospId"))) {
            JSONObject bean = new JSONObject(true);
            bean.put("doType", action.getString("doType"));
            bean.put("stateName", action.getString("stateName"));
            out.add(bean);
        }
        return Reply.ok("成功", out);
    }

    /** Applies action code to an accepted referral the account holds; "zhuanke" moves it to deptId. */
    private Reply change(Req req) {
        JSONObject acc = account(db, req.param("userId"));
        JSONObject ref = db.find("referrals", "applyId", req.param("applyId"));
        if (acc == null || ref == null) {
            return Reply.fail(Reply.NOT_FOUND, "转诊记录不存在");
        }
        String hospId = filter(req.param("hospId"));
        if (hospId != null && !hospId.equals(ref.getString("fromHospId")) && !hospId.equals(ref.getString("toHospId"))) {
            return Reply.fail(Reply.BAD_REQUEST, "该转诊不属于所选医院");
        }
        if (!isReceiver(acc, ref) && !managesReceiving(acc, ref)) {
            return Reply.fail(Reply.BAD_REQUEST, "您不是该转诊的接收方");
        }
        if (!ACCEPTED.equals(ref.getString("stateId"))) {
            return Reply.fail(Reply.CONFLICT, "该转诊当前为" + stateName(db, ref.getString("stateId")) + "，不能变更");
        }
        JSONObject action = null;
        for (JSONObject a : actionsFor(acc.getString("userType"), ref.getString("toHospId"))) {
            if (a.getString("doType").equals(req.param("code"))) {
                action = a;
            }
        }
        if (action == null) {
            return Reply.fail(Reply.BAD_REQUEST, "不能执行该操作");
        }
        if (HAND_OVER.equals(action.getString("doType"))) {
            JSONObject dept = db.dept(req.param("deptId"));
            if (dept == null || !dept.getString("hospId").equals(ref.getString("toHospId"))) {
                return Reply.fail(Reply.BAD_REQUEST, "请选择本院的转诊科室");
            }
            if (dept.getString("deptId").equals(ref.getString("toDeptId"))) {
                return Reply.fail(Reply.BAD_REQUEST, "请选择其他科室");
            }
            ref.put("toDeptId", dept.getString("deptId"));
            ref.put("toDocId", "");
            ref.put("acceptTime", "");
            ref.put("stateId", PENDING);
            ref.put("updateTime", Store.now());
            return Reply.ok("已转至" + dept.getString("deptName"), "");
        }
        ref.put("stateId", action.getString("toStateId"));
        ref.put("updateTime", Store.now());
        return Reply.ok("已变更为" + stateName(db, action.getString("toStateId")), "");
    }

    /** Actions of "referralActions" for a user type; a hand-over needs two departments at the hospital. */
    private List<JSONObject> actionsFor(String userType, String hospId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject a : db.rows("referralActions")) {
            if (!a.getJSONArray("userTypes").contains(userType)) {
                continue;
            }
            if (HAND_OVER.equals(a.getString("doType"))
                    && (hospId == null || db.where("departments", "hospId", hospId).size() < 2)) {
                continue;
            }
            out.add(a);
        }
        return out;
    }

    /** BeanReferralInfo of a referral. */
    private Reply detail(Req req) {
        JSONObject ref = db.find("referrals", "applyId", req.param("applyId"));
        if (ref == null) {
            return Reply.fail(Reply.NOT_FOUND, "转诊记录不存在");
        }
        JSONObject hosp = db.hospital(ref.getString("toHospId"));
        boolean up = "up".equals(ref.getString("direction"));
        JSONObject dept = db.dept(up ? ref.getString("toDeptId") : ref.getString("fromDeptId"));
        JSONObject doc = account(db, ref.getString("toDocId"));
        JSONObject bean = new JSONObject(true);
        bean.put("applyId", ref.getString("applyId"));
        bean.put("patientName", ref.getString("patientName"));
        bean.put("patientPhone", ref.getString("patientPhone"));
        bean.put("patientSex", sexName(ref.getString("patientSex")));
        bean.put("patientIdNum", s(ref, "patientIdNum"));
        bean.put("patientBirthday", s(ref, "patientBirthday"));
        bean.put("patientAddr", s(ref, "patientAddr"));
        bean.put("hospName", hosp == null ? "" : hosp.getString("hospName"));
        bean.put("upDeptName", dept == null ? "" : dept.getString("deptName"));
        bean.put("primaryDiagnosis", s(ref, "primaryDiagnosis"));
        bean.put("transferReason", s(ref, "transferReason"));
        bean.put("applyTime", ref.getString("applyTime"));
        bean.put("docName", doc == null ? "" : name(doc));
        bean.put("stateId", ref.getString("stateId"));
        bean.put("stateName", stateName(db, ref.getString("stateId")));
        return Reply.ok("成功", bean);
    }

    // Counts grouped by apply date

    /** BeanReferralInListCount (snake_case) of the referrals the doctor sent; userName filters the patient. */
    private Reply sentByDate(Req req) {
        return Reply.ok("成功", groups(sent(req.param("userId"), null, req.param("userName")), "apply_time", this::snakeItem));
    }

    /** BeanReferralInListCount of the referrals the doctor received. */
    private Reply receivedByDate(Req req) {
        List<JSONObject> refs = received(req.param("userId"), req.param("userName"));
        if (refs == null) {
            return Reply.fail(Reply.NOT_FOUND, "医生不存在");
        }
        return Reply.ok("成功", groups(refs, "apply_time", this::snakeItem));
    }

    /** BeanReferralCountList of the referrals the account sent to hospId; patientName filters. */
    private Reply sentGroups(Req req) {
        List<JSONObject> refs = sent(req.param("userId"), filter(req.param("hospId")), req.param("patientName"));
        return Reply.ok("成功", groups(refs, "applyTime", ref -> lisTrans(db, ref)));
    }

    /** BeanReferralCountList of the referrals the account received; patientName filters. */
    private Reply receivedGroups(Req req) {
        List<JSONObject> refs = received(req.param("userId"), req.param("patientName"));
        if (refs == null) {
            return Reply.fail(Reply.NOT_FOUND, "医生不存在");
        }
        return Reply.ok("成功", groups(refs, "applyTime", ref -> lisTrans(db, ref)));
    }

    /** The referrals the account sent (to hospId when it is not null) whose patient matches name. */
    private List<JSONObject> sent(String userId, String hospId, String name) {
        List<JSONObject> refs = new ArrayList<>();
        for (JSONObject ref : db.where("referrals", "fromUserId", userId)) {
            if ((hospId == null || hospId.equals(ref.getString("toHospId"))) && nameMatches(ref, name)) {
                refs.add(ref);
            }
        }
        return refs;
    }

    /** The referrals the account received whose patient matches name; null when there is no such account. */
    private List<JSONObject> received(String userId, String name) {
        JSONObject acc = account(db, userId);
        if (acc == null) {
            return null;
        }
        List<JSONObject> refs = new ArrayList<>();
        for (JSONObject ref : db.rows("referrals")) {
            if (isReceiver(acc, ref) && nameMatches(ref, name)) {
                refs.add(ref);
            }
        }
        return refs;
    }

    /** The referrals by apply day (under dayKey), each day with its count and its referrals as item makes them. */
    private JSONArray groups(List<JSONObject> refs, String dayKey, Function<JSONObject, JSONObject> item) {
        JSONArray out = new JSONArray();
        for (Map.Entry<String, List<JSONObject>> day : byDay(refs).entrySet()) {
            JSONArray list = new JSONArray();
            for (JSONObject ref : day.getValue()) {
                list.add(item.apply(ref));
            }
            JSONObject group = new JSONObject(true);
            group.put(dayKey, day.getKey());
            group.put("num", String.valueOf(list.size()));
            group.put("list", list);
            out.add(group);
        }
        return out;
    }

    private JSONObject snakeItem(JSONObject ref) {
        JSONObject item = new JSONObject(true);
        item.put("apply_id", ref.getString("applyId"));
        item.put("apply_time", ref.getString("applyTime"));
        item.put("status", stateName(db, ref.getString("stateId")));
        item.put("user_name", ref.getString("patientName"));
        item.put("sex", ref.getString("patientSex"));
        item.put("age", age(ref.getString("patientBirthday")));
        item.put("user_phone", ref.getString("patientPhone"));
        item.put("expire_time", expireTime(ref));
        return item;
    }

    /** Referrals by apply date, newest date first. */
    private static Map<String, List<JSONObject>> byDay(List<JSONObject> refs) {
        Map<String, List<JSONObject>> out = new LinkedHashMap<>();
        for (JSONObject ref : newestFirst(refs)) {
            String day = ref.getString("applyTime").substring(0, 10);
            if (!out.containsKey(day)) {
                out.put(day, new ArrayList<JSONObject>());
            }
            out.get(day).add(ref);
        }
        return out;
    }

    private static boolean nameMatches(JSONObject ref, String name) {
        String n = filter(name);
        return n == null || ref.getString("patientName").contains(n);
    }

    private static boolean onDay(JSONObject ref, String day) {
        String d = filter(day);
        return d == null || ref.getString("applyTime").startsWith(d);
    }

    // Shared with the other areas

    /** The rows (referrals, test orders) by applyTime, newest first, in a new list. */
    static List<JSONObject> newestFirst(List<JSONObject> rows) {
        List<JSONObject> out = new ArrayList<>(rows);
        out.sort((a, b) -> b.getString("applyTime").compareTo(a.getString("applyTime")));
        return out;
    }

    /** The account (users or doctors row) with that id, or null. */
    static JSONObject account(Store db, String id) {
        JSONObject a = db.user(id);
        return a != null ? a : db.doctor(id);
    }

    static String id(JSONObject account) {
        return account.containsKey("docId") ? account.getString("docId") : account.getString("userId");
    }

    static String name(JSONObject account) {
        return account.containsKey("docId") ? s(account, "docName") : s(account, "userName");
    }

    /** Whether the referral is addressed to this account: its doctor, or anyone of its department while it has none. */
    static boolean isReceiver(JSONObject account, JSONObject ref) {
        String to = ref.getString("toDocId");
        if (to != null && !to.isEmpty()) {
            return to.equals(id(account));
        }
        String dept = ref.getString("toDeptId");
        return ref.getString("toHospId").equals(account.getString("hospId"))
                && (dept == null || dept.isEmpty() || dept.equals(account.getString("deptId")));
    }

    private static boolean managesReceiving(JSONObject account, JSONObject ref) {
        String type = account.getString("userType");
        return ("manager".equals(type) || "dean".equals(type)) && ref.getString("toHospId").equals(account.getString("hospId"));
    }

    /** The lower-level account of a referral: the sender of an upward one, the receiver of a downward one. */
    static String lowerDocId(JSONObject ref) {
        return "up".equals(ref.getString("direction")) ? ref.getString("fromUserId") : s(ref, "toDocId");
    }

    /** The department on the upper side: the target of an upward referral, the sender's of a downward one. */
    static String upperDeptId(JSONObject ref) {
        return "up".equals(ref.getString("direction")) ? ref.getString("toDeptId") : s(ref, "fromDeptId");
    }

    static JSONObject lisTrans(Store db, JSONObject ref) {
        JSONObject bean = new JSONObject(true);
        bean.put("applyId", ref.getString("applyId"));
        bean.put("applyTime", ref.getString("applyTime"));
        bean.put("patientName", ref.getString("patientName"));
        bean.put("patientPhone", ref.getString("patientPhone"));
        bean.put("patientSex", ref.getString("patientSex"));
        bean.put("patientAge", age(ref.getString("patientBirthday")));
        bean.put("stateId", ref.getString("stateId"));
        bean.put("stateName", stateName(db, ref.getString("stateId")));
        return bean;
    }

    static String stateName(Store db, String stateId) {
        JSONObject state = db.find("referralStates", "stateId", stateId);
        return state == null ? "" : state.getString("stateName");
    }

    static String expireTime(JSONObject ref) {
        return plusDays(ref.getString("applyTime").substring(0, 10), VALID_DAYS);
    }

    /** The hospitals above hospId, nearest first. */
    static List<JSONObject> ancestors(Store db, String hospId) {
        List<JSONObject> out = new ArrayList<>();
        JSONObject h = db.hospital(hospId);
        while (h != null && h.getString("upHospId") != null) {
            h = db.hospital(h.getString("upHospId"));
            if (h != null) {
                out.add(h);
            }
        }
        return out;
    }

    /** Whether hospital hospId lies (at any depth) below hospital upperId. */
    static boolean isUnder(Store db, String hospId, String upperId) {
        for (JSONObject h : ancestors(db, hospId)) {
            if (h.getString("hospId").equals(upperId)) {
                return true;
            }
        }
        return false;
    }

    /** The hospitals below hospId, in table order. */
    static List<JSONObject> descendants(Store db, String hospId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject h : db.rows("hospitals")) {
            if (isUnder(db, h.getString("hospId"), hospId)) {
                out.add(h);
            }
        }
        return out;
    }

    /** BeanCunDocHospital: the upper hospital, and the lower hospital low with its town (itself or its parent). */
    static JSONObject treeBean(Store db, JSONObject upper, JSONObject low) {
        String level = low.getString("level");
        JSONObject town = "town".equals(level) ? low : "village".equals(level) ? db.hospital(low.getString("upHospId")) : null;
        JSONObject bean = new JSONObject(true);
        bean.put("hospId", upper == null ? "" : upper.getString("hospId"));
        bean.put("hospName", upper == null ? "" : upper.getString("hospName"));
        bean.put("townHospId", town == null ? "" : town.getString("hospId"));
        bean.put("townHospName", town == null ? "" : town.getString("hospName"));
        bean.put("downHospId", low.getString("hospId"));
        bean.put("downHospName", low.getString("hospName"));
        return bean;
    }

    /** DoctorHospitalBean of an account's own hospital and a target hospital. */
    static JSONObject hospitalBean(String userId, JSONObject own, JSONObject target) {
        JSONObject bean = new JSONObject(true);
        bean.put("cundocId", userId);
        bean.put("hospId", own == null ? "" : own.getString("hospId"));
        bean.put("hospName", own == null ? "" : own.getString("hospName"));
        bean.put("upHospId", target.getString("hospId"));
        bean.put("upHospName", target.getString("hospName"));
        return bean;
    }

    /** Doctors and village doctors (users with that hospital) working at a hospital. */
    static List<JSONObject> staffOf(Store db, String hospId) {
        List<JSONObject> out = new ArrayList<>(db.where("doctors", "hospId", hospId));
        for (JSONObject u : db.where("users", "hospId", hospId)) {
            if ("cundoc".equals(u.getString("userType")) || "doctor".equals(u.getString("userType"))) {
                out.add(u);
            }
        }
        return out;
    }

    /** The hospital hospId names, else the account's own hospital (the app sends "null" or "" at times). */
    static JSONObject hospitalOr(Store db, String hospId, JSONObject account) {
        JSONObject h = db.hospital(hospId);
        return h != null || account == null ? h : db.hospital(account.getString("hospId"));
    }

    private static JSONObject personBean(String docId, String name) {
        JSONObject bean = new JSONObject(true);
        bean.put("docId", docId);
        bean.put("docName", name);
        bean.put("userName", name);
        return bean;
    }

    static String plusDays(String day, int days) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(f.parse(day));
            c.add(Calendar.DAY_OF_MONTH, days);
            return f.format(c.getTime());
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whole years from a yyyy-MM-dd birthday to today, "" when unknown. */
    static String age(String birthday) {
        if (birthday == null || !birthday.matches("\\d{4}-\\d{2}-\\d{2}.*")) {
            return "";
        }
        try {
            Calendar born = Calendar.getInstance();
            born.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(birthday.substring(0, 10)));
            Calendar now = Calendar.getInstance();
            now.setTime(new Date());
            int years = now.get(Calendar.YEAR) - born.get(Calendar.YEAR);
            if (now.get(Calendar.MONTH) < born.get(Calendar.MONTH)
                    || (now.get(Calendar.MONTH) == born.get(Calendar.MONTH)
                    && now.get(Calendar.DAY_OF_MONTH) < born.get(Calendar.DAY_OF_MONTH))) {
                years--;
            }
            return String.valueOf(Math.max(years, 0));
        } catch (ParseException e) {
            return "";
        }
    }

    static String sexName(String code) {
        if ("1".equals(code)) {
            return "男";
        }
        if ("2".equals(code)) {
            return "女";
        }
        return "9".equals(code) ? "未说明" : "未知";
    }

    /** A filter value, null when not given (the app sends "" or the text "null"). */
    static String filter(String value) {
        return value == null || value.trim().isEmpty() || "null".equals(value.trim()) ? null : value.trim();
    }
}
