/*
 * Pairs an arrange date with a count; both are unparsed strings read and set through plain
 * accessors.
 */
package com.tallevia.NeiQiuYiLianTi.patient.model;

public class BeanCheckDateNum {

    private String arrangeDate;
    private String count;

    public String getArrangeDate() {
        return arrangeDate;
    }

    public void setArrangeDate(String arrangeDate) {
        this.arrangeDate = arrangeDate;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
