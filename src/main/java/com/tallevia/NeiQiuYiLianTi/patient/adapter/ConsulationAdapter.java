/*
 * Renders each BeanConsulatationInfo.SelectBean as an item_referrao_state row whose
 * btn_referral_state view shows the entry's type name; convert sets nothing else, so the item's
 * other fields are not shown.
 */
package com.tallevia.NeiQiuYiLianTi.patient.adapter;

import android.content.Context;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanConsulatationInfo;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.adapter.CommonAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.base.ViewHolder;

import java.util.List;

public class ConsulationAdapter extends CommonAdapter<BeanConsulatationInfo.SelectBean> {

    public ConsulationAdapter(Context context, List<BeanConsulatationInfo.SelectBean> datas) {
        super(context, R.layout.item_referrao_state, datas);
    }

    @Override
    protected void convert(ViewHolder holder, BeanConsulatationInfo.SelectBean consulationStatus, int position) {
        holder.setText(R.id.btn_referral_state, consulationStatus.getTypeName());
    }
}
