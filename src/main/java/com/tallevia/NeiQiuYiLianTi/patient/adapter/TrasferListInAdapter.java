/*
 * Lists incoming referral requests in a RecyclerView, one card per request with referral number,
 * state name, patient name, sex, age, phone and apply time. The adapter handles both tap and long
 * press on every row. It registers itself on each inflated row and stores the bound position in
 * the row tag. Both handlers read that tag and forward it to one listener whose interface has a
 * method for each gesture. updateData swaps the list and redraws.
 */
package com.tallevia.NeiQiuYiLianTi.patient.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanReferralInList;
import com.tallevia.NeiQiuYiLianTi.patient.utils.AutoUtils;

import java.util.List;

public class TrasferListInAdapter extends RecyclerView.Adapter<TrasferListInAdapter.ViewHolder>
        implements View.OnLongClickListener, View.OnClickListener {
    private List<BeanReferralInList.LisTransBean> sickLists;
    private Context context;
    public TrasferListInAdapter(List<BeanReferralInList.LisTransBean> sickLists, Context context) {
        this.sickLists = sickLists;
        this.context = context;
    }
    /**
     * Stores the given reference as is; a null list shows zero rows because getItemCount checks
     * for it.
     */
    public void updateData(List<BeanReferralInList.LisTransBean> sickLists) {
        this.sickLists = sickLists;
        notifyDataSetChanged();
    }
    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemLongClick(v, (int) v.getTag());
        }
        // Returning true consumes the long press even when no listener is set, so the framework
        // does not also deliver a tap for the same gesture.
        return true;
    }
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_referral, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // Both handlers are attached once when the row is created; binding only updates the
        // position tag they read.
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
        return viewHolder;
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.referrcard.setText("转诊号：" + sickLists.get(position).getApplyId());
        holder.referrhospital.setText(sickLists.get(position).getStateName());
        holder.referrname.setText("转诊人姓名：" + sickLists.get(position).getPatientName());
        // Maps sex codes 1, 2, 9 and 0 to labels. Any other code, including a missing one, clears
        // the label.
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
            default:
                holder.referrsex.setText("");
                break;
        }
        // Age gets a years suffix, the phone number is shown bare and the apply time gets a label
        // prefix.
        holder.referrage.setText(sickLists.get(position).getPatientAge() + "岁");
        holder.referrphone.setText(sickLists.get(position).getPatientPhone());
        holder.referrdate.setText("申请时间：" + sickLists.get(position).getApplyTime());
        // Reset on every bind so a recycled row reports its current position to onClick and
        // onLongClick, not the position of the item it showed before.
        holder.itemView.setTag(position);
    }
    @Override
    public int getItemCount() {
        return sickLists == null ? 0 : sickLists.size();
    }
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView referrcard;
        TextView referrhospital;
        TextView referrname;
        TextView referrsex;
        TextView referrage;
        TextView referrphone;
        TextView referrdate;
        public ViewHolder(View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            referrcard = itemView.findViewById(R.id.tv_referrcard);
            referrhospital = itemView.findViewById(R.id.tv_hospital1);
            referrname = itemView.findViewById(R.id.tv_cardname);
            referrsex = itemView.findViewById(R.id.tv_referrsex);
            referrage = itemView.findViewById(R.id.tv_referrage);
            referrphone = itemView.findViewById(R.id.tv_referrphone);
            referrdate = itemView.findViewById(R.id.tv_referrdate);
        }
    }
    /**
     * Callers implement both methods even if they need one gesture, since the adapter calls
     * whichever matches the event.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
        void onItemLongClick(View view, int position);
    }

    /**
     * Null until setOnItemClickListener runs; both gesture handlers check for null before calling
     * it.
     */
    private OnItemClickListener mOnItemClickListener = null;

}
