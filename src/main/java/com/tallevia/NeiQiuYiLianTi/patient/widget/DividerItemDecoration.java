/*
 * getItemOffsets reserves a strip after each item: below it in vertical mode and to its right in
 * horizontal mode. onDraw paints the divider into that strip for each child currently laid out.
 * Both use the same thickness helpers, so each line fills exactly the space reserved for it.
 */
package com.tallevia.NeiQiuYiLianTi.patient.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Divider between the rows (orientation 1, vertical lists) or the columns (0, horizontal lists)
 * of a RecyclerView, drawn with the theme's list divider (a 1px grey line if the theme has none).
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private static final int HORIZONTAL_LIST = 0;
    private static final int VERTICAL_LIST = 1;

    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    private final Drawable mDivider;
    private final int mOrientation;

    public DividerItemDecoration(Context context, int orientation) {
        TypedArray a = context.obtainStyledAttributes(ATTRS);
        Drawable divider = a.getDrawable(0);
        // The drawable read before recycle() stays usable; only the TypedArray is released.
        a.recycle();
        // A theme drawable with no size in either direction, such as a plain colour drawable, is
        // replaced by the grey line.
        if (divider == null || (divider.getIntrinsicHeight() <= 0 && divider.getIntrinsicWidth() <= 0)) {
            divider = new SizedColorDrawable(0xFFE5E5E5);
        }
        mDivider = divider;
        // Any value other than 0 becomes vertical; for example, passing 2 draws row dividers.
        mOrientation = orientation == HORIZONTAL_LIST ? HORIZONTAL_LIST : VERTICAL_LIST;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == VERTICAL_LIST) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    private void drawVertical(Canvas c, RecyclerView parent) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The line starts just below the child's bottom margin and follows its translationY,
            // so it moves with the item during animations.
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            // The last item gets a line too, because getItemOffsets reserves space after every
            // item.
            int bottom = top + dividerHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    private void drawHorizontal(Canvas c, RecyclerView parent) {
        int top = parent.getPaddingTop();
        int bottom = parent.getHeight() - parent.getPaddingBottom();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The horizontal counterpart of drawVertical: the line starts right of the child's
            // margin and follows its translationX.
            int left = child.getRight() + params.rightMargin + Math.round(child.getTranslationX());
            int right = left + dividerWidth();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    private int dividerHeight() {
        // Never less than 1px: a drawable that reports -1 or 0 still gives a strip 1px thick.
        return Math.max(mDivider.getIntrinsicHeight(), 1);
    }

    private int dividerWidth() {
        return Math.max(mDivider.getIntrinsicWidth(), 1);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == VERTICAL_LIST) {
            // Uses the same helper as the drawing code, so the reserved space and the drawn line
            // always match.
            outRect.set(0, 0, 0, dividerHeight());
        } else {
            outRect.set(0, 0, dividerWidth(), 0);
        }
    }

    /** A colour line 1px thick. */
    private static class SizedColorDrawable extends ColorDrawable {

        SizedColorDrawable(int color) {
            super(color);
        }

        @Override
        public int getIntrinsicHeight() {
            return 1;
        }

        @Override
        public int getIntrinsicWidth() {
            return 1;
        }
    }
}
