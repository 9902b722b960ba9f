/*
 * Fills a table-style RecyclerView with referral records, one row per record showing apply time,
 * patient name, department, doctor and referral state. Rows have no click handling. updateData
 * swaps in a new list and redraws every row; the adapter reads only the list and keeps no other
 * per-row state.
 */
package com.tallevia.NeiQiuYiLianTi.patient.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanReferralStatisticsList;
import com.tallevia.NeiQiuYiLianTi.patient.utils.AutoUtils;

import java.util.List;

public class referralStatisticsListAdapter extends RecyclerView.Adapter<referralStatisticsListAdapter.ViewHolder> {
    /**
     * Held by reference and read on each bind; a null list is allowed and shows an empty table,
     * since getItemCount checks for it.
     */
    private List<BeanReferralStatisticsList.ReserveBean> serviceInfo;
    private Context context;

    public referralStatisticsListAdapter(List<BeanReferralStatisticsList.ReserveBean> serviceInfo, Context context) {
        this.serviceInfo = serviceInfo;
        this.context = context;
    }

    public void updateData(List<BeanReferralStatisticsList.ReserveBean> sickLists) {
        this.serviceInfo = sickLists;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent but not attached, so the row gets layout params sized for
        // the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.referral_statistics_table, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        //发布时间
        holder.tv_apply_time.setText(serviceInfo.get(position).getApplyTime());
        // Each cell's size is set to 12sp on every bind, so new and recycled rows match whatever
        // size the row layout declares.
        holder.tv_apply_time.setTextSize(12);
        //患者姓名
        holder.tv_pantient_name.setText(serviceInfo.get(position).getPatientName());
        holder.tv_pantient_name.setTextSize(12);
        // The department cell takes getUpDeptName and the next cell takes getDownDocName from the
        // same record.
        holder.tv_apply_num.setText(serviceInfo.get(position).getUpDeptName());
        holder.tv_apply_num.setTextSize(12);
        holder.tv_apply_username.setText(serviceInfo.get(position).getDownDocName());
        holder.tv_apply_username.setTextSize(12);
        //转诊状态
        holder.tv_apply_status.setText(serviceInfo.get(position).getStateName());
        holder.tv_apply_status.setTextSize(12);

    }

    @Override
    public int getItemCount() {
        return serviceInfo == null ? 0 : serviceInfo.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        //发布时间
        public TextView tv_apply_time;
        //患者姓名
        public TextView tv_pantient_name;
        //转诊科室
        public TextView tv_apply_num;
        //转诊人
        public TextView tv_apply_username;
        //转诊状态
        public TextView tv_apply_status;

        public ViewHolder(View itemView) {
            super(itemView);
            // Runs once per created holder, before the views are looked up, so rebinding a
            // recycled row does not repeat it.
            AutoUtils.autoSize(itemView);
            tv_apply_time = itemView.findViewById(R.id.tv_apply_time);
            tv_pantient_name = itemView.findViewById(R.id.tv_pantient_name);
            tv_apply_num = itemView.findViewById(R.id.tv_apply_num);
            tv_apply_username = itemView.findViewById(R.id.tv_apply_username);
            tv_apply_status = itemView.findViewById(R.id.tv_apply_status);
        }
    }

}
