/*
 * Shows reservation records as table rows in a RecyclerView, one ReserveBean per row with apply
 * time, patient name, item name, item price and user name. updateData swaps in a new list and
 * redraws every row, and a null list counts as zero rows.
 */
package com.tallevia.NeiQiuYiLianTi.patient.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanReserveTestList;
import com.tallevia.NeiQiuYiLianTi.patient.utils.AutoUtils;

import java.util.List;

public class RegionalStatisticsListAdapter extends RecyclerView.Adapter<RegionalStatisticsListAdapter.ViewHolder> {
    private List<BeanReserveTestList.ReserveBean> serviceInfo;
    private Context context;

    public RegionalStatisticsListAdapter(List<BeanReserveTestList.ReserveBean> serviceInfo, Context context) {
        this.serviceInfo = serviceInfo;
        this.context = context;
    }

    /**
     * Keeps the caller's list reference, so changes the caller later makes to that list appear on
     * the next bind.
     */
    public void updateData(List<BeanReserveTestList.ReserveBean> sickLists) {
        serviceInfo = sickLists;
        notifyDataSetChanged();
    }

    @Override
    public RegionalStatisticsListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.regional_statistics_table, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RegionalStatisticsListAdapter.ViewHolder holder, int position) {

        holder.tv_apply_time.setText(serviceInfo.get(position).getApplyTime());
        // Each cell's size is set to 12 on every bind, which TextView takes as scaled pixels,
        // overriding whatever size the layout gives.
        holder.tv_apply_time.setTextSize(12);

        holder.tv_user_name.setText(serviceInfo.get(position).getPatientName());
        holder.tv_user_name.setTextSize(12);

        holder.tv_apply_project.setText(serviceInfo.get(position).getItemName());
        holder.tv_apply_project.setTextSize(12);

        holder.tv_apply_price.setText(serviceInfo.get(position).getItemPrice());
        holder.tv_apply_price.setTextSize(12);

        holder.tv_apply_docname.setText(serviceInfo.get(position).getUserName());
        holder.tv_apply_docname.setTextSize(12);

    }


    @Override
    public int getItemCount() {
        // A null list, as after updateData(null), gives zero rows instead of an exception.
        return serviceInfo == null ? 0 : serviceInfo.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_apply_time, tv_user_name, tv_apply_project, tv_apply_price, tv_apply_docname;

        public ViewHolder(View itemView) {
            super(itemView);
            // autoSize is applied to the whole row before its cells are looked up.
            AutoUtils.autoSize(itemView);
            tv_apply_time = (TextView) itemView.findViewById(R.id.tv_apply_time);
            tv_user_name = (TextView) itemView.findViewById(R.id.tv_user_name);
            tv_apply_project = (TextView) itemView.findViewById(R.id.tv_apply_project);
            tv_apply_price = (TextView) itemView.findViewById(R.id.tv_apply_price);
            tv_apply_docname = (TextView) itemView.findViewById(R.id.tv_apply_docname);
        }
    }
}
