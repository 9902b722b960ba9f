package com.tallevia.NeiQiuYiLianTi.patient.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.model.ChooseItemMode;

import java.util.List;

/**
 * Left column of the item chooser: the item classes.
 */
public class LeftListAdapter extends BaseAdapter {
    private List<ChooseItemMode> list;
    private LayoutInflater inflater;

    public LeftListAdapter(Context context, List<ChooseItemMode> list) {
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
        viewHolder.titleTv.setText(list.get(position).getClassName());
        return convertView;
    }

    class ViewHolder {
        TextView titleTv;

        ViewHolder(View view) {
            titleTv = (TextView) view.findViewById(R.id.tv_title);
        }
    }
}
