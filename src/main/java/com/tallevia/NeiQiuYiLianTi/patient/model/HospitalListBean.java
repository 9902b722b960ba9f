/*
 * Pairs a hospital key, hospId, with its hospName as two Strings behind getters and setters;
 * nothing is validated.
 */
package com.tallevia.NeiQiuYiLianTi.patient.model;

/**
 * A hospital option.
 */
public class HospitalListBean {
    private String hospId;
    private String hospName;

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
}
