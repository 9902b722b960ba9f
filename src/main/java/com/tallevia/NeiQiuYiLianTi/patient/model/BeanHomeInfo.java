/*
 * Groups three lists for one page, each element being one of the nested static classes declared
 * below, so the whole page can be filled from one object graph. The outer getters hand back the
 * very list reference stored by the setters, not a copy, so changes a caller makes to a returned
 * list show up in this object too. Any list never set reads as null rather than empty, and callers
 * iterating it must check for that.
 */
package com.tallevia.NeiQiuYiLianTi.patient.model;

import java.util.List;

/**
 * Home page data of a city: banners, recommended hospitals and activities.
 */
public class BeanHomeInfo {
    /**
     * Order is whatever the setter received; nothing here sorts or filters the entries.
     */
    private List<AdvertBean> advert;
    private List<HospitalBean> hospital;
    private List<ActivityBean> activity;

    public List<AdvertBean> getAdvert() {
        return advert;
    }

    public void setAdvert(List<AdvertBean> advert) {
        this.advert = advert;
    }

    public List<HospitalBean> getHospital() {
        return hospital;
    }

    public void setHospital(List<HospitalBean> hospital) {
        this.hospital = hospital;
    }

    public List<ActivityBean> getActivity() {
        return activity;
    }

    public void setActivity(List<ActivityBean> activity) {
        this.activity = activity;
    }

    /**
     * One banner: an image and the address it points to, both plain text with no format check.
     */
    public static class AdvertBean {
        private String advertImg;
        private String advertUrl;

        public String getAdvertImg() {
            return advertImg;
        }

        public void setAdvertImg(String advertImg) {
            this.advertImg = advertImg;
        }

        public String getAdvertUrl() {
            return advertUrl;
        }

        public void setAdvertUrl(String advertUrl) {
            this.advertUrl = advertUrl;
        }
    }

    /**
     * One hospital entry keyed by hospId; hospName and hospImg are carried alongside it unchanged.
     */
    public static class HospitalBean {
        private String hospId;
        private String hospName;
        private String hospImg;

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

        public String getHospImg() {
            return hospImg;
        }

        public void setHospImg(String hospImg) {
            this.hospImg = hospImg;
        }
    }

    /**
     * One activity entry; startTime and payType are Strings, so no date or code is parsed or
     * validated here and any interpretation happens elsewhere.
     */
    public static class ActivityBean {
        private String activityId;
        private String activityTitle;
        private String activityImg;
        private String startTime;
        private String payType;
        private String activityAddr;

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

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getActivityAddr() {
            return activityAddr;
        }

        public void setActivityAddr(String activityAddr) {
            this.activityAddr = activityAddr;
        }
    }
}
