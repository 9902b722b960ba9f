package com.tallevia.NeiQiuYiLianTi.patient.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.tallevia.NeiQiuYiLianTi.patient.application.MyApplication;

/**
 * 是否已经提示过摄像头权限被拒绝
 */
public class SharedPreferenceMark {
    private static final String PREFS_NAME = "permission_mark";
    private static final String KEY_HAS_SHOW_CAMERA = "hasShowCamera";

    private static SharedPreferences prefs() {
        return MyApplication.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getHasShowCamera() {
        return prefs().getBoolean(KEY_HAS_SHOW_CAMERA, false);
    }

    public static void setHasShowCamera(boolean hasShow) {
        prefs().edit().putBoolean(KEY_HAS_SHOW_CAMERA, hasShow).apply();
    }
}
