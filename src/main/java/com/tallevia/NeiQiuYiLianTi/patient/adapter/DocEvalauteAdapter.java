/*
 * Fills item_doc_evaluate rows from BeanDocEvalute entries through CommonAdapter. Each row shows
 * one evaluation with its time, user name and text.
 */
package com.tallevia.NeiQiuYiLianTi.patient.adapter;

import android.content.Context;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanDocEvalute;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.adapter.CommonAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.base.ViewHolder;

import java.util.List;

/**
 * Description: 医生评价
 */
public class DocEvalauteAdapter extends CommonAdapter<BeanDocEvalute> {


    public DocEvalauteAdapter(Context context, List<BeanDocEvalute> datas) {
        super(context, R.layout.item_doc_evaluate, datas);
    }

    @Override
    protected void convert(ViewHolder holder, BeanDocEvalute beanDocEvalute, int position) {
        holder.setText(R.id.tv_evalaute_time, beanDocEvalute.getEvaluateTime());
        holder.setText(R.id.tv_evalaute_name, beanDocEvalute.getUserName());
        // Four leading spaces indent the text like a paragraph. A null text would appear as the
        // word null after them.
        holder.setText(R.id.tv_evalaute_content, "    " + beanDocEvalute.getEvaluateText());
    }
}
