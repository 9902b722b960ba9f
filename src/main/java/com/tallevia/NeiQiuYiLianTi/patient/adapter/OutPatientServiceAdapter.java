/*
 * Lists outpatient visits in rows of the item_outpatient_sevice layout by way of the shared
 * CommonAdapter, which calls convert for each item. Each row shows the pay date and the department
 * after the label "就诊科室：" (visiting department), and a tap on its container forwards the holder,
 * item and position to the listener set through setOnAdapterItemClickLintener.
 */
package com.tallevia.NeiQiuYiLianTi.patient.adapter;

import android.content.Context;
import android.view.View;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanOutpatientService;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.adapter.CommonAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.base.ViewHolder;

import java.util.List;

public class OutPatientServiceAdapter extends CommonAdapter<BeanOutpatientService> {

   /**
    * Row-tap callback, handed the holder, item and position captured when the row was bound.
    */
   public interface onAdapterItemClickLintener{
        void  onAdapterItemClickLintener(ViewHolder holder, BeanOutpatientService item, int position);
    }

    private onAdapterItemClickLintener adapterLintener;

    public void setOnAdapterItemClickLintener(onAdapterItemClickLintener lintener){
        this.adapterLintener = lintener;
    }

    public OutPatientServiceAdapter(Context context , List<BeanOutpatientService> datas) {
        super(context, R.layout.item_outpatient_sevice, datas);
    }

    @Override
    protected void convert(final ViewHolder holder, final BeanOutpatientService beanReportList, final int position) {
        holder.setText(R.id.tv_service_date, beanReportList.getPayDate());
        holder.setText(R.id.tv_service_dept, "就诊科室："+beanReportList.getHisDeptName());
        // The listener is attached again on each bind, so a recycled row reports its current item.
        holder.setOnClickListener(R.id.ll_outpatient_click, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener field is read when the tap happens, not when the row is bound.
                adapterLintener.onAdapterItemClickLintener(holder,beanReportList,position);
            }
        });
    }
}
