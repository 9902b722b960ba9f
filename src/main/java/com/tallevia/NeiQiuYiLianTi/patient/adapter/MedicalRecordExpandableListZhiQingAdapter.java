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

/**
 * Presents the entries of the getAd() list from a BeanMedicalRecordInfo as children under one
 * expandable group with a fixed header and an expand arrow. Each child row is bound from one
 * entry: topic as title, five characters of CREATE_DATE_TIME as time, a status label mapped from
 * FILE_FLAG, and CREATOR_NAME as content. Both row kinds recycle their views by keeping a holder
 * in the view tag. All counts and rows re-read the getAd() list on each call, so the list is never
 * copied.
 */
public class MedicalRecordExpandableListZhiQingAdapter extends BaseExpandableListAdapter {
    private Context mContext;
    /**
     * All data comes from getAd() on this object, which must return a non-null list whenever the
     * list view asks for counts or rows.
     */
    private BeanMedicalRecordInfo groupTitle;

    /**
     * Stores references only. Later changes to the bean's list show up on the next redraw.
     */
    public MedicalRecordExpandableListZhiQingAdapter(Context context, BeanMedicalRecordInfo groupTitle) {
        mContext = context;
        this.groupTitle = groupTitle;
    }

    @Override
    public int getGroupCount() {
        // 父目录的行数
        return 1;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Current size of the getAd() list; zero leaves the group with nothing to expand.
        return groupTitle.getAd().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        // The group item is the child list itself.
        return groupTitle.getAd();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // childPosition indexes the list directly and must be below getChildrenCount().
        return groupTitle.getAd().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are positions, so the only group id is 0.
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
    public View getGroupView(int groupPosition,
                             boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder groupHolder = null;
        // Inflates and tags a holder the first time; recycled views return that holder from the
        // tag. The null initialiser is always replaced on one of the two paths.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.item_medicalrecord_group, null);
            groupHolder = new GroupHolder();
            groupHolder.medical_tital = (TextView) convertView.findViewById(R.id.medical_tital);
            groupHolder.icon = (ImageView) convertView.findViewById(R.id.medical_icon);
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (GroupHolder) convertView.getTag();
        }
        // With no children the arrow is not touched. Otherwise down shows an open group and right
        // a closed one.
        if (getChildrenCount(groupPosition) != 0) {
            if (isExpanded) {
                groupHolder.icon.setImageResource(R.mipmap.course_down);
            } else {
                groupHolder.icon.setImageResource(R.mipmap.course_right);
            }
        }
        groupHolder.medical_tital.setText("知情文件");
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder childHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.item_medicalrecord_child, null);
            childHolder = new ChildHolder();
            childHolder.title = (TextView) convertView.findViewById(R.id.medical_child_title);
            childHolder.time = (TextView) convertView.findViewById(R.id.medical_child_time);
            childHolder.content = (TextView) convertView.findViewById(R.id.medical_child_content);
            childHolder.flag = (TextView) convertView.findViewById(R.id.medical_child_flag);
            convertView.setTag(childHolder);
        } else {
            childHolder = (ChildHolder) convertView.getTag();
        }
        childHolder.title.setText(groupTitle.getAd().get(childPosition).getTOPIC());
        // Shows characters 5 through 9 of the timestamp. A non-empty value must be at least ten
        // characters long, and a null or empty one skips the update.
        if (!TextUtils.isEmpty(groupTitle.getAd().get(childPosition).getCREATE_DATE_TIME())) {
            childHolder.time.setText(groupTitle.getAd().get(childPosition).getCREATE_DATE_TIME().substring(5, 10));
        }
        // A null FILE_FLAG matches no case. It and any other unlisted value keep the flag text from
        // the recycled row.
        switch (String.valueOf(groupTitle.getAd().get(childPosition).getFILE_FLAG())) {
            // Four FILE_FLAG values, "T", "1", "2" and "9", map to separate status labels.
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
        }

        // The content line shows the creator name of the same entry.
        childHolder.content.setText(groupTitle.getAd().get(childPosition).getCREATOR_NAME());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Header text and arrow of the group row, looked up once per inflated view.
     */
    private class GroupHolder {
        ImageView icon;
        TextView medical_tital;
    }

    /**
     * Child row views looked up once per inflation and reused on every rebind.
     */
    private class ChildHolder {
        TextView title;
        TextView time;
        TextView content;
        TextView flag;
    }
}
