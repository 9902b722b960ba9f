// Stand-in for the AndroidPicker fork (cn.addapp.pickers): the year/month/day wheels of DatePicker and
// DateTimePicker. The months and days offered follow the chosen year and month and stay within the range.
package cn.addapp.pickers.picker;

import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Holds the selected date and its range, and drives three NumberPickers that the owning
 * PickerDialog creates. select() compares dates as year*10000 + month*100 + day, which orders them
 * correctly because month and day stay below 100. It moves any date outside the range to the
 * nearer bound, then clamps month and day to that year and month, so day 31 in a 30-day month
 * becomes 30. Wheel positions are offsets from the first value offered. Turning the year or month
 * wheel selects again and refills all three wheels.
 */
class DateWheels {
    interface Listener {
        void onYear(int index);

        void onMonth(int index);

        void onDay(int index);
    }

    private final PickerDialog picker;
    private int startYear = 2010, startMonth = 1, startDay = 1;
    private int endYear = 2030, endMonth = 12, endDay = 31;
    private int year, month, day;
    private NumberPicker yearWheel, monthWheel, dayWheel;
    private Listener listener;

    DateWheels(PickerDialog picker) {
        this.picker = picker;
    }

    void setRangeStart(int y, int m, int d) {
        startYear = y;
        startMonth = m;
        startDay = d;
        select(year, month, day);
    }

    void setRangeEnd(int y, int m, int d) {
        endYear = y;
        endMonth = m;
        endDay = d;
        select(year, month, day);
    }

    void setListener(Listener listener) {
        this.listener = listener;
    }

    /** Selects the date, moved into the range when it lies outside it. */
    void select(int y, int m, int d) {
        long value = y * 10000L + m * 100 + d;
        if (value < startYear * 10000L + startMonth * 100 + startDay) {
            y = startYear;
            m = startMonth;
            d = startDay;
        } else if (value > endYear * 10000L + endMonth * 100 + endDay) {
            y = endYear;
            m = endMonth;
            d = endDay;
        }
        year = y;
        month = clamp(m, firstMonth(), lastMonth());
        day = clamp(d, firstDay(), lastDay());
    }

    String yearText() {
        return String.valueOf(year);
    }

    String monthText() {
        return pad(month);
    }

    String dayText() {
        return pad(day);
    }

    void addTo(LinearLayout row) {
        yearWheel = picker.newWheel(row);
        monthWheel = picker.newWheel(row);
        dayWheel = picker.newWheel(row);
        fillWheels();
        yearWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker wheel, int oldVal, int newVal) {
                select(startYear + newVal, month, day);
                fillWheels();
                if (listener != null) {
                    listener.onYear(newVal);
                }
            }
        });
        monthWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker wheel, int oldVal, int newVal) {
                select(year, firstMonth() + newVal, day);
                fillWheels();
                if (listener != null) {
                    listener.onMonth(newVal);
                }
            }
        });
        dayWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker wheel, int oldVal, int newVal) {
                day = firstDay() + newVal;
                if (listener != null) {
                    listener.onDay(newVal);
                }
            }
        });
    }

    /** Takes the values shown on the wheels (they may have been set without a change event). */
    void readWheels() {
        if (yearWheel != null) {
            select(shown(yearWheel), shown(monthWheel), shown(dayWheel));
        }
    }

    /** The number a wheel shows at its current position. */
    static int shown(NumberPicker wheel) {
        return Integer.parseInt(wheel.getDisplayedValues()[wheel.getValue()]);
    }

    private void fillWheels() {
        picker.setWheelValues(yearWheel, numbers(startYear, endYear, false), year - startYear);
        picker.setWheelValues(monthWheel, numbers(firstMonth(), lastMonth(), true), month - firstMonth());
        picker.setWheelValues(dayWheel, numbers(firstDay(), lastDay(), true), day - firstDay());
    }

    private int firstMonth() {
        return year == startYear ? startMonth : 1;
    }

    private int lastMonth() {
        return year == endYear ? endMonth : 12;
    }

    private int firstDay() {
        return year == startYear && month == startMonth ? startDay : 1;
    }

    private int lastDay() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        return year == endYear && month == endMonth ? Math.min(endDay, days) : days;
    }

    static List<String> numbers(int from, int to, boolean twoDigits) {
        List<String> values = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            values.add(twoDigits ? pad(i) : String.valueOf(i));
        }
        return values;
    }

    static String pad(int value) {
        return String.format(Locale.US, "%02d", value);
    }

    static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
