// Stand-in for the app's yunyi_base server (stub server): a patient's family members (亲友), their profiles, unbinding into an own account (api.md A16).
package com.tallevia.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.Locale;
import java.util.Random;

import static com.tallevia.stubserver.Store.s;

/**
 * Family members are "friends" rows {friendId, userId (the patient they belong to), userName,
 * userPic, sex, birthday, idNum, height, weight, blood, smoking, createTime}. The list's userPy is
 * the pinyin of the name, made here. Unbinding turns a member into a patient account of its own
 * (a generated account number and a random password, returned once) and removes the member.
 */
public final class FriendApi implements Area {

    private static final String[] PROFILE_FIELDS = {
            "userName", "userPic", "sex", "birthday", "idNum", "height", "weight", "blood", "smoking"};
    /** What the member edit screen changes, one field per PUT (sent in the query string). */
    private static final String[] EDITABLE = {
            "userName", "userPic", "sex", "birthday", "height", "weight", "blood", "smoking"};

    private final Random random = new Random();
    private Store db;

    @Override
    public void register(Router r, Store db) {
        this.db = db;
        r.get("/api/friends", this::list);
        r.post("/api/friends", this::add);
        r.get("/api/friends/unbind", this::unbind);
        r.put("/api/friends/{friendId}", this::update);
        r.delete("/api/friends/{friendId}", this::delete);
    }

    /** BeanFriendsList of the user's members, in the order they were added. */
    private Reply list(Req req) {
        String userId = req.param("userId");
        if (db.user(userId) == null) {
            return Reply.fail(Reply.NOT_FOUND, "用户不存在");
        }
        JSONArray out = new JSONArray();
        for (JSONObject f : db.where("friends", "userId", userId)) {
            out.add(bean(f));
        }
        return Reply.ok("成功", out);
    }

    /** A new member with only a name; the reply is its BeanFriendsList row (friendId included). */
    private Reply add(Req req) {
        String userId = req.param("userId");
        if (db.user(userId) == null) {
            return Reply.fail(Reply.NOT_FOUND, "用户不存在");
        }
        String name = req.param("userName").trim();
        if (name.isEmpty()) {
            return Reply.fail(Reply.BAD_REQUEST, "亲友姓名不能为空");
        }
        JSONObject row = new JSONObject(true);
        row.put("friendId", db.nextId("friends", "friendId"));
        row.put("userId", userId);
        row.put("userName", name);
        row.put("userPic", "");
        AccountApi.blankProfile(row);
        db.insert("friends", row);
        return Reply.ok("添加成功", bean(row));
    }

    private Reply update(Req req) {
        JSONObject f = member(req.param("userId"), req.var("friendId"));
        if (f == null) {
            return Reply.fail(Reply.NOT_FOUND, "亲友不存在");
        }
        if (req.has("userName") && req.param("userName").trim().isEmpty()) {
            return Reply.fail(Reply.BAD_REQUEST, "亲友姓名不能为空");
        }
        boolean any = false;
        for (String field : EDITABLE) {
            if (req.has(field)) {
                f.put(field, "userName".equals(field) ? req.param(field).trim() : AccountApi.measure(field, req.param(field)));
                any = true;
            }
        }
        if (!any) {
            return Reply.fail(Reply.BAD_REQUEST, "没有要修改的内容");
        }
        return Reply.ok("修改成功", bean(f));
    }

    private Reply delete(Req req) {
        JSONObject f = member(req.param("userId"), req.var("friendId"));
        if (f == null) {
            return Reply.fail(Reply.NOT_FOUND, "亲友不存在");
        }
        db.table("friends").remove(f);
        return Reply.ok("删除成功", "");
    }

    /** Makes the member a patient account of its own: {userAccount, userPwd (plain, shown once)}. */
    private Reply unbind(Req req) {
        JSONObject f = member(req.param("userId"), req.param("friendId"));
        if (f == null) {
            return Reply.fail(Reply.NOT_FOUND, "亲友不存在");
        }
        String newId = db.nextId("users", "userId");
        String account = "199" + String.format("%08d", Long.parseLong(newId));
        String password = String.format("%06d", random.nextInt(1000000));
        JSONObject user = new JSONObject(true);
        user.put("userId", newId);
        user.put("userPhone", account);
        user.put("userPwd", Store.md5(password));
        for (String field : PROFILE_FIELDS) {
            user.put(field, s(f, field));
        }
        user.put("userType", "common");
        user.put("createTime", Store.now());
        db.insert("users", user);
        db.table("friends").remove(f);
        JSONObject data = new JSONObject(true);
        data.put("userAccount", account);
        data.put("userPwd", password);
        return Reply.ok("解绑成功，请牢记账号和密码", data);
    }

    private JSONObject member(String userId, String friendId) {
        JSONObject f = db.find("friends", "friendId", friendId);
        return f != null && f.getString("userId").equals(userId) ? f : null;
    }

    private static JSONObject bean(JSONObject f) {
        JSONObject bean = new JSONObject(true);
        bean.put("friendId", f.getString("friendId"));
        for (String field : PROFILE_FIELDS) {
            bean.put(field, s(f, field));
        }
        bean.put("userPy", pinyin(s(f, "userName")));
        return bean;
    }

    /** Toneless lower-case pinyin of a name (letters and digits kept), "#" when nothing is left. */
    static String pinyin(String name) {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
        StringBuilder out = new StringBuilder();
        for (char c : name.toCharArray()) {
            String[] py;
            try {
                py = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                throw new IllegalStateException(e);
            }
            if (py != null && py.length > 0) {
                out.append(py[0]);
            } else if (Character.isLetterOrDigit(c) && c < 128) {
                out.append(Character.toLowerCase(c));
            }
        }
        return out.length() == 0 ? "#" : out.toString().toLowerCase(Locale.ROOT);
    }
}
