package com.tallevia.NeiQiuYiLianTi.patient.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tallevia.NeiQiuYiLianTi.R;

import java.util.List;

/**
 * One column of a two-column chooser: a row with each item's name. Right-hand columns have the pressed background.
 */
public abstract class NameListAdapter<T> extends BaseAdapter {
    private List<T> list;
    private LayoutInflater inflater;
    private boolean pressable;

    NameListAdapter(Context context, List<T> list, boolean pressable) {
        this.list = list;
        this.pressable = pressable;
        inflater = LayoutInflater.from(context);
    }

    protected abstract String nameOf(T item);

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
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_left_list_view1, parent, false);
            if (pressable) {
                convertView.findViewById(R.id.layout_left_view).setBackgroundResource(R.drawable.recyclerview_click);
            }
        }
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(nameOf(list.get(position)));
        return convertView;
    }
}
