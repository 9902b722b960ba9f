/*
 * RecyclerView decoration that draws letter group bars from the shared friend list. getItemOffsets
 * reserves one bar height above each item that starts a group, and onDraw paints a bar into that
 * space beneath the items. onDrawOver paints the sticky bar of the first visible item on top. All
 * three go through isGroupStart and PinyinComparator.letterOf on mDatas, so the list must hold the
 * adapter's items in the same, already sorted, order.
 */
package com.tallevia.NeiQiuYiLianTi.patient.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

import com.tallevia.NeiQiuYiLianTi.patient.model.BeanFriendsList;

import java.util.List;

/**
 * Letter headers for the friend list (sorted with PinyinComparator): a bar with the letter above
 * the first friend of each letter, and the current letter's bar kept at the top while scrolling,
 * pushed up by the next one.
 */
public class TitleItemDecoration extends RecyclerView.ItemDecoration {

    private static final int TITLE_BG_COLOR = 0xFFEEEEEE;
    private static final int TITLE_TEXT_COLOR = 0xFF666666;

    /**
     * The adapter's list, kept as passed in; layout positions index into it directly.
     */
    private final List<BeanFriendsList> mDatas;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mTextBounds = new Rect();
    private final int mTitleHeight;
    private final int mTextPaddingLeft;

    public TitleItemDecoration(Context context, List<BeanFriendsList> datas) {
        mDatas = datas;
        // Bar height of 30 dp in pixels; e.g. density 2 gives 60.
        mTitleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30,
                context.getResources().getDisplayMetrics());
        mTextPaddingLeft = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                context.getResources().getDisplayMetrics());
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                context.getResources().getDisplayMetrics()));
    }

    private boolean isGroupStart(int position) {
        // Out-of-range positions, such as the -1 of a view being removed, count as no group start.
        if (position < 0 || position >= mDatas.size()) {
            return false;
        }
        // Position 0 always starts a group; a later item does when its letter differs from the
        // previous item's, so 'A','A','B' start groups at 0 and 2.
        return position == 0 || !PinyinComparator.letterOf(mDatas.get(position))
                .equals(PinyinComparator.letterOf(mDatas.get(position - 1)));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        // Top offset only; this is the space that onDraw fills.
        outRect.set(0, isGroupStart(position) ? mTitleHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int position = params.getViewLayoutPosition();
            if (isGroupStart(position)) {
                // The bar sits directly above the child, outside its top margin, in the offset
                // that getItemOffsets reserved.
                int bottom = child.getTop() - params.topMargin;
                drawTitle(c, left, right, bottom - mTitleHeight, PinyinComparator.letterOf(mDatas.get(position)));
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildCount() == 0) {
            return;
        }
        View first = parent.getChildAt(0);
        int position = ((RecyclerView.LayoutParams) first.getLayoutParams()).getViewLayoutPosition();
        if (position < 0 || position >= mDatas.size()) {
            return;
        }
        int top = parent.getPaddingTop();
        // The next group's bar pushes this one up as it arrives.
        if (isGroupStart(position + 1) && first.getBottom() < top + mTitleHeight) {
            // While the next item starts a new group and the first item's bottom is within one bar
            // of the top, the bar follows that bottom; e.g. top 0, bar 60 and bottom 40 give top
            // -20.
            top = first.getBottom() - mTitleHeight;
        }
        drawTitle(c, parent.getPaddingLeft(), parent.getWidth() - parent.getPaddingRight(), top,
                PinyinComparator.letterOf(mDatas.get(position)));
    }

    private void drawTitle(Canvas c, int left, int right, int top, String letter) {
        // The color is switched for background and text on each call, since one paint serves both.
        mPaint.setColor(TITLE_BG_COLOR);
        c.drawRect(left, top, right, top + mTitleHeight, mPaint);
        mPaint.setColor(TITLE_TEXT_COLOR);
        mPaint.getTextBounds(letter, 0, letter.length(), mTextBounds);
        // The baseline is the bar middle plus half the text bounds height, which centers the
        // glyphs vertically.
        c.drawText(letter, left + mTextPaddingLeft, top + mTitleHeight / 2f + mTextBounds.height() / 2f, mPaint);
    }
}
