// Stand-in for the Agora RTC SDK (io.agora.rtc): the engine's event callbacks, all empty until
// overridden.
package io.agora.rtc;

/**
 * Declares only a few of the Agora SDK's event callbacks, and RtcStats only some of its statistics
 * fields.
 */
public abstract class IRtcEngineEventHandler {

    /** Call statistics handed to onLeaveChannel and onRtcStats. */
    public static class RtcStats {
        public int totalDuration;
        public int txBytes;
        public int rxBytes;
        public int txKBitRate;
        public int rxKBitRate;
        public double cpuTotalUsage;
        public double cpuAppUsage;
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onError(int err) {
    }

    public void onLeaveChannel(RtcStats stats) {
    }

    public void onRtcStats(RtcStats stats) {
    }

    public void onUserJoined(int uid, int elapsed) {
    }

    public void onUserOffline(int uid, int reason) {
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
