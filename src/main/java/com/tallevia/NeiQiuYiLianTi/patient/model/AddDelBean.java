package com.tallevia.NeiQiuYiLianTi.patient.model;

/**
 * One ticket line of the activity sign-up screen (add or remove a ticket).
 */
public class AddDelBean {
}
