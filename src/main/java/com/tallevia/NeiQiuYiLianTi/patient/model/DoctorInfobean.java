/*
 * Stores one doctor's profile as seventeen string fields, each set and read through its own plain
 * accessor pair with no logic between them. Identifiers, display names and counts all share the
 * String type, so nothing here checks that an id matches its name or that a count is numeric.
 */
package com.tallevia.NeiQiuYiLianTi.patient.model;

public class DoctorInfobean {

    private String docId;
    private String docName;
    private String docPic;
    /**
     * hospName and docHosp are separate fields with separate accessors. Setting one leaves the
     * other untouched, so a caller that fills only one gets null from the other.
     */
    private String hospName;
    private String docHosp;
    private String deptName;
    private String deptId;
    private String professName;
    private String docSpecial;
    private String docProfile;
    private String docAwards;
    private String stateName;
    /**
     * videoNum and attentionNum are counts held as text. Adding to either one needs a parse, and
     * an unset or non-numeric value makes that parse throw.
     */
    private String videoNum;
    private String attentionNum;
    private String attentionDoc;
    private String grade;
    /**
     * The price is a string too, so any sum or comparison must parse it first. Compared as text,
     * "10" sorts before "9".
     */
    private String consultPrice;

    /**
     * Its accessors come first although the field is declared last; member order has no effect on
     * behavior.
     */
    public String getConsultPrice() {
        return consultPrice;
    }

    public void setConsultPrice(String consultPrice) {
        this.consultPrice = consultPrice;
    }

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

    public String getHospName() {
        return hospName;
    }

    public void setHospName(String hospName) {
        this.hospName = hospName;
    }

    public String getDocHosp() {
        return docHosp;
    }

    public void setDocHosp(String docHosp) {
        this.docHosp = docHosp;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getProfessName() {
        return professName;
    }

    public void setProfessName(String professName) {
        this.professName = professName;
    }

    public String getDocSpecial() {
        return docSpecial;
    }

    public void setDocSpecial(String docSpecial) {
        this.docSpecial = docSpecial;
    }

    public String getDocProfile() {
        return docProfile;
    }

    public void setDocProfile(String docProfile) {
        this.docProfile = docProfile;
    }

    public String getDocAwards() {
        return docAwards;
    }

    public void setDocAwards(String docAwards) {
        this.docAwards = docAwards;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public String getVideoNum() {
        return videoNum;
    }

    public void setVideoNum(String videoNum) {
        this.videoNum = videoNum;
    }

    public String getAttentionNum() {
        return attentionNum;
    }

    public void setAttentionNum(String attentionNum) {
        this.attentionNum = attentionNum;
    }

    public String getAttentionDoc() {
        return attentionDoc;
    }

    public void setAttentionDoc(String attentionDoc) {
        this.attentionDoc = attentionDoc;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }
}
