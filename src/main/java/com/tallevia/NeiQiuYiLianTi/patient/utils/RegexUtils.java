package com.tallevia.NeiQiuYiLianTi.patient.utils;

import java.util.regex.Pattern;

/**
 * 格式校验
 */
public class RegexUtils {
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
    /** 6-20 位字母或数字，不能有特殊字符 */
    private static final Pattern PASSWORD = Pattern.compile("^[A-Za-z0-9]{6,20}$");
    /** 15 位数字，或 17 位数字加数字/X */
    private static final Pattern ID_CARD = Pattern.compile("^(\\d{15}|\\d{17}[\\dXx])$");

    /** 中国大陆手机号 */
    public static boolean isMobilePhoneNumber(String text) {
        return text != null && MOBILE.matcher(text).matches();
    }

    public static boolean isEmail(String text) {
        return text != null && EMAIL.matcher(text).matches();
    }

    public static boolean rexCheckPassword(String text) {
        return text != null && PASSWORD.matcher(text).matches();
    }

    public static boolean isIdCard(String text) {
        return text != null && ID_CARD.matcher(text).matches();
    }
}
