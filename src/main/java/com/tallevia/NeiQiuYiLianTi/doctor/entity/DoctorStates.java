/*
 * Defines three doctor states, each as two codes: a numeric string and a text form, for example
 * BUSY as "2" or "busy".
 */
package com.tallevia.NeiQiuYiLianTi.doctor.entity;

/**
 * Description:
 * 医生状态
 */

public class DoctorStates {

    public static final String ONLINE = "1";
    public static final String ONLINE_A = "online";

    public static final String BUSY = "2";
    public static final String BUSY_A = "busy";

    public static final String LEAVE = "3";
    public static final String LEAVE_A = "offline";
}
