// Stand-in for the calendar library (com.codbking.calendar): one day cell of a month grid.
package com.codbking.calendar;

public class CalendarBean {
    public int year;
    /** 1-based month. */
    public int moth;
    public int day;
    /** 0 for a day of the shown month, -1 for the month before, 1 for the month after. */
    public int mothFlag;

    public CalendarBean(int year, int moth, int day) {
        this.year = year;
        this.moth = moth;
        this.day = day;
    }
}
