/*
 * Carries one test application record as twelve string fields: patient details, the application
 * time, who accepted it and the item name, each read and written through a plain getter and
 * setter. No field is checked or converted, so age, birthday and time stay in whatever text form
 * they arrive in.
 */
package com.tallevia.NeiQiuYiLianTi.patient.model;

public class BeanRegionalTestList {

    private String orderId;  //商品订单号
    private String patientPhone; //患者电话
    private String patientName;  //患者姓名
    private String patientSex;    //性别
    private String idNum;//身份证号
    private String patientBirthday;  //生日
    private String patientAddr; //患者地址
    private String applyTime;   //申请时间
    /**
     * Kept as text beside patientBirthday; nothing here derives one from the other, so the two can
     * disagree.
     */
    private String patientAge;   //患者年龄
    private String acceptName;   //接诊人
    private String acceptSign;   //接诊人标识符
    private String itemName;     //检验项目

    /**
     * Builds a one-line dump of every field in declaration order, each wrapped in single quotes.
     * An unset field prints as the text null, so a fresh instance gives orderId='null',
     * patientPhone='null' and so on. The output includes the phone, identity number and address
     * values exactly as stored.
     */
    @Override
    public String toString() {
        return "BeanRegionalTestList{" +
                "orderId='" + orderId + '\'' +
                ", patientPhone='" + patientPhone + '\'' +
                ", patientName='" + patientName + '\'' +
                ", patientSex='" + patientSex + '\'' +
                ", idNum='" + idNum + '\'' +
                ", patientBirthday='" + patientBirthday + '\'' +
                ", patientAddr='" + patientAddr + '\'' +
                ", applyTime='" + applyTime + '\'' +
                ", patientAge='" + patientAge + '\'' +
                ", acceptName='" + acceptName + '\'' +
                ", acceptSign='" + acceptSign + '\'' +
                ", itemName='" + itemName + '\'' +
                '}';
    }

    /**
     * These accessors come first but follow the same pattern as the rest: a straight read and a
     * straight overwrite with no checks.
     */
    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPatientPhone() {
        return patientPhone;
    }

    public void setPatientPhone(String patientPhone) {
        this.patientPhone = patientPhone;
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

    public String getIdNum() {
        return idNum;
    }

    public void setIdNum(String idNum) {
        this.idNum = idNum;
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

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public String getPatientAge() {
        return patientAge;
    }

    public void setPatientAge(String patientAge) {
        this.patientAge = patientAge;
    }

    public String getAcceptName() {
        return acceptName;
    }

    public void setAcceptName(String acceptName) {
        this.acceptName = acceptName;
    }

    public String getAcceptSign() {
        return acceptSign;
    }

    public void setAcceptSign(String acceptSign) {
        this.acceptSign = acceptSign;
    }


}
