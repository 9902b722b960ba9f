/*
 * Static helpers that start another Activity from a given one. They can pass a Bundle as extras,
 * ask for a result with a request code, and finish the caller after the start call. There is also
 * a null-or-empty check for character sequences.
 */
package com.tallevia.NeiQiuYiLianTi.patient.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

//activity跳转的工具类
public class ActivityUtils {
    /**
     * A null activity or class silently makes this a no-op. finish() runs only after startActivity
     * has already requested the new screen.
     */
    public static void jumpTo(Activity activity, Class<? extends Activity> cls, boolean isFinish) {
        if (activity == null || cls == null) {
            return;
        }
        Intent intent = new Intent(activity, cls);
        activity.startActivity(intent);
        if (isFinish) {
            activity.finish();
        }
    }
    /**
     * Returns true for null or a zero-length sequence, so a string of spaces counts as non-empty.
     */
    public static boolean isEmpty(CharSequence str) {
        if (str == null || str.length() == 0 || str == "")
            return true;
        else
            return false;
    }
    /**
     * Unlike the three-argument form, a null bundle also makes this a no-op, so callers must pass
     * at least an empty Bundle.
     */
    public static void jumpTo(Activity activity, Class<? extends Activity> cls, boolean isFinish, Bundle bundle) {
        if (activity == null || cls == null || bundle == null) {
            return;
        }
        Intent intent = new Intent(activity, cls);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        if (isFinish) {
            activity.finish();
        }
    }
    public static void jumpToForResult(Activity activity, Class<? extends Activity> cls, boolean isFinish, int requestCode) {
        if (activity == null || cls == null) {
            return;
        }
        Intent intent = new Intent(activity, cls);
        activity.startActivityForResult(intent, requestCode);
        if (isFinish) {
            activity.finish();
        }
    }
    public static void jumpToForResult(Activity activity, Class<? extends Activity> cls, boolean isFinish, int requestCode, Bundle bundle) {
        if (activity == null || cls == null || bundle == null) {
            return;
        }
        Intent intent = new Intent(activity, cls);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
        if (isFinish) {
            activity.finish();
        }
    }
}
