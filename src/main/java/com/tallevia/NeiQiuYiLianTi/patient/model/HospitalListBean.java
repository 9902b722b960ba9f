package com.tallevia.NeiQiuYiLianTi.patient.model;

/**
 * A hospital option.
 */
public class HospitalListBean {
    private String hospName;

    public String getHospName() {
        return hospName;
    }

    public void setHospName(String hospName) {
        this.hospName = hospName;
    }
}
