/*
 * Builds the whole dialog in the constructor: a white panel with a 40 by 70dp ShapeView over a
 * message. show opens the dialog and starts the shape's animator. Any close, by dismiss or the
 * back key, reaches the dismiss listener, which stops the animator so it does not keep running
 * while hidden. ShapeView draws one shape at a height set by the animated fraction and moves to
 * the next shape on repeats.
 */
package com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tallevia.NeiQiuYiLianTi.R;

/**
 * Modal loading dialog: a shape that bounces and turns from circle to square to triangle, with a
 * message below it.
 */
public class ShapeLoadingDialog {

    private final Dialog mDialog;
    private final TextView mLoadingText;
    private final ShapeView mShapeView;

    public ShapeLoadingDialog(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER);
        int padding = (int) (16 * density);
        panel.setPadding(padding, padding, padding, padding);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xFFFFFFFF);
        bg.setCornerRadius(8 * density);
        panel.setBackground(bg);

        mShapeView = new ShapeView(context);
        // The extra height is the bounce room: the shape is 60% of 40dp, about 24dp, so it travels
        // about 46dp.
        panel.addView(mShapeView, new LinearLayout.LayoutParams((int) (40 * density), (int) (70 * density)));

        mLoadingText = new TextView(context);
        mLoadingText.setTextColor(0xFF666666);
        mLoadingText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mLoadingText.setPadding(0, (int) (8 * density), 0, 0);
        mLoadingText.setText("加载中...");
        panel.addView(mLoadingText);

        mDialog = new Dialog(context, R.style.loading_dialog);
        mDialog.setContentView(panel);
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(false);
        // Stopping here covers every way the dialog closes, not only dismiss().
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mShapeView.stop();
            }
        });
    }

    public void setLoadingText(CharSequence text) {
        mLoadingText.setText(text);
    }

    public void show() {
        mDialog.show();
        // start does nothing if already running, so showing twice adds no second animator.
        mShapeView.start();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    /** The bouncing shape; each bounce shows the next shape. */
    private static class ShapeView extends View {

        /**
         * One colour per shape, indexed by mShape.
         */
        private static final int[] COLORS = {0xFFE84E40, 0xFF2196F3, 0xFF4CAF50};

        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path mPath = new Path();
        /**
         * Null while stopped; start and stop use it to tell the state.
         */
        private ValueAnimator mAnimator;
        /**
         * 0 is a circle, 1 a square, anything else a triangle; the modulo keeps it in 0 to 2.
         */
        private int mShape;
        /**
         * Latest animated value, between 0 and 1.
         */
        private float mFraction;

        ShapeView(Context context) {
            super(context);
        }

        /**
         * Each half-second leg runs top to floor, and the reverse leg floor to top, forever; the
         * linear interpolator keeps the speed even.
         */
        void start() {
            if (mAnimator != null) {
                return;
            }
            mAnimator = ValueAnimator.ofFloat(0f, 1f);
            mAnimator.setDuration(500);
            mAnimator.setRepeatCount(ValueAnimator.INFINITE);
            mAnimator.setRepeatMode(ValueAnimator.REVERSE);
            mAnimator.setInterpolator(new LinearInterpolator());
            mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    mFraction = (Float) animation.getAnimatedValue();
                    invalidate();
                }
            });
            mAnimator.addListener(new android.animation.AnimatorListenerAdapter() {
                @Override
                public void onAnimationRepeat(android.animation.Animator animation) {
                    // A repeat that starts from the bottom changes the shape.
                    if (mFraction > 0.5f) {
                        // So the shape changes once per full bounce, at the floor: circle, square,
                        // triangle, then circle again.
                        mShape = (mShape + 1) % 3;
                    }
                }
            });
            mAnimator.start();
        }

        /**
         * The animator is cancelled and dropped so the next start builds a new one; mShape is
         * kept, so it resumes with the same shape.
         */
        void stop() {
            if (mAnimator != null) {
                mAnimator.cancel();
                mAnimator = null;
            }
        }

        @Override
        protected void onDetachedFromWindow() {
            super.onDetachedFromWindow();
            stop();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // In a 40 by 70px view, size is 24 and top runs from 0 to 46.
            float size = getWidth() * 0.6f;
            float cx = getWidth() / 2f;
            // mFraction 0 is the top of the bounce, 1 the floor.
            float top = (getHeight() - size) * mFraction;
            mPaint.setColor(COLORS[mShape]);
            switch (mShape) {
                case 0:
                    canvas.drawCircle(cx, top + size / 2f, size / 2f, mPaint);
                    break;
                case 1:
                    canvas.drawRect(cx - size / 2f, top, cx + size / 2f, top + size, mPaint);
                    break;
                default:
                    // Upward triangle: apex at top centre and base along the bottom of the same
                    // box the square uses.
                    mPath.reset();
                    mPath.moveTo(cx, top);
                    mPath.lineTo(cx + size / 2f, top + size);
                    mPath.lineTo(cx - size / 2f, top + size);
                    mPath.close();
                    canvas.drawPath(mPath, mPaint);
                    break;
            }
        }
    }
}
