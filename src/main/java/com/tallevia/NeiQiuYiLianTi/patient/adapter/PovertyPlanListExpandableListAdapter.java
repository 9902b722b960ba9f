/*
 * Feeds an ExpandableListView from a list of PovertyPlanListBean, where each bean is one group row
 * and the list from its getMain() gives that group's child rows. Group and child views are
 * inflated once, and their widgets are cached in a GroupHolder or ChildHolder stored as the view's
 * tag, so recycled views are only refilled. Every count and lookup reads the list passed to the
 * constructor, because the adapter keeps no copy of its own.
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
import com.tallevia.NeiQiuYiLianTi.patient.model.PovertyPlanListBean;

import java.util.List;

/**
 * 描述：贫困户扶贫医疗和扶贫产业
 */

public class PovertyPlanListExpandableListAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    /**
     * Group source, where each element's getMain() list supplies its children, so neither this
     * list nor those sublists may be null when the list view asks for counts.
     */
    private List<PovertyPlanListBean> groupTitle;

    public PovertyPlanListExpandableListAdapter(Context context, List<PovertyPlanListBean> groupTitle) {
        this.mContext = context;
        this.groupTitle = groupTitle;
    }

    @Override
    public int getGroupCount() {
        return groupTitle.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The child count is the size of the group's getMain() list, so a group whose list holds 3
        // plans gives child positions 0 to 2.
        return groupTitle.get(groupPosition).getMain().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupTitle.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groupTitle.get(groupPosition).getMain().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions: the group id equals the group index, and the child id equals
        // the index within its group.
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

    //get Group display
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // convertView is null only when the list has no recycled row to offer. In that case the
        // layout is inflated and its three widgets are cached in a GroupHolder tag; otherwise the
        // cached holder is read back.
        GroupHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_parent_povertyplan,null);
            holder = new GroupHolder();
            holder.medical_tital = (TextView) convertView.findViewById(R.id.medical_tital);
            holder.poverty_plan = (TextView) convertView.findViewById(R.id.poverty_plan);
            holder.icon = (ImageView) convertView.findViewById(R.id.medical_icon);
            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }
        // The arrow icon is set only for groups that have children, showing course_down when
        // expanded and course_right when collapsed. For a group with no children the icon is left
        // as the view already has it.
        if(getChildrenCount(groupPosition) != 0)
        {
            if(isExpanded){
                holder.icon.setImageResource(R.mipmap.course_down);
            }else{
                holder.icon.setImageResource(R.mipmap.course_right);
            }
        }
        // The group's title text is the person's name from the bean.
        holder.medical_tital.setText(groupTitle.get(groupPosition).getPersonName());

        // An empty plan name clears the text, so the recycled view does not keep the previous
        // group's plan text.
        if(!TextUtils.isEmpty(groupTitle.get(groupPosition).getPlanName())){
            holder.poverty_plan.setText(groupTitle.get(groupPosition).getPlanName());
        } else {
            holder.poverty_plan.setText("");
        }
        return convertView;
    }

    //get Child display
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        // Follows the same inflate-or-reuse pattern as the group view, caching five text views in
        // a ChildHolder.
        ChildHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_medicalrecord_child, null);
            holder = new ChildHolder();
            holder.title = (TextView) convertView.findViewById(R.id.medical_child_title);
            holder.time = (TextView) convertView.findViewById(R.id.medical_child_time);
            holder.content = (TextView)convertView.findViewById(R.id.medical_child_content);
            holder.flag = (TextView)convertView.findViewById(R.id.medical_child_flag);
            holder.name = (TextView) convertView.findViewById(R.id.medical_child_docName);
            convertView.setTag(holder);
        }else {
            holder = (ChildHolder) convertView.getTag();
        }

        // Each field comes from child childPosition of group groupPosition: the illness name as
        // title, the plan date, the plan text in the flag view, the doctor name, and the finish
        // name in the content view.
        holder.title.setText(groupTitle.get(groupPosition).getMain().get(childPosition).getIllnesslOnename()
        );
        holder.time.setText(groupTitle.get(groupPosition).getMain().get(childPosition).getPlanDate());
        holder.flag.setText(groupTitle.get(groupPosition).getMain().get(childPosition).getPlanText());
        holder.name.setText(groupTitle.get(groupPosition).getMain().get(childPosition).getDocName());
        holder.content.setText(groupTitle.get(groupPosition).getMain().get(childPosition).getFinishName());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Cached widgets of one group row, kept in that row's tag.
     */
    private class GroupHolder {
        TextView medical_tital;
        TextView poverty_plan;
        ImageView icon;
    }

    /**
     * Cached widgets of one child row, kept in that row's tag.
     */
    private class ChildHolder {
        TextView title;
        TextView flag;
        TextView time;
        TextView content;
        TextView name;
    }



}
