/*
 * Plain holder for one review: the reviewer's user name, the text and the time, all as unparsed
 * strings.
 */
package com.tallevia.NeiQiuYiLianTi.patient.model;

/**
 * A patient's review of a doctor.
 */
public class BeanDocEvalute {
    private String userName;
    private String evaluateText;
    /**
     * evaluateTime is text, so ordering reviews by time is only correct after parsing, or if every
     * value uses the same fixed-width format.
     */
    private String evaluateTime;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getEvaluateText() {
        return evaluateText;
    }

    public void setEvaluateText(String evaluateText) {
        this.evaluateText = evaluateText;
    }

    public String getEvaluateTime() {
        return evaluateTime;
    }

    public void setEvaluateTime(String evaluateTime) {
        this.evaluateTime = evaluateTime;
    }
}
