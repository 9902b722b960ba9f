/*
 * Shows each ReferrMenuBean as a row in item_secondary_menu, binding only its menu name.
 */
package com.tallevia.NeiQiuYiLianTi.patient.adapter;

import android.content.Context;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.model.ReferrMenuBean;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.adapter.CommonAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.base.ViewHolder;

import java.util.List;

public class SecondaryMenuAdapter extends CommonAdapter<ReferrMenuBean> {
    public SecondaryMenuAdapter(Context context, List<ReferrMenuBean> datas) {
        // Every row uses the same layout, so no view-type handling is needed.
        super(context, R.layout.item_secondary_menu, datas);
    }

    @Override
    protected void convert(ViewHolder holder, ReferrMenuBean referrMenuBean, int position) {
            holder.setText(R.id.tv_menu_second_name, referrMenuBean.getMenuName());
    }
}
