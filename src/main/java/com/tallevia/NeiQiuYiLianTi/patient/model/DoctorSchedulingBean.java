/*
 * Holds one scheduling entry for a doctor as ten string fields, linked by ids for date,
 * department, doctor, hospital and line, each with a plain getter and setter.
 */
package com.tallevia.NeiQiuYiLianTi.patient.model;

public class DoctorSchedulingBean {

    private String arrangeDate;
    private String deptId;
    private String docId;
    private String queueNumber;
    /**
     * amPmValue and amPm are independent fields. Setting one never updates the other, so a caller
     * must fill both to keep them consistent.
     */
    private String amPmValue;
    private String amPm;
    private String ghMoney;
    /**
     * surplus and queueNumber are text, so any numeric check needs a parse first; nothing here
     * decrements or validates them.
     */
    private String surplus;
    private String hospId;
    private String lineId;

    public String getLineId() {
        return lineId;
    }

    public void setLineId(String lineId) {
        this.lineId = lineId;
    }

    public String getHospId() {
        return hospId;
    }

    public void setHospId(String hospId) {
        this.hospId = hospId;
    }

    public String getArrangeDate() {
        return arrangeDate;
    }

    public void setArrangeDate(String arrangeDate) {
        this.arrangeDate = arrangeDate;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public String getQueueNumber() {
        return queueNumber;
    }

    public void setQueueNumber(String queueNumber) {
        this.queueNumber = queueNumber;
    }

    public String getAmPm() {
        return amPm;
    }

    public void setAmPm(String amPm) {
        this.amPm = amPm;
    }

    public String getAmPmValue() {
        return amPmValue;
    }

    public void setAmPmValue(String amPmValue) {
        this.amPmValue = amPmValue;
    }

    public String getGhMoney() {
        return ghMoney;
    }

    public void setGhMoney(String ghMoney) {
        this.ghMoney = ghMoney;
    }

    public String getSurplus() {
        return surplus;
    }

    public void setSurplus(String surplus) {
        this.surplus = surplus;
    }
}
