// Stand-in for mcxtzhang's SuspensionIndexBar library (com.mcxtzhang.indexlib): a vertical letter bar.
// Given the list, it tags each item with the first letter of its pinyin (pinyin4j), sorts the list in
// place by letter ("#" last) then pinyin, and on touch shows the letter in the hint TextView and
// scrolls the list to the first item of that letter.
package com.mcxtzhang.indexlib.IndexBar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class IndexBar extends View {

    private static final String OTHER = "#";

    private final List<String> indexDatas = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int pressedBackground = Color.parseColor("#39000000");

    private boolean needRealIndex;
    private TextView mPressedShowTextView;
    private LinearLayoutManager mLayoutManager;
    private List<? extends BaseIndexPinyinBean> mSourceDatas;
    private int headerViewCount;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The AttributeSet is passed only to View, so the text size, text color and pressed background
     * are fixed here, unlike the library's IndexBar, which reads its own XML attributes for them.
     */
    public IndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.parseColor("#666666"));
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13,
                getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
        setAllLetters();
    }

    public IndexBar setmPressedShowTextView(TextView mPressedShowTextView) {
        this.mPressedShowTextView = mPressedShowTextView;
        return this;
    }

    /** true: the bar shows only the letters the data has; false: A-Z and #. */
    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        this.needRealIndex = needRealIndex;
        updateIndexDatas();
        return this;
    }

    public IndexBar setmLayoutManager(LinearLayoutManager mLayoutManager) {
        this.mLayoutManager = mLayoutManager;
        return this;
    }

    public IndexBar setmSourceDatas(List<? extends BaseIndexPinyinBean> mSourceDatas) {
        this.mSourceDatas = mSourceDatas;
        if (mSourceDatas != null) {
            for (BaseIndexPinyinBean bean : mSourceDatas) {
                String pinyin = toPinyin(bean.getTarget());
                bean.setBaseIndexPinyin(pinyin);
                char first = pinyin.isEmpty() ? ' ' : pinyin.charAt(0);
                bean.setBaseIndexTag(first >= 'A' && first <= 'Z' ? String.valueOf(first) : OTHER);
            }
            sortByTag(mSourceDatas);
        }
        updateIndexDatas();
        return this;
    }

    /** Rows the list adapter shows before the data, so data position p is list position p + count. */
    public IndexBar setHeaderViewCount(int headerViewCount) {
        this.headerViewCount = headerViewCount;
        return this;
    }

    private void setAllLetters() {
        indexDatas.clear();
        for (char c = 'A'; c <= 'Z'; c++) {
            indexDatas.add(String.valueOf(c));
        }
        indexDatas.add(OTHER);
    }

    private void updateIndexDatas() {
        if (!needRealIndex || mSourceDatas == null) {
            setAllLetters();
        } else {
            indexDatas.clear();
            for (BaseIndexPinyinBean bean : mSourceDatas) {
                if (!indexDatas.contains(bean.getBaseIndexTag())) {
                    indexDatas.add(bean.getBaseIndexTag());
                }
            }
        }
        requestLayout();
        invalidate();
    }

    private static <T extends BaseIndexPinyinBean> void sortByTag(List<T> list) {
        Collections.sort(list, new Comparator<T>() {
            @Override
            public int compare(T a, T b) {
                String ta = a.getBaseIndexTag();
                String tb = b.getBaseIndexTag();
                if (ta.equals(tb)) {
                    return a.getBaseIndexPinyin().compareTo(b.getBaseIndexPinyin());
                }
                if (OTHER.equals(ta)) {
                    return 1;
                }
                if (OTHER.equals(tb)) {
                    return -1;
                }
                return ta.compareTo(tb);
            }
        });
    }

    /** Upper-case pinyin without tones; characters without pinyin are kept as they are. */
    private static String toPinyin(String text) {
        if (text == null) {
            return "";
        }
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
        StringBuilder sb = new StringBuilder();
        for (char c : text.trim().toCharArray()) {
            String[] pinyins = null;
            try {
                pinyins = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                // the format above is a valid combination
            }
            if (pinyins != null && pinyins.length > 0) {
                sb.append(pinyins[0]);
            } else {
                sb.append(Character.toUpperCase(c));
            }
        }
        return sb.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
            int wanted = (int) (paint.measureText("W") * 2) + getPaddingLeft() + getPaddingRight();
            width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST ? Math.min(wanted, width) : wanted;
        }
        setMeasuredDimension(width, getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    private float itemHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) Math.max(1, indexDatas.size());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        Paint.FontMetrics fm = paint.getFontMetrics();
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        for (int i = 0; i < indexDatas.size(); i++) {
            float centerY = getPaddingTop() + itemHeight * i + itemHeight / 2f;
            canvas.drawText(indexDatas.get(i), x, centerY - (fm.ascent + fm.descent) / 2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                setBackgroundColor(pressedBackground);
                if (indexDatas.isEmpty()) {
                    return true;
                }
                int index = (int) ((event.getY() - getPaddingTop()) / itemHeight());
                index = Math.max(0, Math.min(indexDatas.size() - 1, index));
                String letter = indexDatas.get(index);
                if (mPressedShowTextView != null) {
                    mPressedShowTextView.setVisibility(VISIBLE);
                    mPressedShowTextView.setText(letter);
                }
                int position = positionOf(letter);
                if (position != -1 && mLayoutManager != null) {
                    mLayoutManager.scrollToPositionWithOffset(position + headerViewCount, 0);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            default:
                setBackgroundColor(Color.TRANSPARENT);
                if (mPressedShowTextView != null) {
                    mPressedShowTextView.setVisibility(GONE);
                }
                return true;
        }
    }

    private int positionOf(String tag) {
        if (mSourceDatas == null) {
            return -1;
        }
        for (int i = 0; i < mSourceDatas.size(); i++) {
            if (tag.equals(mSourceDatas.get(i).getBaseIndexTag())) {
                return i;
            }
        }
        return -1;
    }
}
