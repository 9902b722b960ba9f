/*
 * Fills the doctor card layout from AttentionBean entries, binding doctor name, professional
 * title, department, state name and picture.
 */
package com.tallevia.NeiQiuYiLianTi.patient.adapter;

import android.content.Context;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanVideoConsult;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.adapter.CommonAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.base.ViewHolder;

import java.util.List;

public class RemoteClinicsHomeAdapter extends CommonAdapter<BeanVideoConsult.AttentionBean> {
    public RemoteClinicsHomeAdapter(Context context, List<BeanVideoConsult.AttentionBean> datas) {
        // Uses the same item_hospbusiness_doc layout as RemoteClinicsFreeAdapter, so the two lists
        // share ids and appearance.
        super(context, R.layout.item_hospbusiness_doc, datas);
    }

    @Override
    protected void convert(ViewHolder holder, BeanVideoConsult.AttentionBean attentionBean, int position) {
        holder.setText(R.id.doc_name_hosbusiness, attentionBean.getDocName());
        holder.setText(R.id.doc_zhic_hosbusiness, attentionBean.getProfessName());
        holder.setText(R.id.doc_department_hosbusiness, attentionBean.getDeptName());
        holder.setText(R.id.doc_status_hosbusiness, attentionBean.getStateName());
        // The picture field goes to the holder's setImageUrl as the card's image source.
        holder.setImageUrl(R.id.doc_img_hosbusiness, attentionBean.getDocPic());
    }
}
