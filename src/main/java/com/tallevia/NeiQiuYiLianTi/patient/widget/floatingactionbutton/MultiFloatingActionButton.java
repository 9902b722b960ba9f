/*
 * Vertical layout that turns its inflated TagFabLayout children into a menu. onFinishInflate
 * collects them in declaration order, hides them and wires their clicks, then appends the round
 * main button last so that it sits below them. open and close show or hide all items together, set
 * mOpened and rotate the button between 0 and 45 degrees. An item tap closes the menu first, then
 * calls the listener if one is set.
 */
package com.tallevia.NeiQiuYiLianTi.patient.widget.floatingactionbutton;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tallevia.NeiQiuYiLianTi.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Floating action menu: a round "+" button that opens and closes the TagFabLayout items declared
 * inside it (in the layout), shown above it. A tap on an item closes the menu and reports the
 * item with its position (0 for the first declared).
 */
public class MultiFloatingActionButton extends LinearLayout {

    /**
     * Items in declaration order; the index is the position reported to the listener.
     */
    private final List<TagFabLayout> mItems = new ArrayList<>();
    private TextView mMainButton;
    private boolean mOpened;
    private OnFabItemClickListener mOnFabItemClickListener;

    public MultiFloatingActionButton(Context context) {
        super(context);
        init();
    }

    public MultiFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MultiFloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        // Right and bottom gravity keeps the stack anchored at the bottom right as items appear.
        setGravity(Gravity.RIGHT | Gravity.BOTTOM);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TagFabLayout) {
                final TagFabLayout item = (TagFabLayout) child;
                // Only TagFabLayout children are counted, so other children between them do not
                // shift positions; e.g. TagFab, another view, TagFab give 0 and 1.
                final int position = mItems.size();
                mItems.add(item);
                item.setVisibility(GONE);
                ((LayoutParams) item.getLayoutParams()).bottomMargin = (int) (12 * density);
                item.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        close();
                        if (mOnFabItemClickListener != null) {
                            mOnFabItemClickListener.onFabItemClick(item, position);
                        }
                    }
                });
            }
        }

        // Created after the loop, so the button is never one of the items.
        mMainButton = new TextView(getContext());
        mMainButton.setText("+");
        mMainButton.setTextColor(Color.WHITE);
        mMainButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
        mMainButton.setGravity(Gravity.CENTER);
        GradientDrawable bg = new GradientDrawable();
        bg.setShape(GradientDrawable.OVAL);
        bg.setColor(ContextCompat.getColor(getContext(), R.color.main_title_blue));
        mMainButton.setBackground(bg);
        mMainButton.setElevation(6 * density);
        int size = (int) (56 * density);
        addView(mMainButton, new LayoutParams(size, size));
        mMainButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOpened) {
                    close();
                } else {
                    open();
                }
            }
        });
    }

    private void open() {
        mOpened = true;
        for (TagFabLayout item : mItems) {
            item.setVisibility(VISIBLE);
        }
        // A 45-degree turn makes the '+' look like an 'x' while the menu is open.
        mMainButton.animate().rotation(45f).setDuration(150).start();
    }

    private void close() {
        mOpened = false;
        for (TagFabLayout item : mItems) {
            item.setVisibility(GONE);
        }
        mMainButton.animate().rotation(0f).setDuration(150).start();
    }

    /**
     * May be null; item taps then only close the menu.
     */
    public void setOnFabItemClickListener(OnFabItemClickListener onFabItemClickListener) {
        mOnFabItemClickListener = onFabItemClickListener;
    }

    public interface OnFabItemClickListener {
        void onFabItemClick(TagFabLayout view, int pos);
    }
}
