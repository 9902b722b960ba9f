/*
 * Holds one request record as eight string fields with capitalized names, exposed through plain
 * getters and setters plus a toString that prints every field in declaration order.
 */
package com.tallevia.NeiQiuYiLianTi.patient.model;

public class BeanReportList {

    /**
     * Fields start with a capital letter while the accessors use the usual getX form. A mapper
     * that reads fields sees Reqno, and one that goes through the accessors sees reqno, so
     * renaming either side changes which name binds.
     */
    private String Reqno;
    private String Reqdoctor;
    private String Reqdept;
    private String Patname;
    private String Sex;
    private String Age;
    private String Reqdate;
    private String Itemname;

    @Override
    public String toString() {
        return "BeanReportList{" +
                "Reqno='" + Reqno + '\'' +
                ", Reqdoctor='" + Reqdoctor + '\'' +
                ", Reqdept='" + Reqdept + '\'' +
                ", Patname='" + Patname + '\'' +
                ", Sex='" + Sex + '\'' +
                ", Age='" + Age + '\'' +
                ", Reqdate='" + Reqdate + '\'' +
                ", Itemname='" + Itemname + '\'' +
                '}';
    }

    public String getReqno() {
        return Reqno;
    }

    /**
     * The parameter has the same name as the field, so this. is required; without it the
     * assignment would only write the parameter back to itself.
     */
    public void setReqno(String Reqno) {
        this.Reqno = Reqno;
    }

    public String getReqdoctor() {
        return Reqdoctor;
    }

    public void setReqdoctor(String Reqdoctor) {
        this.Reqdoctor = Reqdoctor;
    }

    public String getReqdept() {
        return Reqdept;
    }

    public void setReqdept(String Reqdept) {
        this.Reqdept = Reqdept;
    }

    public String getPatname() {
        return Patname;
    }

    public void setPatname(String Patname) {
        this.Patname = Patname;
    }

    public String getSex() {
        return Sex;
    }

    public void setSex(String Sex) {
        this.Sex = Sex;
    }

    public String getAge() {
        return Age;
    }

    public void setAge(String Age) {
        this.Age = Age;
    }

    public String getReqdate() {
        return Reqdate;
    }

    public void setReqdate(String Reqdate) {
        this.Reqdate = Reqdate;
    }

    public String getItemname() {
        return Itemname;
    }

    public void setItemname(String Itemname) {
        this.Itemname = Itemname;
    }
}
