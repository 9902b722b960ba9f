/*
 * Builds one row of the expanded action menu. On inflate, if the layout gave it no children, it
 * adds a white rounded label holding its tag text and a 40dp oval button in the title blue with a
 * white ring, side by side. Because the layout intercepts every touch, its children never see
 * taps, so a click listener set on the layout itself receives them.
 */
package com.tallevia.NeiQiuYiLianTi.patient.widget.floatingactionbutton;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tallevia.NeiQiuYiLianTi.R;

/**
 * One item of a MultiFloatingActionButton: a label and a small round button. Declared in the
 * layout as a child of the MultiFloatingActionButton; its android:tag is the label text. Child
 * views declared inside it are used instead of the built ones. The whole item takes the tap.
 */
public class TagFabLayout extends LinearLayout {

    public TagFabLayout(Context context) {
        super(context);
        init();
    }

    public TagFabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TagFabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Called from every constructor, so the row is horizontal, vertically centred and pushed to
     * the right edge however it was created.
     */
    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children declared in the layout win: the label and button are built only when the item
        // is empty.
        if (getChildCount() > 0) {
            return;
        }
        // Sizes are dp turned into pixels by the screen density; at density 2 the 10dp label
        // padding becomes 20px and the button 80px square.
        float density = getResources().getDisplayMetrics().density;
        TextView label = new TextView(getContext());
        // A missing tag gives an empty label rather than failing on toString.
        label.setText(getTag() == null ? "" : getTag().toString());
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        label.setTextColor(0xFF333333);
        int h = (int) (10 * density);
        int v = (int) (4 * density);
        label.setPadding(h, v, h, v);
        GradientDrawable labelBg = new GradientDrawable();
        labelBg.setColor(Color.WHITE);
        labelBg.setCornerRadius(4 * density);
        label.setBackground(labelBg);
        LayoutParams labelParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        labelParams.rightMargin = (int) (12 * density);
        addView(label, labelParams);

        View button = new View(getContext());
        GradientDrawable buttonBg = new GradientDrawable();
        buttonBg.setShape(GradientDrawable.OVAL);
        buttonBg.setColor(ContextCompat.getColor(getContext(), R.color.main_title_blue));
        buttonBg.setStroke((int) (3 * density), Color.WHITE);
        button.setBackground(buttonBg);
        int size = (int) (40 * density);
        LayoutParams buttonParams = new LayoutParams(size, size);
        // Centres the small button over the main one (56dp) below it.
        buttonParams.rightMargin = (int) (8 * density);
        addView(button, buttonParams);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }
}
