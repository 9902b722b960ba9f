/*
 * Plain holder for a department doctor, with the doctor id, docName and userName as separate
 * unchecked strings.
 */
package com.tallevia.NeiQiuYiLianTi.patient.model;

/**
 * A doctor of a department, offered on the referral forms.
 */
public class BeanDeptamentDoctor {
    private String docId;
    private String docName;
    /**
     * userName is a separate field from docName; the class does not derive one from the other.
     */
    private String userName;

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

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
