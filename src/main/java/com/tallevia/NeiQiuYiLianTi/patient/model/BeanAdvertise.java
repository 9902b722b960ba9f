/*
 * Extends PovertyAlleviationBean.ActivityBean with one more string field, publicDate; all
 * inherited fields stay available.
 */
package com.tallevia.NeiQiuYiLianTi.patient.model;

/**
 * A health announcement of a hospital: the policy news fields plus its publication date.
 */
public class BeanAdvertise extends PovertyAlleviationBean.ActivityBean {
    private String publicDate;

    public String getPublicDate() {
        return publicDate;
    }

    public void setPublicDate(String publicDate) {
        this.publicDate = publicDate;
    }
}
