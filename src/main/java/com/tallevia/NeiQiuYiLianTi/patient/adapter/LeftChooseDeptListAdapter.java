/*
 * Shows each BeanDocDeptList entry by its hospital name in the left column, through the shared
 * NameListAdapter.
 */
package com.tallevia.NeiQiuYiLianTi.patient.adapter;

import android.content.Context;

import com.tallevia.NeiQiuYiLianTi.patient.model.BeanDocDeptList;

import java.util.List;

/**
 * Left column of the department chooser by hospital: the hospitals.
 */
public class LeftChooseDeptListAdapter extends NameListAdapter<BeanDocDeptList> {

    public LeftChooseDeptListAdapter(Context context, List<BeanDocDeptList> list) {
        super(context, list, false);
    }

    @Override
    protected String nameOf(BeanDocDeptList item) {
        return item.getHospName();
    }
}
