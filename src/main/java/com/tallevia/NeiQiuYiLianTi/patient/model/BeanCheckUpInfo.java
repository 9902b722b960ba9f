/*
 * Plain mutable record for one check-up booking: a status value; the patient's name, phone, sex,
 * id card and age; the hospital card and name; the item detail name and price; and the booked slot
 * with its queue text and number.
 */
package com.tallevia.NeiQiuYiLianTi.patient.model;

/**
 * Detail of a check-up booking.
 */
public class BeanCheckUpInfo {
    /**
     * statusVal is kept as whatever string the server sends; this class maps it to nothing.
     */
    private String statusVal;
    private String patientName;
    private String patientPhone;
    private String patientSex;
    /**
     * The patient's phone and id card number are held in plain fields. toString is not overridden,
     * so logging the object prints only the default class-and-hash text.
     */
    private String patientIdCard;
    /**
     * patientAge is a string, so any numeric check must parse it first.
     */
    private String patientAge;
    private String hospCard;
    private String hospName;
    private String itemDetailName;
    /**
     * price is not parsed here; convert it before any arithmetic.
     */
    private String price;
    private String arrangeDate;
    private String queueExplain;
    private String queueNumber;

    public String getStatusVal() {
        return statusVal;
    }

    public void setStatusVal(String statusVal) {
        this.statusVal = statusVal;
    }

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

    public String getPatientIdCard() {
        return patientIdCard;
    }

    public void setPatientIdCard(String patientIdCard) {
        this.patientIdCard = patientIdCard;
    }

    public String getPatientAge() {
        return patientAge;
    }

    public void setPatientAge(String patientAge) {
        this.patientAge = patientAge;
    }

    public String getHospCard() {
        return hospCard;
    }

    public void setHospCard(String hospCard) {
        this.hospCard = hospCard;
    }

    public String getHospName() {
        return hospName;
    }

    public void setHospName(String hospName) {
        this.hospName = hospName;
    }

    public String getItemDetailName() {
        return itemDetailName;
    }

    public void setItemDetailName(String itemDetailName) {
        this.itemDetailName = itemDetailName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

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
}
