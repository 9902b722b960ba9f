/*
 * Plain holder for a department's name, phone and explanation text, all stored as received strings
 * with no validation.
 */
package com.tallevia.NeiQiuYiLianTi.patient.model;

/**
 * A department's referral introduction.
 */
public class BeanDeptTransfer {
    private String deptName;
    /**
     * The phone is kept as a string, so leading zeros and separators are not lost.
     */
    private String deptPhone;
    private String deptExplain;

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDeptPhone() {
        return deptPhone;
    }

    public void setDeptPhone(String deptPhone) {
        this.deptPhone = deptPhone;
    }

    public String getDeptExplain() {
        return deptExplain;
    }

    public void setDeptExplain(String deptExplain) {
        this.deptExplain = deptExplain;
    }
}
