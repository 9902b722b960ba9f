/*
 * The outer class declares no members of its own and only serves as a namespace for LisTransBean,
 * the type rows actually use, also inside BeanReferralCountList. Each row is eight Strings with
 * getters and setters and a toString that prints every field; none of the values is parsed, so
 * state and applyTime stay raw text.
 */
package com.tallevia.NeiQiuYiLianTi.patient.model;

/**
 * Referral list; its rows are parsed directly as LisTransBean.
 */
public class BeanReferralInList {
    /**
     * One referral row; applyId is its key, stateId and stateName give the state as code and text,
     * and nothing keeps those two in agreement.
     */
    public static class LisTransBean {
        private String applyId;
        private String stateId;
        private String stateName;
        private String patientName;
        private String patientSex;
        private String patientAge;
        private String patientPhone;
        private String applyTime;

        public String getApplyId() {
            return applyId;
        }

        public void setApplyId(String applyId) {
            this.applyId = applyId;
        }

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

        public String getPatientName() {
            return patientName;
        }

        public void setPatientName(String patientName) {
            this.patientName = patientName;
        }

        public String getPatientSex() {
            return patientSex;
        }

        public void setPatientSex(String patientSex) {
            this.patientSex = patientSex;
        }

        public String getPatientAge() {
            return patientAge;
        }

        public void setPatientAge(String patientAge) {
            this.patientAge = patientAge;
        }

        public String getPatientPhone() {
            return patientPhone;
        }

        public void setPatientPhone(String patientPhone) {
            this.patientPhone = patientPhone;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public void setApplyTime(String applyTime) {
            this.applyTime = applyTime;
        }

        /**
         * Builds a text form listing all eight fields in declaration order, each in single quotes;
         * string concatenation turns a null field into the word null, so an unset row prints as
         * applyId='null' and so on.
         */
        @Override
        public String toString() {
            return "LisTransBean{" +
                    "applyId='" + applyId + '\'' +
                    ", stateId='" + stateId + '\'' +
                    ", stateName='" + stateName + '\'' +
                    ", patientName='" + patientName + '\'' +
                    ", patientSex='" + patientSex + '\'' +
                    ", patientAge='" + patientAge + '\'' +
                    ", patientPhone='" + patientPhone + '\'' +
                    ", applyTime='" + applyTime + '\'' +
                    '}';
        }
    }
}
