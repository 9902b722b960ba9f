package com.tallevia.NeiQiuYiLianTi.patient.adapter;

import android.content.Context;

import com.tallevia.NeiQiuYiLianTi.patient.model.BeanDocDeptList;

import java.util.List;

/**
 * Right column of the department chooser by hospital: the chosen hospital's departments.
 */
public class RightChooseDeptListAdapter extends NameListAdapter<BeanDocDeptList.DeptsBean> {

    public RightChooseDeptListAdapter(Context context, List<BeanDocDeptList.DeptsBean> list) {
        super(context, list, true);
    }

    @Override
    protected String nameOf(BeanDocDeptList.DeptsBean item) {
        return item.getDeptName();
    }
}
