package com.tallevia.NeiQiuYiLianTi.patient.utils;

/**
 * 七牛上传结果：最近一次上传的图片地址（图片域名 + key）
 */
public class QiNiuLoader {
    public static String imageHeader = "";
}
