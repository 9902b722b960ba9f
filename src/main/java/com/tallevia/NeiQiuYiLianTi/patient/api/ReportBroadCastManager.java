/*
 * Lazily created singleton that passes in-app broadcasts through the support library's
 * LocalBroadcastManager, so intents sent here reach only receivers registered with it inside this
 * process. The class keeps no state beyond the instance.
 */
package com.tallevia.NeiQiuYiLianTi.patient.api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

/**
 * 应用内广播（筛选条件变化时通知列表页刷新）
 */
public class ReportBroadCastManager {
    private static ReportBroadCastManager instance;

    /**
     * The method is synchronized so that two threads calling it for the first time cannot create
     * two instances.
     */
    public static synchronized ReportBroadCastManager getInstance() {
        if (instance == null) {
            instance = new ReportBroadCastManager();
        }
        return instance;
    }

    private ReportBroadCastManager() {
    }

    public void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, filter);
    }

    public void unregisterReceiver(Context context, BroadcastReceiver receiver) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
    }

    public void sendBroadCast(Context context, Intent intent) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
