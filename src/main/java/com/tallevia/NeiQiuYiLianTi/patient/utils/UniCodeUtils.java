package com.tallevia.NeiQiuYiLianTi.patient.utils;

/**
 * 字符串转 \\uXXXX 形式
 */
public class UniCodeUtils {

    public static String gbEncoding(String text) {
        StringBuilder sb = new StringBuilder(text.length() * 6);
        for (int i = 0; i < text.length(); i++) {
            String hex = Integer.toHexString(text.charAt(i));
            sb.append("\\u");
            for (int j = hex.length(); j < 4; j++) {
                sb.append('0');
            }
            sb.append(hex);
        }
        return sb.toString();
    }
}
