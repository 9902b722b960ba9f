/*
 * Holds one record that combines an arrange date and queue details with an order id, patient
 * personal fields, an item name, and a payment name and status. All fourteen fields are strings
 * set and read through plain accessors with no validation, so dates, ages and statuses stay as the
 * text received. Unlike BeanActivityInfo it has no toString, so logging it prints only the default
 * class name and hash.
 */
package com.tallevia.NeiQiuYiLianTi.patient.model;

public class BeanCheckUpList {

    private String arrangeDate;
    private String queueExplain;
    private String queueNumber;
    private String orderId;
    /**
     * patientPhone through patientBirthday hold personal identity data, and any code that copies
     * or logs this object carries them along.
     */
    private String patientPhone;
    private String patientName;
    private String patientSex;
    private String patientIdNum;
    private String patientBirthday;
    private String createTime;
    /**
     * patientAge is stored apart from patientBirthday, and nothing here keeps the two consistent.
     */
    private String patientAge;
    private String itemName;
    private String payName;
    /**
     * payStatus is free text, so branching on it means comparing exact strings, and an unset value
     * is null.
     */
    private String payStatus;

    public String getArrangeDate() {
        return arrangeDate;
    }

    public void setArrangeDate(String arrangeDate) {
        this.arrangeDate = arrangeDate;
    }

    public String getQueueExplain() {
        return queueExplain;
    }

    public void setQueueExplain(String queueExplain) {
        this.queueExplain = queueExplain;
    }

    public String getQueueNumber() {
        return queueNumber;
    }

    public void setQueueNumber(String queueNumber) {
        this.queueNumber = queueNumber;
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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPatientAge() {
        return patientAge;
    }

    public void setPatientAge(String patientAge) {
        this.patientAge = patientAge;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getPayName() {
        return payName;
    }

    public void setPayName(String payName) {
        this.payName = payName;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }
}
