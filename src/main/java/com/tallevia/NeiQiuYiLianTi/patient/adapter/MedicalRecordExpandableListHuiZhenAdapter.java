/*
 * Drives a single-group ExpandableListView whose children are the entries of the getAl() list on
 * the supplied BeanMedicalRecordInfo. Its header row carries a fixed caption and an arrow that
 * flips with expansion. Child rows show topic, a month-day style slice of CREATE_DATE_TIME, a
 * FILE_FLAG status label and the creator name. Row views are recycled through tag-held holders.
 * Every method queries the list afresh, so it is read at draw time rather than copied.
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

public class MedicalRecordExpandableListHuiZhenAdapter extends BaseExpandableListAdapter {
    /**
     * Source of all rows; getAl() on it must return a non-null list whenever the adapter is asked
     * for counts or views.
     */
    private BeanMedicalRecordInfo groupTitle;
    /**
     * Context used only for inflating the row layouts.
     */
    private Context mContext;
    public MedicalRecordExpandableListHuiZhenAdapter(Context context,BeanMedicalRecordInfo groupTitle) {
        mContext = context;
        this.groupTitle = groupTitle;

    }

    @Override
    public int getGroupCount() {

        // Only one group exists, so all groupPosition arguments are 0.
        return 1;
    }

    @Override
      public int getChildrenCount(int groupPosition) {
        // Child count is the current size of the getAl() list, read on every call.
        return groupTitle.getAl().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        // The group item handed out is the list itself.
        return groupTitle.getAl();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Direct index into the list; callers must stay below getChildrenCount().
        return groupTitle.getAl().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids equal positions: 0 for the lone group.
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
        // A fresh view is inflated and its holder tagged. A reused view yields that tagged holder,
        // so the two paths must stay paired.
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
            // Arrow changes only when there are children: course_down while open, course_right
            // while closed.
            if (isExpanded) {
                groupHolder.icon.setImageResource(R.mipmap.course_down);
            } else {
                groupHolder.icon.setImageResource(R.mipmap.course_right);
            }
        }
        groupHolder.medical_tital.setText("会诊记录");
        return convertView;
    }
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder childHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_medicalrecord_child, null);
            childHolder = new ChildHolder();
            childHolder.title = (TextView) convertView.findViewById(R.id.medical_child_title);
            childHolder.content = (TextView) convertView.findViewById(R.id.medical_child_content);
            childHolder.time = (TextView) convertView.findViewById(R.id.medical_child_time);
            childHolder.flag = (TextView) convertView.findViewById(R.id.medical_child_flag);
            convertView.setTag(childHolder);
        } else {
            childHolder = (ChildHolder) convertView.getTag();
        }
        childHolder.title.setText(groupTitle.getAl().get(childPosition).getTOPIC());
        // Indices 5 to 9 give five characters. Any non-empty value shorter than ten characters
        // makes substring throw, and a null or empty value skips the update.
        if(!TextUtils.isEmpty(groupTitle.getAl().get(childPosition).getCREATE_DATE_TIME())) {
            childHolder.time.setText(groupTitle.getAl().get(childPosition).getCREATE_DATE_TIME().substring(5,10));
        }
        // A null or unrecognised flag keeps stale text on reused rows.
        switch (String.valueOf(groupTitle.getAl().get(childPosition).getFILE_FLAG())){
            // Each of "T", "1", "2" and "9" in FILE_FLAG selects a separate status label.
            case "T":
                childHolder.flag.setText("（新建）");
                break;
            case "1":
                childHolder.flag.setText("（已签）");
                break;
            case "2":
                childHolder.flag.setText("（上级已签）");
                break;
            case "9":
                childHolder.flag.setText("（科主任已签）");
                break;
            default:break;
        }
        // The bottom text is the entry's CREATOR_NAME.
        childHolder.content.setText(groupTitle.getAl().get(childPosition).getCREATOR_NAME());
        return convertView;
    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Child row views looked up once at inflation and reused on rebinding.
     */
    private class ChildHolder {
        TextView title,time,content,flag;
    }

    /**
     * Group row views: header text and expand arrow.
     */
    private class GroupHolder {
        TextView medical_tital;
        ImageView icon;
    }
}
