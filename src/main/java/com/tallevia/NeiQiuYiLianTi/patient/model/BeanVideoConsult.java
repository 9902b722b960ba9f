/*
 * Assembles one page from four parts: a single InfoBean and three lists of the nested classes
 * declared below. The list getters return the stored references, not copies, so a caller editing
 * them edits this object, and any part never set reads as null. FreeBean extends AttentionBean
 * without adding anything, so code written for AttentionBean handles both lists, yet the list
 * types stay distinct and a List<AttentionBean> cannot be passed where a List<FreeBean> is
 * expected.
 */
package com.tallevia.NeiQiuYiLianTi.patient.model;

import java.util.List;

/**
 * Remote clinic home page: banners, the doctor's own state, followed and free doctors.
 */
public class BeanVideoConsult {
    private InfoBean info;
    private List<AdBean> ad;
    private List<AttentionBean> attention;
    private List<FreeBean> free;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public List<AdBean> getAd() {
        return ad;
    }

    public void setAd(List<AdBean> ad) {
        this.ad = ad;
    }

    public List<AttentionBean> getAttention() {
        return attention;
    }

    public void setAttention(List<AttentionBean> attention) {
        this.attention = attention;
    }

    public List<FreeBean> getFree() {
        return free;
    }

    public void setFree(List<FreeBean> free) {
        this.free = free;
    }

    /**
     * The single state block, as a stateId code and its stateName text; unlike the other parts it
     * is one object, not a list.
     */
    public static class InfoBean {
        private String stateId;
        private String stateName;

        public String getStateId() {
            return stateId;
        }

        public void setStateId(String stateId) {
            this.stateId = stateId;
        }

        public String getStateName() {
            return stateName;
        }

        public void setStateName(String stateName) {
            this.stateName = stateName;
        }
    }

    /**
     * Same two fields as BeanHomeInfo.AdvertBean, but a separate type, so one cannot be assigned
     * to the other.
     */
    public static class AdBean {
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
     * A doctor entry keyed by docId; its stateName is independent of the one in InfoBean, and
     * nothing links the two.
     */
    public static class AttentionBean {
        private String docId;
        private String docName;
        private String docPic;
        private String professName;
        private String deptName;
        /**
         * Each doctor carries only this state text, with no stateId beside it.
         */
        private String stateName;

        public String getDocId() {
            return docId;
        }

        public void setDocId(String docId) {
            this.docId = docId;
        }

        public String getDocName() {
            return docName;
        }

        public void setDocName(String docName) {
            this.docName = docName;
        }

        public String getDocPic() {
            return docPic;
        }

        public void setDocPic(String docPic) {
            this.docPic = docPic;
        }

        public String getProfessName() {
            return professName;
        }

        public void setProfessName(String professName) {
            this.professName = professName;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public String getStateName() {
            return stateName;
        }

        public void setStateName(String stateName) {
            this.stateName = stateName;
        }
    }

    /**
     * Same fields as a followed doctor.
     */
    public static class FreeBean extends AttentionBean {
    }
}
