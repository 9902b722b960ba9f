/*
 * Fills the rows of the appointment project table (appointment_check_table) from
 * BeanCheckProjectList items through CommonAdapter, one row per booking with four columns.
 */
package com.tallevia.NeiQiuYiLianTi.patient.adapter;

import android.content.Context;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanCheckProjectList;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.adapter.CommonAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.base.ViewHolder;

import java.util.List;

/**
 * 预约项目一览表
 */

public class AppointmentCheckProjectStatisticsAdapter extends CommonAdapter<BeanCheckProjectList>{
    public AppointmentCheckProjectStatisticsAdapter(Context context, List<BeanCheckProjectList> datas) {
        super(context, R.layout.appointment_check_table, datas);
    }

    /**
     * Each column gets its text and then a fixed text size of 13. The columns read, in order, the
     * arrange date, patient name, item name and creation date.
     */
    @Override
    protected void convert(ViewHolder holder, BeanCheckProjectList beanCunDocList, int position) {
        holder.setText(R.id.text_apply_time,beanCunDocList.getArrangeDate());
        holder.setTextSize(R.id.text_apply_time,13);
        holder.setText(R.id.text_apply_name,beanCunDocList.getPatientName());
        holder.setTextSize(R.id.text_apply_name,13);
        holder.setText(R.id.text_apply_project,beanCunDocList.getItemName());
        holder.setTextSize(R.id.text_apply_project,13);
        holder.setText(R.id.text_create_time,beanCunDocList.getCreateDate());
        holder.setTextSize(R.id.text_create_time,13);
    }
}
