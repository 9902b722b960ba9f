// Stand-in for the calendar library (com.codbking.calendar): makes the view of one day cell.
package com.codbking.calendar;

import android.view.View;
import android.view.ViewGroup;

public interface CaledarAdapter {

    View getView(View convertView, ViewGroup parentView, CalendarBean bean);
}
