/*
 * Shows each LocalPositionBean.DataBean as an item_city row holding only its city name.
 * CommonAdapter calls convert with the row holder, the item and its position.
 */
package com.tallevia.NeiQiuYiLianTi.patient.adapter;

import android.content.Context;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.model.LocalPositionBean;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.adapter.CommonAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.base.ViewHolder;

import java.util.List;

public class LocalPositionAdapter extends CommonAdapter<LocalPositionBean.DataBean> {

    public LocalPositionAdapter(Context context, List<LocalPositionBean.DataBean> datas) {
        super(context, R.layout.item_city, datas);
    }

    @Override
    protected void convert(ViewHolder holder, LocalPositionBean.DataBean dataBean, int position) {
        // Only tvCity is set, so the item and position are unused here.
        holder.setText(R.id.tvCity, dataBean.getCityName());
    }
}
