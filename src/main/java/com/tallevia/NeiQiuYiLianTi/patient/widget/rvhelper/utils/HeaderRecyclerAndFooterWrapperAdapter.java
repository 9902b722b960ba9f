/*
 * Puts a list of header rows in front of another adapter's rows. Headers are stored by
 * addHeaderView as two parallel lists, one of layout ids and one of data objects. Positions below
 * the header count belong to headers, and every other position is shifted down by that count
 * before the inner adapter sees it. Each header gets its own view type, so onCreateViewHolder can
 * tell from the type alone which layout to inflate.
 */
package com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.utils;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps an adapter and puts header rows above its rows. Each header has a layout and a data
 * object; subclasses fill a header in onBindHeaderHolder. Item positions of the inner adapter are
 * shifted by getHeaderViewCount().
 */
public abstract class HeaderRecyclerAndFooterWrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // Header view types are the header's index plus this base, kept clear of the inner types.
    private static final int HEADER_TYPE_BASE = 100000;

    private final RecyclerView.Adapter mInnerAdapter;
    /**
     * Parallel to mHeaderDatas: index i of both lists describes header i, so addHeaderView always
     * appends to both together.
     */
    private final List<Integer> mHeaderLayouts = new ArrayList<>();
    private final List<Object> mHeaderDatas = new ArrayList<>();

    public HeaderRecyclerAndFooterWrapperAdapter(RecyclerView.Adapter innerAdapter) {
        mInnerAdapter = innerAdapter;
    }

    /** Adds a header row built from layoutId and shown with data. */
    public void addHeaderView(int layoutId, Object data) {
        mHeaderLayouts.add(layoutId);
        mHeaderDatas.add(data);
    }

    public int getHeaderViewCount() {
        return mHeaderLayouts.size();
    }

    protected abstract void onBindHeaderHolder(ViewHolder holder, int headerPos, int layoutId, Object o);

    private boolean isHeaderPosition(int position) {
        return position < getHeaderViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderPosition(position)) {
            // Example: header 2 gets view type 100002. The inner adapter's types must stay out of
            // this range.
            return HEADER_TYPE_BASE + position;
        }
        return mInnerAdapter.getItemViewType(position - getHeaderViewCount());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int headerPos = viewType - HEADER_TYPE_BASE;
        // Only types that belong to existing headers are treated as headers; any other type goes
        // to the inner adapter.
        if (headerPos >= 0 && headerPos < getHeaderViewCount()) {
            return ViewHolder.get(parent, mHeaderLayouts.get(headerPos));
        }
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isHeaderPosition(position)) {
            // The holder is cast to the rvhelper ViewHolder because that is what
            // onCreateViewHolder builds for header types.
            onBindHeaderHolder((ViewHolder) holder, position, mHeaderLayouts.get(position), mHeaderDatas.get(position));
            return;
        }
        // Example: with 2 headers, position 5 is inner item 3.
        mInnerAdapter.onBindViewHolder(holder, position - getHeaderViewCount());
    }

    @Override
    public int getItemCount() {
        return getHeaderViewCount() + mInnerAdapter.getItemCount();
    }
}
