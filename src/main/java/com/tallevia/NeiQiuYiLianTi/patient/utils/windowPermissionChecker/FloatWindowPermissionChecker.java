/*
 * Tells whether the app may draw over other apps and, when it may not, opens the system settings
 * page where the user can allow it. The user's choice comes back to the calling activity's
 * onActivityResult under REQUEST_CODE. Below API 23 the check always passes, and the request opens
 * the app's details page instead.
 */
package com.tallevia.NeiQiuYiLianTi.patient.utils.windowPermissionChecker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.tallevia.NeiQiuYiLianTi.patient.application.MyApplication;

/**
 * 悬浮窗权限（来电界面显示在其他应用之上）
 */
public class FloatWindowPermissionChecker {
    /** LoginActivity.onActivityResult 按这个请求码处理授权结果 */
    public static final int REQUEST_CODE = 12222;

    /** 6.0 以下安装时即已授予（清单中的 SYSTEM_ALERT_WINDOW） */
    public static boolean checkFloatWindowPermission() {
        // Settings.canDrawOverlays exists only from API 23. It reads the application context, so
        // it can be checked without an activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(MyApplication.getContext());
        }
        return true;
    }

    /** 打开系统的悬浮窗授权页面 */
    public static void askForFloatWindowPermission(Activity activity) {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The "package:" URI opens the overlay page on this app's own entry instead of the
            // list of all apps.
            intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName()));
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.getPackageName(), null));
        }
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
