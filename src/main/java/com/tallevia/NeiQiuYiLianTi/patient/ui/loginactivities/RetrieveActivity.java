/*
 * Runs the password-reset screen: the user enters a phone number, requests an SMS code, and
 * submits a new password with that code. onClick sends the send button to code() and the submit
 * button to checkData and then retrieve(); the phone text opens a dial prompt. A successful reset
 * opens LoginActivity and closes this screen. A shared countDownTimer locks the send button for a
 * minute after a successful request and is reset when the server refuses one.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.loginactivities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.utils.EncodeUtil;
import com.tallevia.NeiQiuYiLianTi.patient.utils.KeyboardUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.RegexUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.LoadingDialog;

public class RetrieveActivity extends BaseActivity implements View.OnClickListener {

    private EditText et_username;
    private TextView tv_sendButton;
    private EditText et_password;
    private Button fb_submit;
    private LoadingDialog loadingDialog;
    private String MD5Passwod;
    /**
     * Filled by checkData; retrieve reads the EditTexts again rather than using these.
     */
    private String s_username, s_password, s_verificationCode;
    private TextView tv_callretrieve;
    private EditText et_verifyCode;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retrieve);
        initView();
        initClick();
        initData();

    }

    private void initView() {
        tv_callretrieve = (TextView) findViewById(R.id.tv_callretrieve);
        et_username = (EditText) findViewById(R.id.et_username);
        et_verifyCode = (EditText) findViewById(R.id.et_verifyCode);
        tv_sendButton = (TextView) findViewById(R.id.tv_send_button);
        et_password = (EditText) findViewById(R.id.et_password);
        fb_submit = (Button) findViewById(R.id.fb_submit);
    }

    private void initClick() {
        tv_sendButton.setOnClickListener(this);
        fb_submit.setOnClickListener(this);
        tv_callretrieve.setOnClickListener(this);
    }

    private void initData() {
        loadingDialog = new LoadingDialog(this).buider();
    }


    @Override
    public void onClick(View v) {
        // Submit calls checkData and continues only if it passes; the send button requests a code
        // without other validation. The last case ends with break like the others.
        switch (v.getId()) {
            case R.id.fb_submit:
                if (checkData()) {
                    retrieve();
                }
                break;
            case R.id.tv_send_button:
                code();
                break;
            case R.id.tv_callretrieve:
                new AlertDialog.Builder(this).setTitle("系统提示").setMessage("是否拨打电话?")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The trimmed text of tv_callretrieve becomes the tel: URI.
                                // ACTION_DIAL only opens the dialer with the number filled in and
                                // places no call.
                                String phoneNumber = tv_callretrieve.getText().toString().trim();
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        })
                        .setNegativeButton("先不了", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
                break;
        }
    }

    /**
     * Checks each field for emptiness again and marks the first empty one with setError. Because
     * checkData already required all three to be non-empty, the request branch is the one normally
     * reached from submit.
     */
    private void retrieve() {
        loadingDialog.setTitle("正在为您重置密码").buider();

        if (TextUtils.isEmpty(et_username.getText().toString().trim())) {
            et_username.setError("账号不能为空！");
            loadingDialog.dismiss();
        } else if (TextUtils.isEmpty(et_password.getText().toString().trim())) {
            et_password.setError("密码不能为空！");
            loadingDialog.dismiss();
        } else if (TextUtils.isEmpty(et_verifyCode.getText().toString().trim())) {
            et_verifyCode.setError("验证码不能为空！");
            loadingDialog.dismiss();

        } else {
            // The password is sent as the MD5 of its trimmed text, the same encoding the sign-up
            // and login screens use.
            Api.retrieve(et_username.getText().toString().trim(), EncodeUtil.getMd5(et_password.getText().toString().trim()), et_verifyCode.getText().toString().trim(), new JsonResponseHandler() {
                @Override
                public void onSuccess(int statusCode, ApiResponse apiResponse) {
                    // On server code 200 the user is sent to LoginActivity and this screen is
                    // finished, so Back does not return to the form.
                    if (apiResponse.getCode() == 200) {
                        loadingDialog.dismiss();
                        countDownTimer.start();
                        ToastUtils.showToast(RetrieveActivity.this, apiResponse.getMessage());
                        startActivity(new Intent(RetrieveActivity.this, LoginActivity.class));
                        finish();
                        Log.e("注册返回", apiResponse.getMessage());
                    } else {
                        //返回code不为200
                        loadingDialog.dismiss();
                        ToastUtils.showToast(RetrieveActivity.this, apiResponse.getMessage());
                        Log.e("注册返回", apiResponse.getMessage());
                        // onFinish re-enables the send button and resets count to 60, and cancel
                        // stops pending ticks, so a refused reset lets the user ask for a new code
                        // at once.
                        countDownTimer.onFinish();
                        countDownTimer.cancel();
                    }
                }

                public void onFailure(int statusCode, String error_msg) {

                }

            }, this);
        }

    }

    /**
     * The dialog is shown before the phone-format check, so the invalid branch dismisses it
     * itself. On server code 200 the countdown starts; any other code resets the button.
     */
    private void code() {
        loadingDialog.setTitle("正在请求验证码...").show();
        if (RegexUtils.isMobilePhoneNumber(et_username.getText().toString().trim())) {
            Api.rectreveCode(et_username.getText().toString().trim(), new JsonResponseHandler() {
                @Override
                public void onSuccess(int statusCode, ApiResponse apiResponse) {
                    if (apiResponse.getCode() == 200) {
                        loadingDialog.dismiss();
                        countDownTimer.start();
                        ToastUtils.showToast(RetrieveActivity.this, "验证码发送成功！");
                        Log.e("验证码返回", apiResponse.getMessage());
                    } else {
                        loadingDialog.dismiss();
                        ToastUtils.showToast(RetrieveActivity.this, apiResponse.getMessage());
                        Log.e("验证码返回", apiResponse.getMessage());
                        countDownTimer.onFinish();
                        countDownTimer.cancel();
                    }
                }

                public void onFailure(int statusCode, String error_msg) {
                    loadingDialog.dismiss();
                    ToastUtils.showToast(RetrieveActivity.this, error_msg);
                }

            }, this);
        } else {
            loadingDialog.dismiss();
            et_username.requestFocus();
            KeyboardUtils.showSoftInput(et_username);
            ToastUtils.showToast(this, "您输入的不是一个合法的手机号");
        }
    }

    /**
     * 校验数据
     */
    private boolean checkData() {
        boolean result = false;
        s_username = et_username.getText().toString().trim();
        s_password = et_password.getText().toString().trim();
        s_verificationCode = et_verifyCode.getText().toString().trim();
        if (RegexUtils.isMobilePhoneNumber(s_username)) {
            if (!TextUtils.isEmpty(s_password)) {
                if (!TextUtils.isEmpty(s_verificationCode)) {
                    result = true;
                } else {
                    et_verifyCode.requestFocus();
                    KeyboardUtils.showSoftInput(et_verifyCode);
                    ToastUtils.showToast(this, "验证码不能为空");
                }

            } else {
                et_password.requestFocus();
                KeyboardUtils.showSoftInput(et_password);
                ToastUtils.showToast(this, "密码不能为空");
            }
        } else {
            et_username.requestFocus();
            KeyboardUtils.showSoftInput(et_username);
            ToastUtils.showToast(this, "您输入的不是一个合法的手机号");
        }

        return result;

    }

    /**
     * 倒计时设置
     */
    CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        int count = 60;

        @Override
        public void onTick(long millisUntilFinished) {

            tv_sendButton.setText("重新发送(" + count-- + ")");
            tv_sendButton.setEnabled(false);

        }

        @Override
        public void onFinish() {
            tv_sendButton.setText("发送验证码");
            tv_sendButton.setEnabled(true);
            count = 60;
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here keeps later ticks from writing to tv_sendButton after the activity is
        // destroyed.
        countDownTimer.cancel();
    }

}
