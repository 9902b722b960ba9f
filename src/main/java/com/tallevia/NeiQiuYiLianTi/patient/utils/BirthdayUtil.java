/*
 * Extracts a date of birth from a Chinese ID number.
 */
package com.tallevia.NeiQiuYiLianTi.patient.utils;

/**
 * 从身份证号取出生日期
 */
public class BirthdayUtil {

    /** 18 位或 15 位身份证号 → "yyyy-MM-dd"；其他长度为 "" */
    public static String getBirthdayByIdCard(String idCard) {
        if (idCard == null) {
            return "";
        }
        idCard = idCard.trim();
        String ymd;
        // 18 digits carry the full year; 15 digits carry two year digits, so "19" is prefixed and
        // "850312" becomes "1985-03-12".
        if (idCard.length() == 18) {
            ymd = idCard.substring(6, 14);
        } else if (idCard.length() == 15) {
            ymd = "19" + idCard.substring(6, 12);
        } else {
            return "";
        }
        return ymd.substring(0, 4) + "-" + ymd.substring(4, 6) + "-" + ymd.substring(6, 8);
    }
}
