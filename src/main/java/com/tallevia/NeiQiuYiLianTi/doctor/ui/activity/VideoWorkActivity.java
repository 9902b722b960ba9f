/*
 * Runs a doctor-side one-to-one video consultation on the shared RtcEngine. onCreate reads the
 * allowed call length, sets up the engine, builds two info tabs, previews the local camera in a
 * small draggable window and joins the channel named by the "room" extra. When the first remote
 * video is decoded, it restamps the start time, shows the remote view and starts a countdown; if
 * none arrives within one minute, the handler ends the session. Timeout, back press and a
 * non-shrink result from VideoWorkFullScreenActivity all pass through endVideo, which reports
 * start and end times to the server. videoCurrentTime carries the remaining milliseconds to and
 * from the full-screen screen.
 */
package com.tallevia.NeiQiuYiLianTi.doctor.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.orhanobut.logger.Logger;
import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.doctor.adapter.TabLayoutAdapter;
import com.tallevia.NeiQiuYiLianTi.doctor.ui.fragment.VideoWorkAdviceFragment;
import com.tallevia.NeiQiuYiLianTi.doctor.ui.fragment.VideoWorkUserInfoFragment;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.ApiHttpClient;
import com.tallevia.NeiQiuYiLianTi.patient.application.MyApplication;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ACache;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.video.BaseEngineEventHandlerActivity;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

public class VideoWorkActivity extends BaseEngineEventHandlerActivity{

    /**
     * Set to the most recently created instance in onCreate; onDestroy does not clear it.
     */
    public static VideoWorkActivity instance;

    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Has three slots, but initView fills only indices 0 and 1; the adapter receives the whole
     * array.
     */
    private final String[] mTitles = new String[3];
    private TabLayoutAdapter tabLayoutAdapter;

    /**
     * 通话密钥
     */
    private String vendorKey;
    private RtcEngine rtcEngine;
    /**
     * Random uid chosen in initView, used for joinChannel and by setupLocalVideo; when it is 0,
     * both video setups use the canvas without a uid.
     */
    private int optionalUid;        //需要选择的用户ID 用于单聊
    /**
     * Recorded in onFirstRemoteVideoDecoded and forwarded to the full-screen activity.
     */
    private int remoteUid;          //远端用户ID
    private String channelId;       //通道ID
    /**
     * 本地预览
     */
    private SurfaceView mLocalView;
    /**
     * 远程视频
     */
    private SurfaceView mEmoteView;

    private long mDownTime;     // 手指按下前的系统时间
    private long mUpTime;       // 手指抬起后的系统时间
    /**
     * Raw screen coordinates of the finger at ACTION_DOWN; stored as long though read as int.
     */
    private long mLocalX;  //小窗口getX
    private long mLocalY; //小窗口getY

    /**
     * The view's translated position (getX/getY) at ACTION_DOWN; finger deltas are added to this
     * base.
     */
    private float mViewX;       // 小窗口原点x
    private float mViewY;       // 小窗口原点y

    /**
     * Extra keys shared with the full-screen activity; BEANJOINROOMDATA and RESULTCODE are not
     * read in this class.
     */
    public static final String OPTIONALUID = "OPTIONALUID";     //视屏页面与活动页面传值用的uid
    public static final String REMOTEUID = "REMOTEUID";         //视屏页面与活动页面传值用的uid
    public static final String BEANJOINROOMDATA = "BEANJOINROOMDATA";
    public static final int RESULTCODE = 1;

    //开始结束时间
    private String statTime;
    private String endTime1;
    @BindView(R.id.activity_about_back)
    TextView activityAboutBack;
    @BindView(R.id.activity_reset_title)
    TextView activityResetTitle;
    @BindView(R.id.activity_video_work_tabLayout)
    SlidingTabLayout activityVideoWorkTabLayout;
    @BindView(R.id.activity_video_work_viewPager)
    ViewPager activityVideoWorkViewPager;
    @BindView(R.id.activity_video_work_videoMain)
    RelativeLayout activityVideoWorkVideoMain;
    @BindView(R.id.activity_video_work_videoSecondary)
    RelativeLayout activityVideoWorkVideoSecondary;
    @BindView(R.id.activity_video_work_videoLayout)
    FrameLayout activityVideoWorkVideoLayout;
    @BindView(R.id.activity_video_work)
    LinearLayout activityVideoWork;

    /**
     * Each tick subtracts 1000 from videoCurrentTime, so that field tracks the remaining
     * milliseconds independently of millisUntilFinished.
     */
    private CountDownTimer countDownTimer;
    //通话时长倒计时
    private long videoTime = 60 * 10 * 1000;
    private long videoCurrentTime = 60 * 10 * 1000;
    /**
     * Used only to schedule the no-answer runnable; messages themselves are processed by handler.
     */
    private Handler handler1 = new Handler();
    /**
     * Fires one minute after initView unless onFirstRemoteVideoDecoded removes it first, and
     * routes the shutdown through handler message 5554.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run(){
            handler.sendEmptyMessage(5554);
        }
    };

    private ACache mACache;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_work);
        ButterKnife.bind(this);
        mACache = ACache.get(this);
        instance = this;
        // The "time" extra is seconds as a decimal string, e.g. "900" gives 900000 ms; a missing
        // or non-numeric value throws before anything else is set up.
        videoTime = Integer.parseInt(getIntent().getStringExtra("time"))*1000;
        Logger.e(getIntent().getStringExtra("time")+":::"
                +getIntent().getStringExtra("appKey")+":::"+ApiHttpClient.APPKEY_SW);
        // The order below matters: initView calls rtcEngine methods, so the engine must exist
        // first, and setupChannel joins with the optionalUid that initView picks.
        videoCurrentTime = videoTime;

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);    //屏幕长亮

        //设置RtcEngine和回调
        setupRtcEngine();
        //初始化UI
        initView();
        //加入频道//连接视频
        setupChannel();

    }

    /**
     * Works only while time remains. Cancels the countdown and releases both canvases, then passes
     * the uids, the tapped view's screen position and size, and the remaining and total time.
     * onActivityResult handles the return.
     */
    @OnClick({R.id.activity_video_work_videoLayout})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        // countDownTimer is never null here because initView creates it during onCreate.
        if (videoCurrentTime>0){
            //停止计时
            countDownTimer.cancel();
            // A VideoCanvas with a null view detaches the current surfaces from the engine.
            rtcEngine.setupLocalVideo(new VideoCanvas(null)); //设置null来释放
            rtcEngine.setupRemoteVideo(new VideoCanvas(null));
            //页面跳转
            intent.setClass(VideoWorkActivity.this,VideoWorkFullScreenActivity.class);
            intent.putExtra(OPTIONALUID, optionalUid);
            intent.putExtra(REMOTEUID, remoteUid);
            //设置坐标
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            intent.putExtra("locationX",location[0]);
            intent.putExtra("locationY",location[1]);
            intent.putExtra("width",view.getWidth());
            intent.putExtra("height",view.getHeight());

            intent.putExtra("currentTime",videoCurrentTime);
            intent.putExtra("videoTime",videoTime);
            startActivityForResult(intent, VideoWorkFullScreenActivity.REQUSETCODE);
            //关闭动画 已经设置视屏全屏效果了
            overridePendingTransition(0, 0);
        }

    }

    /**
     * 初始化UI
     */
    private void initView() {
        //添加Fragment
        fragmentList.add(new VideoWorkUserInfoFragment());
        // The order of the fragments must match the title indices 0 and 1.
        fragmentList.add(new VideoWorkAdviceFragment());
        //设置标题
        mTitles[0] = getString(R.string.video_work_tabtitle_userinfo);
        mTitles[1] = getString(R.string.video_work_tabtitle_advice);
        tabLayoutAdapter = new TabLayoutAdapter(getSupportFragmentManager(), fragmentList, mTitles);
        activityVideoWorkViewPager.setAdapter(tabLayoutAdapter);
        activityVideoWorkTabLayout.setViewPager(activityVideoWorkViewPager);
        // The drag listener passes only short presses on to the view, which lets the ButterKnife
        // click reach onViewClicked.
        activityVideoWorkVideoLayout.setOnTouchListener(onVideoLayoutTouchListener);

        // The renderer views are created once per instance and reused when video is attached
        // again.
        if (mLocalView == null) {
            mLocalView = RtcEngine.CreateRendererView(this);
        }

        if (mEmoteView == null) {
            mEmoteView = RtcEngine.CreateRendererView(this);
        }

        rtcEngine.enableVideo();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
        // A provisional start time; onFirstRemoteVideoDecoded overwrites it when remote video
        // actually arrives.
        statTime = formatter.format(curDate);
        activityVideoWorkVideoSecondary.addView(mLocalView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The bound is the absolute value of the clock's low 32 bits, which Random.nextInt
        // requires to be positive; the result lies in [0, bound).
        optionalUid = new Random().nextInt(java.lang.Math.abs((int) System.currentTimeMillis()));
        Logger.d("optionalUid:%d", optionalUid);

        // Runs after the preview view is in the layout and video is enabled.
        setupLocalVideo(mLocalView);    //信息设置完成之后，预览视频

        // Starts the one-minute wait for the remote side.
        handler1.postDelayed(runnable, 1 * 60 * 1000);

        //创建计时器
        countDownTimer = new CountDownTimer(videoTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                videoCurrentTime = videoCurrentTime - 1000;
            }

            @Override
            public void onFinish() {

                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
                endTime1 = formatter.format(curDate);
                Logger.e("结束时间：" + statTime);

                endVideo();
                MyApplication.getInstance().getMhandler().sendEmptyMessage(2457);
                ToastUtils.showToast(VideoWorkActivity.this,getString(R.string.video_work_outTime_tips));
            }
        };

    }

    /**
     * 设置RtcEngine和回调
     */
    private void setupRtcEngine() {
        /**这里只是针对一对一进行的实现设置，
         群组聊天也类似，默认支持多人视频，只需修改单聊的user_id即可**/
        vendorKey = ApiHttpClient.APPKEY_SW;
        ((MyApplication) getApplication()).setRtcEngine(vendorKey);
        // The application creates the engine from the key and returns it; registering this
        // activity routes engine callbacks to the overrides below.
        rtcEngine = ((MyApplication) getApplication()).getRtcEngine();
        ((MyApplication) getApplication()).setEngineEventHandlerActivity(this);
        rtcEngine.enableVideo();
    }

    /**
     * 连接视频
     */
    private void setupChannel() {
        // The channel comes from the "room" extra; the vendor key fills the key argument, with
        // empty optional info.
        channelId = getIntent().getStringExtra("room");
        rtcEngine.joinChannel(vendorKey, channelId, "", optionalUid);
        Logger.i("setupChannel -> : channelId:%s", channelId);
    }

    /**
     * 设置本地视频
     *
     * @param surfaceView
     */
    private void setupLocalVideo(SurfaceView surfaceView) {
        // With uid 0 the canvas carries only the view; otherwise it uses render mode 3 bound to
        // optionalUid.
        if (0 == optionalUid) {
            this.rtcEngine.setupLocalVideo(new VideoCanvas(surfaceView));
        } else {
            this.rtcEngine.setupLocalVideo(new VideoCanvas(surfaceView, 3, optionalUid));
        }
    }

    /**
     * 设置远端视频
     *
     * @param surfaceView
     */
    private void setupRemoteVideo(SurfaceView surfaceView) {
        // Branches on optionalUid rather than remoteUid; the else branch binds the canvas to the
        // remote uid.
        if (0 == optionalUid) {
            this.rtcEngine.setupRemoteVideo(new VideoCanvas(surfaceView));
        } else {
            this.rtcEngine.setupRemoteVideo(new VideoCanvas(surfaceView, 3, remoteUid));
        }

    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        super.onJoinChannelSuccess(channel, uid, elapsed);
    }

    @Override
    public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
        super.onRejoinChannelSuccess(channel, uid, elapsed);
    }

    @Override
    public void onError(int err) {
        super.onError(err);
        // Shows a toast for the listed engine error codes and ignores all others.
        switch (err) {
            case 102:
                ToastUtils.showToast(VideoWorkActivity.this, "无效的频道名");
                break;
            case 105:
                ToastUtils.showToast(VideoWorkActivity.this, "查找频道失败");
                break;
            case 107:
                ToastUtils.showToast(VideoWorkActivity.this, "加入频道失败");
                break;
            case 1003:
                ToastUtils.showToast(VideoWorkActivity.this, "打开本地摄像头失败");
                break;
            case 1002:
                ToastUtils.showToast(VideoWorkActivity.this, "打开本地音视频设备、启动通话失败");
                break;
            case 1001:
                ToastUtils.showToast(VideoWorkActivity.this, "加载媒体引擎失败");
                break;
            default:
                break;
        }
    }

    @Override
    public void onLeaveChannel(IRtcEngineEventHandler.RtcStats stats) {
        super.onLeaveChannel(stats);
        Logger.e("totalDuration:%d  txBytes:%d  rxBytes:%d  txKBitRate:%d  rxKBitRate:%d  cpuTotalUsage:%f  cpuAppUsage:%f",
                stats.totalDuration, stats.txBytes, stats.rxBytes, stats.txKBitRate, stats.rxKBitRate, stats.cpuTotalUsage, stats.cpuAppUsage);
        // Hides the whole video area once the channel is left.
        activityVideoWorkVideoLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onUserJoined(int uid, int elapsed) {
        super.onUserJoined(uid, elapsed);
        Logger.d("called");
    }


    @Override
    public void onUserOffline(int uid) {
        super.onUserOffline(uid);
        Logger.e("called");
        // Message 2 shows the departure toast and hides the video through handler.
        handler.sendEmptyMessage(2);
    }

    /**
     * 返回
     */
    public void onBack() {
        //离开，释放资源。
        rtcEngine.leaveChannel();
    }

    @Override
    public void onConnectionLost() {
        super.onConnectionLost();
    }


    @Override
    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
        super.onFirstRemoteVideoDecoded(uid, width, height, elapsed);
        Logger.d("called");
        // Remote video has arrived, so the no-answer shutdown is cancelled and the start time is
        // restamped to now.
        handler1.removeCallbacks(runnable);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
        statTime = formatter.format(curDate);
        Logger.e("开始时间：" + statTime);

        remoteUid = uid;
        setupRemoteVideo(mEmoteView);

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The parent check keeps the view from being added twice if this callback repeats.
                if (mEmoteView.getParent() == null){
                    activityVideoWorkVideoMain.addView(mEmoteView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

                }

                }
            });
        // The countdown starts only once remote video is seen.
        countDownTimer.start();
    }

    @Override
    public void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) {
        super.onFirstRemoteVideoFrame(uid, width, height, elapsed);
        Logger.d("called");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case VideoWorkFullScreenActivity.REQUSETCODE:
                    // Registers this activity again as the engine's event handler.
                    MyApplication.getInstance().setEngineEventHandlerActivity(this);
                    // Requires data and its flag extra to be non-null; FLAG_SHRINK resumes the
                    // call here, and any other flag ends the session.
                    if (data.getStringExtra(VideoWorkFullScreenActivity.REQUSETFLAG).equals(VideoWorkFullScreenActivity.FLAG_SHRINK)) {
                        //重新设置远程和本地视频
                        setupRemoteVideo(mEmoteView);
                        setupLocalVideo(mLocalView);
                        // The remaining time reported back by the full-screen activity; 0 if
                        // absent.
                        videoCurrentTime = data.getLongExtra("currentTime", 0);
                        //如果这个时间等于固定时间 应该重新取值计算
                        if (!(videoCurrentTime == videoTime)){
                            final CountDownTimer previousTimer = countDownTimer;
                            countDownTimer = new CountDownTimer(videoCurrentTime, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    previousTimer.onTick(millisUntilFinished);
                                }

                                @Override
                                public void onFinish() {
                                    previousTimer.onFinish();
                                }
                            };
                            countDownTimer.start();
                        }
                        //继续倒计时
                    } else {
                        //耽误诊时
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
                        endTime1 = formatter.format(curDate);
                        Logger.e("结束时间：" + statTime);

                        // endVideo reports the session but does not finish this activity.
                        endVideo();
                    }

                    break;

            }
        }

    }

    @Override
    public void onBackPressed() {
        // The only place the keep-screen-on flag is cleared.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //耽误诊时
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
        endTime1 = formatter.format(curDate);
        Logger.e("结束时间：" + statTime);

        // super.onBackPressed is not called, so the activity is not finished here.
        endVideo();

    }

    /**
     * Callers must set endTime1 first.
     */
    private void endVideo(){


        // Sends the orderId and hospId extras with the start and end strings; the channel is left
        // and the video hidden only on response code 200, otherwise the result is only logged.
        Api.stopVideo(getIntent().getStringExtra("orderId"),getIntent().getStringExtra("hospId"),statTime,endTime1
                ,new JsonResponseHandler(){

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        Logger.e(error_msg);
                    }

                    @Override
                    public void onSuccess(int statusCode, ApiResponse response) {
                        if (response.getCode() == 200){
                            Logger.json(response.getData());
                            rtcEngine.leaveChannel();
                            activityVideoWorkVideoLayout.setVisibility(View.GONE);
                        }else {
                            Logger.e(response.getMessage());
                        }
                    }
                },this);
    }
    @Override
    protected void onDestroy() {
        if (countDownTimer!=null){
            countDownTimer.cancel();
        }
        super.onDestroy();
           /*unregister EngineEventHandlerActivity*/
        ((MyApplication) getApplication()).setEngineEventHandlerActivity(null);
    }

    //屏蔽所有按键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes every key without calling super, so the default key handling never runs.
        return true;
    }


    /**
     * 退出当前视频房间
     */
    private void exitVideoRoom() {
        // Leaves the channel, returns RESULT_OK to the caller and closes with a slide animation.
        rtcEngine.leaveChannel();
        setResult(RESULT_OK);
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * 小窗口拖动事件
     */
    View.OnTouchListener onVideoLayoutTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            int downX, downY;
            // Raw screen coordinates keep the finger delta independent of the view's own movement.
            downX = (int) event.getRawX();
            downY = (int) event.getRawY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mLocalX = downX;
                    mLocalY = downY;
                    mViewX = view.getX();
                    mViewY = view.getY();
                    mDownTime = System.currentTimeMillis();
                    break;
                // 当手指离开的时候,计算按下与抬起的时间差,如果时间较大,认为是拖动事件,不是点击事件
                case MotionEvent.ACTION_UP:
                    mUpTime = System.currentTimeMillis();
                    long time = mUpTime - mDownTime;
                    // Presses over 100 ms are swallowed as drags; shorter ones go to
                    // view.onTouchEvent, so the click listener fires.
                    if (time > 100) {
                        return true;
                    }
                    // 此处 return false;有坑，可自己尝试 ；
                    return view.onTouchEvent(event);
                case MotionEvent.ACTION_MOVE:
                    int marginLeft = 0, marginRight = 0, marginButtom = 0, marginTop = 0;
                    // Margins default to 0 when the layout params carry none.
                    if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                        marginLeft = ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).leftMargin;
                        marginRight = ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).rightMargin;
                        marginTop = ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).topMargin;
                        marginButtom = ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).bottomMargin;
                    }
                    ViewGroup parent = (ViewGroup) view.getParent();
                    // 移动按钮的时候.首先检查按钮下次移动的位置是否超出了其父容器的边界.
                    // 需要注意的是 view.getX() 与 view.getLeft()的区别,前者是getLeft()加上平移的距离.在没有平移的情况下两者是相等的.
                    if (mViewX + (downX - mLocalX) > parent.getWidth() + marginRight - view.getWidth()) {
                        view.setX(parent.getWidth() + marginRight - view.getWidth());
                    } else if (mViewX + (downX - mLocalX) < marginLeft) {
                        view.setX(marginLeft);
                    } else {
                        view.setX(mViewX + (downX - mLocalX));
                    }
                    // Clamps y the same way, with the bottom margin subtracted from the upper
                    // limit.
                    if (mViewY + (downY - mLocalY) > parent.getHeight() - marginButtom - view.getHeight()) {
                        view.setY(parent.getHeight() - marginButtom - view.getHeight());
                    } else if (mViewY + (downY - mLocalY) < marginTop) {
                        view.setY(marginTop);
                    } else {
                        view.setY(mViewY + (downY - mLocalY));
                    }
                default:
                    break;
            }
            // DOWN and MOVE return false, so the view still receives those events.
            return false;
        }
    };

    /**
     * 用于sentMessage传递数据
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 5554 (the no-answer timeout) reports, leaves, finishes and sends 5555 to the
            // application handler. 2 marks the remote user leaving. 2457 ends the call through
            // onBackPressed, then finishes and forwards 2457.
            switch (msg.what) {
                case 5554:
                    handler1.removeCallbacks(runnable);
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
                        endTime1 = formatter.format(curDate);
                        Logger.e("结束时间：" + statTime);

                        endVideo();
                    rtcEngine.leaveChannel();
                    finish();
                    MyApplication.getInstance().getMhandler().sendEmptyMessage(5555);
                    break;
                case 2://远程用户离线时调用
                    ToastUtils.showToast(VideoWorkActivity.this,"当前咨询用户已离开，请填写病例。");
                    activityVideoWorkVideoLayout.setVisibility(View.GONE);
                    break;
                case 2457:
                    // Stamps the end time and reports the session before the channel is left
                    // below.
                    onBackPressed();
                    rtcEngine.leaveChannel();
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    MyApplication.getInstance().getMhandler().sendEmptyMessage(2457);
                    break;
                default:
                    break;
            }
        }
    };

}
