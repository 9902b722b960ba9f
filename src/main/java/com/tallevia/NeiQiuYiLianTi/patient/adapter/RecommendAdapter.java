/*
 * Lists hospitals from BeanHomeInfo in a RecyclerView, with one item_home_recommend row per
 * HospitalBean showing a Glide-loaded image and the hospital name. The adapter itself is the click
 * listener of every row view. Each bind stores the row's position in the view tag, and onClick
 * reads that tag back and passes it to the listener set with setOnItemClickListener.
 */
package com.tallevia.NeiQiuYiLianTi.patient.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanHomeInfo;
import com.tallevia.NeiQiuYiLianTi.patient.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class RecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements
        View.OnClickListener {

    private Context context;
    private LayoutInflater mLayoutInflater;
    /**
     * The constructor replaces this initial empty list with the caller's list, which may be null,
     * in which case getItemCount reports zero.
     */
    private List<BeanHomeInfo.HospitalBean> infos = new ArrayList<>();

    public RecommendAdapter(List<BeanHomeInfo.HospitalBean> hospitalBeanList, Context context) {
        infos = hospitalBeanList;
        this.context = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public void updateData(List<BeanHomeInfo.HospitalBean> infos) {
        this.infos = infos;
        notifyDataSetChanged();
    }

    /**
     * 定义接口
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

    }

    private RecommendAdapter.OnItemClickListener mOnItemClickListener = null;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_home_recommend, parent, false);
        // Registered once per created view; which item was clicked is decided later from the tag
        // set in onBindViewHolder.
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            // Glide shows icon_stub while the image loads and icon_error if the load fails.
            Glide.with(context).load(infos.get(position)
                    .getHospImg())
                    .error(R.mipmap.icon_error)
                    .placeholder(R.mipmap.icon_stub)
                    .into(((ViewHolder) holder).hosImg);
            ((ViewHolder) holder).hosName.setText(infos.get(position).getHospName());

            // The tag is rewritten on every bind, so a recycled view always reports the position
            // it currently shows.
            holder.itemView.setTag(position);
        }

    @Override
    public int getItemCount() {
        return infos == null ? 0 : infos.size();
    }

    /**
     * Caches the row's widgets, each found by id once per view; binding fills only hosImg and
     * hosName.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView docImg;
        TextView docName;
        TextView docTitle;
        TextView docDepartment;
        TextView docHospital;
        TextView docSpecialty;
        LinearLayout layoutDoc;
        ImageView hosImg;
        TextView hosName;
        TextView hosLevel;
        TextView hosDepartment;
        LinearLayout layoutHos;

        public ViewHolder(View itemView) {

            super(itemView);
            AutoUtils.autoSize(itemView);
            docImg = (ImageView) itemView.findViewById(R.id.doc_img);
            docName = (TextView) itemView.findViewById(R.id.doc_name);
            docTitle = (TextView) itemView.findViewById(R.id.doc_title);
            docDepartment = (TextView) itemView.findViewById(R.id.doc_department);
            docHospital = (TextView) itemView.findViewById(R.id.doc_hospital);
            docSpecialty = (TextView) itemView.findViewById(R.id.doc_specialty);
            layoutDoc = (LinearLayout) itemView.findViewById(R.id.layout_doc);
            hosImg = (ImageView) itemView.findViewById(R.id.hos_img);
            hosName = (TextView) itemView.findViewById(R.id.hos_name);
            layoutHos = (LinearLayout) itemView.findViewById(R.id.layout_hos);
        }
    }

    @Override
    public void onClick(View v) {
        //注意这里使用getTag方法获取数据
        if (mOnItemClickListener != null) {
            // The tag is the Integer set in onBindViewHolder, unboxed back to the position. Clicks
            // that arrive before a listener is set are ignored.
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public void setOnItemClickListener(RecommendAdapter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
