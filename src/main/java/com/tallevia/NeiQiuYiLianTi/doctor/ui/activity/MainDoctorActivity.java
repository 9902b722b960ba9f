/*
 * Doctor home screen that shows three tab fragments, keeps a WebSocket open to receive video-chat
 * messages, and warns when the network drops. onCreate binds the views, builds the tabs, schedules
 * an update check and connects. onResume connects again after the app returns to the foreground.
 * When the socket opens it registers with the cached doctor id. Each incoming message is parsed,
 * cached under "BeanVideoChat" and signalled to the application's handler. A connectivity receiver
 * registered in onStart reports through onNetChange, and onDestroy unbinds the views, disconnects
 * and unregisters the receiver.
 */
package com.tallevia.NeiQiuYiLianTi.doctor.ui.activity;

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
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.orhanobut.logger.Logger;
import com.trycatch.mysnackbar.Prompt;
import com.trycatch.mysnackbar.TSnackbar;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.doctor.entity.BeanVideoChat;
import com.tallevia.NeiQiuYiLianTi.doctor.ui.fragment.DoctorMineFragment;
import com.tallevia.NeiQiuYiLianTi.patient.api.ApiHttpClient;
import com.tallevia.NeiQiuYiLianTi.doctor.ui.fragment.ReferralFragment;
import com.tallevia.NeiQiuYiLianTi.doctor.ui.fragment.VideoAskFragment;
import com.tallevia.NeiQiuYiLianTi.patient.api.NetBroadcastReceiver;
import com.tallevia.NeiQiuYiLianTi.patient.api.NetEvent;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.application.MyApplication;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ACache;
import com.tallevia.NeiQiuYiLianTi.patient.utils.CallOuttime;
import com.tallevia.NeiQiuYiLianTi.patient.utils.CheckUpdate;
import com.tallevia.NeiQiuYiLianTi.patient.widget.TabEntity;

import de.tavendo.autobahn.WebSocketConnection;
import de.tavendo.autobahn.WebSocketException;
import de.tavendo.autobahn.WebSocketHandler;

import java.util.ArrayList;

/**
 * 医生主页
 */
public class MainDoctorActivity extends BaseActivity implements NetEvent {

    /**
     * Filled by ButterKnife in onCreate; this is the container whose id the tab layout uses to
     * swap fragments.
     */
    @BindView(R.id.vp_fragment_content_doctor)
    FrameLayout vpFragmentContentDoctor;
    @BindView(R.id.tl_doctor_tabLayout)
    CommonTabLayout tlDoctorTabLayout;
    private Handler handler, mhandler;
    private TSnackbar snackBar;
    private int APP_DOWn = 0;
    private long exitTime = 0;
    Unbinder unbinder;
    private NetBroadcastReceiver netBroadcastReceiver;
    /**
     * Last state reported by NetBroadcastReceiver; only -1 produces a prompt, while 0 and 1 do
     * nothing.
     */
    private int netMobile;

    /**
     * WebSocket 初始化
     */
    private WebSocketConnection mConnect = new WebSocketConnection();
    /**
     * Passed through ApiHttpClient.url before each connect; the raw value is also what gets logged
     * on open.
     */
    private static final String wsurl = "ws://203.0.113.1:3220/";
    private ACache mAcache;
    private CallOuttime callOuttime;

    /**
     * fragments
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * title
     */
    private String[] mTitles = {"转诊", "视频", "我的"};
    /**
     * Tab状态图标
     */
    private int[] mIconUnselectIds = {
            R.mipmap.referral_unselect, R.mipmap.videoask_unselect,
            R.mipmap.doctor_mine_unselect};
    /**
     * Index i of this array, mIconUnselectIds and mTitles describe one tab, so all three must stay
     * the same length and order. The tab loop runs to mTitles.length, so a shorter icon array
     * would throw.
     */
    private int[] mIconSelectIds = {
            R.mipmap.referral_select, R.mipmap.videoask_select,
            R.mipmap.doctor_mine_select};
    /**
     * Tab实体数据
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Holds only the most recent message; each payload overwrites it.
     */
    private BeanVideoChat videoChat;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_doctor);
        // Must run before initView, which calls methods on the bound tlDoctorTabLayout.
        unbinder = ButterKnife.bind(this);

        // Must exist before connect(), because onOpen reads docId from it and each message is
        // stored in it.
        mAcache = ACache.get(this);//创建缓存

        initView();
        connect();

    }

    @Override
    public void onStart() {
        super.onStart();
        // The null check stops a repeated onStart from registering a second receiver.
        if (netBroadcastReceiver == null) {
            netBroadcastReceiver = new NetBroadcastReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(netBroadcastReceiver, filter);
            netBroadcastReceiver.setNetEvent(this);
        }
    }

    /**
     * init View
     */
    private void initView() {

        // 初始化Fragment
        mFragments.add(ReferralFragment.newInstance());
        // Fragment order matches mTitles: index 0 is referral, 1 is video, 2 is mine.
        mFragments.add(VideoAskFragment.newInstance());
        mFragments.add(DoctorMineFragment.newInstance());

        //循环title 生成Tab实体
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }

        // 版本更新
        handler = new Handler();
        // Runs once on the main thread, 3000 ms after setup, so the update dialog does not compete
        // with the first layout pass.
        handler.postDelayed(new Runnable() {
            public void run() {
                CheckUpdate checkUpdate = new CheckUpdate(MainDoctorActivity.this, false);
                checkUpdate.checkUpdateMain();
            }
        }, 3000);

        // The tab layout takes the fragment list and container id and handles fragment switching
        // itself.
        tlDoctorTabLayout.setTabData(mTabEntities, this, R.id.vp_fragment_content_doctor, mFragments);

        tlDoctorTabLayout.setCurrentTab(0);
    }

    /**
     * 连接服务：回到前台时重新连接断开的 Websocket
     */
    @Override
    public void onResume() {
        super.onResume();
        // Reconnects a socket that dropped while the activity was in the background; onClose does
        // not retry on its own.
        connect();
    }

    /**
     * 注册 Websocket
     */
    private void connect() {
        Logger.e("ws connect....");
        try {
            // Only errors raised while setting up the connection land in the catch; they are
            // printed with no retry.
            mConnect.connect(ApiHttpClient.url(wsurl), new WebSocketHandler() {

                @Override
                public void onOpen() {
                    Logger.e("Status:Connect to " + wsurl);
                    // Registration waits for onOpen, because sending before the socket is open
                    // would have no connection to use.
                    sendUsername();
                }

                @Override
                public void onTextMessage(String payload) {

                    Logger.e(payload);

                    //回复信息给服务器
                    mConnect.sendTextMessage("I am android client");

                    if (payload != null) {
                        // fastjson maps the JSON fields into BeanVideoChat; a payload that is not
                        // valid JSON throws from parseObject before it is cached.
                        videoChat = JSON.parseObject(payload, BeanVideoChat.class);
                        mAcache.put("BeanVideoChat", videoChat);
                        // Message code 1 tells the application handler that a new record is stored
                        // under the "BeanVideoChat" cache key.
                        MyApplication.getInstance().getMhandler().sendEmptyMessage(1);
                        Logger.json(payload);

                    }
                }

                @Override
                public void onClose(int code, String reason) {
                    // Only logs; the next onResume is what reconnects.
                    Logger.e("Connection lost..");
                }
            });
        } catch (WebSocketException e) {
            e.printStackTrace();
        }
    }

    /**
     * 发送用户名给服务器，向服务器注册自己
     */
    private void sendUsername() {

        String user = mAcache.getAsString("docId");

        // A null or empty id sends nothing and shows a toast, so the server never learns which
        // doctor this socket belongs to.
        if (user != null && user.length() != 0) {
            mConnect.sendTextMessage(user);
        } else {
            Toast toast = Toast.makeText(getApplicationContext(), "不能为空", Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    /**
     * 4.4以上沉浸式状态栏
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    public void initWindow() {
        // API 19 is KitKat, the first level with translucent status bars.
        if (Build.VERSION.SDK_INT >= 19) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * 监听返回按钮
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back is always consumed. Only the first ACTION_DOWN (repeat count 0) opens the home
        // screen, so this activity goes to the background instead of finishing. Key-up and repeat
        // events are swallowed.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addCategory(Intent.CATEGORY_HOME);
                startActivity(intent);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNetChange(int netMobile) {
        this.netMobile = netMobile;
        isNetConnect();
    }

    /**
     * 当前网络判断 并且进行相应提示
     */
    private void isNetConnect() {
        // The root view of the content frame serves as the snackbar's parent.
        ViewGroup viewGroup = (ViewGroup) findViewById(android.R.id.content).getRootView();

        switch (netMobile) {
            case 0:
                break;
            case 1:
                break;
            case -1:
                // A -1 state means there is no connection. The snackbar's action opens the
                // wireless settings so the user can fix it.
                snackBar = TSnackbar.make(viewGroup, "网络错误,请检查网络连接...", 0, APP_DOWn);
                snackBar.addIcon(R.mipmap.ic_launcher, 100, 100);
                snackBar.setAction(">>>", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                        startActivityForResult(intent, 0);
                    }
                });
                snackBar.setPromptThemBackground(Prompt.ERROR);
                snackBar.show();
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding first releases the view references before the socket and receiver are torn
        // down.
        unbinder.unbind();
        mConnect.disconnect();

        if (netBroadcastReceiver != null)
            unregisterReceiver(netBroadcastReceiver);
        MyApplication.getInstance().finishActivity(this);
    }

}
