/*
 * Holds one illness option as an id and name pair, with no logic. It is a separate top-level type
 * from the nested illness class that also carries department fields.
 */
package com.tallevia.NeiQiuYiLianTi.patient.model;

/**
 * An illness option.
 */
public class SicknessBean {
    private String sicknessId;
    private String sicknessName;

    public String getSicknessId() {
        return sicknessId;
    }

    public void setSicknessId(String sicknessId) {
        this.sicknessId = sicknessId;
    }

    public String getSicknessName() {
        return sicknessName;
    }

    public void setSicknessName(String sicknessName) {
        this.sicknessName = sicknessName;
    }
}
