// Stand-in for mcxtzhang's SuspensionIndexBar library (com.mcxtzhang.indexlib): a RecyclerView
// decoration that draws a group title bar above the first item of each suspension tag and keeps the
// current group's title pinned at the top of the list.
package com.mcxtzhang.indexlib.suspension;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

import java.util.List;

public class SuspensionDecoration extends RecyclerView.ItemDecoration {

    private static final int COLOR_TITLE_BG = Color.parseColor("#FFDFDFDF");
    private static final int COLOR_TITLE_FONT = Color.parseColor("#FF999999");

    private List<? extends ISuspensionInterface> mDatas;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mTitleHeight;
    private final int mTextPaddingLeft;
    private int mHeaderViewCount;

    public SuspensionDecoration(Context context, List<? extends ISuspensionInterface> datas) {
        mDatas = datas;
        mTitleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30,
                context.getResources().getDisplayMetrics());
        mTextPaddingLeft = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                context.getResources().getDisplayMetrics());
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                context.getResources().getDisplayMetrics()));
    }

    public SuspensionDecoration setmDatas(List<? extends ISuspensionInterface> datas) {
        mDatas = datas;
        return this;
    }

    /** Rows the adapter shows before the data; they get no title. */
    public SuspensionDecoration setHeaderViewCount(int headerViewCount) {
        mHeaderViewCount = headerViewCount;
        return this;
    }

    /** Data position pos starts a new group. */
    private boolean startsGroup(int pos) {
        if (mDatas == null || pos < 0 || pos >= mDatas.size()) {
            return false;
        }
        ISuspensionInterface item = mDatas.get(pos);
        if (!item.isShowSuspension() || item.getSuspensionTag() == null) {
            return false;
        }
        return pos == 0 || !item.getSuspensionTag().equals(mDatas.get(pos - 1).getSuspensionTag());
    }

    private int dataPosition(View child) {
        return ((RecyclerView.LayoutParams) child.getLayoutParams()).getViewLayoutPosition() - mHeaderViewCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (startsGroup(dataPosition(view))) {
            outRect.set(0, mTitleHeight, 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int pos = dataPosition(child);
            if (startsGroup(pos)) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                int bottom = child.getTop() - params.topMargin;
                drawTitle(c, left, right, bottom - mTitleHeight, mDatas.get(pos).getSuspensionTag());
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (!(parent.getLayoutManager() instanceof LinearLayoutManager) || mDatas == null) {
            return;
        }
        int first = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        int pos = first - mHeaderViewCount;
        if (first == RecyclerView.NO_POSITION || pos < 0 || pos >= mDatas.size()) {
            return;
        }
        ISuspensionInterface item = mDatas.get(pos);
        if (!item.isShowSuspension() || item.getSuspensionTag() == null) {
            return;
        }
        RecyclerView.ViewHolder holder = parent.findViewHolderForLayoutPosition(first);
        int top = parent.getPaddingTop();
        c.save();
        // The next group's title pushes the pinned one up as it arrives.
        if (holder != null && startsGroup(pos + 1) && holder.itemView.getBottom() < top + mTitleHeight) {
            c.translate(0, holder.itemView.getBottom() - (top + mTitleHeight));
        }
        drawTitle(c, parent.getPaddingLeft(), parent.getWidth() - parent.getPaddingRight(), top, item.getSuspensionTag());
        c.restore();
    }

    private void drawTitle(Canvas c, int left, int right, int top, String tag) {
        mPaint.setColor(COLOR_TITLE_BG);
        c.drawRect(left, top, right, top + mTitleHeight, mPaint);
        mPaint.setColor(COLOR_TITLE_FONT);
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        float baseline = top + mTitleHeight / 2f - (fm.ascent + fm.descent) / 2f;
        c.drawText(tag, left + mTextPaddingLeft, baseline, mPaint);
    }
}
