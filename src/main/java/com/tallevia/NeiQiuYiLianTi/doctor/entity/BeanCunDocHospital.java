/*
 * Holds a village doctor's hospital links at three levels (upper, town and lower), each as an ID
 * and a name. The values are read and written only through getters and setters. No field is
 * initialised, so each getter returns null until its setter has been called.
 */
package com.tallevia.NeiQiuYiLianTi.doctor.entity;

/**
 * Description: 村医所属医院信息
 */

public class BeanCunDocHospital {


    //村医医院信息
    private String hospId;  //上级医院ID
    private String townHospId;  //镇医院ID
    private String downHospId;   //下级医院ID
    private String hospName; // 上级医院名称
    private String townHospName; // 镇医院名称
    private String downHospName; // 下级医院名称

    public String getTownHospName() {
        return townHospName;
    }

    public void setTownHospName(String townHospName) {
        this.townHospName = townHospName;
    }

    public String getTownHospId() {
        return townHospId;
    }

    public void setTownHospId(String townHospId) {
        this.townHospId = townHospId;
    }

    public String getHospId() {
        return hospId;
    }

    public void setHospId(String hospId) {
        this.hospId = hospId;
    }

    public String getDownHospId() {
        return downHospId;
    }

    public void setDownHospId(String downHospId) {
        this.downHospId = downHospId;
    }

    public String getHospName() {
        return hospName;
    }

    public void setHospName(String hospName) {
        this.hospName = hospName;
    }

    public String getDownHospName() {
        return downHospName;
    }

    public void setDownHospName(String downHospName) {
        this.downHospName = downHospName;
    }
}
