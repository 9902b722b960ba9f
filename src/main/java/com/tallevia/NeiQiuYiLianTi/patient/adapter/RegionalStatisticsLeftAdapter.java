package com.tallevia.NeiQiuYiLianTi.patient.adapter;

import android.content.Context;

import com.tallevia.NeiQiuYiLianTi.patient.model.BeanCunDocList;

import java.util.List;

/**
 * Left column of the regional statistics: the village hospitals.
 */
public class RegionalStatisticsLeftAdapter extends NameListAdapter<BeanCunDocList> {

    public RegionalStatisticsLeftAdapter(Context context, List<BeanCunDocList> list) {
        super(context, list, false);
    }

    @Override
    protected String nameOf(BeanCunDocList item) {
        return item.getHospName();
    }
}
