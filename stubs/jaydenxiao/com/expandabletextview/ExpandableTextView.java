// Stand-in for the ExpandableTextView library (jaydenxiao.com.expandabletextview): a text collapsed to a
// few lines with a 展开/收起 toggle below it; a click on the view or the toggle expands or collapses it.
package jaydenxiao.com.expandabletextview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ExpandableTextView extends LinearLayout implements View.OnClickListener {

    private static final int DEFAULT_COLLAPSED_LINES = 4;
    private static final String TEXT_EXPAND = "展开";
    private static final String TEXT_COLLAPSE = "收起";

    private final TextView contentView;
    private final TextView toggleView;
    private final int collapsedLines;
    private boolean collapsed = true;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);

        // Sorted by attribute id, as obtainStyledAttributes requires.
        int[] wanted = {android.R.attr.textSize, android.R.attr.textColor, android.R.attr.maxLines};
        TypedArray a = context.obtainStyledAttributes(attrs, wanted);
        float textSize = a.getDimension(0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                getResources().getDisplayMetrics()));
        ColorStateList textColor = a.getColorStateList(1);
        collapsedLines = a.getInt(2, DEFAULT_COLLAPSED_LINES);
        a.recycle();

        contentView = new TextView(context);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        contentView.setTextColor(textColor != null ? textColor : ColorStateList.valueOf(Color.DKGRAY));
        contentView.setOnClickListener(this);
        addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        toggleView = new TextView(context);
        toggleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        toggleView.setTextColor(Color.parseColor("#1E88E5"));
        toggleView.setGravity(Gravity.END);
        toggleView.setText(TEXT_EXPAND);
        toggleView.setVisibility(GONE);
        toggleView.setOnClickListener(this);
        addView(toggleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        setOnClickListener(this);
    }

    public void setText(CharSequence text) {
        collapsed = true;
        contentView.setText(text);
        requestLayout();
    }

    @Override
    public void onClick(View v) {
        if (toggleView.getVisibility() != VISIBLE) {
            return;
        }
        // The switch happens at once; the library animates the height change between the collapsed
        // and expanded states.
        collapsed = !collapsed;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure the whole text first; only a text longer than collapsedLines gets the toggle.
        contentView.setMaxLines(Integer.MAX_VALUE);
        toggleView.setVisibility(GONE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (contentView.getLineCount() <= collapsedLines) {
            return;
        }
        if (collapsed) {
            contentView.setMaxLines(collapsedLines);
        }
        toggleView.setText(collapsed ? TEXT_EXPAND : TEXT_COLLAPSE);
        toggleView.setVisibility(VISIBLE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
