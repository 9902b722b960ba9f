/*
 * Binds transfer-list entries to rows of the item_referral layout in a RecyclerView. It forwards
 * row taps and long presses to one registered listener. At bind time each row's position is stored
 * in its view tag. The adapter itself is the click and long-click listener on every row, so it
 * reads that tag back and passes the position to OnItemClickListener. The list is held by
 * reference and replaced whole through updateData.
 */
package com.tallevia.NeiQiuYiLianTi.doctor.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.doctor.entity.TransferListBean;
import com.tallevia.NeiQiuYiLianTi.patient.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:
 *  转诊列表适配
 */

public class TrasferListAdapter extends RecyclerView.Adapter<TrasferListAdapter.ViewHolder> implements View.OnLongClickListener,View.OnClickListener {

    /**
     * The constructor overwrites this initial list, so a caller passing null ends up with null,
     * which getItemCount treats as zero rows.
     */
    private List<TransferListBean.LisTransBean> sickLists = new ArrayList<>();
    private Context context;


    public TrasferListAdapter(List<TransferListBean.LisTransBean> sickLists, Context context) {
        this.sickLists = sickLists;
        this.context = context;

    }

    //更新刷新数据
    public void updateData(List<TransferListBean.LisTransBean> sickLists) {
        // Takes the caller's list itself, not a copy, then redraws every row. Later edits to that
        // list appear only after another notify call.
        this.sickLists = sickLists;
        notifyDataSetChanged();

    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
        void onItemLongClick(View view, int position);
    }
    /**
     * Stays null until setOnItemClickListener is called. While it is null, taps and long presses
     * do nothing beyond being consumed.
     */
    private OnItemClickListener mOnItemClickListener = null;

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The tag holds the Integer stored in onBindViewHolder, so the cast unboxes the
            // position the row had at its most recent bind.
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemLongClick(v,(int)v.getTag());
        }
        // Always reports the long press as consumed, so no ordinary click follows it, even when no
        // listener is set.
        return true;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_referral, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // Listeners are attached once per created view, not per bind. The position they report
        // comes from the tag, which is refreshed on every bind.
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.referrcard.setText("转诊号："+sickLists.get(position).getApplyId());
        holder.referrhospital.setText(sickLists.get(position).getStateName());
        holder.referrname.setText("转诊信息："+sickLists.get(position).getPatientName());
        // The sex code is turned into a string so it can match the case labels; for example, a
        // value of 2 shows 女. Codes other than 1, 2, 9 and 0 set no text, so the view keeps what
        // it last showed.
        switch (String.valueOf(sickLists.get(position).getPatientSex())) {
            case "1":
                holder.referrsex.setText("男");
                break;
            case "2":
                holder.referrsex.setText("女");
                break;
            case "9":
                holder.referrsex.setText("未说明");
                break;
            case "0":
                holder.referrsex.setText("未知");
                break;
        }

        holder.referrage.setText(sickLists.get(position).getPatientAge() + "岁");
        holder.referrphone.setText(sickLists.get(position).getPatientPhone());
        holder.referrdate.setText("申请时间："+sickLists.get(position).getApplyTime());

        //将position保存在itemView的Tag中，以便点击时进行获取
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of a NullPointerException.
        return sickLists == null ? 0 : sickLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView referrcard; //转诊编号
        TextView referrhospital; //转诊医院
        TextView referrname; //转诊人姓名
        TextView referrsex; //性别
        TextView referrage; //年龄
        TextView referrphone; //电话
        TextView referrdate; //转诊日期


        public ViewHolder(View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);  // 实现适配
            referrcard = (TextView) itemView.findViewById(R.id.tv_referrcard);
            referrhospital = (TextView) itemView.findViewById(R.id.tv_hospital1);
            referrname = (TextView) itemView.findViewById(R.id.tv_cardname);
            referrsex = (TextView) itemView.findViewById(R.id.tv_referrsex);
            referrage = (TextView) itemView.findViewById(R.id.tv_referrage);
            referrphone = (TextView) itemView.findViewById(R.id.tv_referrphone);
            referrdate = (TextView) itemView.findViewById(R.id.tv_referrdate);
        }
    }
}
