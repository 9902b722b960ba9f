/*
 * Binds a list of BeanCunDocList through CommonAdapter using the item_referralhoslist row layout;
 * convert writes no fields, so each row shows the layout as inflated.
 */
package com.tallevia.NeiQiuYiLianTi.patient.adapter;

import android.content.Context;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanCunDocList;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.adapter.CommonAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.base.ViewHolder;

import java.util.List;

public class AppointmentCheckProjectAdapter extends CommonAdapter<BeanCunDocList> {


    public AppointmentCheckProjectAdapter(Context context, List<BeanCunDocList> datas) {
        super(context, R.layout.item_referralhoslist, datas);
    }

    /**
     * CommonAdapter calls this for each row; the holder, item and position are not read here.
     */
    @Override
    protected void convert(ViewHolder holder, BeanCunDocList beanCunDocList, int position) {
    }
}
