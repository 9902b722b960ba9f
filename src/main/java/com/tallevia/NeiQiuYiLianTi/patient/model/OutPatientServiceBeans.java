/*
 * Holds one record of nine string fields, each with a plain getter and setter and no other logic.
 * Each instance carries a single record despite the plural class name, so several records need a
 * list of them.
 */
package com.tallevia.NeiQiuYiLianTi.patient.model;

public class OutPatientServiceBeans {

    /**
     * Every field starts as null and accepts any string, including an empty one, because no setter
     * checks its input.
     */
    private String hospName;
    private String hisZyh;
    private String hisBlh;
    private String hzxm;
    private String hzxb;
    private String rysj;
    private String xzks;
    private String hisCard;
    private String ye;

    public String getHospName() {
        return hospName;
    }

    public void setHospName(String hospName) {
        this.hospName = hospName;
    }

    public String getHisZyh() {
        return hisZyh;
    }

    public void setHisZyh(String hisZyh) {
        this.hisZyh = hisZyh;
    }

    public String getHisBlh() {
        return hisBlh;
    }

    public void setHisBlh(String hisBlh) {
        this.hisBlh = hisBlh;
    }

    public String getHzxm() {
        return hzxm;
    }

    public void setHzxm(String hzxm) {
        this.hzxm = hzxm;
    }

    public String getHzxb() {
        return hzxb;
    }

    public void setHzxb(String hzxb) {
        this.hzxb = hzxb;
    }

    public String getRysj() {
        return rysj;
    }

    public void setRysj(String rysj) {
        this.rysj = rysj;
    }

    public String getXzks() {
        return xzks;
    }

    public void setXzks(String xzks) {
        this.xzks = xzks;
    }

    public String getHisCard() {
        return hisCard;
    }

    public void setHisCard(String hisCard) {
        this.hisCard = hisCard;
    }

    /**
     * ye is kept as text like the rest, so any numeric use needs a parse.
     */
    public String getYe() {
        return ye;
    }

    public void setYe(String ye) {
        this.ye = ye;
    }
}
