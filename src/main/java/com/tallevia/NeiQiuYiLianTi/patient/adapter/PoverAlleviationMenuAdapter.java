package com.tallevia.NeiQiuYiLianTi.patient.adapter;

import android.content.Context;

import com.tallevia.NeiQiuYiLianTi.patient.model.ReferrMenuBean;

import java.util.List;

/**
 * Menu grid of the poverty-alleviation home page; the same cells as the referral menu.
 */
public class PoverAlleviationMenuAdapter extends ReferralMenuAdapter {

    public PoverAlleviationMenuAdapter(List<ReferrMenuBean> menuBeen, Context context) {
        super(menuBeen, context);
    }
}
