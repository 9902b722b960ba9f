/*
 * Binds BeanDeptTransfer entries to item_deptreferral rows through CommonAdapter, showing each
 * department's name, phone and description. Taps on a row's rl_deptinfo area are forwarded to the
 * listener the screen installs with setOnAdapterItemClickLintener.
 */
package com.tallevia.NeiQiuYiLianTi.patient.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanDeptTransfer;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.adapter.CommonAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.base.ViewHolder;

import java.util.List;

public class DeptReferralAdapter extends CommonAdapter<BeanDeptTransfer> {

    /**
     * The listener is only read inside the click handler, so it must be set before the first tap
     * on a row.
     */
    private onAdapterItemClickLintener adapterLintener;

    public void setOnAdapterItemClickLintener(onAdapterItemClickLintener lintener) {
        this.adapterLintener = lintener;
    }

    public DeptReferralAdapter(Context context, List<BeanDeptTransfer> datas) {
        super(context, R.layout.item_deptreferral, datas);
    }

    @Override
    protected void convert(final ViewHolder holder, final BeanDeptTransfer beanConsulatationInfo, final int position) {
        holder.setText(R.id.dept_name, beanConsulatationInfo.getDeptName());
        // TextUtils.isEmpty covers both null and empty. Either one clears the phone field, so the
        // row shows neither a bare label nor a recycled row's old number.
        if (!TextUtils.isEmpty(beanConsulatationInfo.getDeptPhone())) {
            holder.setText(R.id.dept_phone, "电话：" + beanConsulatationInfo.getDeptPhone());
        } else {
            holder.setText(R.id.dept_phone, "");
        }
        // A missing description falls back to placeholder text, so the info line is never left
        // blank.
        if (!TextUtils.isEmpty(beanConsulatationInfo.getDeptExplain())) {
            holder.setText(R.id.dept_info, beanConsulatationInfo.getDeptExplain());
        } else {
            holder.setText(R.id.dept_info, "暂无介绍");
        }
        // The handler passes on the holder, item and position captured when the row was bound.
        holder.setOnClickListener(R.id.rl_deptinfo, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adapterLintener.onAdapterItemClickLintener(holder, beanConsulatationInfo, position);
            }
        });
    }


    public interface onAdapterItemClickLintener {
        void onAdapterItemClickLintener(ViewHolder holder, BeanDeptTransfer beanConsulatationInfo, int position);
    }
}
