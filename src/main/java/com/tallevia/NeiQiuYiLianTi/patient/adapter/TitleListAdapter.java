package com.tallevia.NeiQiuYiLianTi.patient.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.doctor.entity.DoctorHospitalBean;

import java.util.List;

/**
 * Hospitals of the referral hospital popup; the hospital chosen before is highlighted.
 */
public class TitleListAdapter extends BaseAdapter {
    private Context context;
    private List<DoctorHospitalBean> list;
    private int selectedIndex;
    private LayoutInflater inflater;

    public TitleListAdapter(Context context, List<DoctorHospitalBean> list, int selectedIndex) {
        this.context = context;
        this.list = list;
        this.selectedIndex = selectedIndex;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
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
        viewHolder.titleTv.setText(list.get(position).getUpHospName());
        if (position == selectedIndex) {
            viewHolder.titleTv.setTextColor(ContextCompat.getColor(context, R.color.main_title_blue));
        } else {
            viewHolder.titleTv.setTextColor(viewHolder.normalColor);
        }
        return convertView;
    }

    class ViewHolder {
        TextView titleTv;
        ColorStateList normalColor;

        ViewHolder(View view) {
            titleTv = (TextView) view.findViewById(R.id.tv_title);
            normalColor = titleTv.getTextColors();
        }
    }
}
