/*
 * Binds BeanHospMenu.DocDataBean doctors to item_hospbusiness_doc rows through CommonAdapter. Each
 * row gets name, professName, department and state texts, and the picture URL is handed to the
 * holder's setImageUrl.
 */
package com.tallevia.NeiQiuYiLianTi.patient.adapter;

import android.content.Context;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanHospMenu;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.adapter.CommonAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.base.ViewHolder;

import java.util.List;

public class HosBusniessHomeAdapter extends CommonAdapter<BeanHospMenu.DocDataBean> {

    public HosBusniessHomeAdapter(Context context, List<BeanHospMenu.DocDataBean> datas) {
        super(context, R.layout.item_hospbusiness_doc, datas);
    }

    @Override
    protected void convert(ViewHolder holder, BeanHospMenu.DocDataBean docDataBean, int position) {
        holder.setText(R.id.doc_name_hosbusiness, docDataBean.getDocName());
        holder.setText(R.id.doc_zhic_hosbusiness, docDataBean.getProfessName());
        holder.setText(R.id.doc_department_hosbusiness, docDataBean.getDeptName());
        holder.setText(R.id.doc_status_hosbusiness, docDataBean.getStateName());
        // Image loading is left to the holder's setImageUrl. This adapter adds no placeholder or
        // empty-URL handling of its own.
        holder.setImageUrl(R.id.doc_img_hosbusiness, docDataBean.getDocPic());
    }
}
