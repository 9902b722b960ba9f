// Stand-in for the app's yunyi_base server (stub server): patient and doctor accounts, login, SMS codes, profiles (api.md A1, A2).
package com.tallevia.stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.Random;

/**
 * Patients log in by phone at /api/users/login, doctors by account at /docApi/doctor/login;
 * passwords arrive as MD5 hex and are compared with the MD5 kept for the account. A login
 * issues a token; token logins accept only the current token; logout and a password change end it.
 */
public final class AccountApi implements Area {

    /** An SMS code stays valid this long. */
    static final long CODE_LIFETIME_MS = 5 * 60 * 1000;
    private static final String[] PROFILE_FIELDS = {
            "userId", "token", "userName", "userPhone", "userPic", "userType", "userTypeName",
            "sex", "birthday", "idNum", "height", "weight", "blood", "smoking"};
    private static final String[] USER_EDITABLE = {
            "userName", "userPic", "userPhone", "sex", "birthday", "idNum", "blood", "height", "weight", "smoking"};
    private static final String[] DOCTOR_EDITABLE = {"docName", "docPic", "sex", "docSpecial", "docProfile"};

    private final Random random = new Random();
    private Store db;

    @Override
    public void register(Router r, Store db) {
        this.db = db;
        r.post("/api/users/login", this::login);
        r.post("/api/users/userToken", this::tokenLogin);
        r.post("/api/users/code", this::registerCode);
        r.post("/api/users", this::registerUser);
        r.post("/api/users/restCode", this::resetCode);
        r.post("/api/users/resetPwd", this::resetPassword);
        r.post("/api/users/changePwd", this::changePassword);
        r.post("/api/users/loginout", this::logout);
        r.get("/api/users/{uid}", this::profile);
        r.put("/api/users/{uid}", this::updateProfile);
        r.get("/api/Token", this::uploadToken);

        r.post("/docApi/doctor/login", this::doctorLogin);
        r.post("/docApi/doctor/docToken", this::doctorTokenLogin);
        r.post("/docApi/doctor/loginOut", this::doctorLogout);
        r.post("/docApi/doctor/changePwd", this::doctorChangePassword);
        r.get("/api/doctor/{uid}", this::doctorProfile);
        r.put("/api/doctor/{uid}", this::updateDoctor);
    }

    // Patients

    private Reply login(Req req) {
        JSONObject user = db.find("users", "userPhone", req.param("userAccount"));
        if (user == null) {
            return Reply.fail(Reply.UNAUTHORIZED, "账号不存在");
        }
        if (!req.param("userPwd").equalsIgnoreCase(user.getString("userPwd"))) {
            return Reply.fail(Reply.UNAUTHORIZED, "账号或密码错误");
        }
        user.put("token", Store.newToken());
        user.put("imei", req.param("imei"));
        return Reply.ok("登录成功", userBean(user));
    }

    private Reply tokenLogin(Req req) {
        JSONObject user = db.user(req.param("userId"));
        if (user == null || !validToken(user, req.param("token"))) {
            return Reply.fail(Reply.UNAUTHORIZED, "登录已过期，请重新登录");
        }
        return Reply.ok("登录成功", userBean(user));
    }

    private Reply registerCode(Req req) {
        String phone = req.param("userPhone");
        if (!isPhone(phone)) {
            return Reply.fail(Reply.BAD_REQUEST, "手机号格式有误");
        }
        if (db.find("users", "userPhone", phone) != null) {
            return Reply.fail(Reply.CONFLICT, "该手机号已注册");
        }
        sendCode(phone, "register", "注册");
        return Reply.ok("验证码发送成功", "");
    }

    private Reply registerUser(Req req) {
        String phone = req.param("userPhone");
        if (!isPhone(phone)) {
            return Reply.fail(Reply.BAD_REQUEST, "手机号格式有误");
        }
        if (req.param("userPwd").isEmpty()) {
            return Reply.fail(Reply.BAD_REQUEST, "密码不能为空");
        }
        if (db.find("users", "userPhone", phone) != null) {
            return Reply.fail(Reply.CONFLICT, "该手机号已注册");
        }
        if (!takeCode(phone, "register", req.param("code"))) {
            return Reply.fail(Reply.BAD_REQUEST, "验证码错误或已过期");
        }
        JSONObject user = new JSONObject(true);
        user.put("userId", db.nextId("users", "userId"));
        user.put("userPhone", phone);
        user.put("userPwd", req.param("userPwd").toLowerCase());
        user.put("userName", "用户" + phone.substring(phone.length() - 4));
        user.put("userPic", "");
        user.put("userType", "common");
        blankProfile(user);
        db.insert("users", user);
        return Reply.ok("注册成功", "");
    }

    private Reply resetCode(Req req) {
        String phone = req.param("userPhone");
        if (!isPhone(phone)) {
            return Reply.fail(Reply.BAD_REQUEST, "手机号格式有误");
        }
        if (db.find("users", "userPhone", phone) == null) {
            return Reply.fail(Reply.NOT_FOUND, "该手机号未注册");
        }
        sendCode(phone, "reset", "找回密码");
        return Reply.ok("验证码发送成功", "");
    }

    private Reply resetPassword(Req req) {
        String phone = req.param("userPhone");
        JSONObject user = db.find("users", "userPhone", phone);
        if (user == null) {
            return Reply.fail(Reply.NOT_FOUND, "该手机号未注册");
        }
        if (req.param("userPwd").isEmpty()) {
            return Reply.fail(Reply.BAD_REQUEST, "密码不能为空");
        }
        if (!takeCode(phone, "reset", req.param("code"))) {
            return Reply.fail(Reply.BAD_REQUEST, "验证码错误或已过期");
        }
        user.put("userPwd", req.param("userPwd").toLowerCase());
        user.remove("token");
        return Reply.ok("密码重置成功，请重新登录", "");
    }

    private Reply changePassword(Req req) {
        return changePassword(db.user(req.param("userId")), req, "用户不存在");
    }

    private Reply logout(Req req) {
        JSONObject user = db.user(req.param("userId"));
        if (user == null) {
            return Reply.fail(Reply.NOT_FOUND, "用户不存在");
        }
        user.remove("token");
        return Reply.ok("退出成功", "");
    }

    private Reply profile(Req req) {
        JSONObject user = db.user(req.var("uid"));
        if (user == null) {
            return Reply.fail(Reply.NOT_FOUND, "用户不存在");
        }
        return Reply.ok("成功", userBean(user));
    }

    private Reply updateProfile(Req req) {
        JSONObject user = db.user(req.var("uid"));
        if (user == null) {
            return Reply.fail(Reply.NOT_FOUND, "用户不存在");
        }
        if (req.has("userPhone")) {
            if (!isPhone(req.param("userPhone"))) {
                return Reply.fail(Reply.BAD_REQUEST, "手机号格式有误");
            }
            JSONObject other = db.find("users", "userPhone", req.param("userPhone"));
            if (other != null && other != user) {
                return Reply.fail(Reply.CONFLICT, "该手机号已注册");
            }
        }
        if (!copy(req, USER_EDITABLE, user)) {
            return Reply.fail(Reply.BAD_REQUEST, "没有要修改的内容");
        }
        return Reply.ok("修改成功", userBean(user));
    }

    private Reply uploadToken(Req req) {
        if (db.user(req.param("userId")) == null && db.doctor(req.param("userId")) == null) {
            return Reply.fail(Reply.NOT_FOUND, "用户不存在");
        }
        JSONObject data = new JSONObject(true);
        data.put("token", "upload-" + Store.newToken());
        return Reply.ok("成功", data);
    }

    // Doctors

    private Reply doctorLogin(Req req) {
        JSONObject doc = db.find("doctors", "account", req.param("userAccount"));
        if (doc == null || !doc.containsKey("userPwd")) {
            return Reply.fail(Reply.UNAUTHORIZED, "账号不存在");
        }
        if (!req.param("userPwd").equalsIgnoreCase(doc.getString("userPwd"))) {
            return Reply.fail(Reply.UNAUTHORIZED, "账号或密码错误");
        }
        doc.put("token", Store.newToken());
        doc.put("imei", req.param("imei"));
        return Reply.ok("登录成功", doctorBean(doc));
    }

    private Reply doctorTokenLogin(Req req) {
        JSONObject doc = db.doctor(req.param("docId"));
        if (doc == null || !validToken(doc, req.param("token"))) {
            return Reply.fail(Reply.UNAUTHORIZED, "登录已过期，请重新登录");
        }
        return Reply.ok("登录成功", doctorBean(doc));
    }

    private Reply doctorLogout(Req req) {
        JSONObject doc = db.doctor(req.param("userId"));
        if (doc == null) {
            return Reply.fail(Reply.NOT_FOUND, "医生不存在");
        }
        doc.remove("token");
        return Reply.ok("退出成功", "");
    }

    private Reply doctorChangePassword(Req req) {
        return changePassword(db.doctor(req.param("userId")), req, "医生不存在");
    }

    private Reply doctorProfile(Req req) {
        JSONObject doc = db.doctor(req.var("uid"));
        if (doc == null) {
            return Reply.fail(Reply.NOT_FOUND, "医生不存在");
        }
        return Reply.ok("成功", doctorBean(doc));
    }

    private Reply updateDoctor(Req req) {
        JSONObject doc = db.doctor(req.var("uid"));
        if (doc == null) {
            return Reply.fail(Reply.NOT_FOUND, "医生不存在");
        }
        if (!copy(req, DOCTOR_EDITABLE, doc)) {
            return Reply.fail(Reply.BAD_REQUEST, "没有要修改的内容");
        }
        return Reply.ok("修改成功", doctorBean(doc));
    }

    // Shared

    private Reply changePassword(JSONObject account, Req req, String missing) {
        if (account == null) {
            return Reply.fail(Reply.NOT_FOUND, missing);
        }
        if (!req.param("oldPwd").equalsIgnoreCase(account.getString("userPwd"))) {
            return Reply.fail(Reply.BAD_REQUEST, "原密码错误");
        }
        if (req.param("newPwd").isEmpty()) {
            return Reply.fail(Reply.BAD_REQUEST, "新密码不能为空");
        }
        account.put("userPwd", req.param("newPwd").toLowerCase());
        account.remove("token");
        return Reply.ok("密码修改成功，请重新登录", "");
    }

    private static boolean validToken(JSONObject account, String token) {
        return !token.isEmpty() && token.equals(account.getString("token"));
    }

    private static boolean isPhone(String s) {
        return s.matches("1\\d{10}");
    }

    /** Copies the fields present in the request; false when none was. */
    private static boolean copy(Req req, String[] fields, JSONObject into) {
        boolean any = false;
        for (String f : fields) {
            if (req.has(f)) {
                into.put(f, measure(f, req.param(f)));
                any = true;
            }
        }
        return any;
    }

    /** The health profile of a new account or family member, nothing filled in yet, and its creation time. */
    static void blankProfile(JSONObject row) {
        row.put("sex", "0");
        row.put("birthday", "");
        row.put("idNum", "");
        row.put("height", "");
        row.put("weight", "");
        row.put("blood", "0");
        row.put("smoking", "0");
        row.put("createTime", Store.now());
    }

    /** Height and weight are numeric columns: "170 cm" (the app's picker label) is kept as "170". */
    static String measure(String field, String value) {
        if ("height".equals(field) || "weight".equals(field)) {
            return value.trim().replaceFirst("^(\\d+(\\.\\d+)?)\\s*(cm|kg)$", "$1");
        }
        return value;
    }

    private void sendCode(String phone, String purpose, String what) {
        String code = String.format("%06d", random.nextInt(1000000));
        JSONObject row = new JSONObject(true);
        row.put("phone", phone);
        row.put("purpose", purpose);
        row.put("code", code);
        row.put("expires", System.currentTimeMillis() + CODE_LIFETIME_MS);
        db.insert("smsCodes", row);
        db.sms(phone, "【内丘县医联体】您的" + what + "验证码是" + code + "，5分钟内有效。", code);
    }

    /** True (and the code is used up) when code is the latest unexpired one sent to phone for purpose. */
    private boolean takeCode(String phone, String purpose, String code) {
        JSONObject latest = null;
        for (JSONObject row : db.where("smsCodes", "phone", phone)) {
            if (purpose.equals(row.getString("purpose"))) {
                latest = row;
            }
        }
        if (latest == null || latest.getLongValue("expires") < System.currentTimeMillis()
                || !latest.getString("code").equals(code)) {
            return false;
        }
        db.table("smsCodes").remove(latest);
        return true;
    }

    /** The LoginBean the app parses: every field a string, "" when unset. */
    private JSONObject userBean(JSONObject user) {
        JSONObject bean = new JSONObject(true);
        for (String f : PROFILE_FIELDS) {
            String v = user.getString(f);
            bean.put(f, v == null ? "" : v);
        }
        String typeName = db.object("userTypes").getString(user.getString("userType"));
        bean.put("userTypeName", typeName == null ? "" : typeName);
        return bean;
    }

    /** BeanDoctorInfo (doctor login) and the doctor profile: the session fields plus the doctor's own. */
    private JSONObject doctorBean(JSONObject doc) {
        JSONObject hosp = db.hospital(doc.getString("hospId"));
        JSONObject dept = db.dept(doc.getString("deptId"));
        String hospName = hosp == null ? "" : hosp.getString("hospName");
        String deptName = dept == null ? "" : dept.getString("deptName");
        JSONObject bean = new JSONObject(true);
        bean.put("token", str(doc, "token"));
        bean.put("userId", str(doc, "docId"));
        bean.put("userName", str(doc, "docName"));
        bean.put("userPic", str(doc, "docPic"));
        bean.put("userType", str(doc, "userType"));
        bean.put("userTypeName", str(db.object("userTypes"), doc.getString("userType")));
        bean.put("userPhone", str(doc, "userPhone"));
        bean.put("docPhone", str(doc, "userPhone"));
        bean.put("sex", str(doc, "sex"));
        bean.put("birthday", str(doc, "birthday"));
        bean.put("detailName", (hospName + " " + deptName).trim());
        bean.put("docId", str(doc, "docId"));
        bean.put("docName", str(doc, "docName"));
        bean.put("docPic", str(doc, "docPic"));
        bean.put("hospId", str(doc, "hospId"));
        bean.put("hospName", hospName);
        bean.put("deptId", str(doc, "deptId"));
        bean.put("deptName", deptName);
        bean.put("professName", str(doc, "professName"));
        bean.put("docSpecial", str(doc, "docSpecial"));
        bean.put("docProfile", str(doc, "docProfile"));
        bean.put("docAwards", str(doc, "docAwards"));
        bean.put("consultPrice", str(doc, "consultPrice"));
        return bean;
    }

    private static String str(JSONObject o, String key) {
        String v = key == null ? null : o.getString(key);
        return v == null ? "" : v;
    }
}
