/*
 * Backs a two-level expandable list from a list of BeanReferralCountList groups. Each group gives
 * one header row with its apply time and a count, and each entry of its getList() becomes a child
 * row for one referral. Counts, items and ids are all read straight from the list given to the
 * constructor on every call, so the adapter shares that list with the caller. Both view methods
 * reuse convertView through a holder kept in the view's tag.
 */
package com.tallevia.NeiQiuYiLianTi.patient.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanReferralCountList;

import java.util.List;

/**
 * Description: 村医申请转出
 */
public class CunDocReferralExpandableListAdapter extends BaseExpandableListAdapter {
    private Context mContext;
    /**
     * Held by reference, not copied. A null list, or a group whose getList() is null, makes the
     * count methods throw.
     */
    private List<BeanReferralCountList> groupTitle;

    public CunDocReferralExpandableListAdapter(Context mContext, List<BeanReferralCountList> groupTitle) {
        this.mContext = mContext;
        this.groupTitle = groupTitle;
    }

    @Override
    public int getGroupCount() {
        return groupTitle.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The child count comes from the group's own getList(), so a group with an empty list
        // still shows its header but has no child rows.
        return groupTitle.get(groupPosition).getList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupTitle.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groupTitle.get(groupPosition).getList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids restart at 0 in every group, so they are unique only together with the group
        // id. For example, the first child of group 0 and the first child of group 3 both report
        // 0.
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
            // The layout is inflated with a null parent, so layout params on the root of
            // item_countreferral are not applied against the list.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_countreferral, null);
            groupHolder = new GroupHolder();
            groupHolder.referralDate = (TextView) convertView
                    .findViewById(R.id.referral_date);
            groupHolder.referralTotal = (TextView) convertView
                    .findViewById(R.id.referral_total);
            // The holder is stored in the tag, so a recycled convertView takes the else branch and
            // skips the findViewById lookups.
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
        // Both header texts are rewritten on every call, recycled views included, so a reused row
        // never keeps a previous group's values.
        groupHolder.referralDate.setText(groupTitle.get(groupPosition).getApplyTime());
        groupHolder.referralTotal.setText("转出人数：" + groupTitle.get(groupPosition).getNum());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        ChildHolder childHolder;
        if (convertView == null) {
            // Child rows follow the same reuse scheme as headers, with a separate holder type and
            // layout.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_referral, null);
            childHolder = new ChildHolder();
            childHolder.referrcard = (TextView) convertView.findViewById(R.id.tv_referrcard);
            childHolder.referrhospital = (TextView) convertView.findViewById(R.id.tv_hospital1);
            childHolder.referrname = (TextView) convertView.findViewById(R.id.tv_cardname);
            childHolder.referrsex = (TextView) convertView.findViewById(R.id.tv_referrsex);
            childHolder.referrage = (TextView) convertView.findViewById(R.id.tv_referrage);
            childHolder.referrphone = (TextView) convertView.findViewById(R.id.tv_referrphone);
            childHolder.referrdate = (TextView) convertView.findViewById(R.id.tv_referrdate);
            convertView.setTag(childHolder);
        } else {
            childHolder = (ChildHolder) convertView.getTag();
        }
        // Each field looks up the same child again through groupTitle. Every field but sex is
        // overwritten on each bind.
        childHolder.referrcard.setText("转诊号：" + groupTitle.get(groupPosition).getList().get(childPosition).getApplyId());
        childHolder.referrhospital.setText(groupTitle.get(groupPosition).getList().get(childPosition).getStateName());
        childHolder.referrname.setText("转诊信息：" + groupTitle.get(groupPosition).getList().get(childPosition).getPatientName());
        // Codes other than "1", "2", "0" and "9" match no case and leave the text from whichever
        // row this view was last used for; a null code does the same.
        switch (String.valueOf(groupTitle.get(groupPosition).getList().get(childPosition).getPatientSex())) {
            // String.valueOf makes the switch compare text, so an int 2 and a string "2" both land
            // on the second case.
            case "1":
                childHolder.referrsex.setText("男");
                break;
            case "2":
                childHolder.referrsex.setText("女");
                break;
            case "0":
                childHolder.referrsex.setText("未知");
                break;
            case "9":
                childHolder.referrsex.setText("未说明");
                break;
        }
        // The age is concatenated with a years suffix, so 42 shows as 42岁.
        childHolder.referrage.setText(groupTitle.get(groupPosition).getList().get(childPosition).getPatientAge() + "岁");
        childHolder.referrphone.setText(groupTitle.get(groupPosition).getList().get(childPosition).getPatientPhone());
        childHolder.referrdate.setText("申请时间：" + groupTitle.get(groupPosition).getList().get(childPosition).getApplyTime());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets taps on child rows reach the list's child click handling.
        return true;
    }


    /**
     * Caches the header row's two TextViews so a reused view needs no lookups.
     */
    private class GroupHolder {
        TextView referralDate;
        TextView referralTotal;
    }

    /**
     * Caches the seven child-row TextViews, which are looked up once per inflated view.
     */
    private class ChildHolder {
        TextView referrcard;
        TextView referrhospital;
        TextView referrname;
        TextView referrsex;
        TextView referrage;
        TextView referrphone;
        TextView referrdate;
    }
}
