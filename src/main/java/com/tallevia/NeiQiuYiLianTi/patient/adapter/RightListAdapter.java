package com.tallevia.NeiQiuYiLianTi.patient.adapter;

import android.content.Context;

import com.tallevia.NeiQiuYiLianTi.patient.model.ChooseItemMode;

import java.util.List;

/**
 * Right column of the item chooser: the items of the chosen class.
 */
public class RightListAdapter extends NameListAdapter<ChooseItemMode.ItemBean> {

    public RightListAdapter(Context context, List<ChooseItemMode.ItemBean> list) {
        super(context, list, true);
    }

    @Override
    protected String nameOf(ChooseItemMode.ItemBean item) {
        return item.getItemName();
    }
}
