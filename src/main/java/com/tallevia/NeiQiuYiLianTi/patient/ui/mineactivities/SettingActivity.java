/*
 * Settings screen that sends each row tap to a matching action: change password, feedback, update
 * check, about, or logout. Logout first asks for confirmation, then calls the server. Only when
 * checkHttpState accepts the reply does it open LoginActivity, clear the login state and wipe the
 * ACache. onActivityResult runs the update check again when a result comes back with
 * ACTION_MANAGE_UNKNOWN_APP_SOURCES and RESULT_OK.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.mineactivities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.orhanobut.logger.Logger;
import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.loginactivities.LoginActivity;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ACache;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ActivityUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.CheckUpdate;
import com.tallevia.NeiQiuYiLianTi.patient.utils.LoginManagers;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;

/**
 * 设置
 *
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Clickable rows. Each one is registered in initClick and dispatched by id in onClick.
     */
    private LinearLayout activity_settings_exit, activity_settings_changePW, activity_settings_feedback, activity_settings_update, activity_settings_about;
    private TextView activity_settings_back;
    /**
     * Wiped completely after a successful logout.
     */
    private ACache mACache;
    /**
     * Request code that onActivityResult compares against. Results carrying any other code are
     * ignored.
     */
    private final int ACTION_MANAGE_UNKNOWN_APP_SOURCES = 10086;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        initView();
        initData();
        // initClick runs last because it needs the views that initView has found.
        initClick();
    }

    private void initView() {
        activity_settings_exit = (LinearLayout) findViewById(R.id.activity_settings_exit);
        activity_settings_about = (LinearLayout) findViewById(R.id.activity_settings_about);
        activity_settings_changePW = (LinearLayout) findViewById(R.id.activity_settings_changePW);
        activity_settings_feedback = (LinearLayout) findViewById(R.id.activity_settings_feedback);
        activity_settings_back = (TextView) findViewById(R.id.activity_settings_back);
        activity_settings_update = (LinearLayout) findViewById(R.id.activity_settings_update);
        mACache = ACache.get(this);
    }

    private void initData() {

    }

    private void initClick() {
        activity_settings_exit.setOnClickListener(this);
        activity_settings_about.setOnClickListener(this);
        activity_settings_back.setOnClickListener(this);
        activity_settings_changePW.setOnClickListener(this);
        activity_settings_feedback.setOnClickListener(this);
        activity_settings_update.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_settings_back:
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            case R.id.activity_settings_changePW:
                Bundle bundle_resetpwd = new Bundle();
                // "common" is not "doc", so ResetPassWordActivity takes its patient branch.
                bundle_resetpwd.putString("feedType", "common");
                ActivityUtils.jumpTo(SettingActivity.this, ResetPassWordActivity.class, false, bundle_resetpwd);
                break;
            case R.id.activity_settings_feedback:
                Bundle bundle = new Bundle();
                bundle.putString("feedType", "common");
                ActivityUtils.jumpTo(SettingActivity.this, FeedBackActivity.class, false, bundle);
                break;
            case R.id.activity_settings_update:
                // Here CheckUpdate is built with true and checkUpdate() is called. The rerun in
                // onActivityResult builds it with false and calls checkUpdateMain().
                CheckUpdate checkUpdate = new CheckUpdate(SettingActivity.this, true);
                checkUpdate.checkUpdate();
                break;
            case R.id.activity_settings_about:
                startActivity(new Intent(this, AboutUSActivity.class));
                break;
            case R.id.activity_settings_exit:
                // Logout needs confirmation. The positive button calls loginout, and the negative
                // button only dismisses the dialog.
                new android.app.AlertDialog.Builder(this).
                        setTitle("系统提示").setMessage("是否要退出当前账号?")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                loginout();
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
                break;
        }
    }

    /**
     * 退出登录
     *
     */
    private void loginout() {
        Api.loginout(LoginManagers.getInstance().getUserId(this),
                new JsonResponseHandler() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        // On a failed request the error is only logged. No toast appears and the
                        // local login state stays as it is.
                        Logger.e(error_msg);
                    }

                    @Override
                    public void onSuccess(int statusCode, ApiResponse apiResponse) {
                        // The session is cleared locally only when checkHttpState accepts the
                        // reply. Otherwise its message is shown and the user stays signed in.
                        if (HttpResponseUtil.checkHttpState(SettingActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                            Logger.e(apiResponse.getMessage());
                            ToastUtils.showToast(SettingActivity.this, apiResponse.getMessage());
                            // Navigation is requested first and the local state is cleared after
                            // it, all within the same callback.
                            ActivityUtils.jumpTo(SettingActivity.this, LoginActivity.class, true);
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                            LoginManagers.getInstance().loginOut(SettingActivity.this);
                            // Clears every ACache entry, including the "docId" that the doctor
                            // branch of ResetPassWordActivity reads.
                            mACache.clear();
                        } else {
                            Logger.e(apiResponse.getMessage());
                            ToastUtils.showToast(SettingActivity.this, apiResponse.getMessage());
                        }
                    }
                }, this);
    }

    //判断是否开启权限的回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result is ignored, so backing out of the launched screen does not rerun the
        // update check.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case ACTION_MANAGE_UNKNOWN_APP_SOURCES:
                    CheckUpdate checkUpdate = new CheckUpdate(SettingActivity.this, false);
                    checkUpdate.checkUpdateMain();
                    break;
            }
        }
    }
}
