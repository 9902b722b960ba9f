/*
 * Binds BeanOutpatientService items into item_outpatient_sevice rows through CommonAdapter. Each
 * row shows the pay date and the money labelled "总金额：". A tap on the row's ll_outpatient_click
 * area is forwarded, with holder, item and bound position, to a listener that is set after
 * construction.
 */
package com.tallevia.NeiQiuYiLianTi.patient.adapter;

import android.content.Context;
import android.view.View;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanOutpatientService;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.adapter.CommonAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.base.ViewHolder;

import java.util.List;

public class InHosListAdapter extends CommonAdapter<BeanOutpatientService> {

    public interface onAdapterItemClickLintener {
        void onAdapterItemClickLintener(ViewHolder holder, BeanOutpatientService beanReportList, int position);
    }

    /**
     * Stays null until setOnAdapterItemClickLintener is called, and a row tap with no listener set
     * throws NullPointerException.
     */
    private onAdapterItemClickLintener adapterLintener;

    public InHosListAdapter(Context context, List<BeanOutpatientService> datas) {
        super(context, R.layout.item_outpatient_sevice, datas);
    }

    @Override
    protected void convert(final ViewHolder holder, final BeanOutpatientService beanReportList, final int position) {
        holder.setText(R.id.tv_service_date, beanReportList.getPayDate());
        holder.setText(R.id.tv_service_dept, "总金额："+beanReportList.getMoney());
        holder.setOnClickListener(R.id.ll_outpatient_click, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the value captured when this row was bound.
                adapterLintener.onAdapterItemClickLintener(holder, beanReportList, position);
            }
        });
    }


    public void setOnAdapterItemClickLintener(onAdapterItemClickLintener listener) {
        adapterLintener = listener;
    }


}
