/*
 * Wraps one reason option as a single String, reasonValue, with its getter and setter.
 */
package com.tallevia.NeiQiuYiLianTi.patient.model;

/**
 * A referral reason option.
 */
public class BeanReferralReason {
    private String reasonValue;

    public String getReasonValue() {
        return reasonValue;
    }

    public void setReasonValue(String reasonValue) {
        this.reasonValue = reasonValue;
    }
}
