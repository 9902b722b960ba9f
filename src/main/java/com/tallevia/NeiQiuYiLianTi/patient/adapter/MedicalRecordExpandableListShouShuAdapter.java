/*
 * Shows the getAh() list of one BeanMedicalRecordInfo as a single expandable group titled "手术记录",
 * with one child row per entry. The group count is fixed at one, so every lookup indexes getAh()
 * by childPosition and ignores groupPosition. Group and child views keep their subviews in a
 * holder stored as the view's tag: they are found once on inflation and read back from a recycled
 * convertView. Each child row shows the topic, a shortened creation date, a status label taken
 * from FILE_FLAG and the creator name. The record is read live on each call, so getAh() must not
 * be null.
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

public class MedicalRecordExpandableListShouShuAdapter extends BaseExpandableListAdapter {
    /**
     * Only used to obtain a LayoutInflater.
     */
    private Context mContext;
    /**
     * Shared source record; counts and rows are read from it on each call.
     */
    private BeanMedicalRecordInfo groupTitle;

    /**
     * 自己定义一个构造函数，把上下文对象和数据给Adapter中的成员变量
     *
     * @param context
     */
    public MedicalRecordExpandableListShouShuAdapter(Context context, BeanMedicalRecordInfo groupTitle) {
        mContext = context;
        this.groupTitle = groupTitle;
    }

    @Override
    public int getGroupCount() {
        // Single group, so groupPosition is always 0 in the other methods.
        return 1;
    }

    @Override
    public int getChildrenCount(int groupPosition) {

        return groupTitle.getAh().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupTitle.getAh();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groupTitle.getAh().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Position-based ids, which hasStableIds reports as stable.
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
        // No entries leaves the arrow image as it was, so a recycled header may keep its previous
        // arrow.
        if (getChildrenCount(groupPosition) == 0) {
        } else {
            // Down arrow while expanded, right arrow while collapsed.
            if (isExpanded) {
                groupHolder.icon.setImageResource(R.mipmap.course_down);
            } else {
                groupHolder.icon.setImageResource(R.mipmap.course_right);
            }
        }
        groupHolder.medical_tital.setText("手术记录");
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
        childHolder.title.setText(groupTitle.getAh().get(childPosition).getTOPIC());
        // Keeps characters 5 to 9 of CREATE_DATE_TIME, which for a yyyy-MM-dd HH:mm value is the
        // MM-dd part; the value must be non-null and at least 10 characters long.
        childHolder.time.setText(groupTitle.getAh().get(childPosition).getCREATE_DATE_TIME().substring(5, 10));
        // A null flag or any value other than the four below clears the flag text.
        switch (String.valueOf(groupTitle.getAh().get(childPosition).getFILE_FLAG())) {
            // "T" shows "（新建）" (new), "1" "（已签）" (signed), "2" "（上级已签）" (signed by superior) and
            // "9" "（科主任已签）" (signed by department head).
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
            default:
                childHolder.flag.setText("");
                break;
        }
        // The content line shows the creator's name.
        childHolder.content.setText(groupTitle.getAh().get(childPosition).getCREATOR_NAME());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are selectable so child clicks reach the list's listener.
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
