/*
 * Hosts the main screen: four bottom tabs, each showing one fragment, plus a WebSocket link that
 * receives video-call data. Incoming call data, from the socket or from the HTTP call in
 * onVideoMessageRevice, is parsed into BeanVideoChat, cached under the key "BeanVideoChat" and
 * announced to the application's handler with message 2. A connectivity receiver registered in
 * onStart reports to onNetChange, which shows an error bar when the network is lost. The lifecycle
 * methods also start a delayed upgrade check, reconnect the socket on resume and handle
 * double-press back to exit.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.orhanobut.logger.Logger;
import com.tencent.bugly.beta.Beta;
import com.trycatch.mysnackbar.Prompt;
import com.trycatch.mysnackbar.TSnackbar;
import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.doctor.entity.BeanVideoChat;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.ApiHttpClient;
import com.tallevia.NeiQiuYiLianTi.patient.api.NetBroadcastReceiver;
import com.tallevia.NeiQiuYiLianTi.patient.api.NetEvent;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.application.MyApplication;
import com.tallevia.NeiQiuYiLianTi.patient.ui.fragment.CareFragment;
import com.tallevia.NeiQiuYiLianTi.patient.ui.fragment.HomeFragment;
import com.tallevia.NeiQiuYiLianTi.patient.ui.fragment.MessageFragment;
import com.tallevia.NeiQiuYiLianTi.patient.ui.fragment.MineFragment;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ACache;
import com.tallevia.NeiQiuYiLianTi.patient.utils.CheckUpdate;
import com.tallevia.NeiQiuYiLianTi.patient.utils.LoginManagers;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ViewFindUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.TabEntity;

import de.tavendo.autobahn.WebSocketConnection;
import de.tavendo.autobahn.WebSocketException;
import de.tavendo.autobahn.WebSocketHandler;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.ArrayList;

/**
 * 类　名：     MainActivity
 * 功能说明：   主页
 */
public class MainActivity extends BaseActivity implements NetEvent {
    private String message;
    /**
     * Static reference to the activity whose initView ran most recently, letting other code reach
     * it without a Context.
     */
    public static MainActivity instance;
    /**
     * Last value passed to onNetChange; isNetConnect reads it right after it is stored.
     */
    private int netMobile;      //获取当前连接状态
    /**
     * Time of the last back press that showed the exit hint; starting at 0 means the first press
     * always shows the hint.
     */
    private long exitTime = 0;
    //--------------------分割线--------------------
    //主UI
    private FrameLayout vp_fragmentContent;
    //底部主菜单
    private CommonTabLayout tl_tabLayout;
    //--------------------分割线--------------------
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * The three arrays line up by index, and tab i also maps to mFragments.get(i), so reordering
     * one array means reordering the others and the fragment adds in initView; the loop runs over
     * mTitles.length, so the icon arrays must be at least that long.
     */
    private String[] mTitles = {"首页", "服务", "消息", "我"};
    private int[] mIconUnselectIds = {R.mipmap.tab_home_unselect, R.mipmap.fuwu_select,
            R.mipmap.message1_unselect, R.mipmap.person_unselect};
    private int[] mIconSelectIds = {R.mipmap.tab_home_select, R.mipmap.fuwu_unselect,
            R.mipmap.message1_select, R.mipmap.person_select};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private View mDecorView;
    //---------网络引用----------
    private NetBroadcastReceiver netBroadcastReceiver;
    //--------------------分割线--------------------
    //WebSocket
    private WebSocketConnection mConnect = new WebSocketConnection();
    /**
     * Passed through ApiHttpClient.url before connecting; the onOpen log prints the raw constant
     * instead.
     */
    private static final String wsurl = "ws://203.0.113.10:3220/";
    private BeanVideoChat videoChat;
    private ACache mACache;
    //--------------------分割线--------------------
    private TSnackbar snackBar;
    /**
     * Passed as the last argument to TSnackbar.make; nothing in this class changes it.
     */
    private int APP_DOWn = 0;
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // initView must run before initData because it fills mFragments and mTabEntities, which
        // setTabData consumes.
        initView();
        connect();
        initData();
    }

    /**
     * 监听网络改变
     */
    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground, so the null check makes sure the
        // receiver is created and registered only once per activity instance.
        if (netBroadcastReceiver == null) {
            netBroadcastReceiver = new NetBroadcastReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            this.registerReceiver(netBroadcastReceiver, filter);
            // Once the listener is set, connectivity broadcasts are routed to onNetChange.
            netBroadcastReceiver.setNetEvent(this);
        }
    }

    /**
     * 初始化视图
     */
    private void initView() {
        instance = this;
        mACache = ACache.get(this);
        vp_fragmentContent = (FrameLayout) findViewById(R.id.vp_fragment_content);
        tl_tabLayout = (CommonTabLayout) findViewById(R.id.tl_ct_tabLayout);
        mDecorView = getWindow().getDecorView();
        tl_tabLayout = ViewFindUtils.find(mDecorView, R.id.tl_ct_tabLayout);
        mFragments.add(HomeFragment.newInstance());
        mFragments.add(CareFragment.newInstance());
        mFragments.add(MessageFragment.newInstance());
        mFragments.add(MineFragment.newInstance());
        mACache = ACache.get(this);
        for (int i = 0; i < mTitles.length; i++) {
            // TabEntity takes the selected icon before the unselected one, matching the order used
            // here.
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        handler = new Handler();
        // The upgrade check runs 2000 ms later on the main thread, so it fires after the first
        // layout pass instead of during onCreate.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //这里检测升级
                Beta.checkUpgrade();
            }
        }, 2000);
    }

    /**
     * 医生视频通话接听消息
     */
    private void onVideoMessageRevice() {
        Api.mainDoctorVideo(new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse apiResponse) {
                // Only status 200 with non-null data gets parsed and cached; every other response
                // is just logged.
                if (apiResponse.getCode() == 200) {
                    if (apiResponse.getData() != null) {
                        Logger.json(apiResponse.getData());
                        videoChat = JSON.parseObject(apiResponse.getData(), BeanVideoChat.class);
                        // Caching and then sending message 2 mirrors the WebSocket path, so
                        // whatever handles message 2 should find the new call data in the cache
                        // under this key.
                        mACache.put("BeanVideoChat", videoChat);
                        MyApplication.getInstance().getMhandler().sendEmptyMessage(2);
                    } else {
                        Logger.json(apiResponse.getData());
                    }
                } else {
                    Logger.json(apiResponse.getData());
                }
            }
        }, this);
    }

    /**
     * 初始化底部菜单
     */
    private void initData() {
        // Fragments are hosted in the vp_fragment_content container, and the tab layout swaps them
        // itself as tabs change.
        tl_tabLayout.setTabData(mTabEntities, this, R.id.vp_fragment_content, mFragments);
        tl_tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                /** 切换Tab时，停止所有视频播放 */
                JCVideoPlayer.releaseAllVideos();
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        //设置默认选择
        tl_tabLayout.setCurrentTab(0);
    }

    private void connect() {
        Logger.e("ws connect....");
        try {
            // A WebSocketException from connect is only printed, with no retry, so the next
            // attempt comes from the next onResume.
            mConnect.connect(ApiHttpClient.url(wsurl), new WebSocketHandler() {
                @Override
                public void onOpen() {
                    Logger.e("Status:" + "Connect to " + wsurl);
                    // The user id is sent as soon as the socket opens, before any server message
                    // is handled.
                    sendUsername();
                }

                @Override
                public void onTextMessage(String payload) {
                    Logger.e(payload);
                    // Each incoming message gets this fixed text reply before the payload is
                    // parsed.
                    mConnect.sendTextMessage("I am android client");

                    if (payload != null) {
                        // Each non-null payload replaces videoChat and the cached entry, so only
                        // the most recent call data is kept.
                        videoChat = JSON.parseObject(payload, BeanVideoChat.class);
                        mACache.put("BeanVideoChat", videoChat);
                        MyApplication.getInstance().getMhandler().sendEmptyMessage(2);
                        Logger.json(payload);
                    }
                }

                @Override
                public void onClose(int code, String reason) {
                    Logger.e("Connection lost..");
                }
            });
        } catch (WebSocketException e) {

            e.printStackTrace();
        }
    }

    /**
     * 发送用户名
     */
    private void sendUsername() {
        String message = LoginManagers.getInstance().getUserId(MainActivity.this);
        // A null or empty user id shows a toast and sends nothing, leaving the socket open but
        // unidentified.
        if (message != null && message.length() != 0)
            mConnect.sendTextMessage(message);
        else Toast.makeText(getApplicationContext(), "不能为空", Toast.LENGTH_SHORT).show();
    }

    /**
     * 连接服务
     */
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onCreate has already called
        // connect.
        connect();
        JPushInterface.resumePush(getApplicationContext());
    }

    /**
     * 网络连接状态改变
     */
    @Override
    public void onNetChange(int netMobile) {
        this.netMobile = netMobile;
        isNetConnect();
    }

    /**
     * 判断网络连接状态
     */
    private void isNetConnect() {
        // The snackbar is attached to the window's root view so that it covers the whole screen.
        ViewGroup viewGroup = (ViewGroup) findViewById(android.R.id.content).getRootView();
        // Only -1 shows the error bar; any other value leaves the screen as it is.
        switch (netMobile) {
            case -1:
                snackBar = TSnackbar.make(viewGroup, "网络错误,请检查网络连接...", 0, APP_DOWn);
                snackBar.addIcon(R.mipmap.ic_launcher, 100, 100);
                snackBar.setAction(">>>", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Request code 0 opens the wireless settings screen; onActivityResult
                        // ignores that code and acts only on 10086.
                        startActivityForResult(new Intent(Settings.ACTION_WIRELESS_SETTINGS), 0);  //直接进入手机中的无线网络设置界面
                    }
                });
                snackBar.setPromptThemBackground(Prompt.ERROR);
                snackBar.show();
                break;
        }
    }

    /**
     * WebSocket关闭
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The socket is closed and the receiver unregistered here, pairing with the connect calls
        // and the one-time registration in onStart.
        mConnect.disconnect();
        if (netBroadcastReceiver != null) {
            this.unregisterReceiver(netBroadcastReceiver);
        }
    }

    /**
     * 透明状态栏
     */
    @TargetApi(19)
    @Override
    public void initWindow() {
        // The translucent status flag exists only from API 19 on, hence the version check that
        // matches @TargetApi(19).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    private final int ACTION_MANAGE_UNKNOWN_APP_SOURCES = 10086;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The update check reruns only when both the result is RESULT_OK and the request code is
        // 10086.
        if (resultCode == RESULT_OK && requestCode == ACTION_MANAGE_UNKNOWN_APP_SOURCES) {
            CheckUpdate checkUpdate = new CheckUpdate(this, false);
            checkUpdate.checkUpdateMain();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent paramKeyEvent) {
        int code = paramKeyEvent.getKeyCode();
        if (code == KeyEvent.KEYCODE_BACK) {
            if ((paramKeyEvent.getAction() == KeyEvent.ACTION_DOWN)
                    && (paramKeyEvent.getRepeatCount() == 0)) {
                // Example: the first press at 10,000 ms compares against 0, so the difference of
                // 10,000 exceeds 2000 and the hint shows with exitTime set to 10,000; a press at
                // 11,500 gives 1,500 and exits, while one at 12,500 gives 2,500 and shows the hint
                // again.
                if (System.currentTimeMillis() - this.exitTime > 2000L) {
                    Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                    this.exitTime = System.currentTimeMillis();
                } else {
                    MyApplication.getInteance().exit();
                }
            }
            // Every back key event is consumed, including key-up and repeats, so the default back
            // handling never finishes this activity.
            return true;
        }
        return super.onKeyDown(keyCode, paramKeyEvent);
    }
}
