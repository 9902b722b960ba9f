/*
 * Keeps the signed-in user's profile, the login flag and the first-launch flag in one private
 * SharedPreferences file, behind a lazily created singleton. The object holds no data itself:
 * every call opens the file through the application context, so any Context works and reads see
 * the latest write. The typed setters and getters wrap setString/getString with fixed keys.
 * Callers may also use setString/getString directly with their own keys in the same file.
 */
package com.tallevia.NeiQiuYiLianTi.patient.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 登录信息（SharedPreferences）：用户 id、token、姓名、头像、手机号、性别、生日，登录状态，首次启动标记，
 * 以及按 key 保存的其他字符串（支付订单、关注状态、城市等）
 */
public class LoginManagers {
    private static final String PREFS_NAME = "login_managers";

    private static final String KEY_LOGIN = "isLogin";
    private static final String KEY_FIRST_ENTER = "isFirstEnter";
    private static final String KEY_USER_ID = "userId";
    private static final String KEY_USER_TOKEN = "userToken";
    private static final String KEY_USER_NAME = "userName";
    private static final String KEY_USER_AVATAR = "userAvatar";
    private static final String KEY_USER_MOBILE = "userMobile";
    private static final String KEY_SEX = "sex";
    // PersonMSGActivity and ReferralCommonActivity use this spelling through setString/getString.
    private static final String KEY_BIRTHDAY = "brithday";

    private static LoginManagers instance;

    /**
     * Synchronized so that two threads cannot each create an instance on first use.
     */
    public static synchronized LoginManagers getInstance() {
        if (instance == null) {
            instance = new LoginManagers();
        }
        return instance;
    }

    private LoginManagers() {
    }

    private SharedPreferences prefs(Context context) {
        // Using the application context avoids holding an Activity. The platform caches
        // preferences per file name, so repeated calls reuse one object.
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** 保存字符串 */
    public void setString(Context context, String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a getString right
        // after sees the new value. A null value removes the key.
        prefs(context).edit().putString(key, value).apply();
    }

    /** 读取字符串，没有时为 "" */
    public String getString(Context context, String key) {
        String value = prefs(context).getString(key, "");
        return value == null ? "" : value;
    }

    /** 读取整数，没有时为 0 */
    public int getInt(Context context, String key) {
        // This class writes no int values itself; reading a key stored as a string through this
        // method throws ClassCastException.
        return prefs(context).getInt(key, 0);
    }

    public void login(Context context) {
        prefs(context).edit().putBoolean(KEY_LOGIN, true).apply();
    }

    /** 退出登录：清除登录状态和当前用户的身份信息 */
    public void loginOut(Context context) {
        // Only the identity keys are removed. The first-launch flag and any keys that callers
        // wrote through setString survive logout.
        prefs(context).edit()
                .putBoolean(KEY_LOGIN, false)
                .remove(KEY_USER_ID)
                .remove(KEY_USER_TOKEN)
                .remove(KEY_USER_NAME)
                .remove(KEY_USER_AVATAR)
                .remove(KEY_USER_MOBILE)
                .remove(KEY_SEX)
                .remove(KEY_BIRTHDAY)
                .apply();
    }

    /** 记录已经启动过 */
    public void firstEnter(Context context) {
        prefs(context).edit().putBoolean(KEY_FIRST_ENTER, false).apply();
    }

    /** 是否第一次启动 */
    public boolean isFirstEnter(Context context) {
        // Defaults to true, so a fresh install or cleared data counts as a first launch until
        // firstEnter runs.
        return prefs(context).getBoolean(KEY_FIRST_ENTER, true);
    }

    public void setUserId(Context context, String userId) {
        setString(context, KEY_USER_ID, userId);
    }

    public String getUserId(Context context) {
        return getString(context, KEY_USER_ID);
    }

    public void setUserToken(Context context, String token) {
        setString(context, KEY_USER_TOKEN, token);
    }

    public String getUserToken(Context context) {
        return getString(context, KEY_USER_TOKEN);
    }

    public void setUserName(Context context, String userName) {
        setString(context, KEY_USER_NAME, userName);
    }

    public String getUserName(Context context) {
        return getString(context, KEY_USER_NAME);
    }

    public void setUserNAvatar(Context context, String avatar) {
        setString(context, KEY_USER_AVATAR, avatar);
    }

    public String getUserAvatar(Context context) {
        return getString(context, KEY_USER_AVATAR);
    }

    public void setUserMoblie(Context context, String mobile) {
        setString(context, KEY_USER_MOBILE, mobile);
    }

    public String getUserMoblie(Context context) {
        return getString(context, KEY_USER_MOBILE);
    }

    public void setSex(Context context, String sex) {
        setString(context, KEY_SEX, sex);
    }

    public String getSex(Context context) {
        return getString(context, KEY_SEX);
    }

    public void setBirthday(Context context, String birthday) {
        setString(context, KEY_BIRTHDAY, birthday);
    }

    public String getBirthday(Context context) {
        return getString(context, KEY_BIRTHDAY);
    }
}
