/*
 * Pairs stateName with doType; both are unchecked Strings behind getters and setters, and unset
 * values read as null.
 */
package com.tallevia.NeiQiuYiLianTi.patient.model;

/**
 * An action allowed on a referral in its current state.
 */
public class BeanReferralState {
    private String stateName;
    private String doType;

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public String getDoType() {
        return doType;
    }

    public void setDoType(String doType) {
        this.doType = doType;
    }
}
