/*
 * Relays Agora RTC engine callbacks to the single call screen set through setActivity. While no
 * screen is set, every event is dropped. Each handler first copies the field into a local variable
 * and then checks it. A setActivity(null) that runs between the check and the call therefore
 * cannot cause a NullPointerException. Two events arrive under other shapes: the engine's
 * onRtcStats becomes onUpdateSessionStats, and onUserOffline loses its reason argument.
 */
package com.tallevia.NeiQiuYiLianTi.patient.video;

import io.agora.rtc.IRtcEngineEventHandler;

/**
 * 声网引擎事件回调：转发给当前通话页面
 */
public class MessageHandler extends IRtcEngineEventHandler {

    /**
     * Holds a strong reference until it is replaced or set to null, so events keep reaching this
     * screen until then.
     */
    private BaseEngineEventHandlerActivity mHandlerActivity;

    /**
     * Replaces any earlier screen; passing null stops all forwarding.
     */
    public void setActivity(BaseEngineEventHandlerActivity activity) {
        this.mHandlerActivity = activity;
    }

    public BaseEngineEventHandlerActivity getActivity() {
        return mHandlerActivity;
    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        BaseEngineEventHandlerActivity activity = mHandlerActivity;
        if (activity != null) {
            activity.onJoinChannelSuccess(channel, uid, elapsed);
        }
    }

    @Override
    public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
        BaseEngineEventHandlerActivity activity = mHandlerActivity;
        if (activity != null) {
            activity.onRejoinChannelSuccess(channel, uid, elapsed);
        }
    }

    @Override
    public void onError(int err) {
        BaseEngineEventHandlerActivity activity = mHandlerActivity;
        if (activity != null) {
            activity.onError(err);
        }
    }

    @Override
    public void onLeaveChannel(RtcStats stats) {
        BaseEngineEventHandlerActivity activity = mHandlerActivity;
        if (activity != null) {
            activity.onLeaveChannel(stats);
        }
    }

    @Override
    public void onRtcStats(RtcStats stats) {
        // The engine's periodic statistics reach the screen as onUpdateSessionStats, not under the
        // engine's own name.
        BaseEngineEventHandlerActivity activity = mHandlerActivity;
        if (activity != null) {
            activity.onUpdateSessionStats(stats);
        }
    }

    @Override
    public void onUserJoined(int uid, int elapsed) {
        BaseEngineEventHandlerActivity activity = mHandlerActivity;
        if (activity != null) {
            activity.onUserJoined(uid, elapsed);
        }
    }

    @Override
    public void onUserOffline(int uid, int reason) {
        BaseEngineEventHandlerActivity activity = mHandlerActivity;
        if (activity != null) {
            // The reason is discarded, so a screen cannot tell from this call why the remote user
            // went offline.
            activity.onUserOffline(uid);
        }
    }

    @Override
    public void onUserMuteVideo(int uid, boolean muted) {
        BaseEngineEventHandlerActivity activity = mHandlerActivity;
        if (activity != null) {
            activity.onUserMuteVideo(uid, muted);
        }
    }

    @Override
    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
        BaseEngineEventHandlerActivity activity = mHandlerActivity;
        if (activity != null) {
            activity.onFirstRemoteVideoDecoded(uid, width, height, elapsed);
        }
    }

    @Override
    public void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) {
        BaseEngineEventHandlerActivity activity = mHandlerActivity;
        if (activity != null) {
            activity.onFirstRemoteVideoFrame(uid, width, height, elapsed);
        }
    }

    @Override
    public void onConnectionLost() {
        BaseEngineEventHandlerActivity activity = mHandlerActivity;
        if (activity != null) {
            activity.onConnectionLost();
        }
    }
}
