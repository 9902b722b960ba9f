package com.tallevia.NeiQiuYiLianTi.patient.adapter;

import android.content.Context;

import com.tallevia.NeiQiuYiLianTi.patient.model.BeanDocDepstList;

import java.util.List;

/**
 * Right column of the department chooser by department: the departments of the chosen class.
 */
public class RightChooseDeptListsAdapter extends NameListAdapter<BeanDocDepstList.DownClassesBean> {

    public RightChooseDeptListsAdapter(Context context, List<BeanDocDepstList.DownClassesBean> list) {
        super(context, list, true);
    }

    @Override
    protected String nameOf(BeanDocDepstList.DownClassesBean item) {
        return item.getDeptName();
    }
}
