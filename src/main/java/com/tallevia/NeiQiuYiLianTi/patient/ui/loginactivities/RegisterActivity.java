/*
 * Runs the phone-number sign-up screen: it requests an SMS code, registers the account, then logs
 * the user in straight away. Clicks go through onClick: the send button calls sendCode, and submit
 * calls checkData and then register. A successful register calls login, which stores the returned
 * LoginBean in ACache and LoginManagers and then moves to MainActivity. The shared countDownTimer
 * locks the send button for a minute after a successful request. Every network callback hides the
 * shared loadingDialog, so it must already be built before any click is handled.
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

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.orhanobut.logger.Logger;
import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.model.LoginBean;
import com.tallevia.NeiQiuYiLianTi.patient.ui.MainActivity;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ACache;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ActivityUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.EncodeUtil;
import com.tallevia.NeiQiuYiLianTi.patient.utils.KeyboardUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.LoginManagers;
import com.tallevia.NeiQiuYiLianTi.patient.utils.RegexUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.LoadingDialog;

public class RegisterActivity extends BaseActivity implements View.OnClickListener {

    private LoadingDialog loadingDialog;
    private EditText et_username;
    private EditText et_verificationCode;
    private TextView tv_sendButton;
    private EditText et_password;
    private Button fb_submit;
    /**
     * Filled by checkData on each submit; register and login read the EditTexts again instead of
     * using these copies.
     */
    private String s_username, s_password, s_verificationCode;
    private String MD5Passwod;
    private ACache mACache;
    private String message;
    private TextView tv_callregister;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        init();
        initView();
        initClick();
        initData();
    }

    /**
     * Runs before login, which reads the push registration ID from JPushInterface and sends it
     * with the credentials.
     */
    private void init (){
        //手机注册，能够把自己的注册信息提交给极光推送服务平台
        JPushInterface.init(getApplicationContext());

    }

    /**
     * Creates the single LoadingDialog that every request reuses, changing only its title, and the
     * ACache that login writes the session into.
     */
    private void initData() {
        loadingDialog = new LoadingDialog(this).buider();
        mACache = ACache.get(this);
    }

    /**
     * 校验数据
     */
    private boolean checkData() {
        boolean result = false;
        s_username = et_username.getText().toString().trim();
        s_password = et_password.getText().toString().trim();
        s_verificationCode = et_verificationCode.getText().toString().trim();
        if (RegexUtils.isMobilePhoneNumber(s_username)) {
            if (!TextUtils.isEmpty(s_password)) {
                // The pattern check runs only after the emptiness check, so an empty password gets
                // the "cannot be empty" toast, not the length/character one.
                if (!RegexUtils.rexCheckPassword(s_password)) {
                    et_password.requestFocus();
                    KeyboardUtils.showSoftInput(et_password);
                    ToastUtils.showToast(this, "密码必须为6-20位，且不能有特殊字符！！！");
                } else if (!TextUtils.isEmpty(s_verificationCode)) {
                    result = true;
                } else {
                    et_verificationCode.requestFocus();
                    KeyboardUtils.showSoftInput(et_verificationCode);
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
            ToastUtils.showToast(this, "手机号格式有误！");
        }

        return result;

    }

    private void initClick() {
        fb_submit.setOnClickListener(this);
        tv_sendButton.setOnClickListener(this);
        tv_callregister.setOnClickListener(this);

    }

    private void initView() {
        et_username = (EditText) findViewById(R.id.et_username);
        et_verificationCode = (EditText) findViewById(R.id.et_verification_code);
        tv_sendButton = (TextView) findViewById(R.id.tv_send_button);
        et_password = (EditText) findViewById(R.id.et_password);
        fb_submit = (Button) findViewById(R.id.fb_submit);
        tv_callregister = (TextView) findViewById(R.id.tv_callregister);

    }

    @Override
    public void onClick(View v) {
        // The switch has three cases: submit validates first and registers only on success; the
        // send button requests a code without checkData; the phone text opens a confirm dialog.
        switch (v.getId()) {
            case R.id.fb_submit:
                //注册
                if (checkData()) {
                    register();
                }
                break;
            case R.id.tv_send_button:
                //发送验证方法
                sendCode();

                break;
            case R.id.tv_callregister:
                new AlertDialog.Builder(this).setTitle("系统提示").setMessage("是否拨打电话?")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                String phoneNumber = tv_callregister.getText().toString();
                                // ACTION_DIAL only opens the dialer with the number filled in. It
                                // does not place the call, so no call permission is needed. The
                                // number is the visible text of tv_callregister, untrimmed.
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
        }
    }

    /**
     * 点击注册
     */
    private void register() {
        // Sends the phone number, the MD5 of the trimmed password and the code. The server's code
        // field, not the HTTP status, decides which branch runs.
        loadingDialog.setTitle("正在为您注册...").show();
        Api.register(et_username.getText().toString().trim(), EncodeUtil.getMd5(et_password.getText().toString().trim()),
                et_verificationCode.getText().toString().trim(), new JsonResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, ApiResponse apiResponse) {
                        if (apiResponse.getCode() == 200) {
                            loadingDialog.dismiss();
                            // On success the button countdown is started and login() follows at
                            // once with the same field values, so the user never sees a separate
                            // login step.
                            countDownTimer.start();
                            ToastUtils.showToast(RegisterActivity.this, apiResponse.getMessage());
                            login();
                            Log.e("注册返回", apiResponse.getMessage());
                        } else {
                            //返回code不为200
                            loadingDialog.dismiss();
                            ToastUtils.showToast(RegisterActivity.this, apiResponse.getMessage());
                            Log.e("注册返回", apiResponse.getMessage());
                            // Calling onFinish by hand restores the button text, re-enables it and
                            // resets count to 60; cancel then stops any ticks still pending from
                            // an earlier start.
                            countDownTimer.onFinish();
                            countDownTimer.cancel();
                        }
                    }

                    // Network-level failures only hide the dialog and show the error text; the
                    // countdown is left as it was.
                    public void onFailure(int statusCode, String error_msg) {
                        loadingDialog.dismiss();
                        ToastUtils.showToast(RegisterActivity.this, error_msg);
                    }

                }, this);
    }

    /**
     * Logs in with the phone number, the MD5 of the password and the push registration ID. On
     * server code 200 it stores the session twice, in ACache and in LoginManagers, before leaving
     * the screen.
     */
    private void login() {
        loadingDialog.setTitle("正在登录...").show();
        //极光推送注册id
        Logger.e(JPushInterface.getRegistrationID(this));
        Api.login(et_username.getText().toString().trim(), EncodeUtil.getMd5(et_password.getText().toString().trim()), JPushInterface.getRegistrationID(this)
                , new JsonResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, ApiResponse apiResponse) {
                        if (apiResponse.getCode() == 200) {
                            //登陆成功
                            loadingDialog.dismiss();
                            // The response data string is parsed into LoginBean; every later write
                            // in this branch reads from it.
                            LoginBean loginBean = JSON.parseObject(apiResponse.getData(), LoginBean.class);
                            mACache.put("docToken", loginBean.getToken());
                            mACache.put("docId", loginBean.getUserId());
                            mACache.put("docName", loginBean.getUserName());
                            // The picture key is written only when the bean has a non-empty value,
                            // so an earlier cached picture is kept otherwise.
                            if (!TextUtils.isEmpty(loginBean.getUserPic())){
                                mACache.put("docPic",loginBean.getUserPic());
                            }
                            mACache.put("userType",loginBean.getUserType());
                            // This "type" value is overwritten with "common" further down, so
                            // after login the cache holds "common".
                            mACache.put("type", "doctor");
                            mACache.remove("BeanDoctorInfo");
                            mACache.put("BeanDoctorInfo",loginBean);
                            LoginManagers.getInstance().setUserToken(RegisterActivity.this, loginBean.getToken());
                            LoginManagers.getInstance().setUserId(RegisterActivity.this, loginBean.getUserId());
                            LoginManagers.getInstance().setUserMoblie(RegisterActivity.this, loginBean.getUserPhone());
                            LoginManagers.getInstance().setBirthday(RegisterActivity.this, loginBean.getBirthday());
                            LoginManagers.getInstance().setSex(RegisterActivity.this, loginBean.getSex());
                            LoginManagers.getInstance().setString(RegisterActivity.this, message, loginBean.toString());
                            LoginManagers.getInstance().setUserName(RegisterActivity.this,loginBean.getUserName());
                            LoginManagers.getInstance().setString(RegisterActivity.this, "type", loginBean.getUserType());
                            LoginManagers.getInstance().setUserNAvatar(RegisterActivity.this, loginBean.getUserPic());
                            // Any previous userToken/userId pair is removed before the new pair is
                            // put.
                            if (mACache.getAsString("userToken") != null) {
                                mACache.remove("userToken");
                                mACache.remove("userId");
                            }
                            mACache.put("userToken", loginBean.getToken());
                            mACache.put("userId", loginBean.getUserId());
                            mACache.put("type", "common");
                            LoginManagers.getInstance().login(RegisterActivity.this);
                            ToastUtils.showToast(RegisterActivity.this, apiResponse.getMessage());
                            // BeanUserInfo is replaced with the same bean stored under
                            // BeanDoctorInfo above; the log line reads it back from the cache
                            // right after the write.
                            mACache.remove("BeanUserInfo");
                            mACache.put("BeanUserInfo",loginBean);
                            Log.e("cache缓存信息",mACache.getAsObject("BeanUserInfo").toString());
                            Log.e("登陆返回", loginBean.toString());
                            Log.e("登陆返回", LoginManagers.getInstance().getUserId(RegisterActivity.this));
                            // Navigation happens only after every cache and LoginManagers write
                            // has finished, so MainActivity starts with the new session already
                            // stored.
                            ActivityUtils.jumpTo(RegisterActivity.this, MainActivity.class, true);
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

                        } else {
                            //登录失败
                            loadingDialog.dismiss();
                            ToastUtils.showToast(RegisterActivity.this, apiResponse.getMessage());
                            Log.e("登陆返回", apiResponse.getMessage());
                        }

                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        //登陆失败
                        loadingDialog.dismiss();
                        ToastUtils.showToast(RegisterActivity.this, error_msg);
                    }
                }, this);
    }

    /**
     * 请求验证码
     */
    private void sendCode() {
        // The dialog is shown before the phone check, so the invalid-number branch below must
        // dismiss it itself.
        loadingDialog.setTitle("正在请求验证码...").show();
        //检测手机号
        if (RegexUtils.isMobilePhoneNumber(et_username.getText().toString().trim())) {
            // Only the phone number is sent; on server code 200 the countdown starts, otherwise
            // the button is reset so the user can try again.
            Api.code(et_username.getText().toString().trim(), new JsonResponseHandler() {
                @Override
                public void onSuccess(int statusCode, ApiResponse apiResponse) {
                    if (apiResponse.getCode() == 200) {
                        loadingDialog.dismiss();
                        countDownTimer.start();
                        ToastUtils.showToast(RegisterActivity.this, "验证码发送成功！");
                        Log.e("验证码返回", apiResponse.getMessage());
                    } else {
                        loadingDialog.dismiss();
                        ToastUtils.showToast(RegisterActivity.this, apiResponse.getMessage());
                        Log.e("验证码返回", apiResponse.getMessage());
                        countDownTimer.onFinish();
                        countDownTimer.cancel();
                    }
                }

                public void onFailure(int statusCode, String error_msg) {
                    loadingDialog.dismiss();
                    ToastUtils.showToast(RegisterActivity.this, error_msg);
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
     * 倒计时设置
     */
    CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        int count = 60;

        @Override
        public void onTick(long millisUntilFinished) {

            // count is decremented after it is read, so the first tick shows 60, the next 59, and
            // so on. The button stays disabled while ticks arrive.
            tv_sendButton.setText("重新发送(" + count-- + ")");
            tv_sendButton.setEnabled(false);

        }

        @Override
        public void onFinish() {
            tv_sendButton.setText("发送验证码");
            tv_sendButton.setEnabled(true);
            // Resetting count here lets the next start, or a manual onFinish call, begin again
            // from 60.
            count = 60;
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from updating tv_sendButton after the activity is gone.
        countDownTimer.cancel();
    }
}
