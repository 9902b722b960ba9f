package com.tallevia.NeiQiuYiLianTi.patient.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanDoctorListInfo;

import java.util.List;

/**
 * Departments of the hospital chosen in the department picker popup.
 */
public class SubListViewAdapter extends BaseAdapter {
    private List<BeanDoctorListInfo.DeptBean> depts;
    private LayoutInflater inflater;

    /**
     * @param parentPosition row of the hospital in the popup's left list that owns these departments
     */
    public SubListViewAdapter(Context context, List<BeanDoctorListInfo.DeptBean> depts, int parentPosition) {
        this.depts = depts;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return depts.size();
    }

    @Override
    public Object getItem(int position) {
        return depts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_left_list_view1, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.layout.setBackgroundResource(R.drawable.recyclerview_click);
        viewHolder.titleTv.setText(depts.get(position).getDeptName());
        return convertView;
    }

    class ViewHolder {
        TextView titleTv;
        LinearLayout layout;

        ViewHolder(View view) {
            titleTv = (TextView) view.findViewById(R.id.tv_title);
            layout = (LinearLayout) view.findViewById(R.id.layout_left_view);
        }
    }
}
