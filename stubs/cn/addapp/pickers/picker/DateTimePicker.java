// Stand-in for the AndroidPicker fork (cn.addapp.pickers): year, month, day, hour and minute wheels (24-hour)
// within the date and time ranges; OK hands the zero-padded values to the listener.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * Adds hour and minute wheels after the DateWheels date wheels in the shared dialog. The time
 * bounds only bite at their edge hours: firstMinute and lastMinute narrow the minutes only when
 * the hour equals startHour or endHour, whatever the date. So a change of hour clamps the time
 * again and refills both wheels. onSubmit reads every wheel, clamps, then reports zero-padded
 * values.
 */
public class DateTimePicker extends PickerDialog {
    private final DateWheels dateWheels = new DateWheels(this);
    private int startHour = 0, startMinute = 0, endHour = 23, endMinute = 59;
    private int hour, minute;
    private NumberPicker hourWheel, minuteWheel;
    private OnYearMonthDayTimePickListener onDateTimePickListener;

    public interface OnYearMonthDayTimePickListener {
        void onDateTimePicked(String year, String month, String day, String hour, String minute);
    }

    /** timeMode 3 is the 24-hour clock, the only mode the app uses. */
    public DateTimePicker(Activity activity, int timeMode) {
        super(activity);
        Calendar now = Calendar.getInstance();
        dateWheels.select(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
        hour = now.get(Calendar.HOUR_OF_DAY);
        minute = now.get(Calendar.MINUTE);
    }

    public void setDateRangeStart(int year, int month, int day) {
        dateWheels.setRangeStart(year, month, day);
    }

    public void setDateRangeEnd(int year, int month, int day) {
        dateWheels.setRangeEnd(year, month, day);
    }

    public void setTimeRangeStart(int hour, int minute) {
        startHour = hour;
        startMinute = minute;
    }

    public void setTimeRangeEnd(int hour, int minute) {
        endHour = hour;
        endMinute = minute;
    }

    public void setOnDateTimePickListener(OnYearMonthDayTimePickListener listener) {
        onDateTimePickListener = listener;
    }

    @Override
    protected void addWheels(LinearLayout row) {
        dateWheels.addTo(row);
        hourWheel = newWheel(row);
        minuteWheel = newWheel(row);
        selectTime(hour, minute);
        fillTimeWheels();
        hourWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker wheel, int oldVal, int newVal) {
                selectTime(startHour + newVal, minute);
                fillTimeWheels();
            }
        });
        minuteWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker wheel, int oldVal, int newVal) {
                minute = firstMinute() + newVal;
            }
        });
    }

    @Override
    protected void onSubmit() {
        dateWheels.readWheels();
        hour = DateWheels.shown(hourWheel);
        selectTime(hour, DateWheels.shown(minuteWheel));
        if (onDateTimePickListener != null) {
            onDateTimePickListener.onDateTimePicked(dateWheels.yearText(), dateWheels.monthText(),
                    dateWheels.dayText(), DateWheels.pad(hour), DateWheels.pad(minute));
        }
    }

    private void selectTime(int h, int m) {
        hour = DateWheels.clamp(h, startHour, endHour);
        minute = DateWheels.clamp(m, firstMinute(), lastMinute());
    }

    private void fillTimeWheels() {
        setWheelValues(hourWheel, DateWheels.numbers(startHour, endHour, true), hour - startHour);
        setWheelValues(minuteWheel, DateWheels.numbers(firstMinute(), lastMinute(), true), minute - firstMinute());
    }

    private int firstMinute() {
        return hour == startHour ? startMinute : 0;
    }

    private int lastMinute() {
        return hour == endHour ? endMinute : 59;
    }
}
