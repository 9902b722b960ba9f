/*
 * Inflates one row and caches child lookups by id, so repeated binds skip findViewById.
 */
package com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Holder of the header rows of HeaderRecyclerAndFooterWrapperAdapter.
 */
public class ViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> mViews = new SparseArray<>();

    public ViewHolder(View itemView) {
        super(itemView);
    }

    public static ViewHolder get(ViewGroup parent, int layoutId) {
        // attachToRoot is false: the parent only supplies layout params, and RecyclerView attaches
        // the view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new ViewHolder(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        // A failed lookup stores null, and get returns null for it, so a missing id is searched
        // again each time.
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // Unchecked cast: asking for the wrong view type fails with ClassCastException where the
        // caller assigns the result.
        return (T) view;
    }

    public ViewHolder setText(int viewId, String text) {
        // Throws if viewId is missing from the row or is not a TextView.
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }
}
