/*
 * Carries one record row as eleven String fields behind plain getters and setters, with no logic
 * between them. Status appears twice, as a code in status and as text in statusName; nothing here
 * keeps the two consistent, so a caller that changes one must set the other itself. Times and age
 * are kept as text, never parsed, and any unset field reads as null.
 */
package com.tallevia.NeiQiuYiLianTi.patient.model;

/**
 * One medical record in the list.
 */
public class BeanMedicalRecordList {
    /**
     * Key of the record, passed through unchanged and never checked for uniqueness.
     */
    private String caseId;
    private String status;
    private String statusName;
    private String patientName;
    private String patientSex;
    /**
     * Age is text, so any value, numeric or not, is stored as is.
     */
    private String patientAge;
    private String patientDept;
    private String patientDoctor;
    private String patientDiag;
    /**
     * patientDetetime and creatTime are both free-form Strings; comparing or sorting them as dates
     * requires parsing elsewhere, since no format is enforced here.
     */
    private String patientDetetime;
    private String creatTime;

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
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

    public String getPatientDept() {
        return patientDept;
    }

    public void setPatientDept(String patientDept) {
        this.patientDept = patientDept;
    }

    public String getPatientDoctor() {
        return patientDoctor;
    }

    public void setPatientDoctor(String patientDoctor) {
        this.patientDoctor = patientDoctor;
    }

    public String getPatientDiag() {
        return patientDiag;
    }

    public void setPatientDiag(String patientDiag) {
        this.patientDiag = patientDiag;
    }

    public String getPatientDetetime() {
        return patientDetetime;
    }

    public void setPatientDetetime(String patientDetetime) {
        this.patientDetetime = patientDetetime;
    }

    public String getCreatTime() {
        return creatTime;
    }

    public void setCreatTime(String creatTime) {
        this.creatTime = creatTime;
    }
}
