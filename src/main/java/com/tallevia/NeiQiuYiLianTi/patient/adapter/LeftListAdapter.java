/*
 * Shows each ChooseItemMode by its class name in the item chooser's left column, through
 * NameListAdapter.
 */
package com.tallevia.NeiQiuYiLianTi.patient.adapter;

import android.content.Context;

import com.tallevia.NeiQiuYiLianTi.patient.model.ChooseItemMode;

import java.util.List;

/**
 * Left column of the item chooser: the item classes.
 */
public class LeftListAdapter extends NameListAdapter<ChooseItemMode> {

    public LeftListAdapter(Context context, List<ChooseItemMode> list) {
        super(context, list, false);
    }

    @Override
    protected String nameOf(ChooseItemMode item) {
        return item.getClassName();
    }
}
