/*
 * Binds each PovertyArchivesBean into one row of the item_poverty_archives layout through the
 * shared CommonAdapter, which inflates that layout and calls convert for each position. Each row
 * shows the person's name, illness status, poverty cause and home address, and the last two carry
 * fixed Chinese label prefixes.
 */
package com.tallevia.NeiQiuYiLianTi.patient.adapter;

import android.content.Context;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.model.PovertyArchivesBean;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.adapter.CommonAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.base.ViewHolder;

import java.util.List;

/**
 * 描述：贫困户的档案
 */

public class PovertyArchivesAdapter extends CommonAdapter<PovertyArchivesBean> {
    public PovertyArchivesAdapter(Context context, List<PovertyArchivesBean> datas) {
        super(context, R.layout.item_poverty_archives, datas);
    }

    @Override
    protected void convert(ViewHolder holder, PovertyArchivesBean povertyArchivesBean, int position) {
        holder.setText(R.id.tv_archives_name,povertyArchivesBean.getPersonName());
        holder.setText(R.id.tv_archives_poverty,povertyArchivesBean.getIllnessStatus());
        // String concatenation turns a null cause into the text "null" after the label instead of
        // throwing.
        holder.setText(R.id.tv_archives_povertyReson,"致贫原因："+povertyArchivesBean.getReasonValue());
        holder.setText(R.id.tv_archives_adrr,"家庭住址："+povertyArchivesBean.getPersonAddr());
    }
}
