/*
 * Decorates another adapter with one extra trailing footer row whose text follows a four-value
 * state: idle, loading, complete or error. Binding the footer while idle moves the state to
 * loading and posts onLoadMore. The caller then calls finishLoading, showLoadComplete or
 * showLoadError, which sets the next state and rewrites the footer text if a footer has been
 * bound. Any change the inner adapter reports is forwarded as a full notifyDataSetChanged, so
 * positions here equal inner positions, with the footer at the inner item count.
 */
package com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.laodmore;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Wraps a list adapter and adds a footer row below its rows. When the footer comes into view the
 * listener's onLoadMore runs once; the caller then ends the load with finishLoading (more pages
 * may follow), showLoadComplete (no more pages) or showLoadError (the footer offers a retry).
 * The footer is only there while the inner adapter has rows.
 */
public class AutoLoadMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Footer view type. The inner adapter must not use this value, or its rows would be built as
     * footers.
     */
    private static final int TYPE_FOOTER = Integer.MAX_VALUE - 1;

    /**
     * Only STATE_IDLE lets a footer bind start a load. STATE_LOADING stops repeat requests while
     * the footer is rebound, and COMPLETE and ERROR wait for the caller or for a tap.
     */
    private static final int STATE_IDLE = 0;
    private static final int STATE_LOADING = 1;
    private static final int STATE_COMPLETE = 2;
    private static final int STATE_ERROR = 3;

    private final Context mContext;
    private final RecyclerView.Adapter mInnerAdapter;
    private OnLoadListener mOnLoadListener;
    private int mState = STATE_IDLE;
    /**
     * Footer TextView from the last bind. It is null until the footer has been bound once, which
     * is why setState checks it.
     */
    private TextView mFooterView;

    public AutoLoadMoreAdapter(Context context, RecyclerView.Adapter innerAdapter) {
        mContext = context;
        mInnerAdapter = innerAdapter;
        // Changes reported on the inner adapter refresh the wrapped list too.
        mInnerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // Every kind of change, even a range change, becomes a full refresh, because the
                // footer's own position moves with the inner count.
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    public void setOnLoadListener(OnLoadListener onLoadListener) {
        mOnLoadListener = onLoadListener;
    }

    /** The running load is over; the next time the footer shows, the next page is asked for. */
    public void finishLoading() {
        setState(STATE_IDLE);
    }

    /** There are no more pages: the footer says so and asks for nothing. */
    public void showLoadComplete() {
        setState(STATE_COMPLETE);
    }

    /** The load failed: the footer offers a retry. */
    public void showLoadError() {
        setState(STATE_ERROR);
    }

    private void setState(int state) {
        mState = state;
        // Before the first footer bind there is nothing to redraw, and the bind calls updateFooter
        // itself.
        if (mFooterView != null) {
            updateFooter();
        }
    }

    private void updateFooter() {
        switch (mState) {
            case STATE_COMPLETE:
                mFooterView.setText("没有更多数据了");
                break;
            case STATE_ERROR:
                mFooterView.setText("加载失败，点击重试");
                break;
            // IDLE and LOADING both show the loading text, because an idle footer starts a load as
            // soon as it binds.
            default:
                mFooterView.setText("正在加载...");
                break;
        }
    }

    private boolean isFooterPosition(int position) {
        // Example: with 10 inner rows the footer is position 10. With 0 rows no position is the
        // footer, which matches getItemCount returning 0.
        return mInnerAdapter.getItemCount() > 0 && position == mInnerAdapter.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (isFooterPosition(position)) {
            return TYPE_FOOTER;
        }
        return mInnerAdapter.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            TextView footer = new TextView(mContext);
            footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                    mContext.getResources().getDisplayMetrics());
            footer.setPadding(padding, padding, padding, padding);
            footer.setGravity(Gravity.CENTER);
            footer.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            footer.setTextColor(0xFF999999);
            footer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps do nothing outside the error state. A retry moves to LOADING first, so
                    // a rebind of the footer does not also call onLoadMore.
                    if (mState == STATE_ERROR && mOnLoadListener != null) {
                        setState(STATE_LOADING);
                        mOnLoadListener.onRetry();
                    }
                }
            });
            // The subclass is anonymous because RecyclerView.ViewHolder is abstract, and the
            // footer needs no view lookups.
            return new RecyclerView.ViewHolder(footer) {
            };
        }
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!isFooterPosition(position)) {
            mInnerAdapter.onBindViewHolder(holder, position);
            return;
        }
        // Remembered so that later state changes can rewrite the text without a rebind.
        mFooterView = (TextView) holder.itemView;
        if (mState == STATE_IDLE && mOnLoadListener != null) {
            mState = STATE_LOADING;
            // Posted: the listener may change the list, which is not allowed during a bind.
            holder.itemView.post(new Runnable() {
                @Override
                public void run() {
                    // The state is checked again when the post runs. A finishLoading or
                    // showLoadError called in between leaves another state and drops this request.
                    if (mState == STATE_LOADING) {
                        mOnLoadListener.onLoadMore();
                    }
                }
            });
        }
        updateFooter();
    }

    @Override
    public int getItemCount() {
        int count = mInnerAdapter.getItemCount();
        // Example: 10 inner rows give 11 with the footer. 0 rows give 0, so an empty list shows no
        // footer and never asks for a page.
        return count > 0 ? count + 1 : 0;
    }

    public interface OnLoadListener {
        void onRetry();

        void onLoadMore();
    }
}
