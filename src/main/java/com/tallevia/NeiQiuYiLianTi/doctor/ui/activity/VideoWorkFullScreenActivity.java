/*
 * Runs the full-screen view of a video call that is already joined on the shared RTC engine. It
 * reads the user ids, the remaining and total call time and the on-screen bounds of the caller's
 * small video window from the launching Intent. It binds the local and remote streams to two
 * renderer views and grows the layout out of those bounds. A countdown drives the progress bar.
 * The small overlay can be dragged, the toolbars toggled and the two streams swapped. Engine
 * callbacks update the network rate, bind a joining peer or close the page, and leaving returns a
 * flag plus the remaining time as the activity result.
 */
package com.tallevia.NeiQiuYiLianTi.doctor.ui.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.application.MyApplication;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ACache;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.video.BaseEngineEventHandlerActivity;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;

/**
 * Receives engine events because onCreate registers this instance with MyApplication as the engine
 * event handler activity.
 */
public class VideoWorkFullScreenActivity extends BaseEngineEventHandlerActivity {

    /**
     * The engine comes from MyApplication and is not created here, so binding, swapping and
     * leaving the channel all act on that shared instance.
     */
    private RtcEngine rtcEngine;
    /**
     * Always sits in the secondary (small) container; after a swap it shows the remote stream
     * instead of the local one.
     */
    private SurfaceView mLocalView;
    /**
     * Always sits in the main (full-size) container; which stream it shows depends on
     * isLocalVideoFullScreen.
     */
    private SurfaceView mEmoteView;

    /**
     * Flipped only by a click on the small window; onUserJoined reads it to pick the view for a
     * newly joined remote stream.
     */
    private boolean isLocalVideoFullScreen;//视频是否全屏，true为本地视频全屏，false为对方视频全屏
    /**
     * Besides the click toggle, the drag clamp reads this to decide whether the window may cover
     * the toolbar areas.
     */
    private boolean isToolBarHidden;//控制栏是否隐藏
    /**
     * Set on ACTION_DOWN and used on every ACTION_MOVE as the base the finger offset is added to.
     */
    private float mViewX, mViewY;//按下时View的坐标
    private long mLocalX, mLocalY;//点击的点在屏幕坐标
    /**
     * Only their difference is used, to tell a drag (over 100 ms) from a tap.
     */
    private long mDownTime, mUpTime;//按下down   松开up事件
    /**
     * These three hold the previous session stats, so each rate update measures only the bytes and
     * seconds since the last one.
     */
    private int mLastRxBytes = 0;//上次接收的字节数
    private int mLastTxBytes = 0;//上次发送的字节数
    private int mLastDuration = 0;//上次通话持续的时间

    /**
     * Defaults to 0 when the caller passes no extra.
     */
    private int optionalUid;//本地流uid
    /**
     * 0 means no peer has joined yet; onUserJoined replaces it.
     */
    private int remoteUid;
    private int userRoomId;//加入房间的用户uid
    /**
     * Milliseconds, lowered by 1000 on each countdown tick and returned to the caller as
     * "currentTime".
     */
    private long videoCurrentTime;//视频当前剩余时间
    /**
     * Milliseconds; used as the progress bar maximum and compared with videoCurrentTime to decide
     * when the countdown starts.
     */
    private long videoTime;//视频总时间
    private CountDownTimer countDownTimer;

    /**
     * Assigned in onCreate so other code can reach the running page.
     */
    public static VideoWorkFullScreenActivity instence;//视频房间页面实例

    /**
     * Offset of the small window from the root layout's screen position, computed once in the
     * pre-draw pass and shared by the enter and exit animations.
     */
    private int mLeft, mTop;
    /**
     * Ratio of the small window's size to the root layout's size, used as the start scale on entry
     * and the end scale on exit.
     */
    private float mScaleX, mScaleY;

    private ACache mACache;

    public static final int REQUSETCODE = 0x9999;
    /**
     * Key under which the result Intent carries FLAG_SHRINK or FLAG_CLOSE.
     */
    public static final String REQUSETFLAG = "REQUSETFLAG";
    public static final String FLAG_SHRINK = "FLAG_SHRINK";
    public static final String FLAG_CLOSE = "FLAG_CLOSE";

    @BindView(R.id.activity_work_video_full_screen)
    FrameLayout activityWorkVideoFullScreen;
    @BindView(R.id.action_video_work_full_videoMain)
    RelativeLayout actionVideoWorkFullVideoMain;
    @BindView(R.id.action_video_work_full_videoSecondary)
    RelativeLayout actionVideoWorkFullVideoSecondary;
    @BindView(R.id.activity_work_video_full_screen_toolbar_top_progressBar)
    ProgressBar activityWorkVideoFullScreenToolbarTopProgressBar;
    @BindView(R.id.activity_work_video_full_screen_toolbar_top_time_long)
    TextView activityWorkVideoFullScreenToolbarTopTimeLong;
    @BindView(R.id.activity_work_video_full_screen_toolbar_top_net_info)
    TextView activityWorkVideoFullScreenToolbarTopNetInfo;
    @BindView(R.id.activity_work_video_full_screen_toolbar_top)
    LinearLayout activityWorkVideoFullScreenToolbarTop;
    @BindView(R.id.activity_work_video_full_screen_toolbar_bottom_cameras_witch)
    CheckBox activityWorkVideoFullScreenToolbarBottomCamerasWitch;
    @BindView(R.id.activity_work_video_full_screen_toolbar_bottom_screen_shrink)
    ImageView activityWorkVideoFullScreenToolbarBottomScreenShrink;
    @BindView(R.id.activity_work_video_full_screen_toolbar_bottom_hang_up)
    ImageView activityWorkVideoFullScreenToolbarBottomHangUp;
    @BindView(R.id.activity_work_video_full_screen_toolbar_bottom)
    LinearLayout activityWorkVideoFullScreenToolbarBottom;
    @BindView(R.id.action_video_work_full_tips)
    TextView actionVideoWorkFullTips;

    /**
     * With true, adds the fullscreen flag and lets the layout extend past the system bars; with
     * false, removes both. Only the true path is used here.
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


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content must be set and ButterKnife bound before initData, which uses every bound view.
        setContentView(R.layout.activity_video_work_full_screen);
        ButterKnife.bind(this);

        mACache = ACache.get(this);
        instence = this;
        rtcEngine = MyApplication.getInstance().getRtcEngine();
        // After this call the engine callbacks below (join, offline, first frame, stats) are
        // routed to this activity.
        MyApplication.getInstance().setEngineEventHandlerActivity(this);
        // Set before the first layout pass, so the pre-draw measurement in initData sees the
        // fullscreen window size.
        FULL(true);

        initData();
    }

    @OnClick({R.id.action_video_work_full_videoMain, R.id.action_video_work_full_videoSecondary,
            R.id.activity_work_video_full_screen_toolbar_bottom_hang_up, R.id.activity_work_video_full_screen_toolbar_bottom_screen_shrink})

    public void onViewClicked(View view) {
        // Clicks on the main video toggle the toolbars, clicks on the small video swap the
        // streams, and the two toolbar buttons leave with a shrink or close flag.
        switch (view.getId()) {
            case R.id.action_video_work_full_videoMain:
                // The flag is flipped after the animation starts; both animation methods read
                // current heights and positions, not the flag.
                if (isToolBarHidden) {
                    showToolBar();
                    isToolBarHidden = !isToolBarHidden;
                } else {
                    hiddenToolBar();
                    isToolBarHidden = !isToolBarHidden;
                }
                break;
            case R.id.activity_work_video_full_screen_toolbar_bottom_screen_shrink:
                /**
                 * 点击小屏
                 */
                backSmallVideoActivity(FLAG_SHRINK);
                break;
            // Unlike shrink, hang up finishes at once with no exit animation.
            case R.id.activity_work_video_full_screen_toolbar_bottom_hang_up:
                /**
                 * 点击挂断
                 */
                backSmallVideoActivity(FLAG_CLOSE);
                break;
            // The containers never move; only the streams bound to their views are exchanged, so
            // the local view stays on top in either state.
            case R.id.action_video_work_full_videoSecondary:
                if (!isLocalVideoFullScreen) {
                    // Both bindings are cleared first so neither stream stays attached to its old
                    // view when it is rebound to the other one.
                    cleanVideoViewBind();
                    rtcEngine.setupLocalVideo(new VideoCanvas(mEmoteView, 3, optionalUid));
                    rtcEngine.setupRemoteVideo(new VideoCanvas(mLocalView, 3, remoteUid));
                    mLocalView.setZOrderOnTop(true);
                    mLocalView.setZOrderMediaOverlay(true);
                    isLocalVideoFullScreen = !isLocalVideoFullScreen;
                } else {
                    cleanVideoViewBind();
                    rtcEngine.setupLocalVideo(new VideoCanvas(mLocalView, 3, optionalUid));
                    rtcEngine.setupRemoteVideo(new VideoCanvas(mEmoteView, 3, remoteUid));
                    mLocalView.setZOrderOnTop(true);
                    mLocalView.setZOrderMediaOverlay(true);//设置本地视频小窗口置顶
                    isLocalVideoFullScreen = !isLocalVideoFullScreen;
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops further ticks from touching views or calling exitVideoRoom after the page is gone.
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    /**
     * Reads the Intent, builds and binds the renderer views, arms the entry animation and sets up
     * the countdown; it must run after the views are bound.
     */
    private void initData() {
        /**
         * 控制CheckBox开关行为
         */
        activityWorkVideoFullScreenToolbarBottomCamerasWitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    showTips("切换后置摄像头成功", 2000);
                } else {
                    showTips("切换前置摄像头成功", 2000);
                }
                rtcEngine.switchCamera();
            }
        });
        /**
         * 获取相关数据，初始化View布局
         */
        optionalUid = getIntent().getIntExtra(VideoWorkActivity.OPTIONALUID, 0);
        remoteUid = getIntent().getIntExtra(VideoWorkActivity.REMOTEUID, 0);
        // Both times are in milliseconds because they feed CountDownTimer directly.
        videoCurrentTime = getIntent().getLongExtra("currentTime", 0);
        videoTime = getIntent().getLongExtra("videoTime", 0);

        /**
         * 获取初始的位置
         */
        final int left = getIntent().getIntExtra("locationX", 0);
        final int top = getIntent().getIntExtra("locationY", 0);
        final int width = getIntent().getIntExtra("width", 0);
        final int height = getIntent().getIntExtra("height", 0);

        // Sizes and the root's screen position are only known after layout, so they are read in
        // the first pre-draw; the listener removes itself so this runs once. Example: window at
        // (600, 100) sized 300x400 and root at (0, 0) sized 1080x1920 give mLeft 600, mTop 100,
        // mScaleX about 0.278, mScaleY about 0.208. Returning true lets that frame draw with the
        // start transform applied.
        activityWorkVideoFullScreen.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                activityWorkVideoFullScreen.getViewTreeObserver().removeOnPreDrawListener(this);

                int[] screenLocation = new int[2];
                activityWorkVideoFullScreen.getLocationOnScreen(screenLocation);
                mLeft = left - screenLocation[0];
                mTop = top - screenLocation[1];

                // A width or height extra of 0 gives a scale of 0, so the page then grows from a
                // single point.
                mScaleX = width * 1.0f / activityWorkVideoFullScreen.getWidth();
                mScaleY = height * 1.0f / activityWorkVideoFullScreen.getHeight();
                activityEnterAnim();
                return true;
            }
        });

        // Renderer views are created only when not yet set.
        if (mEmoteView == null)
            mEmoteView = RtcEngine.CreateRendererView(this);
        if (mLocalView == null)
            mLocalView = RtcEngine.CreateRendererView(this);
        /**
         * 将获取到的本地流和远程流放入对应的layout
         */
        actionVideoWorkFullVideoMain.addView(mEmoteView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        actionVideoWorkFullVideoSecondary.addView(mLocalView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // This color stays on the main view until the entry animation ends and turns it
        // transparent.
        mEmoteView.setBackgroundResource(R.color.help_view);

        // Both SurfaceViews would otherwise compete in the same layer; this keeps the small one
        // drawn above the full-size one.
        mLocalView.setZOrderOnTop(true);
        mLocalView.setZOrderMediaOverlay(true);//设置本地视频小窗口置顶
        // Hidden while the root scales up; activityEnterAnim shows them when its animation ends.
        mLocalView.setVisibility(View.INVISIBLE);
        mEmoteView.setVisibility(View.INVISIBLE);

        // A nonzero remoteUid means the peer is already in the channel, so both streams are bound
        // now; otherwise only the local stream is bound, and onUserJoined binds the remote one
        // later.
        if (remoteUid != 0) {
            /**
             * 设置mEmoteView为远程视图
             */
            rtcEngine.setupRemoteVideo(new VideoCanvas(mEmoteView, 3, remoteUid));
            /**
             * 设置mLocalView为本地视图
             */
            rtcEngine.setupLocalVideo(new VideoCanvas(mLocalView, 3, optionalUid));


        } else {
            /**
             * 设置mLocalView为本地视图
             */
            rtcEngine.setupLocalVideo(new VideoCanvas(mLocalView, 3, optionalUid));
            showTips("等待咨询人员加入", 3000);
        }
        // Only the small container is draggable; its click still swaps the streams because the
        // listener does not consume short taps.
        actionVideoWorkFullVideoSecondary.setOnTouchListener(onVideoLayoutTouchListener);


        // Progress shows remaining time out of the total; both are cast to int, so they must fit
        // in an int of milliseconds.
        activityWorkVideoFullScreenToolbarTopProgressBar.setMax((int) videoTime);
        activityWorkVideoFullScreenToolbarTopProgressBar.setProgress((int) videoCurrentTime);

        /**
         * 视话时间控制
         */
        countDownTimer = new CountDownTimer(videoCurrentTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                videoCurrentTime -= 1000;
                activityWorkVideoFullScreenToolbarTopProgressBar.setProgress((int) videoCurrentTime - 1000);
                // Seconds shown are one less than what remains. Example: videoCurrentTime
                // 3,725,000 gives 3724, so 3724 / 3600 = 1 hour, 124 / 60 = 2 minutes, 4 seconds,
                // and the text is "1:02:04"; 90,000 gives 89 and "01:29".
                long time = (videoCurrentTime / 1000) - 1;

                if (time >= 3600) {
                    activityWorkVideoFullScreenToolbarTopTimeLong.setText(String.format("%d:%02d:%02d", time / 3600, (time % 3600) / 60, time % 60));

                } else {
                    activityWorkVideoFullScreenToolbarTopTimeLong.setText(String.format("%02d:%02d", (time % 3600) / 60, time % 60));
                }
            }

            @Override
            public void onFinish() {
                /**
                 * 时间结束，退出房间
                 */
                exitVideoRoom();
                ToastUtils.showToast(VideoWorkFullScreenActivity.this, getString(R.string.video_work_outTime_tips));
            }
        };
        // Starts right away only if part of the call has already elapsed; when remaining equals
        // total, onFirstRemoteVideoDecoded starts it at the first remote frame.
        if (videoCurrentTime < videoTime)
            countDownTimer.start();
    }


    /**
     * 隐藏工具栏
     */
    private void hiddenToolBar() {
        /**
         * 获取控制栏的动画对象
         */
        PropertyValuesHolder toolbar_top_pvhY = PropertyValuesHolder.ofFloat("translationY", 0, -activityWorkVideoFullScreenToolbarTop.getHeight());
        PropertyValuesHolder toolbar_top_pvhAlpha = PropertyValuesHolder.ofFloat("alpha", 1.0f, 0f);
        PropertyValuesHolder toolbar_bottom_pvhY = PropertyValuesHolder.ofFloat("translationY", 0, activityWorkVideoFullScreenToolbarBottom.getHeight());
        PropertyValuesHolder toolbar_bottom_pvhAlpha = PropertyValuesHolder.ofFloat("alpha", 1.0f, 0f);

        PropertyValuesHolder pvhTop = null;
        PropertyValuesHolder pvhBottom = null;

        // Example: top bar 120 high and window at Y 120 means it touches the bar, so it animates
        // to Y 0.
        if (actionVideoWorkFullVideoSecondary.getY() <= activityWorkVideoFullScreenToolbarTop.getHeight()) {
            pvhTop =
                    PropertyValuesHolder.ofFloat("Y",
                            actionVideoWorkFullVideoSecondary.getY(), 0);
        }
        // A window whose bottom edge reaches into the bottom bar area is moved so its bottom meets
        // the root's bottom edge.
        if (actionVideoWorkFullVideoSecondary.getY() + actionVideoWorkFullVideoSecondary.getHeight() >= activityWorkVideoFullScreen.getHeight() - activityWorkVideoFullScreenToolbarBottom.getHeight()) {
            pvhBottom =
                    PropertyValuesHolder.ofFloat("Y",
                            actionVideoWorkFullVideoSecondary.getY(), activityWorkVideoFullScreen.getHeight() - actionVideoWorkFullVideoSecondary.getHeight());
        }
        if (pvhTop != null) {
            ObjectAnimator.ofPropertyValuesHolder(actionVideoWorkFullVideoSecondary, pvhTop).setDuration(500).start();
        }
        if (pvhBottom != null) {
            ObjectAnimator.ofPropertyValuesHolder(actionVideoWorkFullVideoSecondary, pvhBottom).setDuration(500).start();
        }

        ObjectAnimator.ofPropertyValuesHolder(activityWorkVideoFullScreenToolbarTop, toolbar_top_pvhY, toolbar_top_pvhAlpha).setDuration(500).start();
        ObjectAnimator.ofPropertyValuesHolder(activityWorkVideoFullScreenToolbarBottom, toolbar_bottom_pvhY, toolbar_bottom_pvhAlpha).setDuration(500).start();

    }

    /**
     * 显示工具栏
     */
    private void showToolBar() {
        /**
         * 获取控制栏的动画对象
         */
        PropertyValuesHolder toolbar_top_pvhY = PropertyValuesHolder.ofFloat("translationY", -activityWorkVideoFullScreenToolbarTop.getHeight(), 0);
        PropertyValuesHolder toolbar_top_pvhAlpha = PropertyValuesHolder.ofFloat("alpha", 0f, 1.0f);
        PropertyValuesHolder toolbar_bottom_pvhY = PropertyValuesHolder.ofFloat("translationY", activityWorkVideoFullScreenToolbarBottom.getHeight(), 0);
        PropertyValuesHolder toolbar_bottom_pvhAlpha = PropertyValuesHolder.ofFloat("alpha", 0f, 1.0f);

        PropertyValuesHolder pvhTop = null;
        PropertyValuesHolder pvhBottom = null;

        // Example: a window at Y 0 with a top bar 120 high moves to Y 120, just below the bar.
        if (actionVideoWorkFullVideoSecondary.getY() <= activityWorkVideoFullScreenToolbarTop.getHeight()) {
            pvhTop =
                    PropertyValuesHolder.ofFloat("Y",
                            actionVideoWorkFullVideoSecondary.getY(), activityWorkVideoFullScreenToolbarTop.getHeight());
        }
        // Moves the window up by however much it would overlap the bottom bar. Example: root 1920,
        // bar 150, window 400 high at Y 1520 leaves a gap of 0, so it moves to 1520 - 150 = 1370
        // and its bottom meets the bar at 1770.
        if (actionVideoWorkFullVideoSecondary.getY() + actionVideoWorkFullVideoSecondary.getHeight() >= activityWorkVideoFullScreen.getHeight() - activityWorkVideoFullScreenToolbarBottom.getHeight()) {
            pvhBottom =
                    PropertyValuesHolder.ofFloat("Y",
                            actionVideoWorkFullVideoSecondary.getY(), actionVideoWorkFullVideoSecondary.getY() - (activityWorkVideoFullScreenToolbarBottom.getHeight() -
                                    (activityWorkVideoFullScreen.getHeight() - actionVideoWorkFullVideoSecondary.getY() - actionVideoWorkFullVideoSecondary.getHeight())));

        }
        if (pvhTop != null) {
            ObjectAnimator.ofPropertyValuesHolder(actionVideoWorkFullVideoSecondary, pvhTop).setDuration(500).start();
        }
        if (pvhBottom != null) {
            ObjectAnimator.ofPropertyValuesHolder(actionVideoWorkFullVideoSecondary, pvhBottom).setDuration(500).start();
        }
        ObjectAnimator.ofPropertyValuesHolder(activityWorkVideoFullScreenToolbarTop, toolbar_top_pvhY, toolbar_top_pvhAlpha).setDuration(500).start();
        ObjectAnimator.ofPropertyValuesHolder(activityWorkVideoFullScreenToolbarBottom, toolbar_bottom_pvhY, toolbar_bottom_pvhAlpha).setDuration(500).start();
    }


    /**
     * 视频窗口拖动关键代码
     */
    View.OnTouchListener onVideoLayoutTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int x = (int) event.getRawX();
            int y = (int) event.getRawY();
            // Only the UP branch can return true; DOWN and MOVE fall through to false, so the
            // view's own touch handling still sees them.
            boolean isMove = false;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    /**
                     * 记录按下时 整个屏幕的坐标x ，y
                     */
                    mLocalX = x;
                    mLocalY = y;

                    /**
                     * 记录按下时控件的坐标
                     */
                    mViewX = v.getX();
                    mViewY = v.getY();
                    mDownTime = System.currentTimeMillis();
                    break;
                case MotionEvent.ACTION_MOVE:
                    /**
                     * 控件跟随手指移动
                     */
                    v.setX(mViewX + (x - mLocalX));
                    v.setY(mViewY + (y - mLocalY));
                    break;
                case MotionEvent.ACTION_UP:
                    mUpTime = System.currentTimeMillis();
                    /**
                     * 按下时间超过100毫秒视为拖动
                     */
                    if (mUpTime - mDownTime > 100) {
                        isMove = true;
                    }
                    // Returning true here consumes the release of a drag, so the click that swaps
                    // the streams fires only for releases within 100 ms.
                    if (isMove) {

                        /**
                         * 设置边界检测
                         */
                        ViewGroup parent = (ViewGroup) v.getParent();
                        int parentWidth = parent.getWidth();//容器宽度
                        int parentHeight = parent.getHeight();//容器高度
                        int viewWidth = v.getWidth();//小窗口宽度
                        int viewHeight = v.getHeight();//小窗口高度
                        float viewX = v.getX();//小窗口当前左上角x坐标
                        float viewY = v.getY();//小窗口当前左上角y坐标
                        // The first four flags test the container edges, the last two the toolbar
                        // areas; which set applies depends on whether the toolbars are shown.
                        boolean isOverRight = false, isOverLeft = false, isOverBottom = false, isOverTop = false, isOverBarBottom = false, isOverBarTop = false;
                        if (viewX + viewWidth > parentWidth) {
                            /**
                             * 移动出了容器右侧边界
                             */
                            isOverRight = true;
                        }
                        if (viewX < 0) {
                            /**
                             * 移动出了容器左侧边界
                             */
                            isOverLeft = true;
                        }
                        if (viewY + viewHeight > parentHeight) {
                            /**
                             * 移动出了容器底部侧边界
                             */
                            isOverBottom = true;
                        }
                        if (viewY < 0) {
                            /**
                             * 移动出了容器顶部边界
                             */
                            isOverTop = true;
                        }
                        // Example: container 1920 high, bottom bar 150, window 400 high at Y 1500
                        // gives 1900 > 1770, so this flag is set.
                        if (viewY + viewHeight > parentHeight - activityWorkVideoFullScreenToolbarBottom.getHeight()) {
                            /**
                             * 移动到底部控制条区域
                             */
                            isOverBarBottom = true;
                        }
                        if (viewY < activityWorkVideoFullScreenToolbarTop.getHeight()) {
                            /**
                             * 移动到顶部控制条区域
                             */
                            isOverBarTop = true;
                        }

                        PropertyValuesHolder pvhLeft = null, pvhRight = null, pvhTop = null, pvhBottom = null;

                        // With the bars hidden, the window may use the whole container; with them
                        // shown, vertical limits move inside the bars.
                        if (isToolBarHidden) {
                            /**
                             * 隐藏控制条的时候
                             */
                            if (isOverLeft) {
                                pvhLeft = PropertyValuesHolder.ofFloat("X", viewX, 0);
                            }
                            if (isOverRight) {
                                pvhRight = PropertyValuesHolder.ofFloat("X", viewX, parentWidth - viewWidth);
                            }
                            if (isOverTop) {
                                pvhTop = PropertyValuesHolder.ofFloat("Y", viewY, 0);
                            }
                            if (isOverBottom) {
                                pvhBottom = PropertyValuesHolder.ofFloat("Y", viewY, parentHeight - viewHeight);
                            }
                        } else {
                            /**
                             * 展示控制条的时候
                             */
                            if (isOverLeft) {
                                pvhLeft = PropertyValuesHolder.ofFloat("X", viewX, 0);
                            }
                            if (isOverRight) {
                                pvhRight = PropertyValuesHolder.ofFloat("X", viewX, parentWidth - viewWidth);
                            }
                            if (isOverBarTop) {
                                pvhTop = PropertyValuesHolder.ofFloat("Y", viewY, activityWorkVideoFullScreenToolbarTop.getHeight());
                            }
                            if (isOverBarBottom) {
                                // Continuing the example, Y animates from 1500 to 1920 - 400 - 150
                                // = 1370.
                                pvhBottom = PropertyValuesHolder.ofFloat("Y", viewY, parentHeight - viewHeight - activityWorkVideoFullScreenToolbarBottom.getHeight());
                            }

                        }
                        // Each axis gets its own 500 ms animator on the small container, which is
                        // the view this listener is attached to.
                        if (pvhLeft != null)
                            ObjectAnimator.ofPropertyValuesHolder(actionVideoWorkFullVideoSecondary, pvhLeft).setDuration(500).start();
                        if (pvhRight != null)
                            ObjectAnimator.ofPropertyValuesHolder(actionVideoWorkFullVideoSecondary, pvhRight).setDuration(500).start();
                        if (pvhTop != null)
                            ObjectAnimator.ofPropertyValuesHolder(actionVideoWorkFullVideoSecondary, pvhTop).setDuration(500).start();
                        if (pvhBottom != null)
                            ObjectAnimator.ofPropertyValuesHolder(actionVideoWorkFullVideoSecondary, pvhBottom).setDuration(500).start();

                    }
                    return isMove;
            }
            return false;
        }
    };


    /**
     * Activity 进入动画
     */
    private void activityEnterAnim() {
        activityWorkVideoFullScreen.setPivotX(0);
        activityWorkVideoFullScreen.setPivotY(0);
        activityWorkVideoFullScreen.setScaleX(mScaleX);
        activityWorkVideoFullScreen.setScaleY(mScaleY);
        activityWorkVideoFullScreen.setTranslationX(mLeft);
        activityWorkVideoFullScreen.setTranslationY(mTop);
        activityWorkVideoFullScreen
                .animate().scaleX(1).scaleY(1).translationX(0).translationY(0).setDuration(400)
                .setInterpolator(new DecelerateInterpolator()).start();

        // The listener is set on the root's view animator, which activityExitAnim also uses, so it
        // clears itself at the end to avoid rerunning on exit.
        activityWorkVideoFullScreen.animate().setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // The video views appear only once the root is full size, and the main
                        // view loses its placeholder color.
                        mLocalView.setVisibility(View.VISIBLE);
                        mEmoteView.setVisibility(View.VISIBLE);
                        mEmoteView.setBackgroundResource(R.color.transparent);

                    }
                });
                activityWorkVideoFullScreen.animate().setListener(null);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Activity 退出时的动画
     */
    private void activityExitAnim(Runnable runnable) {
        mLocalView.setVisibility(View.INVISIBLE);
        mEmoteView.setVisibility(View.INVISIBLE);
        activityWorkVideoFullScreen.setPivotX(0);
        activityWorkVideoFullScreen.setPivotY(0);
        activityWorkVideoFullScreen
                .animate().scaleX(mScaleX).scaleY(mScaleY).translationX(mLeft).translationY(mTop)
                .withEndAction(runnable).setDuration(400).setInterpolator(new DecelerateInterpolator()).start();
    }


    /**
     * 展示提示窗口，该方法需要手动关闭
     */
    private void showTips(String tips) {
        actionVideoWorkFullTips.setText(tips);
        actionVideoWorkFullTips.animate().alpha(1).setInterpolator(new DecelerateInterpolator()).setDuration(200).start();
    }

    /**
     * 展示提示窗口， 自动关闭
     */
    private void showTips(String tips, long showTime) {
        actionVideoWorkFullTips.setText(tips);
        actionVideoWorkFullTips.animate().alpha(1).setInterpolator(new DecelerateInterpolator()).setDuration(200).start();
        hiddenTips(showTime);
    }

    /**
     * 隐藏提示
     */
    private void hiddenTips(long time) {
        actionVideoWorkFullTips.postDelayed(new Runnable() {
            @Override
            public void run() {
                actionVideoWorkFullTips.animate().alpha(0).setInterpolator(new DecelerateInterpolator()).setDuration(500).start();
            }
        }, time);
    }


    /**
     * 取消本地和远程视图绑定
     */
    private void cleanVideoViewBind() {
        rtcEngine.setupLocalVideo(new VideoCanvas(null));
        rtcEngine.setupRemoteVideo(new VideoCanvas(null));
    }


    /**
     * The counterpart of the start check in initData: the countdown begins here only when no call
     * time has elapsed yet.
     */
    @Override
    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
        super.onFirstRemoteVideoDecoded(uid, width, height, elapsed);
        if (videoCurrentTime == videoTime)
            countDownTimer.start();
    }


    /**
     * 更新网络速率显示
     */
    @Override
    public void onUpdateSessionStats(final IRtcEngineEventHandler.RtcStats stats) {
        super.onUpdateSessionStats(stats);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The +1 keeps the divisor nonzero when duration has not advanced. Example:
                // previous bytes 100,000 and now 160,000 give 60,000 / 1024 = 58; duration going
                // from 10 to 12 gives a divisor of 3, so the text is "19KB/s" in integer
                // arithmetic.
                activityWorkVideoFullScreenToolbarTopNetInfo
                        .setText(((stats.txBytes + stats.rxBytes - mLastTxBytes - mLastRxBytes) / 1024) / (stats.totalDuration - mLastDuration + 1) + "KB/s");
                /**
                 *更改上一次接发送字节数
                 */
                mLastRxBytes = stats.rxBytes;
                mLastTxBytes = stats.txBytes;
                mLastDuration = stats.totalDuration;
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back behaves like hang up and is consumed, so the default back handling never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backSmallVideoActivity(FLAG_CLOSE);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Both paths return FLAG_SHRINK or FLAG_CLOSE with the remaining time, detach the video views,
     * and finish with no window transition. Shrink does this only after the exit animation; close
     * does it at once. The Intent is final so the animation's end action can fill it.
     */
    private void backSmallVideoActivity(String flag) {
        final Intent intent = new Intent();
        if (flag.equals(FLAG_SHRINK)) {
            /**
             * 点击小屏，返回时，视频播放时间不发生变化
             */
            activityExitAnim(new Runnable() {
                @Override
                public void run() {
                    intent.putExtra(REQUSETFLAG, FLAG_SHRINK);
                    intent.putExtra("currentTime", videoCurrentTime);
                    setResult(RESULT_OK, intent);
                    cleanVideoViewBind();
                    finish();
                    overridePendingTransition(0, 0);
                }
            });
        } else {
            /**
             * 点击 挂断，返回时，关闭视频播放
             */
            intent.putExtra(REQUSETFLAG, FLAG_CLOSE);
            intent.putExtra("currentTime", videoCurrentTime);
            setResult(RESULT_OK, intent);
            cleanVideoViewBind();
            finish();
            overridePendingTransition(0, 0);

        }

    }

    /**
     * 离开频道，退出视频咨询页面
     */
    private void exitVideoRoom() {
        // Unlike backSmallVideoActivity, this leaves the engine channel itself and sets no
        // activity result.
        rtcEngine.leaveChannel();
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onUserOffline(final int uid) {
        super.onUserOffline(uid);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showTips("当前咨询用户已离开,正在退出房间...", 3000);
                VideoWorkActivity.instance.onUserOffline(uid);
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }
        });

    }

    @Override
    public void onUserJoined(final int uid, int elapsed) {
        super.onUserJoined(uid, elapsed);
        userRoomId = uid;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                remoteUid = uid;
                rtcEngine.setupRemoteVideo(new VideoCanvas(isLocalVideoFullScreen ? mLocalView : mEmoteView, 3, remoteUid));
            }
        });
    }

}
