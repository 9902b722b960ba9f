/*
 * Binds each ActivityBean from PovertyAlleviationBean into an item_poverty_message row through
 * CommonAdapter. Each row gets a small image loaded from its URL by the holder's setImageUrl, the
 * policy title, the date and source text, and a read count with a Chinese label.
 */
package com.tallevia.NeiQiuYiLianTi.patient.adapter;

import android.content.Context;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.model.PovertyAlleviationBean;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.adapter.CommonAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.base.ViewHolder;

import java.util.List;

public class PovertyInfomationAdapter extends CommonAdapter<PovertyAlleviationBean.ActivityBean> {


    public PovertyInfomationAdapter(Context context, List<PovertyAlleviationBean.ActivityBean> datas) {
        super(context, R.layout.item_poverty_message, datas);
    }

    @Override
    protected void convert(ViewHolder holder, PovertyAlleviationBean.ActivityBean povertyAlleviationBean, int position) {
        holder.setImageUrl(R.id.poverty_act_image,povertyAlleviationBean.getPolicyLittleImg());
        holder.setText(R.id.poverty_act_title,povertyAlleviationBean.getPolicyTitle());
        holder.setText(R.id.poverty_act_orginal,povertyAlleviationBean.getDateSource());
        // getReadNum's value is concatenated after the label, so whatever type it returns is shown
        // through its string form.
        holder.setText(R.id.poverty_act_readNum,"阅读量："+povertyAlleviationBean.getReadNum());
    }
}
