package com.tallevia.NeiQiuYiLianTi.patient.adapter;

import android.content.Context;

import com.tallevia.NeiQiuYiLianTi.patient.model.BeanDoctorListInfo;

import java.util.ArrayList;

/**
 * Hospitals of the department picker popup; the selected hospital is highlighted.
 */
public class RootListViewAdapter extends NameListAdapter<BeanDoctorListInfo.HospitalBean> {

    public RootListViewAdapter(Context context) {
        super(context, new ArrayList<BeanDoctorListInfo.HospitalBean>(), false);
    }

    @Override
    protected String nameOf(BeanDoctorListInfo.HospitalBean item) {
        return item.getHospName();
    }
}
