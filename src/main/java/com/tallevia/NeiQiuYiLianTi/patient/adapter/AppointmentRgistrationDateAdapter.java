/*
 * Shows doctors that can be booked, from RegisterDateDocBean items, through CommonAdapter; the
 * caller picks the row layout, which must contain every view id that convert writes to.
 */
package com.tallevia.NeiQiuYiLianTi.patient.adapter;

import android.content.Context;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.model.RegisterDateDocBean;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.adapter.CommonAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.base.ViewHolder;

import java.util.List;

/**
 * 可预约的医生信息
 */

public class AppointmentRgistrationDateAdapter extends CommonAdapter<RegisterDateDocBean> {
    public AppointmentRgistrationDateAdapter(Context context, int layoutId, List<RegisterDateDocBean> datas) {
        super(context, layoutId, datas);
    }


    /**
     * Numeric fields are wrapped in display text: a surplus of 3 reads 剩3个 (3 left) and a fee of
     * 10 reads 10元. The doctor photo is passed as a URL to the holder's setImageUrl.
     */
    @Override
    protected void convert(ViewHolder holder, RegisterDateDocBean registerDateDocBean, int position) {
        holder.setText(R.id.dovtorName,registerDateDocBean.getDocName());
        holder.setText(R.id.doctorDepartment,registerDateDocBean.getProfessName());
        holder.setText(R.id.numCount,"剩"+registerDateDocBean.getSurplus()+"个");
        holder.setText(R.id.doctorPosition,registerDateDocBean.getGhModel());
        holder.setText(R.id.doctorMoney,registerDateDocBean.getGhMoney()+"元" );
        holder.setText(R.id.doctorSpecial,registerDateDocBean.getDocSpecial());
        holder.setImageUrl(R.id.doctorHeader,registerDateDocBean.getDocImg());
    }


}
