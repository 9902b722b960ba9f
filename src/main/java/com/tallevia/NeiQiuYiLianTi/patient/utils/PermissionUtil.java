/*
 * Checks the camera runtime permission and, when it is missing, starts the system request in the
 * same call.
 */
package com.tallevia.NeiQiuYiLianTi.patient.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * 摄像头权限
 */
public class PermissionUtil {
    /** 申请摄像头权限的请求码（调用方在 onRequestPermissionsResult 里按 0 处理） */
    public static final int REQUEST_CAMERA = 0;

    /** 已有摄像头权限时为 true；没有时申请权限并返回 false */
    public static boolean hasCameraPermission(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // The answer arrives later in the activity's onRequestPermissionsResult, so a false return
        // means the camera must not be opened yet.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
        return false;
    }
}
