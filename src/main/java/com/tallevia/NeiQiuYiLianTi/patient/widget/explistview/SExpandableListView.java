/*
 * Expandable list that adds a zero-height header row and a hidden footer row in init and drives
 * them from touches and scroll state. onTouchEvent tracks downward drags from the top, grows the
 * header with damping, and on release either starts a refresh or collapses it.
 * onScrollStateChanged starts a load-more when the list stops with the last row in view.
 * mRefreshing, mLoadingMore and mNoMore gate these paths and are reset only by refreshComplete and
 * setNoMore, so the listener must call one of them after each load.
 */
package com.tallevia.NeiQiuYiLianTi.patient.widget.explistview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * ExpandableListView with pull-to-refresh and load-more. Pulling down at the top opens a header;
 * releasing it past REFRESH_HEIGHT_DP calls onRefresh. Coming to rest with the last row in view
 * calls onLoadMore. refreshComplete ends either and allows loading again; setNoMore(true) stops
 * load-more (until the next refreshComplete) and says so in the footer.
 */
public class SExpandableListView extends ExpandableListView implements AbsListView.OnScrollListener {

    private static final int REFRESH_HEIGHT_DP = 60;
    /**
     * The header grows by half the finger's travel, so the 60 dp threshold needs a 120 dp drag.
     */
    private static final float DAMPING = 0.5f;

    private LoadingListener mLoadingListener;
    private boolean mPullRefreshEnabled = true;
    private boolean mLoadingMoreEnabled = true;
    private boolean mRefreshing;
    private boolean mLoadingMore;
    private boolean mNoMore;

    private LinearLayout mHeader;
    private TextView mHeaderText;
    private TextView mFooter;
    private int mRefreshHeight;
    /**
     * -1 means no drag start is recorded; the next MOVE then takes its own position as the start.
     */
    private float mDownY = -1;
    /**
     * True once a downward drag at the top has begun, so later upward moves keep resizing the
     * header until release.
     */
    private boolean mPulling;

    public SExpandableListView(Context context) {
        super(context);
        init(context);
    }

    public SExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SExpandableListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // e.g. density 3 gives 180 pixels.
        mRefreshHeight = (int) (REFRESH_HEIGHT_DP * context.getResources().getDisplayMetrics().density);

        mHeader = new LinearLayout(context);
        mHeader.setGravity(Gravity.CENTER);
        mHeaderText = new TextView(context);
        mHeaderText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mHeaderText.setTextColor(0xFF999999);
        mHeader.addView(mHeaderText);
        // Starts at height 0, so the header stays invisible until pulled.
        mHeader.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        // Not selectable, so taps on the header give no item click.
        addHeaderView(mHeader, null, false);

        mFooter = new TextView(context);
        mFooter.setGravity(Gravity.CENTER);
        mFooter.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mFooter.setTextColor(0xFF999999);
        // Footer padding is a quarter of the refresh height, i.e. 15 dp.
        int padding = mRefreshHeight / 4;
        mFooter.setPadding(padding, padding, padding, padding);
        mFooter.setVisibility(GONE);
        // A list row keeps its size when hidden, so the footer text sits in a wrapping container.
        LinearLayout footerContainer = new LinearLayout(context);
        footerContainer.setGravity(Gravity.CENTER);
        footerContainer.addView(mFooter, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        addFooterView(footerContainer, null, false);

        // The list listens to its own scroll state to detect when it comes to rest.
        super.setOnScrollListener(this);
    }

    public void setPullRefreshEnabled(boolean enabled) {
        mPullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        mLoadingMoreEnabled = enabled;
        // Turning load-more off hides the footer; turning it on shows nothing until the next load
        // or setNoMore.
        if (!enabled) {
            mFooter.setVisibility(GONE);
        }
    }

    public void setmLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    /** Ends a refresh or a load-more and allows the next load-more. */
    public void refreshComplete() {
        mRefreshing = false;
        mLoadingMore = false;
        // Clears mNoMore too, so after a refresh load-more works again.
        mNoMore = false;
        setHeaderHeight(0);
        mFooter.setVisibility(GONE);
    }

    public void setNoMore(boolean noMore) {
        mNoMore = noMore;
        // Also ends a pending load-more, so it can stand in for refreshComplete after the last
        // page.
        mLoadingMore = false;
        if (noMore && mLoadingMoreEnabled) {
            mFooter.setText("没有更多数据了");
            mFooter.setVisibility(VISIBLE);
        } else {
            mFooter.setVisibility(GONE);
        }
    }

    private void setHeaderHeight(int height) {
        ViewGroup.LayoutParams lp = mHeader.getLayoutParams();
        lp.height = height;
        // The text is hidden at height 0 so none shows in the collapsed row.
        mHeaderText.setVisibility(height > 0 ? VISIBLE : GONE);
        mHeader.setLayoutParams(lp);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // With pull disabled, no listener, or a refresh running, touches behave as in a plain
        // list.
        if (!mPullRefreshEnabled || mRefreshing || mLoadingListener == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // If DOWN was not seen, the first MOVE becomes the start point.
                if (mDownY < 0) {
                    mDownY = ev.getRawY();
                }
                float dy = ev.getRawY() - mDownY;
                // A pull starts only at the top with a downward move; once pulling, upward moves
                // shrink the header towards 0 instead of scrolling the list.
                if (isAtTop() && (dy > 0 || mPulling)) {
                    mPulling = true;
                    // e.g. dy 300 px gives a 150 px header; with mRefreshHeight 180 the release
                    // text appears from dy 360.
                    int height = (int) Math.max(0, dy * DAMPING);
                    mHeaderText.setText(height >= mRefreshHeight ? "释放立即刷新" : "下拉刷新");
                    setHeaderHeight(height);
                    // Consuming the move keeps the list from scrolling while the header grows.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDownY = -1;
                if (mPulling) {
                    mPulling = false;
                    // The header height set by the last MOVE decides at release.
                    if (mHeader.getLayoutParams().height >= mRefreshHeight) {
                        mRefreshing = true;
                        mHeaderText.setText("正在刷新...");
                        // The header stays at the threshold height until refreshComplete.
                        setHeaderHeight(mRefreshHeight);
                        mLoadingListener.onRefresh();
                    } else {
                        setHeaderHeight(0);
                    }
                    // The release is consumed and not passed on to the list.
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    private boolean isAtTop() {
        // At the top means the first row, the header, is visible and its top is not above the
        // padding.
        return getFirstVisiblePosition() == 0 && (getChildCount() == 0 || getChildAt(0).getTop() >= getPaddingTop());
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Acts only when scrolling stops, never while a refresh or load is running or after
        // setNoMore(true).
        if (scrollState != SCROLL_STATE_IDLE || mLoadingListener == null || !mLoadingMoreEnabled
                || mLoadingMore || mRefreshing || mNoMore) {
            return;
        }
        // Positions include the header and footer rows, so the footer row must be in view; the
        // count check skips a list holding only those two rows.
        if (getLastVisiblePosition() >= getCount() - 1 && getCount() > getHeaderViewsCount() + getFooterViewsCount()) {
            mLoadingMore = true;
            mFooter.setText("正在加载...");
            mFooter.setVisibility(VISIBLE);
            mLoadingListener.onLoadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }
}
