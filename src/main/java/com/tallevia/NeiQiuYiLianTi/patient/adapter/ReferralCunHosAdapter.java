/*
 * Lists BeanCunDocHospital entries in item_referralhoslist rows, each showing the down-hospital
 * name. A tap on a row's ll_click area forwards the holder, bean and position to the listener set
 * through setOnAdapterItemClickLintener.
 */
package com.tallevia.NeiQiuYiLianTi.patient.adapter;

import android.content.Context;
import android.view.View;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.doctor.entity.BeanCunDocHospital;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.adapter.CommonAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.base.ViewHolder;

import java.util.List;

public class ReferralCunHosAdapter extends CommonAdapter<BeanCunDocHospital>{
    public ReferralCunHosAdapter(Context context, List<BeanCunDocHospital> datas) {
        super(context, R.layout.item_referralhoslist, datas);
    }


    @Override
    protected void convert(final ViewHolder holder, final BeanCunDocHospital beanConsulatationInfo, final int position) {
        holder.setText(R.id.tv_title, beanConsulatationInfo.getDownHospName());
        holder.setOnClickListener(R.id.ll_click, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time without a null check, so it has to be set
                // before any row is tapped.
                adapterLintener.onAdapterItemClickLintener(holder, beanConsulatationInfo, position);
            }
        });
    }

    /**
     * A single listener serves all rows, and a later set call replaces it.
     */
    private onAdapterItemClickLintener adapterLintener;

    public void setOnAdapterItemClickLintener(ReferralCunHosAdapter.onAdapterItemClickLintener adapterItemClickLintener) {
        adapterLintener = adapterItemClickLintener;
    }

    public interface onAdapterItemClickLintener {
        void onAdapterItemClickLintener(ViewHolder holder, BeanCunDocHospital beanConsulatationInfo, int position);
    }
}
