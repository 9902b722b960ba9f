/*
 * Holds one prescription from a video consultation as a flat set of strings: order and
 * prescription numbers, department, doctor and patient, amounts, times and delivery details. It is
 * Serializable with a fixed version id and has no logic.
 */
package com.tallevia.NeiQiuYiLianTi.patient.model;

import java.io.Serializable;

/**
 * A prescription issued in a video consultation.
 */
public class PrescriptionVideoBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String orderId;
    /**
     * orderId and cfno are kept as two separate identifiers, and neither is derived from the
     * other.
     */
    private String cfno;
    private String deptName;
    private String docName;
    private String userName;
    /**
     * money and totalMoney are separate strings. Nothing here computes the total from its parts,
     * so both must arrive set.
     */
    private String money;
    private String totalMoney;
    /**
     * dateTime and createTime are both kept as given, and neither is derived from the other or
     * parsed.
     */
    private String dateTime;
    private String createTime;
    /**
     * psMethod and psStatusValue are independent strings, and neither is checked against the
     * other.
     */
    private String psMethod;
    private String psStatusValue;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getCfno() {
        return cfno;
    }

    public void setCfno(String cfno) {
        this.cfno = cfno;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDocName() {
        return docName;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPsMethod() {
        return psMethod;
    }

    public void setPsMethod(String psMethod) {
        this.psMethod = psMethod;
    }

    public String getPsStatusValue() {
        return psStatusValue;
    }

    public void setPsStatusValue(String psStatusValue) {
        this.psStatusValue = psStatusValue;
    }
}
