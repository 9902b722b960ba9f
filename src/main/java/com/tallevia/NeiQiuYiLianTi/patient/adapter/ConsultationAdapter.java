/*
 * Lists BeanConsulatationInfo records in item_treatment_list rows through CommonAdapter, showing
 * the time, doctor, patient and type of each. Rows whose click flag is "1" get a 更多操作 (more
 * actions) button. That button hands the row's holder, record and position to the listener set
 * through setOnAdapterItemClickLintener; other rows hide the button.
 */
package com.tallevia.NeiQiuYiLianTi.patient.adapter;

import android.content.Context;
import android.view.View;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanConsulatationInfo;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.adapter.CommonAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.base.ViewHolder;

import java.util.List;

public class ConsultationAdapter extends CommonAdapter<BeanConsulatationInfo> {

    /**
     * Read when the button is tapped, not when the row is bound, so it can be set after the
     * adapter is attached.
     */
    private onAdapterItemClickLintener adapterLintener;
    public ConsultationAdapter(Context context, List<BeanConsulatationInfo> datas) {
        super(context, R.layout.item_treatment_list, datas);
    }

    @Override
    protected void convert(final ViewHolder holder, final BeanConsulatationInfo beanConsulatationInfo, final int position) {
        holder.setText(R.id.item_treatment_date,beanConsulatationInfo.getTime());
        holder.setText(R.id.item_treatment_doctor,beanConsulatationInfo.getDocName());
        holder.setText(R.id.item_treatment_pantient,beanConsulatationInfo.getConName());
        holder.setText(R.id.item_treatment_type,beanConsulatationInfo.getTypeName());
        if (beanConsulatationInfo.getClick().equals("1")){
            // a recycled row may have been hidden by an earlier bind
            holder.setVisib(R.id.item_treatment_type_click,View.VISIBLE);
            holder.setText(R.id.item_treatment_type_click,"更多操作");
            // A new listener is attached on every bind, so it captures the current record and
            // position rather than those of a row this view showed earlier.
            holder.setOnClickListener(R.id.item_treatment_type_click, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                adapterLintener.onAdapterItemClickLintener(holder,beanConsulatationInfo,position);
                }
            });
        }else {
            // 8 is the value of View.GONE, so the button is removed from the layout instead of
            // only being hidden.
            holder.setVisib(R.id.item_treatment_type_click,8);
        }

    }

    public interface onAdapterItemClickLintener {
        void onAdapterItemClickLintener(ViewHolder holder, BeanConsulatationInfo beanConsulatationInfo, int position);
    }
    public void setOnAdapterItemClickLintener(onAdapterItemClickLintener listener) {
        this.adapterLintener  = listener;
    }

}
