package com.tallevia.NeiQiuYiLianTi.patient.utils;

import android.content.res.Resources;

/**
 * 尺寸换算
 */
public class Utils {

    /** dp 转 px */
    public static int px(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
