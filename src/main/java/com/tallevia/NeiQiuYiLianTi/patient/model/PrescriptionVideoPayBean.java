/*
 * Holds what a payment screen needs for one prescription: patient, department and doctor, amounts,
 * delivery status, method, address and contact, plus the line items in detail. Both the outer
 * class and the line items are Serializable. The whole object, list included, can be serialized as
 * long as the list implementation is too.
 */
package com.tallevia.NeiQiuYiLianTi.patient.model;

import java.io.Serializable;
import java.util.List;

/**
 * Payment detail of a video-consultation prescription.
 */
public class PrescriptionVideoPayBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String userName;
    private String deptName;
    private String docName;
    private String dateTime;
    /**
     * totalMoney and psMoney are separate strings. This class neither adds them nor checks that
     * the total matches the line items.
     */
    private String totalMoney;
    private String psMoney;
    /**
     * psStatus and psMethodValue are only stored, and no allowed values are enforced here.
     */
    private String psStatus;
    private String psMethodValue;
    /**
     * Address, contact name and contact phone are stored without any format check.
     */
    private String psAddr;
    private String psManName;
    private String psManPhone;
    /**
     * May be null or empty, and callers must handle each case before iterating.
     */
    private List<DetailBean> detail;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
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

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getPsMoney() {
        return psMoney;
    }

    public void setPsMoney(String psMoney) {
        this.psMoney = psMoney;
    }

    public String getPsStatus() {
        return psStatus;
    }

    public void setPsStatus(String psStatus) {
        this.psStatus = psStatus;
    }

    public String getPsMethodValue() {
        return psMethodValue;
    }

    public void setPsMethodValue(String psMethodValue) {
        this.psMethodValue = psMethodValue;
    }

    public String getPsAddr() {
        return psAddr;
    }

    public void setPsAddr(String psAddr) {
        this.psAddr = psAddr;
    }

    public String getPsManName() {
        return psManName;
    }

    public void setPsManName(String psManName) {
        this.psManName = psManName;
    }

    public String getPsManPhone() {
        return psManPhone;
    }

    public void setPsManPhone(String psManPhone) {
        this.psManPhone = psManPhone;
    }

    public List<DetailBean> getDetail() {
        return detail;
    }

    public void setDetail(List<DetailBean> detail) {
        this.detail = detail;
    }

    /**
     * One charge line: item name, quantity, unit and unit price, all strings. A line total needs
     * parsing by the caller, for example quantity "2" at unit price "3.50" gives 7.00.
     */
    public static class DetailBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private String chargeItem;
        private String amout;
        private String unit;
        private String unitPrice;

        public String getChargeItem() {
            return chargeItem;
        }

        public void setChargeItem(String chargeItem) {
            this.chargeItem = chargeItem;
        }

        public String getAmout() {
            return amout;
        }

        public void setAmout(String amout) {
            this.amout = amout;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }
    }
}
