/*
 * Holds one payment line: user id, card, a hisDh value, amount, department, pay date, hisZyh, and
 * the charged item's name, unit price, quantity, unit and itemGg. Every value is a String kept as
 * given. money is stored on its own and is not computed from itemPrice and itemAmount.
 */
package com.tallevia.NeiQiuYiLianTi.patient.model;

public class BeanOutpatientService {
    private String userId;
    private String hisCard;//HIS ID
    private String hisDh;//单号
    /**
     * money is text that nothing ties to price times quantity; to check them against each other a
     * caller must parse all three, e.g. "2.5" and "4" give 10, then compare that with money.
     */
    private String money;//缴费金额
    private String hisDeptName;//科室
    private String payDate;//缴费日期
    private String hisZyh;//住院号
    private String itemName;//收费项目名称
    private String itemPrice;//单价
    private String itemAmount;//项目数量
    private String itemDw;//项目单位
    private String itemGg;//检查项目的规格

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getHisCard() {
        return hisCard;
    }

    public void setHisCard(String hisCard) {
        this.hisCard = hisCard;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getHisDeptName() {
        return hisDeptName;
    }

    public void setHisDeptName(String hisDeptName) {
        this.hisDeptName = hisDeptName;
    }

    public String getPayDate() {
        return payDate;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    public String getHisZyh() {
        return hisZyh;
    }

    public void setHisZyh(String hisZyh) {
        this.hisZyh = hisZyh;
    }

    /**
     * The accessors do not follow field order, e.g. getHisDh comes after getHisZyh; the order has
     * no effect on behaviour.
     */
    public String getHisDh() {
        return hisDh;
    }

    public void setHisDh(String hisDh) {
        this.hisDh = hisDh;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemPrice() {
        return itemPrice;
    }

    public void setItemPrice(String itemPrice) {
        this.itemPrice = itemPrice;
    }

    public String getItemAmount() {
        return itemAmount;
    }

    public void setItemAmount(String itemAmount) {
        this.itemAmount = itemAmount;
    }

    public String getItemDw() {
        return itemDw;
    }

    public void setItemDw(String itemDw) {
        this.itemDw = itemDw;
    }

    public String getItemGg() {
        return itemGg;
    }

    public void setItemGg(String itemGg) {
        this.itemGg = itemGg;
    }
}
