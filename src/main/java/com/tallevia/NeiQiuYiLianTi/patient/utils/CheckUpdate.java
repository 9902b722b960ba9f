/*
 * Asks the server about a newer app version and, when the response code passes
 * HttpResponseUtil.checkHttpState, shows a dialog that can start an APK download through
 * UpdateAppUtils. The constructor starts and binds DownloadService and keeps its Intent so the
 * dialog's cancel buttons can stop the same service. checkUpdate wraps the request in a loading
 * dialog, while checkUpdateMain runs it silently. Both parse the data into a BeanVersionUpdate and
 * hand it to openBrowser. Otherwise they show the server message, but only when isShowNewDialog is
 * set.
 */
package com.tallevia.NeiQiuYiLianTi.patient.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Environment;
import android.os.IBinder;
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.doctor.entity.BeanDoctorInfo;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.application.MyApplication;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanVersionUpdate;
import com.tallevia.NeiQiuYiLianTi.patient.model.LoginBean;
import com.tallevia.NeiQiuYiLianTi.patient.utils.updateApp.DownloadService;
import com.tallevia.NeiQiuYiLianTi.patient.utils.updateApp.UpdateAppUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;

public class CheckUpdate {
    private LoginBean mBeanUserInfo;
    private BeanDoctorInfo mBeanDoctorInfo;
    private BeanVersionUpdate mVersionUpdate;
    private Activity context;
    private ShapeLoadingDialog shapeLoadingDialog;
    private boolean isShowNewDialog;
    private final int ACTION_MANAGE_UNKNOWN_APP_SOURCES = 10086;
    public CheckUpdate(Activity context, boolean isShowNewDialog) {
        this.context = context;
        // The intent field must be set before bindService because openBrowser's cancel buttons
        // later pass this same Intent to stopService.
        intent = new Intent(context, DownloadService.class);
        context.startService(intent);
        context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        shapeLoadingDialog = new ShapeLoadingDialog(context);
        shapeLoadingDialog.setLoadingText(context.getString(R.string.common_loading));
        this.isShowNewDialog = isShowNewDialog;
    }

    /**
     * Binding is asynchronous, so downloadBinder stays null until Android delivers
     * onServiceConnected after the constructor's bindService call.
     */
    public ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            downloadBinder = (DownloadService.DownloadBinder) service;
        }
        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };
    private DownloadService.DownloadBinder downloadBinder;
    private Intent intent;
    public void checkUpdate() {
        shapeLoadingDialog.show();
        if (isShowNewDialog){
            shapeLoadingDialog.show();
        }
        // Api.update reports back to this handler. On failure only the loading dialog is closed,
        // and the user gets no message.
        Api.update(new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                shapeLoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse apiResponse) {
                // The numeric response code is passed to checkHttpState as a string. When it
                // returns true, the data is parsed as BeanVersionUpdate and goes straight to the
                // update prompt.
                if (HttpResponseUtil.checkHttpState(context, String.valueOf(apiResponse.getCode()), null)) {
                    shapeLoadingDialog.dismiss();
                    mVersionUpdate = JSON.parseObject(apiResponse.getData(), BeanVersionUpdate.class);
                        openBrowser(mVersionUpdate);
                } else {
                    shapeLoadingDialog.dismiss();
                    // For a rejected code, the server's message is shown only when isShowNewDialog
                    // is true, so a quiet check ends with no visible UI.
                    if (isShowNewDialog){
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setTitle( "更新提示");
                        builder.setMessage(apiResponse.getMessage());
                        builder.setPositiveButton("好的", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        });
                        builder.show();
                    }
                }
            }
        },context);
    }

    public void checkUpdateMain() {
        // Same flow as checkUpdate but without the loading dialog, and request failures are
        // ignored entirely.
        Api.update(new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
            }
            @Override
            public void onSuccess(int statusCode, ApiResponse apiResponse) {
                if (HttpResponseUtil.checkHttpState(context, String.valueOf(apiResponse.getCode()), null)) {
                    mVersionUpdate = JSON.parseObject(apiResponse.getData(), BeanVersionUpdate.class);
                        openBrowser(mVersionUpdate);
                } else {
                    if (isShowNewDialog){
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setTitle( "更新提示");
                        builder.setMessage(apiResponse.getMessage());
                        builder.setPositiveButton("好的", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        });

                        builder.show();
                    }
                }
            }
        },context);
    }

    /**
     * Builds the update prompt. setCancelable(false) stops the back key and outside taps from
     * closing it, so the user must press one of the buttons.
     */
    public void openBrowser(final BeanVersionUpdate versionUpdate) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("更新提示");
        builder.setMessage("检测到新版本,是否更新?\n更新内容:\n" + versionUpdate.getVersionContent());
        Log.e("openBrowser: ", versionUpdate.toString());
        builder.setPositiveButton("前去更新", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // A null or empty URL shows a toast instead of downloading. Otherwise the APK is
                // saved with a fixed file name in a folder on external storage, and UpdateAppUtils
                // shows its own download dialog.
                if (versionUpdate.getUpdateUrl() != null && !versionUpdate.getUpdateUrl().equals("")) {
                    UpdateAppUtils updateAppUtils = new UpdateAppUtils(context, versionUpdate.getUpdateUrl()
                            , Environment.getExternalStorageDirectory() + "/YunYiJianKangDownLoad", "YunYiJianKang16844057.apk");

                    updateAppUtils.showDownloadDialog();
                }else {
                    Toast.makeText(context, "检查更新失败,请稍后再试...", Toast.LENGTH_SHORT).show();
                }
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // No download will run after a cancel, so the DownloadService started in the
                // constructor is stopped.
                context.stopService(intent);
            }
        });
        // getForceUpdate() must be non-null because equals is called on it. For "1", the message
        // and negative button are set again, and the builder keeps only the latest listener, so
        // cancelling also exits the app through MyApplication.
        if (versionUpdate.getForceUpdate().equals("1")) {
            builder.setMessage("检测到有新版本,请您更新后体验新版本" + "\n更新内容:\n" + versionUpdate.getVersionContent());
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    context.stopService(intent);
                    MyApplication.getInstance().exit();
                }
            });
        }

        builder.create();
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Opens the system screen where the user can allow this package to install unknown apps. The
     * result comes back to the activity under request code 10086. The Settings action needs API
     * 26.
     */
    @RequiresApi(api = 26)
    private void startInstallPermissionSettingActivity() {
        Uri packageURI = Uri.parse("package:" + context.getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        context.startActivityForResult(intent, ACTION_MANAGE_UNKNOWN_APP_SOURCES);
    }
}
