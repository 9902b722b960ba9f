/*
 * Holds the same payment line details as BeanOutpatientService except the amount: user id, card,
 * hisZyh, hisDh, department, item name, unit price, quantity, unit, itemGg and pay date, all as
 * Strings. Nothing converts between the two classes; each is filled through its own setters.
 */
package com.tallevia.NeiQiuYiLianTi.patient.model;

public class BeanOutpatientServiceInfo {
    private String userId;
    private String hisCard;//HIS ID
    private String hisZyh;//住院号
    private String hisDh;//单号
    private String hisDeptName;//科室
    private String itemName;//项目名称
    /**
     * itemPrice and itemAmount stay text, and with no money field here a caller that needs a total
     * must parse both and multiply, e.g. "3.00" times "2" gives 6.00.
     */
    private String itemPrice;//项目单价
    private String itemAmount;//数量
    private String itemDw;//项目单位
    /**
     * itemGg has no comment here; the matching field in BeanOutpatientService is commented as the
     * specification of the checked item.
     */
    private String itemGg;
    private String payDate;//缴费日期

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

    public String getHisZyh() {
        return hisZyh;
    }

    public void setHisZyh(String hisZyh) {
        this.hisZyh = hisZyh;
    }

    public String getHisDh() {
        return hisDh;
    }

    public void setHisDh(String hisDh) {
        this.hisDh = hisDh;
    }

    public String getHisDeptName() {
        return hisDeptName;
    }

    public void setHisDeptName(String hisDeptName) {
        this.hisDeptName = hisDeptName;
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

    public String getPayDate() {
        return payDate;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }
}
