package com.tallevia.NeiQiuYiLianTi.patient.model;

/**
 * A calendar date that has activities.
 */
public class CalendarDateBean {
}
