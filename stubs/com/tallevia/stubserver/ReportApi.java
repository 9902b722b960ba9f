// Stand-in for the app's yunyi_base server (stub server): outpatient and inpatient reports, regional reports, medical records, health-record cards, report pages (api.md A12).
package com.tallevia.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.tallevia.stubserver.Store.s;

/**
 * Hospital reports ("hisReports": kind mz for a card, zy for an admission; type lis = lab, whose
 * results are shown as a web page, or pacs = exam with testFind/testResult) are listed once the
 * report apply job for the card or admission has run. Regional reports ("regionalReports",
 * reportType 1 检查 / 2 化验) are seen by their patient (same phone) and by staff (userType other
 * than common, or doctors) at any hospital. A medical record ("caseBinds") is bound by its case
 * number; its state comes from the hospital system's "hisCases": 3 when the record is there with
 * content, 1 while it has none yet, 2 when the hospital has no such case. Health-record cards
 * ("reportCards") are the user's own.
 */
public final class ReportApi implements Area {

    private static final String[] CASE_STATUS_NAMES = {"", "申请中", "暂无数据", "可查看"};
    private static final String[] DOC_GROUPS = {"al", "ah", "aj", "ab", "ac", "ad", "ae"};

    private Store db;

    @Override
    public void register(Router r, Store db) {
        this.db = db;
        HisData.resolveDates(db, "hisReports", "hisCases");
        r.post("/api/reportQuery", this::mzApply);
        r.get("/api/reportQuery", this::mzReports);
        r.get("/api/reportQuery/{Reqno}", this::mzReport);
        r.post("/api/zyReportQuery", this::zyApply);
        r.get("/api/zyReportQuery/{hisZyh}", this::zyReports);
        r.get("/api/zyReportQuery/detail", this::zyReport);
        r.get("/home/JcReport", this::labPage);

        r.get("/api/report/getHosp", this::reportHospitals);
        r.get("/api/report/reportList", this::regionalReports);
        r.get("/api/Report/pacsReport", this::regionalExam);
        r.get("/app_base/home/YltReport", this::regionalLabPage);

        r.post("/api/CasesFind", this::bindCase);
        r.get("/api/CasesFind/caselise", this::cases);
        r.get("/api/CasesFind/caseDel", this::unbindCase);
        r.get("/api/CasesFind/casesContent", this::caseContent);
        r.get("/home/YltReport/emrLis", this::caseLabPage);

        r.get("/api/reportCards", this::reportCards);
        r.post("/api/reportCards", this::addReportCard);
        r.put("/api/reportCards/{reportCardId}", this::updateReportCard);
        r.delete("/api/reportCards/{reportCardId}", this::deleteReportCard);
    }

    // Outpatient and inpatient reports of the hospital system

    private Reply mzApply(Req req) {
        String userId = req.param("userId");
        String hospId = HisData.filter(req.param("hospitalId"));
        String cardId = req.param("hisCardId");
        if (hospId == null || HisData.boundCard(db, userId, hospId, cardId) == null) {
            return Reply.fail(Reply.NOT_FOUND, "未绑定该就诊卡");
        }
        int n = reportsOf(hospId, "mz", "hisCardId", cardId, null).size();
        HisData.job(db, userId, hospId, "mzReport", cardId, "read", HisData.DONE, "已获取" + n + "份门诊报告");
        return Reply.ok("申请成功", "");
    }

    /** BeanOutPatientReport: the card's reports of a type (lis / pacs), newest first. */
    private Reply mzReports(Req req) {
        String hospId = HisData.filter(req.param("hospitalId"));
        String cardId = req.param("hisCardId");
        Reply notRead = HisData.needDone(db, req.param("userId"), hospId, "mzReport", cardId, "门诊报告");
        if (notRead != null) {
            return notRead;
        }
        return Reply.ok("成功", reportBeans(reportsOf(hospId, "mz", "hisCardId", cardId, req.param("type"))));
    }

    private Reply mzReport(Req req) {
        String hospId = HisData.filter(req.param("hospitalId"));
        JSONObject report = report(hospId, "mz", req.var("Reqno"));
        if (report == null || HisData.boundCard(db, req.param("userId"), hospId, report.getString("hisCardId")) == null) {
            return Reply.fail(Reply.NOT_FOUND, "报告不存在");
        }
        return examReply(report);
    }

    private Reply zyApply(Req req) {
        String userId = req.param("userId");
        String hospId = HisData.filter(req.param("hospitalId"));
        String zyh = req.param("hisZyh");
        if (HisData.ownAdmission(db, userId, hospId, zyh) == null) {
            return Reply.fail(Reply.NOT_FOUND, "未查询到该住院信息");
        }
        int n = reportsOf(hospId, "zy", "hisZyh", zyh, null).size();
        HisData.job(db, userId, hospId, "zyReport", zyh, "read", HisData.DONE, "已获取" + n + "份住院报告");
        return Reply.ok("申请成功", "");
    }

    private Reply zyReports(Req req) {
        String hospId = HisData.filter(req.param("hospitalId"));
        String zyh = req.var("hisZyh");
        Reply notRead = HisData.needDone(db, req.param("userId"), hospId, "zyReport", zyh, "住院报告");
        if (notRead != null) {
            return notRead;
        }
        JSONObject a = HisData.admission(db, hospId, zyh);
        if (!req.param("hisBlh").isEmpty() && !req.param("hisBlh").equals(a.getString("hisBlh"))) {
            return Reply.fail(Reply.NOT_FOUND, "该病历号下没有此住院号");
        }
        return Reply.ok("成功", reportBeans(reportsOf(hospId, "zy", "hisZyh", zyh, req.param("type"))));
    }

    private Reply zyReport(Req req) {
        String hospId = HisData.filter(req.param("hospitalId"));
        JSONObject report = report(hospId, "zy", req.param("Reqno"));
        if (report == null || HisData.ownAdmission(db, req.param("userId"), hospId, report.getString("hisZyh")) == null) {
            return Reply.fail(Reply.NOT_FOUND, "报告不存在");
        }
        return examReply(report);
    }

    /** The lab report page of an outpatient or inpatient report of the user's. */
    private Reply labPage(Req req) {
        String hospId = HisData.filter(req.param("hospitalId"));
        String userId = req.param("userId");
        JSONObject report = null;
        for (JSONObject r : db.where("hisReports", "Reqno", req.param("orderId"))) {
            boolean own = "mz".equals(r.getString("kind"))
                    ? HisData.boundCard(db, userId, hospId, r.getString("hisCardId")) != null
                    : HisData.ownAdmission(db, userId, hospId, r.getString("hisZyh")) != null;
            if (r.getString("hospId").equals(hospId) && own) {
                report = r;
            }
        }
        if (report == null) {
            return HisData.page("检验报告", "<p>未查询到该报告。</p>");
        }
        return HisData.page(report.getString("itemName"), "<p>" + HisData.escape(HisData.hospName(db, hospId)) + "</p><p>姓名："
                + HisData.escape(report.getString("Patname")) + "　性别：" + HisData.escape(report.getString("Sex"))
                + "</p><p>申请时间：" + HisData.escape(report.getString("Reqdate")) + "　报告时间："
                + HisData.escape(report.getString("reportDate")) + "</p>" + HisData.resultTable(HisData.items(report, "results")));
    }

    // Regional reports

    /** DoctorHospitalBean: the alliance's hospitals, the user's own (if staff) first. */
    private Reply reportHospitals(Req req) {
        String userId = req.param("userId");
        JSONObject account = db.user(userId) != null ? db.user(userId) : db.doctor(userId);
        if (account == null) {
            return Reply.fail(Reply.NOT_FOUND, "用户不存在");
        }
        String own = s(account, "hospId");
        List<JSONObject> hospitals = new ArrayList<>(db.rows("hospitals"));
        hospitals.sort((a, b) -> Boolean.compare(!own.equals(a.getString("hospId")), !own.equals(b.getString("hospId"))));
        JSONArray out = new JSONArray();
        for (JSONObject h : hospitals) {
            JSONObject bean = new JSONObject(true);
            bean.put("cundocId", "cundoc".equals(account.getString("userType")) ? userId : "");
            bean.put("hospId", h.getString("hospId"));
            bean.put("hospName", h.getString("hospName"));
            bean.put("upHospId", s(h, "upHospId"));
            bean.put("upHospName", HisData.hospName(db, s(h, "upHospId")));
            out.add(bean);
        }
        return Reply.ok("成功", out);
    }

    /** BeanReptorName: regional reports of a type at the hospital that the user may see, by date and name. */
    private Reply regionalReports(Req req) {
        String hospId = HisData.filter(req.param("hospId"));
        if (hospId == null || db.hospital(hospId) == null) {
            return Reply.fail(Reply.NOT_FOUND, "医院不存在");
        }
        String date = req.param("reportDate");
        String name = req.param("patientName").trim();
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject r : db.where("regionalReports", "hospId", hospId)) {
            if (r.getString("reportType").equals(req.param("reportType")) && visible(req.param("userId"), r)
                    && (date.isEmpty() || r.getString("reportDate").startsWith(date))
                    && (name.isEmpty() || r.getString("patientName").contains(name))) {
                list.add(r);
            }
        }
        list.sort((a, b) -> b.getString("reportDate").compareTo(a.getString("reportDate")));
        JSONArray out = new JSONArray();
        for (JSONObject r : list) {
            JSONObject bean = new JSONObject(true);
            for (String f : new String[]{"orderId", "itemName", "patientName", "reportDate", "reportType"}) {
                bean.put(f, r.getString(f));
            }
            out.add(bean);
        }
        return Reply.ok("成功", out);
    }

    private Reply regionalExam(Req req) {
        JSONObject r = regionalReport(req.param("userId"), req.param("orderId"), req.param("hospId"));
        if (r == null) {
            return Reply.fail(Reply.NOT_FOUND, "报告不存在");
        }
        if (!"1".equals(r.getString("reportType"))) {
            return Reply.fail(Reply.BAD_REQUEST, "化验报告请查看报告单");
        }
        return examReply(r);
    }

    private Reply regionalLabPage(Req req) {
        JSONObject r = regionalReport(req.param("userId"), req.param("orderId"), req.param("hospId"));
        if (r == null) {
            return HisData.page("检验报告", "<p>未查询到该报告。</p>");
        }
        String body = "<p>" + HisData.escape(HisData.hospName(db, r.getString("hospId"))) + "</p><p>姓名："
                + HisData.escape(r.getString("patientName")) + "　报告时间：" + HisData.escape(r.getString("reportDate")) + "</p>";
        if ("1".equals(r.getString("reportType"))) {
            body += "<p>检查所见：" + HisData.escape(r.getString("testFind")) + "</p><p>检查结论："
                    + HisData.escape(r.getString("testResult")) + "</p>";
        } else {
            body += HisData.resultTable(HisData.items(r, "results"));
        }
        return HisData.page(r.getString("itemName"), body);
    }

    /** The regional report when the user may see it; a page link carries no userId and shows the report it names. */
    private JSONObject regionalReport(String userId, String orderId, String hospId) {
        JSONObject r = db.find("regionalReports", "orderId", orderId);
        if (r == null || (HisData.filter(hospId) != null && !hospId.equals(r.getString("hospId")))) {
            return null;
        }
        return userId.isEmpty() || visible(userId, r) ? r : null;
    }

    private boolean visible(String userId, JSONObject report) {
        JSONObject user = db.user(userId);
        if (db.doctor(userId) != null || (user != null && !"common".equals(user.getString("userType")))) {
            return true;
        }
        return user != null && user.getString("userPhone").equals(report.getString("patientPhone"));
    }

    // Medical records

    private Reply bindCase(Req req) {
        String userId = req.param("userId");
        String hospId = HisData.filter(req.param("hospId"));
        String caseId = req.param("caseId").trim();
        JSONObject user = db.user(userId);
        if (user == null) {
            return Reply.fail(Reply.NOT_FOUND, "用户不存在");
        }
        if (hospId == null || db.hospital(hospId) == null) {
            return Reply.fail(Reply.NOT_FOUND, "医院不存在");
        }
        if (caseId.isEmpty()) {
            return Reply.fail(Reply.BAD_REQUEST, "请输入病历号");
        }
        if (caseBind(userId, hospId, caseId) != null) {
            return Reply.fail(Reply.CONFLICT, "该病历号已添加");
        }
        JSONObject hisCase = hisCase(hospId, caseId);
        if (hisCase != null && !owns(user, hisCase)) {
            return Reply.fail(Reply.BAD_REQUEST, "该病历号与您的身份信息不符");
        }
        JSONObject bind = new JSONObject(true);
        bind.put("userId", userId);
        bind.put("hospId", hospId);
        bind.put("caseId", caseId);
        bind.put("creatTime", Store.now());
        db.insert("caseBinds", bind);
        String status = caseStatus(bind);
        String message = "3".equals(status) ? "病例添加成功" : "2".equals(status) ? "已添加，医院暂无该病历号的病例数据" : "已提交申请，病例整理中";
        HisData.job(db, userId, hospId, "case", caseId, "bind", HisData.DONE, message);
        return Reply.ok(message, "");
    }

    /** BeanMedicalRecordList: the user's cases at the hospital, newest first, with their state. */
    private Reply cases(Req req) {
        String hospId = HisData.filter(req.param("hospId"));
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject b : db.where("caseBinds", "userId", req.param("userId"))) {
            if (hospId == null || hospId.equals(b.getString("hospId"))) {
                list.add(0, b);
            }
        }
        list.sort((a, b) -> b.getString("creatTime").compareTo(a.getString("creatTime")));
        JSONArray out = new JSONArray();
        for (JSONObject b : list) {
            JSONObject c = hisCase(b.getString("hospId"), b.getString("caseId"));
            String status = caseStatus(b);
            JSONObject bean = new JSONObject(true);
            bean.put("caseId", b.getString("caseId"));
            bean.put("status", status);
            bean.put("statusName", CASE_STATUS_NAMES[Integer.parseInt(status)]);
            bean.put("patientName", s(c, "patientName"));
            bean.put("patientSex", c == null ? "" : HisData.sexName(c.getString("patientSex")));
            bean.put("patientAge", s(c, "patientAge"));
            bean.put("patientDept", s(c, "patientDept"));
            bean.put("patientDoctor", s(c, "patientDoctor"));
            bean.put("patientDiag", s(c, "patientDiag"));
            bean.put("patientDetetime", s(c, "patientDetetime"));
            bean.put("creatTime", b.getString("creatTime"));
            out.add(bean);
        }
        return Reply.ok("成功", out);
    }

    private Reply unbindCase(Req req) {
        JSONObject b = caseBind(req.param("userId"), HisData.filter(req.param("hospId")), req.param("caseId"));
        if (b == null) {
            return Reply.fail(Reply.NOT_FOUND, "病例不存在");
        }
        db.table("caseBinds").remove(b);
        return Reply.ok("病例已删除", "");
    }

    /** BeanMedicalRecordInfo: the case's documents by group, orders, lab and exam reports. */
    private Reply caseContent(Req req) {
        String hospId = HisData.filter(req.param("hospId"));
        String caseId = req.param("caseId");
        JSONObject b = caseBind(req.param("userId"), hospId, caseId);
        if (b == null) {
            return Reply.fail(Reply.NOT_FOUND, "病例不存在");
        }
        if (!"3".equals(caseStatus(b))) {
            return Reply.fail(Reply.NOT_FOUND, "该病历号暂无病例数据");
        }
        JSONObject c = hisCase(hospId, caseId);
        JSONObject data = new JSONObject(true);
        for (String group : DOC_GROUPS) {
            JSONArray docs = new JSONArray();
            for (JSONObject d : HisData.items(c, "docs")) {
                if (group.equals(d.getString("group"))) {
                    JSONObject doc = copyWithout(d, "group");
                    doc.put("CASE_ID", caseId);
                    docs.add(doc);
                }
            }
            data.put(group, docs);
        }
        for (String kind : new String[]{"cqyz", "lsyz"}) {
            JSONArray orders = new JSONArray();
            for (JSONObject o : HisData.items(c, "orders")) {
                if (kind.equals(o.getString("kind"))) {
                    JSONObject order = copyWithout(o, "kind");
                    order.put("CASE_ID", caseId);
                    JSONArray count = new JSONArray();
                    for (JSONObject line : HisData.items(o, "count")) {
                        JSONObject l = copyWithout(line, "");
                        l.put("CASE_ID", caseId);
                        count.add(l);
                    }
                    order.put("count", count);
                    orders.add(order);
                }
            }
            data.put(kind, orders);
        }
        JSONArray labs = new JSONArray();
        for (JSONObject l : HisData.items(c, "labs")) {
            JSONObject lab = copyWithout(l, "results");
            lab.put("case_id", caseId);
            lab.put("patient_name", c.getString("patientName"));
            lab.put("patient_sex", HisData.sexName(c.getString("patientSex")));
            labs.add(lab);
        }
        data.put("jybg", labs);
        JSONArray exams = new JSONArray();
        for (JSONObject e : HisData.items(c, "exams")) {
            JSONObject exam = copyWithout(e, "");
            exam.put("case_id", caseId);
            exam.put("patient_name", c.getString("patientName"));
            exam.put("patient_sex", HisData.sexName(c.getString("patientSex")));
            exams.add(exam);
        }
        data.put("jcbg", exams);
        return Reply.ok("成功", data);
    }

    /** The lab report page of a lab in one of the user's viewable cases. */
    private Reply caseLabPage(Req req) {
        String hospId = HisData.filter(req.param("hospId"));
        for (JSONObject b : db.where("caseBinds", "userId", req.param("userId"))) {
            JSONObject c = hisCase(b.getString("hospId"), b.getString("caseId"));
            if (!b.getString("hospId").equals(hospId) || !"3".equals(caseStatus(b))) {
                continue;
            }
            for (JSONObject lab : HisData.items(c, "labs")) {
                if (lab.getString("reqno").equals(req.param("reqno"))) {
                    return HisData.page(lab.getString("item_name"), "<p>" + HisData.escape(HisData.hospName(db, hospId))
                            + "</p><p>姓名：" + HisData.escape(c.getString("patientName")) + "　病历号："
                            + HisData.escape(c.getString("caseId")) + "</p><p>报告时间："
                            + HisData.escape(lab.getString("report_date")) + "</p>" + HisData.resultTable(HisData.items(lab, "results")));
                }
            }
        }
        return HisData.page("检验报告", "<p>未查询到该报告。</p>");
    }

    private JSONObject caseBind(String userId, String hospId, String caseId) {
        for (JSONObject b : db.where("caseBinds", "userId", userId)) {
            if (b.getString("caseId").equals(caseId) && (hospId == null || b.getString("hospId").equals(hospId))) {
                return b;
            }
        }
        return null;
    }

    private JSONObject hisCase(String hospId, String caseId) {
        for (JSONObject c : db.where("hisCases", "caseId", caseId)) {
            if (c.getString("hospId").equals(hospId)) {
                return c;
            }
        }
        return null;
    }

    /** "3" when the hospital has the case with content, "1" while it has none yet, "2" when it has no such case. */
    private String caseStatus(JSONObject bind) {
        JSONObject c = hisCase(bind.getString("hospId"), bind.getString("caseId"));
        if (c == null) {
            return "2";
        }
        for (String list : new String[]{"docs", "orders", "labs", "exams"}) {
            if (!HisData.items(c, list).isEmpty()) {
                return "3";
            }
        }
        return "1";
    }

    /** The case is the user's: same ID number when both are known, else the same name. */
    private static boolean owns(JSONObject user, JSONObject hisCase) {
        String idNum = s(user, "idNum");
        String caseIdNum = s(hisCase, "patientIdNum");
        if (!idNum.isEmpty() && !caseIdNum.isEmpty()) {
            return idNum.equalsIgnoreCase(caseIdNum);
        }
        return s(user, "userName").equals(hisCase.getString("patientName"));
    }

    // Health-record cards

    /** BeanReadMeCardInfo: the user's cards, newest first. */
    private Reply reportCards(Req req) {
        if (db.user(req.param("userId")) == null) {
            return Reply.fail(Reply.NOT_FOUND, "用户不存在");
        }
        List<JSONObject> list = db.where("reportCards", "userId", req.param("userId"));
        list.sort((a, b) -> (b.getString("createTime") + b.getString("reportCardId"))
                .compareTo(a.getString("createTime") + a.getString("reportCardId")));
        JSONArray out = new JSONArray();
        for (JSONObject c : list) {
            out.add(cardBean(c));
        }
        return Reply.ok("成功", out);
    }

    private Reply addReportCard(Req req) {
        String userId = req.param("userId");
        if (db.user(userId) == null) {
            return Reply.fail(Reply.NOT_FOUND, "用户不存在");
        }
        if (req.param("reportCardName").trim().isEmpty()) {
            return Reply.fail(Reply.BAD_REQUEST, "请填写名称");
        }
        JSONObject card = new JSONObject(true);
        card.put("reportCardId", db.nextId("reportCards", "reportCardId"));
        card.put("userId", userId);
        copyCardFields(req, card);
        card.put("createTime", Store.now());
        db.insert("reportCards", card);
        return Reply.ok("保存成功", cardBean(card));
    }

    private Reply updateReportCard(Req req) {
        JSONObject card = ownCard(req);
        if (card == null) {
            return Reply.fail(Reply.NOT_FOUND, "资料不存在");
        }
        if (req.param("reportCardName").trim().isEmpty()) {
            return Reply.fail(Reply.BAD_REQUEST, "请填写名称");
        }
        copyCardFields(req, card);
        return Reply.ok("修改成功", cardBean(card));
    }

    private Reply deleteReportCard(Req req) {
        JSONObject card = ownCard(req);
        if (card == null) {
            return Reply.fail(Reply.NOT_FOUND, "资料不存在");
        }
        db.table("reportCards").remove(card);
        return Reply.ok("删除成功", "");
    }

    private JSONObject ownCard(Req req) {
        JSONObject card = db.find("reportCards", "reportCardId", req.var("reportCardId"));
        return card != null && card.getString("userId").equals(req.param("userId")) ? card : null;
    }

    private static void copyCardFields(Req req, JSONObject card) {
        for (String f : new String[]{"reportCardName", "reportCardDesc", "reportCardPic", "reportLisPic", "reportPacsPic"}) {
            card.put(f, f.equals("reportCardName") ? req.param(f).trim() : req.param(f));
        }
    }

    private static JSONObject cardBean(JSONObject c) {
        JSONObject bean = new JSONObject(true);
        for (String f : new String[]{"reportCardId", "reportCardName", "reportCardDesc", "reportCardPic", "reportLisPic",
                "reportPacsPic", "createTime"}) {
            bean.put(f, s(c, f));
        }
        return bean;
    }

    // Helpers

    private List<JSONObject> reportsOf(String hospId, String kind, String key, String value, String type) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : db.where("hisReports", key, value)) {
            if (r.getString("hospId").equals(hospId) && kind.equals(r.getString("kind"))
                    && (type == null || type.equals(r.getString("type")))) {
                out.add(r);
            }
        }
        out.sort((a, b) -> b.getString("reportDate").compareTo(a.getString("reportDate")));
        return out;
    }

    private JSONObject report(String hospId, String kind, String reqno) {
        for (JSONObject r : db.where("hisReports", "Reqno", reqno)) {
            if (r.getString("hospId").equals(hospId) && kind.equals(r.getString("kind"))) {
                return r;
            }
        }
        return null;
    }

    private JSONArray reportBeans(List<JSONObject> reports) {
        JSONArray out = new JSONArray();
        for (JSONObject r : reports) {
            JSONObject bean = new JSONObject(true);
            bean.put("Reqno", r.getString("Reqno"));
            bean.put("Reqdate", r.getString("Reqdate"));
            bean.put("Patname", r.getString("Patname"));
            bean.put("Sex", r.getString("Sex"));
            bean.put("hisCard", s(r, "hisCardId"));
            bean.put("hisZyh", s(r, "hisZyh"));
            bean.put("itemName", r.getString("itemName"));
            bean.put("reportDate", r.getString("reportDate"));
            bean.put("hospId", r.getString("hospId"));
            bean.put("hospName", HisData.hospName(db, r.getString("hospId")));
            bean.put("orderId", r.getString("Reqno"));
            out.add(bean);
        }
        return out;
    }

    /** {testFind, testResult} of an exam report; lab reports have none (their results are a page). */
    private static Reply examReply(JSONObject report) {
        if (report.getString("testFind") == null) {
            return Reply.fail(Reply.BAD_REQUEST, "检验报告请查看报告单");
        }
        JSONObject data = new JSONObject(true);
        data.put("testFind", report.getString("testFind"));
        data.put("testResult", s(report, "testResult"));
        return Reply.ok("成功", data);
    }

    private static JSONObject copyWithout(JSONObject o, String key) {
        JSONObject out = new JSONObject(true);
        for (Map.Entry<String, Object> e : o.entrySet()) {
            if (!e.getKey().equals(key)) {
                out.put(e.getKey(), e.getValue());
            }
        }
        return out;
    }
}
