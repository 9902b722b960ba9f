/*
 * Binds each StateBean from BeanReferralChooseStatisticsList into the shared item_referralhoslist
 * row through CommonAdapter, showing its state name in tv_title.
 */
package com.tallevia.NeiQiuYiLianTi.patient.adapter;

import android.content.Context;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanReferralChooseStatisticsList;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.adapter.CommonAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.base.ViewHolder;

import java.util.List;

public class ReferralStatusAdapter  extends CommonAdapter<BeanReferralChooseStatisticsList.StateBean>{

    public ReferralStatusAdapter(Context context, List<BeanReferralChooseStatisticsList.StateBean> datas) {
        super(context, R.layout.item_referralhoslist, datas);
    }


    @Override
    protected void convert(final ViewHolder holder, final BeanReferralChooseStatisticsList.StateBean beanCunDocList, final int position) {
        // Uses the same layout and id as the hospital and doctor lists, so all three render alike
        // and only the text source differs.
        holder.setText(R.id.tv_title, beanCunDocList.getStateName());
    }
}
