/*
 * Shows an incoming video call over the lock screen, rings, and lets the user accept or reject it.
 * Call details arrive as intent extras read in initView. Accepting posts acceptVideo and, on code
 * 200, opens VideoWorkActivity or DocRoomActivity depending on whether the logged-in user matches
 * the docId extra. Rejecting posts stopVideo and closes the screen. The answered flag links the
 * accept path to onDestroy, which re-enables the keyguard only when no call was accepted.
 */
package com.tallevia.NeiQiuYiLianTi.doctor.ui.activity;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;
import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.application.MyApplication;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ACache;
import com.tallevia.NeiQiuYiLianTi.patient.utils.LoginManagers;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.imageview.XCRoundImageView;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.LoadingDialog;

/**
 * Description:
 * 来电
 * 接洽与挂断
 */

public class CallActivity extends BaseActivity {

    @BindView(R.id.call_doctor_ico)
    XCRoundImageView callDoctorIco;
    @BindView(R.id.call_doctor_hang_on)
    ImageView callDoctorHangOn;
    @BindView(R.id.call_doctor_answer)
    ImageView callDoctorAnswer;
    /**
     * Shown before each server request and dismissed in every callback branch.
     */
    private LoadingDialog loadingDialog;
    @BindView(R.id.call_doctor_name)
    TextView callDoctorName;
    private String userId;
    private String docId;
    private String userName;
    private String userPic;
    private String appKey;
    private String time;
    private String hospId;
    private String room;
    private String orderId;
    private ACache cache;
    private String conId;
    private String price;
    /**
     * Created in wakeUpAndUnlock; onDestroy uses it to restore the lock screen when the call was
     * not accepted.
     */
    private KeyguardManager.KeyguardLock kl2;
    /** Set once the call is accepted; the lock screen then stays off for the call screen that follows. */
    private boolean answered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call);
        ButterKnife.bind(this);
        initView();
        //播放音乐
        MyApplication.getInstance().playRingtone(this);
        // Calls removeCall and then startCall, in that order, on the application-wide object from
        // getCallOuttime each time this screen is created.
        MyApplication.getInstance().getCallOuttime().removeCall();
        MyApplication.getInstance().getCallOuttime().startCall();
    }

    private void initView() {

        //锁屏时显示界面并点亮屏幕
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                        | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                        | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                        | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        );


        // Besides the window flags, this wakes the screen through PowerManager and disables the
        // keyguard, keeping a handle for onDestroy.
        wakeUpAndUnlock();
        //获取acache
        cache = ACache.get(this);
        loadingDialog = new LoadingDialog(this).buider();
        //初始化数据
        userId = getIntent().getStringExtra("userId");
        // Stored from the doctorId extra, while the branch test in addRecode reads the separate
        // docId extra.
        docId = getIntent().getStringExtra("doctorId");
        userName = getIntent().getStringExtra("userName");
        userPic = getIntent().getStringExtra("userPic");
        appKey = getIntent().getStringExtra("appKey");
        time = getIntent().getStringExtra("time");
        hospId = getIntent().getStringExtra("hospId");
        room = getIntent().getStringExtra("room");
        orderId = getIntent().getStringExtra("orderId");
        conId = getIntent().getStringExtra("conId");
        price = getIntent().getStringExtra("price");
        Logger.e(LoginManagers.getInstance().getInt(this, "NotificationById") + "");
        // Removes the JPush notification whose ID was saved under NotificationById.
        JPushInterface.clearNotificationById(MyApplication.context, LoginManagers.getInstance().getInt(this, "NotificationById"));
        Logger.e(userPic);
        callDoctorName.setText(userName);
        // Glide shows icon_stub until userPic has loaded.
        Glide.with(this)
                .load(userPic)
                .placeholder(R.mipmap.icon_stub)
                .into(callDoctorIco);
    }

    @OnClick({R.id.call_doctor_hang_on, R.id.call_doctor_answer})
    public void onViewClicked(View view) {
        // The call_doctor_hang_on view leads to acceptance through addRecode, and
        // call_doctor_answer leads to rejection through hangOut.
        switch (view.getId()) {
            case R.id.call_doctor_hang_on:
                //接听
                addRecode();
                break;
            case R.id.call_doctor_answer:
                //直接挂断
                hangOut();
                break;
        }
    }

    /**
     * 请求回写视频订单，成功后跳到视频界面
     */
    private void addRecode() {
        // Compares the "docId" extra with the logged-in user ID to choose the target screen. A
        // missing extra leads to the user branch.
        if (LoginManagers.getInstance().getUserId(this).equals(getIntent().getStringExtra("docId"))) {
            //医生进入
            loadingDialog.show();
            // Both branches send the same acceptVideo request. They differ only in the screen
            // opened on success and the extras passed to it.
            Api.acceptVideo(orderId, hospId, new JsonResponseHandler() {
                @Override
                public void onFailure(int statusCode, String error_msg) {
                    loadingDialog.dismiss();
                }

                @Override
                public void onSuccess(int statusCode, ApiResponse response) {
                    // Only code 200 counts as accepted. Any other code shows the server's message
                    // and keeps this screen open.
                    if (response.getCode() == 200) {
                        MyApplication.getInstance().stopRingtone();
                        loadingDialog.dismiss();
                        //在线医生跳到视频直播界面
                        MyApplication.getInstance().stopRingtone();
                        // The doctor's screen also receives hospId, orderId, conId and price,
                        // which the user path does not pass on.
                        Intent intent = new Intent(CallActivity.this, VideoWorkActivity.class);
                        intent.putExtra("appKey", appKey);
                        intent.putExtra("time", time);
                        intent.putExtra("room", room);
                        intent.putExtra("hospId", hospId);
                        intent.putExtra("userId", userId);
                        intent.putExtra("orderId", orderId);
                        intent.putExtra("conId", conId);
                        intent.putExtra("price", price);
                        // Must be set before finish(), because onDestroy checks it to decide
                        // whether to restore the keyguard.
                        answered = true;
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                    } else {
                        loadingDialog.dismiss();
                        ToastUtils.showToast(CallActivity.this, response.getMessage());
                    }
                }
            }, this);
        } else {
            //用户直接进入到视频等待界面
            loadingDialog.show();
            Api.acceptVideo(orderId, hospId, new JsonResponseHandler() {
                @Override
                public void onFailure(int statusCode, String error_msg) {
                    loadingDialog.dismiss();
                }

                @Override
                public void onSuccess(int statusCode, ApiResponse response) {
                    if (response.getCode() == 200) {
                        MyApplication.getInstance().stopRingtone();
                        loadingDialog.dismiss();
                        //直接到视频等待界面
                        MyApplication.getInstance().stopRingtone();
                        // The user side opens the waiting room with only appKey, time, room and
                        // userId.
                        Intent intent = new Intent(CallActivity.this, DocRoomActivity.class);
                        intent.putExtra("appKey", appKey);
                        intent.putExtra("time", time);
                        intent.putExtra("room", room);
                        intent.putExtra("userId", userId);
                        answered = true;
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);


                    } else {
                        loadingDialog.dismiss();
                        ToastUtils.showToast(CallActivity.this, response.getMessage());
                    }
                }
            }, this);
        }
    }

    /**
     * 请求服务器，直接挂断电话
     */
    private void hangOut() {
        loadingDialog.show();
        Api.stopVideo(orderId, hospId, "0", "0", new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                loadingDialog.dismiss();
                // Unlike the accept path, a failed rejection shows the error text to the user.
                ToastUtils.showToast(CallActivity.this, error_msg);
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse response) {
                // answered stays false on this path, so onDestroy re-enables the keyguard after
                // finish.
                if (response.getCode() == 200) {
                    MyApplication.getInstance().stopRingtone();
                    loadingDialog.dismiss();
                    //直接关闭界面
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                } else {
                    loadingDialog.dismiss();
                    ToastUtils.showToast(CallActivity.this, response.getMessage());
                }
            }
        }, this);
    }

    /**
     * 设置锁屏唤醒
     */
    public void wakeUpAndUnlock() {
        //获取电源管理器对象
        PowerManager pm = (PowerManager) MyApplication.getContext().getSystemService(Context.POWER_SERVICE);
        // A wake lock is taken only when the screen is off; with the screen already on, only the
        // keyguard steps below run.
        boolean screenOn = pm.isScreenOn();
        if (!screenOn) {
            //获取PowerManager.WakeLock对象,后面的参数|表示同时传入两个值,最后的是LogCat里用的Tag
            PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP |
                    PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "bright");
            //点亮屏幕
            wl.acquire(10000);
            //释放
            wl.release();
        }
        //得到键盘锁管理器对象
        KeyguardManager km2 = (KeyguardManager) MyApplication.getContext().getSystemService(Context.KEYGUARD_SERVICE);
        // Kept in kl2 so that onDestroy can re-enable the keyguard later.
        kl2 = km2.newKeyguardLock("unLock");
        //重新启用
        kl2.reenableKeyguard();
        //解锁
        kl2.disableKeyguard();
    }

    //按下不能返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key event delivered here is consumed, Back included, so a call shown here is
        // resolved through the two buttons.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            //返回
            return true;
        }
        //其他按键同样被屏蔽
        return true;
    }

    @Override
    protected void onDestroy() {
        // Calls the application's finishActivity for this screen and stops the ringtone, whatever
        // path led to destruction.
        MyApplication.getInstance().finishActivity(this);
        //停止播放的音乐
        MyApplication.getInstance().stopRingtone();
        // The lock screen is restored only when no call was accepted; after acceptance it stays
        // disabled for the next screen.
        if (kl2 != null && !answered) {
            kl2.reenableKeyguard();
        }
        super.onDestroy();
    }
}
