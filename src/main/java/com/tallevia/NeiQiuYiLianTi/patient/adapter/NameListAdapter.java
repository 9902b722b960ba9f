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

import java.util.List;

/**
 * One column of a two-column chooser: a row with each item's name. Right-hand columns have the pressed background.
 * The selected row, if any, shows its name in blue.
 */
public abstract class NameListAdapter<T> extends BaseAdapter {
    private Context context;
    private List<T> list;
    private LayoutInflater inflater;
    private boolean pressable;
    private int selectedPosition = -1;
    private ColorStateList normalColor;

    NameListAdapter(Context context, List<T> list, boolean pressable) {
        this.context = context;
        this.list = list;
        this.pressable = pressable;
        inflater = LayoutInflater.from(context);
    }

    protected abstract String nameOf(T item);

    public void setItems(List<T> items) {
        list = items;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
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
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_left_list_view1, parent, false);
            if (pressable) {
                convertView.findViewById(R.id.layout_left_view).setBackgroundResource(R.drawable.recyclerview_click);
            }
            normalColor = ((TextView) convertView.findViewById(R.id.tv_title)).getTextColors();
        }
        TextView title = (TextView) convertView.findViewById(R.id.tv_title);
        title.setText(nameOf(list.get(position)));
        if (position == selectedPosition) {
            title.setTextColor(ContextCompat.getColor(context, R.color.main_title_blue));
        } else {
            title.setTextColor(normalColor);
        }
        return convertView;
    }
}
