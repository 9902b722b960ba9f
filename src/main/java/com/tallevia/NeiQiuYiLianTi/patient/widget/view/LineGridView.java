/*
 * Measures the grid at its full content height and draws 1 px divider lines over the cells after
 * they are drawn. dispatchDraw walks the child views in order, taking child i as column i modulo
 * the column count and as row i divided by it.
 */
package com.tallevia.NeiQiuYiLianTi.patient.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

/**
 * Full-height GridView (for use inside a ScrollView) that draws thin lines between its cells:
 * on the right of every cell but the last of a row, and below every cell but those of the last
 * row.
 */
public class LineGridView extends GridView {

    private final Paint mLinePaint = new Paint();

    public LineGridView(Context context) {
        super(context);
        init();
    }

    public LineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LineGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setColor(0xFFE5E5E5);
        mLinePaint.setStrokeWidth(1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with a huge size lets the grid measure to the height of all its rows. The value
        // is shifted right by 2 because the top two bits of a measure spec hold the mode.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int childCount = getChildCount();
        int columns = getNumColumns();
        if (childCount == 0 || columns <= 0) {
            return;
        }
        // Ceiling division: 7 cells in 3 columns give 3 rows, so cells 0 to 5 get a bottom line
        // and cell 6 does not.
        int rows = (childCount + columns - 1) / columns;
        for (int i = 0; i < childCount; i++) {
            View cell = getChildAt(i);
            // Example with 3 columns: cells 2, 5 and 8 close their rows and get no right line.
            if ((i + 1) % columns != 0) {
                canvas.drawLine(cell.getRight(), cell.getTop(), cell.getRight(), cell.getBottom(), mLinePaint);
            }
            if (i / columns < rows - 1) {
                canvas.drawLine(cell.getLeft(), cell.getBottom(), cell.getRight(), cell.getBottom(), mLinePaint);
            }
        }
    }
}
