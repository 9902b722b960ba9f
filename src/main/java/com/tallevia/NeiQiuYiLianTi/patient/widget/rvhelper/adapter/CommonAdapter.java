/*
 * Every row uses the layout given at construction and the view type is ignored, so subclasses only
 * implement convert.
 */
package com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.adapter;

import android.content.Context;

import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.base.ViewHolder;

import java.util.List;

/**
 * Adapter whose rows all use one layout; subclasses fill a row in convert.
 */
public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {

    protected int mLayoutId;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        super(context, datas);
        mLayoutId = layoutId;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return mLayoutId;
    }

    /**
     * Redeclared abstract so each concrete subclass must bind its own rows.
     */
    @Override
    protected abstract void convert(ViewHolder holder, T t, int position);
}
