/*
 * Turns each adapter row into a child view, then places the children in lines. Measuring sums the
 * margined widths and starts a new line when the next tag would pass the inner width, and layout
 * repeats the same rule so positions match the measured size. A reload replaces every child and
 * clears the selection whenever the adapter is set or reports a change, so selections never
 * survive a data change. Taps go through a per-child click listener to onTagClick, which keeps
 * mCheckedTags and each view's selected state in step and then reports the list.
 */
package com.tallevia.NeiQiuYiLianTi.patient.widget.flowtagview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out the views of a ListAdapter as tags, left to right, wrapping onto new lines. In a
 * single-checked mode a tap selects that tag alone, or clears it if it was the one selected
 * (the tag view's selected state shows it), and the selected positions are reported.
 */
public class FlowTagLayout extends ViewGroup {

    /**
     * Mode in which taps are ignored: nothing is selected or reported.
     */
    public static final int FLOW_TAG_CHECKED_NONE = 0;
    /**
     * Any mode other than none takes the single-selection path in onTagClick.
     */
    public static final int FLOW_TAG_CHECKED_SINGLE = 1;

    private ListAdapter mAdapter;
    private DataSetObserver mObserver;
    private OnTagSelectListener mOnTagSelectListener;
    private int mTagCheckMode = FLOW_TAG_CHECKED_NONE;
    /**
     * Checked flag by child position; cleared on every reload so it stays in step with the current
     * children.
     */
    private final SparseBooleanArray mCheckedTags = new SparseBooleanArray();

    public FlowTagLayout(Context context) {
        super(context);
    }

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowTagLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTagCheckedMode(int tagMode) {
        mTagCheckMode = tagMode;
    }

    public void setOnTagSelectListener(OnTagSelectListener onTagSelectListener) {
        mOnTagSelectListener = onTagSelectListener;
    }

    public ListAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * The observer is detached from the old adapter before the swap, so the old adapter's changes
     * no longer rebuild this view; a null adapter just empties the layout.
     */
    public void setAdapter(ListAdapter adapter) {
        if (mAdapter != null && mObserver != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mObserver = new DataSetObserver() {
                @Override
                public void onChanged() {
                    reloadData();
                }

                @Override
                public void onInvalidated() {
                    reloadData();
                }
            };
            mAdapter.registerDataSetObserver(mObserver);
        }
        // Builds the tags now, since registering only reacts to later changes.
        reloadData();
    }

    /**
     * Passes no convertView, so every reload builds fresh views and never reuses old ones.
     */
    private void reloadData() {
        removeAllViews();
        mCheckedTags.clear();
        if (mAdapter == null) {
            return;
        }
        for (int i = 0; i < mAdapter.getCount(); i++) {
            final int position = i;
            final View tag = mAdapter.getView(i, null, this);
            // New views start unselected to match the cleared mCheckedTags.
            tag.setSelected(false);
            LayoutParams lp = tag.getLayoutParams();
            // onMeasure and onLayout cast every child's params to MarginLayoutParams, so any other
            // kind is wrapped here and missing ones get wrap-content defaults.
            if (!(lp instanceof MarginLayoutParams)) {
                lp = lp == null ? generateDefaultLayoutParams() : new MarginLayoutParams(lp);
            }
            addView(tag, lp);
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTagClick(position);
                }
            });
        }
    }

    /**
     * Tapping the selected tag unselects it; tapping another clears all and selects it. With 1
     * selected, tapping 3 reports [3]; tapping 3 again reports [].
     */
    private void onTagClick(int position) {
        if (mTagCheckMode == FLOW_TAG_CHECKED_NONE) {
            return;
        }
        // Read first, because the loop below clears every flag.
        boolean wasChecked = mCheckedTags.get(position);
        for (int i = 0; i < getChildCount(); i++) {
            mCheckedTags.put(i, false);
            getChildAt(i).setSelected(false);
        }
        mCheckedTags.put(position, !wasChecked);
        // getChildAt(position) relies on children lining up one-to-one with adapter positions,
        // which reloadData ensures.
        getChildAt(position).setSelected(!wasChecked);

        // Built in ascending order; it holds at most one position in single mode.
        if (mOnTagSelectListener != null) {
            List<Integer> selected = new ArrayList<>();
            for (int i = 0; i < getChildCount(); i++) {
                if (mCheckedTags.get(i)) {
                    selected.add(i);
                }
            }
            mOnTagSelectListener.onItemSelect(this, selected);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();

        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int totalHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Children are measured against the full specs and their own margins, not against the
            // space already used on the line.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // lineWidth > 0 puts a tag wider than the line on a line of its own instead of leaving
            // an empty line before it.
            if (lineWidth > 0 && lineWidth + childWidth > maxLineWidth) {
                usedWidth = Math.max(usedWidth, lineWidth);
                totalHeight += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
        // The last line never reaches the wrap check, so it is added here.
        usedWidth = Math.max(usedWidth, lineWidth);
        totalHeight += lineHeight;

        // EXACTLY takes the given width; AT_MOST shrinks to the widest line plus padding, capped
        // at the limit; UNSPECIFIED uses the content width.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                : Math.min(usedWidth + getPaddingLeft() + getPaddingRight(),
                widthMode == MeasureSpec.AT_MOST ? widthSize : Integer.MAX_VALUE);
        int height = heightMode == MeasureSpec.EXACTLY ? heightSize
                : totalHeight + getPaddingTop() + getPaddingBottom();
        if (heightMode == MeasureSpec.AT_MOST) {
            height = Math.min(height, heightSize);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // x > getPaddingLeft() does the job of lineWidth > 0 in onMeasure: the first tag of a
            // line never wraps.
            if (x > getPaddingLeft() && x + childWidth > maxRight) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            int left = x + lp.leftMargin;
            int top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
