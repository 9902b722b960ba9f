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
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanDoctorListInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Hospitals of the department picker popup; the selected hospital is highlighted.
 */
public class RootListViewAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<BeanDoctorListInfo.HospitalBean> items = new ArrayList<>();
    private int selectedPosition = -1;

    public RootListViewAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setItems(List<BeanDoctorListInfo.HospitalBean> items) {
        this.items = items;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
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
        viewHolder.titleTv.setText(items.get(position).getHospName());
        if (position == selectedPosition) {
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
