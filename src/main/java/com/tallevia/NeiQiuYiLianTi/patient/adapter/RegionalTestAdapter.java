/*
 * Lists test orders in a RecyclerView with labelled lines for order number, patient name, test
 * item and apply time, plus the accepting party's name unlabelled. The adapter itself is the click
 * and long-click listener of every row: onBindViewHolder stores the row's position as the view's
 * tag, and onClick and onLongClick read it back and pass it to the registered OnItemClickListener.
 * With no listener set, taps do nothing.
 */
package com.tallevia.NeiQiuYiLianTi.patient.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanRegionalTestList;
import com.tallevia.NeiQiuYiLianTi.patient.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class RegionalTestAdapter extends RecyclerView.Adapter<RegionalTestAdapter.ViewHolder> implements View.OnLongClickListener, View.OnClickListener {
    private List<BeanRegionalTestList> regionalTestLists = new ArrayList<>();
    private Context context;
    private OnItemClickListener mOnItemClickListener = null;

    //添加删除数据
    public void addData(int position) {
        // Inserts a second reference to the item at position ahead of it, so [A, B] with position
        // 1 becomes [A, B, B], and animates that one insertion.
        regionalTestLists.add(position, regionalTestLists.get(position));
        notifyItemInserted(position);
    }

    public void removeData(int position) {
        // The position must lie inside the list, otherwise remove throws; the row is then animated
        // out.
        regionalTestLists.remove(position);
        notifyItemRemoved(position);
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
        // Returning true consumes the long press, so the row's plain click does not also fire.
        return true;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    public RegionalTestAdapter(List<BeanRegionalTestList> regionalTestLists, Context context) {
        this.regionalTestLists = regionalTestLists;
        this.context = context;
    }

    public void updateData(List<BeanRegionalTestList> regionalTestLists) {
        this.regionalTestLists = regionalTestLists;
        notifyDataSetChanged();
    }

    @Override
    public RegionalTestAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_regional, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // One adapter instance listens for every row; which row was tapped is known only from the
        // view tag set at bind time.
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.referrcard.setText("检验单号："+regionalTestLists.get(position).getOrderId());

            holder.referrhospital.setText(regionalTestLists.get(position).getAcceptName());

        holder.referrname.setText("患者姓名："+regionalTestLists.get(position).getPatientName());
        holder.projectname.setText("检验项目："+regionalTestLists.get(position).getItemName());
        holder.referrdate.setText("申请时间：" + regionalTestLists.get(position).getApplyTime());
        // onClick and onLongClick cast this tag back to int, so it is set on every bind to keep
        // recycled rows reporting their current position.
        holder.itemView.setTag(position);

    }


    @Override
    public int getItemCount() {
        // A null list, possible after updateData(null), gives zero rows.
        return regionalTestLists == null ? 0 : regionalTestLists.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        TextView referrcard, referrhospital, referrname, projectname, referrdate, referrreport;

        public ViewHolder(View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            referrcard = (TextView) itemView.findViewById(R.id.tv_regional);
            referrhospital = (TextView) itemView.findViewById(R.id.tv_status_regional);
            referrname = (TextView) itemView.findViewById(R.id.tv_username_regional);
            projectname = (TextView) itemView.findViewById(R.id.tv_projectname);
            referrdate = (TextView) itemView.findViewById(R.id.tv_regionaldate);
            referrreport = (TextView) itemView.findViewById(R.id.tv_regionalreport);
        }
    }
}
