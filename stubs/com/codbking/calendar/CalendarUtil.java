// Stand-in for the calendar library (com.codbking.calendar): date helpers.
package com.codbking.calendar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CalendarUtil {

    /** {year, month (1-based), day} of the date. */
    public static int[] getYMD(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH)};
    }

    /** The 42 days (6 weeks from Sunday) of the grid of a month, with the neighbouring months' days flagged. */
    static List<CalendarBean> getMonthOfDayList(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        c.add(Calendar.DAY_OF_MONTH, -(c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY));
        List<CalendarBean> days = new ArrayList<>();
        for (int i = 0; i < 42; i++) {
            int y = c.get(Calendar.YEAR);
            int m = c.get(Calendar.MONTH) + 1;
            CalendarBean bean = new CalendarBean(y, m, c.get(Calendar.DAY_OF_MONTH));
            bean.mothFlag = y * 12 + m < year * 12 + month ? -1 : y * 12 + m > year * 12 + month ? 1 : 0;
            days.add(bean);
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }
}
