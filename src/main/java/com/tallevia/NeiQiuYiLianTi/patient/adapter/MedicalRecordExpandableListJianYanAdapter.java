/*
 * Shows the getJybg() list of one BeanMedicalRecordInfo in an ExpandableListView as a single group
 * titled "检验报告", with one child row per list entry. There is exactly one group, so the count,
 * lookup and view methods ignore groupPosition and index the list by childPosition alone. Each row
 * view is inflated once. Its subviews are cached in a holder stored as the view's tag, and a
 * recycled convertView has its holder read back instead of being searched again. The record is
 * read on every call rather than copied, so getJybg() must return a non-null list whenever the
 * list asks for counts or views.
 */
package com.tallevia.NeiQiuYiLianTi.patient.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanMedicalRecordInfo;

public class MedicalRecordExpandableListJianYanAdapter extends BaseExpandableListAdapter {
    /**
     * Used only to get a LayoutInflater for the group and child layouts.
     */
    private Context mContext;
    /**
     * Source record that every method shares; sizes and entries are read from it on demand,
     * nothing is cached.
     */
    private BeanMedicalRecordInfo groupTitle;

    /**
     * 自己定义一个构造函数，把上下文对象和数据给Adapter中的成员变量
     *
     * @param context
     */
    public MedicalRecordExpandableListJianYanAdapter(Context context, BeanMedicalRecordInfo groupTitle) {
        mContext = context;
        this.groupTitle = groupTitle;
    }

    @Override
    public int getGroupCount() {
        // Fixed at one, so the list only ever passes groupPosition 0 to the other methods.
        return 1;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groupTitle.getJybg().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupTitle.getJybg();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groupTitle.getJybg().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions; with hasStableIds returning true, an id follows the row slot
        // rather than the entry shown in it.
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_medicalrecord_group, null);
            groupHolder = new GroupHolder();
            groupHolder.medical_tital = (TextView) convertView.findViewById(R.id.medical_tital);
            groupHolder.icon = (ImageView) convertView.findViewById(R.id.medical_icon);
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (GroupHolder) convertView.getTag();
        }
        // With no entries the arrow image is not touched, so it keeps the layout's default or
        // whatever a recycled header last showed.
        if (getChildrenCount(groupPosition) == 0) {
        } else {
            // Down arrow while expanded, right arrow while collapsed.
            if (isExpanded) {
                groupHolder.icon.setImageResource(R.mipmap.course_down);
            } else {
                groupHolder.icon.setImageResource(R.mipmap.course_right);
            }
        }
        groupHolder.medical_tital.setText("检验报告");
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
        // Each child row shows the entry's item name as title and its patient name as content.
        childHolder.title.setText(groupTitle.getJybg().get(childPosition).getItem_name());
        // Keeps characters 5 to 9 of the date, e.g. "2020-03-15 08:00" gives "03-15"; a missing
        // date or one shorter than 10 characters shows nothing.
        String reportDate = groupTitle.getJybg().get(childPosition).getReport_date();
        childHolder.time.setText(reportDate != null && reportDate.length() >= 10 ? reportDate.substring(5, 10) : "");
        childHolder.content.setText(groupTitle.getJybg().get(childPosition).getPatient_name());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets child clicks reach the list's child click listener.
        return true;
    }

    private class GroupHolder {
        TextView medical_tital;
        ImageView icon;
    }

    private class ChildHolder {
        TextView title;
        TextView time;
        TextView flag;
        TextView content;
    }
}
