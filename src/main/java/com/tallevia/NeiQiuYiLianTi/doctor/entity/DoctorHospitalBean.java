/*
 * Holds a village doctor's ID plus the ID and name of two linked hospitals, with plain getters and
 * setters. Every field starts as null.
 */
package com.tallevia.NeiQiuYiLianTi.doctor.entity;

/**
 * Description: 医院信息
 */
//获取所在医院的所有信息
public class DoctorHospitalBean {

    @Override
    public String toString() {
        // Prints only cundocId, hospId and hospName, so upHospId and upHospName never appear in
        // log output that uses this method.
        return "DoctorHospitalBean{" +
                "cundocId='" + cundocId + '\'' +
                ", hospId='" + hospId + '\'' +
                ", hospName='" + hospName + '\'' +
                '}';
    }

    //村医医院信息
    private String cundocId;  //村医ID
    private String hospId;   //上级医院ID
    private String hospName; // 上级医院名称
    private String upHospId;  //镇医院ID
    private String upHospName; // 镇医院名称

    public String getUpHospName() {
        return upHospName;
    }

    public void setUpHospName(String upHospName) {
        this.upHospName = upHospName;
    }

    public String getUpHospId() {
        return upHospId;
    }

    public void setUpHospId(String upHospId) {
        this.upHospId = upHospId;
    }

    public String getCundocId() {
        return cundocId;
    }

    public void setCundocId(String cundocId) {
        this.cundocId = cundocId;
    }

    public String getHospId() {
        return hospId;
    }

    public void setHospId(String hospId) {
        this.hospId = hospId;
    }

    public String getHospName() {
        return hospName;
    }

    public void setHospName(String hospName) {
        this.hospName = hospName;
    }
}
