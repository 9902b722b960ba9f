/*
 * Runs the doctor's side of a video call over the RTC engine. onCreate gets the shared engine from
 * MyApplication, joins the channel named by the "room" extra and shows the local camera
 * full-screen. If no remote video is decoded within 3 seconds, message 5554 closes the room.
 * Otherwise onFirstRemoteVideoDecoded places the remote view in the small draggable frame, unlocks
 * the toolbar and starts a one-second countdown from the "time" extra. Timer ticks, engine
 * callbacks and dialogs all send integer codes to one Handler. Leaving goes through onBackPressed,
 * which leaves the channel and reports the start and end times to the server; the engine's
 * onLeaveChannel callback then finishes the activity.
 */
package com.tallevia.NeiQiuYiLianTi.doctor.ui.activity;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.orhanobut.logger.Logger;
import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.ApiHttpClient;
import com.tallevia.NeiQiuYiLianTi.patient.application.MyApplication;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ACache;
import com.tallevia.NeiQiuYiLianTi.patient.utils.NetworkConnectivityUtils;
import com.tallevia.NeiQiuYiLianTi.patient.video.BaseEngineEventHandlerActivity;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class DocRoomActivity extends BaseEngineEventHandlerActivity {

    /**
     * Intent extra keys. Of these, only EXTRA_CALLING_TYPE is read here; the "room", "time" and
     * "userId" extras are read by their literal names.
     */
    public final static String EXTRA_DOCID = "EXTRA_DOCID";
    public final static String EXTRA_CALLING_TYPE = "EXTRA_CALLING_TYPE";
    public final static String EXTRA_VENDOR_KEY = "EXTRA_VENDOR_KEY";
    public final static String EXTRA_CHANNEL_ID = "EXTRA_CHANNEL_ID";
    public final static String EXTRA_UID = "EXTRA_UID";
    public final static String EXTRA_CHANNEL_TIME = "EXTRA_CHANNEL_TIME";

    public final static String FLAG_SHRINK = "FLAG_SHRINK";

    /**
     * Calling types stored in mCallingType. When the extra is absent, onCreate falls back to
     * video.
     */
    public final static int CALLING_TYPE_VIDEO = 256;

    public final static int CALLING_TYPE_VOICE = 257;

    public static DocRoomActivity application;
    /**
     * Set to this activity in onCreate so that other code can reach it statically.
     */
    public static DocRoomActivity instance = null;

    /**
     * Shared engine obtained from MyApplication in setupRtcEngine. Every checkbox listener and
     * engine callback here calls it, so it must be assigned before initViews runs.
     */
    RtcEngine rtcEngine;
    private ACache mACache;

    /**
     * Dialog for error 101. onError creates it at most once, and finish() dismisses it so its
     * window is not left open when the activity ends.
     */
    private AlertDialog alertDialog;

    /**
     * Renderer for the local camera, created once in ensureLocalViewIsCreated; it starts out
     * inside fl_video_main.
     */
    private SurfaceView mLocalView;

    /**
     * Renderer for the remote stream, created in onFirstRemoteVideoDecoded and null until then. It
     * trades frames with mLocalView each time the small frame is tapped.
     */
    private SurfaceView mEmoteView;

    private ProgressBar pb_progressBar;

    private TextView mDuration;

    private TextView mByteCounts;

    private CheckBox muter;

    private CheckBox speaker;

    private CheckBox cameraEnabler;

    private CheckBox cameraSwitch;

    private LinearLayout ll_toolbar_top;

    private LinearLayout ll_toolbar_bottom;

    private ImageView iv_hang_up;

    private TextView appNotification;

    private TextView appExitTime;

    private FrameLayout fl_video_main;

    private FrameLayout fl_video_auxiliary;

    private Animation toolbar_share_in;

    private Animation toolbar_share_out;

    private RelativeLayout.LayoutParams layoutParams;

    private String channelId = "";

    private String userId = "";

    private String doctorId = "";

    /**
     * Whether the top toolbar and the hang-up button are visible; each tap on the main video frame
     * flips it.
     */
    private boolean isShow = true;

    private boolean isMove = false;

    /**
     * True while the local view fills fl_video_main and the remote view sits in the small
     * auxiliary frame. Each tap on the auxiliary frame swaps the two views and flips this flag.
     */
    private boolean isVideoMain = true;

    private boolean isLocalVideoFullScreen;

    /**
     * Selects the snap limits in onVideoLayoutTouchListener. When true, the small frame is kept
     * inside its parent; when false, it is kept clear of both toolbars.
     */
    private boolean isToolBarHidden;
    /**
     * Runs the 3-second wait posted in initViews; onFirstRemoteVideoDecoded removes the pending
     * runnable.
     */
    private Handler handler1 = new Handler();
    /**
     * Remaining call time in seconds. onCreate replaces it with the "time" extra, and the task
     * from setupTime counts it down once a second; it is also the progress bar's maximum.
     */
    private int time = 600;
    private Timer timer;
    private Timer timer1;
    /**
     * Totals from the previous stats callback, so that onUpdateSessionStats shows the rate since
     * that callback rather than the average over the whole call.
     */
    private int mLastRxBytes = 0;
    private int mLastTxBytes = 0;
    private int mLastDuration = 0;
    private int recLen = 5;
    private int mCallingType;
    private int mUID;

    private String vendorKey = "";

    /**
     * Finger raw position and view position captured at ACTION_DOWN; each move offsets the view by
     * the distance the finger has travelled since then.
     */
    private long mLocalX;
    private long mLocalY;
    private float mViewX;
    private float mViewY;
    /**
     * Start and end times as "yyyy-MM-dd HH:mm:ss" strings, sent by endVideo. statTime is first
     * set in initViews and reset when remote video is first decoded, so a call that never connects
     * reports the time the screen opened.
     */
    private String statTime;
    private String endTime1;
    private int isInto;
    /**
     * Start and end of the call in epoch milliseconds, taken in setupTime and onBackPressed.
     */
    private long statrTime = 0;
    private  long  	endTime = 0;
    /**
     * Posted 3 seconds after initViews. If it runs before remote video is decoded, message 5554
     * leaves the room.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            handler.sendEmptyMessage(5554);
        }
    };
    /**
     * The order of steps matters. The engine must exist before initViews, because checking the
     * speaker box calls the engine through its listener. initViews must run before
     * ensureLocalViewIsCreated, because it assigns fl_video_main.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        setContentView(R.layout.activity_room);
        mACache = ACache.get(DocRoomActivity.this);
        getWindow().addFlags( WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON );

        Intent i = getIntent();
        mCallingType = i.getIntExtra(EXTRA_CALLING_TYPE, CALLING_TYPE_VIDEO);
        // The "time" extra must be a decimal integer string; if it is missing or not numeric,
        // parseInt throws and creation fails.
        time=Integer.parseInt(getIntent().getStringExtra("time"));
        FULL(true);


        initAnimations();
        setupRtcEngine();
        initViews();

        setupChannel();
        ensureLocalViewIsCreated();

        // With no network, onError(104) only shows the network error text in the notification
        // view; the join in setupChannel has already been attempted.
        if (!NetworkConnectivityUtils.isConnectedToNetwork(getApplicationContext())) {
            onError(104);
        }
    }
    //设置全屏
    void FULL(boolean enable) {
        // true sets the fullscreen and no-limits window flags so the video can draw under the
        // status bar; false clears both flags.
        if (enable) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(lp);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } else {
            WindowManager.LayoutParams attr = getWindow().getAttributes();
            attr.flags &= (~ WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(attr);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }
    //动画，头和尾 视频时的弹出动画
    void initAnimations() {
        toolbar_share_in = AnimationUtils.loadAnimation(this, R.anim.video_toolbar_top_in);
        toolbar_share_out = AnimationUtils.loadAnimation(this, R.anim.video_toolbar_top_out);
    }
    //创建房间
    void setupChannel() {
        // The channel name comes from the "room" extra and is stored in the field, shadowing the
        // local variable. The vendor key was set earlier by setupRtcEngine, so that method must
        // run first.
        String channelId = getIntent().getStringExtra("room");
        this.channelId = channelId;
        // The uid is a random value below the absolute value of the current time truncated to int.
        // The empty string is passed as the optional info argument.
        rtcEngine.joinChannel(vendorKey, this.channelId, "", new Random().nextInt(Math.abs((int) System.currentTimeMillis())));
    }
    //初始化rtcengine
    void setupRtcEngine() {
        // Creates or reconfigures the application's engine with the app key, then registers this
        // activity with MyApplication so the engine callbacks below reach it. Video is enabled
        // before any view is bound.
        String vendorKey = ApiHttpClient.APPKEY_SW;
        this.vendorKey = vendorKey;

        ((MyApplication) getApplication()).setRtcEngine(vendorKey);
        rtcEngine = ((MyApplication) getApplication()).getRtcEngine();
        ((MyApplication) getApplication()).setEngineEventHandlerActivity(this);

        rtcEngine.enableVideo();
    }
    //创建本地视频
    void ensureLocalViewIsCreated() {
        // The null check keeps repeated calls from adding a second renderer. The view fills
        // fl_video_main and is bound as the local canvas.
        if (mLocalView == null) {
            mLocalView = RtcEngine.CreateRendererView(this);
            fl_video_main.addView(mLocalView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            rtcEngine.enableVideo();
            rtcEngine.setupLocalVideo(new VideoCanvas(mLocalView));
        }
    }

    //设置初始化入口
    void initViews() {
        // Finds the views and wires the checkboxes to the engine. It disables every control and
        // the small frame until remote video arrives, and arms the 3-second timeout.
        muter = findViewById(R.id.RoomActivity_toolbar_top_muter);
        final TextView tv_muter = findViewById(R.id.RoomActivity_toolbar_top_muter_title);
        muter.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean mutes) {
                rtcEngine.muteLocalAudioStream(mutes);
                tv_muter.setText(mutes ? "取消静音" : "静音");
            }
        });

        speaker = findViewById(R.id.RoomActivity_toolbar_top_speaker);
        final TextView tv_speaker = findViewById(R.id.RoomActivity_toolbar_top_speaker_title);
        speaker.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean usesSpeaker) {
                rtcEngine.setEnableSpeakerphone(usesSpeaker);
                tv_speaker.setText(usesSpeaker ? "使用听筒" : "打开扬声器");
            }
        });

        cameraEnabler = findViewById(R.id.RoomActivity_toolbar_top_camera_enable);
        final TextView view = findViewById(R.id.RoomActivity_toolbar_top_camera_enable_title);
        cameraEnabler.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean disablesCamera) {
                backSmallVideoActivity(FLAG_SHRINK);
            }
        });


        cameraSwitch = findViewById(R.id.RoomActivity_toolbar_top_camera_switch);
        final TextView tv_cameraSwitch = findViewById(R.id.RoomActivity_toolbar_top_camera_switch_title);
        cameraSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean switches) {
                rtcEngine.switchCamera();
                tv_cameraSwitch.setText("切换摄像头");
            }
        });

        //初始化按钮状态
        muter.setChecked(false);
        // setChecked calls the listener only when the state changes. If the box starts unchecked,
        // this call turns on the speakerphone and sets its label.
        speaker.setChecked(true);
        cameraEnabler.setChecked(false);
        cameraSwitch.setChecked(false);

        //tools
        ll_toolbar_top = findViewById(R.id.RoomActivity_toolbar_top);
        ll_toolbar_bottom = findViewById(R.id.RoomActivity_toolbar_bottom);
        pb_progressBar = findViewById(R.id.RoomActivity_toolbar_bottom_progressBar);
        pb_progressBar.setProgress(0);
        // The maximum is the starting number of seconds. Because the countdown writes the
        // remaining time, the bar shrinks toward 0.
        pb_progressBar.setMax(time);

        //app prompt input
        appNotification = findViewById(R.id.RoomActivity_app_notification);
        appExitTime = findViewById(R.id.RoomActivity_app_exit);
        iv_hang_up = findViewById(R.id.RoomActivity_hang_up);


        fl_video_main = (FrameLayout) findViewById(R.id.RoomActivity_video_view_main);
        fl_video_main.setOnClickListener(getViewClickListener());

        fl_video_auxiliary = (FrameLayout) findViewById(R.id.RoomActivity_video_view_auxiliary);
        fl_video_auxiliary.setOnClickListener(getViewClickListener());
        fl_video_auxiliary.setOnTouchListener(onVideoLayoutTouchListener);

        iv_hang_up.setOnClickListener(getViewClickListener());

        mDuration = (TextView) findViewById(R.id.RoomActivity_toolbar_bottom_time_long);
        mByteCounts = (TextView) findViewById(R.id.RoomActivity_toolbar_bottom_net_info);


        // The small frame and all four toggles stay inert until onFirstRemoteVideoDecoded enables
        // them.
        fl_video_auxiliary.setClickable(false);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate =  new Date(System.currentTimeMillis());//获取当前时间
        statTime = formatter.format(curDate);
        showTips("等待咨询人员加入");
        // If no remote video is decoded within 3000 ms, runnable sends 5554 and the room closes.
        handler1.postDelayed(runnable,3000);
        muter.setClickable(false);
        speaker.setClickable(false);
        cameraEnabler.setClickable(false);
        cameraSwitch.setClickable(false);
    }
    private void backSmallVideoActivity(String flagClose) {
        new Intent();
    }

    //设置码表，视频开始时周期调用
    void setupTime() {
        // Counts the call down on the UI thread. With time = 600, the first tick arrives after one
        // second and shows "09:59". With time = 3700, it shows "1:01:39".
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        time--;
                        // When time reaches 0, message 2457 stops the timer and leaves. The code
                        // still falls through to show "00:00". Any later ticks see a negative
                        // value and return.
                        if (time == 0) {
                            handler.sendEmptyMessage(2457);
                        } else if (time < 0) {
                            return;
                        }

                        // The progress bar is updated through the handler (message 257) rather
                        // than directly.
                        handler.sendEmptyMessage(257);
                        if (time >= 3600) {
                            // Shown as H:MM:SS for an hour or more, otherwise as MM:SS.
                            mDuration.setText(String.format("%d:%02d:%02d", time / 3600, (time % 3600 / 60), time % 60));
                        } else {
                            mDuration.setText(String.format("%02d:%02d", time % 3600 / 60, time % 60));
                        }
                    }
                });
            }
        };
        statrTime = System.currentTimeMillis();
        Log.i("statr",statrTime+"");
        timer = new Timer();
        // The first tick comes one second after the start and then once a second. onDestroy and
        // message 2457 cancel the timer.
        timer.schedule(task, 1000, 1000);
    }

    @Override
    public void onUserInteraction(View view) {
        // Dispatches by view id. The three cases are the views given getViewClickListener() in
        // initViews; any other id goes to the base class.
        switch (view.getId()) {
            case R.id.RoomActivity_video_view_main:
                // A tap on the main video toggles the top toolbar and the hang-up button together.
                // The view is shown or hidden before its slide animation starts.
                if (isShow) {
                    isShow = false;
                    ll_toolbar_top.setVisibility(View.GONE);
                    ll_toolbar_top.startAnimation(toolbar_share_out);
                    iv_hang_up.setVisibility(View.GONE);

                } else  {
                    isShow = true;
                    ll_toolbar_top.setVisibility(View.VISIBLE);
                    ll_toolbar_top.startAnimation(toolbar_share_in);
                    iv_hang_up.setVisibility(View.VISIBLE);
                }

                break;
            case R.id.RoomActivity_video_view_auxiliary:
                // Each view is removed from its old frame before it is added to the other, because
                // a view can have only one parent. The z-order flags are then swapped so that
                // whichever surface is in the small frame draws on top of the full-screen one.
                if (isVideoMain) {
                    isVideoMain = false;

                    fl_video_auxiliary.removeView(mEmoteView);
                    fl_video_main.removeView(mLocalView);
                    fl_video_main.addView(mEmoteView, new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    fl_video_auxiliary.addView(mLocalView, new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    mEmoteView.setZOrderOnTop(false);
                    mEmoteView.setZOrderMediaOverlay(false);
                    mLocalView.setZOrderOnTop(true);
                    mLocalView.setZOrderMediaOverlay(true);
                } else {
                    isVideoMain = true;

                    fl_video_main.removeView(mEmoteView);
                    fl_video_auxiliary.removeView(mLocalView);
                    fl_video_auxiliary.addView(mEmoteView, new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    fl_video_main.addView(mLocalView, new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    mEmoteView.setZOrderOnTop(true);
                    mEmoteView.setZOrderMediaOverlay(true);
                    mLocalView.setZOrderOnTop(false);
                    mLocalView.setZOrderMediaOverlay(false);
                }

                break;
            case R.id.RoomActivity_hang_up:
                // Asks for confirmation. Only the positive button leaves, through onBackPressed;
                // cancel just dismisses the dialog.
                new AlertDialog.Builder(this).setCancelable(false)
                        .setMessage("是否要退出通讯界面?")
                        .setPositiveButton(getString(R.string.error_confirm), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                onBackPressed();
                                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                            }
                        }).setNegativeButton("取消",new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }

                }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        dialogInterface.dismiss();
                    }
                }).show();
                break;
            default:
                super.onUserInteraction(view);
                break;
        }
    }

    private long mDownTime;
    private long mUpTime;


    /*------初始化时设置等待提示-----*/
    private void showTips(String tips) {
        // Fades the notification in over 200 ms and leaves it visible until hiddenTips runs.
        appNotification.setText(tips);
        appNotification.animate()
                .alpha(1)
                .setInterpolator(new DecelerateInterpolator())
                .setDuration(200)
                .start();
    }

    /**
     * Same fade-in, followed by an automatic fade-out after showTime milliseconds.
     */
    private void showTips(String tips, long showTime) {
        appNotification.setText(tips);
        appNotification.animate()
                .alpha(1)
                .setInterpolator(new DecelerateInterpolator())
                .setDuration(200)
                .start();
        hiddenTips(showTime);
    }

    //隐藏提示信息
    private void hiddenTips(long time) {
        // After the given delay, fades the notification out over 500 ms. The view stays laid out,
        // only transparent.
        appNotification.postDelayed(new Runnable() {
            @Override
            public void run() {
                appNotification.animate()
                        .alpha(0)
                        .setInterpolator(new DecelerateInterpolator())
                        .setDuration(500)
                        .start();
            }
        }, time);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour. It leaves the channel, records the end time and
        // reports the call; the engine's onLeaveChannel callback finishes the activity afterwards.
        endTime = System.currentTimeMillis();
        rtcEngine.leaveChannel();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate =  new Date(System.currentTimeMillis());//获取当前时间
         endTime1 = formatter.format(curDate);
        Logger.e("结束时间："+endTime1);
        // endVideo reads endTime1, so endTime1 must be formatted before this call.
        endVideo();
        // Lets the screen turn off again; onCreate set this flag.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    }


    @Override
    public void onUpdateSessionStats(final IRtcEngineEventHandler.RtcStats stats) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Shows the combined send-and-receive rate since the last callback, using integer
                // division. For example, 204800 new bytes with a duration gain of 1 gives 204800 /
                // 1024 / 2 = 100 KB/s. The +1 keeps the divisor above zero when the duration has
                // not advanced.
                mByteCounts.setText(((stats.txBytes + stats.rxBytes - mLastTxBytes - mLastRxBytes) / 1024 / (stats.totalDuration - mLastDuration + 1)) + "KB/s");
                mLastRxBytes = stats.rxBytes;
                mLastTxBytes = stats.txBytes;
                mLastDuration = stats.totalDuration;
            }
        });

    }

    /**
     * Called when the first video stream from the remote user in coming.
     * The host can create SurfaceView here to setup the remote video.
     *
     * @param uid
     * @param width
     * @param height
     * @param elapsed
     */
    @Override
    public synchronized void onFirstRemoteVideoDecoded(final int uid, int width, int height, int elapsed) {
        // Marks the call as started: it cancels the 3-second timeout, starts the countdown, fades
        // out the waiting tip, restamps statTime and unlocks the controls.
        log("onFirstRemoteVideoDecoded: uid: " + uid + ", width: " + width + ", height: " + height);
        handler1.removeCallbacks(runnable);
        setupTime();
        hiddenTips(300);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate =  new Date(System.currentTimeMillis());//获取当前时间
        statTime = formatter.format(curDate);
        Logger.e("开始时间："+statTime);
        fl_video_auxiliary.setClickable(true);
        muter.setClickable(true);
        speaker.setClickable(true);
        cameraEnabler.setClickable(true);
        cameraSwitch.setClickable(true);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The remote renderer is created on the UI thread and placed in the small frame,
                // drawn on top of the full-screen local view.
                mEmoteView = RtcEngine.CreateRendererView(getApplicationContext());

                fl_video_auxiliary.addView(mEmoteView, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

                mEmoteView.setZOrderOnTop(true);
                mEmoteView.setZOrderMediaOverlay(true);
                rtcEngine.enableVideo();
                // A negative result means the remote canvas was not set. In that case the same
                // canvas is bound once more after 500 ms and the view is redrawn. mUID keeps the
                // remote uid.
                int successCode = rtcEngine.setupRemoteVideo(new VideoCanvas(mEmoteView, 3, uid));
                mUID = uid;
                if (successCode < 0) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            rtcEngine.setupRemoteVideo(new VideoCanvas(mEmoteView, 3, uid));
                            mEmoteView.invalidate();
                        }
                    }, 500);
                }
            }
        });
    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        super.onJoinChannelSuccess(channel, uid, elapsed);

        Logger.e(channel+"\n"+uid+"\n"+elapsed);
    }

    @Override
    public synchronized void onUserJoined(int uid, int elapsed) {
        log("onUserJoined: uid: " + uid);
        // When the engine reports an elapsed value above 3000, a tip is shown for 2 seconds and
        // then the room is left through onBackPressed.
        if (elapsed>3000){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showTips("用户已退出频道！！",2000);
                }
            });
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    onBackPressed();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
            },2000);
        }
    }

    @Override
    public void onUserOffline(int uid) {
        log("onUserOffline: uid: " + uid);
        // Callbacks that arrive after finish() or before initViews are ignored.
        if (isFinishing() || fl_video_auxiliary == null) {
            return;
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fl_video_auxiliary.removeAllViews();
                // After removeAllViews the child count is always 0 here, so message 2457 is sent:
                // the countdown stops and the room is left.
                if (fl_video_auxiliary.getChildCount() == 0){
                    handler.sendEmptyMessage(2457);
                }
            }
        });
    }

    @Override
    public void finish() {
        // Dismisses the error dialog before finishing so that its window does not outlive the
        // activity.
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        super.finish();
    }

    /**
     * Central message switch on the main thread, called by the timer, the timeout runnable and the
     * engine callbacks.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 2457:
                    // the countdown timer only exists once the remote video has started
                    if (timer != null) {
                        timer.cancel();
                    }
                    onBackPressed();
                    // After leaving, the same code is passed on to the application's handler.
                    MyApplication.getInstance().getMhandler().sendEmptyMessage(2457);
                    break;
                case 257:
                    // Moves the progress bar to the remaining seconds.
                    pb_progressBar.setProgress(time);
                    break;
                case 5554:
                    // Timeout without remote video. The pending runnable is removed, the room is
                    // left, and 5555 is sent to the application's handler.
                    handler1.removeCallbacks(runnable);
                    onBackPressed();
                    MyApplication.getInstance().getMhandler().sendEmptyMessage(5555);
            }

        }
    };

    @Override
    public void onLeaveChannel(IRtcEngineEventHandler.RtcStats stats) {

        // This is the end of every leave path: the activity is removed from the application's list
        // and then finished.
        MyApplication.getInstance().finishActivity(this);

        finish();
    }

    @Override
    public void onUserMuteVideo(final int uid, final boolean muted) {
        log("onUserMuteVideo uid: " + uid + ", muted: " + muted);
        // Same guard as onUserOffline. A remote mute causes no change here beyond the log line.
        if (isFinishing() || fl_video_auxiliary == null) {
            return;
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    @Override
    public synchronized void onError(int err) {
        // Errors after finish() are ignored. Codes 101 and 104 are handled; any other code is
        // ignored.
        if (isFinishing()) {
            return;
        }

        if (101 == err) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The null check keeps repeated 101 errors from stacking dialogs. Its only
                    // button leaves the channel, and onLeaveChannel then closes the activity.
                    if (alertDialog == null) {
                        alertDialog = new AlertDialog.Builder(DocRoomActivity.this)
                                .setCancelable(false)
                                .setMessage(getString(R.string.error_101))
                                .setPositiveButton(getString(R.string.error_confirm), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        rtcEngine.leaveChannel();
                                    }
                                })
                                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                                    @Override
                                    public void onCancel(DialogInterface dialogInterface) {
                                        dialogInterface.dismiss();
                                    }
                                }).create();
                        alertDialog.show();
                    }
                }
            });
        }
        if (104 == err) {
            // 104 replaces the notification text with the network error string, without the
            // fade-in animation.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((TextView) findViewById(R.id.RoomActivity_app_notification)).setText(R.string.network_error);
                }
            });
        }
    }

    /*------计算byte单位-----*/
    public static String humanReadableByteCount(long bytes, boolean si) {
        // Formats a byte count using SI (1000) or binary (1024) units. For example, 1536 bytes
        // with si = false gives exp 1, prefix "Ki" and "1.5 KiB"; with si = true it gives "1.5
        // kB". Values below the unit, negatives included, are printed as plain bytes.
        int unit = si ? 1000 : 1024;
        if (bytes < unit) return bytes + " B";
        // The exponent is the whole number of unit steps in bytes; it picks the prefix letter, for
        // example 1 for K and 2 for M.
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        String pre = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (si ? "" : "i");
        return String.format("%.1f %sB", bytes / Math.pow(unit, exp), pre);
    }

    View.OnTouchListener onVideoLayoutTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Drags the small frame with the finger. A press longer than 100 ms counts as a drag,
            // and on release the frame slides back within bounds.
            int rawX = (int) event.getRawX();
            int rawY = (int) event.getRawY();

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:

                    mLocalX = rawX;
                    mLocalY = rawY;
                    mViewX = v.getX();
                    mViewY = v.getY();
                    // The press start time is used on ACTION_UP to tell a tap from a drag.
                    mDownTime = System.currentTimeMillis();
                    break;
                case MotionEvent.ACTION_MOVE:

                    // Moves by the finger's travel since ACTION_DOWN, added to the view position
                    // at that moment, so the frame keeps its offset from the finger.
                    v.setX(mViewX + (rawX - mLocalX));
                    v.setY(mViewY + (rawY - mLocalY));
                    break;
                case MotionEvent.ACTION_UP:
                    mUpTime = System.currentTimeMillis();
                    // The test uses only press duration, not distance: a press longer than 100 ms
                    // is a drag even if the finger did not move.
                    boolean isMove = (mUpTime - mDownTime) > 100 ? true : false;
                    if (isMove) {
                        ViewGroup parent = (ViewGroup) v.getParent();
                        int parentWidth = parent.getWidth();
                        int parentHeight = parent.getHeight();
                        int vWidth = v.getWidth();
                        int vHeight = v.getHeight();
                        float viewX = v.getX();
                        float viewY = v.getY();
                        // Edge checks in parent coordinates. For example, in a 1080-px-wide parent
                        // a 300-px frame released at X = 900 is over the right edge and slides
                        // from 900 to 780.
                        boolean isOverRight = ((viewX + vWidth) > parentWidth) ? true : false;
                        boolean isOverLeft = (viewX < 0) ? true : false;
                        boolean isOverBottom = ((viewY + vHeight) > parentHeight) ? true : false;
                        boolean isOverTop = (viewY < 0) ? true : false;
                        boolean isOverBarBottom = ((viewY + vHeight) > (parentHeight - ll_toolbar_bottom.getHeight())) ? true : false;
                        boolean isOverBarTop = (viewY < (ll_toolbar_top.getHeight()) ? true : false);

                        PropertyValuesHolder pvhLeft = null;
                        PropertyValuesHolder pvhRight = null;
                        PropertyValuesHolder pvhTop = null;
                        PropertyValuesHolder pvhBottom = null;

                        // With the toolbars hidden, the frame snaps to the parent's own edges.
                        if (isToolBarHidden) {
                            if (isOverLeft) {
                                pvhLeft = PropertyValuesHolder.ofFloat("X", viewX, 0);
                            }
                            if (isOverRight) {
                                pvhRight = PropertyValuesHolder.ofFloat("X", viewX, parentWidth - vWidth);
                            }
                            if (isOverTop) {
                                pvhTop = PropertyValuesHolder.ofFloat("Y", viewY, 0);
                            }
                            if (isOverBottom) {
                                pvhBottom = PropertyValuesHolder.ofFloat("Y", viewY, parentHeight - vHeight);
                            }
                        } else {
                            // With the toolbars visible, the bottom limit sits above the bottom
                            // toolbar. A frame overlapping the top toolbar is animated to Y = 0.
                            if (isOverLeft) {
                                pvhLeft = PropertyValuesHolder.ofFloat("X", viewX, 0);
                            }
                            if (isOverRight) {
                                pvhRight = PropertyValuesHolder.ofFloat("X", viewX, parentWidth - vWidth);
                            }
                            if (isOverBarTop) {
                                pvhTop = PropertyValuesHolder.ofFloat("Y", viewY, 0);
                            }
                            if (isOverBarBottom) {
                                pvhBottom = PropertyValuesHolder.ofFloat("Y", viewY, (parentHeight - vHeight - ll_toolbar_bottom.getHeight()));
                            }
                        }


                        // Separate 500 ms animators run for each axis that needs correcting, so a
                        // corner overshoot moves in X and Y at once.
                        if (pvhLeft != null) {
                            ObjectAnimator.ofPropertyValuesHolder(fl_video_auxiliary, pvhLeft).setDuration(500).start();
                        }
                        if (pvhRight != null) {
                            ObjectAnimator.ofPropertyValuesHolder(fl_video_auxiliary, pvhRight).setDuration(500).start();
                        }
                        if (pvhTop != null) {
                            ObjectAnimator.ofPropertyValuesHolder(fl_video_auxiliary, pvhTop).setDuration(500).start();
                        }
                        if (pvhBottom != null) {
                            ObjectAnimator.ofPropertyValuesHolder(fl_video_auxiliary, pvhBottom).setDuration(500).start();
                        }
                    }
                    // Returning true for a drag consumes the release, so no click fires. A short
                    // tap returns false and reaches the click listener, which swaps the two
                    // videos.
                    return isMove;
                default:
                    break;
            }
            return false;
        }
    };
    @Override
    protected void onDestroy() {
        // Stops the countdown and unregisters this activity from the application, which
        // setupRtcEngine had registered.
        super.onDestroy();
        if (timer!=null){
            timer.cancel();
        }

        ((MyApplication) getApplication()).setEngineEventHandlerActivity(null);
    }


    /**
     * Reports the call with the cached "docId", the "userId" extra, statTime and endTime1.
     * Transport and server failures are only logged.
     */
    private void endVideo(){
        Logger.e("结束获取数据字段："+getIntent().getStringExtra("userId")+statTime+"-------"+endTime1);
        Api.accountVideo(mACache.getAsString("docId"), getIntent().getStringExtra("userId"), statTime, endTime1, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Logger.e(error_msg);

            }

            @Override
            public void onSuccess(int statusCode, ApiResponse response) {
                // Only a response with code 200 removes the activity from the application's list;
                // any other code is logged.
                if (response.getCode() == 200) {

                    Logger.json(response.getData());

                    MyApplication.getInteance().finishActivity(DocRoomActivity.this);

                } else {
                    Logger.e(response.getMessage());
                }
            }
        }, this);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The Back key does not leave at once. It shows the same confirmation as the hang-up
        // button, and only the positive button reaches onBackPressed.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            new AlertDialog.Builder(this).setCancelable(false)
                    .setMessage("是否要退出通讯界面?")
                    .setPositiveButton(getString(R.string.error_confirm), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            onBackPressed();
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        }
                    }).setNegativeButton("取消",new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }

            }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    dialogInterface.dismiss();
                }
            }).show();
            // Returning true consumes the key so the framework's own back handling does not run.
            return true;
        }
        return super.onKeyDown(keyCode,event);
    }
}
