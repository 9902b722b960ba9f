// Stand-in for the app's yunyi_base server (stub server): the hospital-system (HIS) data and jobs shared by HisApi, ReportApi and PrescriptionApi.
package com.tallevia.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.tallevia.stubserver.Store.s;

/**
 * The hospitals' own systems are tables of the seed: "hisPatients" (outpatient cards: hospId,
 * hisCardId, patientName, cardMoney), "hisInpatients" (medical-record numbers hisBlh) with their
 * "hisAdmissions" (hisZyh, xzks, rysj, cysj, deposit ye), bills, reports and prescriptions.
 * An "apply" call asks the hospital system for something: it runs a job ("hisJobs": userId,
 * hospId, kind, key, applyType, status done|failed, message) whose result the app's later status
 * or list call reads. Dates in these tables may be written relative to the start day:
 * "today", "today-3" or "today-3 09:30:00".
 */
final class HisData {

    static final String DONE = "done";
    static final String FAILED = "failed";
    private static final Pattern RELATIVE_DAY = Pattern.compile("^today(-(\\d+))?( .*)?$");

    private HisData() {
    }

    /** A request value, null when empty or the text "null" (an extra the screen did not get). */
    static String filter(String value) {
        return value == null || value.isEmpty() || "null".equals(value) ? null : value;
    }

    static String sexName(String code) {
        return AppointmentApi.sexName(code);
    }

    static String hospName(Store db, String hospId) {
        return s(db.hospital(hospId), "hospName");
    }

    /** Replaces relative days ("today-3 ...") in every string of the tables' rows with dates. */
    static void resolveDates(Store db, String... tables) {
        for (String table : tables) {
            for (JSONObject row : db.rows(table)) {
                resolve(row);
            }
        }
    }

    private static void resolve(JSONObject o) {
        for (Map.Entry<String, Object> e : o.entrySet()) {
            Object v = e.getValue();
            if (v instanceof String) {
                e.setValue(day((String) v));
            } else if (v instanceof JSONObject) {
                resolve((JSONObject) v);
            } else if (v instanceof JSONArray) {
                for (Object item : (JSONArray) v) {
                    if (item instanceof JSONObject) {
                        resolve((JSONObject) item);
                    }
                }
            }
        }
    }

    private static String day(String value) {
        Matcher m = RELATIVE_DAY.matcher(value);
        if (!m.matches()) {
            return value;
        }
        Calendar c = Calendar.getInstance();
        if (m.group(2) != null) {
            c.add(Calendar.DAY_OF_MONTH, -Integer.parseInt(m.group(2)));
        }
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(c.getTime());
        return m.group(3) == null ? date : date + m.group(3);
    }

    /** yyyy-MM-dd of today moved by a range such as "0 day", "-1 week", "-3 month"; null when not understood. */
    static String since(String range) {
        Matcher m = Pattern.compile("^\\s*(-?\\d+)\\s*(day|week|month|year)s?\\s*$").matcher(range == null ? "" : range);
        if (!m.matches()) {
            return null;
        }
        int n = Integer.parseInt(m.group(1));
        Calendar c = Calendar.getInstance();
        switch (m.group(2)) {
            case "day":
                c.add(Calendar.DAY_OF_MONTH, n);
                break;
            case "week":
                c.add(Calendar.DAY_OF_MONTH, 7 * n);
                break;
            case "month":
                c.add(Calendar.MONTH, n);
                break;
            default:
                c.add(Calendar.YEAR, n);
                break;
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(c.getTime());
    }

    // Cards and inpatient records

    static JSONObject hisPatient(Store db, String hospId, String hisCardId) {
        for (JSONObject p : db.where("hisPatients", "hisCardId", hisCardId)) {
            if (p.getString("hospId").equals(hospId)) {
                return p;
            }
        }
        return null;
    }

    /** The user's binding of a card at a hospital (any hospital when hospId is null), or null. */
    static JSONObject boundCard(Store db, String userId, String hospId, String hisCardId) {
        for (JSONObject c : db.where("hisCards", "userId", userId)) {
            if (c.getString("hisCardId").equals(hisCardId) && (hospId == null || c.getString("hospId").equals(hospId))) {
                return c;
            }
        }
        return null;
    }

    static JSONObject hisInpatient(Store db, String hospId, String hisBlh) {
        for (JSONObject p : db.where("hisInpatients", "hisBlh", hisBlh)) {
            if (p.getString("hospId").equals(hospId)) {
                return p;
            }
        }
        return null;
    }

    static JSONObject admission(Store db, String hospId, String hisZyh) {
        for (JSONObject a : db.where("hisAdmissions", "hisZyh", hisZyh)) {
            if (a.getString("hospId").equals(hospId)) {
                return a;
            }
        }
        return null;
    }

    static JSONObject boundBlh(Store db, String userId, String hospId, String hisBlh) {
        for (JSONObject b : db.where("hisBlhBinds", "userId", userId)) {
            if (b.getString("hisBlh").equals(hisBlh) && (hospId == null || b.getString("hospId").equals(hospId))) {
                return b;
            }
        }
        return null;
    }

    /** The admission hisZyh when its medical-record number is bound by the user, else null. */
    static JSONObject ownAdmission(Store db, String userId, String hospId, String hisZyh) {
        JSONObject a = admission(db, hospId, hisZyh);
        return a != null && boundBlh(db, userId, hospId, a.getString("hisBlh")) != null ? a : null;
    }

    // Jobs

    static JSONObject job(Store db, String userId, String hospId, String kind, String key, String applyType,
                          String status, String message) {
        JSONObject job = new JSONObject(true);
        job.put("jobId", db.nextId("hisJobs", "jobId"));
        job.put("userId", userId);
        job.put("hospId", hospId);
        job.put("kind", kind);
        job.put("key", key);
        job.put("applyType", applyType);
        job.put("status", status);
        job.put("message", message);
        job.put("time", Store.now());
        return db.insert("hisJobs", job);
    }

    /** The user's latest job of a kind for a key at a hospital, or null (always when hospId is null). */
    static JSONObject latestJob(Store db, String userId, String hospId, String kind, String key) {
        JSONObject latest = null;
        for (JSONObject j : db.where("hisJobs", "userId", userId)) {
            if (j.getString("hospId").equals(hospId) && j.getString("kind").equals(kind) && j.getString("key").equals(key)) {
                latest = j;
            }
        }
        return latest;
    }

    /** A failure when the latest job of the kind did not finish well, else null. */
    static Reply needDone(Store db, String userId, String hospId, String kind, String key, String what) {
        return notDone(latestJob(db, userId, hospId, kind, key), "尚未向医院系统申请" + what + "，请先申请");
    }

    /** A failure when there is no job (missing) or it did not finish well (its message), else null. */
    static Reply notDone(JSONObject job, String missing) {
        if (job == null) {
            return Reply.fail(Reply.NOT_FOUND, missing);
        }
        if (!DONE.equals(job.getString("status"))) {
            return Reply.fail(Reply.BAD_REQUEST, job.getString("message"));
        }
        return null;
    }

    // Money and pages

    /** The sum of price × amount over the items, as "0.00". */
    static String total(List<JSONObject> items, String price, String amount) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JSONObject item : items) {
            sum = sum.add(PayParams.amount(item.getString(price)).multiply(new BigDecimal(amountOf(item.getString(amount)))));
        }
        return PayParams.money(sum.toPlainString());
    }

    private static String amountOf(String s) {
        try {
            return new BigDecimal(s.trim()).toPlainString();
        } catch (RuntimeException e) {
            return "0";
        }
    }

    /** The rows of a nested list (the items of a bill or prescription), the same objects. */
    static List<JSONObject> items(JSONObject row, String key) {
        List<JSONObject> out = new ArrayList<>();
        JSONArray a = row.getJSONArray(key);
        if (a != null) {
            for (Object o : a) {
                out.add((JSONObject) o);
            }
        }
        return out;
    }

    static String escape(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** A small HTML page (the report pages the app shows in its web view). */
    static Reply page(String title, String body) {
        String html = "<html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + escape(title) + "</title></head><body><h3>" + escape(title) + "</h3>" + body + "</body></html>";
        return Reply.raw("text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** A lab report's results as an HTML table (name, value, unit, reference range, flag). */
    static String resultTable(List<JSONObject> results) {
        StringBuilder sb = new StringBuilder("<table border=\"1\" cellspacing=\"0\" cellpadding=\"4\">"
                + "<tr><th>项目</th><th>结果</th><th>单位</th><th>参考范围</th><th></th></tr>");
        for (JSONObject r : results) {
            sb.append("<tr><td>").append(escape(s(r, "name"))).append("</td><td>").append(escape(s(r, "value")))
                    .append("</td><td>").append(escape(s(r, "unit"))).append("</td><td>").append(escape(s(r, "range")))
                    .append("</td><td>").append(escape(s(r, "flag"))).append("</td></tr>");
        }
        return sb.append("</table>").toString();
    }
}
