/*
 * Binds each PovertyDocSignerBean into the same row layout the archives list uses, through
 * CommonAdapter's convert callback. The name slot gets the person's name and the status slot gets
 * the illness name or is hidden. The cause slot gets the signing date and the address slot gets
 * the home address, and both carry Chinese label prefixes.
 */
package com.tallevia.NeiQiuYiLianTi.patient.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.model.PovertyDocSignerBean;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.adapter.CommonAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.base.ViewHolder;

import java.util.List;

/**
 * 描述：贫困户家庭签约医生信息
 */

public class PovertyDoctorSignAdapter extends CommonAdapter<PovertyDocSignerBean> {
    public PovertyDoctorSignAdapter(Context context, List<PovertyDocSignerBean> datas) {
        // Reuses item_poverty_archives, so the view ids below are the archives row's ids, filled
        // here with signing data.
        super(context, R.layout.item_poverty_archives, datas);
    }

    @Override
    protected void convert(ViewHolder holder, PovertyDocSignerBean povertyDocSignerBean, int position) {

        holder.setText(R.id.tv_archives_name,povertyDocSignerBean.getPersonName());
        // An empty illness name hides the view, and a present one shows it again, since a recycled
        // row may have been hidden by an earlier record.
        if(!TextUtils.isEmpty(povertyDocSignerBean.getOneIllnesslName())) {
            holder.setVisib(R.id.tv_archives_poverty, View.VISIBLE);
            holder.setText(R.id.tv_archives_poverty, povertyDocSignerBean.getOneIllnesslName());
        }else{
            holder.setVisib(R.id.tv_archives_poverty,View.GONE);
        }
        // The third text view, named for the poverty cause, carries the signing date in this list.
        holder.setText(R.id.tv_archives_povertyReson,"签约日期："+povertyDocSignerBean.getSignDate());
        holder.setText(R.id.tv_archives_adrr,"家庭住址："+povertyDocSignerBean.getPersonAddr());
    }
}
