/*
 * Feeds an ExpandableListView with one collapsible group whose children are the entries of the
 * list returned by getAb() on the BeanMedicalRecordInfo given to the constructor. The group row
 * shows a fixed header and an arrow that follows the expanded state. Each child row shows the
 * entry's topic, a slice of its creation time, a status label picked from FILE_FLAG, and the
 * creator name. Every count, item and view reads that same list on each call, and both row kinds
 * reuse recycled views through holders kept in the view tag.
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

public class MedicalRecordExpandableListAdapter extends BaseExpandableListAdapter {
    /**
     * Only data source: every count, item and row below reads the list from getAb() on this
     * object, so it and that list must be non-null.
     */
    private BeanMedicalRecordInfo groupTitle;
    /**
     * Used only to get a LayoutInflater for the group and child layouts.
     */
    private Context mContext;
    public MedicalRecordExpandableListAdapter(Context context,BeanMedicalRecordInfo groupTitle){
        mContext = context;
        this.groupTitle = groupTitle;
    }
    @Override
    public int getGroupCount() {

        // Always one group, so groupPosition is 0 in every callback below.
        return 1;
    }
    @Override
    public int getChildrenCount(int groupPosition) {
        // Reads the list size live on each call, so the child count follows the list's current
        // contents.
        return groupTitle.getAb().size();
    }
    @Override
    public Object getGroup(int groupPosition) {
        // The group item is the whole child list, not a separate header object.
        return  groupTitle.getAb();
    }
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // childPosition indexes straight into the list, so it must be below getChildrenCount().
        return  groupTitle.getAb().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions: the group is 0 and children run from 0 to size minus one.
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
        // A new view gets its holder stored in the tag. A recycled view hands that holder back, so
        // setTag must stay on the inflate path or the cast below fails.
        if(convertView ==null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_medicalrecord_group,null);
            groupHolder = new GroupHolder();
            groupHolder.medical_tital = (TextView) convertView.findViewById(R.id.medical_tital);
            groupHolder.icon = (ImageView) convertView.findViewById(R.id.medical_icon);
            convertView.setTag(groupHolder);
        }else{
            groupHolder = (GroupHolder) convertView.getTag();
        }
        if(getChildrenCount(groupPosition) == 0){

        }else{
            // The icon is set only when the list has entries: course_down when expanded,
            // course_right when collapsed.
            if(isExpanded){
                groupHolder.icon.setImageResource(R.mipmap.course_down);
            }else{
                groupHolder.icon.setImageResource(R.mipmap.course_right);
            }
        }
        groupHolder.medical_tital.setText("病历");
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder childHolder;
        if(convertView==null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_medicalrecord_child,null);
            childHolder = new ChildHolder();
            childHolder.title = (TextView) convertView.findViewById(R.id.medical_child_title);
            childHolder.content = (TextView) convertView.findViewById(R.id.medical_child_content);
            childHolder.time = (TextView) convertView.findViewById(R.id.medical_child_time);
            childHolder.flag = (TextView) convertView.findViewById(R.id.medical_child_flag);
            convertView.setTag(childHolder);
        }else{
            childHolder = (ChildHolder) convertView.getTag();
        }
        childHolder.title.setText(groupTitle.getAb().get(childPosition).getTOPIC());
        if(!TextUtils.isEmpty(groupTitle.getAb().get(childPosition).getCREATE_DATE_TIME())) {
            // Keeps characters 5 to 9, five in all, so a non-empty value must have at least ten
            // characters or substring throws. A null or empty value skips the write.
            childHolder.time.setText(groupTitle.getAb().get(childPosition).getCREATE_DATE_TIME().substring(5,10));
        }
            // A null or unmatched flag leaves stale text on a reused row.
            switch (String.valueOf(groupTitle.getAb().get(childPosition).getFILE_FLAG())){
            // FILE_FLAG values "T", "1", "2" and "9" each map to their own status label.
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
        // The creator name fills the content view.
        childHolder.content.setText(groupTitle.getAb().get(childPosition).getCREATOR_NAME());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Child views found once at inflation, so rebinding a recycled row needs no findViewById.
     */
    private class ChildHolder{
        TextView title,time,flag,content;
    }
    private class GroupHolder{
        TextView medical_tital;
        ImageView icon;
    }
}
