/*
 * Shows each BeanDocDepstList entry by its getUpDeptName value in the left column, through the
 * shared NameListAdapter.
 */
package com.tallevia.NeiQiuYiLianTi.patient.adapter;

import android.content.Context;

import com.tallevia.NeiQiuYiLianTi.patient.model.BeanDocDepstList;

import java.util.List;

/**
 * Left column of the department chooser by department: the department classes.
 */
public class LeftChooseDeptsListAdapter extends NameListAdapter<BeanDocDepstList> {

    public LeftChooseDeptsListAdapter(Context context, List<BeanDocDepstList> list) {
        super(context, list, false);
    }

    @Override
    protected String nameOf(BeanDocDepstList item) {
        return item.getUpDeptName();
    }
}
