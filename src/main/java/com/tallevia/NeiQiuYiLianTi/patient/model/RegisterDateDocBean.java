/*
 * Holds one doctor's schedule entry as a serializable data object: doctor details, the schedule
 * date and half-day, the registration fee and the remaining count, each a String with a plain
 * getter and setter. Nothing here parses, validates or relates the fields, so pairs such as amPm
 * and amPmValue, or docProfess and professName, are set independently.
 */
package com.tallevia.NeiQiuYiLianTi.patient.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class structure, and any
 * field change breaks deserialization of streams written before it.
 */
public class RegisterDateDocBean implements Serializable {

    private String docId;//医生ID
    private String docName;//医生姓名
    private String docPhone;//医生电话
    private String deptId;//科室ID
    private String amPm;//上下午
    private String amPmValue;
    private String docImg;//医生照片
    private String docProfess;
    private String professName;//医生职称
    /**
     * Stored as text, so sorting by it as a String puts "10" before "9"; parse it first when
     * numeric rank order is needed.
     */
    private String professSort;//医生职称排序
    private String docSpecial;//医生特长
    private String docProfile;//医生简介
    private String docAwards;//医生荣誉称号
    private String docHosp;//医生所属医院
    private String ghModel;//挂号模式
    /**
     * The fee is kept as text, with no numeric form or currency handling here.
     */
    private String ghMoney;//挂号金额
    private String arrangeDate;//排班时间
    /**
     * Kept as text, so checking whether any remain means parsing it, and Integer.parseInt throws
     * NumberFormatException on an empty or non-numeric value.
     */
    private String surplus;//剩余号

    public String getDocImg() {
        return docImg;
    }

    public void setDocImg(String docImg) {
        this.docImg = docImg;
    }

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public String getDocName() {
        return docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public String getDocPhone() {
        return docPhone;
    }

    public void setDocPhone(String docPhone) {
        this.docPhone = docPhone;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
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

    public String getDocProfess() {
        return docProfess;
    }

    public void setDocProfess(String docProfess) {
        this.docProfess = docProfess;
    }

    public String getProfessName() {
        return professName;
    }

    public void setProfessName(String professName) {
        this.professName = professName;
    }

    public String getProfessSort() {
        return professSort;
    }

    public void setProfessSort(String professSort) {
        this.professSort = professSort;
    }

    public String getDocSpecial() {
        return docSpecial;
    }

    public void setDocSpecial(String docSpecial) {
        this.docSpecial = docSpecial;
    }

    public String getDocProfile() {
        return docProfile;
    }

    public void setDocProfile(String docProfile) {
        this.docProfile = docProfile;
    }

    public String getDocAwards() {
        return docAwards;
    }

    public void setDocAwards(String docAwards) {
        this.docAwards = docAwards;
    }

    public String getDocHosp() {
        return docHosp;
    }

    public void setDocHosp(String docHosp) {
        this.docHosp = docHosp;
    }

    public String getGhModel() {
        return ghModel;
    }

    public void setGhModel(String ghModel) {
        this.ghModel = ghModel;
    }

    public String getGhMoney() {
        return ghMoney;
    }

    public void setGhMoney(String ghMoney) {
        this.ghMoney = ghMoney;
    }

    public String getArrangeDate() {
        return arrangeDate;
    }

    public void setArrangeDate(String arrangeDate) {
        this.arrangeDate = arrangeDate;
    }

    public String getSurplus() {
        return surplus;
    }

    public void setSurplus(String surplus) {
        this.surplus = surplus;
    }

}
