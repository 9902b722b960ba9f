/*
 * Plain holder that pairs a hospital's id and name with a DoctorBean list, each entry holding a
 * doctor id and user name, forming a two-level hospital-then-doctor listing.
 */
package com.tallevia.NeiQiuYiLianTi.patient.model;

import java.util.List;

/**
 * A village hospital with its village doctors.
 */
public class BeanCunDocList {
    private String hospId;
    private String hospName;
    /**
     * Unlike the lists in BeanDoctorListInfo, this one starts null, so callers must check before
     * iterating it or reading its size.
     */
    private List<DoctorBean> doctor;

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

    public List<DoctorBean> getDoctor() {
        return doctor;
    }

    public void setDoctor(List<DoctorBean> doctor) {
        this.doctor = doctor;
    }

    /**
     * The class is static nested, so it can be created without an instance of the outer class.
     */
    public static class DoctorBean {
        private String docId;
        private String userName;

        public String getDocId() {
            return docId;
        }

        public void setDocId(String docId) {
            this.docId = docId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
