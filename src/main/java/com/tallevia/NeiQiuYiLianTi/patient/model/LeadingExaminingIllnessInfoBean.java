/*
 * Holds one illness entry as fourteen string fields: ids and names for the illness, the department
 * and the part, long descriptive text, a sex id and a flag, each read and written through a plain
 * accessor pair.
 */
package com.tallevia.NeiQiuYiLianTi.patient.model;

public class LeadingExaminingIllnessInfoBean {

    private String sicknessId;
    private String sicknessName;
    private String sicknessIntro;
    /**
     * deptId and deptName, like partId and partName, are stored independently. Nothing ties a name
     * to its id, so both must be set together.
     */
    private String deptId;
    private String deptName;
    private String classicalSymptom;
    private String complication;
    /**
     * sicknessOrder is a string, so ordering by it as text puts "10" before "9" unless it is
     * parsed first.
     */
    private String sicknessOrder;
    private String medication;
    /**
     * These text fields are stored whole, with no length limit or trimming applied here.
     */
    private String treatment;
    private String partId;
    private String partName;
    private String sexId;
    /**
     * isSmart is a String, not a boolean, so its getter is getIsSmart and the bean property name
     * is isSmart. Whatever value the source sends is kept as is.
     */
    private String isSmart;

    public String getSicknessId() {
        return sicknessId;
    }

    public void setSicknessId(String sicknessId) {
        this.sicknessId = sicknessId;
    }

    public String getSicknessName() {
        return sicknessName;
    }

    public void setSicknessName(String sicknessName) {
        this.sicknessName = sicknessName;
    }

    public String getSicknessIntro() {
        return sicknessIntro;
    }

    public void setSicknessIntro(String sicknessIntro) {
        this.sicknessIntro = sicknessIntro;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getClassicalSymptom() {
        return classicalSymptom;
    }

    public void setClassicalSymptom(String classicalSymptom) {
        this.classicalSymptom = classicalSymptom;
    }

    public String getComplication() {
        return complication;
    }

    public void setComplication(String complication) {
        this.complication = complication;
    }

    public String getSicknessOrder() {
        return sicknessOrder;
    }

    public void setSicknessOrder(String sicknessOrder) {
        this.sicknessOrder = sicknessOrder;
    }

    public String getMedication() {
        return medication;
    }

    public void setMedication(String medication) {
        this.medication = medication;
    }

    public String getTreatment() {
        return treatment;
    }

    public void setTreatment(String treatment) {
        this.treatment = treatment;
    }

    public String getPartId() {
        return partId;
    }

    public void setPartId(String partId) {
        this.partId = partId;
    }

    public String getSexId() {
        return sexId;
    }

    public void setSexId(String sexId) {
        this.sexId = sexId;
    }

    public String getIsSmart() {
        return isSmart;
    }

    public void setIsSmart(String isSmart) {
        this.isSmart = isSmart;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getPartName() {
        return partName;
    }

    public void setPartName(String partName) {
        this.partName = partName;
    }
}
