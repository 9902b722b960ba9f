/*
 * Links HistoryReportActivity's annotated fields to views in the inflated layout and sends clicks
 * from four of them to onViewClicked. The constructor looks up each view, casts it to the field's
 * type, and keeps each clickable view in a field of its own so unbind can detach its listener
 * later. unbind nulls every field and listener and then drops target, so a second call throws.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.mineactivities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.utils.AutoSplitTextView;
import com.zhy.autolayout.AutoLinearLayout;

public class HistoryReportActivity_ViewBinding<T extends HistoryReportActivity> implements Unbinder {
  /**
   * The activity being bound; it is nulled at the end of unbind and serves as the marker that
   * bindings are gone.
   */
  protected T target;

  /**
   * These four fields hold the back, doctor, date and prescription views, so that unbind can
   * remove their listeners without another lookup.
   */
  private View view2131821153;

  private View view2131821155;

  private View view2131821158;

  private View view2131821163;

  @UiThread
  public HistoryReportActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView throws when the layout lacks the view, and the quoted text names the
    // field and method that needed it.
    view = Utils.findRequiredView(source, R.id.activity_history_report_back, "field 'activityHistoryReportBack' and method 'onViewClicked'");
    target.activityHistoryReportBack = Utils.castView(view, R.id.activity_history_report_back, "field 'activityHistoryReportBack'", TextView.class);
    view2131821153 = view;
    // DebouncingOnClickListener drops clicks that come before its re-enable post has run on the
    // main thread, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title is bound for display only and gets no listener.
    target.activityHistoryReportTitle = Utils.findRequiredViewAsType(source, R.id.activity_history_report_title, "field 'activityHistoryReportTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_history_report_doctor, "field 'activityHistoryReportDoctor' and method 'onViewClicked'");
    target.activityHistoryReportDoctor = Utils.castView(view, R.id.activity_history_report_doctor, "field 'activityHistoryReportDoctor'", TextView.class);
    view2131821155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityHistoryReportHospital = Utils.findRequiredViewAsType(source, R.id.activity_history_report_hospital, "field 'activityHistoryReportHospital'", TextView.class);
    target.activityHistoryReportUsername = Utils.findRequiredViewAsType(source, R.id.activity_history_report_username, "field 'activityHistoryReportUsername'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_history_report_date, "field 'activityHistoryReportDate' and method 'onViewClicked'");
    target.activityHistoryReportDate = Utils.castView(view, R.id.activity_history_report_date, "field 'activityHistoryReportDate'", TextView.class);
    view2131821158 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityHistoryReportComplaint = Utils.findRequiredViewAsType(source, R.id.activity_history_report_complaint, "field 'activityHistoryReportComplaint'", AutoSplitTextView.class);
    target.activityHistoryReportHPC = Utils.findRequiredViewAsType(source, R.id.activity_history_report_HPC, "field 'activityHistoryReportHPC'", AutoSplitTextView.class);
    target.activityHistoryReportPMH = Utils.findRequiredViewAsType(source, R.id.activity_history_report_PMH, "field 'activityHistoryReportPMH'", AutoSplitTextView.class);
    target.activityHistoryReportSuggested = Utils.findRequiredViewAsType(source, R.id.activity_history_report_suggested, "field 'activityHistoryReportSuggested'", AutoSplitTextView.class);
    // findRequiredViewAsType does the lookup and the cast in one step for views that need no click
    // handling.
    target.activityHistoryReport = Utils.findRequiredViewAsType(source, R.id.activity_history_report, "field 'activityHistoryReport'", AutoLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_history_report_prescription, "field 'activityHistoryReportPrescription' and method 'onViewClicked'");
    target.activityHistoryReportPrescription = Utils.castView(view, R.id.activity_history_report_prescription, "field 'activityHistoryReportPrescription'", RelativeLayout.class);
    view2131821163 = view;
    // The prescription row uses the same handler as the three text views; onViewClicked tells them
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
  T target = this.target;
  // target is null only after an earlier unbind, so this check rejects a repeated call.
  if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activityHistoryReportBack = null;
    target.activityHistoryReportTitle = null;
    target.activityHistoryReportDoctor = null;
    target.activityHistoryReportHospital = null;
    target.activityHistoryReportUsername = null;
    target.activityHistoryReportDate = null;
    target.activityHistoryReportComplaint = null;
    target.activityHistoryReportHPC = null;
    target.activityHistoryReportPMH = null;
    target.activityHistoryReportSuggested = null;
    target.activityHistoryReport = null;
    target.activityHistoryReportPrescription = null;

    // Each listener is removed before its view reference is dropped, so the views no longer hold
    // listeners that refer to target.
    view2131821153.setOnClickListener(null);
    view2131821153 = null;
    view2131821155.setOnClickListener(null);
    view2131821155 = null;
    view2131821158.setOnClickListener(null);
    view2131821158 = null;
    view2131821163.setOnClickListener(null);
    view2131821163 = null;

    // Clearing target last is what makes the check above reject any later call.
    this.target = null;
  }
}
