/*
 * Counts seconds of an incoming call on the application's shared Handler and posts message 2456 to
 * it once the count passes 30. removeCall stops the tick and resets the count.
 */
package com.tallevia.NeiQiuYiLianTi.patient.utils;

import android.os.Handler;

import com.tallevia.NeiQiuYiLianTi.patient.application.MyApplication;

/**
 * 来电超时
 */

public class CallOuttime {
    private long countTime;
    private final long outTime = 30;
    private Handler handler;

    private Runnable runnable;


    public CallOuttime() {
        countTime = 0;
        handler = MyApplication.getInstance().getMhandler();
    }

    public void startCall() {
        runnable = new Runnable() {
            @Override
            public void run() {
                // The check runs before the increment, so the count first exceeds 30 on the 32nd
                // tick, about 31 seconds after startCall. From then on it fires on every later
                // tick until removeCall.
                if (countTime > outTime)
                    autoKill();
                countTime++;
                //每隔一秒启动runnable进行判断
                handler.postDelayed(runnable, 1000);
            }
        };
        handler.post(runnable);
    }

    private void autoKill() {
        MyApplication.getInstance().getMhandler().sendEmptyMessage(2456);
    }

    public void removeCall() {
        if (runnable != null) {
            countTime = 0;
            handler.removeCallbacks(runnable);
        }
    }

}
