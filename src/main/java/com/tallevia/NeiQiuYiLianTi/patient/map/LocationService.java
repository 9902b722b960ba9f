/*
 * Wraps one Baidu LocationClient, which the constructor creates with the default options. Callers
 * register listeners and then call start and stop. setLocationOption stops an active client before
 * applying new options. The constructor, start and stop share objLock, so concurrent callers
 * cannot start or stop the client twice.
 */
package com.tallevia.NeiQiuYiLianTi.patient.map;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * 百度定位封装：一个 LocationClient，默认参数，注册/注销监听，开始/停止定位
 */
public class LocationService {
    private final Object objLock = new Object();
    private LocationClient client;
    private LocationClientOption mOption;

    public LocationService(Context locationContext) {
        synchronized (objLock) {
            if (client == null) {
                client = new LocationClient(locationContext);
                client.setLocOption(getDefaultLocationClientOption());
            }
        }
    }

    public boolean registerListener(BDAbstractLocationListener listener) {
        if (listener == null) {
            return false;
        }
        client.registerLocationListener(listener);
        return true;
    }

    public void unregisterListener(BDAbstractLocationListener listener) {
        if (listener != null) {
            client.unRegisterLocationListener(listener);
        }
    }

    public boolean setLocationOption(LocationClientOption option) {
        if (option == null) {
            return false;
        }
        // The client is not restarted here; call start afterwards to resume with the new option.
        if (client.isStarted()) {
            client.stop();
        }
        client.setLocOption(option);
        return true;
    }

    /** 高精度，百度经纬度坐标，3 秒间隔，需要地址 */
    public LocationClientOption getDefaultLocationClientOption() {
        // The option is built once and cached, so every call returns the same object, and changes
        // a caller makes to it affect later calls.
        if (mOption == null) {
            mOption = new LocationClientOption();
            mOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            mOption.setCoorType(Utils.CoorType_BD09LL);
            mOption.setScanSpan(3000);
            mOption.setIsNeedAddress(true);
            mOption.setOpenGps(true);
        }
        return mOption;
    }

    public void start() {
        synchronized (objLock) {
            // The isStarted check means repeated start calls do nothing.
            if (client != null && !client.isStarted()) {
                client.start();
            }
        }
    }

    public void stop() {
        synchronized (objLock) {
            if (client != null && client.isStarted()) {
                client.stop();
            }
        }
    }

    public boolean isStart() {
        return client.isStarted();
    }
}
