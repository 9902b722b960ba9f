/*
 * Holds one registration order: the patient, the doctor and department, the scheduled date and
 * half-day, the order status and the fee. It has no behaviour; every value is a string kept as
 * received. The class is Serializable, so a whole order can be serialized and handed on.
 */
package com.tallevia.NeiQiuYiLianTi.patient.model;

import java.io.Serializable;

/**
 * A registration order.
 */
public class MyRegisterListBean implements Serializable {
    /**
     * Fixed version id. Changing it makes previously serialized orders unreadable.
     */
    private static final long serialVersionUID = 1L;

    private String patientName;
    private String patientPhone;
    private String patientIdNum;
    /**
     * patientSex and patientSexValue are stored separately, and nothing here derives one from the
     * other. A caller that shows or sends both must set both.
     */
    private String patientSex;
    private String patientSexValue;
    private String docName;
    private String deptName;
    /**
     * arrangeDate and amPmValue are unparsed strings. Ordering orders by them compares text, not
     * dates.
     */
    private String arrangeDate;
    private String amPmValue;
    /**
     * applyStatus and applyStatusName are independent fields; setting one does not update the
     * other. A status change must set both, or the list can show a stale name.
     */
    private String applyStatus;
    private String applyStatusName;
    /**
     * The fee is a string, so formatting and arithmetic are left to the caller. An unset fee reads
     * as null, not zero.
     */
    private String ghMoney;

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getPatientPhone() {
        return patientPhone;
    }

    public void setPatientPhone(String patientPhone) {
        this.patientPhone = patientPhone;
    }

    public String getPatientIdNum() {
        return patientIdNum;
    }

    public void setPatientIdNum(String patientIdNum) {
        this.patientIdNum = patientIdNum;
    }

    public String getPatientSex() {
        return patientSex;
    }

    public void setPatientSex(String patientSex) {
        this.patientSex = patientSex;
    }

    public String getPatientSexValue() {
        return patientSexValue;
    }

    public void setPatientSexValue(String patientSexValue) {
        this.patientSexValue = patientSexValue;
    }

    public String getDocName() {
        return docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getArrangeDate() {
        return arrangeDate;
    }

    public void setArrangeDate(String arrangeDate) {
        this.arrangeDate = arrangeDate;
    }

    public String getAmPmValue() {
        return amPmValue;
    }

    public void setAmPmValue(String amPmValue) {
        this.amPmValue = amPmValue;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getApplyStatusName() {
        return applyStatusName;
    }

    public void setApplyStatusName(String applyStatusName) {
        this.applyStatusName = applyStatusName;
    }

    public String getGhMoney() {
        return ghMoney;
    }

    public void setGhMoney(String ghMoney) {
        this.ghMoney = ghMoney;
    }
}
