// Stand-in for mcxtzhang's AnimShopButton library (com.mcxtzhang.lib): a "- count +" counter between 0
// and a maximum that reports each change to its IOnAddDelListener (no animation).
package com.mcxtzhang.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AnimShopButton extends LinearLayout {

    private final TextView delView;
    private final TextView countView;
    private int count;
    private int maxCount = Integer.MAX_VALUE;
    private IOnAddDelListener onAddDelListener;

    public AnimShopButton(Context context) {
        this(context, null);
    }

    public AnimShopButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The AttributeSet reaches only LinearLayout, so XML attributes such as the maximum count are
     * ignored in this stub, unlike the library; it has to be set with setMaxCount().
     */
    public AnimShopButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        delView = newLabel(context, "－");
        countView = newLabel(context, "0");
        TextView addButton = newLabel(context, "＋");
        addView(delView);
        addView(countView);
        addView(addButton);
        delView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (count <= 0) {
                    if (onAddDelListener != null) {
                        onAddDelListener.onDelFaild(count, IOnAddDelListener.FailType.COUNT_MIN);
                    }
                    return;
                }
                setCount(count - 1);
                if (onAddDelListener != null) {
                    onAddDelListener.onDelSuccess(count);
                }
            }
        });
        addButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (count >= maxCount) {
                    if (onAddDelListener != null) {
                        onAddDelListener.onAddFailed(count, IOnAddDelListener.FailType.COUNT_MAX);
                    }
                    return;
                }
                setCount(count + 1);
                if (onAddDelListener != null) {
                    onAddDelListener.onAddSuccess(count);
                }
            }
        });
        setCount(0);
    }

    private static TextView newLabel(Context context, String text) {
        TextView tv = new TextView(context);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6,
                context.getResources().getDisplayMetrics());
        tv.setPadding(pad, pad, pad, pad);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setText(text);
        return tv;
    }

    public int getCount() {
        return count;
    }

    /** The minus sign and the count show only while the count is above 0. */
    public AnimShopButton setCount(int count) {
        this.count = count;
        countView.setText(String.valueOf(count));
        delView.setVisibility(count > 0 ? VISIBLE : INVISIBLE);
        countView.setVisibility(count > 0 ? VISIBLE : INVISIBLE);
        return this;
    }

    public AnimShopButton setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public AnimShopButton setOnAddDelListener(IOnAddDelListener onAddDelListener) {
        this.onAddDelListener = onAddDelListener;
        return this;
    }
}
