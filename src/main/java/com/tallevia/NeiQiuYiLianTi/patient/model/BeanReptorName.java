/*
 * Describes one report row with five String fields behind getters and setters. reportType is a
 * plain String that this class never checks, so any value, or null, is stored as given; orderId is
 * the row key and reportDate stays unparsed text.
 */
package com.tallevia.NeiQiuYiLianTi.patient.model;

/**
 * A report in the report query list; reportType "1" = check, else lab.
 */
public class BeanReptorName {
    private String orderId;
    private String itemName;
    private String patientName;
    private String reportDate;
    private String reportType;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getReportDate() {
        return reportDate;
    }

    public void setReportDate(String reportDate) {
        this.reportDate = reportDate;
    }

    public String getReportType() {
        return reportType;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }
}
