// Stand-in for the app's yunyi_base server (stub server): health poverty alleviation (jkfp): archives, doctor signing, plans, expenses, policies (api.md A10).
package com.tallevia.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.tallevia.stubserver.Store.s;

/**
 * The poor households' archives ("jkfpArchives") live in towns ("jkfpTowns": townHospId, the
 * town hospital, and upHospId, the county hospital above it); a hospital sees the archives of the
 * towns it or its upper hospital serves. "jkfpAccounts" names the hospital each account works
 * for (the homepage's inHospId), else the account's own hospital, else (a patient of none) the
 * hospitals that serve the towns. Staff (userType other than common, or doctors) sign households
 * ("jkfpSigns"), execute plan tasks ("jkfpPlanTasks" of "jkfpPlans"; the check items come from
 * the task's illness in "jkfpIllnesses") and enter medical expenses ("jkfpCosts"); patients may
 * only look. Policies ("jkfpPolicies") and health-centre notices ("jkfpNotices") are pages on
 * this server; reading a policy counts in its readNum. Lists page by PAGE_SIZE from page 1.
 */
public final class PovertyApi implements Area {

    static final int PAGE_SIZE = 10;
    /** The account may not do this (a patient, not staff). */
    static final int FORBIDDEN = 403;

    private Store db;

    @Override
    public void register(Router r, Store db) {
        this.db = db;
        r.get("/api/jkfp/homepage", this::homepage);
        r.get("/api/jkfp/Record/signQueryApp", this::signs);
        r.post("/api/jkfp/Record/personApp", this::person);
        r.post("/api/jkfp/Record/doctorSignApp", this::sign);
        r.post("/api/jkfp/Record/deleteApp", this::deleteSign);
        r.get("/api/jkfp/notSignDossier", this::unsigned);
        r.get("/api/jkfp/personalPlans", this::plans);
        r.get("/api/jkfp/personalPlans/detail", this::planTask);
        r.post("/api/jkfp/personalPlans/executeDetail", this::executeTask);
        r.get("/api/jkfp/policyPlan", this::policies);
        r.get("/api/jkfp/advertise", this::notices);
        r.post("/api/jkfp/medical", this::addCost);
        r.get("/api/jkfp/medical", this::costs);
        r.get("/api/jkfp/medical/hosp", this::costHospitals);
        r.get("/api/jkfp/appDossier/hospList", this::towns);
        r.get("/jkfp/page/{kind}/{id}", this::textPage);
    }

    /** PovertyAlleviationBean: banners, the policies of the user's hospital, the user's hospitals (inHospId). */
    private Reply homepage(Req req) {
        String userId = req.param("userId");
        if (db.user(userId) == null && db.doctor(userId) == null) {
            return Reply.fail(Reply.NOT_FOUND, "用户不存在");
        }
        JSONArray inHosp = new JSONArray();
        for (JSONObject a : db.where("jkfpAccounts", "userId", userId)) {
            inHosp.add(hospBean(a.getString("hospId")));
        }
        JSONObject self = db.doctor(userId) != null ? db.doctor(userId) : db.user(userId);
        if (inHosp.isEmpty() && !s(self, "hospId").isEmpty()) {
            inHosp.add(hospBean(self.getString("hospId")));
        }
        if (inHosp.isEmpty()) {
            // A patient of no hospital: the hospitals that serve the poverty towns.
            Set<String> serving = new LinkedHashSet<>();
            for (JSONObject town : db.rows("jkfpTowns")) {
                serving.add(town.getString("townHospId"));
                serving.add(town.getString("upHospId"));
            }
            for (String hospId : serving) {
                inHosp.add(hospBean(hospId));
            }
        }
        JSONArray adverts = new JSONArray();
        for (JSONObject b : db.rows("jkfpBanners")) {
            JSONObject bean = new JSONObject(true);
            bean.put("advertImg", b.getString("advertImg"));
            bean.put("advertUrl", b.getString("advertUrl"));
            adverts.add(bean);
        }
        JSONObject data = new JSONObject(true);
        data.put("advert", adverts);
        data.put("activity", inHosp.isEmpty() ? new JSONArray() : policyBeans(inHosp.getJSONObject(0).getString("hospId")));
        data.put("inHospId", inHosp);
        return Reply.ok("成功", data);
    }

    // Archives and signing

    /** PovertyDocSignerBean page: signings of the hospital's households, newest first, by name. */
    private Reply signs(Req req) {
        String hospId = HisData.filter(req.param("hospId"));
        Integer page = page(req);
        if (page == null) {
            return Reply.fail(Reply.BAD_REQUEST, "页码有误");
        }
        String name = HisData.filter(req.param("personName"));
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject s : db.rows("jkfpSigns")) {
            JSONObject p = db.find("jkfpArchives", "personId", s.getString("personId"));
            if (p != null && inScope(hospId, p) && (name == null || p.getString("personName").contains(name.trim()))) {
                list.add(s);
            }
        }
        list.sort((a, b) -> (b.getString("signDate") + b.getString("signId")).compareTo(a.getString("signDate") + a.getString("signId")));
        JSONArray out = new JSONArray();
        for (JSONObject s : pageOf(list, page)) {
            out.add(signBean(s));
        }
        return Reply.ok("成功", out);
    }

    /** PovertySignedPersonMessageBean of the household with ID number proveNum at the hospital. */
    private Reply person(Req req) {
        String hospId = HisData.filter(req.param("hospId"));
        String proveNum = req.param("proveNum").trim();
        if (proveNum.isEmpty()) {
            return Reply.fail(Reply.BAD_REQUEST, "请输入证件号");
        }
        JSONObject p = null;
        for (JSONObject a : db.rows("jkfpArchives")) {
            if (a.getString("proveNum").equalsIgnoreCase(proveNum) && inScope(hospId, a)) {
                p = a;
            }
        }
        if (p == null) {
            return Reply.fail(Reply.NOT_FOUND, "未查询到该证件号的扶贫档案");
        }
        JSONObject town = town(p);
        JSONObject bean = new JSONObject(true);
        bean.put("personId", p.getString("personId"));
        bean.put("personName", p.getString("personName"));
        bean.put("personSex", p.getString("personSex"));
        bean.put("sexName", HisData.sexName(p.getString("personSex")));
        bean.put("proveType", "1");
        bean.put("proveTypeName", p.getString("proveType"));
        bean.put("proveNum", p.getString("proveNum"));
        bean.put("nationValue", p.getString("nationValue"));
        bean.put("personBirthday", p.getString("personBirthday"));
        bean.put("cultureValue", p.getString("cultureValue"));
        bean.put("personPhone", p.getString("personPhone"));
        bean.put("personVillage", p.getString("villageName"));
        bean.put("villageName", p.getString("villageName"));
        bean.put("personAddr", address(p, town));
        bean.put("povertyName", p.getString("povertyName"));
        bean.put("illnessOnelevel", s(p, "illnessOnelevel"));
        bean.put("illnesslOnename", s(p, "illnesslOnename"));
        bean.put("illnessSecondlevel", s(p, "illnessSecondlevel"));
        bean.put("illnesslSecondname", s(p, "illnesslSecondname"));
        return Reply.ok("成功", bean);
    }

    /** A staff member signs a household as its family doctor (docId, with the signature picture signPic). */
    private Reply sign(Req req) {
        String hospId = HisData.filter(req.param("hospId"));
        String docId = req.param("docId").isEmpty() ? req.param("userId") : req.param("docId");
        if (!staff(docId)) {
            return Reply.fail(FORBIDDEN, "只有医生可以签约");
        }
        JSONObject p = db.find("jkfpArchives", "personId", req.param("personId"));
        if (p == null || !inScope(hospId, p)) {
            return Reply.fail(Reply.NOT_FOUND, "扶贫档案不存在");
        }
        if (db.find("jkfpSigns", "personId", p.getString("personId")) != null) {
            return Reply.fail(Reply.CONFLICT, "该贫困户已签约");
        }
        JSONObject s = new JSONObject(true);
        s.put("signId", db.nextId("jkfpSigns", "signId"));
        s.put("personId", p.getString("personId"));
        s.put("hospId", hospId);
        s.put("docId", docId);
        s.put("signPic", req.param("signPic"));
        s.put("signDate", Store.today());
        db.insert("jkfpSigns", s);
        return Reply.ok("签约成功", "");
    }

    private Reply deleteSign(Req req) {
        if (!staff(req.param("userId"))) {
            return Reply.fail(FORBIDDEN, "只有医生可以解除签约");
        }
        JSONObject s = db.find("jkfpSigns", "signId", req.param("signId"));
        JSONObject p = s == null ? null : db.find("jkfpArchives", "personId", s.getString("personId"));
        if (p == null || !inScope(HisData.filter(req.param("hospId")), p)) {
            return Reply.fail(Reply.NOT_FOUND, "签约记录不存在");
        }
        db.table("jkfpSigns").remove(s);
        return Reply.ok("已解除签约", "");
    }

    /** PovertyArchivesBean page: the hospital's households nobody has signed yet. */
    private Reply unsigned(Req req) {
        String hospId = HisData.filter(req.param("hospId"));
        Integer page = page(req);
        if (page == null) {
            return Reply.fail(Reply.BAD_REQUEST, "页码有误");
        }
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject p : db.rows("jkfpArchives")) {
            if (inScope(hospId, p) && db.find("jkfpSigns", "personId", p.getString("personId")) == null) {
                list.add(p);
            }
        }
        JSONArray out = new JSONArray();
        for (JSONObject p : pageOf(list, page)) {
            JSONObject town = town(p);
            JSONObject bean = new JSONObject(true);
            for (String f : new String[]{"personId", "personName", "proveType", "proveNum", "personBirthday", "personPhone",
                    "nationValue", "cultureValue", "reasonValue", "illnessStatus", "povertyName", "villageName"}) {
                bean.put(f, s(p, f));
            }
            bean.put("personSex", HisData.sexName(p.getString("personSex")));
            bean.put("illnesslOnename", s(p, "illnesslOnename"));
            bean.put("illnesslSecondname", s(p, "illnesslSecondname"));
            bean.put("personAddr", address(p, town));
            bean.put("townId", s(town, "townId"));
            bean.put("townName", s(town, "townName"));
            bean.put("townHospId", s(town, "townHospId"));
            bean.put("townHospName", s(town, "townHospName"));
            bean.put("createTime", s(p, "createTime"));
            out.add(bean);
        }
        return Reply.ok("成功", out);
    }

    // Plans

    /** PovertyPlanListBean page: one group per household (its plan and tasks), by town hospital and name. */
    private Reply plans(Req req) {
        String hospId = HisData.filter(req.param("hospId"));
        String townHospId = HisData.filter(req.param("townHospId"));
        String name = HisData.filter(req.param("personName"));
        Integer page = page(req);
        if (page == null) {
            return Reply.fail(Reply.BAD_REQUEST, "页码有误");
        }
        String auth = staff(req.param("userId")) ? "execute" : "select";
        Map<String, List<JSONObject>> byPerson = new LinkedHashMap<>();
        for (JSONObject plan : db.rows("jkfpPlans")) {
            JSONObject p = db.find("jkfpArchives", "personId", plan.getString("personId"));
            if (p == null || !inScope(hospId, p) || (townHospId != null && !townHospId.equals(s(town(p), "townHospId")))
                    || (name != null && !p.getString("personName").contains(name.trim()))) {
                continue;
            }
            byPerson.computeIfAbsent(p.getString("personId"), k -> new ArrayList<>()).add(plan);
        }
        JSONArray out = new JSONArray();
        for (Map.Entry<String, List<JSONObject>> e : pageOf(new ArrayList<>(byPerson.entrySet()), page)) {
            JSONObject p = db.find("jkfpArchives", "personId", e.getKey());
            List<String> names = new ArrayList<>();
            JSONArray main = new JSONArray();
            for (JSONObject plan : e.getValue()) {
                names.add(plan.getString("planName"));
                List<JSONObject> tasks = db.where("jkfpPlanTasks", "planId", plan.getString("planId"));
                tasks.sort((a, b) -> a.getString("planDate").compareTo(b.getString("planDate")));
                for (JSONObject t : tasks) {
                    main.add(taskBean(p, t));
                }
            }
            JSONObject group = new JSONObject(true);
            group.put("personName", p.getString("personName"));
            group.put("planName", String.join("、", names));
            group.put("auth", auth);
            group.put("main", main);
            out.add(group);
        }
        return Reply.ok("成功", out);
    }

    /** PovertyPlanInfoBean: a task with its check items (values once executed), photo and visit time. */
    private Reply planTask(Req req) {
        JSONObject t = task(req);
        if (t == null) {
            return Reply.fail(Reply.NOT_FOUND, "方案不存在");
        }
        JSONObject illness = db.find("jkfpIllnesses", "illnessId", t.getString("illnessId"));
        JSONArray detail = new JSONArray();
        JSONArray done = t.getJSONArray("checkItems");
        if (done != null && !done.isEmpty()) {
            detail.addAll(done);
        } else {
            for (Object item : illness.getJSONArray("checkItems")) {
                JSONObject d = new JSONObject(true);
                d.put("checkItemName", item);
                d.put("checkItemValue", "");
                detail.add(d);
            }
        }
        JSONObject bean = new JSONObject(true);
        bean.put("planPersonId", t.getString("planPersonId"));
        bean.put("planId", t.getString("planId"));
        bean.put("illnessId", t.getString("illnessId"));
        bean.put("planText", t.getString("planText"));
        bean.put("imageAddr", s(t, "imageAddr"));
        bean.put("voiceAddr", "");
        bean.put("illnesslName", illness.getString("illnessName"));
        bean.put("createTime", s(t, "createTime"));
        bean.put("planDate", t.getString("planDate"));
        bean.put("detail", detail);
        return Reply.ok("成功", bean);
    }

    /** Records a visit: the check items' values (checkItemData, a JSON array) and the photo; the task is then done. */
    private Reply executeTask(Req req) {
        if (!staff(req.param("userId"))) {
            return Reply.fail(FORBIDDEN, "无权执行该方案");
        }
        JSONObject t = task(req);
        if (t == null) {
            return Reply.fail(Reply.NOT_FOUND, "方案不存在");
        }
        if ("1".equals(t.getString("isFinish"))) {
            return Reply.fail(Reply.CONFLICT, "该方案已执行");
        }
        if (!req.param("illnessId").isEmpty() && !req.param("illnessId").equals(t.getString("illnessId"))) {
            return Reply.fail(Reply.BAD_REQUEST, "病种与方案不符");
        }
        JSONArray items;
        try {
            items = JSON.parseArray(req.param("checkItemData"));
        } catch (RuntimeException e) {
            items = null;
        }
        JSONArray names = db.find("jkfpIllnesses", "illnessId", t.getString("illnessId")).getJSONArray("checkItems");
        JSONArray values = new JSONArray();
        boolean any = false;
        for (Object name : names) {
            String value = "";
            for (int i = 0; items != null && i < items.size(); i++) {
                JSONObject item = items.getJSONObject(i);
                if (name.equals(item.getString("checkItemName")) && item.getString("checkItemValue") != null) {
                    value = item.getString("checkItemValue").trim();
                }
            }
            any |= !value.isEmpty();
            JSONObject d = new JSONObject(true);
            d.put("checkItemName", name);
            d.put("checkItemValue", value);
            values.add(d);
        }
        if (!any) {
            return Reply.fail(Reply.BAD_REQUEST, "请填写检查项目的结果");
        }
        t.put("checkItems", values);
        t.put("imageAddr", req.param("imageAddr"));
        t.put("createTime", Store.now());
        t.put("executorId", req.param("userId"));
        t.put("isFinish", "1");
        return Reply.ok("方案执行已提交", "");
    }

    // Policies and notices

    private Reply policies(Req req) {
        return Reply.ok("成功", policyBeans(HisData.filter(req.param("hospId"))));
    }

    /** BeanAdvertise: the hospital's notices (and those for everyone), newest first. */
    private Reply notices(Req req) {
        JSONArray out = new JSONArray();
        for (JSONObject n : newestFor("jkfpNotices", HisData.filter(req.param("hospId")))) {
            JSONObject bean = textBean(n, "notice", n.getString("noticeId"));
            bean.put("publicDate", n.getString("publicDate"));
            out.add(bean);
        }
        return Reply.ok("成功", out);
    }

    /** A policy or notice as a page; reading a policy adds one to its readNum. */
    private Reply textPage(Req req) {
        boolean policy = "policy".equals(req.var("kind"));
        JSONObject row = policy ? db.find("jkfpPolicies", "policyId", req.var("id"))
                : "notice".equals(req.var("kind")) ? db.find("jkfpNotices", "noticeId", req.var("id")) : null;
        if (row == null) {
            return HisData.page("内容不存在", "<p>该内容不存在或已删除。</p>");
        }
        if (policy) {
            row.put("readNum", String.valueOf(Integer.parseInt(row.getString("readNum")) + 1));
        }
        StringBuilder body = new StringBuilder("<p>来源：").append(HisData.escape(row.getString("dateSource")))
                .append("　").append(HisData.escape(row.getString("publicDate"))).append("</p>");
        for (String para : row.getString("content").split("\n")) {
            body.append("<p>").append(HisData.escape(para)).append("</p>");
        }
        return HisData.page(row.getString("policyTitle"), body.toString());
    }

    // Medical expenses

    private Reply addCost(Req req) {
        String userId = req.param("userId");
        if (!staff(userId)) {
            return Reply.fail(FORBIDDEN, "只有医生可以录入费用");
        }
        String userHosp = HisData.filter(req.param("userHosp"));
        JSONObject p = db.find("jkfpArchives", "personId", req.param("personId"));
        if (p == null || !inScope(userHosp, p)) {
            return Reply.fail(Reply.NOT_FOUND, "扶贫档案不存在");
        }
        JSONObject hosp = db.find("jkfpCostHosps", "hospId", req.param("hosp"));
        if (hosp == null) {
            return Reply.fail(Reply.BAD_REQUEST, "请选择就诊医院");
        }
        if (req.param("illness").trim().isEmpty() || req.param("cureMode").trim().isEmpty()) {
            return Reply.fail(Reply.BAD_REQUEST, "请填写疾病名称和治疗方式");
        }
        String costAll = PayParams.money(req.param("costAll"));
        if (costAll == null || new BigDecimal(costAll).signum() == 0) {
            return Reply.fail(Reply.BAD_REQUEST, "费用小计有误");
        }
        JSONObject cost = new JSONObject(true);
        cost.put("costId", db.nextId("jkfpCosts", "costId"));
        cost.put("userId", userId);
        cost.put("userHosp", userHosp);
        cost.put("hosp", hosp.getString("hospId"));
        cost.put("personId", p.getString("personId"));
        for (String f : new String[]{"personName", "personSex", "personBirthday", "illness", "cureMode", "isInHosp",
                "personRysj", "personCysj", "personIll", "costDate", "cureDate", "cureImg"}) {
            cost.put(f, req.param(f));
        }
        cost.put("costAll", costAll);
        for (String f : new String[]{"costSelf", "illnessInsurance", "other"}) {
            cost.put(f, req.param(f).trim().isEmpty() ? "" : PayParams.money(req.param(f)));
        }
        cost.put("createTime", Store.now());
        db.insert("jkfpCosts", cost);
        return Reply.ok("录入成功", "");
    }

    /** BeanExpenseQuery.ListBean: the expenses entered at the hospital userHosp, newest first. */
    private Reply costs(Req req) {
        List<JSONObject> list = db.where("jkfpCosts", "userHosp", req.param("userHosp"));
        list.sort((a, b) -> b.getString("createTime").compareTo(a.getString("createTime")));
        JSONArray out = new JSONArray();
        for (JSONObject c : list) {
            JSONObject p = db.find("jkfpArchives", "personId", c.getString("personId"));
            JSONObject bean = new JSONObject(true);
            for (String f : new String[]{"costId", "personId", "hosp", "personName", "personBirthday", "illness", "cureMode",
                    "personRysj", "personCysj", "personIll", "costAll", "costSelf", "illnessInsurance", "other", "costDate",
                    "cureDate", "cureImg"}) {
                bean.put(f, s(c, f));
            }
            bean.put("hospName", s(db.find("jkfpCostHosps", "hospId", c.getString("hosp")), "hospName"));
            bean.put("personSex", HisData.sexName(c.getString("personSex")));
            bean.put("isInHosp", "1".equals(c.getString("isInHosp")) ? "是" : "否");
            bean.put("personVillage", s(p, "villageName"));
            bean.put("townHospId", s(town(p), "townHospId"));
            out.add(bean);
        }
        return Reply.ok("成功", out);
    }

    /** BeanCunDocHospital: the hospitals where medical aid applies, by name. */
    private Reply costHospitals(Req req) {
        if (db.hospital(req.param("hospId")) == null) {
            return Reply.fail(Reply.NOT_FOUND, "医院不存在");
        }
        String name = HisData.filter(req.param("hospName"));
        JSONArray out = new JSONArray();
        for (JSONObject h : db.rows("jkfpCostHosps")) {
            if (name == null || h.getString("hospName").contains(name.trim())) {
                JSONObject bean = new JSONObject(true);
                bean.put("hospId", h.getString("hospId"));
                bean.put("hospName", h.getString("hospName"));
                out.add(bean);
            }
        }
        return Reply.ok("成功", out);
    }

    /** BeanCunDocHospital: the town hospitals under the hospital (itself when it is one), by name. */
    private Reply towns(Req req) {
        String hospId = HisData.filter(req.param("hospId"));
        String name = HisData.filter(req.param("hospName"));
        JSONArray out = new JSONArray();
        for (JSONObject t : db.rows("jkfpTowns")) {
            if ((t.getString("townHospId").equals(hospId) || t.getString("upHospId").equals(hospId))
                    && (name == null || t.getString("townHospName").contains(name.trim()) || t.getString("townName").contains(name.trim()))) {
                JSONObject bean = new JSONObject(true);
                bean.put("hospId", t.getString("townHospId"));
                bean.put("hospName", t.getString("townHospName"));
                bean.put("townHospId", t.getString("townHospId"));
                bean.put("townHospName", t.getString("townHospName"));
                out.add(bean);
            }
        }
        return Reply.ok("成功", out);
    }

    // Helpers

    /** True for staff: a doctor, or a user whose userType is not common. */
    private boolean staff(String id) {
        JSONObject user = db.user(id);
        return db.doctor(id) != null || (user != null && !"common".equals(user.getString("userType")));
    }

    private JSONObject town(JSONObject person) {
        return person == null ? null : db.find("jkfpTowns", "townId", person.getString("townId"));
    }

    /** The household is in a town the hospital serves (as its town hospital or the one above). */
    private boolean inScope(String hospId, JSONObject person) {
        JSONObject town = town(person);
        return hospId != null && town != null && (hospId.equals(town.getString("townHospId")) || hospId.equals(town.getString("upHospId")));
    }

    private static String address(JSONObject person, JSONObject town) {
        return s(town, "townName") + s(person, "villageName") + s(person, "personAddr");
    }

    private JSONObject task(Req req) {
        JSONObject t = db.find("jkfpPlanTasks", "planPersonId", req.param("planPersonId"));
        JSONObject plan = t == null ? null : db.find("jkfpPlans", "planId", t.getString("planId"));
        JSONObject p = plan == null ? null : db.find("jkfpArchives", "personId", plan.getString("personId"));
        return p != null && inScope(HisData.filter(req.param("hospId")), p) ? t : null;
    }

    /** PovertyPlanListBean.MainBean. */
    private JSONObject taskBean(JSONObject p, JSONObject t) {
        JSONObject town = town(p);
        boolean done = "1".equals(t.getString("isFinish"));
        JSONObject bean = new JSONObject(true);
        bean.put("planPersonId", t.getString("planPersonId"));
        bean.put("personName", p.getString("personName"));
        bean.put("sexName", HisData.sexName(p.getString("personSex")));
        bean.put("nationValue", p.getString("nationValue"));
        bean.put("povertyName", p.getString("povertyName"));
        bean.put("reasonValue", p.getString("reasonValue"));
        bean.put("townName", s(town, "townName"));
        bean.put("villageName", p.getString("villageName"));
        bean.put("docName", accountName(done ? t.getString("executorId") : t.getString("docId")));
        bean.put("fallId", t.getString("illnessId"));
        bean.put("finishName", done ? "已完成" : "未完成");
        bean.put("illnesslOnename", s(db.find("jkfpIllnesses", "illnessId", t.getString("illnessId")), "illnessName"));
        bean.put("isFinish", done ? "1" : "0");
        bean.put("planDate", t.getString("planDate"));
        bean.put("planText", t.getString("planText"));
        return bean;
    }

    private JSONObject signBean(JSONObject s) {
        JSONObject p = db.find("jkfpArchives", "personId", s.getString("personId"));
        JSONObject town = town(p);
        String docId = s.getString("docId");
        JSONObject user = db.user(docId);
        JSONObject doctor = db.doctor(docId);
        JSONObject account = db.find("jkfpAccounts", "userId", docId);
        String docHosp = account != null ? account.getString("hospId") : s(doctor, "hospId");
        JSONObject bean = new JSONObject(true);
        bean.put("signId", s.getString("signId"));
        bean.put("personId", p.getString("personId"));
        bean.put("personName", p.getString("personName"));
        bean.put("personSex", p.getString("personSex"));
        bean.put("sexName", HisData.sexName(p.getString("personSex")));
        bean.put("proveType", "1");
        bean.put("proveTypeName", p.getString("proveType"));
        bean.put("proveNum", p.getString("proveNum"));
        bean.put("personBirthday", p.getString("personBirthday"));
        bean.put("personPhone", p.getString("personPhone"));
        bean.put("nationValue", p.getString("nationValue"));
        bean.put("cultureValue", p.getString("cultureValue"));
        bean.put("docId", docId);
        bean.put("docName", accountName(docId));
        bean.put("docHospName", hospName(docHosp));
        bean.put("docPhone", user != null ? s(user, "userPhone") : s(doctor, "userPhone"));
        bean.put("signDate", s.getString("signDate"));
        bean.put("signPic", s.getString("signPic"));
        bean.put("illnessOnelevel", s(p, "illnessOnelevel"));
        bean.put("oneIllnesslName", s(p, "illnesslOnename"));
        bean.put("illnessSecondlevel", s(p, "illnessSecondlevel"));
        bean.put("secIllnesslName", s(p, "illnesslSecondname"));
        bean.put("personVillage", p.getString("villageName"));
        bean.put("villageName", p.getString("villageName"));
        bean.put("townHospId", s(town, "townHospId"));
        bean.put("townHospName", s(town, "townHospName"));
        bean.put("townId", s(town, "townId"));
        bean.put("townName", s(town, "townName"));
        bean.put("personAddr", address(p, town));
        return bean;
    }

    /** ActivityBean list: the hospital's policies and those for everyone, newest first. */
    private JSONArray policyBeans(String hospId) {
        JSONArray out = new JSONArray();
        for (JSONObject p : newestFor("jkfpPolicies", hospId)) {
            JSONObject bean = textBean(p, "policy", p.getString("policyId"));
            bean.put("readNum", p.getString("readNum"));
            out.add(bean);
        }
        return out;
    }

    /** The rows of a policy or notice table for the hospital and for everyone, newest first. */
    private List<JSONObject> newestFor(String table, String hospId) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject row : db.rows(table)) {
            if (row.getString("hospId").isEmpty() || row.getString("hospId").equals(hospId)) {
                list.add(row);
            }
        }
        list.sort((a, b) -> b.getString("publicDate").compareTo(a.getString("publicDate")));
        return list;
    }

    /** A policy or notice as the list shows it: title, picture, its page (kind, id) and source. */
    private JSONObject textBean(JSONObject row, String kind, String id) {
        JSONObject bean = new JSONObject(true);
        bean.put("policyTitle", row.getString("policyTitle"));
        bean.put("policyLittleImg", row.getString("policyLittleImg"));
        bean.put("policyTextLoad", db.url() + "/jkfp/page/" + kind + "/" + id);
        bean.put("dateSource", row.getString("dateSource"));
        return bean;
    }

    private JSONObject hospBean(String hospId) {
        JSONObject bean = new JSONObject(true);
        bean.put("hospId", hospId);
        bean.put("hospName", hospName(hospId));
        return bean;
    }

    /** A hospital's name from the alliance's hospitals, else from the towns' hospitals. */
    private String hospName(String hospId) {
        if (db.hospital(hospId) != null) {
            return db.hospital(hospId).getString("hospName");
        }
        return s(db.find("jkfpTowns", "townHospId", hospId), "townHospName");
    }

    private String accountName(String id) {
        JSONObject user = db.user(id);
        return user != null ? s(user, "userName") : s(db.doctor(id), "docName");
    }

    private static Integer page(Req req) {
        try {
            int page = Integer.parseInt(req.param("page"));
            return page >= 1 ? page : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static <T> List<T> pageOf(List<T> list, int page) {
        int from = Math.min((page - 1) * PAGE_SIZE, list.size());
        return list.subList(from, Math.min(from + PAGE_SIZE, list.size()));
    }
}
