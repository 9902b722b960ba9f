/*
 * Turns a list of BeanActivityList items into RecyclerView rows of the item_home_activity layout
 * and reports row taps to one registered listener. onCreateViewHolder inflates a row and makes the
 * adapter itself its click handler. onBindViewHolder fills the row and stores its position in the
 * row's tag, and onClick reads that tag back to tell the listener which item was tapped.
 * updateData swaps the whole list and asks for a full rebind, which also refreshes every stored
 * tag.
 */
package com.tallevia.NeiQiuYiLianTi.patient.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanActivityList;
import com.tallevia.NeiQiuYiLianTi.patient.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class ActivitiesAdapter extends RecyclerView.Adapter<ActivitiesAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Replaced by reference in the constructor and in updateData, so the initial empty list lasts
     * only until construction; a null list yields zero rows through getItemCount.
     */
    private List<BeanActivityList> activityBeen = new ArrayList<>();
    private Context context;
    private OnItemClickListener mOnItemClickListener = null;

    public ActivitiesAdapter(List<BeanActivityList> beanHomeInfos, Context context) {
        this.activityBeen = beanHomeInfos;
        this.context = context;
    }

    public void updateData(List<BeanActivityList> beanHomeInfos) {
        this.activityBeen = beanHomeInfos;
        notifyDataSetChanged();
    }

    @Override
    public ActivitiesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_activity, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // One adapter instance handles clicks for every row, so rows are told apart only by the
        // position tag written in onBindViewHolder.
        view.setOnClickListener(this);
        return viewHolder;
    }


    @Override
    public void onClick(View v) {
        // With no listener registered, taps are ignored.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    //define interface
    public static interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.title.setText(activityBeen.get(position).getActivityTitle());
        // Glide shows icon_stub while the image loads and icon_error if loading fails;
        // Glide.with(context) ties the request to the given context.
        Glide.with(context).load(activityBeen.get(position).getActivityImg()).error(R.mipmap.icon_error).placeholder(R.mipmap.icon_stub).into(holder.img);
        holder.beginTime.setText(activityBeen.get(position).getJointTime());
        // The organization view receives the pay type value as it comes from the bean, with no
        // mapping to a label.
        holder.organization.setText(activityBeen.get(position).getPayType());
        holder.address.setText(activityBeen.get(position).getActivityAddr());
        //将position保存在itemView的Tag中，以便点击时进行获取
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return activityBeen == null ? 0 : activityBeen.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        ImageView img;
        TextView beginTime;
        TextView organization;
        TextView address;

        public ViewHolder(View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            title = (TextView) itemView.findViewById(R.id.title);
            img = (ImageView) itemView.findViewById(R.id.img);
            beginTime = (TextView) itemView.findViewById(R.id.begin_time);
            organization = (TextView) itemView.findViewById(R.id.organization);
            address = (TextView) itemView.findViewById(R.id.address);
        }
    }


}
