package com.tallevia.NeiQiuYiLianTi.patient.model;

/**
 * State of a video consultation.
 */
public class BeanConsulationStatus {
}
