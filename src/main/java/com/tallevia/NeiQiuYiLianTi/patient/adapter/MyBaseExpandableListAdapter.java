/*
 * Fills an ExpandableListView with referral records grouped by date. Each group item is a count
 * bean whose getList holds the child records, so the group count is the outer list size and each
 * child count is the size of that inner list. Both row kinds reuse convertView and keep their
 * looked-up text views in a holder stored as the view's tag, so findViewById runs only when a row
 * is first inflated.
 */
package com.tallevia.NeiQiuYiLianTi.patient.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanReferralInListCount;

import java.util.List;

public class MyBaseExpandableListAdapter extends BaseExpandableListAdapter{
        private Context mContext;
        /**
         * One entry per group; each entry's getList supplies that group's children, and is read on
         * every call rather than cached.
         */
        private List<BeanReferralInListCount> groupTitle;

        public MyBaseExpandableListAdapter(Context context, List<BeanReferralInListCount> groups){
        mContext = context;
        groupTitle = groups;
        }

@Override
public int getGroupCount(){
        return groupTitle.size();
        }

@Override
public int getChildrenCount(int groupPosition){
        // Reads the inner list size each time, so group and child counts follow the current
        // contents of the beans.
        return groupTitle.get(groupPosition).getList().size();
        }

@Override
public Object getGroup(int groupPosition){
        return groupTitle.get(groupPosition);
        }

@Override
public Object getChild(int groupPosition,int childPosition){
        return groupTitle.get(groupPosition).getList().get(childPosition);
        }

/**
 * Group and child ids are just their positions, reported as stable through hasStableIds.
 */
@Override
public long getGroupId(int groupPosition){
        return groupPosition;
        }

@Override
public long getChildId(int groupPosition,int childPosition){
    return childPosition;
        }

@Override
public boolean hasStableIds(){
        return true;
        }

@Override
public View getGroupView(int groupPosition,boolean isExpanded,View convertView,ViewGroup parent){
        GroupHolder groupHolder = null;
        if(convertView == null){
        convertView = LayoutInflater.from(mContext).inflate(R.layout.item_countreferral,null);
        groupHolder = new GroupHolder();
        groupHolder.referralDate = (TextView) convertView.findViewById(R.id.referral_date);
        groupHolder.referralTotal = (TextView) convertView.findViewById(R.id.referral_total);
        convertView.setTag(groupHolder);
        }else{
        groupHolder = (GroupHolder) convertView.getTag();
        }
        if(getChildrenCount(groupPosition) == 0){
        }else{
        if(isExpanded){
        }else{
        }
        }

        groupHolder.referralDate.setText(groupTitle.get(groupPosition).getApply_time());
        // Prefixes the group's count with the label "转出人数：" (number transferred out).
        groupHolder.referralTotal.setText("转出人数："+ groupTitle.get(groupPosition).getNum());

        return convertView;
        }

@Override
public View getChildView(int groupPosition,int childPosition,boolean isLastChild,View convertView,
        ViewGroup parent){
        ChildHolder childHolder = null;
        if(convertView == null){
        convertView = LayoutInflater.from(mContext).inflate(R.layout.item_referral,null);
        childHolder = new ChildHolder();
        childHolder.referrcard = (TextView) convertView.findViewById(R.id.tv_referrcard);
        childHolder.referrhospital = (TextView) convertView.findViewById(R.id.tv_hospital1);
       childHolder.referrname = (TextView) convertView.findViewById(R.id.tv_cardname);
       childHolder.referrsex = (TextView) convertView.findViewById(R.id.tv_referrsex);
       childHolder.referrage = (TextView) convertView.findViewById(R.id.tv_referrage);
       childHolder.referrphone = (TextView) convertView.findViewById(R.id.tv_referrphone);
        childHolder.referrdate = (TextView) convertView.findViewById(R.id.tv_referrdate);
        convertView.setTag(childHolder);
        }else{
        childHolder = (ChildHolder) convertView.getTag();
        }
        childHolder.referrcard.setText("转诊号："+groupTitle.get(groupPosition).getList().get(childPosition).getApply_id());
        childHolder.referrhospital.setText(groupTitle.get(groupPosition).getList().get(childPosition).getStatus());
        childHolder.referrname.setText("转诊信息："+groupTitle.get(groupPosition).getList().get(childPosition).getUser_name());
        // Turns the sex code into a label: "1" is male (男), "2" is female (女), "9" is not stated
        // (未说明) and "0" is unknown (未知). Any other code leaves the view's current text as it is.
        switch (groupTitle.get(groupPosition).getList().get(childPosition).getSex()){
                case "1":
                        childHolder.referrsex.setText("男");
                        break;
                case "2":
                        childHolder.referrsex.setText("女");
                        break;
                case "9":
                        childHolder.referrsex.setText("未说明");
                        break;
                case "0":
                        childHolder.referrsex.setText("未知");
                        break;
                default:
                        break;
        }

        // Appends "岁" (years) to the age, so an age of 30 shows as "30岁".
        childHolder.referrage.setText(groupTitle.get(groupPosition).getList().get(childPosition).getAge()+"岁");
        childHolder.referrphone.setText(groupTitle.get(groupPosition).getList().get(childPosition).getUser_phone());
        childHolder.referrdate.setText("申请时间："+groupTitle.get(groupPosition).getList().get(childPosition).getApply_time());
        return convertView;
        }

@Override
public boolean isChildSelectable(int groupPosition,int childPosition){
        return true;
        }

/**
 * Caches a group row's date and count views so a reused row needs no new lookups.
 */
private class GroupHolder{
    TextView referralDate;
    TextView referralTotal;
        }

/**
 * Caches the seven text views of a child row, filled once when the row is first inflated.
 */
private class ChildHolder{
        TextView referrcard;
        TextView referrhospital;
        TextView referrname;
        TextView referrsex;
        TextView referrage;
        TextView referrphone;
    TextView referrdate;
}
}
