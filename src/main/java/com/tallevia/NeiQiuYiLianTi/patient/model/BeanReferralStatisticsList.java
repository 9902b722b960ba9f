/*
 * Holds a referral statistics result: a count string and a list of nested ReserveBean records,
 * each a flat set of string fields with plain accessors. The outer object only stores the list it
 * is given, and nothing here derives count from the list or keeps the two in step.
 */
package com.tallevia.NeiQiuYiLianTi.patient.model;

import java.util.List;

public class BeanReferralStatisticsList {

    /**
     * The count is text, not a number, so a caller wanting arithmetic must parse it first, and it
     * stays null until set.
     */
    private String count;
    private List<ReserveBean> reserve;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public List<ReserveBean> getReserve() {
        return reserve;
    }

    /**
     * The list passed in is stored as is, and getReserve returns that same object, so later
     * changes a caller makes to it show through this bean; null is accepted too.
     */
    public void setReserve(List<ReserveBean> reserve) {
        this.reserve = reserve;
    }

    /**
     * Static nested, so a ReserveBean can be created without any outer instance.
     */
    public static class ReserveBean {

        private String upDeptName;
        private String applyTime;
        private String patientName;
        private String applyId;
        private String downDocName;
        private String stateId;
        private String stateName;

        public String getUpDeptName() {
            return upDeptName;
        }

        public void setUpDeptName(String upDeptName) {
            this.upDeptName = upDeptName;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public void setApplyTime(String applyTime) {
            this.applyTime = applyTime;
        }

        public String getPatientName() {
            return patientName;
        }

        public void setPatientName(String patientName) {
            this.patientName = patientName;
        }

        public String getApplyId() {
            return applyId;
        }

        public void setApplyId(String applyId) {
            this.applyId = applyId;
        }

        public String getDownDocName() {
            return downDocName;
        }

        public void setDownDocName(String downDocName) {
            this.downDocName = downDocName;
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
    }
}
