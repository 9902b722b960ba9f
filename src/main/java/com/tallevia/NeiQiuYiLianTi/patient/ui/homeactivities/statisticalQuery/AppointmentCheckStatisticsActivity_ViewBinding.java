/*
 * Butter Knife view binding for AppointmentCheckStatisticsActivity: the constructor looks up each
 * view of the screen in the given root, casts it and stores it in the activity's fields, and
 * attaches debounced click listeners to six of them. All six listeners forward to the single
 * target method onViewClicked(View), so the activity tells the clicks apart by the view passed in.
 * The clicked views are also kept in this object so that unbind() can detach their listeners.
 * unbind() then nulls the activity's fields and the target, so the fields must not be read after
 * it, and it may run only once.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.statisticalQuery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.widget.view.EmptyRecyclerView;

/**
 * T lets the same binding serve subclasses of the activity; target stays set until unbind clears
 * it and also serves as the flag that binding is still live.
 */
public class AppointmentCheckStatisticsActivity_ViewBinding<T extends AppointmentCheckStatisticsActivity> implements Unbinder {
  protected T target;

  /**
   * Clickable views are held here, separately from the target's fields, so their listeners can
   * still be removed in unbind after those fields have been nulled.
   */
  private View statisticsAppointmentCheckBackView;

  private View appointmentCheckStatisticsProjectChooseView;

  private View appointmentCheckStatisticsStarttimeView;

  private View appointmentCheckStatisticsEndtimeView;

  private View llTableViewView;

  private View statisticsAppointmentSearchView;

  @UiThread
  public AppointmentCheckStatisticsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing-view error points at both
    // bindings.
    view = Utils.findRequiredView(source, R.id.statistics_appointment_check_back, "field 'statisticsAppointmentCheckBack' and method 'onViewClicked'");
    target.statisticsAppointmentCheckBack = Utils.castView(view, R.id.statistics_appointment_check_back, "field 'statisticsAppointmentCheckBack'", TextView.class);
    statisticsAppointmentCheckBackView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled on the
    // main thread, which stops a double tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that only display data are fetched and cast in one step, with no listener and no
    // stored reference.
    target.appointmentCheckStatisticsProgectName = Utils.findRequiredViewAsType(source, R.id.appointment_check_statistics_progect_name, "field 'appointmentCheckStatisticsProgectName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.appointment_check_statistics_project_choose, "field 'appointmentCheckStatisticsProjectChoose' and method 'onViewClicked'");
    target.appointmentCheckStatisticsProjectChoose = Utils.castView(view, R.id.appointment_check_statistics_project_choose, "field 'appointmentCheckStatisticsProjectChoose'", LinearLayout.class);
    appointmentCheckStatisticsProjectChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDateStart = Utils.findRequiredViewAsType(source, R.id.tv_date_start, "field 'tvDateStart'", TextView.class);
    view = Utils.findRequiredView(source, R.id.appointment_check_statistics_starttime, "field 'appointmentCheckStatisticsStarttime' and method 'onViewClicked'");
    target.appointmentCheckStatisticsStarttime = Utils.castView(view, R.id.appointment_check_statistics_starttime, "field 'appointmentCheckStatisticsStarttime'", LinearLayout.class);
    appointmentCheckStatisticsStarttimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDateEnd = Utils.findRequiredViewAsType(source, R.id.tv_date_end, "field 'tvDateEnd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.appointment_check_statistics_endtime, "field 'appointmentCheckStatisticsEndtime' and method 'onViewClicked'");
    target.appointmentCheckStatisticsEndtime = Utils.castView(view, R.id.appointment_check_statistics_endtime, "field 'appointmentCheckStatisticsEndtime'", LinearLayout.class);
    appointmentCheckStatisticsEndtimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textApplyTime = Utils.findRequiredViewAsType(source, R.id.text_apply_time, "field 'textApplyTime'", TextView.class);
    target.textApplyName = Utils.findRequiredViewAsType(source, R.id.text_apply_name, "field 'textApplyName'", TextView.class);
    target.textApplyProject = Utils.findRequiredViewAsType(source, R.id.text_apply_project, "field 'textApplyProject'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_table_view, "field 'llTableView' and method 'onViewClicked'");
    target.llTableView = Utils.castView(view, R.id.ll_table_view, "field 'llTableView'", LinearLayout.class);
    llTableViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.rcvStatisticsAppointmentCheck = Utils.findRequiredViewAsType(source, R.id.rcv_statistics_appointment_check, "field 'rcvStatisticsAppointmentCheck'", EmptyRecyclerView.class);
    // mEmptyView is bound as a plain View, so no class check is done on it.
    target.mEmptyView = Utils.findRequiredView(source, R.id.id_empty_view_statistics_appointment_check, "field 'mEmptyView'");
    target.statisticsAppointmentTable = Utils.findRequiredViewAsType(source, R.id.statistics_appointment_table, "field 'statisticsAppointmentTable'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.statistics_appointment_search, "field 'statisticsAppointmentSearch' and method 'onViewClicked'");
    target.statisticsAppointmentSearch = Utils.castView(view, R.id.statistics_appointment_search, "field 'statisticsAppointmentSearch'", Button.class);
    statisticsAppointmentSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textCreateTime = Utils.findRequiredViewAsType(source, R.id.text_create_time, "field 'textCreateTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails here, because the target reference is the only record that the binding
    // is still live.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields lets the views be collected after unbinding, even if the activity object
    // is still referenced.
    target.statisticsAppointmentCheckBack = null;
    target.appointmentCheckStatisticsProgectName = null;
    target.appointmentCheckStatisticsProjectChoose = null;
    target.tvDateStart = null;
    target.appointmentCheckStatisticsStarttime = null;
    target.tvDateEnd = null;
    target.appointmentCheckStatisticsEndtime = null;
    target.textApplyTime = null;
    target.textApplyName = null;
    target.textApplyProject = null;
    target.llTableView = null;
    target.ivEmpty = null;
    target.tvEmpty = null;
    target.rcvStatisticsAppointmentCheck = null;
    target.mEmptyView = null;
    target.statisticsAppointmentTable = null;
    target.statisticsAppointmentSearch = null;
    target.textCreateTime = null;

    // Each listener holds the target through its closure, so the listeners are removed to stop the
    // views from keeping the activity reachable.
    statisticsAppointmentCheckBackView.setOnClickListener(null);
    statisticsAppointmentCheckBackView = null;
    appointmentCheckStatisticsProjectChooseView.setOnClickListener(null);
    appointmentCheckStatisticsProjectChooseView = null;
    appointmentCheckStatisticsStarttimeView.setOnClickListener(null);
    appointmentCheckStatisticsStarttimeView = null;
    appointmentCheckStatisticsEndtimeView.setOnClickListener(null);
    appointmentCheckStatisticsEndtimeView = null;
    llTableViewView.setOnClickListener(null);
    llTableViewView = null;
    statisticsAppointmentSearchView.setOnClickListener(null);
    statisticsAppointmentSearchView = null;

    this.target = null;
  }
}
