/*
 * Shows outpatient report results in rows of the item_reportsearch layout by way of the shared
 * CommonAdapter, which calls convert for each item. convert writes the patient name, item name and
 * report date, and wires the row's container so a tap passes the holder, item and position to the
 * listener set through setOnAdapterItemClickLintener. That listener has to be set before rows can
 * be tapped.
 */
package com.tallevia.NeiQiuYiLianTi.patient.adapter;

import android.content.Context;
import android.view.View;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanOutPatientReport;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.adapter.CommonAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.base.ViewHolder;

import java.util.List;

public class OutPatientReportAdapter extends CommonAdapter<BeanOutPatientReport> {

   /**
    * Callback for a row tap; it receives the holder, the bound item and the position as they were
    * at bind time.
    */
   public interface onAdapterItemClickLintener{
        void  onAdapterItemClickLintener(ViewHolder holder, BeanOutPatientReport item, int position);
    }

    private onAdapterItemClickLintener adapterLintener;

    public void setOnAdapterItemClickLintener(onAdapterItemClickLintener lintener){
        this.adapterLintener = lintener;
    }

    public OutPatientReportAdapter(Context context , List<BeanOutPatientReport> datas) {
        super(context, R.layout.item_reportsearch, datas);
    }

    @Override
    protected void convert(final ViewHolder holder, final BeanOutPatientReport beanReportList, final int position) {
        holder.setText(R.id.report_name, beanReportList.getPatname());
        holder.setText(R.id.report_bingli, beanReportList.getItemName());
        holder.setText(R.id.report_time, beanReportList.getReportDate());
        // The listener is attached on each bind, so a reused row reports the item it was bound to
        // most recently.
        holder.setOnClickListener(R.id.rl_reportsea, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the listener at tap time, so setting it after the rows are bound still
                // takes effect.
                adapterLintener.onAdapterItemClickLintener(holder,beanReportList,position);
            }
        });
    }
}
