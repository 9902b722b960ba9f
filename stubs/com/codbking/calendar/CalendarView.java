// Stand-in for the calendar library (com.codbking.calendar): the 7 x 6 grid of one month, its cells made by the
// app's adapter. A tap marks the cell selected and calls the listener.
package com.codbking.calendar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.Date;
import java.util.List;

public class CalendarView extends ViewGroup {
    private final List<CalendarBean> days;
    private OnItemClickListener listener;
    private View selectedView;

    public interface OnItemClickListener {
        void onItemClick(View view, int postion, CalendarBean bean);
    }

    CalendarView(Context context, int year, int month, CaledarAdapter adapter) {
        super(context);
        days = CalendarUtil.getMonthOfDayList(year, month);
        int[] today = CalendarUtil.getYMD(new Date());
        for (int i = 0; i < days.size(); i++) {
            final int position = i;
            final CalendarBean bean = days.get(i);
            View cell = adapter.getView(null, this, bean);
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(v);
                    if (listener != null) {
                        listener.onItemClick(v, position, bean);
                    }
                }
            });
            addView(cell);
            if (bean.mothFlag == 0 && bean.year == today[0] && bean.moth == today[1] && bean.day == today[2]) {
                select(cell);
            }
        }
    }

    void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    private void select(View cell) {
        if (selectedView != null) {
            selectedView.setSelected(false);
        }
        selectedView = cell;
        cell.setSelected(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cellWidth = width / 7;
        int rowHeight = 0;
        boolean exactHeight = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY;
        for (int i = 0; i < getChildCount(); i++) {
            View cell = getChildAt(i);
            int heightSpec = exactHeight
                    ? MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec) / 6, MeasureSpec.EXACTLY)
                    : cell.getLayoutParams() != null && cell.getLayoutParams().height > 0
                    ? MeasureSpec.makeMeasureSpec(cell.getLayoutParams().height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            cell.measure(MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY), heightSpec);
            rowHeight = Math.max(rowHeight, cell.getMeasuredHeight());
        }
        setMeasuredDimension(width, exactHeight ? MeasureSpec.getSize(heightMeasureSpec) : rowHeight * 6);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View cell = getChildAt(i);
            int left = (i % 7) * cell.getMeasuredWidth();
            int top = (i / 7) * cell.getMeasuredHeight();
            cell.layout(left, top, left + cell.getMeasuredWidth(), top + cell.getMeasuredHeight());
        }
    }
}
