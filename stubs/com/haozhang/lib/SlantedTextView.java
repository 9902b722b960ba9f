// Stand-in for the SlantedTextView library (com.haozhang.lib): a corner ribbon, a filled triangle in the
// top-right corner with the android:text written along it at 45 degrees.
package com.haozhang.lib;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class SlantedTextView extends View {

    private final Paint ribbonPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private String text;

    public SlantedTextView(Context context) {
        this(context, null);
    }

    public SlantedTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlantedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Sorted by attribute id, as obtainStyledAttributes requires.
        int[] wanted = {android.R.attr.textSize, android.R.attr.textColor, android.R.attr.text};
        TypedArray a = context.obtainStyledAttributes(attrs, wanted);
        textPaint.setTextSize(a.getDimension(0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics())));
        textPaint.setColor(a.getColor(1, Color.WHITE));
        CharSequence t = a.getText(2);
        text = t == null ? "" : t.toString();
        a.recycle();
        textPaint.setTextAlign(Paint.Align.CENTER);
        ribbonPaint.setColor(Color.parseColor("#FF4081"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        path.reset();
        path.moveTo(0, 0);
        path.lineTo(w, 0);
        path.lineTo(w, h);
        path.close();
        canvas.drawPath(path, ribbonPaint);
        // The text sits on the triangle's centroid, turned to run along its diagonal.
        canvas.save();
        canvas.translate(w * 2f / 3f, h / 3f);
        canvas.rotate(45);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        canvas.drawText(text, 0, -(fm.ascent + fm.descent) / 2f, textPaint);
        canvas.restore();
    }
}
