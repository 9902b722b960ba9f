/*
 * Holds one body part and the illnesses listed under it, each illness carrying the department it
 * maps to. There is no logic: every getter returns the field as it was set, and an unset field
 * stays null.
 */
package com.tallevia.NeiQiuYiLianTi.patient.model;

import java.io.Serializable;
import java.util.List;

/**
 * A body part with its illnesses (guided triage).
 */
public class LeadingExaminingChooseIllnessBean {
    private String partId;
    private String partName;
    /**
     * Null until set. The getter hands back the same list object, so a caller's changes to it show
     * up here.
     */
    private List<SicknessBean> sickness;

    public String getPartId() {
        return partId;
    }

    public void setPartId(String partId) {
        this.partId = partId;
    }

    public String getPartName() {
        return partName;
    }

    public void setPartName(String partName) {
        this.partName = partName;
    }

    public List<SicknessBean> getSickness() {
        return sickness;
    }

    public void setSickness(List<SicknessBean> sickness) {
        this.sickness = sickness;
    }

    /**
     * Only this nested illness type is Serializable. An illness can go through Java serialization
     * on its own, but the enclosing part object cannot.
     */
    public static class SicknessBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private String sicknessId;
        private String sicknessName;
        /**
         * Each illness keeps its own copy of the part name, separate from the outer partName.
         * Nothing here keeps the two in step.
         */
        private String partName;
        /**
         * deptId, deptName and deptIntro describe the department tied to this illness. All three
         * are plain strings with no checks.
         */
        private String deptId;
        private String deptName;
        private String deptIntro;

        public String getSicknessId() {
            return sicknessId;
        }

        public void setSicknessId(String sicknessId) {
            this.sicknessId = sicknessId;
        }

        public String getSicknessName() {
            return sicknessName;
        }

        public void setSicknessName(String sicknessName) {
            this.sicknessName = sicknessName;
        }

        public String getPartName() {
            return partName;
        }

        public void setPartName(String partName) {
            this.partName = partName;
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

        public String getDeptIntro() {
            return deptIntro;
        }

        public void setDeptIntro(String deptIntro) {
            this.deptIntro = deptIntro;
        }
    }
}
