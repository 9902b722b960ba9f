/*
 * Turns a downward drag at the top of the scroll range into a stretch of a header picture instead
 * of a scroll. The touch handler measures the finger's travel from its down point and turns half
 * of it into an offset. applyOffset grows the layout heights of the picture and of its parent by
 * that offset, first saving their starting heights so the pull can be undone. On release, onTurn
 * fires if the offset reached the turn distance, and the offset is then animated back to zero
 * through the same applyOffset.
 */
package com.tallevia.NeiQiuYiLianTi.patient.widget.scrollview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

/**
 * ScrollView with a stretchy header: when the page is at the top and the user pulls down, the
 * header background (set with init) and the header holding it grow by half the pull, pushing the
 * rest down. On release they spring back; a pull longer than TURN_DISTANCE_DP reports onTurn.
 */
public class PullScrollView extends ScrollView {

    private static final int TURN_DISTANCE_DP = 80;
    /**
     * Fraction of the finger's travel used as the offset: a 200 px drag stretches the header by
     * 100 px.
     */
    private static final float DAMPING = 0.5f;

    private ImageView mHeaderBg;
    private OnTurnListener mOnTurnListener;
    private float mDownY;
    private boolean mPulling;
    private float mOffset;
    // Layout heights of the picture and its parent from before the pull, kept while it lasts.
    private boolean mHeaderSaved;
    private int mHeaderBgHeight;
    private int mHeaderBgBase;
    private int mHeaderHeight;
    private final int mTurnDistance;

    public PullScrollView(Context context) {
        this(context, null);
    }

    public PullScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Turn distance in pixels is 80 dp times the screen density, so 240 px on a density-3
        // screen.
        mTurnDistance = (int) (TURN_DISTANCE_DP * context.getResources().getDisplayMetrics().density);
        // Over-scroll effects are turned off, so the stretch is the only response to a pull at the
        // top.
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public PullScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Same setup as the two-argument constructor.
        mTurnDistance = (int) (TURN_DISTANCE_DP * context.getResources().getDisplayMetrics().density);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    /** The image that stretches with the pull. */
    public void init(ImageView headerBg) {
        mHeaderBg = headerBg;
    }

    public void setOnTurnListener(OnTurnListener onTurnListener) {
        mOnTurnListener = onTurnListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // The down point is also recorded here because a child may consume the DOWN event, in
            // which case onTouchEvent only sees the moves.
            mDownY = ev.getY();
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                // A pull starts only at the top with a downward drag. Once pulling, upward moves
                // are still handled here and clamped at 0, so pushing back up shrinks the header
                // instead of scrolling.
                if (getScrollY() == 0 && (dy > 0 || mPulling)) {
                    mPulling = true;
                    applyOffset(Math.max(0, dy * DAMPING));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mPulling) {
                    mPulling = false;
                    // mOffset is the damped value, so at density 3 the finger must travel 480 px
                    // to reach the 240 px turn distance.
                    if (mOffset >= mTurnDistance && mOnTurnListener != null) {
                        mOnTurnListener.onTurn();
                    }
                    springBack();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void applyOffset(float offset) {
        mOffset = offset;
        if (mHeaderBg == null) {
            return;
        }
        View header = (View) mHeaderBg.getParent();
        // Starting heights are saved on the first positive offset of a pull and released when the
        // offset returns to 0. mHeaderBgBase uses the measured height because the layout height
        // may be WRAP_CONTENT or MATCH_PARENT, which are negative constants.
        if (!mHeaderSaved) {
            mHeaderSaved = true;
            mHeaderBgHeight = mHeaderBg.getLayoutParams().height;
            mHeaderBgBase = mHeaderBg.getHeight();
            mHeaderHeight = header.getLayoutParams().height;
        }
        int extra = (int) offset;
        // A zero offset ends the stretch: the saved layout heights are put back exactly, including
        // wrap_content or match_parent values.
        if (extra <= 0) {
            mHeaderBg.getLayoutParams().height = mHeaderBgHeight;
            header.getLayoutParams().height = mHeaderHeight;
            mHeaderSaved = false;
        } else {
            mHeaderBg.getLayoutParams().height = mHeaderBgBase + extra;
            // A header of fixed height grows too; a wrap_content one follows the picture.
            if (mHeaderHeight > 0) {
                header.getLayoutParams().height = mHeaderHeight + extra;
            }
        }
        // requestLayout travels up the view tree, so the changed heights of both the picture and
        // its parent are used in the next layout pass.
        mHeaderBg.requestLayout();
    }

    private void springBack() {
        // Animates from the current offset down to 0 over 200 ms. The last update passes 0, which
        // restores the saved heights.
        ValueAnimator animator = ValueAnimator.ofFloat(mOffset, 0);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                applyOffset((Float) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    public interface OnTurnListener {
        void onTurn();
    }
}
