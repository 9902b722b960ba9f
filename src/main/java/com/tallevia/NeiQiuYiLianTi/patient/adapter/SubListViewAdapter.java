package com.tallevia.NeiQiuYiLianTi.patient.adapter;

import android.content.Context;

import com.tallevia.NeiQiuYiLianTi.patient.model.BeanDoctorListInfo;

import java.util.List;

/**
 * Departments of the hospital chosen in the department picker popup.
 */
public class SubListViewAdapter extends NameListAdapter<BeanDoctorListInfo.DeptBean> {

    /**
     * @param parentPosition row of the hospital in the popup's left list that owns these departments
     */
    public SubListViewAdapter(Context context, List<BeanDoctorListInfo.DeptBean> depts, int parentPosition) {
        super(context, depts, true);
    }

    @Override
    protected String nameOf(BeanDoctorListInfo.DeptBean item) {
        return item.getDeptName();
    }
}
