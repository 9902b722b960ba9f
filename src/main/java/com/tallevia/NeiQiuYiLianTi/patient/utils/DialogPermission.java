/*
 * Shows, as soon as it is constructed, a non-cancelable alert that explains a denied permission
 * and offers either to close it or to open this app's page in the system settings. The object
 * keeps no reference to the dialog, so callers only construct it and never use it again.
 */
package com.tallevia.NeiQiuYiLianTi.patient.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * 权限被拒绝时的提示框：可去应用设置页打开权限（构造时即显示）
 */
public class DialogPermission {

    public DialogPermission(final Context context, String message) {
        // The context must be one a dialog can be shown in, such as an Activity.
        // setCancelable(false) below means only the two buttons can close the alert.
        new AlertDialog.Builder(context)
                .setTitle("权限申请")
                .setMessage(message + "，请在设置中打开相应权限")
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The package: URI built from the context's own package name opens the
                        // settings screen on this app's details page, where permissions can be
                        // switched on.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", context.getPackageName(), null));
                        // NEW_TASK lets startActivity work even when the given context is not an
                        // Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setCancelable(false)
                .show();
    }
}
