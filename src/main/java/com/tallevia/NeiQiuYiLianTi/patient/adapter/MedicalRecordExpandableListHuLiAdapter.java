/*
 * Backs a one-group ExpandableListView whose children come from the list returned by getAj() on
 * the BeanMedicalRecordInfo passed in. It uses the same group and child layouts as the other
 * adapters here and shows its own fixed header text. The group row toggles an arrow icon. Each
 * child row shows topic, a five-character slice of CREATE_DATE_TIME, a status label mapped from
 * FILE_FLAG, and the creator name. Nothing is cached: every callback re-reads that list, and
 * recycled views carry their holder in the tag.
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

public class MedicalRecordExpandableListHuLiAdapter extends BaseExpandableListAdapter {
    /**
     * Holds the list read by getAj(). All counts, items and bound rows come from it, so neither
     * the object nor that list may be null.
     */
    private BeanMedicalRecordInfo groupTitle;
    /**
     * Supplies the LayoutInflater for both row layouts.
     */
    private Context mContext;
    public MedicalRecordExpandableListHuLiAdapter(Context context,BeanMedicalRecordInfo groupTitle) {
        mContext = context;
        this.groupTitle = groupTitle;

    }

    @Override
    public int getGroupCount() {

        // A single fixed group, so groupPosition is always 0.
        return 1;
    }

    @Override
      public int getChildrenCount(int groupPosition) {
        // Live size of the getAj() list. An empty list gives a group with nothing to expand.
        return groupTitle.getAj().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Returns the child list itself as the group item.
        return groupTitle.getAj();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Valid for childPosition from 0 up to getChildrenCount() minus one.
        return groupTitle.getAj().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Position-based ids, for example the third child has id 2.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder groupHolder;
        // Inflates and tags a holder only when no recycled view is given. Otherwise it reuses the
        // holder from the tag, which relies on every view of this kind having been built here.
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
            // The arrow is updated only for a non-empty list: down when expanded, right when
            // collapsed.
            if (isExpanded) {
                groupHolder.icon.setImageResource(R.mipmap.course_down);
            } else {
                groupHolder.icon.setImageResource(R.mipmap.course_right);
            }
        }
        groupHolder.medical_tital.setText("护理文档");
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
        childHolder.title.setText(groupTitle.getAj().get(childPosition).getTOPIC());
        // substring(5, 10) yields five characters, so any non-empty timestamp must be at least ten
        // characters long. An empty one leaves the time view as it was.
        if(!TextUtils.isEmpty(groupTitle.getAj().get(childPosition).getCREATE_DATE_TIME())) {
            childHolder.time.setText(groupTitle.getAj().get(childPosition).getCREATE_DATE_TIME().substring(5,10));
        }
        // A null FILE_FLAG or other unknown values leave the previous row's flag text in place.
        switch (String.valueOf(groupTitle.getAj().get(childPosition).getFILE_FLAG())){
            // Four known FILE_FLAG values, "T", "1", "2" and "9", each pick a different status
            // label.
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
        // The content view shows CREATOR_NAME from the same entry.
        childHolder.content.setText(groupTitle.getAj().get(childPosition).getCREATOR_NAME());
        return convertView;
    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Caches the four child TextViews so findViewById runs only once per inflated row.
     */
    private class ChildHolder {
        TextView title,time,content,flag;
    }

    /**
     * Caches the header text and arrow icon of the group row.
     */
    private class GroupHolder {
        TextView medical_tital;
        ImageView icon;
    }

}
