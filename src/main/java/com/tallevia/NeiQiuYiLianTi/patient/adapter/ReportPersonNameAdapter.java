/*
 * Binds each BeanReptorName to a row showing patient name and report date, and routes taps on the
 * row's rl_reportsea area to the single callback registered through setOnAdapterItemClickLintener,
 * passing the holder, the bean and the position.
 */
package com.tallevia.NeiQiuYiLianTi.patient.adapter;

import android.content.Context;
import android.view.View;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanReptorName;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.adapter.CommonAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.base.ViewHolder;

import java.util.List;

public class ReportPersonNameAdapter extends CommonAdapter<BeanReptorName> {
    private onAdapterItemClickLintener adapterLintener;

    public ReportPersonNameAdapter(Context context, List<BeanReptorName> datas) {
        super(context, R.layout.item_reportname, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final BeanReptorName beanReportList, final int position) {
        holder.setText(R.id.report_name1, beanReportList.getPatientName());
        holder.setText(R.id.report_time1, beanReportList.getReportDate());
        holder.setOnClickListener(R.id.rl_reportsea, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener field is read at tap time, not at bind time, so it must be set
                // before the first tap but may be set after the rows are bound.
                adapterLintener.onAdapterItemClickLintener(holder, beanReportList, position);
            }
        });
    }

    //    点击接口回调
    public void setOnAdapterItemClickLintener(ReportPersonNameAdapter.onAdapterItemClickLintener listener) {
        // Replaces any earlier listener; only one receives the callbacks.
        adapterLintener = listener;
    }

    public interface onAdapterItemClickLintener {
        void onAdapterItemClickLintener(ViewHolder holder, BeanReptorName beanReportList, int position);
    }
}
