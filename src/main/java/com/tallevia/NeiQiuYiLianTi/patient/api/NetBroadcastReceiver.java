/*
 * Reacts to system connectivity broadcasts by classifying the active network as none, mobile or
 * Wi‑Fi and passing that integer to the single NetEvent set through setNetEvent. getNetWorkState
 * is static, so it can also be called directly for a one-off check.
 */
package com.tallevia.NeiQiuYiLianTi.patient.api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 监听网络变化，把当前网络状态交给 NetEvent
 */
public class NetBroadcastReceiver extends BroadcastReceiver {
    /**
     * -1, 0 and 1 are the only values getNetWorkState returns and the only ones that reach
     * onNetChange.
     */
    public static final int NETWORK_NONE = -1;
    public static final int NETWORK_MOBILE = 0;
    public static final int NETWORK_WIFI = 1;

    private NetEvent netEvent;

    public void setNetEvent(NetEvent netEvent) {
        this.netEvent = netEvent;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Other actions registered on the same filter are ignored.
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        int state = getNetWorkState(context);
        // The receiver is registered before setNetEvent, so the first (sticky) broadcast can
        // arrive before a listener is set.
        if (netEvent != null) {
            netEvent.onNetChange(state);
        }
    }

    public static int getNetWorkState(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // A missing service, no active network, or a network that is not yet connected all count
        // as NETWORK_NONE.
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NETWORK_WIFI;
        }
        // Any connected type other than Wi‑Fi is reported as mobile.
        return NETWORK_MOBILE;
    }
}
