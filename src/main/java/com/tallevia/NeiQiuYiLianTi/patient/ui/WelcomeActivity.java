/*
 * Shows a splash image that fades in over three seconds, then uses cached session data to decide
 * where the app opens. When the fade ends, a first launch goes to ShowActivity. Otherwise the
 * cached "type" and ids choose a patient or doctor token login, or the login screen. Network
 * callbacks never start screens themselves: they post an integer code to the shared Handler, which
 * starts the target activity and finishes this one. initView must run before initData, because the
 * animation listener relies on the handler, cache and loading dialog created there.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.baidu.location.LocationClient;
import com.orhanobut.logger.Logger;
import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.doctor.ui.activity.MainDoctorActivity;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.map.LocationService;
import com.tallevia.NeiQiuYiLianTi.patient.model.LoginBean;
import com.tallevia.NeiQiuYiLianTi.patient.ui.loginactivities.LoginActivity;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ACache;
import com.tallevia.NeiQiuYiLianTi.patient.utils.AppUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.LoginManagers;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.LoadingDialog;

public class WelcomeActivity extends BaseActivity {
    private ImageView welcome_img;
    private ACache mACache;
    /**
     * Both beans start as whatever the cache held under "BeanUserInfo"/"BeanDoctorInfo" and may be
     * null. A successful token login replaces them with freshly parsed server data.
     */
    private LoginBean beanUserInfo, beanDocInfo;
    private LoadingDialog loadingDialog;
    /**
     * Filled from the cache only in the non-first-launch branch of onAnimationEnd, just before
     * autoLogin or autoDocLogin reads them. Until then they are null.
     */
    private String docId, userId;
    private Handler handler;

    private LocationService locationService;
    public LocationClient mLocationClient = null;
    private String adCode, district;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        initView();
        initData();
    }

    private void initView() {
        welcome_img = (ImageView) this.findViewById(R.id.iv_welcome_img);
        loadingDialog = new LoadingDialog(this).buider();
        mACache = ACache.get(this);
        beanUserInfo = (LoginBean) mACache.getAsObject("BeanUserInfo");
        beanDocInfo = (LoginBean) mACache.getAsObject("BeanDoctorInfo");

        // Message codes: 0 patient home, 1 doctor home, 2 login screen with a "login expired"
        // toast, 3 login screen silently, 4 create a shortcut and stay here, 5 ShowActivity. A
        // Handler built with no Looper binds to the creating thread, here the main thread, so
        // codes posted from network callbacks always navigate on the UI thread.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                Intent intent = new Intent();
                switch (msg.what) {
                    case 0:
                        intent.setClass(WelcomeActivity.this, MainActivity.class);
                        startActivity(intent);
                        // Finishing the splash after each navigation keeps it off the back stack,
                        // so Back from the next screen does not return here.
                        finish();
                        // overridePendingTransition must follow startActivity/finish to replace
                        // the default transition for this switch.
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        break;
                    case 1:
                        intent.setClass(WelcomeActivity.this, MainDoctorActivity.class);
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        break;
                    case 2:
                        intent.setClass(WelcomeActivity.this, LoginActivity.class);
                        Toast.makeText(WelcomeActivity.this, "登陆过期，请重新登录", Toast.LENGTH_LONG).show();
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        break;
                    case 3:
                        intent.setClass(WelcomeActivity.this, LoginActivity.class);
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        break;
                    case 4:
                        // Unlike the other codes, this one neither navigates nor finishes.
                        AppUtils.createShortCut(WelcomeActivity.this);
                        break;
                    case 5:
                        intent.setClass(WelcomeActivity.this, ShowActivity.class);
                        startActivity(intent);
                        finish();
                        // Uses the same two animations as the other cases but in the opposite
                        // order.
                        overridePendingTransition(R.anim.slide_out_right, R.anim.slide_in_left);
                        break;
                }
            }
        };


    }

    //启动页图片
    private void initData() {
        // Fades from 30% to full opacity over 3000 ms. All routing waits for onAnimationEnd, so
        // the splash always shows for the full animation before any login starts.
        AlphaAnimation anima = new AlphaAnimation(0.3f, 1.0f);
        anima.setDuration(3000);
        welcome_img.startAnimation(anima);
        welcome_img.setBackgroundResource(R.mipmap.welcome1);
        // The animation only starts on the next draw pass, so a listener attached right after
        // startAnimation still receives the start and end callbacks.
        anima.setAnimationListener(new AnimationImpl());
    }

    private void autoDocLogin() {
        // Sends the stored doctor token together with docId, which onAnimationEnd has already
        // checked is non-empty.
        String token = mACache.getAsString("docToken");
        loadingDialog.setTitle("正在登陆...").show();
        Logger.e("token登陆返回" + docId);
        Api.doctorTokenLogin(docId, token, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // Any transport failure is treated as an expired session: code 2 sends the user to
                // the login screen with a toast.
                loadingDialog.dismiss();
                new Message().what = 2;
                handler.sendEmptyMessage(2);
                Logger.e("错误信息" + error_msg);
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse apiResponse) {
                // Only a server code of 200 counts as success. Every other code also falls through
                // to code 2.
                if (apiResponse.getCode() == 200) {

                    Logger.json(apiResponse.getData());
                    // The parsed profile is pushed into LoginManagers and into the cache keys that
                    // the next launch reads. The returned token therefore overwrites "docToken"
                    // for the following auto-login.
                    beanDocInfo = JSON.parseObject(apiResponse.getData(), LoginBean.class);
                    LoginManagers.getInstance().setUserId(WelcomeActivity.this, beanDocInfo.getUserId());
                    LoginManagers.getInstance().setUserName(WelcomeActivity.this, beanDocInfo.getUserName());
                    LoginManagers.getInstance().setString(WelcomeActivity.this, "type", beanDocInfo.getUserType());
                    LoginManagers.getInstance().setUserNAvatar(WelcomeActivity.this, beanDocInfo.getUserPic());
                    LoginManagers.getInstance().login(WelcomeActivity.this);
                    mACache.put("docToken", beanDocInfo.getToken());
                    mACache.put("docId", beanDocInfo.getUserId());
                    mACache.put("docName", beanDocInfo.getUserName());
                    mACache.put("docPic", beanDocInfo.getUserPic());
                    mACache.put("userType", beanDocInfo.getUserType());
                    // Setting "type" to "doctor" makes the next launch take the autoDocLogin
                    // branch.
                    mACache.put("type", "doctor");
                    // Removing the old entry before putting the new one guarantees the stored
                    // object is replaced rather than merged.
                    mACache.remove("BeanDoctorInfo");
                    mACache.put("BeanDoctorInfo", beanDocInfo);
                    Log.e("医生信息：", mACache.getAsObject("BeanDoctorInfo").toString());
                    Log.e("医生信息", apiResponse.getData());
                    Log.e("医生信息", mACache.getAsString("docName"));
                    Log.e("医生信息", String.valueOf(mACache.getAsString("docPic")));
                    new Message().what = 1;
                    // Code 1 opens MainDoctorActivity via the handler.
                    handler.sendEmptyMessage(1);
                    loadingDialog.dismiss();
                } else {
                    loadingDialog.dismiss();
                    new Message().what = 2;
                    handler.sendEmptyMessage(2);
                    Logger.e(apiResponse.getMessage());
                }

            }
        }, this);

    }

    private void autoLogin() {
        // The patient flow mirrors the doctor one but reads "userToken" and sends userId.
        String token = mACache.getAsString("userToken");
        loadingDialog.setTitle("正在登陆...").show();
        Api.tokenLogin(userId, token, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                loadingDialog.dismiss();
                new Message().what = 2;
                handler.sendEmptyMessage(2);
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse apiResponse) {
                // On code 200 the dialog closes first, then the session is stored and code 0 opens
                // MainActivity. Any other code, like a failure, sends code 2.
                if (apiResponse.getCode() == 200) {
                    loadingDialog.dismiss();
                    beanUserInfo = JSON.parseObject(apiResponse.getData(), LoginBean.class);
                    Logger.json(apiResponse.getData());
                    LoginManagers.getInstance().login(WelcomeActivity.this);
                    LoginManagers.getInstance().setUserToken(WelcomeActivity.this, beanUserInfo.getToken());
                    LoginManagers.getInstance().setUserId(WelcomeActivity.this, beanUserInfo.getUserId());
                    LoginManagers.getInstance().setUserMoblie(WelcomeActivity.this, beanUserInfo.getUserPhone());
                    LoginManagers.getInstance().setUserName(WelcomeActivity.this, beanUserInfo.getUserName());
                    LoginManagers.getInstance().setString(WelcomeActivity.this, "type", beanUserInfo.getUserType());
                    LoginManagers.getInstance().setUserNAvatar(WelcomeActivity.this, beanUserInfo.getUserPic());
                    LoginManagers.getInstance().setBirthday(WelcomeActivity.this, beanUserInfo.getBirthday());
                    LoginManagers.getInstance().setSex(WelcomeActivity.this, beanUserInfo.getSex());
                    // The patient's token, id and name are also written under the doc* keys, so
                    // both key sets hold this patient after a patient login.
                    mACache.put("userToken", beanUserInfo.getToken());
                    mACache.put("userId", beanUserInfo.getUserId());
                    mACache.put("docToken", beanUserInfo.getToken());
                    mACache.put("docId", beanUserInfo.getUserId());
                    mACache.put("docName", beanUserInfo.getUserName());
                    // The avatar key is only overwritten when the server returns a non-empty
                    // picture, so an earlier cached picture survives an empty value.
                    if (!TextUtils.isEmpty(beanUserInfo.getUserPic())) {
                        mACache.put("docPic", beanUserInfo.getUserPic());
                    }
                    mACache.put("userType", beanUserInfo.getUserType());
                    // "common" is the exact string onAnimationEnd compares against to pick the
                    // patient branch on the next launch.
                    mACache.put("type", "common");
                    mACache.remove("BeanUserInfo");
                    mACache.put("BeanUserInfo", beanUserInfo);
                    Log.e("用户信息、、、、、", mACache.getAsObject("BeanUserInfo").toString());
                    new Message().what = 0;
                    handler.sendEmptyMessage(0);
                } else {
                    loadingDialog.dismiss();
                    new Message().what = 2;
                    handler.sendEmptyMessage(2);
                }
            }
        }, this);
    }

    /**
     * Fetches the personal profile with Api.personMSG and lets HttpResponseUtil.checkHttpState
     * judge success from the code and message. On success it stores a smaller set of keys than
     * autoLogin and posts code 0. On rejection it shows the server message and stays on this
     * screen. A transport failure only closes the dialog, so nothing navigates.
     */
    private void getJson() {
        loadingDialog.show();
        Api.personMSG(new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse apiResponse) {


                if (HttpResponseUtil.checkHttpState(WelcomeActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())
                        ) {
                    beanUserInfo = JSON.parseObject(apiResponse.getData(), LoginBean.class);
                    LoginManagers.getInstance().setUserToken(WelcomeActivity.this, beanUserInfo.getToken());
                    LoginManagers.getInstance().setUserId(WelcomeActivity.this, beanUserInfo.getUserId());
                    LoginManagers.getInstance().setUserName(WelcomeActivity.this, beanUserInfo.getUserName());
                    LoginManagers.getInstance().setString(WelcomeActivity.this, "type", beanUserInfo.getUserType());
                    LoginManagers.getInstance().setUserNAvatar(WelcomeActivity.this, beanUserInfo.getUserPic());
                    mACache.put("userToken", beanUserInfo.getToken());
                    mACache.put("userId", beanUserInfo.getUserId());
                    mACache.put("type", "common");
                    mACache.remove("BeanUserInfo");
                    mACache.put("BeanUserInfo", beanUserInfo);
                    Log.e("用户信息、、、、、", mACache.getAsObject("BeanUserInfo").toString());
                    new Message().what = 0;
                    handler.sendEmptyMessage(0);
                    loadingDialog.dismiss();
                } else {
                    ToastUtils.showToast(WelcomeActivity.this, apiResponse.getMessage());
                    loadingDialog.dismiss();
                }

            }
        }, this);
    }

    @Override
    protected void onPause() {
        // The JPush SDK is told about pause and resume so its session tracking follows this
        // activity's lifecycle.
        JPushInterface.onPause(this);
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        JPushInterface.onResume(this);
        super.onResume();
    }

    //禁用物理返回按钮
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The listed keys are consumed by returning true without calling super. For example,
        // KEYCODE_BACK never reaches the default handler that would finish the activity. Every
        // other key is passed to super.
        boolean handled;
        switch (keyCode) {
            case KeyEvent.KEYCODE_HOME:
            case KeyEvent.KEYCODE_BACK:
            case KeyEvent.KEYCODE_CALL:
            case KeyEvent.KEYCODE_STAR:
            case KeyEvent.KEYCODE_VOLUME_UP:
            case KeyEvent.KEYCODE_VOLUME_DOWN:
            case KeyEvent.KEYCODE_SYM:
                handled = true;
                break;
            default:
                handled = super.onKeyDown(keyCode, event);
                break;
        }
        return handled;
    }

    //自定义启动页动画监听
    private class AnimationImpl implements Animation.AnimationListener {

        @Override
        public void onAnimationStart(Animation animation) {
            // Re-applies the same background the animation was started with.
            welcome_img.setBackgroundResource(R.mipmap.welcome1);
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // isFirstEnter is true only until firstEnter records the visit, so only the first
            // launch reaches the introduction screen.
            if (LoginManagers.getInstance().isFirstEnter(WelcomeActivity.this)) {
                LoginManagers.getInstance().firstEnter(WelcomeActivity.this);
                LoginManagers.getInstance().firstEnter(WelcomeActivity.this);

                // API level 24 is Android 7.0. Below it the intro opens at once. From 24 upward a
                // dialog shows first: it cannot be cancelled, and its only button posts code 5, so
                // the user must acknowledge it to continue.
                if (android.os.Build.VERSION.SDK_INT < 24) {
                    handler.sendEmptyMessage(5);
                } else {
                    new AlertDialog.Builder(WelcomeActivity.this)
                            .setTitle("系统提示")
                            .setCancelable(false)
                            .setMessage("请允许接下来的权限,如果拒绝授权,会导致应用无法正常使用！！！")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    handler.sendEmptyMessage(5);
                                }
                            }).show();

                }
            } else {
                // Routing example: type "common" with userId "42" calls autoLogin. Type "doctor"
                // with an empty docId posts code 3, the silent login screen. Any non-null type
                // other than "common" is treated as a doctor.
                docId = mACache.getAsString("docId");
                userId = mACache.getAsString("userId");
                // A missing "type" means no session was ever stored, so this also posts code 3.
                if (mACache.getAsString("type") != null) {
                    Logger.e(mACache.getAsString("type"));
                    if (mACache.getAsString("type").equals("common")) {
                        if (TextUtils.isEmpty(userId)) {
                            new Message().what = 3;
                            handler.sendEmptyMessage(3);
                        } else {
                            Logger.e("患者token登陆");
                            autoLogin();
                        }
                    } else {
                        if (TextUtils.isEmpty(docId)) {
                            new Message().what = 3;
                            handler.sendEmptyMessage(3);
                        } else {
                            autoDocLogin();
                        }
                    }

                } else {
                    new Message().what = 3;
                    handler.sendEmptyMessage(3);
                }
            }

        }

        /**
         * No repeat count is set on the AlphaAnimation, so it plays once and this callback does
         * not fire.
         */
        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }


}
