/*
 * Builds the whole dialog content in code on each call to show(): a title, a WheelView made from
 * the items' String.valueOf labels, a divider line and a confirm button, inside a rounded white
 * panel 80% of the screen wide. Settings are only read during show(), so changes made after it
 * apply to the next call. The inner WheelView keeps the picked index, updated from its scroll
 * offset. The button closes the dialog and reads that index back, then passes it and the matching
 * element of the same items list to the listener.
 */
package com.tallevia.NeiQiuYiLianTi.patient.widget.wheelview.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tallevia.NeiQiuYiLianTi.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog with a title, a wheel of items and a button. The wheel shows `count` rows with the
 * picked one in the middle; the button closes the dialog and hands the picked position and item
 * to the listener. The setters apply to the next show().
 */
public class WheelViewDialog<T> {

    private final Context mContext;
    private final Dialog mDialog;
    private String mTitle = "";
    /**
     * Kept by reference: the button looks up the picked element in this same list when it is
     * tapped.
     */
    private List<T> mItems = new ArrayList<>();
    private String mButtonText = "确定";
    private int mButtonSize = 16;
    private int mButtonColor = 0xFF222222;
    /**
     * Requested row count; show() turns an even value into the next odd one.
     */
    private int mCount = 5;
    private int mTextSize = 16;
    private OnDialogItemClickListener<T> mOnDialogItemClickListener;
    private WheelView mWheelView;

    public WheelViewDialog(Context context) {
        mContext = context;
        mDialog = new Dialog(context, R.style.loading_dialog);
        // A tap outside the panel closes the dialog without calling the listener.
        mDialog.setCanceledOnTouchOutside(true);
    }

    public WheelViewDialog<T> setTitle(String title) {
        mTitle = title;
        return this;
    }

    public WheelViewDialog<T> setItems(List<T> items) {
        mItems = items;
        return this;
    }

    public WheelViewDialog<T> setButtonText(String buttonText) {
        mButtonText = buttonText;
        return this;
    }

    public WheelViewDialog<T> setButtonSize(int sp) {
        mButtonSize = sp;
        return this;
    }

    public WheelViewDialog<T> setButtonColor(int color) {
        mButtonColor = color;
        return this;
    }

    /** Number of rows the wheel shows (made odd so one row sits in the middle). */
    public WheelViewDialog<T> setCount(int count) {
        mCount = count;
        return this;
    }

    public WheelViewDialog<T> setTextSize(int sp) {
        mTextSize = sp;
        return this;
    }

    public void setOnDialogItemClickListener(OnDialogItemClickListener<T> listener) {
        mOnDialogItemClickListener = listener;
    }

    public void show() {
        float density = mContext.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(8 * density);
        root.setBackground(bg);
        // Panel width is 80% of the screen, so 864 px on a screen 1080 px wide.
        int width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.8f);

        TextView title = new TextView(mContext);
        title.setText(mTitle);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.setTextColor(0xFF222222);
        title.setGravity(Gravity.CENTER);
        int pad = (int) (14 * density);
        title.setPadding(pad, pad, pad, pad);
        root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        List<String> labels = new ArrayList<>();
        for (T item : mItems) {
            labels.add(String.valueOf(item));
        }
        // Visible row count: even counts gain one (4 becomes 5, 0 becomes 1) and odd counts stay,
        // with anything below 1 raised to 1, so there is always a middle row.
        mWheelView = new WheelView(mContext, labels, mCount % 2 == 0 ? mCount + 1 : Math.max(mCount, 1), mTextSize);
        // The wheel's height is fixed to exactly the visible rows, so the ScrollView shows that
        // many rows at a time.
        root.addView(mWheelView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                mWheelView.getWheelHeight()));

        View line = new View(mContext);
        line.setBackgroundColor(0xFFDDDDDD);
        // Divider height is the density cut to whole pixels, at least 1: 2 px at density 2.75.
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Math.max(1, (int) density)));

        TextView button = new TextView(mContext);
        button.setText(mButtonText);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, mButtonSize);
        button.setTextColor(mButtonColor);
        button.setGravity(Gravity.CENTER);
        button.setPadding(pad, pad, pad, pad);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed first, so the dialog closes even when no listener is set or the
                // position is out of range.
                mDialog.dismiss();
                int position = mWheelView.getSelectedPosition();
                // The range check covers an empty item list, where the wheel reports 0 but there
                // is no element 0.
                if (mOnDialogItemClickListener != null && position >= 0 && position < mItems.size()) {
                    mOnDialogItemClickListener.onItemClick(position, mItems.get(position));
                }
            }
        });
        root.addView(button, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // The content is set fresh on each show(), replacing the views and the WheelView from any
        // earlier call.
        mDialog.setContentView(root, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public interface OnDialogItemClickListener<T> {
        void onItemClick(int position, T t);
    }

    /**
     * Vertical wheel: the items in a ScrollView with blank rows above and below, so each item can
     * be scrolled into the middle row; it settles on the nearest row when the finger lifts.
     */
    private static class WheelView extends ScrollView {

        /**
         * Column of rows: visibleCount/2 blank rows, then one row per item, then the same number
         * of blank rows again.
         */
        private final LinearLayout mContainer;
        /**
         * Height of every row in pixels: the text size plus 24 dp of room.
         */
        private final int mItemHeight;
        private final int mVisibleCount;
        private final int mItemCount;
        private final Paint mLinePaint = new Paint();
        /**
         * Index of the picked item. It is 0 until the wheel is scrolled.
         */
        private int mSelected;

        WheelView(Context context, List<String> items, int visibleCount, int textSizeSp) {
            super(context);
            float density = context.getResources().getDisplayMetrics().density;
            // Example: 16 sp at density 2 with normal font scale is 32 px, plus 48 px, so each row
            // is 80 px.
            mItemHeight = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp,
                    context.getResources().getDisplayMetrics()) + 24 * density);
            mVisibleCount = visibleCount;
            mItemCount = items.size();
            setVerticalScrollBarEnabled(false);
            setOverScrollMode(OVER_SCROLL_NEVER);
            mLinePaint.setColor(0xFFDDDDDD);
            mLinePaint.setStrokeWidth(Math.max(1, density));

            mContainer = new LinearLayout(context);
            mContainer.setOrientation(LinearLayout.VERTICAL);
            // The blank rows let the first and last items reach the middle: with 5 visible rows, 2
            // blanks above put item 0 in the middle at scroll 0.
            int blank = visibleCount / 2;
            for (int i = 0; i < blank; i++) {
                mContainer.addView(createRow(context, "", textSizeSp));
            }
            for (String item : items) {
                mContainer.addView(createRow(context, item, textSizeSp));
            }
            for (int i = 0; i < blank; i++) {
                mContainer.addView(createRow(context, "", textSizeSp));
            }
            addView(mContainer);
            updateRows();
        }

        private TextView createRow(Context context, String text, int textSizeSp) {
            TextView row = new TextView(context);
            row.setText(text);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
            row.setGravity(Gravity.CENTER);
            row.setSingleLine(true);
            row.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mItemHeight));
            return row;
        }

        int getWheelHeight() {
            return mItemHeight * mVisibleCount;
        }

        int getSelectedPosition() {
            return mSelected;
        }

        @Override
        protected void onScrollChanged(int l, int t, int oldl, int oldt) {
            super.onScrollChanged(l, t, oldl, oldt);
            // Scroll offset in whole rows, rounded: with 80 px rows, a scroll of 130 px gives
            // 1.625, which rounds to item 2.
            int selected = Math.round((float) t / mItemHeight);
            // Clamped to 0 up to mItemCount - 1. With no items this gives max(0, -1) = 0.
            mSelected = Math.max(0, Math.min(selected, mItemCount - 1));
            updateRows();
        }

        private void updateRows() {
            int blank = mVisibleCount / 2;
            for (int i = 0; i < mContainer.getChildCount(); i++) {
                TextView row = (TextView) mContainer.getChildAt(i);
                // Child i shows item i minus blank, so only the picked item's row is dark, and the
                // blanks and other rows are grey.
                row.setTextColor(i - blank == mSelected ? 0xFF222222 : 0xFFAAAAAA);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            boolean handled = super.onTouchEvent(ev);
            if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
                // The settle check is delayed because a fling keeps scrolling after the finger
                // lifts.
                postDelayed(mSettle, 100);
            }
            return handled;
        }

        // Waits for a fling to end, then snaps the nearest row into the middle.
        private final Runnable mSettle = new Runnable() {
            // Scroll position from the previous check. -1 means there is none yet, so the first
            // run waits at least one more round.
            private int mLastY = -1;

            @Override
            public void run() {
                int y = getScrollY();
                // Checks every 50 ms until two checks in a row see the same scroll position,
                // meaning the fling has stopped.
                if (y != mLastY) {
                    mLastY = y;
                    postDelayed(this, 50);
                    return;
                }
                // Reset so the next release starts a fresh wait.
                mLastY = -1;
                // Snaps to a whole row: with 80 px rows and item 2 picked, it scrolls to 160 px.
                smoothScrollTo(0, mSelected * mItemHeight);
            }
        };

        @Override
        public void draw(Canvas canvas) {
            super.draw(canvas);
            // The two lines that frame the middle row (canvas is in scrolled coordinates).
            int top = getScrollY() + mItemHeight * (mVisibleCount / 2);
            // Example: with 80 px rows and 5 visible rows, the lines sit 160 and 240 px below the
            // current scroll top.
            canvas.drawLine(0, top, getWidth(), top, mLinePaint);
            canvas.drawLine(0, top + mItemHeight, getWidth(), top + mItemHeight, mLinePaint);
        }
    }
}
