/*
 * Binds each BeanReptorName to a search result row with patient name, item name and report date,
 * and sends taps on the row's rl_reportsea area to the single callback set through
 * setOnAdapterItemClickLintener, with the holder, bean and position.
 */
package com.tallevia.NeiQiuYiLianTi.patient.adapter;

import android.content.Context;
import android.view.View;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanReptorName;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.adapter.CommonAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.base.ViewHolder;

import java.util.List;

public class ReportSearchAdapter extends CommonAdapter<BeanReptorName> {
    private onAdapterItemClickLintener adapterLintener;
    public ReportSearchAdapter(Context context, List<BeanReptorName> datas) {
        super(context, R.layout.item_reportsearch, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final BeanReptorName beanReportList, final int position) {
        holder.setText(R.id.report_name, beanReportList.getPatientName());
        holder.setText(R.id.report_bingli, beanReportList.getItemName());
        holder.setText(R.id.report_time, beanReportList.getReportDate());
        holder.setOnClickListener(R.id.rl_reportsea, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read when the tap happens, so it must be set before the first
                // tap but may be set after the rows are bound.
                adapterLintener.onAdapterItemClickLintener(holder, beanReportList, position);
            }
        });
    }

//    点击接口回调
    public void setOnAdapterItemClickLintener(ReportSearchAdapter.onAdapterItemClickLintener listener) {
        // Replaces any earlier listener; only the latest one is called.
        adapterLintener = listener;
    }

    public interface onAdapterItemClickLintener {
        void onAdapterItemClickLintener(ViewHolder holder,BeanReptorName beanReportList, int position);
    }
}
