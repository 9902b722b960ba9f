/*
 * Holds one referral's details: the patient's name, phone, sex, id number, birthday and address,
 * the outpatient clinic and department the patient is transferred out of, the main diagnosis, the
 * reason, the apply time and the doctor. Every field is a String stored and returned as given. The
 * class has no toString, validation or conversion, so dates and numbers keep the source's text
 * format.
 */
package com.tallevia.NeiQiuYiLianTi.patient.model;

public class BeanReferralInfo {
    private String patientName;//转诊人姓名
    private String patientPhone;//手机号码
    private String patientSex;//性别
    /**
     * Stored as a String, which keeps leading zeros and any trailing letter that a numeric type
     * would lose.
     */
    private String patientIdNum;//身份证号码
    /**
     * patientBirthday and applyTime are text; nothing here parses either date or checks the
     * birthday against the id number.
     */
    private String patientBirthday;//出生日期
    private String patientAddr;//联系地址
    private String hospName;//转出坐诊门诊
    private String upDeptName;//转出上级科室
    private String primaryDiagnosis;//主要诊断
    private String transferReason;//转出原因
    private String applyTime;//转出日期
    private String docName;//转诊医生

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

    public String getPatientIdNum() {
        return patientIdNum;
    }

    public void setPatientIdNum(String patientIdNum) {
        this.patientIdNum = patientIdNum;
    }

    public String getPatientBirthday() {
        return patientBirthday;
    }

    public void setPatientBirthday(String patientBirthday) {
        this.patientBirthday = patientBirthday;
    }

    public String getPatientAddr() {
        return patientAddr;
    }

    public void setPatientAddr(String patientAddr) {
        this.patientAddr = patientAddr;
    }

    public String getHospName() {
        return hospName;
    }

    public void setHospName(String hospName) {
        this.hospName = hospName;
    }

    public String getUpDeptName() {
        return upDeptName;
    }

    public void setUpDeptName(String upDeptName) {
        this.upDeptName = upDeptName;
    }

    public String getPrimaryDiagnosis() {
        return primaryDiagnosis;
    }

    public void setPrimaryDiagnosis(String primaryDiagnosis) {
        this.primaryDiagnosis = primaryDiagnosis;
    }

    public String getTransferReason() {
        return transferReason;
    }

    public void setTransferReason(String transferReason) {
        this.transferReason = transferReason;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public String getDocName() {
        return docName;
    }

    /**
     * Like every setter here, this stores the given reference: passing null clears the value, and
     * empty text is not rejected.
     */
    public void setDocName(String docName) {
        this.docName = docName;
    }
}
