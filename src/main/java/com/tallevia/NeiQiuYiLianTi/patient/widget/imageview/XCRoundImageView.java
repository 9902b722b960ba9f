/*
 * Clips the usual image drawing to the largest circle centred in the view, so a non-square view
 * shows a circle whose diameter is the shorter side. The path is rebuilt on every draw, so size
 * changes need no extra handling.
 */
package com.tallevia.NeiQiuYiLianTi.patient.widget.imageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * ImageView that shows its picture cut to a circle (round avatars).
 */
public class XCRoundImageView extends AppCompatImageView {

    private final Path mClipPath = new Path();

    public XCRoundImageView(Context context) {
        super(context);
    }

    public XCRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XCRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A 100 by 60 view gives radius 30, centred at (50, 30).
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        mClipPath.reset();
        mClipPath.addCircle(getWidth() / 2f, getHeight() / 2f, radius, Path.Direction.CW);
        // save and restore keep the clip from affecting anything drawn on this canvas afterwards.
        canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
