/*
 * Shows a list of hospitals as single-line rows: the shared CommonAdapter base inflates the
 * referral hospital row layout for each item and calls convert to fill it, and convert writes only
 * the hospital name into the title view.
 */
package com.tallevia.NeiQiuYiLianTi.patient.adapter;

import android.content.Context;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.doctor.entity.BeanCunDocHospital;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.adapter.CommonAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.base.ViewHolder;

import java.util.List;

public class StatisticsHosAdapter extends CommonAdapter<BeanCunDocHospital> {

    public StatisticsHosAdapter(Context context, List<BeanCunDocHospital> datas) {
        super(context, R.layout.item_referralhoslist, datas);
    }

    @Override
    protected void convert(ViewHolder holder, BeanCunDocHospital beanConsulatationInfo, int position) {
        holder.setText(R.id.tv_title, beanConsulatationInfo.getHospName());
    }
}
