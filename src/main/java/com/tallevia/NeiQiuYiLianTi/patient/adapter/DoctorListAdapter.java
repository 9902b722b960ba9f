/*
 * Shows doctors in a RecyclerView, binding each BeanDoctorListInfo.DoctorsBean to an
 * item_home_doctor_list row. A row shows the picture, name, profile, hospital, department, price
 * per minute and a state icon. The adapter itself is the click and long-click listener of every
 * row. onBindViewHolder writes the row's position into the item view's tag, and onClick and
 * onLongClick read it back and pass it to the OnItemClickListener set by setOnItemClickListener.
 * updateData swaps in a whole new list and redraws.
 */
package com.tallevia.NeiQiuYiLianTi.patient.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanDoctorListInfo;
import com.tallevia.NeiQiuYiLianTi.patient.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class DoctorListAdapter extends RecyclerView.Adapter<DoctorListAdapter.ViewHolder> implements View.OnClickListener, View.OnLongClickListener {

    /**
     * The constructor and updateData replace this list rather than copy it. A null list is
     * accepted and counts as empty.
     */
    private List<BeanDoctorListInfo.DoctorsBean> doctorBeanList = new ArrayList<>();
    private Context context;
    private LayoutInflater layoutInflater;


    public DoctorListAdapter(List<BeanDoctorListInfo.DoctorsBean> doctorBeanList, Context context) {
        this.doctorBeanList = doctorBeanList;
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Keeps a reference to the caller's list, then calls notifyDataSetChanged so every visible row
     * is rebound from it.
     */
    public void updateData(List<BeanDoctorListInfo.DoctorsBean> doctorBeanList) {
        this.doctorBeanList = doctorBeanList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return doctorBeanList == null ? 0 : doctorBeanList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView docImg;
        ImageView docState;
        TextView docName;
        TextView docTitle;
        TextView docSpecialty;
        TextView docDepartment;
        TextView docHospital;
        TextView freeTime;

        public ViewHolder(View itemView) {
            super(itemView);
            // AutoUtils.autoSize runs here once per inflated row, before the lookups, rather than
            // on each bind.
            AutoUtils.autoSize(itemView);
            docImg = (ImageView) itemView.findViewById(R.id.doc_img);
            docName = (TextView) itemView.findViewById(R.id.doc_name);
            docTitle = (TextView) itemView.findViewById(R.id.doc_title);
            docState = (ImageView) itemView.findViewById(R.id.doc_state);
            docDepartment = (TextView) itemView.findViewById(R.id.doc_department);
            docHospital = (TextView) itemView.findViewById(R.id.doc_hospital);
            docSpecialty = (TextView) itemView.findViewById(R.id.doc_specialty);
            freeTime = (TextView) itemView.findViewById(R.id.doc_freetime);

        }
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The cast unboxes the Integer written into the tag by onBindViewHolder, so the
            // reported position is the one from the row's latest bind.
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemLongClick(v, (int) v.getTag());
        }
        // Returning true consumes the long press, so the normal click is not delivered after it.
        return true;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);

        void onItemLongClick(View v, int posttion);
    }

    /**
     * Stays null until setOnItemClickListener is called, and both click handlers ignore taps while
     * it is null.
     */
    private OnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public DoctorListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_home_doctor_list,
                parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // Listeners are attached once, when the row is created. The position is not captured here
        // but read from the tag at click time.
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // With no picture URL, any pending load is cleared and the default head image is shown.
        if (!TextUtils.isEmpty(doctorBeanList.get(position).getDocPic())) {
            // Glide shows icon_stub while the picture loads and icon_error if the load fails.
            Glide.with(context).load(doctorBeanList.get(position).getDocPic())
                    .error(R.mipmap.icon_error).placeholder(R.mipmap.icon_stub)
                    .into(holder.docImg);
        } else {
            Glide.clear(holder.docImg);
            holder.docImg.setImageResource(R.mipmap.person_head);
        }
        holder.docName.setText(doctorBeanList.get(position).getDocName());
        holder.docTitle.setText(doctorBeanList.get(position).getDocProfile());
        holder.docSpecialty.setText(doctorBeanList.get(position).getDocProfile());
        holder.docHospital.setText(doctorBeanList.get(position).getHospName());
        holder.docDepartment.setText(doctorBeanList.get(position).getDeptName());
        // The price is concatenated with a per-minute suffix, so 2 shows as 2/分钟.
        holder.freeTime.setText(doctorBeanList.get(position).getConsultPrice() + "/分钟");
        // The online and offline state names each pick their own icon. Any other state name falls
        // through to the busy icon.
        switch (doctorBeanList.get(position).getStateName()) {
            case "在线":
                holder.docState.setImageResource(R.mipmap.ico_doctor_state_online);
                break;
            case "离线":
                holder.docState.setImageResource(R.mipmap.ico_doctor_state_leave);
                break;
            default:
                holder.docState.setImageResource(R.mipmap.ico_doctor_state_busy);
                break;
        }
        // The position is written on each bind, so a recycled row reports its new position to
        // onClick and onLongClick.
        holder.itemView.setTag(position);

    }
}
