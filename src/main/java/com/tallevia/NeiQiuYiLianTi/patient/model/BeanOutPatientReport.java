/*
 * Holds one report record: request number and date, patient number, name and sex, card, phone,
 * item id and name, report date, hospital id and name, an order id and a hisZyh value. All values
 * are Strings with no checks and are stored and returned only through the accessors.
 */
package com.tallevia.NeiQiuYiLianTi.patient.model;

/**
 * Five fields start with a capital letter while their accessors use the usual form, e.g. getReqno,
 * so binding by field name sees the key Reqno while binding by bean property sees reqno; renaming
 * either side changes which keys match.
 */
public class BeanOutPatientReport {
    //报告单号
    private String Reqno;
    //报告日期
    private String Reqdate;
    //病人编号
    private String Patno;
    //病人姓名
    private String Patname;
    //性别
    private String Sex;
    //卡号（his系统）
    private String hisCard;
    //手机号码
    private String phone;
    //检查ID
    private String itemId;
    //检查名称
    private String itemName;
    //检查报告
    private String reportDate;
    private String hospId;//医院id
    private String hospName;//医院名字

    /**
     * orderId has no comment and does not appear in toString.
     */
    private String orderId;

    /**
     * The accessors for hisZyh come before the field itself; Java allows fields to be declared
     * anywhere in a class, so this order has no effect.
     */
    public String getHisZyh() {
        return hisZyh;
    }

    public void setHisZyh(String hisZyh) {
        this.hisZyh = hisZyh;
    }

    //住院号
    private String hisZyh;

    public String getHospId() {
        return hospId;
    }

    public void setHospId(String hospId) {
        this.hospId = hospId;
    }

    public String getHospName() {
        return hospName;
    }

    public void setHospName(String hospName) {
        this.hospName = hospName;
    }

    @Override
    public String toString() {
        // Covers only the ten fields from Reqno to reportDate; hospId, hospName, orderId and
        // hisZyh are left out, so text built from it will not show them.
        return "BeanOutPatientReport{" +
                "Reqno='" + Reqno + '\'' +
                ", Reqdate='" + Reqdate + '\'' +
                ", Patno='" + Patno + '\'' +
                ", Patname='" + Patname + '\'' +
                ", Sex='" + Sex + '\'' +
                ", hisCard='" + hisCard + '\'' +
                ", phone='" + phone + '\'' +
                ", itemId='" + itemId + '\'' +
                ", itemName='" + itemName + '\'' +
                ", reportDate='" + reportDate + '\'' +
                '}';
    }

    public String getReqno() {
        return Reqno;
    }

    /**
     * The setters for the capitalized fields assign without this because each parameter differs
     * from its field only in case, e.g. reqno against Reqno; giving the parameter the field's
     * exact name would assign it to itself and leave the field unchanged.
     */
    public void setReqno(String reqno) {
        Reqno = reqno;
    }

    public String getReqdate() {
        return Reqdate;
    }

    public void setReqdate(String reqdate) {
        Reqdate = reqdate;
    }

    public String getPatno() {
        return Patno;
    }

    public void setPatno(String patno) {
        Patno = patno;
    }

    public String getPatname() {
        return Patname;
    }

    public void setPatname(String patname) {
        Patname = patname;
    }

    public String getSex() {
        return Sex;
    }

    public void setSex(String sex) {
        Sex = sex;
    }

    public String getHisCard() {
        return hisCard;
    }

    public void setHisCard(String hisCard) {
        this.hisCard = hisCard;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getReportDate() {
        return reportDate;
    }

    public void setReportDate(String reportDate) {
        this.reportDate = reportDate;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
