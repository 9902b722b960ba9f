package com.tallevia.NeiQiuYiLianTi.patient.adapter;

/**
 * Hospital service menu adapter. HospitalBusinessActivity only declares a field of this type and
 * never builds one, so it has no members.
 */
public class HosMenuAdapter {
}
