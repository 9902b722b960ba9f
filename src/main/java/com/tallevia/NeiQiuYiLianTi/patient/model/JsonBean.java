/*
 * Holds seven values set once by the constructor and exposed only through getters, with no
 * setters, so an instance cannot be changed through its own methods after it is built.
 */
package com.tallevia.NeiQiuYiLianTi.patient.model;

/**
 * The referral data put into the referral QR code (serialised with fastjson).
 */
public class JsonBean {
    private String applyId;
    private String hospital;
    private String HISid;
    private String doctorid;
    private String name;
    private String sex;
    private String birthday;

    /**
     * Arguments are taken in the same order as the fields and stored without checks, so swapping
     * two String arguments still compiles yet fills the wrong fields.
     */
    public JsonBean(String applyId, String hospital, String HISid, String doctorid, String name, String sex, String birthday) {
        this.applyId = applyId;
        this.hospital = hospital;
        this.HISid = HISid;
        this.doctorid = doctorid;
        this.name = name;
        this.sex = sex;
        this.birthday = birthday;
    }

    public String getApplyId() {
        return applyId;
    }

    public String getHospital() {
        return hospital;
    }

    public String getHISid() {
        return HISid;
    }

    public String getDoctorid() {
        return doctorid;
    }

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }
}
