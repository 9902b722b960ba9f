// Stand-in for the AndroidPicker fork (cn.addapp.pickers): year, month and day wheels within a range; OK hands
// the zero-padded values ("2018", "06", "06") to the listener.
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.widget.LinearLayout;

import java.util.Calendar;

/**
 * A bottom-dialog date picker that keeps its whole date state in a DateWheels bound to this
 * dialog. The constructor selects today, and the range setters clamp that selection again.
 * addWheels builds the three wheels when show() runs. onSubmit reads the wheels again before it
 * hands the zero-padded year, month and day to the listener. The wheel listener is wrapped so that
 * each wheel event also passes the text of the current selection.
 */
public class DatePicker extends PickerDialog {
    private final DateWheels dateWheels = new DateWheels(this);
    private OnYearMonthDayPickListener onDatePickListener;
    private OnWheelListener onWheelListener;

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }

    public interface OnWheelListener {
        void onYearWheeled(int index, String year);

        void onMonthWheeled(int index, String month);

        void onDayWheeled(int index, String day);
    }

    public DatePicker(Activity activity) {
        super(activity);
        Calendar today = Calendar.getInstance();
        dateWheels.select(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
    }

    public void setTopPadding(int paddingDp) {
        topPadding = paddingDp;
    }

    public void setRangeStart(int year, int month, int day) {
        dateWheels.setRangeStart(year, month, day);
    }

    public void setRangeEnd(int year, int month, int day) {
        dateWheels.setRangeEnd(year, month, day);
    }

    public void setSelectedItem(int year, int month, int day) {
        dateWheels.select(year, month, day);
    }

    public String getSelectedYear() {
        return dateWheels.yearText();
    }

    public String getSelectedMonth() {
        return dateWheels.monthText();
    }

    public String getSelectedDay() {
        return dateWheels.dayText();
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        onDatePickListener = listener;
    }

    public void setOnWheelListener(OnWheelListener listener) {
        onWheelListener = listener;
        dateWheels.setListener(listener == null ? null : new DateWheels.Listener() {
            @Override
            public void onYear(int index) {
                onWheelListener.onYearWheeled(index, dateWheels.yearText());
            }

            @Override
            public void onMonth(int index) {
                onWheelListener.onMonthWheeled(index, dateWheels.monthText());
            }

            @Override
            public void onDay(int index) {
                onWheelListener.onDayWheeled(index, dateWheels.dayText());
            }
        });
    }

    @Override
    protected void addWheels(LinearLayout row) {
        dateWheels.addTo(row);
    }

    @Override
    protected void onSubmit() {
        dateWheels.readWheels();
        if (onDatePickListener != null) {
            onDatePickListener.onDatePicked(dateWheels.yearText(), dateWheels.monthText(), dateWheels.dayText());
        }
    }
}
