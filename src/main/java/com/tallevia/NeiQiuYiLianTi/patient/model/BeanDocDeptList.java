/*
 * Same two-level shape as BeanDocDepstList, except that the parent is a hospital id and name and
 * the children are DeptsBean department id-and-name pairs.
 */
package com.tallevia.NeiQiuYiLianTi.patient.model;

import java.util.List;

/**
 * A hospital with its departments (video consultation, by hospital).
 */
public class BeanDocDeptList {
    private String hospId;
    private String hospName;
    /**
     * This list starts null until it is set, so callers must null-check it before iterating.
     */
    private List<DeptsBean> depts;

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

    public List<DeptsBean> getDepts() {
        return depts;
    }

    public void setDepts(List<DeptsBean> depts) {
        this.depts = depts;
    }

    /**
     * Leaves hold no hospital id, so keep the parent object when hospId is also needed.
     */
    public static class DeptsBean {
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
}
