/*
 * Binds CheckUpDateActivity's back view, empty view, title, calendar, slot grid and empty-text
 * view to its fields, and forwards back clicks to the activity's no-argument onViewClicked. unbind
 * clears those fields, detaches the one listener and the target, and throws if it runs a second
 * time.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.appointmentCheck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.codbking.calendar.CalendarDateView;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.widget.view.MyGridView;

public class CheckUpDateActivity_ViewBinding<T extends CheckUpDateActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the back view's click listener.
   */
  private View backCheckdateView;

  @UiThread
  public CheckUpDateActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_checkdate, "field 'backCheckdate' and method 'onViewClicked'");
    target.backCheckdate = Utils.castView(view, R.id.back_checkdate, "field 'backCheckdate'", TextView.class);
    backCheckdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the target's handler takes no arguments.
        target.onViewClicked();
      }
    });
    target.mEmptyView = Utils.findRequiredView(source, R.id.activity_empty_checkdate, "field 'mEmptyView'");
    target.titleCheckdate = Utils.findRequiredViewAsType(source, R.id.title_checkdate, "field 'titleCheckdate'", TextView.class);
    // Throws at bind time if the layout view with this id is not a CalendarDateView.
    target.calendarDateViewCheckdate = Utils.findRequiredViewAsType(source, R.id.calendarDateView_checkdate, "field 'calendarDateViewCheckdate'", CalendarDateView.class);
    target.activityAddSelfreportImgGrid = Utils.findRequiredViewAsType(source, R.id.activity_add_selfreport_imgGrid, "field 'activityAddSelfreportImgGrid'", MyGridView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after a previous unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backCheckdate = null;
    target.mEmptyView = null;
    target.titleCheckdate = null;
    target.calendarDateViewCheckdate = null;
    target.activityAddSelfreportImgGrid = null;
    target.tvEmpty = null;

    backCheckdateView.setOnClickListener(null);
    backCheckdateView = null;

    this.target = null;
  }
}
