/*
 * Binds BeanCheckDateNum items to item_checkdate_num rows through CommonAdapter, showing an
 * arrange date and a booking count per row. Taps on a row's ll_left_checkdate area go to the
 * listener set by setOnAdapterItemClickLintener.
 */
package com.tallevia.NeiQiuYiLianTi.patient.adapter;

import android.content.Context;
import android.view.View;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanCheckDateNum;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.adapter.CommonAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.base.ViewHolder;

import java.util.List;

/**
 * Description: 某一个医生检查日期与人数
 */

public class DoctorCheckDateNumAdapter extends CommonAdapter<BeanCheckDateNum> {

    /**
     * The listener is only read inside the click handler, so setting it any time before the first
     * tap is enough.
     */
    private onAdapterItemClickLintener adapterLintener;

    public void setOnAdapterItemClickLintener(onAdapterItemClickLintener lintener) {
        this.adapterLintener = lintener;
    }

    public DoctorCheckDateNumAdapter(Context context, List<BeanCheckDateNum> datas) {
        super(context, R.layout.item_checkdate_num, datas);
    }

    @Override
    protected void convert(final ViewHolder holder, final BeanCheckDateNum beanConsulatationInfo, final int position) {
        holder.setText(R.id.tv_checknum_date, beanConsulatationInfo.getArrangeDate());
        // getCount() is appended to the label by string concatenation, so a count of 3 shows as
        // the label followed by 3.
        holder.setText(R.id.tv_checknum_tal, "预约人数：" + beanConsulatationInfo.getCount());

        // The handler is registered on every bind, so a recycled row's handler is replaced and
        // reports the item and position of its latest bind.
        holder.setOnClickListener(R.id.ll_left_checkdate, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adapterLintener.onAdapterItemClickLintener(holder, beanConsulatationInfo, position);
            }
        });
    }


    public interface onAdapterItemClickLintener {
        void onAdapterItemClickLintener(ViewHolder holder, BeanCheckDateNum beanConsulatationInfo, int position);
    }
}
