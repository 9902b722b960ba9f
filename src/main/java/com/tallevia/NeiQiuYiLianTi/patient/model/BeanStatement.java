/*
 * Describes one entry as four Strings: what it was, the amount, the time paid and the balance.
 * money and balance are stored as text and never computed from each other here, so a balance is
 * taken as given rather than recalculated.
 */
package com.tallevia.NeiQiuYiLianTi.patient.model;

/**
 * One entry of the balance statement.
 */
public class BeanStatement {
    private String detailName;
    private String money;
    private String payTime;
    private String balance;

    public String getDetailName() {
        return detailName;
    }

    public void setDetailName(String detailName) {
        this.detailName = detailName;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }
}
