/*
 * A TextView that, after each layout, rewrites its own text with a line break wherever the next
 * character would overflow the content width, so lines break at any character rather than at word
 * boundaries. onLayout measures the available width and calls splitText. The splitting flag keeps
 * the setText call made from onLayout from starting a second split.
 */
package com.tallevia.NeiQiuYiLianTi.patient.utils;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 按字符宽度自动换行的 TextView：中英文、数字混排时不按单词换行，每行排满再换
 */
public class AutoSplitTextView extends AppCompatTextView {
    private boolean splitting;

    public AutoSplitTextView(Context context) {
        super(context);
    }

    public AutoSplitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoSplitTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Content width excludes padding; before the view has a width there is nothing to split
        // against.
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        if (splitting || available <= 0) {
            return;
        }
        String raw = getText().toString();
        String split = splitText(raw, getPaint(), available);
        // Text that is already split comes back unchanged, so this check stops repeated setText
        // calls.
        if (!split.equals(raw)) {
            // Setting the split text lays the view out again; that pass finds nothing to split.
            splitting = true;
            setText(split);
            splitting = false;
        }
    }

    private static String splitText(String raw, Paint paint, float available) {
        // Carriage returns are dropped, and the -1 limit keeps trailing empty lines, so "a\n"
        // stays two lines.
        String[] lines = raw.replaceAll("\r", "").split("\n", -1);
        StringBuilder sb = new StringBuilder();
        for (int l = 0; l < lines.length; l++) {
            String line = lines[l];
            // A line that fits whole is copied as it is, skipping per-character measuring.
            if (paint.measureText(line) <= available) {
                sb.append(line);
            } else {
                float lineWidth = 0;
                for (int i = 0; i < line.length(); i++) {
                    char ch = line.charAt(i);
                    float w = paint.measureText(String.valueOf(ch));
                    // The lineWidth > 0 test keeps a character wider than the line on its own line
                    // instead of emitting empty lines.
                    if (lineWidth + w > available && lineWidth > 0) {
                        sb.append('\n');
                        lineWidth = 0;
                    }
                    sb.append(ch);
                    lineWidth += w;
                }
            }
            // The original breaks are restored between lines but not after the last one, so no
            // trailing newline is added.
            if (l < lines.length - 1) {
                sb.append('\n');
            }
        }
        return sb.toString();
    }
}
