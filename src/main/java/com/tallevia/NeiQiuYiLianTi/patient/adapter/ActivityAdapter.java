/*
 * Uses the same row layout and click flow as ActivitiesAdapter but is fed
 * BeanHomeInfo.ActivityBean items. Rows are inflated with the adapter as their click listener,
 * each bind writes the position into the row tag, and onClick hands that position to the
 * registered OnItemClickListener. The binding differs in two ways: the begin-time view shows the
 * start time, and the pay type code is turned into a label instead of being shown raw. updateData
 * replaces the list and calls notifyDataSetChanged, so titles, images and tags are all rebound.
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
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanHomeInfo;
import com.tallevia.NeiQiuYiLianTi.patient.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class ActivityAdapter extends RecyclerView.Adapter<ActivityAdapter.ViewHolder> implements View.OnClickListener {

    private List<BeanHomeInfo.ActivityBean> activityBeen = new ArrayList<>();
    private Context context;
    private OnItemClickListener mOnItemClickListener = null;

    public ActivityAdapter(List<BeanHomeInfo.ActivityBean> beanHomeInfos, Context context) {
        this.activityBeen = beanHomeInfos;
        this.context = context;
    }

    public void updateData(List<BeanHomeInfo.ActivityBean> beanHomeInfos) {
        this.activityBeen = beanHomeInfos;
        // A full rebind is needed because each row's tag holds a position; without it, taps after
        // the list changes could report positions from the old list.
        notifyDataSetChanged();
    }

    @Override
    public ActivityAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_activity, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        view.setOnClickListener(this);
        return viewHolder;
    }


    @Override
    public void onClick(View v) {
        // Nothing happens on a tap until setOnItemClickListener has been called.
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
        // Loads the activity image, with icon_stub shown while loading and icon_error shown on
        // failure.
        Glide.with(context).load(activityBeen.get(position).getActivityImg()).error(R.mipmap.icon_error).placeholder(R.mipmap.icon_stub).into(holder.img);
        holder.beginTime.setText(activityBeen.get(position).getStartTime());
        // The pay type string is matched exactly: "0" shows 免费 (free) and "1" shows 付费 (paid); any
        // other code sets no text here.
        switch (activityBeen.get(position).getPayType()){
            case "0" :
                holder.organization.setText("免费");
                break;
            case "1" :
                holder.organization.setText("付费");

        }

        holder.address.setText(activityBeen.get(position).getActivityAddr());
        //将position保存在itemView的Tag中，以便点击时进行获取
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // Returns zero when the constructor or updateData was given null.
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
