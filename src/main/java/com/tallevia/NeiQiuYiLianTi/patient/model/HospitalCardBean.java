/*
 * Describes one card as six Strings: the card key hisCardId, the hospital's id, name and logo, the
 * holder name and the money on it. Everything stays text, so money must be parsed before any
 * arithmetic, and unset fields read as null.
 */
package com.tallevia.NeiQiuYiLianTi.patient.model;

/**
 * An outpatient card bound to the account.
 */
public class HospitalCardBean {
    /**
     * hisCardId and hospId are independent keys; nothing prevents one hospital from appearing on
     * several cards.
     */
    private String hisCardId;
    private String hospId;
    private String hospName;
    private String hospLogo;
    private String userName;
    private String money;

    public String getHisCardId() {
        return hisCardId;
    }

    public void setHisCardId(String hisCardId) {
        this.hisCardId = hisCardId;
    }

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

    public String getHospLogo() {
        return hospLogo;
    }

    public void setHospLogo(String hospLogo) {
        this.hospLogo = hospLogo;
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
}
