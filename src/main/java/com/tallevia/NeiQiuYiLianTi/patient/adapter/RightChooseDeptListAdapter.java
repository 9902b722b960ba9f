package com.tallevia.NeiQiuYiLianTi.patient.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanDocDeptList;

import java.util.List;

/**
 * Right column of the department chooser by hospital: the chosen hospital's departments.
 */
public class RightChooseDeptListAdapter extends BaseAdapter {
    private List<BeanDocDeptList.DeptsBean> list;
    private LayoutInflater inflater;

    public RightChooseDeptListAdapter(Context context, List<BeanDocDeptList.DeptsBean> list) {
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
        // Same pressed background as the other right-hand lists.
        viewHolder.layout.setBackgroundResource(R.drawable.recyclerview_click);
        viewHolder.titleTv.setText(list.get(position).getDeptName());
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
