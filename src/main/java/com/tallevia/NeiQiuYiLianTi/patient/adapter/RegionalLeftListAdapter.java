package com.tallevia.NeiQiuYiLianTi.patient.adapter;

import android.content.Context;

import com.tallevia.NeiQiuYiLianTi.patient.model.BeanArearTest;

import java.util.List;

/**
 * Left column of the regional test item picker: the item classes, each with the number of its
 * items chosen so far (BeanArearTest.count, kept up to date by the picker screen).
 */
public class RegionalLeftListAdapter extends NameListAdapter<BeanArearTest> {

    public RegionalLeftListAdapter(Context context, List<BeanArearTest> list) {
        super(context, list, false);
    }

    @Override
    protected String nameOf(BeanArearTest item) {
        return item.getCount() > 0 ? item.getClassName() + "(" + item.getCount() + ")" : item.getClassName();
    }
}
