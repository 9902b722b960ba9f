/*
 * Fills the shared doctor card layout from FreeBean entries, binding doctor name, professional
 * title, department, state name and picture.
 */
package com.tallevia.NeiQiuYiLianTi.patient.adapter;

import android.content.Context;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanVideoConsult;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.adapter.CommonAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.base.ViewHolder;

import java.util.List;

public class RemoteClinicsFreeAdapter extends CommonAdapter<BeanVideoConsult.FreeBean> {
    public RemoteClinicsFreeAdapter(Context context, List<BeanVideoConsult.FreeBean> datas) {
        // RemoteClinicsHomeAdapter inflates the same item_hospbusiness_doc layout, so both lists
        // use the same view ids.
        super(context, R.layout.item_hospbusiness_doc, datas);
    }

    @Override
    protected void convert(ViewHolder holder, BeanVideoConsult.FreeBean freeBean, int position) {
        holder.setText(R.id.doc_name_hosbusiness, freeBean.getDocName());
        holder.setText(R.id.doc_zhic_hosbusiness, freeBean.getProfessName());
        holder.setText(R.id.doc_department_hosbusiness, freeBean.getDeptName());
        holder.setText(R.id.doc_status_hosbusiness, freeBean.getStateName());
        // The picture field goes to the holder's setImageUrl as the image source for the card.
        holder.setImageUrl(R.id.doc_img_hosbusiness, freeBean.getDocPic());
    }
}
