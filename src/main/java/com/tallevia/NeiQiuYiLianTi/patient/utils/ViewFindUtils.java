package com.tallevia.NeiQiuYiLianTi.patient.utils;

import android.view.View;

/**
 * 查找 View，省去强转
 */
public class ViewFindUtils {

    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View view, int id) {
        return (T) view.findViewById(id);
    }
}
