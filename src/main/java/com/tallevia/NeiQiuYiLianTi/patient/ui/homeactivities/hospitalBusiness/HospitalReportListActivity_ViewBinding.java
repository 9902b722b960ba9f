/*
 * Binds HospitalReportListActivity's title, its two row labels and three clickable views, and
 * sends clicks on the two rows and the back text to onViewClicked. Each clickable view is kept in
 * a private field. unbind clears the activity's bound fields, removes the three listeners and sets
 * target to null. The constructor is marked to run on the UI thread.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.hospitalBusiness;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallevia.NeiQiuYiLianTi.R;

public class HospitalReportListActivity_ViewBinding<T extends HospitalReportListActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state is what makes a second unbind throw.
   */
  protected T target;

  private View rlHospReportView;

  private View rlHospReportlistView;

  private View activityHospReportBackView;

  @UiThread
  public HospitalReportListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Labels are plain typed lookups: a view of another type makes findRequiredViewAsType throw
    // rather than assign.
    target.rlHospReportName = Utils.findRequiredViewAsType(source, R.id.rl_hosp_report_name, "field 'rlHospReportName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_hosp_report, "field 'rlHospReport' and method 'onViewClicked'");
    target.rlHospReport = Utils.castView(view, R.id.rl_hosp_report, "field 'rlHospReport'", RelativeLayout.class);
    rlHospReportView = view;
    // All three listeners share one debounced path into onViewClicked, which tells the views apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlHospReportlistName = Utils.findRequiredViewAsType(source, R.id.rl_hosp_reportlist_name, "field 'rlHospReportlistName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_hosp_reportlist, "field 'rlHospReportlist' and method 'onViewClicked'");
    target.rlHospReportlist = Utils.castView(view, R.id.rl_hosp_reportlist, "field 'rlHospReportlist'", RelativeLayout.class);
    rlHospReportlistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back control is a TextView, and it takes clicks because any View accepts a click
    // listener.
    view = Utils.findRequiredView(source, R.id.activity_hosp_report_back, "field 'activityHospReportBack' and method 'onViewClicked'");
    target.activityHospReportBack = Utils.castView(view, R.id.activity_hosp_report_back, "field 'activityHospReportBack'", TextView.class);
    activityHospReportBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHospReportTitle = Utils.findRequiredViewAsType(source, R.id.tv_hosp_report_title, "field 'tvHospReportTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlHospReportName = null;
    target.rlHospReport = null;
    target.rlHospReportlistName = null;
    target.rlHospReportlist = null;
    target.activityHospReportBack = null;
    target.tvHospReportTitle = null;

    // Each saved view loses its listener before the reference is dropped, so the views no longer
    // reach the activity through it.
    rlHospReportView.setOnClickListener(null);
    rlHospReportView = null;
    rlHospReportlistView.setOnClickListener(null);
    rlHospReportlistView = null;
    activityHospReportBackView.setOnClickListener(null);
    activityHospReportBackView = null;

    this.target = null;
  }
}
