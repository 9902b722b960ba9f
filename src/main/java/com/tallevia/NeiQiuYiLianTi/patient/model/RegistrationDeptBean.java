/*
 * Describes a department as a two-level tree. The top object holds its own department fields plus
 * a list of DownClassesBean children, and each child repeats the same eleven fields but has no
 * list, so nesting stops at depth two. Neither class is Serializable, and neither validates
 * anything; for example, a child's upDeptId is never checked against the parent's deptId.
 */
package com.tallevia.NeiQiuYiLianTi.patient.model;

import java.util.List;

public class RegistrationDeptBean {

    /**
     * The up-prefixed fields are stored independently of the dept-prefixed ones, and nothing here
     * fills either set from the other.
     */
    private String upDeptId;
    private String upDeptName;
    private String upDeptOrder;
    private String deptId;
    private String deptName;
    private String deptExplain;
    private String deptPhone;
    private String deptIntro;
    private String deptFeature;
    private String deptPosition;
    /**
     * The order value is kept as a String, so sorting departments on it directly puts "10" ahead
     * of "2"; parse it for numeric order.
     */
    private String deptOrder;
    /**
     * Null until setDownClasses is called, so code that iterates it must handle null as well as an
     * empty list.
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

    public String getUpDeptOrder() {
        return upDeptOrder;
    }

    public void setUpDeptOrder(String upDeptOrder) {
        this.upDeptOrder = upDeptOrder;
    }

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

    public String getDeptExplain() {
        return deptExplain;
    }

    public void setDeptExplain(String deptExplain) {
        this.deptExplain = deptExplain;
    }

    public String getDeptPhone() {
        return deptPhone;
    }

    public void setDeptPhone(String deptPhone) {
        this.deptPhone = deptPhone;
    }

    public String getDeptIntro() {
        return deptIntro;
    }

    public void setDeptIntro(String deptIntro) {
        this.deptIntro = deptIntro;
    }

    public String getDeptFeature() {
        return deptFeature;
    }

    public void setDeptFeature(String deptFeature) {
        this.deptFeature = deptFeature;
    }

    public String getDeptPosition() {
        return deptPosition;
    }

    public void setDeptPosition(String deptPosition) {
        this.deptPosition = deptPosition;
    }

    public String getDeptOrder() {
        return deptOrder;
    }

    public void setDeptOrder(String deptOrder) {
        this.deptOrder = deptOrder;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing children through the
     * result changes this object's contents.
     */
    public List<DownClassesBean> getDownClasses() {
        return downClasses;
    }

    /**
     * Keeps the caller's list reference as given, so later changes the caller makes to that list
     * show up here. Passing null makes getDownClasses return null.
     */
    public void setDownClasses(List<DownClassesBean> downClasses) {
        this.downClasses = downClasses;
    }

    /**
     * Static nested, so an instance does not need a RegistrationDeptBean to exist. It is not
     * Serializable, and with no downClasses field it cannot hold a further level.
     */
    public static class DownClassesBean {

        /**
         * Same field set as the outer class except downClasses, and a change to one class's fields
         * is not carried over to the other.
         */
        private String upDeptId;
        private String upDeptName;
        private String upDeptOrder;
        private String deptId;
        private String deptName;
        private String deptExplain;
        private String deptPhone;
        private String deptIntro;
        private String deptFeature;
        private String deptPosition;
        private String deptOrder;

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

        public String getUpDeptOrder() {
            return upDeptOrder;
        }

        public void setUpDeptOrder(String upDeptOrder) {
            this.upDeptOrder = upDeptOrder;
        }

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

        public String getDeptExplain() {
            return deptExplain;
        }

        public void setDeptExplain(String deptExplain) {
            this.deptExplain = deptExplain;
        }

        public String getDeptPhone() {
            return deptPhone;
        }

        public void setDeptPhone(String deptPhone) {
            this.deptPhone = deptPhone;
        }

        public String getDeptIntro() {
            return deptIntro;
        }

        public void setDeptIntro(String deptIntro) {
            this.deptIntro = deptIntro;
        }

        public String getDeptFeature() {
            return deptFeature;
        }

        public void setDeptFeature(String deptFeature) {
            this.deptFeature = deptFeature;
        }

        public String getDeptPosition() {
            return deptPosition;
        }

        public void setDeptPosition(String deptPosition) {
            this.deptPosition = deptPosition;
        }

        public String getDeptOrder() {
            return deptOrder;
        }

        public void setDeptOrder(String deptOrder) {
            this.deptOrder = deptOrder;
        }
    }
}
