// Stand-in for the Agora RTC SDK (io.agora.rtc): an engine without media or network. It keeps the
// settings it is given, and joining or leaving a channel is reported to the event handler on the
// main looper, as the real engine reports them. No remote user appears unless a test's own call to
// peerJoins() plays the other phone of the call.
package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceView;

import io.agora.rtc.video.VideoCanvas;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class RtcEngine {

    private static RtcEngine instance;

    private final IRtcEngineEventHandler handler;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private String channel;
    private int uid;
    private long joinedAt;

    private int channelProfile;
    private int videoProfile;
    private boolean swapWidthAndHeight;
    private boolean videoEnabled;
    private boolean webSdkInteroperability;
    private boolean localAudioMuted;
    private boolean localVideoMuted;
    private boolean speakerphone;
    private boolean frontCamera = true;
    private VideoCanvas localCanvas;
    private final Map<Integer, VideoCanvas> remoteCanvases = new HashMap<>();

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    /** A new engine reporting to handler; it becomes the one destroy() ends. */
    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler)
            throws Exception {
        instance = new RtcEngine(handler);
        return instance;
    }

    /** Drops the callbacks the current engine has not delivered yet. */
    public static synchronized void destroy() {
        if (instance != null) {
            instance.mainHandler.removeCallbacksAndMessages(null);
            instance = null;
        }
    }

    /**
     * The other party (uid) joins channelName. The current engine, when it is in that channel, reports
     * onUserJoined and then onFirstRemoteVideoDecoded on the main looper, elapsed counted from its own join.
     */
    public static synchronized void peerJoins(final String channelName, final int peerUid) {
        final RtcEngine engine = instance;
        if (engine == null || !channelName.equals(engine.channel)) {
            return;
        }
        long since = engine.joinedAt != 0 ? engine.joinedAt : SystemClock.elapsedRealtime();
        final int elapsed = (int) (SystemClock.elapsedRealtime() - since);
        engine.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                engine.handler.onUserJoined(peerUid, elapsed);
                engine.handler.onFirstRemoteVideoDecoded(peerUid, 640, 480, elapsed);
            }
        });
    }

    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    public int setChannelProfile(int profile) {
        channelProfile = profile;
        return 0;
    }

    public int setVideoProfile(int profile, boolean swapWidthAndHeight) {
        videoProfile = profile;
        this.swapWidthAndHeight = swapWidthAndHeight;
        return 0;
    }

    public int enableVideo() {
        videoEnabled = true;
        return 0;
    }

    public int enableWebSdkInteroperability(boolean enabled) {
        webSdkInteroperability = enabled;
        return 0;
    }

    /** optionalUid 0 lets the engine pick the uid, as the real service does. */
    public int joinChannel(String token, final String channelName, String optionalInfo, int optionalUid) {
        // The token and optionalInfo are ignored and the join always succeeds. The real engine can
        // fail with a negative return or through onError, which is never called here.
        channel = channelName;
        // The real service may assign any 32-bit unsigned uid, which can be negative as a Java
        // int; this stub picks only from 1 to Integer.MAX_VALUE - 1.
        uid = optionalUid != 0 ? optionalUid : 1 + new Random().nextInt(Integer.MAX_VALUE - 1);
        final long requestedAt = SystemClock.elapsedRealtime();
        final int joinedUid = uid;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                joinedAt = SystemClock.elapsedRealtime();
                handler.onJoinChannelSuccess(channelName, joinedUid, (int) (joinedAt - requestedAt));
            }
        });
        return 0;
    }

    /** Reports onLeaveChannel only when a channel was joined; totalDuration is in seconds. */
    public int leaveChannel() {
        if (channel == null) {
            return 0;
        }
        // Only totalDuration is filled. The real engine also reports bytes, bit rates and CPU use,
        // and sends onRtcStats every two seconds while in a channel, which never happens here.
        final IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        long since = joinedAt != 0 ? joinedAt : SystemClock.elapsedRealtime();
        stats.totalDuration = (int) ((SystemClock.elapsedRealtime() - since) / 1000);
        channel = null;
        joinedAt = 0;
        remoteCanvases.clear();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                handler.onLeaveChannel(stats);
            }
        });
        return 0;
    }

    public int setupLocalVideo(VideoCanvas canvas) {
        // The canvas is only kept; unlike in the real engine, no camera preview is drawn into its
        // view.
        localCanvas = canvas.view == null ? null : canvas;
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        if (canvas.view == null) {
            remoteCanvases.remove(canvas.uid);
        } else {
            remoteCanvases.put(canvas.uid, canvas);
        }
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        localAudioMuted = muted;
        return 0;
    }

    public int muteLocalVideoStream(boolean muted) {
        localVideoMuted = muted;
        return 0;
    }

    public int setEnableSpeakerphone(boolean enabled) {
        speakerphone = enabled;
        return 0;
    }

    public int switchCamera() {
        frontCamera = !frontCamera;
        return 0;
    }
}
