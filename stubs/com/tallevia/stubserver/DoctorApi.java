// Stand-in for the app's yunyi_base server (stub server): doctor directory of the remote clinic, doctor detail, favourites (api.md A4).
package com.tallevia.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import static com.tallevia.stubserver.Store.s;

/**
 * The remote-clinic doctors are the seed's "videoDoctors" rows (docId, stateId 1 在线 / 2 忙碌 /
 * 3 离线); their profile is the "doctors" row. Favourites of every kind are rows of "attentions"
 * {userId, attentionType doctor|activity|video, targetId, hospId, time}. Reviews are "evaluations".
 */
public final class DoctorApi implements Area {

    private static final String[] STATE_NAMES = {"", "在线", "忙碌", "离线"};

    private Store db;

    @Override
    public void register(Router r, Store db) {
        this.db = db;
        r.get("/api/videoConsult", this::doctorList);
        r.get("/api/videoConsult/{docId}", this::doctorInfo);
        r.post("/api/attention/attentionDoc", this::attentionDoc);
        r.get("/api/attention", this::attentions);
    }

    /** BeanDoctorListInfo: the clinic doctors of hospId/deptId ("" = all), online/total counts, hospitals with their depts. */
    private Reply doctorList(Req req) {
        String hospId = filter(req.param("hospId"));
        String deptId = filter(req.param("deptId"));
        boolean onlineOnly = "online".equals(req.param("type"));
        JSONArray doctors = new JSONArray();
        int online = 0;
        for (JSONObject doc : videoDoctors(db)) {
            if ((hospId != null && !hospId.equals(doc.getString("hospId")))
                    || (deptId != null && !deptId.equals(doc.getString("deptId")))) {
                continue;
            }
            boolean isOnline = "1".equals(stateId(db, doc.getString("docId")));
            if (isOnline) {
                online++;
            } else if (onlineOnly) {
                continue;
            }
            doctors.add(doctorsBean(db, doc));
        }
        JSONObject other = new JSONObject(true);
        other.put("total", String.valueOf(doctors.size()));
        other.put("online", String.valueOf(online));

        JSONArray hospitals = new JSONArray();
        for (JSONObject hosp : db.rows("hospitals")) {
            if (hospId != null && !hospId.equals(hosp.getString("hospId"))) {
                continue;
            }
            JSONArray depts = new JSONArray();
            for (JSONObject dept : db.where("departments", "hospId", hosp.getString("hospId"))) {
                if (hasVideoDoctor(dept.getString("deptId"))) {
                    JSONObject d = new JSONObject(true);
                    d.put("deptId", dept.getString("deptId"));
                    d.put("deptName", dept.getString("deptName"));
                    depts.add(d);
                }
            }
            if (!depts.isEmpty()) {
                JSONObject h = new JSONObject(true);
                h.put("hospId", hosp.getString("hospId"));
                h.put("hospName", hosp.getString("hospName"));
                h.put("dept", depts);
                hospitals.add(h);
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("other", other);
        data.put("doctors", doctors);
        data.put("hospitalList", hospitals);
        return Reply.ok("成功", data);
    }

    /** DoctorInfobean of one doctor, with attentionDoc "1" when the user follows him. */
    private Reply doctorInfo(Req req) {
        JSONObject doc = db.doctor(req.var("docId"));
        if (doc == null) {
            return Reply.fail(Reply.NOT_FOUND, "医生不存在");
        }
        String docId = doc.getString("docId");
        JSONObject hosp = db.hospital(doc.getString("hospId"));
        JSONObject dept = db.dept(doc.getString("deptId"));
        int fans = 0;
        for (JSONObject a : db.where("attentions", "targetId", docId)) {
            if ("doctor".equals(a.getString("attentionType"))) {
                fans++;
            }
        }
        int consults = 0;
        for (JSONObject c : db.where("consults", "docId", docId)) {
            if (!VideoApi.CANCELLED.equals(c.getString("status"))) {
                consults++;
            }
        }
        JSONObject bean = new JSONObject(true);
        bean.put("docId", docId);
        bean.put("docName", s(doc, "docName"));
        bean.put("docPic", s(doc, "docPic"));
        bean.put("hospName", hosp == null ? "" : hosp.getString("hospName"));
        bean.put("docHosp", s(doc, "hospId"));
        bean.put("deptName", dept == null ? "" : dept.getString("deptName"));
        bean.put("deptId", s(doc, "deptId"));
        bean.put("professName", s(doc, "professName"));
        bean.put("docSpecial", s(doc, "docSpecial"));
        bean.put("docProfile", s(doc, "docProfile"));
        bean.put("docAwards", s(doc, "docAwards"));
        bean.put("stateName", stateName(db, docId));
        bean.put("videoNum", String.valueOf(consults));
        bean.put("attentionNum", String.valueOf(fans));
        bean.put("attentionDoc", attention(req.param("userId"), "doctor", docId) == null ? "0" : "1");
        bean.put("grade", grade(docId));
        bean.put("consultPrice", s(doc, "consultPrice"));
        return Reply.ok("成功", bean);
    }

    private Reply attentionDoc(Req req) {
        String userId = req.param("userId");
        if (db.user(userId) == null) {
            return Reply.fail(Reply.NOT_FOUND, "用户不存在");
        }
        JSONObject doc = db.doctor(req.param("docId"));
        if (doc == null) {
            return Reply.fail(Reply.NOT_FOUND, "医生不存在");
        }
        JSONObject existing = attention(userId, "doctor", doc.getString("docId"));
        switch (req.param("handle")) {
            case "attention":
                if (existing == null) {
                    JSONObject row = new JSONObject(true);
                    row.put("userId", userId);
                    row.put("attentionType", "doctor");
                    row.put("targetId", doc.getString("docId"));
                    row.put("hospId", s(doc, "hospId"));
                    row.put("time", Store.now());
                    db.insert("attentions", row);
                }
                return Reply.ok("关注成功", "");
            case "cancel":
                if (existing != null) {
                    db.table("attentions").remove(existing);
                }
                return Reply.ok("已取消关注", "");
            default:
                return Reply.fail(Reply.BAD_REQUEST, "未知操作：" + req.param("handle"));
        }
    }

    /** The user's favourites of one type, newest first: doctors (DoctorsBean), activities (BeanActivityList), videos (VideoModel), organisers. */
    private Reply attentions(Req req) {
        String userId = req.param("userId");
        String type = req.param("attentionType");
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject a : db.where("attentions", "userId", userId)) {
            if (type.equals(a.getString("attentionType"))) {
                mine.add(0, a);
            }
        }
        JSONArray out = new JSONArray();
        for (JSONObject a : mine) {
            String id = a.getString("targetId");
            switch (type) {
                case "doctor": {
                    JSONObject doc = db.doctor(id);
                    if (doc != null) {
                        out.add(doctorsBean(db, doc));
                    }
                    break;
                }
                case "activity": {
                    JSONObject act = db.find("activities", "activityId", id);
                    if (act != null) {
                        JSONObject bean = new JSONObject(true);
                        bean.put("activityId", id);
                        bean.put("activityTitle", s(act, "activityTitle"));
                        bean.put("activityImg", s(act, "activityImg"));
                        bean.put("activityAddr", s(act, "activityAddr"));
                        bean.put("jointTime", act.containsKey("jointTime") ? s(act, "jointTime") : s(act, "startTime"));
                        bean.put("payType", "1".equals(s(act, "payType")) ? "付费" : "免费");
                        out.add(bean);
                    }
                    break;
                }
                case "video": {
                    JSONObject video = db.find("videos", "videoId", id);
                    if (video != null) {
                        JSONObject bean = new JSONObject(true);
                        for (String f : new String[]{"videoId", "videoTitle", "videoUrl", "videoDesc", "videoImg",
                                "speaker", "speakerHospital", "speakerPosition", "speakerDesc", "publishTime"}) {
                            bean.put(f, s(video, f));
                        }
                        bean.put("attentionVideo", "1");
                        out.add(bean);
                    }
                    break;
                }
                case "org": {
                    JSONObject org = db.find("organizers", "orgId", id);
                    if (org != null) {
                        JSONObject bean = new JSONObject(true);
                        for (String f : new String[]{"orgId", "orgName", "orgIntro", "orgLogo", "orgPhone"}) {
                            bean.put(f, s(org, f));
                        }
                        out.add(bean);
                    }
                    break;
                }
                default:
                    return Reply.fail(Reply.BAD_REQUEST, "未知的关注类型：" + type);
            }
        }
        return Reply.ok("成功", out);
    }

    private JSONObject attention(String userId, String type, String targetId) {
        for (JSONObject a : db.where("attentions", "userId", userId)) {
            if (type.equals(a.getString("attentionType")) && targetId.equals(a.getString("targetId"))) {
                return a;
            }
        }
        return null;
    }

    /** Mean grade of the doctor's reviews, one decimal; "" without reviews. */
    private String grade(String docId) {
        List<JSONObject> reviews = db.where("evaluations", "docId", docId);
        if (reviews.isEmpty()) {
            return "";
        }
        BigDecimal sum = BigDecimal.ZERO;
        for (JSONObject e : reviews) {
            sum = sum.add(PayParams.amount(e.getString("evaluateGrade")));
        }
        return sum.divide(BigDecimal.valueOf(reviews.size()), 1, RoundingMode.HALF_UP).toPlainString();
    }

    private boolean hasVideoDoctor(String deptId) {
        for (JSONObject doc : videoDoctors(db)) {
            if (deptId.equals(doc.getString("deptId"))) {
                return true;
            }
        }
        return false;
    }

    // Shared with VideoApi.

    /** The "doctors" rows of the remote-clinic doctors, in videoDoctors order. */
    static List<JSONObject> videoDoctors(Store db) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject v : db.rows("videoDoctors")) {
            JSONObject doc = db.doctor(v.getString("docId"));
            if (doc != null) {
                out.add(doc);
            }
        }
        return out;
    }

    /** "1" online, "2" busy, "3" offline (also for doctors who are not in the remote clinic). */
    static String stateId(Store db, String docId) {
        JSONObject v = db.find("videoDoctors", "docId", docId);
        return v == null ? "3" : v.getString("stateId");
    }

    static String stateName(Store db, String docId) {
        return STATE_NAMES[Integer.parseInt(stateId(db, docId))];
    }

    /** BeanDoctorListInfo.DoctorsBean, also the attention/free rows of BeanVideoConsult (+ professName). */
    static JSONObject doctorsBean(Store db, JSONObject doc) {
        JSONObject hosp = db.hospital(doc.getString("hospId"));
        JSONObject dept = db.dept(doc.getString("deptId"));
        JSONObject bean = new JSONObject(true);
        bean.put("docId", doc.getString("docId"));
        bean.put("docName", s(doc, "docName"));
        bean.put("docPic", s(doc, "docPic"));
        bean.put("docProfile", s(doc, "docProfile"));
        bean.put("hospName", hosp == null ? "" : hosp.getString("hospName"));
        bean.put("deptName", dept == null ? "" : dept.getString("deptName"));
        bean.put("professName", s(doc, "professName"));
        bean.put("consultPrice", s(doc, "consultPrice"));
        bean.put("stateName", stateName(db, doc.getString("docId")));
        return bean;
    }

    /** null for a filter that selects everything ("", or the text "null" of a missing extra). */
    static String filter(String value) {
        return value.isEmpty() || "null".equals(value) ? null : value;
    }
}
