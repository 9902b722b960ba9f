/*
 * Lists referral records in a RecyclerView, one card per record with referral number, status,
 * hospital, patient name, doctor name, doctor phone and expiry time. A single adapter instance is
 * the click listener for every row. onCreateViewHolder registers it on each inflated row, and
 * onBindViewHolder stores the bound position in the row tag. onClick reads that tag back and
 * passes it to the listener given through setOnItemClickListener. updateData swaps in a new list
 * and redraws every row.
 */
package com.tallevia.NeiQiuYiLianTi.patient.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.model.TransferCommonListBean;
import com.tallevia.NeiQiuYiLianTi.patient.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class TrasferListCommonAdapter extends RecyclerView.Adapter<TrasferListCommonAdapter.ViewHolder>
        implements View.OnClickListener {
    private List<TransferCommonListBean.CundocList> cundocLists = new ArrayList<>();
    private Context context;

    public TrasferListCommonAdapter(List<TransferCommonListBean.CundocList> cundocLists, Context context) {
        this.cundocLists = cundocLists;
        this.context = context;
    }

    /**
     * Replaces the held reference rather than copying items, so later changes to the passed list
     * show after the next bind; a null list shows zero rows.
     */
    public void updateData(List<TransferCommonListBean.CundocList> cundocLists) {
        this.cundocLists = cundocLists;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_referral_common, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // Registered once per created row, not per bind, since recycled rows keep their listener;
        // only the tag changes between binds.
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Status goes to referrhospital, the hospital to referrname, the patient name to referrsex
        // and the doctor name to referrage; the remaining lines get fixed label prefixes.
        holder.referrcard.setText("转诊号：" + cundocLists.get(position).getApplyId());
        holder.referrhospital.setText(cundocLists.get(position).getStatus());
        holder.referrname.setText(cundocLists.get(position).getHospital());
        holder.referrsex.setText("患者姓名：" + cundocLists.get(position).getName());
        holder.referrage.setText("医师姓名：" + cundocLists.get(position).getCundocName());
        holder.referrphone.setText("医师手机号：" + cundocLists.get(position).getCundocPhone());
        holder.referrdate.setText("过期时间：" + cundocLists.get(position).getExpireTime());
        // The tag is what onClick reads, so it is reset on every bind; otherwise a recycled row
        // would report the position of its previous item.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return cundocLists == null ? 0 : cundocLists.size();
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
            referrcard = itemView.findViewById(R.id.tv_referrcard_common);
            referrhospital = itemView.findViewById(R.id.tv_hospital2);
            referrname = itemView.findViewById(R.id.tv_cardhospital);
            referrsex = itemView.findViewById(R.id.tv_cardname1);
            referrage = itemView.findViewById(R.id.tv_cardname);
            referrphone = itemView.findViewById(R.id.tv_referrphone);
            referrdate = itemView.findViewById(R.id.tv_referrdate1);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnItemClickListener mOnItemClickListener = null;

    @Override
    public void onClick(View v) {
        // With no listener set, taps on rows are ignored.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
