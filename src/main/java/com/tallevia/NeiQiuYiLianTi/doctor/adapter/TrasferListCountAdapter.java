/*
 * Fills item_referral rows from a list of BeanReferralInListCount. For each outer element it shows
 * only the first record of that element's inner list. It has no click handling. Data arrives
 * through the constructor or updateData, which swaps the list reference and redraws everything,
 * and the row count follows the outer list's size.
 */
package com.tallevia.NeiQiuYiLianTi.doctor.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanReferralInListCount;
import com.tallevia.NeiQiuYiLianTi.patient.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:
 * 转诊列表数量
 */

public class TrasferListCountAdapter extends RecyclerView.Adapter<TrasferListCountAdapter.ViewHolder>  {

    /**
     * The constructor always overwrites this. A null list passed there or to updateData shows as
     * zero rows.
     */
    private List<BeanReferralInListCount> sickLists = new ArrayList<>();
    private Context context;


    public TrasferListCountAdapter(List<BeanReferralInListCount> sickLists, Context context) {
        this.sickLists = sickLists;
        this.context = context;

    }

    //更新刷新数据
    public void updateData(List<BeanReferralInListCount> sickLists) {
        // Stores the caller's list reference, not a copy, and refreshes every row.
        this.sickLists = sickLists;
        notifyDataSetChanged();

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the stored context rather than the parent's, so the context given to the
        // constructor must not be null.
        View view = LayoutInflater.from(context).inflate(R.layout.item_referral, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Row n reads the first entry of the n-th outer element. For row 2 that is
        // sickLists.get(2).getList().get(0).
        holder.referrcard.setText("转诊号："+sickLists.get(position).getList().get(0).getApply_id());

        // Every row requires that its inner list holds at least one entry; otherwise get(0) throws
        // IndexOutOfBoundsException.
        holder.referrhospital.setText(sickLists.get(position).getList().get(0).getStatus());
        holder.referrname.setText("转诊信息："+sickLists.get(position).getList().get(0).getUser_name());
        // A switch on a null String throws NullPointerException, so getSex must not return null.
        // Codes other than 1, 2, 9 and 0 set no text.
        switch (sickLists.get(position).getList().get(0).getSex()) {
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

        holder.referrage.setText(sickLists.get(position).getList().get(0).getAge() + "岁");
        holder.referrphone.setText(sickLists.get(position).getList().get(0).getUser_phone());
        // The date line shows the expiry time, labelled 过期时间, where the transfer adapter shows the
        // application time.
        holder.referrdate.setText("过期时间："+sickLists.get(position).getList().get(0).getExpire_time());


    }

    @Override
    public int getItemCount() {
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
