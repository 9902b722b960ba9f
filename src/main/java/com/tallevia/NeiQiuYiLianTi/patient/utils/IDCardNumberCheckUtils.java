/*
 * Checks a Chinese resident ID number by its shape: either 15 digits, or 17 digits followed by a
 * digit or X. It also requires a known two-digit region prefix and a real birth date that is not
 * in the future, and for 18 digits the weighted checksum. Input is trimmed first, and null or any
 * other length is rejected.
 */
package com.tallevia.NeiQiuYiLianTi.patient.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 身份证号校验（15 位和 18 位）：省份代码、出生日期，18 位还校验最后一位校验码
 */
public class IDCardNumberCheckUtils {
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
    /** 省级行政区代码的前两位 */
    private static final String[] PROVINCES = {"11", "12", "13", "14", "15", "21", "22", "23", "31", "32", "33",
            "34", "35", "36", "37", "41", "42", "43", "44", "45", "46", "50", "51", "52", "53", "54", "61", "62",
            "63", "64", "65", "71", "81", "82", "91"};

    public boolean isValidatedAllIdcard(String idcard) {
        if (idcard == null) {
            return false;
        }
        idcard = idcard.trim();
        if (idcard.length() == 15) {
            // The 15-digit form holds a six-digit yyMMdd birth date at positions 6–11, which is
            // read here as 19yy.
            return idcard.matches("\\d{15}") && isProvince(idcard) && isDate("19" + idcard.substring(6, 12));
        }
        if (idcard.length() == 18) {
            if (!idcard.matches("\\d{17}[\\dXx]") || !isProvince(idcard) || !isDate(idcard.substring(6, 14))) {
                return false;
            }
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                // The weighted sum of the first 17 digits, taken mod 11, picks the expected last
                // character. For example, a sum of 100 gives 100 % 11 = 1, so the number must end
                // in '0'.
                sum += (idcard.charAt(i) - '0') * WEIGHTS[i];
            }
            // A lower-case x is accepted as X.
            return Character.toUpperCase(idcard.charAt(17)) == CHECK_CODES[sum % 11];
        }
        return false;
    }

    private static boolean isProvince(String idcard) {
        String code = idcard.substring(0, 2);
        for (String p : PROVINCES) {
            if (p.equals(code)) {
                return true;
            }
        }
        return false;
    }

    /** yyyyMMdd 是真实存在且不晚于今天的日期 */
    private static boolean isDate(String yyyyMMdd) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        // Strict parsing rejects impossible days, such as a 30th of February, instead of rolling
        // them over into the next month.
        format.setLenient(false);
        try {
            Date date = format.parse(yyyyMMdd);
            return !date.after(new Date()) && Integer.parseInt(yyyyMMdd.substring(0, 4)) >= 1900;
        } catch (ParseException e) {
            return false;
        }
    }
}
