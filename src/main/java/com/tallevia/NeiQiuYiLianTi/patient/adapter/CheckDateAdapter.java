/*
 * Backs a ListView-style widget with BeanCheckUpDate items, one item_checkupdate view per queue
 * slot, showing the slot's explanation, its number and a slanted badge for taken slots. getView
 * reuses convertView when the widget offers one. It keeps the looked-up child views in a
 * ViewHolder stored in the view's tag, so findViewById runs only when a view is first inflated.
 */
package com.tallevia.NeiQiuYiLianTi.patient.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.haozhang.lib.SlantedTextView;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanCheckUpDate;

import java.util.List;

/**
 * 居民预约排版号adapter
 */

public class CheckDateAdapter extends BaseAdapter {
    /**
     * Must be non-null, because getCount and getItem use it directly.
     */
    private List<BeanCheckUpDate> checkUpDateList;
    private Context context;
    private LayoutInflater inflater;


    public CheckDateAdapter(List<BeanCheckUpDate> checkUpDateList, Context context) {
        this.checkUpDateList = checkUpDateList;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return checkUpDateList.size();
    }

    @Override
    public Object getItem(int position) {
        return checkUpDateList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if(convertView == null){
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_checkupdate,parent,false);
            holder.date = ((TextView) convertView.findViewById(R.id.tv_checkup_date));
            holder.num = (TextView) convertView.findViewById(R.id.tv_checkup_num);
            holder.slv_right_bt = (SlantedTextView) convertView.findViewById(R.id.slv_right_bt);
            convertView.setTag(holder);
        }else {
            // A recycled view already carries the holder set in the branch above.
            holder = (ViewHolder) convertView.getTag();
        }

        holder.date.setText(checkUpDateList.get(position).getQueueExplain());
        holder.num.setText(checkUpDateList.get(position).getQueueNumber());
        // An isOccupy value of "1" marks the slot as taken and shows the badge; any other value
        // hides it with INVISIBLE, which keeps the badge's space in the layout. Both branches must
        // set visibility because the view may be recycled from a taken slot.
        if (checkUpDateList.get(position).getIsOccupy().equals("1")){
            holder.slv_right_bt.setVisibility(View.VISIBLE);
        }else {
            holder.slv_right_bt.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }
    class ViewHolder{
        TextView date;
        TextView  num;

        SlantedTextView slv_right_bt;
    }
}
