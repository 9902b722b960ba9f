/*
 * Groups three serializable data holders for prescriptions and payments. NoPayListBean and
 * PayListBean carry per-prescription fields such as department, doctor, patient and money, while
 * PrescriptionListInfoBean carries item-level fields such as unit price, count and total. All
 * three are static nested classes whose plain getters and setters store Strings as given. They
 * share field names such as cfno, deptId and userHisId but have no common superclass or conversion
 * method, so moving data from one to another means copying each field by hand.
 */
package com.tallevia.NeiQiuYiLianTi.patient.model;

import java.io.Serializable;

/**
 * The outer class has no fields or methods of its own and is not Serializable. The nested classes
 * are static, so their instances hold no reference to an outer instance and serialize on their
 * own.
 */
public class PrescriptionPayListBean {

    /**
     * Differs from PayListBean by holding createTime and lacking orderId, payType, payTime, sign
     * and userName; the two share their other thirteen fields under the same names.
     */
    public static class NoPayListBean implements Serializable{

        /**
         * cfno is present in all three nested classes, but nothing here links instances by it or
         * checks that an item's cfno matches a payment's.
         */
        private String cfno;
        private String deptId;
        private String deptHisId;
        private String deptHisName;
        private String dateTime;
        private String createTime;
        private String userId;//用户ID
        private String userHisId;//用户HISID
        /**
         * The amount is kept as text with no parsing or rounding, so sums or comparisons need the
         * value converted first, for example with BigDecimal to avoid binary floating-point error.
         */
        private String money;
        private String docHisId;
        private String docHisName;
        private String payStatus;//支付状态
        private String userHisName;//用户就诊人姓名
        private String hisCard;

        public String getCfno() {
            return cfno;
        }

        public void setCfno(String cfno) {
            this.cfno = cfno;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserHisId() {
            return userHisId;
        }

        public void setUserHisId(String userHisId) {
            this.userHisId = userHisId;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getDeptId() {
            return deptId;
        }

        public void setDeptId(String deptId) {
            this.deptId = deptId;
        }

        public String getDeptHisId() {
            return deptHisId;
        }

        public void setDeptHisId(String deptHisId) {
            this.deptHisId = deptHisId;
        }

        public String getDeptHisName() {
            return deptHisName;
        }

        public void setDeptHisName(String deptHisName) {
            this.deptHisName = deptHisName;
        }

        public String getDocHisId() {
            return docHisId;
        }

        public void setDocHisId(String docHisId) {
            this.docHisId = docHisId;
        }

        public String getDocHisName() {
            return docHisName;
        }

        public void setDocHisName(String docHisName) {
            this.docHisName = docHisName;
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

        public String getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(String payStatus) {
            this.payStatus = payStatus;
        }

        public String getUserHisName() {
            return userHisName;
        }

        public void setUserHisName(String userHisName) {
            this.userHisName = userHisName;
        }

        public String getHisCard() {
            return hisCard;
        }

        public void setHisCard(String hisCard) {
            this.hisCard = hisCard;
        }
    }

    /**
     * Holds one charged item. unitPrice, amout and totalMoney are independent Strings and nothing
     * computes or checks totalMoney, so a totalMoney of "9.00" is kept even when unitPrice "2.50"
     * times amout "3" gives 7.50.
     */
    public static class PrescriptionListInfoBean implements Serializable{

        private String cfno;
        private String userId;
        private String userHisId;
        private String chargeHisItem;//医院中心收费项目名称
        private String chargeItemHisId;//收费项目编号
        private String chargeItemId;//收费项目id
        private String specss;//商品规格
        private String unit;//商品单位
        private String unitPrice;//单价
        /**
         * The accessors keep the spelling amout, so the bean property is amout, not amount.
         */
        private String amout;//商品数量
        private String totalMoney;//合计金额
        private String deptId;//开方科室id
        private String deptHisId;//开方科室hisid
        private String deptHisName;//开方科室
        private String dateTime;//开方时间
        private String createTime;//创建时间

        public String getCfno() {
            return cfno;
        }

        public void setCfno(String cfno) {
            this.cfno = cfno;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserHisId() {
            return userHisId;
        }

        public void setUserHisId(String userHisId) {
            this.userHisId = userHisId;
        }

        public String getChargeHisItem() {
            return chargeHisItem;
        }

        public void setChargeHisItem(String chargeHisItem) {
            this.chargeHisItem = chargeHisItem;
        }

        public String getChargeItemHisId() {
            return chargeItemHisId;
        }

        public void setChargeItemHisId(String chargeItemHisId) {
            this.chargeItemHisId = chargeItemHisId;
        }

        public String getChargeItemId() {
            return chargeItemId;
        }

        public void setChargeItemId(String chargeItemId) {
            this.chargeItemId = chargeItemId;
        }

        public String getSpecss() {
            return specss;
        }

        public void setSpecss(String specss) {
            this.specss = specss;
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

        public String getAmout() {
            return amout;
        }

        /**
         * Stores the count as text with no check that it is whole or positive, so a value such as
         * "1.5" or "-2" is kept unchanged.
         */
        public void setAmout(String amout) {
            this.amout = amout;
        }

        public String getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(String totalMoney) {
            this.totalMoney = totalMoney;
        }

        public String getDeptId() {
            return deptId;
        }

        public void setDeptId(String deptId) {
            this.deptId = deptId;
        }

        public String getDeptHisId() {
            return deptHisId;
        }

        public void setDeptHisId(String deptHisId) {
            this.deptHisId = deptHisId;
        }

        public String getDeptHisName() {
            return deptHisName;
        }

        public void setDeptHisName(String deptHisName) {
            this.deptHisName = deptHisName;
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
    }

    /**
     * Adds payment-side fields to the prescription fields. payType, payTime, payStatus and sign
     * are separate Strings, and nothing here checks that they agree with each other or with money.
     */
    public static class PayListBean implements Serializable{

        private String cfno;
        private String deptId;//开方科室ID
        private String deptHisId;//开方科室HISID
        private String deptHisName;//开方科室名称
        private String dateTime;//开方时间
        private String userId;//用户ID
        private String userHisId;//用户HISID
        private String orderId;//订单号
        private String money;
        private String docHisId;
        private String docHisName;
        private String payType;//支付方式
        private String payTime;//支付时间
        private String payStatus;//支付状态
        /**
         * Stored as given; no signing or verification happens in this class, so changing money or
         * orderId leaves this value untouched.
         */
        private String sign;//订单签名
        private String userHisName;//用户就诊人姓名
        private String userName;//用户姓名
        private String hisCard;//就诊卡号

        /**
         * Both userHisName and userName are kept, and setting one never fills the other.
         */
        public String getUserHisName() {
            return userHisName;
        }

        public void setUserHisName(String userHisName) {
            this.userHisName = userHisName;
        }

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

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserHisId() {
            return userHisId;
        }

        public void setUserHisId(String userHisId) {
            this.userHisId = userHisId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getHisCard() {
            return hisCard;
        }

        public void setHisCard(String hisCard) {
            this.hisCard = hisCard;
        }

        /**
         * Returns the text exactly as set, so "12.30" and "12.3" are different values. Callers
         * comparing amounts should compare parsed numbers, since "12.30".equals("12.3") is false.
         */
        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getDeptId() {
            return deptId;
        }

        public void setDeptId(String deptId) {
            this.deptId = deptId;
        }

        public String getDeptHisId() {
            return deptHisId;
        }

        public void setDeptHisId(String deptHisId) {
            this.deptHisId = deptHisId;
        }

        public String getDeptHisName() {
            return deptHisName;
        }

        public void setDeptHisName(String deptHisName) {
            this.deptHisName = deptHisName;
        }

        public String getDocHisId() {
            return docHisId;
        }

        public void setDocHisId(String docHisId) {
            this.docHisId = docHisId;
        }

        public String getDocHisName() {
            return docHisName;
        }

        public void setDocHisName(String docHisName) {
            this.docHisName = docHisName;
        }

        public String getDateTime() {
            return dateTime;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getPayTime() {
            return payTime;
        }

        /**
         * Accepts any text with no format enforced, so sorting by payTime as strings only matches
         * time order if every value uses the same zero-padded layout.
         */
        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public String getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(String payStatus) {
            this.payStatus = payStatus;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
