/*
 * Binds each UserBean from BeanReferralChooseStatisticsList into the shared item_referralhoslist
 * row through CommonAdapter, showing the down-doctor name in tv_title.
 */
package com.tallevia.NeiQiuYiLianTi.patient.adapter;

import android.content.Context;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanReferralChooseStatisticsList;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.adapter.CommonAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.base.ViewHolder;

import java.util.List;

public class ReferralDocAdapter  extends CommonAdapter<BeanReferralChooseStatisticsList.UserBean>{
    public ReferralDocAdapter(Context context, List<BeanReferralChooseStatisticsList.UserBean> datas) {
        super(context, R.layout.item_referralhoslist, datas);
    }


    @Override
    protected void convert(final ViewHolder holder, final BeanReferralChooseStatisticsList.UserBean beanCunDocList, final int position) {
        // Only tv_title is filled here, and the layout's ll_click area gets no listener in this
        // adapter.
        holder.setText(R.id.tv_title, beanCunDocList.getDownDocName());
    }
}
