/*
 * Fills a ListView with one table row per outpatient service entry, showing item name, amount and
 * price as three text columns. The adapter keeps the list it was given. When getView is offered a
 * recycled row, it reuses it and reaches the row's text views through a holder stored in the row's
 * tag, so findViewById runs only when a row is first inflated.
 */
package com.tallevia.NeiQiuYiLianTi.patient.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanOutpatientServiceInfo;

import java.util.ArrayList;
import java.util.List;

public class TableAdapter extends BaseAdapter {

	private LayoutInflater inflater;

	private List<BeanOutpatientServiceInfo> serviceInfo = new ArrayList<>();

	public TableAdapter(Context context, List<BeanOutpatientServiceInfo> serviceInfo) {
		this.serviceInfo = serviceInfo;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// A null list counts as zero rows, so the list view then calls neither getItem nor
		// getView.
		return serviceInfo == null ? 0 : serviceInfo.size();
	}

	@Override
	public Object getItem(int position) {
		return serviceInfo.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position is also the row id, so an id names the same entry only while the list order
		// stays the same.
		return position;
	}
	

	@Override
	public View getView(int position, View convertView, ViewGroup viewGroup) {
		BeanOutpatientServiceInfo goods = (BeanOutpatientServiceInfo) getItem(position);
		ViewHolder viewHolder;
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = inflater.inflate(R.layout.table_list_item, null);
			viewHolder.goodName = (TextView) convertView.findViewById(R.id.text_goods_name);
			viewHolder.goodNum = (TextView) convertView.findViewById(R.id.text_num);
			viewHolder.goodMoney = (TextView) convertView.findViewById(R.id.text_money);
			viewHolder.ll_table_view = (LinearLayout) convertView.findViewById(R.id.ll_table_view);
			// The holder goes in the tag so the else branch below can recover the same views when
			// this row is recycled.
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		viewHolder.goodName.setText(goods.getItemName());
		// Size and gravity are set on every bind, not only on inflate, so new and recycled rows
		// get the same 13sp left-aligned style.
		viewHolder.goodName.setTextSize(13);
		viewHolder.goodName.setGravity(Gravity.LEFT);
		viewHolder.goodNum.setText(goods.getItemAmount());
		viewHolder.goodNum.setTextSize(13);
		viewHolder.goodMoney.setText(goods.getItemPrice());
		viewHolder.goodMoney.setTextSize(13);
		return convertView;
	}

	public static class ViewHolder {
		public TextView goodName;
		public TextView goodNum;
		public TextView goodMoney;
		public LinearLayout ll_table_view;
	}

}
