// Stand-in for the calendar library (com.codbking.calendar): a ViewPager of month grids, opening on the current
// month; swiping moves a month back or forward.
package com.codbking.calendar;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.Date;

/**
 * Pages 2401 months and opens on page 1200, today's month. Each page turns its offset from today
 * into a month count, then back into a year and a 1-based month through /12 and %12+1. It builds a
 * CalendarView with the shared adapter and forwards day clicks to whatever listener is set when
 * the click happens.
 */
public class CalendarDateView extends ViewPager {
    /** Pages either side of the current month. */
    private static final int MONTHS_AROUND = 1200;

    private final int[] today = CalendarUtil.getYMD(new Date());
    private CaledarAdapter adapter;
    private CalendarView.OnItemClickListener onItemClickListener;

    public CalendarDateView(Context context) {
        this(context, null);
    }

    public CalendarDateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CalendarDateView(Context context, AttributeSet attrs, int defStyleAttr) {
        // ViewPager has no three-argument constructor.
        this(context, attrs);
    }

    public void setAdapter(CaledarAdapter calendarAdapter) {
        adapter = calendarAdapter;
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return MONTHS_AROUND * 2 + 1;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                int months = today[0] * 12 + today[1] - 1 + position - MONTHS_AROUND;
                CalendarView month = new CalendarView(getContext(), months / 12, months % 12 + 1, adapter);
                month.setOnItemClickListener(new CalendarView.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int postion, CalendarBean bean) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick(view, postion, bean);
                        }
                    }
                });
                container.addView(month);
                return month;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        setCurrentItem(MONTHS_AROUND, false);
    }

    public void setOnItemClickListener(CalendarView.OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A ViewPager does not wrap its content; without a fixed height, take the month grid's height.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY && getChildCount() > 0) {
            View month = getChildAt(0);
            month.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(month.getMeasuredHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
