/*
 * Shows the entries of the getJcbg() list from a BeanMedicalRecordInfo as children of one
 * expandable group. The group row uses the shared group layout with a fixed caption and an arrow
 * for the expanded state. Child rows take item name, a slice of report date and patient name
 * instead of the topic and creator fields the other adapters use. Views are reused through holders
 * stored in each row's tag, and the list is read on each call.
 */
package com.tallevia.NeiQiuYiLianTi.patient.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanMedicalRecordInfo;

public class MedicalRecordExpandableListJianChaAdapter extends BaseExpandableListAdapter {
    /**
     * Provides the getJcbg() list that every method reads; the object and that list must be
     * non-null.
     */
    private BeanMedicalRecordInfo groupTitle;
    /**
     * Needed only to inflate the group and child layouts.
     */
    private Context mContext;
    public MedicalRecordExpandableListJianChaAdapter(Context context, BeanMedicalRecordInfo groupTitle) {
        mContext = context;
        this.groupTitle = groupTitle;

    }

    @Override
    public int getGroupCount() {

        // One group only, so groupPosition is always 0.
        return 1;
    }

    @Override
      public int getChildrenCount(int groupPosition) {
        // Size of the getJcbg() list, read fresh on every call.
        return groupTitle.getJcbg().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        // The single group item is the whole list.
        return groupTitle.getJcbg();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // childPosition must lie in 0 to getChildrenCount() minus one.
        return groupTitle.getJcbg().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids follow position, for example the fifth report has id 4.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder groupHolder;
        // Inflation path tags a new holder and the reuse path reads it back, so both must keep the
        // same holder type.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_medicalrecord_group, null);
            groupHolder = new GroupHolder();
            groupHolder.medical_tital = (TextView) convertView.findViewById(R.id.medical_tital);
            groupHolder.icon = (ImageView) convertView.findViewById(R.id.medical_icon);
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (GroupHolder) convertView.getTag();
        }
        if (getChildrenCount(groupPosition) == 0) {

        } else {
            // The arrow is set only when the list has entries, down if expanded, right if
            // collapsed.
            if (isExpanded) {
                groupHolder.icon.setImageResource(R.mipmap.course_down);
            } else {
                groupHolder.icon.setImageResource(R.mipmap.course_right);
            }
        }
        groupHolder.medical_tital.setText("检查报告");
        return convertView;
    }
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder childHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_medicalrecord_child, null);
            childHolder = new ChildHolder();
            childHolder.title = (TextView) convertView.findViewById(R.id.medical_child_title);
            childHolder.time = (TextView) convertView.findViewById(R.id.medical_child_time);
            childHolder.content = (TextView) convertView.findViewById(R.id.medical_child_content);
            childHolder.flag = (TextView) convertView.findViewById(R.id.medical_child_flag);
            convertView.setTag(childHolder);
        } else {
            childHolder = (ChildHolder) convertView.getTag();
        }
        childHolder.title.setText(groupTitle.getJcbg().get(childPosition).getItem_name());
        // Five characters from index 5 are shown, so a non-empty report date needs at least ten
        // characters.
        if(!TextUtils.isEmpty(groupTitle.getJcbg().get(childPosition).getReport_date())) {
            childHolder.time.setText(groupTitle.getJcbg().get(childPosition).getReport_date().substring(5,10));
        } else {
            // An empty or null report date clears the time, so a recycled row does not show the
            // previous report's date.
            childHolder.time.setText("");
        }
        // The flag view is never written here, so a recycled row keeps its earlier text.
        childHolder.content.setText(groupTitle.getJcbg().get(childPosition).getPatient_name());
        return convertView;
    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Declares flag, though this adapter only looks it up and never writes it.
     */
    private class ChildHolder {
        TextView title,time,content,flag;
    }

    private class GroupHolder {
        TextView medical_tital;
        ImageView icon;
    }

}
