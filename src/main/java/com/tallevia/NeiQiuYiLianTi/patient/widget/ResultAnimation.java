/*
 * Custom view that animates a result mark. setmResultType stores the type and runs a one-second
 * animator from 0 to 2, whose updates store the value in mProgress and redraw. onDraw reads
 * mProgress to sweep the circle during the first half and to trace the mark during the second,
 * through drawPart. Types other than 1 and 2 draw nothing. The animator is cancelled when the view
 * is detached or a new type is set.
 */
package com.tallevia.NeiQiuYiLianTi.patient.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Payment result mark: after setmResultType it draws a circle and then, inside it, a tick
 * (1, success, green) or a cross (2, failure, red), stroke by stroke.
 */
public class ResultAnimation extends View {

    private static final int RESULT_SUCCESS = 1;
    private static final int RESULT_FAILURE = 2;

    private static final int COLOR_SUCCESS = 0xFF4CAF50;
    private static final int COLOR_FAILURE = 0xFFF44336;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private final Path mMarkPath = new Path();
    private final Path mMarkSegment = new Path();
    /**
     * 0 until set; only 1 and 2 are drawn.
     */
    private int mResultType;
    // 0..1 draws the circle, 1..2 the mark.
    private float mProgress;
    private ValueAnimator mAnimator;

    public ResultAnimation(Context context) {
        super(context);
        init();
    }

    public ResultAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ResultAnimation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        // A 4 dp stroke; onDraw also subtracts it from the diameter so the stroke stays inside the
        // padded area.
        mPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    public void setmResultType(int resultType) {
        mResultType = resultType;
        // Cancelling the running animator keeps two animators from writing mProgress at once.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // A range of 0..2 over 1000 ms gives about half a second for the circle and half for the
        // mark.
        mAnimator = ValueAnimator.ofFloat(0f, 2f);
        mAnimator.setDuration(1000);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mProgress = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mAnimator != null) {
            mAnimator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mResultType != RESULT_SUCCESS && mResultType != RESULT_FAILURE) {
            return;
        }
        mPaint.setColor(mResultType == RESULT_SUCCESS ? COLOR_SUCCESS : COLOR_FAILURE);
        float stroke = mPaint.getStrokeWidth();
        // The diameter is the smaller padded side minus the stroke, so half the stroke fits on
        // each side; e.g. a 100x80 padded area with stroke 8 gives size 72 and r 36.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) - stroke;
        // A view too small for the stroke draws nothing rather than an inverted oval.
        if (size <= 0) {
            return;
        }
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float r = size / 2f;
        mOval.set(cx - r, cy - r, cx + r, cy + r);
        // Starts at the top (-90 degrees) and sweeps clockwise; mProgress 0.5 draws a half circle,
        // and from 1 on the circle stays full.
        canvas.drawArc(mOval, -90, 360 * Math.min(mProgress, 1f), false, mPaint);
        if (mProgress <= 1f) {
            return;
        }
        // markProgress runs 0..1 over the second half of the animation.
        float markProgress = mProgress - 1f;
        mMarkPath.reset();
        if (mResultType == RESULT_SUCCESS) {
            // Tick points are fractions of r around the center: a short stroke down to the right,
            // then a long stroke up to the right.
            mMarkPath.moveTo(cx - r * 0.5f, cy);
            mMarkPath.lineTo(cx - r * 0.1f, cy + r * 0.4f);
            mMarkPath.lineTo(cx + r * 0.5f, cy - r * 0.35f);
            drawPart(canvas, mMarkPath, markProgress);
        } else {
            float d = r * 0.4f;
            // The two strokes of the cross, one after the other.
            mMarkPath.moveTo(cx - d, cy - d);
            mMarkPath.lineTo(cx + d, cy + d);
            // The first stroke takes markProgress 0..0.5; e.g. markProgress 0.25 draws half of it.
            drawPart(canvas, mMarkPath, Math.min(markProgress * 2f, 1f));
            // The second stroke takes markProgress 0.5..1; e.g. 0.75 draws half of it.
            if (markProgress > 0.5f) {
                mMarkPath.reset();
                mMarkPath.moveTo(cx + d, cy - d);
                mMarkPath.lineTo(cx - d, cy + d);
                drawPart(canvas, mMarkPath, (markProgress - 0.5f) * 2f);
            }
        }
    }

    private void drawPart(Canvas canvas, Path path, float fraction) {
        // The path is measured afresh on each call, since the mark path is rebuilt every frame.
        PathMeasure measure = new PathMeasure(path, false);
        mMarkSegment.reset();
        float length = measure.getLength();
        // Copies the first fraction of the length into mMarkSegment, starting with a moveTo, so
        // only that part is stroked.
        measure.getSegment(0, length * fraction, mMarkSegment, true);
        canvas.drawPath(mMarkSegment, mPaint);
    }
}
