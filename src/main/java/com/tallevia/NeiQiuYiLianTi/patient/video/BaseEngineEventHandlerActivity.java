/*
 * Base class for call screens. Each engine callback has an empty default here, so a subclass
 * overrides only the events it handles. MessageHandler calls these methods on whichever screen it
 * currently holds. Listeners from getViewClickListener send every tap to onUserInteraction(View),
 * which also does nothing unless overridden.
 */
package com.tallevia.NeiQiuYiLianTi.patient.video;

import android.util.Log;
import android.view.View;

import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;

import io.agora.rtc.IRtcEngineEventHandler;

/**
 * 视频通话页面基类：MessageHandler 把声网引擎的回调转给当前页面（MyApplication.setEngineEventHandlerActivity）
 */
public abstract class BaseEngineEventHandlerActivity extends BaseActivity {

    /** 点击事件统一交给 onUserInteraction(View) */
    public View.OnClickListener getViewClickListener() {
        // Each call returns a new listener object, but every one of them ends in the same
        // onUserInteraction.
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onUserInteraction(v);
            }
        };
    }

    public void onUserInteraction(View view) {
    }

    /** 通话过程日志 */
    protected void log(String message) {
        // The tag is the runtime subclass's simple name, so each call screen logs under its own
        // tag.
        Log.d(getClass().getSimpleName(), message);
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onError(int err) {
    }

    public void onLeaveChannel(IRtcEngineEventHandler.RtcStats stats) {
    }

    public void onUpdateSessionStats(IRtcEngineEventHandler.RtcStats stats) {
    }

    public void onUserJoined(int uid, int elapsed) {
    }

    /**
     * No reason argument arrives here, because MessageHandler drops the reason that the engine
     * reports.
     */
    public void onUserOffline(int uid) {
    }

    public void onUserMuteVideo(int uid, boolean muted) {
    }

    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
    }

    public void onFirstRemoteVideoFrame(int uid, int width, int height, int elapsed) {
    }

    public void onConnectionLost() {
    }
}
