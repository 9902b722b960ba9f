/*
 * Shows the record's getAe() list as one fixed group, headed by the label "其他记录", with one child
 * row per entry. The group header swaps its arrow icon as the group opens and closes. Each child
 * row shows the entry's topic, a slice of its creation time, a bracketed sign-off status mapped
 * from getFILE_FLAG(), and the creator's name. Views are recycled through holders stored in their
 * tags.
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

public class MedicalRecordExpandableListQiTaAdapter extends BaseExpandableListAdapter {
    private BeanMedicalRecordInfo groupTitle;
    private Context mContext;
    public MedicalRecordExpandableListQiTaAdapter(Context context, BeanMedicalRecordInfo groupTitle) {
        mContext = context;
        this.groupTitle = groupTitle;

    }

    @Override
    public int getGroupCount() {

        // There is exactly one group, so groupPosition is always 0; the child methods ignore it
        // and index getAe() by childPosition alone.
        return 1;
    }

    @Override
      public int getChildrenCount(int groupPosition) {
        return groupTitle.getAe().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        // The group object is the whole getAe() list, since that list is the group's only content.
        return groupTitle.getAe();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groupTitle.getAe().get(childPosition);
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_medicalrecord_group, null);
            groupHolder = new GroupHolder();
            groupHolder.medical_tital = (TextView) convertView.findViewById(R.id.medical_tital);
            groupHolder.icon = (ImageView) convertView.findViewById(R.id.medical_icon);
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (GroupHolder) convertView.getTag();
        }
        // With no children the icon is left as inflated, or as a recycled view last set it.
        // Otherwise the down arrow means expanded and the right arrow means collapsed.
        if (getChildrenCount(groupPosition) == 0) {

        } else {
            if (isExpanded) {
                groupHolder.icon.setImageResource(R.mipmap.course_down);
            } else {
                groupHolder.icon.setImageResource(R.mipmap.course_right);
            }
        }
        groupHolder.medical_tital.setText("其他记录");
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
        childHolder.title.setText(groupTitle.getAe().get(childPosition).getTOPIC());
        // The time is written only when it is non-empty, so an empty value keeps a recycled row's
        // old time. substring(5,10) keeps the five characters at indices 5 to 9, and a value
        // shorter than ten characters throws StringIndexOutOfBoundsException.
        if(!TextUtils.isEmpty(groupTitle.getAe().get(childPosition).getCREATE_DATE_TIME())) {
            childHolder.time.setText(groupTitle.getAe().get(childPosition).getCREATE_DATE_TIME().substring(5,10));
        }
        // A null flag is treated as unknown; an unknown flag leaves the text from a recycled row
        // unchanged.
        switch (String.valueOf(groupTitle.getAe().get(childPosition).getFILE_FLAG())){
            // Going by the labels: T is a new document, 1 is signed, 2 is signed by a superior and
            // 9 is signed by the department head.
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
        childHolder.content.setText(groupTitle.getAe().get(childPosition).getCREATOR_NAME());
        return convertView;
    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * One child row's four TextViews, looked up once at inflation and reused through the view tag.
     */
    private class ChildHolder {
        TextView title,time,content,flag;
    }

    private class GroupHolder {
        TextView medical_tital;
        ImageView icon;
    }
}
