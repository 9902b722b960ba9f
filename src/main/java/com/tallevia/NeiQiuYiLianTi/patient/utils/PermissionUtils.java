/*
 * Batches the app's dangerous runtime permissions into one request and routes the system's answer
 * to a caller's PermissionGrant. requestMultiPermissions asks only for the ones not yet granted,
 * under CODE_MULTI_PERMISSION, and calls back at once when nothing is missing. The activity must
 * then pass its onRequestPermissionsResult arguments to requestPermissionsResult, which calls back
 * only on a full grant. callAction checks the call-phone grant alone, each time it is called.
 */
package com.tallevia.NeiQiuYiLianTi.patient.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限：一次申请应用用到的全部危险权限
 */
public class PermissionUtils {
    /**
     * Codes 0 to 8 equal the indices of PERMISSIONS; reordering either side makes
     * requestPermissionsResult report the wrong code.
     */
    public static final int CODE_RECORD_AUDIO = 0;
    public static final int CODE_GET_ACCOUNTS = 1;
    public static final int CODE_READ_PHONE_STATE = 2;
    public static final int CODE_CALL_PHONE = 3;
    public static final int CODE_CAMERA = 4;
    public static final int CODE_ACCESS_FINE_LOCATION = 5;
    public static final int CODE_ACCESS_COARSE_LOCATION = 6;
    public static final int CODE_READ_EXTERNAL_STORAGE = 7;
    public static final int CODE_WRITE_EXTERNAL_STORAGE = 8;
    /**
     * 100 lies outside 0 to 8, so a batch result is never taken for a single permission.
     */
    public static final int CODE_MULTI_PERMISSION = 100;

    /** 下标即上面的请求码 */
    private static final String[] PERMISSIONS = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.GET_ACCOUNTS,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /** 拨号动作：有打电话权限时直接拨出，没有时打开拨号盘并填好号码 */
    public static String callAction(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED
                ? Intent.ACTION_CALL : Intent.ACTION_DIAL;
    }

    public interface PermissionGrant {
        void onPermissionGranted(int requestCode);
    }

    /** 申请还没有的权限；都已有时直接回调 CODE_MULTI_PERMISSION */
    public static void requestMultiPermissions(Activity activity, PermissionGrant grant) {
        // Missing ones keep PERMISSIONS order: if only CALL_PHONE and CAMERA are ungranted, the
        // request holds those two, in that order.
        List<String> missing = new ArrayList<>();
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // With nothing missing, the callback runs synchronously, without a system dialog, and with
        // the same code a granted request would give.
        if (missing.isEmpty()) {
            grant.onPermissionGranted(CODE_MULTI_PERMISSION);
            return;
        }
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[missing.size()]), CODE_MULTI_PERMISSION);
    }

    /**
     * 在 Activity.onRequestPermissionsResult 中调用：多个权限一起申请的结果全部通过时回调
     * CODE_MULTI_PERMISSION；单个权限（请求码为其下标）通过时回调该请求码
     */
    public static void requestPermissionsResult(Activity activity, int requestCode, String[] permissions,
                                                int[] grantResults, PermissionGrant grant) {
        if (requestCode == CODE_MULTI_PERMISSION) {
            // An empty result, as for an interrupted request, ends without a callback.
            if (grantResults.length == 0) {
                return;
            }
            // A single denial drops the callback, so a partial grant is never reported.
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }
            grant.onPermissionGranted(CODE_MULTI_PERMISSION);
            return;
        }
        // A single request must carry exactly one result: code 4 with a granted result calls back
        // with 4, while code 9, or two results, call back nothing.
        if (requestCode >= 0 && requestCode < PERMISSIONS.length
                && grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            grant.onPermissionGranted(requestCode);
        }
    }
}
