/*
 * Pairs a date string with a count string; neither is parsed, so a malformed date or non-numeric
 * num passes through unchanged.
 */
package com.tallevia.NeiQiuYiLianTi.patient.model;

/**
 * A calendar date (yyyy-MM-dd) that has activities, and how many.
 */
public class CalendarDateBean {
    private String date;
    private String num;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
