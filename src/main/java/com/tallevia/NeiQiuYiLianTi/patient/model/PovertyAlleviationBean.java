/*
 * Groups three lists for one screen: banner entries with an image and a link, policy news items,
 * and hospital entries with an id and name. The outer class and its nested types have no logic and
 * are not Serializable. Each list is null until its setter runs, and each getter returns the
 * stored list object itself.
 */
package com.tallevia.NeiQiuYiLianTi.patient.model;

import java.util.List;

/**
 * Poverty-alleviation home page: banners, policy news and the user's hospital.
 */
public class PovertyAlleviationBean {
    /**
     * May be null or empty. A banner view built from it must handle both cases before reading the
     * first entry.
     */
    private List<AdvertBean> advert;
    private List<ActivityBean> activity;
    /**
     * A list of hospital entries, each with an id and name. A caller that needs one hospital must
     * pick an element and cope with an empty or null list.
     */
    private List<InHospIdBean> inHospId;

    public List<AdvertBean> getAdvert() {
        return advert;
    }

    public void setAdvert(List<AdvertBean> advert) {
        this.advert = advert;
    }

    public List<ActivityBean> getActivity() {
        return activity;
    }

    public void setActivity(List<ActivityBean> activity) {
        this.activity = activity;
    }

    public List<InHospIdBean> getInHospId() {
        return inHospId;
    }

    public void setInHospId(List<InHospIdBean> inHospId) {
        this.inHospId = inHospId;
    }

    /**
     * Pairs an image string with a link string. Nothing checks that either is present.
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
     * Every field of a news item is a string. readNum is shown as given, and any increment needs
     * parsing first, for example "12" must become 12 before adding 1.
     */
    public static class ActivityBean {
        private String policyTitle;
        private String policyLittleImg;
        private String policyTextLoad;
        private String dateSource;
        private String readNum;

        public String getPolicyTitle() {
            return policyTitle;
        }

        public void setPolicyTitle(String policyTitle) {
            this.policyTitle = policyTitle;
        }

        public String getPolicyLittleImg() {
            return policyLittleImg;
        }

        public void setPolicyLittleImg(String policyLittleImg) {
            this.policyLittleImg = policyLittleImg;
        }

        public String getPolicyTextLoad() {
            return policyTextLoad;
        }

        public void setPolicyTextLoad(String policyTextLoad) {
            this.policyTextLoad = policyTextLoad;
        }

        public String getDateSource() {
            return dateSource;
        }

        public void setDateSource(String dateSource) {
            this.dateSource = dateSource;
        }

        public String getReadNum() {
            return readNum;
        }

        public void setReadNum(String readNum) {
            this.readNum = readNum;
        }
    }

    public static class InHospIdBean {
        private String hospId;
        private String hospName;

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
}
