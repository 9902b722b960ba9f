package com.tallevia.NeiQiuYiLianTi.patient.api;

/**
 * 网络状态变化回调
 */
public interface NetEvent {
    /**
     * @param netMobile -1 无网络，0 移动网络，1 WIFI
     */
    void onNetChange(int netMobile);
}
