/*
 * One response shape for the doctor screens. OtherBean holds the total and online counts.
 * DoctorsBean rows carry each doctor's id, name, picture, profile, hospital, department, price and
 * state name. HospitalBean nodes hold a hospital's id, name and DeptBean departments, forming a
 * hospital-to-department tree.
 */
package com.tallevia.NeiQiuYiLianTi.patient.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Doctors of a hospital or department, the online counts and the hospital/department tree.
 * The lists start empty: the doctor screens build their adapters before the first load.
 */
public class BeanDoctorListInfo {
    /**
     * other has no default value, so getOther returns null until it is set; read the counts only
     * after a null check.
     */
    private OtherBean other;
    /**
     * Because of this initializer, getDoctors on a fresh object returns an empty list, not null.
     * setDoctors replaces the reference, so an adapter already given the old list keeps showing
     * it; to keep them in step, use clear and addAll on the same list.
     */
    private List<DoctorsBean> doctors = new ArrayList<>();
    /**
     * Like doctors, this list starts empty, and setHospitalList replaces it rather than merging.
     */
    private List<HospitalBean> hospitalList = new ArrayList<>();

    public OtherBean getOther() {
        return other;
    }

    public void setOther(OtherBean other) {
        this.other = other;
    }

    public List<DoctorsBean> getDoctors() {
        return doctors;
    }

    public void setDoctors(List<DoctorsBean> doctors) {
        this.doctors = doctors;
    }

    public List<HospitalBean> getHospitalList() {
        return hospitalList;
    }

    public void setHospitalList(List<HospitalBean> hospitalList) {
        this.hospitalList = hospitalList;
    }

    public static class OtherBean {
        /**
         * total and online are strings, so comparing or adding them requires parsing, and either
         * may be null.
         */
        private String total;
        private String online;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getOnline() {
            return online;
        }

        public void setOnline(String online) {
            this.online = online;
        }
    }

    public static class DoctorsBean {
        private String docId;
        private String docName;
        private String docPic;
        private String docProfile;
        private String hospName;
        private String deptName;
        /**
         * consultPrice is kept as the server's text; format or parse it on the screen.
         */
        private String consultPrice;
        /**
         * stateName is display text; nothing here maps it to a code.
         */
        private String stateName;

        public String getDocId() {
            return docId;
        }

        public void setDocId(String docId) {
            this.docId = docId;
        }

        public String getDocName() {
            return docName;
        }

        public void setDocName(String docName) {
            this.docName = docName;
        }

        public String getDocPic() {
            return docPic;
        }

        public void setDocPic(String docPic) {
            this.docPic = docPic;
        }

        public String getDocProfile() {
            return docProfile;
        }

        public void setDocProfile(String docProfile) {
            this.docProfile = docProfile;
        }

        public String getHospName() {
            return hospName;
        }

        public void setHospName(String hospName) {
            this.hospName = hospName;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public String getConsultPrice() {
            return consultPrice;
        }

        public void setConsultPrice(String consultPrice) {
            this.consultPrice = consultPrice;
        }

        public String getStateName() {
            return stateName;
        }

        public void setStateName(String stateName) {
            this.stateName = stateName;
        }
    }

    public static class HospitalBean {
        private String hospId;
        private String hospName;
        /**
         * Unlike the top-level lists, dept starts null, so iterate it only after a null check.
         */
        private List<DeptBean> dept;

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

        public List<DeptBean> getDept() {
            return dept;
        }

        public void setDept(List<DeptBean> dept) {
            this.dept = dept;
        }
    }

    /**
     * DeptBean is nested in BeanDoctorListInfo, not in HospitalBean, and its entries carry no
     * hospital id.
     */
    public static class DeptBean {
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
