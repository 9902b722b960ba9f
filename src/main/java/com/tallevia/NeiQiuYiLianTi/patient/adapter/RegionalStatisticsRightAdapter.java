package com.tallevia.NeiQiuYiLianTi.patient.adapter;

import android.content.Context;

import com.tallevia.NeiQiuYiLianTi.patient.model.BeanCunDocList;

import java.util.List;

/**
 * Right column of the regional statistics: the chosen hospital's village doctors.
 */
public class RegionalStatisticsRightAdapter extends NameListAdapter<BeanCunDocList.DoctorBean> {

    public RegionalStatisticsRightAdapter(Context context, List<BeanCunDocList.DoctorBean> list) {
        super(context, list, true);
    }

    @Override
    protected String nameOf(BeanCunDocList.DoctorBean item) {
        return item.getUserName();
    }
}
