/*
 * Turns the server's text status code into a pass/fail flag and logs each failure, prefixed with
 * the calling context's class name.
 */
package com.tallevia.NeiQiuYiLianTi.patient.api;

import android.content.Context;

import com.orhanobut.logger.Logger;

/**
 * 接口返回状态判断
 */
public class HttpResponseUtil {

    /**
     * True when the server's code is "200". Callers handle the failure themselves (they toast the
     * message), so a failure is only logged here.
     */
    public static boolean checkHttpState(Context context, String code, String message) {
        // Comparing from the literal side means a null code returns false instead of throwing.
        if ("200".equals(code)) {
            return true;
        }
        Logger.e((context == null ? "" : context.getClass().getSimpleName()) + " code:" + code + " message:" + message);
        return false;
    }
}
