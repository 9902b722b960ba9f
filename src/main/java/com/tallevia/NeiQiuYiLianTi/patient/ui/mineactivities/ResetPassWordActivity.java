/*
 * Lets the signed-in user change their password, for either a patient or a doctor account.
 * initView looks up the three password inputs, the button and the back link, and initClick routes
 * their taps to onClick. The change button picks a branch from the "feedType" intent extra. Both
 * branches check the fields, send MD5 hashes of the old and new passwords, and on an accepted
 * reply open LoginActivity and close this screen. The loading dialog is shown at the start of
 * every attempt, and each exit path must dismiss it.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.mineactivities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.tallevia.NeiQiuYiLianTi.patient.utils.EncodeUtil;
import com.tallevia.NeiQiuYiLianTi.patient.utils.LoginManagers;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;

/**
 * 修改密码
 *
 */

public class ResetPassWordActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Inputs for the old password, the new password and the repeated new password. Every check and
     * every hash uses the trimmed text, so leading and trailing spaces never count.
     */
    private EditText ed_oldpass, ed_newpas, ed_aganewpas;
    private Button btn_changepas;
    private TextView resetpwd_back;
    /**
     * Shown at the start of each submit attempt and dismissed on every validation failure and in
     * every network callback.
     */
    private ShapeLoadingDialog shapeLoadingDialog;
    /**
     * Read only by the doctor branch, which takes the account id stored under "docId".
     */
    private ACache aCache;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_pass_word);
        // initView must run before initClick, because initClick attaches listeners to the views
        // that initView looks up.
        initView();
        initClick();
    }

    private void initView() {
        resetpwd_back = (TextView) findViewById(R.id.resetpwd_back);
        ed_oldpass = (EditText) findViewById(R.id.ed_oldpass);
        ed_newpas = (EditText) findViewById(R.id.ed_newpas);
        ed_aganewpas = (EditText) findViewById(R.id.ed_aganewpas);
        btn_changepas = (Button) findViewById(R.id.btn_changepas);
        aCache = ACache.get(this);
        shapeLoadingDialog = new ShapeLoadingDialog(this);
    }

    private void initClick() {
        btn_changepas.setOnClickListener(this);
        resetpwd_back.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.resetpwd_back:
                finish();
                // Sets the slide animation for the transition that finish() starts.
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            case R.id.btn_changepas:
                Logger.e(getIntent().getStringExtra("feedType"));
                // Only the exact value "doc" selects the doctor request. SettingActivity passes
                // "common", which goes to resetPWD.
                if (getIntent().getStringExtra("feedType").equals("doc")) {   //医生
                    resetDocPWD();
                } else {
                    resetPWD();
                }
                break;
        }
    }

    /**
     * 重置密码
     *
     */
    private void resetPWD() {
        // The dialog is shown before validation, so every failing branch below has to dismiss it
        // itself.
        shapeLoadingDialog.show();
        // Checks run in order: old password empty, new password empty, then new and repeat differ.
        // The first failure shows its message and stops. Example: new " 123 " and repeat "123" are
        // equal after trimming and pass. A blank repeat fails the third check, because the new
        // password is known to be non-empty by then.
        if (TextUtils.isEmpty(ed_oldpass.getText().toString().trim())) {
            ToastUtils.showToast(this, "原密码不能为空");
            shapeLoadingDialog.dismiss();
        } else if (TextUtils.isEmpty(ed_newpas.getText().toString().trim())) {
            ToastUtils.showToast(this, "新密码不能为空");
            shapeLoadingDialog.dismiss();
        } else if (!ed_newpas.getText().toString().trim().equals(ed_aganewpas.getText().toString().trim())) {
            ToastUtils.showToast(this, "密码输入不一致");
            shapeLoadingDialog.dismiss();
        } else {

            // The user id comes from LoginManagers. Both passwords are passed as EncodeUtil.getMd5
            // results of the trimmed text, not as the typed text.
            Api.resetPWD(LoginManagers.getInstance().getUserId(this),
                    EncodeUtil.getMd5(ed_oldpass.getText().toString().trim()),
                    EncodeUtil.getMd5(ed_newpas.getText().toString().trim()),
                    new JsonResponseHandler() {
                        @Override
                        public void onFailure(int statusCode, String error_msg) {
                            shapeLoadingDialog.dismiss();
                            ToastUtils.showToast(ResetPassWordActivity.this, error_msg);
                        }

                        @Override
                        public void onSuccess(int statusCode, ApiResponse apiResponse) {
                            // Reaching onSuccess is not enough. The reply's code, turned into a
                            // string, and its message go to checkHttpState, and only a true result
                            // counts as a changed password.
                            if (HttpResponseUtil.checkHttpState(ResetPassWordActivity.this,
                                    String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                                ToastUtils.showToast(ResetPassWordActivity.this, apiResponse.getMessage());
                                Log.e("修改密码参数", apiResponse.getData());
                                // After a change the user goes to LoginActivity, and this screen
                                // is finished so Back does not return to it.
                                startActivity(new Intent(ResetPassWordActivity.this, LoginActivity.class));
                                finish();
                                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                                shapeLoadingDialog.dismiss();
                            } else {
                                shapeLoadingDialog.dismiss();
                                ToastUtils.showToast(ResetPassWordActivity.this, apiResponse.getMessage());
                            }
                        }
                    }, this);
        }

    }

    /**
     * 医生重置密码
     *
     */
    private void resetDocPWD() {
        // Same flow as resetPWD, except the account id comes from the cache and the request goes
        // to Api.resetDocPWD.
        shapeLoadingDialog.show();
        if (TextUtils.isEmpty(ed_oldpass.getText().toString().trim())) {
            ToastUtils.showToast(this, "原密码不能为空");
            shapeLoadingDialog.dismiss();
        } else if (TextUtils.isEmpty(ed_newpas.getText().toString().trim())) {
            ToastUtils.showToast(this, "新密码不能为空");
            shapeLoadingDialog.dismiss();
        } else if (!ed_newpas.getText().toString().trim().equals(ed_aganewpas.getText().toString().trim())) {
            ToastUtils.showToast(this, "密码输入不一致");
            shapeLoadingDialog.dismiss();
        } else {

            // Takes the doctor id from ACache under "docId". SettingActivity clears the whole
            // cache on logout.
            Api.resetDocPWD(aCache.getAsString("docId"),
                    EncodeUtil.getMd5(ed_oldpass.getText().toString().trim()),
                    EncodeUtil.getMd5(ed_newpas.getText().toString().trim()),
                    new JsonResponseHandler() {
                        @Override
                        public void onFailure(int statusCode, String error_msg) {
                            shapeLoadingDialog.dismiss();
                            ToastUtils.showToast(ResetPassWordActivity.this, error_msg);
                        }

                        @Override
                        public void onSuccess(int statusCode, ApiResponse apiResponse) {
                            if (HttpResponseUtil.checkHttpState(ResetPassWordActivity.this,
                                    String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                                ToastUtils.showToast(ResetPassWordActivity.this, apiResponse.getMessage());
                                Log.e("修改密码参数", apiResponse.getData());
                                startActivity(new Intent(ResetPassWordActivity.this, LoginActivity.class));
                                finish();
                                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                                shapeLoadingDialog.dismiss();
                            } else {
                                shapeLoadingDialog.dismiss();
                                ToastUtils.showToast(ResetPassWordActivity.this, apiResponse.getMessage());
                            }
                        }
                    }, this);
        }

    }

}
