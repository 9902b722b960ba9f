/*
 * Turns the record's long-term order list from getCqyz() into an expandable list. Each entry of
 * that list is one group row, and the entries of its getCount() list are that group's child rows.
 * Group rows show the order number, the ordering and stopping doctor, and the start and stop
 * times. Child rows show each item's content, its dose with unit, and its getGypl() text. An entry
 * with a non-empty getTzys() counts as stopped and is drawn in red in both kinds of row. Both view
 * methods reuse recycled views through tagged holders, which keep the layout's original text
 * colours so the red can be undone.
 */
package com.tallevia.NeiQiuYiLianTi.patient.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanMedicalRecordInfo;

public class MedicalRecordCQYZExpandableListAdapter extends BaseExpandableListAdapter {
    private Context mContext;
    /**
     * Source of every row: each count and view method indexes straight into its getCqyz() list.
     * Group and child positions must therefore be valid indexes into that list and into each
     * entry's getCount() list.
     */
    private BeanMedicalRecordInfo groupTitle;

    public MedicalRecordCQYZExpandableListAdapter(Context context, BeanMedicalRecordInfo groupTitle) {
        mContext = context;
        this.groupTitle = groupTitle;
    }

    @Override
    public int getGroupCount() {
        // 父目录的行数
        return groupTitle.getCqyz().size();
    }

    /**
     * Group n's child count is the size of entry n's getCount() list, so an order with three items
     * expands to three child rows and an empty list gives none.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        return groupTitle.getCqyz().get(groupPosition).getCount().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupTitle.getCqyz().get(groupPosition).getCount();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groupTitle.getCqyz().get(childPosition);
    }

    /**
     * Positions serve as ids while hasStableIds reports true, so an id follows a position and not
     * the data; reordering entries changes which order an id refers to.
     */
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
    public View getGroupView(int groupPosition,
                             boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder groupHolder = null;
        // Holder pattern: a new view is inflated once, its TextViews are looked up, and the holder
        // is stored in the view's tag. A recycled view reads the holder back from its tag instead
        // of searching again.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.item_medicalrecord_advice, null);
            groupHolder = new GroupHolder();
            groupHolder.sName = (TextView) convertView.findViewById(R.id.star_time);
            groupHolder.eName = (TextView) convertView.findViewById(R.id.end_time);
            groupHolder.sTime = (TextView) convertView.findViewById(R.id.open_doceor);
            groupHolder.eTime = (TextView) convertView.findViewById(R.id.close_doctor);
            groupHolder.tv1 = (TextView) convertView.findViewById(R.id.tv_yizhuhao);
            // These are the colours the layout gives before any red is applied; the reset steps
            // below restore them when a recycled row last showed a stopped order.
            groupHolder.sNameColor = groupHolder.sName.getTextColors();
            groupHolder.sTimeColor = groupHolder.sTime.getTextColors();
            groupHolder.eNameColor = groupHolder.eName.getTextColors();
            groupHolder.eTimeColor = groupHolder.eTime.getTextColors();
            groupHolder.tv1Color = groupHolder.tv1.getTextColors();
            convertView.setTag(groupHolder);
        } else {
            groupHolder = (GroupHolder) convertView.getTag();
        }
        if (getChildrenCount(groupPosition) == 0) {
        } else {
            if (isExpanded) {
            } else {
            }
        }

        // The stop-doctor field is blanked and recoloured first because a recycled view may still
        // hold the previous row's stop doctor in red.
        groupHolder.eTime.setText("");
        groupHolder.eTime.setTextColor(groupHolder.eTimeColor);
        // getTzys() must be non-null on every path here, since equals is called on it directly.
        if (groupTitle.getCqyz().get(groupPosition).getTzys().equals("")) {
            groupHolder.sTime.setText("开嘱医生：" + groupTitle.getCqyz().get(groupPosition).getYsdm());
            // The stop-doctor text is only written when getTzys() is non-empty; it is cleared
            // above before the branch.
            if (!groupTitle.getCqyz().get(groupPosition).getTzys().equals("")) {
                groupHolder.eTime.setText("停嘱医生：" + groupTitle.getCqyz().get(groupPosition).getTzys());
            }
        } else {

            // Stopped order: the ordering doctor is shown, and the stop doctor is shown beside it
            // in red.
            groupHolder.sTime.setText("开嘱医生：" + groupTitle.getCqyz().get(groupPosition).getYsdm());
            if (!groupTitle.getCqyz().get(groupPosition).getTzys().equals("")) {
                groupHolder.eTime.setText("停嘱医生：" + groupTitle.getCqyz().get(groupPosition).getTzys());
                groupHolder.eTime.setTextColor(Color.parseColor("#FF0000"));
            }
        }
        // Same reset as for the stop doctor, applied here to the stop-time field.
        groupHolder.eName.setText("");
        groupHolder.eName.setTextColor(groupHolder.eNameColor);
        // This branch still keys on getTzys(), not getTzsj(). So a stop time with no stop doctor
        // is shown in the layout colour, and the stop time turns red only when there is also a
        // stop doctor.
        if (groupTitle.getCqyz().get(groupPosition).getTzys().equals("")) {
            groupHolder.sName.setText("开嘱时间：" + groupTitle.getCqyz().get(groupPosition).getYzsj());
            if (!groupTitle.getCqyz().get(groupPosition).getTzsj().equals("")) {
                groupHolder.eName.setText("停嘱时间：" + groupTitle.getCqyz().get(groupPosition).getTzsj());
            }
        } else {
            groupHolder.sName.setText("开嘱时间：" + groupTitle.getCqyz().get(groupPosition).getYzsj());
            if (!groupTitle.getCqyz().get(groupPosition).getTzsj().equals("")) {
                groupHolder.eName.setText("停嘱时间：" + groupTitle.getCqyz().get(groupPosition).getTzsj());
                groupHolder.eName.setTextColor(Color.parseColor("#FF0000"));
            }
        }
        // The order number, start time and ordering doctor are written on every call, so only
        // their colour has to be chosen below.
        groupHolder.tv1.setText("医嘱号：" + groupTitle.getCqyz().get(groupPosition).getYzh());
        // Red marks a stopped order; other rows get the layout's own colours back.
        if (!groupTitle.getCqyz().get(groupPosition).getTzys().equals("")) {
            groupHolder.sTime.setTextColor(Color.parseColor("#FF0000"));
            groupHolder.sName.setTextColor(Color.parseColor("#FF0000"));
            groupHolder.tv1.setTextColor(Color.parseColor("#FF0000"));
        } else {
            groupHolder.sTime.setTextColor(groupHolder.sTimeColor);
            groupHolder.sName.setTextColor(groupHolder.sNameColor);
            groupHolder.tv1.setTextColor(groupHolder.tv1Color);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder childHolder = null;
        // Same holder pattern as the group rows; the three original colours are captured at
        // inflation for the resets below.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.item_medicalrecord_advicechile, null);
            childHolder = new ChildHolder();
            childHolder.title = (TextView) convertView.findViewById(R.id.star_time1);
            childHolder.content = (TextView) convertView.findViewById(R.id.end_time1);
            childHolder.JL = (TextView) convertView.findViewById(R.id.tv_jiliang);
            childHolder.titleColor = childHolder.title.getTextColors();
            childHolder.JLColor = childHolder.JL.getTextColors();
            childHolder.contentColor = childHolder.content.getTextColors();
            convertView.setTag(childHolder);
        } else {
            childHolder = (ChildHolder) convertView.getTag();
        }
        // The branches below only ever hide views or turn them red, so visibility and colour are
        // restored first. Without this, a recycled view could stay hidden or red on an ordinary
        // order.
        childHolder.content.setVisibility(View.VISIBLE);
        childHolder.JL.setVisibility(View.VISIBLE);
        childHolder.title.setTextColor(childHolder.titleColor);
        childHolder.content.setTextColor(childHolder.contentColor);
        childHolder.JL.setTextColor(childHolder.JLColor);
        // Child rows take their stopped state from the parent group's getTzys(), not from the item
        // itself.
        if (!groupTitle.getCqyz().get(groupPosition).getTzys().equals("")) {
            childHolder.title.setText(groupTitle.getCqyz().get(groupPosition).getCount().get(childPosition).getYznr());
            childHolder.title.setTextColor(Color.parseColor("#FF0000"));
            if (!TextUtils.isEmpty(groupTitle.getCqyz().get(groupPosition).getCount().get(childPosition).getJl())) {
                // Dose text is getJl() and getJldw() joined by one space, so 10 and mg give "10
                // mg".
                childHolder.content.setText(groupTitle.getCqyz().get(groupPosition).getCount().get(childPosition).getJl() + " " + groupTitle.getCqyz().get(groupPosition).getCount().get(childPosition).getJldw());
                childHolder.content.setTextColor(Color.parseColor("#FF0000"));
            } else {
                // GONE is set on an empty getJl(); VISIBLE is restored above for every row.
                childHolder.content.setVisibility(View.GONE);
            }
            // The frequency field shows getGypl() but is shown or hidden on getJl(). An item
            // without a dose therefore hides both fields, even when getGypl() has text.
            if (!TextUtils.isEmpty(groupTitle.getCqyz().get(groupPosition).getCount().get(childPosition).getJl())) {
                childHolder.JL.setText(groupTitle.getCqyz().get(groupPosition).getCount().get(childPosition).getGypl());
                childHolder.JL.setTextColor(Color.parseColor("#FF0000"));
            } else {
                childHolder.JL.setVisibility(View.GONE);
            }

        } else {
            // Ordinary order: same fields and hiding rules as the stopped branch, in the colours
            // reset above.
            childHolder.title.setText(groupTitle.getCqyz().get(groupPosition).getCount().get(childPosition).getYznr());
            if (!TextUtils.isEmpty(groupTitle.getCqyz().get(groupPosition).getCount().get(childPosition).getJl())) {
                childHolder.content.setText(groupTitle.getCqyz().get(groupPosition).getCount().get(childPosition).getJl() + " " + groupTitle.getCqyz().get(groupPosition).getCount().get(childPosition).getJldw());
            } else {
                childHolder.content.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(groupTitle.getCqyz().get(groupPosition).getCount().get(childPosition).getJl())) {
                childHolder.JL.setText(groupTitle.getCqyz().get(groupPosition).getCount().get(childPosition).getGypl());
            } else {
                childHolder.JL.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Field names do not match their views: sName and eName hold the start- and stop-time views,
     * and sTime and eTime hold the ordering- and stopping-doctor views. The colour fields keep
     * each view's colours from inflation.
     */
    private class GroupHolder {
        TextView tv1;
        TextView tv2;
        TextView sName;
        TextView sTime;
        TextView eName;
        TextView eTime;
        ColorStateList sNameColor, sTimeColor, eNameColor, eTimeColor, tv1Color;
    }

    /**
     * title shows the item content, content the dose and JL the getGypl() text; the colour fields
     * hold their colours from inflation.
     */
    private class ChildHolder {
        TextView title;
        TextView JL;
        TextView content;
        ColorStateList titleColor, JLColor, contentColor;
    }
}
