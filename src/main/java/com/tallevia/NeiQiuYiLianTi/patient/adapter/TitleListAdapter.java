package com.tallevia.NeiQiuYiLianTi.patient.adapter;

import android.content.Context;

import com.tallevia.NeiQiuYiLianTi.doctor.entity.DoctorHospitalBean;

import java.util.List;

/**
 * Hospitals of the referral hospital popup; the hospital chosen before is highlighted.
 */
public class TitleListAdapter extends NameListAdapter<DoctorHospitalBean> {

    public TitleListAdapter(Context context, List<DoctorHospitalBean> list, int selectedIndex) {
        super(context, list, false);
        setSelectedPosition(selectedIndex);
    }

    @Override
    protected String nameOf(DoctorHospitalBean item) {
        return item.getUpHospName();
    }
}
