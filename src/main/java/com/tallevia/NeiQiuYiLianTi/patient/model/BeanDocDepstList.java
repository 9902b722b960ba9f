/*
 * Two-level tree node for choosing a department: an upper department id and name, with
 * DownClassesBean children that each hold a department id and name.
 */
package com.tallevia.NeiQiuYiLianTi.patient.model;

import java.util.List;

/**
 * A department class with its departments (video consultation, by department).
 */
public class BeanDocDepstList {
    private String upDeptId;
    private String upDeptName;
    /**
     * downClasses stays null until it is set, so callers must check it before iterating.
     */
    private List<DownClassesBean> downClasses;

    public String getUpDeptId() {
        return upDeptId;
    }

    public void setUpDeptId(String upDeptId) {
        this.upDeptId = upDeptId;
    }

    public String getUpDeptName() {
        return upDeptName;
    }

    public void setUpDeptName(String upDeptName) {
        this.upDeptName = upDeptName;
    }

    public List<DownClassesBean> getDownClasses() {
        return downClasses;
    }

    public void setDownClasses(List<DownClassesBean> downClasses) {
        this.downClasses = downClasses;
    }

    /**
     * A leaf holds no reference to its parent, so keep the parent as well when a selection also
     * needs upDeptId.
     */
    public static class DownClassesBean {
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
