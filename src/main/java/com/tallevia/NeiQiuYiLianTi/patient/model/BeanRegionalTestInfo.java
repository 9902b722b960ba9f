/*
 * Holds the detail of one order as ten String fields behind getters and setters: patient data, the
 * doctor and hospital names, the test name and the apply time. Nothing is validated or parsed, so
 * patientBirthday and applyTime are raw text, and a field never set reads back as null.
 */
package com.tallevia.NeiQiuYiLianTi.patient.model;

/**
 * Detail of a regional test order.
 */
public class BeanRegionalTestInfo {
    private String patientName;
    private String patientPhone;
    private String patientSex;
    /**
     * Birthday is a String, not a date; any age shown must be worked out from it elsewhere, and
     * this class accepts any text for it.
     */
    private String patientBirthday;
    private String idNum;
    private String patientAddr;
    /**
     * docName and hospName are names only, with no ids beside them, so this object cannot by
     * itself point back to a doctor or hospital record.
     */
    private String docName;
    private String hospName;
    private String testName;
    private String applyTime;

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

    public String getPatientSex() {
        return patientSex;
    }

    public void setPatientSex(String patientSex) {
        this.patientSex = patientSex;
    }

    public String getPatientBirthday() {
        return patientBirthday;
    }

    public void setPatientBirthday(String patientBirthday) {
        this.patientBirthday = patientBirthday;
    }

    public String getIdNum() {
        return idNum;
    }

    public void setIdNum(String idNum) {
        this.idNum = idNum;
    }

    public String getPatientAddr() {
        return patientAddr;
    }

    public void setPatientAddr(String patientAddr) {
        this.patientAddr = patientAddr;
    }

    public String getDocName() {
        return docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public String getHospName() {
        return hospName;
    }

    public void setHospName(String hospName) {
        this.hospName = hospName;
    }

    public String getTestName() {
        return testName;
    }

    public void setTestName(String testName) {
        this.testName = testName;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }
}
