/*
 * Adapts a list of hospital report records into an expandable list. Each record is a group row
 * showing hospital name, user name, the getHisBlh value and a logo. The entries of each record's
 * getZyhData list are its child rows, showing getXzks and getRysj. The adapter keeps the caller's
 * list itself and indexes into it on every count and bind. Group and child rows both reuse
 * recycled views through a holder stored in the view's tag.
 */
package com.tallevia.NeiQiuYiLianTi.patient.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanHospitalRepotalList;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;

import java.util.List;

public class HosReportExpandableListAdapter extends BaseExpandableListAdapter {

    /**
     * The caller's list, indexed directly by every method, so it must be non-null and each entry's
     * getZyhData() must be non-null.
     */
    private List<BeanHospitalRepotalList> groupTitle;
    private Context mContext;


    public HosReportExpandableListAdapter(Context context, List<BeanHospitalRepotalList> groupTitle) {
        super();
        this.mContext = context;
        this.groupTitle = groupTitle;
    }

    @Override
    public int getGroupCount() {
        return groupTitle.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The child count is read live from the group's getZyhData list, so a group with an empty
        // list gets no child rows.
        return groupTitle.get(groupPosition).getZyhData().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupTitle.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groupTitle.get(groupPosition).getZyhData().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are plain child positions, so child 0 of every group has id 0.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder groupHolder;
        // Inflation and findViewById run only when no recycled view is offered; otherwise the
        // cached holder comes back from the tag.
        if (convertView == null) {
            // Inflating with a null parent means the item layout's root layout params are not
            // applied from a parent.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_hosreportlist, null);
            groupHolder = new GroupHolder();
            groupHolder.icon = (ImageView) convertView.findViewById(R.id.iv_hospitalcard_hospital);
            groupHolder.pic = (ImageView) convertView.findViewById(R.id.medical_icon);
            groupHolder.hospital = (TextView) convertView.findViewById(R.id.tv_hospitalcard_hospital);
            groupHolder.name = (TextView) convertView.findViewById(R.id.tv_hospitalcard1);
            groupHolder.cardId = (TextView) convertView.findViewById(R.id.tv_hospitalcard_card);
            groupHolder.click = (RelativeLayout) convertView.findViewById(R.id.rl_expand_click);
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (GroupHolder) convertView.getTag();
        }
        // A record without children hides the arrow and shows the "暂无数据" toast. This runs on every
        // redraw of that group row, not just once.
        if (getChildrenCount(groupPosition) == 0) {
            groupHolder.pic.setVisibility(View.GONE);
            ToastUtils.showToast(mContext,"暂无数据");
        } else {
            // The arrow follows the expansion state: down when expanded, right when collapsed.
            if (isExpanded) {
                groupHolder.pic.setImageResource(R.mipmap.course_down);
            } else {
                groupHolder.pic.setImageResource(R.mipmap.course_right);
            }
        }
        groupHolder.hospital.setText(groupTitle.get(groupPosition).getHospName());
        groupHolder.name.setText(groupTitle.get(groupPosition).getUserName());
        groupHolder.cardId.setText(groupTitle.get(groupPosition).getHisBlh());
        // Glide loads the hospital logo into the icon and shows person_head until the load
        // finishes.
        Glide.with(mContext)
                .load(groupTitle.get(groupPosition).getHospLogo())
                .placeholder(R.mipmap.person_head)
                .into(groupHolder.icon);

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final ChildHolder childHolder;
        // Same reuse pattern as the group row, using the holder kept in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_outpatient_sevice, null);
            childHolder = new ChildHolder();
            // dept is bound to tv_service_date and time to tv_service_dept, so getXzks lands in
            // the date view and getRysj in the dept view.
            childHolder.dept = (TextView) convertView.findViewById(R.id.tv_service_date);
            childHolder.time = (TextView) convertView.findViewById(R.id.tv_service_dept);
            childHolder.icon0 = (ImageView) convertView.findViewById(R.id.iv_right_icon);
            convertView.setTag(childHolder);
        } else {
            childHolder = (ChildHolder) convertView.getTag();
        }
        childHolder.dept.setText(groupTitle.get(groupPosition).getZyhData().get(childPosition).getXzks());
        childHolder.time.setText(groupTitle.get(groupPosition).getZyhData().get(childPosition).getRysj());
        // The right-arrow icon of the shared item_outpatient_sevice layout is hidden for every
        // child row.
        childHolder.icon0.setVisibility(View.GONE);
        return convertView;
    }

    private class GroupHolder {
        ImageView icon, pic;
        TextView hospital, name, cardId;
        RelativeLayout click;
    }

    private class ChildHolder {
        TextView dept, time;
        ImageView icon0;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets child rows take clicks, so a child click listener on the list
        // receives them.
        return true;
    }
}
