/*
 * Holds a plan listing: header fields for the plan and the person, plus the per-person records in
 * main. Each record bundles personal details, the town and village, the responsible doctor, and
 * the plan's completion state, date and text. Only the nested record is Serializable, so a single
 * record can be serialized while the header object cannot. Every field is a plain string with no
 * checks.
 */
package com.tallevia.NeiQiuYiLianTi.patient.model;

import java.io.Serializable;
import java.util.List;

/**
 * Health-assistance plans of one person.
 */
public class PovertyPlanListBean {
    private String planName;
    /**
     * The header personName and each record's personName are separate fields, and nothing ties
     * them together.
     */
    private String personName;
    /**
     * To this class auth is an opaque string; nothing here reads or checks it.
     */
    private String auth;
    /**
     * Null until set. The getter returns the stored list itself, so edits made through it change
     * this object.
     */
    private List<MainBean> main;

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public String getAuth() {
        return auth;
    }

    public void setAuth(String auth) {
        this.auth = auth;
    }

    public List<MainBean> getMain() {
        return main;
    }

    public void setMain(List<MainBean> main) {
        this.main = main;
    }

    public static class MainBean implements Serializable {
        /**
         * Fixed at 1 so serialized records stay compatible across compatible field changes.
         */
        private static final long serialVersionUID = 1L;

        /**
         * planPersonId is the record's identifying field here. Two records with the same value are
         * neither merged nor detected, because the list keeps duplicates.
         */
        private String planPersonId;
        private String personName;
        private String sexName;
        private String nationValue;
        private String povertyName;
        private String reasonValue;
        /**
         * townName and villageName are stored as separate strings. Any combined place label is
         * built by the caller.
         */
        private String townName;
        private String villageName;
        private String docName;
        private String fallId;
        private String finishName;
        private String illnesslOnename;
        /**
         * isFinish and finishName are stored separately, and setting one never updates the other.
         * A caller that shows or filters by completion must keep both set.
         */
        private String isFinish;
        /**
         * planDate is an unparsed string. Sorting records by it compares text, not dates, unless
         * the caller parses it first.
         */
        private String planDate;
        private String planText;

        public String getPlanPersonId() {
            return planPersonId;
        }

        public void setPlanPersonId(String planPersonId) {
            this.planPersonId = planPersonId;
        }

        public String getPersonName() {
            return personName;
        }

        public void setPersonName(String personName) {
            this.personName = personName;
        }

        public String getSexName() {
            return sexName;
        }

        public void setSexName(String sexName) {
            this.sexName = sexName;
        }

        public String getNationValue() {
            return nationValue;
        }

        public void setNationValue(String nationValue) {
            this.nationValue = nationValue;
        }

        public String getPovertyName() {
            return povertyName;
        }

        public void setPovertyName(String povertyName) {
            this.povertyName = povertyName;
        }

        public String getReasonValue() {
            return reasonValue;
        }

        public void setReasonValue(String reasonValue) {
            this.reasonValue = reasonValue;
        }

        public String getTownName() {
            return townName;
        }

        public void setTownName(String townName) {
            this.townName = townName;
        }

        public String getVillageName() {
            return villageName;
        }

        public void setVillageName(String villageName) {
            this.villageName = villageName;
        }

        public String getDocName() {
            return docName;
        }

        public void setDocName(String docName) {
            this.docName = docName;
        }

        public String getFallId() {
            return fallId;
        }

        public void setFallId(String fallId) {
            this.fallId = fallId;
        }

        public String getFinishName() {
            return finishName;
        }

        public void setFinishName(String finishName) {
            this.finishName = finishName;
        }

        public String getIllnesslOnename() {
            return illnesslOnename;
        }

        public void setIllnesslOnename(String illnesslOnename) {
            this.illnesslOnename = illnesslOnename;
        }

        public String getIsFinish() {
            return isFinish;
        }

        public void setIsFinish(String isFinish) {
            this.isFinish = isFinish;
        }

        public String getPlanDate() {
            return planDate;
        }

        public void setPlanDate(String planDate) {
            this.planDate = planDate;
        }

        public String getPlanText() {
            return planText;
        }

        public void setPlanText(String planText) {
            this.planText = planText;
        }
    }
}
