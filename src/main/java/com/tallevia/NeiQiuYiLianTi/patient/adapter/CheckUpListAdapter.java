/*
 * Lists appointment check bookings from BeanCheckUpList items as RecyclerView rows of
 * item_checkup, forwarding both taps and long presses to one OnItemClickListener. The adapter is
 * registered as click and long-click handler on every row it inflates. onBindViewHolder fills the
 * labelled texts and stores the row position in the row's tag, and both handlers read that tag to
 * report which item was touched. updateData replaces the list and rebinds everything, so the
 * stored positions match the new list.
 */
package com.tallevia.NeiQiuYiLianTi.patient.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanCheckUpList;
import com.tallevia.NeiQiuYiLianTi.patient.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约检查列表的adapter
 */

public class CheckUpListAdapter extends RecyclerView.Adapter<CheckUpListAdapter.ViewHolder> implements View.OnLongClickListener,View.OnClickListener {

    /**
     * Replaced by reference in the constructor and in updateData; a null list gives zero rows.
     */
    private List<BeanCheckUpList> checkUpLists = new ArrayList<>();
    private Context context;
    private OnItemClickListener mOnItemClickListener = null;

    public CheckUpListAdapter(List<BeanCheckUpList> checkUpLists, Context context) {
        this.checkUpLists = checkUpLists;
        this.context = context;
    }

    public void updateData(List<BeanCheckUpList> checkUpLists) {
        this.checkUpLists = checkUpLists;
        notifyDataSetChanged();
    }


    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    /**
     * Returns true whether or not a listener is set, so the long press is consumed and no ordinary
     * click follows it.
     */
    @Override
    public boolean onLongClick(View v) {

        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemLongClick(v, (int) v.getTag());
        }
        return true;

    }

    //define interface
    public static interface OnItemClickListener {
        /**
         * Both callbacks must be implemented, since one listener serves both taps and long
         * presses.
         */
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public CheckUpListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_checkup, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.referrcard.setText("预约单号：" + checkUpLists.get(position).getOrderId());
        // The pay name is shown without a label prefix, unlike the other fields.
        holder.referrhospital.setText(checkUpLists.get(position).getPayName());
        holder.referrname.setText("预 约 人：" + checkUpLists.get(position).getPatientName());
        holder.projectname.setText("预约项目：" + checkUpLists.get(position).getItemName());
        // The date and queue number are joined with two spaces: an arrange date D and queue number
        // 7 give 预约时间：D  7. The queue number is also shown on its own in referrdate below.
        holder.tvProjecttime.setText("预约时间：" + checkUpLists.get(position).getArrangeDate()+"  "+checkUpLists.get(position).getQueueNumber());
        holder.referrdate.setText(checkUpLists.get(position).getQueueNumber());
        //将position保存在itemView的Tag中，以便点击时进行获取
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return checkUpLists == null ? 0 : checkUpLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView referrcard;
        TextView referrhospital;
        TextView tvProjecttime;
        TextView referrname;
        TextView projectname;
        TextView referrdate;

        public ViewHolder(View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            // Field names do not match the ids they hold (referrcard is tv_regional,
            // referrhospital is tv_status_regional), so go by the id when changing the layout.
            referrcard = (TextView) itemView.findViewById(R.id.tv_regional);
            referrhospital = (TextView) itemView.findViewById(R.id.tv_status_regional);
            tvProjecttime = (TextView) itemView.findViewById(R.id.tv_projecttime);
            referrname = (TextView) itemView.findViewById(R.id.tv_username_regional);
            projectname = (TextView) itemView.findViewById(R.id.tv_projectname);
            referrdate = (TextView) itemView.findViewById(R.id.tv_regionaldate);
        }
    }
}
