package com.tallevia.NeiQiuYiLianTi.patient.utils;

import android.view.View;

/**
 * 列表条目的屏幕适配（AutoLayout 的 autoSize）
 */
public class AutoUtils {

    /**
     * AutoLayout scales sizes written in design pixels to the screen. This app's layouts give
     * their sizes in dp, which Android already scales to the screen density, so there is nothing
     * left to convert here.
     */
    public static void autoSize(View view) {
    }
}
