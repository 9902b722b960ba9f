/*
 * Sets up process-wide services when the app process starts and offers shared access to them,
 * along with call-screen handling driven by messages. onCreate first sets the static application
 * and context, then builds the cache, the call message handler, the activity stack, push and crash
 * reporting, image loading, location and logging. It also builds an OkHttp client with persistent
 * cookies, which callers reach through getMyOkHttp. Two separate activity records are kept: store
 * is fed by lifecycle callbacks, while activities is filled only through addActivity and is the
 * list that exit, finishCallUI and the call handler scan. Other code posts Message codes to
 * getMhandler to open call screens from a cached BeanVideoChat or to close them, and the ringtone
 * player is created lazily and dropped on stop.
 */
package com.tallevia.NeiQiuYiLianTi.patient.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.support.multidex.MultiDex;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.baidu.mapapi.SDKInitializer;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.orhanobut.logger.LogLevel;
import com.orhanobut.logger.Logger;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tsy.sdk.myokhttp.MyOkHttp;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.doctor.entity.BeanVideoChat;
import com.tallevia.NeiQiuYiLianTi.doctor.ui.activity.CallActivity;
import com.tallevia.NeiQiuYiLianTi.patient.api.RetryInterceptor;
import com.tallevia.NeiQiuYiLianTi.patient.map.LocationService;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ACache;
import com.tallevia.NeiQiuYiLianTi.patient.utils.CallOuttime;
import com.tallevia.NeiQiuYiLianTi.patient.video.BaseEngineEventHandlerActivity;
import com.tallevia.NeiQiuYiLianTi.patient.video.MessageHandler;

import io.agora.rtc.RtcEngine;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class MyApplication extends Application {

    /**
     * Holds the application object itself once onCreate runs, and is null before that.
     */
    public static Context context;
    public static MyApplication application;
    /**
     * Every created activity is pushed and every destroyed one is removed, so the top is the most
     * recently created activity still alive, not necessarily the one in front.
     */
    public Stack<Activity> store;//存储activity栈，防止慌乱，回退失败
    /**
     * Only callers of addActivity put entries here, so an activity never added is neither closed
     * by exit nor found by the call checks in the handler.
     */
    private List<Activity> activities = new ArrayList<Activity>();
    /**
     * Assigned in onCreate; the handler reads the keys BeanVideoChat and docId from it when call
     * messages arrive.
     */
    private ACache cache;
    private Handler mhandler;//接收activity发来消息，根据type值实现不同功能
    private MediaPlayer mMediaPlayer;
    private MyOkHttp mMyOkHttp;//okhttp3网络请求
    public LocationService locationService;//百度地图定位
    public Vibrator mVibrator;
    /**
     * Created at the end of initInRoom, so it is null until onCreate has run.
     */
    private CallOuttime callOuttime;//通话超时处理
    /* 声网SDK的核心引擎接口类，提供视频通话和直播场景需要的主要方法。 */
    private RtcEngine rtcEngine;
    /* 声网SDK的事件回调接口，提供应用程序需要处理的回调事件。 */
    private MessageHandler messageHandler;

    private final String LOGGER_TAG = "YunYiHealth";

    /**
     * lastElement throws NoSuchElementException when the stack is empty, for example before any
     * activity has been created.
     */
    public Activity getCurActivity(){
        return store.lastElement();
    }

    public MyOkHttp getMyOkHttp()
    {
        return mMyOkHttp;
    }

    /**
     * Only the create and destroy callbacks do any work, and together they keep store matched to
     * the set of live activities.
     */
    private class SwitchBackgroundCallbacks implements ActivityLifecycleCallbacks{
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            store.add(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // Stack.remove(Object) drops the activity wherever it sits, so an activity destroyed
            // out of order leaves the remaining entries in creation order.
            store.remove(activity);
        }
    }

    /**
     * Returns null until onCreate has assigned the field.
     */
    public static Context getContext()
    {
        return context;
    }

    public MyApplication() {
    }

    /**
     * Returns the instance stored in onCreate, or null if onCreate has not run yet.
     */
    public static MyApplication getInstance() {
        return application;
    }

    /**
     * When no instance is stored, a plain MyApplication is built here; that object has not gone
     * through attachBaseContext or onCreate, so every field those methods set is still null on it.
     */
    public static MyApplication getInteance() {
        if (application == null) {
            application = new MyApplication();
        }
        return application;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installing MultiDex right after the base context is attached lets classes in secondary
        // dex files load before onCreate uses them.
        MultiDex.install(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The statics are set before anything else so that getInstance and getContext work for all
        // of the initialisation below and inside the handler.
        application = this;
        context = this;

        // ACache.get needs the context assigned just above.
        cache = ACache.get(context);

        //创建消息响应处理程序
        messageHandler = new MessageHandler();

        // Only builds mhandler and callOuttime; the cache lookups inside the handler run later,
        // when messages arrive.
        initInRoom();

        // The stack must exist before the lifecycle callbacks are registered, because
        // onActivityCreated pushes onto it.
        store = new Stack<Activity>();
        registerActivityLifecycleCallbacks(new SwitchBackgroundCallbacks());
        MultiDex.install(this);
        Beta.autoCheckUpgrade = false;//关闭自动查询升级信息
        Beta.autoDownloadOnWifi = true;//wifi环境下自动下载升级包
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);

        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);//极光推送

        Fresco.initialize(this);//fresco初始化图片框架

        // Kept in a public field so callers share one location service instead of building their
        // own.
        locationService = new LocationService(getApplicationContext());
        // Stored publicly for callers; getSystemService may return null on devices without a
        // vibrator.
        mVibrator = (Vibrator) getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);

        //初始化百度地图sdk
        SDKInitializer.initialize(getApplicationContext());

        //Logger初始化，控件隔开行数和全局调试
        Logger.init(LOGGER_TAG).methodCount(3).logLevel(LogLevel.FULL);

        //okhttp3
        ClearableCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(getApplicationContext()));
        // Level BODY logs the headers and full bodies of every request and response.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // Application interceptors run in the order they are added, so the logging interceptor
        // wraps RetryInterceptor and sees each call once, with the final response. Cookies are
        // kept in memory by SetCookieCache and persisted to SharedPreferences, so they survive
        // restarts.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .cookieJar(cookieJar)
                .addInterceptor(loggingInterceptor)
                .addInterceptor(new RetryInterceptor(1, 1000))//失败重试
                .build();
        // This single wrapper is what getMyOkHttp hands out, so every caller shares the same
        // client, timeouts and cookie store.
        mMyOkHttp = new MyOkHttp(okHttpClient);

    }

    /**
     * There is no duplicate check, so adding the same activity twice stores two entries, and
     * finishActivity removes only one of them.
     */
    public void addActivity(Activity activity) {
        activities.add(activity);

    }

    /**
     * A null argument is ignored; otherwise the entry is removed from the list before the activity
     * is finished.
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            activities.remove(activity);
            activity.finish();
        }
    }

    /**
     * Finishes every listed activity and then ends the process in finally, so System.exit(0) runs
     * even if a finish call throws. Activities that were never added to the list end with the
     * process.
     */
    public void exit() {
        try {
            for (Activity activity : activities) {
                if (activity != null) {
                    activity.finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            System.exit(0);
        }
    }

    /**
     * Returns the live list itself, so changes made by a caller are seen by exit, finishCallUI and
     * the handler.
     */
    public List<Activity> getActivities(){
        return activities;
    }

    /**
     * 离开房间时销毁视频、语音通话界面
     */
    public void finishCallUI() {
        // Matches on the simple class name, so a class named RoomActivity or CallActivity in any
        // package is treated as a call screen. Closing goes through onBackPressed, which lets each
        // screen run its own back handling, and the override makes it slide out to the right.
        for (Activity activity : activities) {
            if (activity.getClass().getSimpleName().equals("RoomActivity")) {
                Logger.e(activity.toString());
                activity.onBackPressed();
                activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            } else if (activity.getClass().getSimpleName().equals("CallActivity")) {
                Logger.e(activity.toString());
                activity.onBackPressed();
                activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            } else {
                continue;
            }
        }
    }

    public CallOuttime getCallOuttime(){
        return callOuttime;
    }

    //获取到mediaplayer对象的方法
    public MediaPlayer getMediaPlayer(Context context) {
        // The player is created and prepared once and then reused. stopRingtone nulls it, so the
        // next call builds a fresh player, because a stopped MediaPlayer would need prepare again
        // before start.
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
            // Uses the device's default ringtone as the sound source.
            Uri alert = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
            try {
                mMediaPlayer.setDataSource(context, alert);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (SecurityException e) {
                e.printStackTrace();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The stream type is set before prepare so the sound follows the ringer volume.
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_RING);//设置为来电铃声的流
            mMediaPlayer.setLooping(true);//重复
            try {
                // prepare runs synchronously; if it fails, the error is only printed and the
                // unprepared player is still returned, which leaves playRingtone to handle the
                // failed start.
                mMediaPlayer.prepare();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return mMediaPlayer;
        } else {
            return mMediaPlayer;
        }
    }

    //一个播放声音的方法
    public void playRingtone(Context context) {
        // The return value is ignored because the method reads the mMediaPlayer field that
        // getMediaPlayer has just set.
        getMediaPlayer(context);
        // Relies on getMediaPlayer having assigned mMediaPlayer; a player whose prepare failed is
        // released and dropped so the next call builds a fresh one.
        try {
            mMediaPlayer.start();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    //一个停止的方法
    public void stopRingtone() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer = null;
        }
    }

    /**
     * 接收通话相关消息，根据消息类型打开通话界面或给出提示
     */
    private void initInRoom() {
        // Handler() binds to the Looper of the thread that calls it, which is the main thread in
        // onCreate, so the toasts and startActivity calls below run on the UI thread.
        mhandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Message codes: 1 opens the video call screen, 2 the voice call screen, 5555,
                // 2455 and 2457 only show a toast, and 2455 also closes any call UI; 2456 (a call
                // unanswered for 30 s) stops the timer and closes the call UI.
                switch (msg.what) {
                    case 1://视频通话页面
                        // Set when a call screen is already in the activities list; in that case
                        // the incoming message opens nothing new.
                        boolean isHavaCall = false;
                        List<Activity> activities = MyApplication.getInstance().getActivities();
                        if (null != activities) {
                            for (Activity activity : activities) {
                                // The video case treats CallActivity or DocRoomActivity as an open
                                // call, while the voice case below checks for CallActivity or
                                // RoomActivity.
                                if (activity.getClass().getSimpleName().equals("CallActivity")
                                        || activity.getClass().getSimpleName().equals("DocRoomActivity")) {
                                    Logger.e(activity.getClass().getSimpleName());
                                    isHavaCall = true;
                                    break;
                                } else {
                                    continue;
                                }
                            }
                        }
                        //如果有一个页面显示，就不执行下面代码
                        if (!isHavaCall) {

                            // Reads the chat bean that other code cached under BeanVideoChat
                            // before posting code 1.
                            BeanVideoChat mVideoChat = (BeanVideoChat) cache.getAsObject("BeanVideoChat");
                            // The Call_ keys are written before the id check below, so they are
                            // cached even when the call screen ends up not opening.
                            cache.put("Call_userId", mVideoChat.getUserId(), 180);//缓存180秒
                            cache.put("Call_doctorId", cache.getAsString("docId"), 180);
                            cache.put("Call_userName", mVideoChat.getConName(), 180);
                            cache.put("Call_userPic", mVideoChat.getUserPic(), 180);
                            cache.put("orderId",  mVideoChat.getOrderId(), 180);
                            // TextUtils.isEmpty treats both null and "" as empty, so the screen
                            // opens only when a doctor id is cached and the bean carries a user
                            // id.
                            if (!TextUtils.isEmpty(cache.getAsString("docId")) && !TextUtils.isEmpty(mVideoChat.getUserId())) {
                                Intent intent = new Intent(context, CallActivity.class);
                                intent.putExtra("userId", mVideoChat.getUserId());
                                intent.putExtra("doctorId", cache.getAsString("docId"));
                                intent.putExtra("userName", mVideoChat.getConName());
                                // doctorId comes from the cached docId value, while docId comes
                                // from the bean, so the two extras can differ.
                                intent.putExtra("docId", mVideoChat.getDocId());
                                intent.putExtra("orderId", mVideoChat.getOrderId());
                                intent.putExtra("hospId",mVideoChat.getHospId());
                                intent.putExtra("conId", mVideoChat.getConId());
                                intent.putExtra("userPic", mVideoChat.getUserPic());
                                intent.putExtra("userPics", mVideoChat.getUserPic());
                                intent.putExtra("appKey", mVideoChat.getAppKey());
                                intent.putExtra("time", mVideoChat.getTime());//咨询时长
                                intent.putExtra("price", mVideoChat.getConsultPrice());//咨询费
                                intent.putExtra("room", mVideoChat.getRoom());
                                intent.putExtra("conType", mVideoChat.getConType());//通话方式
                                intent.putExtra("listPic", mVideoChat.getConLisPic());
                                intent.putExtra("userDescribe", mVideoChat.getConDescribe());//主述
                                intent.putExtra("pacsPic", mVideoChat.getConPacsPic());//检查检验单
                                intent.putExtra("conpersion", mVideoChat.getConName());//姓名
                                // NEW_TASK is required because the activity is started from the
                                // application context rather than from an activity, and
                                // EXCLUDE_FROM_RECENTS keeps the call screen out of the
                                // recent-apps list.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                                startActivity(intent);
                            } else {
                                Toast.makeText(context, "抱歉，获取接听初始化参数失败", Toast.LENGTH_SHORT).show();
                                Logger.e(MyApplication.class.getSimpleName(), "function:initInRoom userId or doctorId is null");
                            }
                        }
                        break;
                    case 2://语音通话
                        boolean isHavaCall2 = false;
                        List<Activity> activities2 = MyApplication.getInstance().getActivities();
                        if (null != activities2) {
                            for (Activity activity : activities2) {
                                if (activity.getClass().getSimpleName().equals("CallActivity")
                                        || activity.getClass().getSimpleName().equals("RoomActivity")) {
                                    Logger.e(activity.getClass().getSimpleName());
                                    isHavaCall2 = true;
                                    break;
                                } else {
                                    continue;
                                }
                            }
                        }
                        //如果有一个页面显示，就不执行下面代码
                        if (!isHavaCall2) {
                            // Unlike the video case, this case caches no orderId and fills
                            // Call_userName from getUserName, although the userName extra still
                            // comes from getConName.
                            BeanVideoChat mVideoChat = (BeanVideoChat) cache.getAsObject("BeanVideoChat");
                            cache.put("Call_userId", mVideoChat.getUserId(), 180);
                            cache.put("Call_doctorId", cache.getAsString("docId"), 180);
                            cache.put("Call_userName", mVideoChat.getUserName(), 180);
                            cache.put("Call_userPic", mVideoChat.getUserPic(), 180);
                            if (!TextUtils.isEmpty(cache.getAsString("docId")) && !TextUtils.isEmpty(mVideoChat.getUserId())) {
                                // Both message codes open the same CallActivity; the conType
                                // extra, and here also videoType, tell the screen what kind of
                                // call it is.
                                Intent intent = new Intent(context, CallActivity.class);
                                intent.putExtra("userId", mVideoChat.getUserId());
                                intent.putExtra("doctorId", cache.getAsString("docId"));
                                intent.putExtra("userName", mVideoChat.getConName());
                                intent.putExtra("docId", mVideoChat.getDocId());
                                intent.putExtra("hospId", mVideoChat.getHospId());
                                intent.putExtra("userPic", mVideoChat.getUserPic());
                                intent.putExtra("userPics", mVideoChat.getUserPic());
                                intent.putExtra("userDescribe",
                                        mVideoChat.getConDescribe());//主述
                                intent.putExtra("listPic", mVideoChat.getConLisPic());
                                intent.putExtra("pacsPic",
                                        mVideoChat.getConPacsPic()
                                );//检查检验单
                                intent.putExtra("conpersion", mVideoChat.getConName());//姓名
                                intent.putExtra("appKey", mVideoChat.getAppKey());
                                intent.putExtra("price",
                                        mVideoChat.getConsultPrice()
                                );//咨询费
                                intent.putExtra("orderId", mVideoChat.getOrderId());//订单编号
                                intent.putExtra("time", mVideoChat.getTime());//咨询时长
                                intent.putExtra("room", mVideoChat.getRoom());
                                intent.putExtra("conType", mVideoChat.getConType());//通话方式
                                // Only the voice case sets videoType, and it carries the same
                                // value as conType.
                                intent.putExtra("videoType", mVideoChat.getConType());//通话方式
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                                startActivity(intent);
                            } else {
                                Toast.makeText(context, "抱歉，获取接听初始化参数失败", Toast.LENGTH_SHORT).show();
                                Logger.e(MyApplication.class.getSimpleName(), "function:initInRoom userId or doctorId is null");
                            }

                        }
                        break;
                    case 5555://对方已退出频道
                        Toast.makeText(getApplicationContext(), "对方已退出频道,感谢使用!", Toast.LENGTH_SHORT).show();
                        break;
                    case 2455://对方拒绝请求，关闭通话页面
                        Logger.e("API版本：" + Build.VERSION.SDK_INT);
                        Toast.makeText(getApplicationContext(), "对方拒绝了您的请求", Toast.LENGTH_SHORT).show();
                        // Closes whichever call screens are in the activities list after the
                        // refusal toast is shown.
                        finishCallUI();
                        break;
                    case 2456://来电超时，关闭通话页面
                        // Relies on callOuttime, which initInRoom assigns right after building
                        // this handler.
                        callOuttime.removeCall();
                        finishCallUI();
                        break;
                    case 2457://通话结束
                        Toast.makeText(getApplicationContext(), "本次通讯已结束,感谢使用!", Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        break;
                }
            }
        };
        // Built after the handler, but messages can only arrive once onCreate has returned, so the
        // field is set by the time code 2456 is handled.
        callOuttime = new CallOuttime();
    }

    public Handler getMhandler(){
        return mhandler;
    }

    /**
     * 内存不足时主动请求GC
     */
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // System.gc only asks the runtime to collect; it does not guarantee that any memory is
        // freed.
        System.gc();
    }


    /** 设置声网Rtc的Engine。 engine是声网API的主入口。
     * vendorKey：声网SDK用来验证的key。
     * 事件回调由 MessageHandler 处理。 */
    public void setRtcEngine(String vendorKey) {
        // Only the first call creates the engine; later calls are ignored even if they pass a
        // different vendorKey.
        if (null == rtcEngine) {
            try {
                rtcEngine = RtcEngine.create(getApplicationContext(), vendorKey, messageHandler);
            } catch (Exception e) {
                Logger.e(Log.getStackTraceString(e));
                // A failed creation is logged and then rethrown unchecked, so the caller fails
                // instead of continuing with a null engine.
                throw new RuntimeException("NEED TO check rtc sdk init fatal error\n" + Log.getStackTraceString(e));
            }
        }
    }

    /** 获取 RtcEngine。 */
    public RtcEngine getRtcEngine() {
        // Stays null until setRtcEngine has succeeded.
        return rtcEngine;
    }

    /** 将 RtcEngine 的事件回调指定到 当前Activity。 */
    public void setEngineEventHandlerActivity(BaseEngineEventHandlerActivity engineEventHandlerActivity) {
        // messageHandler is the same object passed to RtcEngine.create, so this changes where that
        // engine's callbacks are forwarded, as MessageHandler.setActivity decides.
        messageHandler.setActivity(engineEventHandlerActivity);
    }
}
