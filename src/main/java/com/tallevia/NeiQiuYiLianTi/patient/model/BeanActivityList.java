/*
 * Plain mutable holder for one activity row: id, title, image, address, joint time and pay type.
 * All are kept as the server's strings, with no parsing or checks.
 */
package com.tallevia.NeiQiuYiLianTi.patient.model;

/**
 * A health activity in the activity list and the activity favourites.
 */
public class BeanActivityList {
    /**
     * Unlike AvtivitySignUpBean, this class is not Serializable, so it cannot be passed in an
     * Intent as a Serializable extra unless that is added.
     */
    private String activityId;
    private String activityTitle;
    private String activityImg;
    private String activityAddr;
    private String jointTime;
    private String payType;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }

    public String getActivityImg() {
        return activityImg;
    }

    public void setActivityImg(String activityImg) {
        this.activityImg = activityImg;
    }

    public String getActivityAddr() {
        return activityAddr;
    }

    public void setActivityAddr(String activityAddr) {
        this.activityAddr = activityAddr;
    }

    public String getJointTime() {
        return jointTime;
    }

    public void setJointTime(String jointTime) {
        this.jointTime = jointTime;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }
}
