package com.tallevia.NeiQiuYiLianTi.patient.adapter;

/**
 * Ticket list adapter. ChooseTicketActivity only declares a field of this type and never builds
 * one, so it has no members.
 */
public class TicketAdapter {
}
