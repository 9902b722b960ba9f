/*
 * A ScrollView subclass that only passes each constructor's arguments on to ScrollView and adds no
 * behaviour of its own, so it scrolls and reports scroll changes exactly as ScrollView does.
 */
package com.tallevia.NeiQiuYiLianTi.patient.widget.scrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView of the home page. Its scroll changes reach HomeFragment through the view tree's
 * OnScrollChangedListener, which ScrollView fires on every scroll.
 */
public class ObservableScrollView extends ScrollView {

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
