/*
 * Runs a timed one-to-one video call with a doctor. onCreate reads the call budget in seconds, the
 * hospital id and the room from the intent, then configures the RtcEngine held by MyApplication
 * and registers this activity as its event handler. It joins the channel and puts the local
 * preview in the main frame. Engine callbacks arrive off the UI thread and are moved onto it: the
 * first decoded remote frame starts the countdown, unlocks the toolbar and shows the remote video
 * in a draggable small frame. When the countdown reaches zero, or the user confirms hang-up or
 * back, statTime and endTime1 are sent through Api.stopVideo and the activity is closed.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.remoteClinics;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.AlertDialog;
import android.content.DialogInterface;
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
import java.util.Timer;
import java.util.TimerTask;

public class RoomActivity extends BaseEngineEventHandlerActivity {
    public static final String EXTRA_VENDOR_KEY = "EXTRA_VENDOR_KEY";
    public static final String EXTRA_CHANNEL_ID = "EXTRA_CHANNEL_ID";
    public static final String EXTRA_UID = "EXTRA_UID";
    public static final String EXTRA_DOCID = "EXTRA_DOCID";
    /**
     * Read in onCreate into mCallingType; when the extra is absent it defaults to
     * CALLING_TYPE_VIDEO.
     */
    public static final String EXTRA_CALLING_TYPE = "EXTRA_CALLING_TYPE";
    public static final int CALLING_TYPE_VIDEO = 256;
    public static final int CALLING_TYPE_VOICE = 257;
    public static final String EXTRA_CHANNEL_TIME = "EXTRA_CHANNEL_TIME";

    /**
     * Shared engine from MyApplication, set in setupRtcEngine. The toolbar listeners call it as
     * soon as initViews checks a box, so setupRtcEngine must run before initViews.
     */
    RtcEngine rtcEngine;
    private String vendorKey = "";
    private String channelId = "";
    private String userId = "";
    private String doctorId = "";
    private LinearLayout ll_toolbar_top, ll_toolbar_bottom;
    private FrameLayout fl_video_main, fl_video_auxiliary;
    private ProgressBar pb_progressBar;
    private RelativeLayout.LayoutParams layoutParams;
    private AlertDialog alertDialog;
    private TextView appNotification;
    private ImageView iv_hang_up;

    private Animation toolbar_share_in, toolbar_share_out;
    /**
     * True while the top toolbar and hang-up button are visible; a tap on the main frame flips it.
     */
    private boolean isShow = true;
    private boolean isMove = false;
    /**
     * True while the local preview fills the main frame and the remote video sits in the small
     * auxiliary frame; a tap on the auxiliary frame swaps them and flips this.
     */
    private boolean isVideoMain = true;
    private SurfaceView mLocalView;
    private SurfaceView mEmoteView;
    private Timer timer;
    /**
     * Remaining call seconds. onCreate overwrites the default from the "time" extra, the progress
     * bar uses it as its maximum, and each timer tick decrements it.
     */
    private int time = 600;
    private ACache mACache;
    /**
     * 通讯结束时间
     */
    private String endTime1;

    public static RoomActivity application;
    /**
     * Points at the most recently created room activity, assigned first thing in onCreate.
     */
    public static RoomActivity instance = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        setContentView(R.layout.activity_room);
        mACache = ACache.get(this);
        // Keeps the screen on for the whole call; both exit dialogs clear this flag before ending
        // the call.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mCallingType = getIntent().getIntExtra(EXTRA_CALLING_TYPE, CALLING_TYPE_VIDEO);
        // The "time" extra must be a decimal string, because Integer.parseInt throws
        // NumberFormatException on null or non-numeric text.
        time = Integer.parseInt(getIntent().getStringExtra("time"));
        hospId =  getIntent().getStringExtra("hospId");
        FULL(true);
        initAnimations();
        // The engine must exist before initViews, because setChecked there can fire listeners that
        // call rtcEngine. initViews must run before ensureLocalViewIsCreated, which adds the
        // preview to fl_video_main.
        setupRtcEngine();
        initViews();
        setupChannel();
        ensureLocalViewIsCreated();
        // When there is no network at start, this reuses the error path so the notification text
        // is replaced with the network error string.
        if (!NetworkConnectivityUtils.isConnectedToNetwork(getApplicationContext())) {
            onError(104);
        }
    }
    /**
     * Switches fullscreen on or off by setting or clearing FLAG_FULLSCREEN in the window
     * attributes, together with FLAG_LAYOUT_NO_LIMITS. onCreate only ever passes true.
     */
    void FULL(boolean enable) {
        if (enable) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(lp);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } else {
            WindowManager.LayoutParams attr = getWindow().getAttributes();
            attr.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(attr);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    /**
     * Loads the slide-in and slide-out animations that onUserInteraction plays when the top
     * toolbar is shown or hidden.
     */
    void initAnimations() {
        toolbar_share_in = AnimationUtils.loadAnimation(this, R.anim.video_toolbar_top_in);
        toolbar_share_out = AnimationUtils.loadAnimation(this, R.anim.video_toolbar_top_out);
    }

    /**
     * MyApplication creates the engine from the vendor key and hands it back. Registering this
     * activity routes engine callbacks to the overrides below, and onDestroy undoes that by
     * passing null.
     */
    void setupRtcEngine() {
        this.vendorKey = ApiHttpClient.APPKEY_SW;
        ((MyApplication) getApplication()).setRtcEngine(this.vendorKey);
        rtcEngine = ((MyApplication) getApplication()).getRtcEngine();
        ((MyApplication) getApplication()).setEngineEventHandlerActivity(this);
        rtcEngine.setChannelProfile(0);
        rtcEngine.setVideoProfile(50, false);
        rtcEngine.enableVideo();
    }

    void setupChannel() {
        // The channel name comes from the "room" extra. It is joined with a null token, empty
        // optional info and uid 0, and the uid actually used is logged in onJoinChannelSuccess.
        this.channelId = getIntent().getStringExtra("room");
        rtcEngine.joinChannel(null, channelId, "", 0);
        rtcEngine.enableWebSdkInteroperability(true);
    }

    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        return joinChannelResult;
    }
    int joinChannelResult;

    public int enableWebSdkInteroperability(boolean is) {
        return webSdkInteroperabilityResult;
    }
    int webSdkInteroperabilityResult;
    /**
     * Creates the local renderer only once. The null check makes repeat calls no-ops, which stops
     * the same view from being added to fl_video_main a second time, since a View can have only
     * one parent.
     */
    void ensureLocalViewIsCreated() {
        if (mLocalView == null) {
            mLocalView = rtcEngine.CreateRendererView(RoomActivity.this);
            fl_video_main.addView(mLocalView,
                    new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT));
            rtcEngine.enableVideo();
            rtcEngine.setupLocalVideo(new VideoCanvas(mLocalView));
        }
    }

    /**
     * Wires the four toolbar checkboxes to the engine and finds the frames, labels and progress
     * bar. It then locks the controls until the doctor's video arrives and stamps a provisional
     * start time.
     */
    void initViews() {
        muter = (CheckBox) findViewById(R.id.RoomActivity_toolbar_top_muter);
        final TextView tv_muter = (TextView) findViewById(R.id.RoomActivity_toolbar_top_muter_title);
        muter.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean mutes) {
                // Checked means muted; the label always names the action the next tap will
                // perform.
                rtcEngine.muteLocalAudioStream(mutes);
                tv_muter.setText(mutes ? "取消静音" : "静音");
            }
        });

        speaker = (CheckBox) findViewById(R.id.RoomActivity_toolbar_top_speaker);
        final TextView tv_speaker = (TextView) findViewById(R.id.RoomActivity_toolbar_top_speaker_title);
        speaker.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean usesSpeaker) {
                // Checked routes audio to the speakerphone, and unchecked routes it to the
                // earpiece.
                rtcEngine.setEnableSpeakerphone(usesSpeaker);
                tv_speaker.setText(usesSpeaker ? "使用听筒" : "打开扬声器");
            }
        });

        cameraEnabler = (CheckBox) findViewById(R.id.RoomActivity_toolbar_top_camera_enable);
        final TextView tv_cameraEnabler = (TextView) findViewById(R.id.RoomActivity_toolbar_top_camera_enable_title);
        cameraEnabler.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean disablesCamera) {
                // Checked turns the camera off by detaching the local canvas and muting the
                // outgoing video. Unchecking reattaches mLocalView and resumes sending.
                if (disablesCamera) {
                    rtcEngine.setupLocalVideo(new VideoCanvas(null));
                    rtcEngine.muteLocalVideoStream(true);
                } else {
                    rtcEngine.setupLocalVideo(new VideoCanvas(mLocalView));
                    rtcEngine.muteLocalVideoStream(false);
                }
                tv_cameraEnabler.setText(disablesCamera? "打开摄像头" : "关闭摄像头");
            }
        });

        cameraSwitch = (CheckBox) findViewById(R.id.RoomActivity_toolbar_top_camera_switch);
        final TextView tv_cameraSwitch = (TextView) findViewById(R.id.RoomActivity_toolbar_top_camera_switch_title);
        cameraSwitch.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean switches) {
                // Any change of checked state, in either direction, flips between the front and
                // back cameras, so the label stays the same.
                rtcEngine.switchCamera();
                tv_cameraSwitch.setText("切换摄像头");
            }
        });


        // setChecked fires a listener only when the state actually changes. With unchecked boxes
        // from the layout, only the speaker call below runs its listener, which turns on the
        // speakerphone.
        muter.setChecked(false);
        speaker.setChecked(true);
        cameraEnabler.setChecked(false);
        cameraSwitch.setChecked(false);
        ll_toolbar_top = (LinearLayout) findViewById(R.id.RoomActivity_toolbar_top);
        ll_toolbar_bottom = (LinearLayout) findViewById(R.id.RoomActivity_toolbar_bottom);
        pb_progressBar = (ProgressBar) findViewById(R.id.RoomActivity_toolbar_bottom_progressBar);
        pb_progressBar.setProgress(0);
        // The bar starts at 0 with maximum time, and the handler then sets progress to the
        // remaining seconds. With time 600, the bar reads 599 of 600 after the first tick.
        pb_progressBar.setMax(time);

        appNotification = (TextView) findViewById(R.id.RoomActivity_app_notification);
        iv_hang_up = (ImageView) findViewById(R.id.RoomActivity_hang_up);
        fl_video_main = (FrameLayout) findViewById(R.id.RoomActivity_video_view_main);
        fl_video_main.setOnClickListener(getViewClickListener());
        fl_video_auxiliary = (FrameLayout) findViewById(R.id.RoomActivity_video_view_auxiliary);
        fl_video_auxiliary.setOnClickListener(getViewClickListener());
        fl_video_auxiliary.setOnTouchListener(onVideoLayoutTouchListener);
        mDuration = (TextView) findViewById(R.id.RoomActivity_toolbar_bottom_time_long);
        mByteCounts = (TextView) findViewById(R.id.RoomActivity_toolbar_bottom_net_info);
        iv_hang_up.setOnClickListener(getViewClickListener());
        // The auxiliary frame and all four toggles stay inert until onFirstRemoteVideoDecoded
        // makes them clickable, so no swap or engine toggle happens before the remote view exists.
        fl_video_auxiliary.setClickable(false);
        showTips("等待医生接听");
        muter.setClickable(false);
        speaker.setClickable(false);
        cameraEnabler.setClickable(false);
        cameraSwitch.setClickable(false);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        // Provisional start time. onFirstRemoteVideoDecoded overwrites it, so if the call ends
        // before any remote video arrives, the stop request reports the time this screen was
        // built.
        statTime = formatter.format(curDate);
    }

    /**
     * Starts a countdown that ticks once a second after a one-second delay. Each tick hops from
     * the Timer thread to the UI thread, so time and the views are only ever touched there.
     */
    void setupTime() {
        TimerTask mTimerTask = new TimerTask() {
            @Override
            public void run() {
                RoomActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                            // At zero the end-of-call message goes out, and this tick still
                            // updates the bar and the label to 00:00. Later ticks see a negative
                            // value and return before touching anything.
                            time--;
                            if (time == 0) {
                                handler.sendEmptyMessage(2457);
                            } else if (time < 0) {
                                return;
                            }
                            handler.sendEmptyMessage(257);
                            // Shows hours only when at least an hour remains. For example, 3699
                            // gives "1:01:39" and 599 gives "09:59".
                            if (time >= 3600) {
                                mDuration.setText(String.format("%d:%02d:%02d", time / 3600, (time % 3600) / 60, (time % 60)));
                            } else {
                                mDuration.setText(String.format("%02d:%02d", (time % 3600) / 60, (time % 60)));
                            }
                    }
                });
            }
        };
        // Call start in epoch milliseconds, paired with endTime, which onBackPressed sets.
        statrTime = System.currentTimeMillis();
        Log.i("statr",statrTime+"");
        timer = new Timer();
        timer.schedule(mTimerTask, 1000, 1000);
    }

    /**
     * Handles clicks delivered by the base class's click listener. A tap on the main frame toggles
     * the toolbar, a tap on the small frame swaps the two videos, and the hang-up button asks for
     * confirmation.
     */
    @Override
    public void onUserInteraction(View view) {
        switch (view.getId()) {
            case R.id.RoomActivity_video_view_main:
                if (isShow) {
                    isShow = false;
                    // The visibility is changed before the animation starts, so the slide plays on
                    // the view in its new state.
                    ll_toolbar_top.setVisibility(View.GONE);
                    ll_toolbar_top.startAnimation(toolbar_share_out);
                    iv_hang_up.setVisibility(View.GONE);
                } else {
                    isShow = true;
                    ll_toolbar_top.setVisibility(View.VISIBLE);
                    ll_toolbar_top.startAnimation(toolbar_share_in);
                    iv_hang_up.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.RoomActivity_video_view_auxiliary:
                // Both views are removed from their current frames before being re-added, because
                // a View may have only one parent. The surface now in the small frame is then
                // raised to the media overlay layer so it draws above the full-size surface.
                if (isVideoMain) {
                    isVideoMain = false;
                    fl_video_auxiliary.removeView(mEmoteView);
                    fl_video_main.removeView(mLocalView);
                    fl_video_main.addView(mEmoteView,
                            new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                                    FrameLayout.LayoutParams.MATCH_PARENT));
                    fl_video_auxiliary.addView(mLocalView,
                            new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                                    FrameLayout.LayoutParams.MATCH_PARENT));
                    mEmoteView.setZOrderOnTop(false);
                    mEmoteView.setZOrderMediaOverlay(false);
                    mLocalView.setZOrderOnTop(true);
                    mLocalView.setZOrderMediaOverlay(true);
                } else {
                    isVideoMain = true;
                    fl_video_main.removeView(mEmoteView);
                    fl_video_auxiliary.removeView(mLocalView);
                    fl_video_auxiliary.addView(mEmoteView,
                            new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                                    FrameLayout.LayoutParams.MATCH_PARENT));
                    fl_video_main.addView(mLocalView,
                            new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                                    FrameLayout.LayoutParams.MATCH_PARENT));
                    mEmoteView.setZOrderOnTop(true);
                    mEmoteView.setZOrderMediaOverlay(true);
                    mLocalView.setZOrderOnTop(false);
                    mLocalView.setZOrderMediaOverlay(false);
                }
                break;
            case R.id.RoomActivity_hang_up:
                // Confirming stamps the end time, releases keep-screen-on and reports the call.
                // Cancelling, or the cancel listener, only closes the dialog and leaves the call
                // running.
                new AlertDialog.Builder(this).setCancelable(false)
                        .setMessage("是否要退出通讯界面?")
                        .setPositiveButton(getString(R.string.error_confirm), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                Date curDate = new Date(System.currentTimeMillis());//获取当前时间
                                endTime1 = formatter.format(curDate);
                                Logger.e("结束时间：" + statTime);
                                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                                // The activity is closed by endVideo once the server replies.
                                endVideo();
                                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialogInterface) {
                                dialogInterface.dismiss();
                            }
                        })
                        .show();
                break;
            default:
                super.onUserInteraction(view);
                break;
        }
    }

    /**
     * 显示消息通知
     *
     * @param tips : 消息内容
     */
    private void showTips(String tips) {
        // Fades the notification in over 200 ms and leaves it visible until hiddenTips is called.
        appNotification.setText(tips);
        appNotification.animate().alpha(1.0f)
                .setInterpolator(new DecelerateInterpolator())
                .setDuration(200)
                .start();
    }

    /**
     * 显示指定时长的消息通知
     *
     * @param tips     : 消息内容
     * @param showTime : 显示时长
     */
    private void showTips(String tips, long showTime) {
        // Same fade-in as the one-argument version, followed by a scheduled fade-out after
        // showTime milliseconds.
        appNotification.setText(tips);
        appNotification.animate()
                .alpha(1.0f)
                .setInterpolator(new DecelerateInterpolator())
                .setDuration(200)
                .start();
        hiddenTips(showTime);
    }

    /**
     * 隐藏消息通知
     */
    private void hiddenTips(long time) {
        // After the delay, fades the notification to fully transparent over 500 ms. The text stays
        // set, so a later showTips only has to restore the alpha.
        appNotification.postDelayed(new Runnable() {
            @Override
            public void run() {
                appNotification.animate()
                        .alpha(0f)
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

    private CheckBox muter, speaker, cameraEnabler, cameraSwitch;

    private int mCallingType;
    private long mDownTime;
    private long mUpTime;
    private long mLocalX;
    private long mLocalY;
    private float mViewX;
    private float mViewY;
    private TextView mDuration;
    private TextView mByteCounts;
    private boolean isLocalVideoFullScreen;
    private boolean isToolBarHidden;
    /**
     * Cumulative byte counts and duration from the previous stats callback, kept so that
     * onUpdateSessionStats can show the rate for the interval rather than the whole call.
     */
    private int mLastRxBytes = 0;
    private int mLastTxBytes = 0;
    private int mLastDuration = 0;
    private int mUID;
    private long statrTime = 0, endTime = 0;

    /**
     * Lets the user drag the small video frame. On down it records the raw finger position and the
     * view position, on move it offsets the view by the finger's travel, and on release it may
     * slide the frame back inside its parent.
     */
    View.OnTouchListener onVideoLayoutTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            int x = (int) motionEvent.getRawX();
            int y = (int) motionEvent.getRawY();

            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mLocalX = x;
                    mLocalY = y;
                    // The view position is saved at touch-down, so each move adds the total finger
                    // travel to the starting point instead of accumulating deltas.
                    mViewX = view.getX();
                    mViewY = view.getY();
                    mDownTime = System.currentTimeMillis();
                    break;
                case MotionEvent.ACTION_MOVE:
                    view.setX(mViewX + (x - mLocalX));
                    view.setY(mViewY + (y - mLocalY));
                    break;
                case MotionEvent.ACTION_UP:
                    mUpTime = System.currentTimeMillis();
                    // Any press longer than 100 ms counts as a drag, whatever the distance.
                    // Returning true then consumes the release so no click fires, while a shorter
                    // press returns false and the click swaps the videos.
                    boolean isMove = (mUpTime - mDownTime) > 100;
                    if (isMove) {
                        ViewGroup temp = (ViewGroup) view.getParent();
                        float groupWidth = temp.getWidth();
                        float groupHeight = temp.getHeight();
                        float viewWidth = view.getWidth();
                        float viewHeight = view.getHeight();
                        float currX = view.getX();
                        float currY = view.getY();

                        boolean isOverRight = (currX + viewWidth) > groupWidth;
                        boolean isOverLeft = currX < 0;
                        boolean isOverBottom = (currY + viewHeight) > groupHeight;
                        boolean isOverTop = currY < 0;

                        // While the toolbars are visible, the vertical limits use the toolbar
                        // heights. A frame whose top lies under the top toolbar snaps to Y 0, and
                        // one reaching into the bottom toolbar snaps above it.
                        boolean isOverToolBarBottom = (currY + viewHeight) > (groupHeight - ll_toolbar_bottom.getHeight());
                        boolean isOverToolBarTop = currY < ll_toolbar_top.getHeight();
                        PropertyValuesHolder left = null, right = null, top = null, bottom = null;
                        if (isToolBarHidden) {
                            if (isOverLeft) {
                                left = PropertyValuesHolder.ofFloat("X", currX, 0f);
                            }
                            if (isOverRight) {
                                right = PropertyValuesHolder.ofFloat("X", currX, groupWidth - viewWidth);
                            }
                            if (isOverTop) {
                                top = PropertyValuesHolder.ofFloat("Y", currY, 0f);
                            }
                            if (isOverBottom) {
                                // The target keeps the frame's bottom edge on the parent's bottom
                                // edge. For example, a 1920 px parent and a 480 px frame give Y
                                // 1440.
                                bottom = PropertyValuesHolder.ofFloat("Y", currY, groupHeight - viewHeight);
                            }
                        } else {
                            if (isOverLeft) {
                                left = PropertyValuesHolder.ofFloat("X", currX, 0f);
                            }
                            if (isOverRight) {
                                right = PropertyValuesHolder.ofFloat("X", currX, groupWidth - viewWidth);
                            }
                            if (isOverToolBarTop) {
                                top = PropertyValuesHolder.ofFloat("Y", currY, 0f);
                            }
                            if (isOverToolBarBottom) {
                                // The bottom toolbar's height is also subtracted. For example, a
                                // 1920 px parent, a 480 px frame and a 120 px toolbar give Y 1320.
                                bottom = PropertyValuesHolder.ofFloat("Y", currY, groupHeight - viewHeight - ll_toolbar_bottom.getHeight());
                            }
                        }
                        // Each out-of-bounds edge gets its own 500 ms animator on
                        // fl_video_auxiliary, so a corner overshoot moves the frame back on both
                        // axes at once.
                        if (left != null) {
                            ObjectAnimator.ofPropertyValuesHolder(fl_video_auxiliary, left).setDuration(500).start();
                        }
                        if (right != null) {
                            ObjectAnimator.ofPropertyValuesHolder(fl_video_auxiliary, right).setDuration(500).start();
                        }
                        if (top != null) {
                            ObjectAnimator.ofPropertyValuesHolder(fl_video_auxiliary, top).setDuration(500).start();
                        }
                        if (bottom != null) {
                            ObjectAnimator.ofPropertyValuesHolder(fl_video_auxiliary, bottom).setDuration(500).start();
                        }
                    }
                    return isMove;
            }
            // Down and move return false so the frame's own touch handling still sees the gesture,
            // which lets a short tap reach the click listener.
            return false;
        }
    };

    /**
     * Created while the activity is constructed on the main thread, so messages are handled on the
     * UI thread. Message 257 refreshes the progress bar; message 2457 stops the timer, closes the
     * room, stamps the end time, reports the call and forwards 2457 to MyApplication's handler.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 257:
                    pb_progressBar.setProgress(time);
                    break;
                case 2457:
                    timer.cancel();
                    onBackPressed();
                    endTime1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                    endVideo();
                    MyApplication.getInstance().getMhandler().sendEmptyMessage(2457);
                    break;
            }
        }
    };

    /**
     * Exposes the handler so other code can post the same message codes to this room.
     */
    public Handler getMhandler() {
        return handler;
    }

    @Override
    public void onUpdateSessionStats(final IRtcEngineEventHandler.RtcStats stats) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Shows the transfer rate since the last callback as kilobytes divided by elapsed
                // seconds plus one, in integer arithmetic; the plus one prevents division by zero
                // when the duration has not advanced. For example, from zero up to 200000 sent,
                // 300000 received and 2 s gives 488 / 3, shown as "162KB/s".
                mByteCounts.setText(((stats.txBytes + stats.rxBytes - mLastTxBytes - mLastRxBytes) / 1024) / (stats.totalDuration - mLastDuration + 1) + "KB/s");
                mLastRxBytes = stats.rxBytes;
                mLastTxBytes = stats.txBytes;
                mLastDuration = stats.totalDuration;
            }
        });
    }

    /**
     * Runs when the doctor's first video frame is decoded. It starts the countdown, fades the
     * waiting tip after 300 ms, restamps statTime as the real start and unlocks the controls, then
     * builds the remote view on the UI thread.
     */
    @Override
    public synchronized void onFirstRemoteVideoDecoded(final int uid, int width, int height, int elapsed) {
        log("onFirstRemoteVideoDecoded: uid: " + uid + ", width: " + width + ", height: " + height);
        this.setupTime();
        this.hiddenTips(300);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        statTime = formatter.format(curDate);
        Logger.e("开始时间：" + statTime);
        fl_video_auxiliary.setClickable(true);
        muter.setClickable(true);
        speaker.setClickable(true);
        cameraEnabler.setClickable(true);
        cameraSwitch.setClickable(true);
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mEmoteView = RtcEngine.CreateRendererView(getApplicationContext());
                fl_video_auxiliary.addView(mEmoteView, new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
                ));
                // The remote view goes in the small frame on the media overlay layer so it draws
                // above the full-size local surface beneath it.
                mEmoteView.setZOrderOnTop(true);
                mEmoteView.setZOrderMediaOverlay(true);
                rtcEngine.enableVideo();
                // mUID keeps the remote uid. If binding the remote canvas returns a negative code,
                // one retry is posted 500 ms later on the main thread, because this Handler is
                // created inside the UI-thread runnable.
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
        Logger.e(channel + "\n" + uid + "\n" + elapsed);
    }

    @Override
    public synchronized void onUserJoined(final int uid, int elapsed) {
        Logger.e("onUserJoined: uid: " + uid);
    }

    /**
     * Calls that arrive while finishing, or before initViews has set up the frame, are ignored.
     */
    @Override
    public void onUserOffline(final int uid) {
        log("onUserOffline: uid: " + uid);
        if (isFinishing()) {
            return;
        }
        if (fl_video_auxiliary == null) return;

        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // After removeAllViews the child count is zero, so the room closes whenever the
                // remote user leaves. This path notifies MyApplication with 2457 but does not call
                // endVideo, so no stop request is sent from here.
                fl_video_auxiliary.removeAllViews();
                if (fl_video_auxiliary.getChildCount() == 0) {
                    onBackPressed();
                    MyApplication.getInstance().getMhandler().sendEmptyMessage(2457);
                }
            }
        });
    }

    /**
     * Also dismisses the error dialog, if one was created, when the activity closes.
     */
    public void finish() {
        super.finish();

        if (alertDialog != null) alertDialog.dismiss();
    }

    /**
     * Fires after the engine confirms leaveChannel, whether from onBackPressed or from the error
     * dialog, and closes the screen. Any exception during finish is only printed.
     */
    @Override
    public void onLeaveChannel(IRtcEngineEventHandler.RtcStats stats) {
        try {
            this.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUserMuteVideo(final int uid, final boolean muted) {
        log("onUserMuteVideo uid: " + uid + ", muted: " + muted);
        if (isFinishing()) {
            return;
        }
        if (fl_video_auxiliary == null) return;

        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    /**
     * Ignored once finishing. Error 101 shows a single non-cancelable dialog, and the null check
     * stops repeated errors from stacking dialogs; confirming it leaves the channel, which then
     * finishes through onLeaveChannel. Error 104 replaces the notification text. Other codes are
     * ignored.
     */
    @Override
    public synchronized void onError(int err) {
        if (this.isFinishing()) {
            return;
        }

        if (101 == err) {
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (alertDialog == null) {
                        alertDialog = new AlertDialog.Builder(RoomActivity.this)
                                .setCancelable(false)
                                .setMessage(getString(R.string.error_101))
                                .setPositiveButton(getString(R.string.error_confirm), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();

                                        rtcEngine.leaveChannel();
                                    }
                                }).setOnCancelListener(new DialogInterface.OnCancelListener() {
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
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    TextView notifyTV = ((TextView) findViewById(R.id.RoomActivity_app_notification));
                    notifyTV.setText(R.string.network_error);
                }
            });
        }
    }

    /**
     * Formats a byte count using powers of 1000 (si) or 1024. The exponent is the integer part of
     * the logarithm in that base and picks the prefix letter. For example, 1500 with si gives "1.5
     * kB" and 1536 without gives "1.5 KiB"; values below the unit, including negatives, return
     * early as "N B".
     */
    public static String humanReadableByteCount(long bytes, boolean si) {
        int unit = si ? 1000 : 1024;
        if (bytes < unit) return bytes + " B";
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        String pre = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (si ? "" : "i");
        return String.format("%.1f %sB", bytes / Math.pow(unit, exp), pre);
    }

    /**
     * Cancels the countdown so no tick runs after teardown, and unregisters this activity so
     * MyApplication stops routing engine callbacks to it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != timer) {
            timer.cancel();
        }
        ((MyApplication) getApplication()).setEngineEventHandlerActivity(null);
        onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * 结束视频
     */
    private void endVideo() {
        // Reads start and end times that the calling exit path sets just before calling this.
        Logger.e("结束获取数据字段：" + getIntent().getStringExtra("DOCID") + "-----" + statTime + "-------" + endTime1);
        // Every outcome (network failure, a non-200 code or success) closes the room through
        // MyApplication once the server replies.
        Api.stopVideo(getIntent().getStringExtra("orderId"), hospId, statTime, endTime1, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Logger.e(error_msg);
                MyApplication.getInteance().finishActivity(RoomActivity.this);
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse response) {
                if (response.getCode() == 200) {
                    Logger.json(response.getData());
                    MyApplication.getInteance().finishActivity(RoomActivity.this);
                } else {
                    Logger.e(response.getMessage());
                    MyApplication.getInteance().finishActivity(RoomActivity.this);
                }
            }
        }, this);
    }

    private String hospId;
    /**
     * Set first in initViews and again when the first remote frame is decoded; both exit dialogs
     * and the timeout read it when reporting the call.
     */
    private String statTime;

    /**
     * 监听返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is the back key. It is consumed here, so only the dialog handles it.
        if (keyCode == 4) {
            // Unlike the hang-up button, confirming here first leaves the channel and closes the
            // room through onBackPressed, then stamps the end time, reports the call and destroys
            // the engine.
            new AlertDialog.Builder(this).setCancelable(false)
                    .setMessage("是否要退出通讯界面?")
                    .setPositiveButton(getString(R.string.error_confirm), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            onBackPressed();
                            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            Date curDate = new Date(System.currentTimeMillis());//获取当前时间
                            endTime1 = formatter.format(curDate);
                            Logger.e("结束时间：" + statTime);
                            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                            endVideo();
                            rtcEngine.destroy();
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    dialogInterface.dismiss();
                }
            })
                    .show();
            return true;
        }
        // Keys other than back get the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour and does not call super. It records the end in
        // milliseconds, leaves the channel and asks MyApplication to close this activity, and
        // onLeaveChannel later calls finish as well.
        endTime = System.currentTimeMillis();
        rtcEngine.leaveChannel();
        MyApplication.getInteance().finishActivity(this);
    }
}
