/*
 * Plain holder for one booking-statistics row: patient name, item name, arrangement date and
 * creation date, all stored as unparsed strings.
 */
package com.tallevia.NeiQiuYiLianTi.patient.model;

/**
 * One row of the check-up booking statistics.
 */
public class BeanCheckProjectList {
    private String patientName;
    private String itemName;
    /**
     * Both dates stay in the server's text form, so sorting or comparing them requires parsing
     * first.
     */
    private String arrangeDate;
    private String createDate;

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getArrangeDate() {
        return arrangeDate;
    }

    public void setArrangeDate(String arrangeDate) {
        this.arrangeDate = arrangeDate;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
