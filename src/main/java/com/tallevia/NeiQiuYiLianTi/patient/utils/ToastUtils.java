package com.tallevia.NeiQiuYiLianTi.patient.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast：同一时间只显示一个；setGravity 只对下一次 showToast 有效
 */
public class ToastUtils {
    private static Toast toast;
    private static boolean hasGravity;
    private static int gravity;
    private static int xOffset;
    private static int yOffset;

    public static void showToast(Context context, String message) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT);
        if (hasGravity) {
            toast.setGravity(gravity, xOffset, yOffset);
            hasGravity = false;
        }
        toast.show();
    }

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        ToastUtils.gravity = gravity;
        ToastUtils.xOffset = xOffset;
        ToastUtils.yOffset = yOffset;
        hasGravity = true;
    }
}
