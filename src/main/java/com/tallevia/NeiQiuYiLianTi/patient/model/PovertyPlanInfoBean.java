/*
 * Holds one record of nine String values plus a list of nested item pairs, each reached through
 * plain getters and setters. Setters store what they are given and getters return the same
 * references, so the detail list is shared with whoever set or read it: changing that list changes
 * what the bean holds. Unlike the two sibling beans, neither this class nor DetailBean implements
 * Serializable.
 */
package com.tallevia.NeiQiuYiLianTi.patient.model;

import java.util.List;

public class PovertyPlanInfoBean {

    private String planPersonId;
    private String planId;
    private String illnessId;
    private String planText;
    private String imageAddr;
    private String voiceAddr;
    private String illnesslName;
    private String createTime;
    private String planDate;
    /**
     * Null until setDetail is called, so code that iterates the result of getDetail must check for
     * null first.
     */
    private List<DetailBean> detail;

    public String getPlanPersonId() {
        return planPersonId;
    }

    public void setPlanPersonId(String planPersonId) {
        this.planPersonId = planPersonId;
    }

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getIllnessId() {
        return illnessId;
    }

    public void setIllnessId(String illnessId) {
        this.illnessId = illnessId;
    }

    public String getPlanText() {
        return planText;
    }

    public void setPlanText(String planText) {
        this.planText = planText;
    }

    public String getImageAddr() {
        return imageAddr;
    }

    public void setImageAddr(String imageAddr) {
        this.imageAddr = imageAddr;
    }

    public String getVoiceAddr() {
        return voiceAddr;
    }

    public void setVoiceAddr(String voiceAddr) {
        this.voiceAddr = voiceAddr;
    }

    public String getIllnesslName() {
        return illnesslName;
    }

    public void setIllnesslName(String illnesslName) {
        this.illnesslName = illnesslName;
    }

    public String getPlanDate() {
        return planDate;
    }

    public void setPlanDate(String planDate) {
        this.planDate = planDate;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public List<DetailBean> getDetail() {
        return detail;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later adds or removes on that list show up
     * through getDetail.
     */
    public void setDetail(List<DetailBean> detail) {
        this.detail = detail;
    }

    /**
     * Static, so instances can be created without an enclosing PovertyPlanInfoBean.
     */
    public static class DetailBean {
        private String checkItemName;
        private String checkItemValue;

        /**
         * Prints a pair such as {checkItemName='x', checkItemValue='y'}. A null value shows as
         * 'null' in quotes, and the class name is left out so that a printed list of these stays
         * short.
         */
        @Override
        public String toString() {
            return "{" +
                    "checkItemName='" + checkItemName + '\'' +
                    ", checkItemValue='" + checkItemValue + '\'' +
                    '}';
        }

        public String getCheckItemName() {
            return checkItemName;
        }

        public void setCheckItemName(String checkItemName) {
            this.checkItemName = checkItemName;
        }

        public String getCheckItemValue() {
            return checkItemValue;
        }

        public void setCheckItemValue(String checkItemValue) {
            this.checkItemValue = checkItemValue;
        }
    }
}
