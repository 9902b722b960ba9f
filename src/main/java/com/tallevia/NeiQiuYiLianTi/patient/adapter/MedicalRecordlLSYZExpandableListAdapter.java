/*
 * Builds a two-level list from getLsyz() of one BeanMedicalRecordInfo. Each getLsyz() entry
 * becomes a group, and that entry's getCount() list supplies the group's children. Group rows show
 * three labelled values from the entry, and the row view is hidden. Child rows show getYznr() as
 * title plus getJl() and getGypl(), each hidden when empty. Views follow the holder-in-tag
 * pattern, finding subviews once per inflation and reusing them for recycled rows. The record is
 * read on every call, so getLsyz() and every nested getCount() must be non-null.
 */
package com.tallevia.NeiQiuYiLianTi.patient.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanMedicalRecordInfo;

public class MedicalRecordlLSYZExpandableListAdapter extends BaseExpandableListAdapter {
    /**
     * Used only for inflating the group and child layouts.
     */
    private Context mContext;
    /**
     * Shared source record; nothing from it is copied or cached.
     */
    private BeanMedicalRecordInfo groupTitle;

    /**
     * 自己定义一个构造函数，把上下文对象和数据给Adapter中的成员变量
     *
     * @param context
     */
    public MedicalRecordlLSYZExpandableListAdapter(Context context, BeanMedicalRecordInfo groupTitle) {
        mContext = context;
        this.groupTitle = groupTitle;
    }

    @Override
    public int getGroupCount() {
        // One group per getLsyz() entry; an empty list shows no rows at all.
        return groupTitle.getLsyz().size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group's children are the entries of its own getCount() list, so groups can differ in
        // size, including zero.
        return groupTitle.getLsyz().get(groupPosition).getCount().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Returns the whole nested list that backs this group's children.
        return groupTitle.getLsyz().get(groupPosition).getCount();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groupTitle.getLsyz().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder groupHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_medicalrecord_advice, null);
            groupHolder = new GroupHolder();
            // Holder field names don't follow the view ids: sName holds star_time, eName end_time,
            // sTime open_doceor and eTime close_doctor, and the setText calls below go by field.
            groupHolder.sName = (TextView) convertView.findViewById(R.id.star_time);
            groupHolder.eName = (TextView) convertView.findViewById(R.id.end_time);
            groupHolder.sTime = (TextView) convertView.findViewById(R.id.open_doceor);
            groupHolder.eTime = (TextView) convertView.findViewById(R.id.close_doctor);
            groupHolder.tv1 = (TextView) convertView.findViewById(R.id.tv_yizhuhao);
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (GroupHolder) convertView.getTag();
        }
        if (getChildrenCount(groupPosition) == 0) {
        } else {
            if (isExpanded) {
            } else {
            }
        }
        // sTime gets "开嘱医生：" with getYsdm(), sName "开嘱时间：" with getYzsj(), and eTime "医嘱号：" with
        // getYzh(); eName is left with the layout's text.
        groupHolder.sTime.setText("开嘱医生：" + groupTitle.getLsyz().get(groupPosition).getYsdm());
        groupHolder.sName.setText("开嘱时间：" + groupTitle.getLsyz().get(groupPosition).getYzsj());
        groupHolder.eTime.setText("医嘱号：" + groupTitle.getLsyz().get(groupPosition).getYzh());
        // tv_yizhuhao is hidden on every group row, so it never takes space.
        groupHolder.tv1.setVisibility(View.GONE);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder childHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_medicalrecord_advicechile, null);
            childHolder = new ChildHolder();
            childHolder.title = (TextView) convertView.findViewById(R.id.star_time1);
            childHolder.content = (TextView) convertView.findViewById(R.id.end_time1);
            childHolder.JL = (TextView) convertView.findViewById(R.id.tv_jiliang);
            convertView.setTag(childHolder);
        } else {
            childHolder = (ChildHolder) convertView.getTag();
        }
        // Child data is indexed by both positions: group entry first, then its getCount() element.
        childHolder.title.setText(groupTitle.getLsyz().get(groupPosition).getCount().get(childPosition).getYznr());
        // The view is made visible again when there is text, because a recycled view may have been
        // hidden for an earlier row.
        if (!TextUtils.isEmpty(groupTitle.getLsyz().get(groupPosition).getCount().get(childPosition).getJl())) {
            // Recycled views may have been hidden for an earlier row
            childHolder.content.setVisibility(View.VISIBLE);
            childHolder.content.setText(groupTitle.getLsyz().get(groupPosition).getCount().get(childPosition).getJl());
        } else {
            // GONE rather than INVISIBLE, so an empty value takes no space in the row.
            childHolder.content.setVisibility(View.GONE);
        }
        // Shown or hidden by whether getGypl() is empty, matching the text set.
        if (!TextUtils.isEmpty(groupTitle.getLsyz().get(groupPosition).getCount().get(childPosition).getGypl())) {
            childHolder.JL.setVisibility(View.VISIBLE);
            childHolder.JL.setText(groupTitle.getLsyz().get(groupPosition).getCount().get(childPosition).getGypl());
        } else {
            childHolder.JL.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets child clicks reach the list's child click listener.
        return true;
    }

    private class GroupHolder {
        TextView sName;
        TextView eName;
        TextView sTime;
        TextView eTime;
        TextView tv1;
        TextView tv2;

    }

    private class ChildHolder {
        TextView title;
        TextView content;
        TextView JL;

    }
}
