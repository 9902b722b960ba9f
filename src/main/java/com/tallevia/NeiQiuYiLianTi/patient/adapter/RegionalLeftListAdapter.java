package com.tallevia.NeiQiuYiLianTi.patient.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanArearTest;

import java.util.List;

/**
 * Left column of the regional test item picker: the item classes, each with the number of its
 * items chosen so far (BeanArearTest.count, kept up to date by the picker screen).
 */
public class RegionalLeftListAdapter extends BaseAdapter {
    private List<BeanArearTest> list;
    private LayoutInflater inflater;

    public RegionalLeftListAdapter(Context context, List<BeanArearTest> list) {
        this.list = list;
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
        BeanArearTest bean = list.get(position);
        if (bean.getCount() > 0) {
            viewHolder.titleTv.setText(bean.getClassName() + "(" + bean.getCount() + ")");
        } else {
            viewHolder.titleTv.setText(bean.getClassName());
        }
        return convertView;
    }

    class ViewHolder {
        TextView titleTv;

        ViewHolder(View view) {
            titleTv = (TextView) view.findViewById(R.id.tv_title);
        }
    }
}
