// Stand-in for the app's yunyi_base server (stub server): health activities, sign-up orders, organisers, health videos, their favourites (api.md A17).
package com.tallevia.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.tallevia.stubserver.Store.s;

/**
 * "activities" rows {activityId, activityTitle, activityImg, activityContent, activityAddr, cityId,
 * startTime, endTime (yyyy-MM-dd HH:mm; the seed may write "today+3 09:00"), payType 0 免费 / 1 付费,
 * orgId, ticketName, price, oneLimit, capacity, shareNum} with their organiser in "organizers"
 * {orgId, orgName, orgIntro, orgLogo, orgPhone}. A sign-up is an "activityOrders" row {orderId,
 * userId, activityId, money, sum, activityUser, activityPhone, orderStatus 0 待付款 (a priced
 * ticket: the sign-up screen has no pay step) / 1 待参与 / 2 退款 / 3 已完成 (a 待参与 order whose
 * activity has ended), createTime}. Sign-up is open until the activity ends while places are left.
 * Health videos are "videos" {videoId, videoType 1 专家讲堂 / 2 健身瑜伽, featured "1" for 精选 (type 0), ...}.
 * Favourites are "attentions" rows {userId, attentionType activity|org|video, targetId, time}.
 */
public final class ActivityApi implements Area {

    static final String UNPAID = "0";
    static final String TO_ATTEND = "1";
    static final String REFUNDED = "2";
    static final String DONE = "3";
    private static final String[] STATUS_NAMES = {"待付款", "待参与", "退款", "已完成"};
    private static final String[] VIDEO_FIELDS = {"videoId", "videoTitle", "videoUrl", "videoDesc", "videoImg",
            "speaker", "speakerHospital", "speakerPosition", "speakerDesc", "publishTime"};
    private static final Pattern RELATIVE_DAY = Pattern.compile("^today([+-]\\d+)?( .*)?$");

    private Store db;

    @Override
    public void register(Router r, Store db) {
        this.db = db;
        for (JSONObject act : db.rows("activities")) {
            for (String f : new String[]{"startTime", "endTime"}) {
                if (act.containsKey(f)) {
                    act.put(f, day(act.getString(f)));
                }
            }
        }
        r.get("/api/activities", this::activityList);
        r.get("/api/activities/cal", this::calendar);
        r.get("/api/activities/orderNum", this::orders);
        r.get("/api/activities/{activityId}", this::activityInfo);
        r.post("/api/activities", this::signUp);
        r.post("/api/attention/act", this::attentionActivity);
        r.post("/api/attention/org", this::attentionOrg);
        r.get("/api/videoInfo", this::videos);
        r.post("/api/attention/video", this::attentionVideo);
    }

    // Activities

    /** BeanActivityList of the activities running on selectTime (yyyy-MM-dd; "" = all not yet ended), by start. */
    private Reply activityList(Req req) {
        String selectTime = req.param("selectTime");
        if (!selectTime.isEmpty() && parse(selectTime + " 00:00") == null) {
            return Reply.fail(Reply.BAD_REQUEST, "日期格式有误：" + selectTime);
        }
        List<JSONObject> acts = new ArrayList<>();
        for (JSONObject act : db.rows("activities")) {
            boolean match = selectTime.isEmpty()
                    ? !ended(act)
                    : startDay(act).compareTo(selectTime) <= 0 && endDay(act).compareTo(selectTime) >= 0;
            if (match) {
                acts.add(act);
            }
        }
        acts.sort((a, b) -> s(a, "startTime").compareTo(s(b, "startTime")));
        JSONArray out = new JSONArray();
        for (JSONObject act : acts) {
            out.add(listBean(act));
        }
        return Reply.ok("成功", out);
    }

    /** The days of date's month on which activities run: [{date, num}]. */
    private Reply calendar(Req req) {
        String date = req.param("date");
        if (parse(date + " 00:00") == null) {
            return Reply.fail(Reply.BAD_REQUEST, "日期格式有误：" + date);
        }
        String month = date.substring(0, 7);
        Map<String, Integer> days = new TreeMap<>();
        for (JSONObject act : db.rows("activities")) {
            Calendar c = Calendar.getInstance();
            c.setTime(parse(startDay(act) + " 00:00"));
            String last = endDay(act);
            for (String d = startDay(act); d.compareTo(last) <= 0; d = dayFormat().format(c.getTime())) {
                if (d.startsWith(month)) {
                    Integer n = days.get(d);
                    days.put(d, n == null ? 1 : n + 1);
                }
                c.add(Calendar.DAY_OF_MONTH, 1);
            }
        }
        JSONArray out = new JSONArray();
        for (Map.Entry<String, Integer> e : days.entrySet()) {
            JSONObject bean = new JSONObject(true);
            bean.put("date", e.getKey());
            bean.put("num", String.valueOf(e.getValue()));
            out.add(bean);
        }
        return Reply.ok("成功", out);
    }

    /** BeanActivityInfo {detail, other, ticket} with the user's sign-up and favourite flags. */
    private Reply activityInfo(Req req) {
        JSONObject act = db.find("activities", "activityId", req.var("activityId"));
        if (act == null) {
            return Reply.fail(Reply.NOT_FOUND, "活动不存在");
        }
        String userId = req.param("userId");
        String activityId = act.getString("activityId");
        JSONObject org = db.find("organizers", "orgId", act.getString("orgId"));
        String fans = String.valueOf(fans("activity", activityId));
        int taken = taken(act);

        JSONObject detail = new JSONObject(true);
        detail.put("activityId", activityId);
        detail.put("activityTitle", s(act, "activityTitle"));
        detail.put("activityImg", s(act, "activityImg"));
        detail.put("activityContent", s(act, "activityContent"));
        detail.put("activityAddr", s(act, "activityAddr"));
        detail.put("payType", payTypeName(act));
        detail.put("orgId", s(org, "orgId"));
        detail.put("orgName", s(org, "orgName"));
        detail.put("orgIntro", s(org, "orgIntro"));
        detail.put("orgLogo", s(org, "orgLogo"));
        detail.put("orgPhone", s(org, "orgPhone"));
        detail.put("jointTime", s(act, "startTime"));
        detail.put("attentionNum", fans);
        detail.put("shareNum", act.containsKey("shareNum") ? s(act, "shareNum") : "0");
        detail.put("startEnd", act.containsKey("endTime")
                ? s(act, "startTime") + " 至 " + s(act, "endTime") : s(act, "startTime"));
        detail.put("applyOption", act.containsKey("capacity")
                ? "已报名" + taken + "人 / 限" + s(act, "capacity") + "人" : "已报名" + taken + "人");
        detail.put("attentionOrg", org != null && attention(userId, "org", org.getString("orgId")) != null ? "1" : "0");

        boolean applied = order(userId, activityId) != null;
        String skip = closedReason(act);
        JSONObject other = new JSONObject(true);
        other.put("apply", applied ? "1" : "0");
        other.put("attentionActivity", attention(userId, "activity", activityId) != null ? "1" : "0");
        other.put("attentionNum", fans);
        other.put("isSkip", skip == null ? "1" : "0");
        other.put("buttonMessage", applied ? "已报名" : skip == null ? "立即报名" : skip);

        JSONObject ticket = new JSONObject(true);
        ticket.put("ticketName", act.containsKey("ticketName") ? s(act, "ticketName") : "免费票");
        ticket.put("oneLimit", act.containsKey("oneLimit") ? s(act, "oneLimit") : "1");
        ticket.put("price", PayParams.money(price(act).toPlainString()));

        JSONObject data = new JSONObject(true);
        data.put("detail", detail);
        data.put("other", other);
        data.put("ticket", ticket);
        return Reply.ok("成功", data);
    }

    /** Signs the user up: one order for sum tickets (AvtivitySignUpBean with the order). */
    private Reply signUp(Req req) {
        String userId = req.param("userId");
        if (db.user(userId) == null) {
            return Reply.fail(Reply.NOT_FOUND, "用户不存在");
        }
        JSONObject act = db.find("activities", "activityId", req.param("activityId"));
        if (act == null) {
            return Reply.fail(Reply.NOT_FOUND, "活动不存在");
        }
        String activityId = act.getString("activityId");
        if (order(userId, activityId) != null) {
            return Reply.fail(Reply.CONFLICT, "您已报名该活动");
        }
        String skip = closedReason(act);
        if (skip != null) {
            return Reply.fail(Reply.BAD_REQUEST, skip);
        }
        if (req.param("activityUser").trim().isEmpty()) {
            return Reply.fail(Reply.BAD_REQUEST, "参与人姓名不能为空");
        }
        if (!req.param("activityPhone").matches("1\\d{10}")) {
            return Reply.fail(Reply.BAD_REQUEST, "手机号格式有误");
        }
        int sum;
        try {
            sum = Integer.parseInt(req.param("sum").trim());
        } catch (NumberFormatException e) {
            return Reply.fail(Reply.BAD_REQUEST, "票数有误");
        }
        int limit = act.containsKey("oneLimit") ? Integer.parseInt(s(act, "oneLimit")) : 1;
        if (sum < 1 || sum > limit) {
            return Reply.fail(Reply.BAD_REQUEST, "每人限购" + limit + "张");
        }
        if (act.containsKey("capacity") && taken(act) + sum > Integer.parseInt(s(act, "capacity"))) {
            return Reply.fail(Reply.BAD_REQUEST, "名额不足");
        }
        BigDecimal total = price(act).multiply(BigDecimal.valueOf(sum));
        String sent = PayParams.money(req.param("money"));
        if (sent == null || new BigDecimal(sent).compareTo(total) != 0) {
            return Reply.fail(Reply.BAD_REQUEST, "票价有误，请刷新后重试");
        }
        JSONObject row = new JSONObject(true);
        row.put("orderId", PayParams.newOrderId(db, "activityOrders", "HD"));
        row.put("userId", userId);
        row.put("activityId", activityId);
        row.put("money", PayParams.money(total.toPlainString()));
        row.put("sum", String.valueOf(sum));
        row.put("activityUser", req.param("activityUser").trim());
        row.put("activityPhone", req.param("activityPhone"));
        row.put("orderStatus", total.signum() > 0 ? UNPAID : TO_ATTEND);
        row.put("createTime", Store.now());
        db.insert("activityOrders", row);

        JSONObject org = db.find("organizers", "orgId", act.getString("orgId"));
        JSONObject o = new JSONObject(true);
        o.put("orderId", row.getString("orderId"));
        o.put("money", row.getString("money"));
        o.put("activityUser", row.getString("activityUser"));
        o.put("activityPhone", row.getString("activityPhone"));
        JSONArray orders = new JSONArray();
        orders.add(o);
        JSONObject data = new JSONObject(true);
        data.put("activityTitle", s(act, "activityTitle"));
        data.put("activityAddr", s(act, "activityAddr"));
        data.put("orgName", s(org, "orgName"));
        data.put("jointTime", s(act, "startTime"));
        data.put("payType", payTypeName(act));
        data.put("orders", orders);
        return Reply.ok("报名成功", data);
    }

    /** The user's activity orders, newest first (OrderFragment filters them by orderStatus). */
    private Reply orders(Req req) {
        String userId = req.param("userId");
        if (db.user(userId) == null) {
            return Reply.fail(Reply.NOT_FOUND, "用户不存在");
        }
        JSONArray out = new JSONArray();
        for (JSONObject row : db.where("activityOrders", "userId", userId)) {
            JSONObject act = db.find("activities", "activityId", row.getString("activityId"));
            String status = status(row, act);
            JSONObject bean = new JSONObject(true);
            bean.put("orderId", row.getString("orderId"));
            bean.put("activityId", row.getString("activityId"));
            bean.put("activityTitle", s(act, "activityTitle"));
            bean.put("activityImg", s(act, "activityImg"));
            bean.put("jointTime", s(act, "startTime"));
            bean.put("money", row.getString("money"));
            bean.put("orderStatus", status);
            bean.put("statusName", STATUS_NAMES[Integer.parseInt(status)]);
            out.add(0, bean);
        }
        return Reply.ok("成功", out);
    }

    private Reply attentionActivity(Req req) {
        JSONObject act = db.find("activities", "activityId", req.param("activityId"));
        if (act == null) {
            return Reply.fail(Reply.NOT_FOUND, "活动不存在");
        }
        return toggle(req, "activity", act.getString("activityId"), "收藏成功", "已取消收藏");
    }

    private Reply attentionOrg(Req req) {
        JSONObject org = db.find("organizers", "orgId", req.param("orgId"));
        if (org == null) {
            return Reply.fail(Reply.NOT_FOUND, "主办方不存在");
        }
        return toggle(req, "org", org.getString("orgId"), "关注成功", "已取消关注");
    }

    // Health videos

    /** VideoModel list of a category ("0" 精选 = the featured ones), newest first, with the user's follow flag. */
    private Reply videos(Req req) {
        String type = req.param("videoType");
        if (!type.matches("[012]")) {
            return Reply.fail(Reply.BAD_REQUEST, "未知的视频分类：" + type);
        }
        String userId = req.param("userId");
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject v : db.rows("videos")) {
            if ("0".equals(type) ? "1".equals(v.getString("featured")) : type.equals(v.getString("videoType"))) {
                list.add(v);
            }
        }
        list.sort((a, b) -> s(b, "publishTime").compareTo(s(a, "publishTime")));
        JSONArray out = new JSONArray();
        for (JSONObject v : list) {
            JSONObject bean = new JSONObject(true);
            for (String f : VIDEO_FIELDS) {
                bean.put(f, s(v, f));
            }
            bean.put("attentionVideo", attention(userId, "video", v.getString("videoId")) != null ? "1" : "0");
            out.add(bean);
        }
        return Reply.ok("成功", out);
    }

    private Reply attentionVideo(Req req) {
        JSONObject video = db.find("videos", "videoId", req.param("videoId"));
        if (video == null) {
            return Reply.fail(Reply.NOT_FOUND, "视频不存在");
        }
        return toggle(req, "video", video.getString("videoId"), "关注成功", "已取消关注");
    }

    // Shared

    /** handle "attention" adds the user's favourite (once), "cancel" removes it. */
    private Reply toggle(Req req, String type, String targetId, String added, String removed) {
        String userId = req.param("userId");
        if (db.user(userId) == null) {
            return Reply.fail(Reply.NOT_FOUND, "用户不存在");
        }
        JSONObject existing = attention(userId, type, targetId);
        switch (req.param("handle")) {
            case "attention":
                if (existing == null) {
                    JSONObject row = new JSONObject(true);
                    row.put("userId", userId);
                    row.put("attentionType", type);
                    row.put("targetId", targetId);
                    row.put("time", Store.now());
                    db.insert("attentions", row);
                }
                return Reply.ok(added, "");
            case "cancel":
                if (existing != null) {
                    db.table("attentions").remove(existing);
                }
                return Reply.ok(removed, "");
            default:
                return Reply.fail(Reply.BAD_REQUEST, "未知操作：" + req.param("handle"));
        }
    }

    private JSONObject attention(String userId, String type, String targetId) {
        for (JSONObject a : db.where("attentions", "userId", userId)) {
            if (type.equals(a.getString("attentionType")) && targetId.equals(a.getString("targetId"))) {
                return a;
            }
        }
        return null;
    }

    private int fans(String type, String targetId) {
        int n = 0;
        for (JSONObject a : db.where("attentions", "targetId", targetId)) {
            if (type.equals(a.getString("attentionType"))) {
                n++;
            }
        }
        return n;
    }

    /** The user's order for the activity that is not refunded, or null. */
    private JSONObject order(String userId, String activityId) {
        for (JSONObject o : db.where("activityOrders", "userId", userId)) {
            if (activityId.equals(o.getString("activityId")) && !REFUNDED.equals(o.getString("orderStatus"))) {
                return o;
            }
        }
        return null;
    }

    /** Tickets taken by orders that are not refunded. */
    private int taken(JSONObject act) {
        int n = 0;
        for (JSONObject o : db.where("activityOrders", "activityId", act.getString("activityId"))) {
            if (!REFUNDED.equals(o.getString("orderStatus"))) {
                n += Integer.parseInt(o.getString("sum"));
            }
        }
        return n;
    }

    /** Why sign-up is closed, or null while it is open. */
    private String closedReason(JSONObject act) {
        if (ended(act)) {
            return "活动已结束";
        }
        if (act.containsKey("capacity") && taken(act) >= Integer.parseInt(s(act, "capacity"))) {
            return "名额已满";
        }
        return null;
    }

    /** The order's status, a 待参与 order becoming 已完成 once its activity has ended. */
    private String status(JSONObject order, JSONObject act) {
        if (TO_ATTEND.equals(order.getString("orderStatus")) && act != null && ended(act)) {
            order.put("orderStatus", DONE);
        }
        return order.getString("orderStatus");
    }

    private static JSONObject listBean(JSONObject act) {
        JSONObject bean = new JSONObject(true);
        bean.put("activityId", s(act, "activityId"));
        bean.put("activityTitle", s(act, "activityTitle"));
        bean.put("activityImg", s(act, "activityImg"));
        bean.put("activityAddr", s(act, "activityAddr"));
        bean.put("jointTime", s(act, "startTime"));
        bean.put("payType", payTypeName(act));
        return bean;
    }

    /** The screens that show BeanActivityList / BeanActivityInfo print payType as it comes. */
    private static String payTypeName(JSONObject act) {
        return "1".equals(act.getString("payType")) ? "付费" : "免费";
    }

    private static BigDecimal price(JSONObject act) {
        return PayParams.amount(act.getString("price"));
    }

    private static boolean ended(JSONObject act) {
        Date end = parse(act.containsKey("endTime") ? s(act, "endTime") : s(act, "startTime"));
        return end == null || !end.after(new Date());
    }

    private static String startDay(JSONObject act) {
        String t = s(act, "startTime");
        return t.length() >= 10 ? t.substring(0, 10) : t;
    }

    private static String endDay(JSONObject act) {
        String t = act.containsKey("endTime") ? s(act, "endTime") : s(act, "startTime");
        return t.length() >= 10 ? t.substring(0, 10) : t;
    }

    /** yyyy-MM-dd HH:mm (seconds, if any, ignored); null when not a time. */
    private static Date parse(String time) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        f.setLenient(false);
        try {
            return f.parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    private static SimpleDateFormat dayFormat() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    }

    /** "today", "today+3" or "today-1 08:30" as a date relative to the server's start; other text as it is. */
    static String day(String value) {
        Matcher m = RELATIVE_DAY.matcher(value);
        if (!m.matches()) {
            return value;
        }
        Calendar c = Calendar.getInstance();
        if (m.group(1) != null) {
            c.add(Calendar.DAY_OF_MONTH, Integer.parseInt(m.group(1).replace("+", "")));
        }
        String date = dayFormat().format(c.getTime());
        return m.group(2) == null ? date : date + m.group(2);
    }
}
