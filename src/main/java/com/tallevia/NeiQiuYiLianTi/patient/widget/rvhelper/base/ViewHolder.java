/*
 * Holds one RecyclerView row view and caches its child views by id in a SparseArray, so
 * findViewById runs once per id for each holder. createViewHolder inflates a layout into a new
 * holder. Every setter fetches its view through getView and returns the holder itself, so several
 * calls for one row can be chained.
 */
package com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * Row holder of the rvhelper adapters: finds views by id once and keeps them.
 */
public class ViewHolder extends RecyclerView.ViewHolder {

    /**
     * Cache from view id to view. An id that is not in the row is stored as null, so it is
     * searched for again on every call.
     */
    private final SparseArray<View> mViews = new SparseArray<>();
    private final View mConvertView;
    private final Context mContext;

    public ViewHolder(Context context, View itemView) {
        super(itemView);
        mContext = context;
        mConvertView = itemView;
    }

    public static ViewHolder createViewHolder(Context context, ViewGroup parent, int layoutId) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params, while RecyclerView stays in charge of attaching it.
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new ViewHolder(context, itemView);
    }

    /**
     * The cast is unchecked, so a wrong type parameter fails with ClassCastException where the
     * caller assigns the result, not inside getView.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public View getConvertView() {
        return mConvertView;
    }

    public ViewHolder setText(int viewId, String text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    public ViewHolder setTextSize(int viewId, int sp) {
        TextView tv = getView(viewId);
        // The size is read as sp, so it scales with the user's font setting.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    public ViewHolder setImageUrl(int viewId, String url) {
        ImageView view = getView(viewId);
        // Glide loads the url asynchronously, and the view shows the picture when the load ends.
        Glide.with(mContext).load(url).into(view);
        return this;
    }

    public ViewHolder setVisib(int viewId, int visibility) {
        View view = getView(viewId);
        view.setVisibility(visibility);
        return this;
    }

    public ViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        View view = getView(viewId);
        view.setOnClickListener(listener);
        return this;
    }

    public ViewHolder setOnLongClickListener(int viewId, View.OnLongClickListener listener) {
        View view = getView(viewId);
        view.setOnLongClickListener(listener);
        return this;
    }
}
