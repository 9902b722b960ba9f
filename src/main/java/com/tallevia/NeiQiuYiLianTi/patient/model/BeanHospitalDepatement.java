/*
 * Pairs a department key with its name as two plain Strings behind getters and setters; nothing is
 * validated, and unset values read as null.
 */
package com.tallevia.NeiQiuYiLianTi.patient.model;

/**
 * A department of a hospital.
 */
public class BeanHospitalDepatement {
    private String deptId;
    private String deptName;

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }
}
