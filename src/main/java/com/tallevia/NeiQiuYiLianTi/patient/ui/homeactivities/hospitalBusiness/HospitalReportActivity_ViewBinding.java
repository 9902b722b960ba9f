/*
 * Connects HospitalReportActivity's fields to views in an inflated layout, and routes clicks on
 * the back row and the add button to its onViewClicked. The constructor looks up each required
 * view under source and casts it to the field's type. For the two clickable views it also keeps a
 * private reference, so that unbind can later detach their listeners. unbind reverses all of this
 * and may run only once, after which this object holds no references.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.hospitalBusiness;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallevia.NeiQiuYiLianTi.R;

public class HospitalReportActivity_ViewBinding<T extends HospitalReportActivity> implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null also marks the binding as
   * already cleared.
   */
  protected T target;

  private View llHospitalReportBackView;

  private View btnHospitalReportAddView;

  @UiThread
  public HospitalReportActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the quoted text is used only to
    // name the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ll_hospital_report_back, "field 'llHospitalReportBack' and method 'onViewClicked'");
    target.llHospitalReportBack = Utils.castView(view, R.id.ll_hospital_report_back, "field 'llHospitalReportBack'", LinearLayout.class);
    llHospitalReportBackView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_hospital_report_add, "field 'btnHospitalReportAdd' and method 'onViewClicked'");
    target.btnHospitalReportAdd = Utils.castView(view, R.id.btn_hospital_report_add, "field 'btnHospitalReportAdd'", Button.class);
    btnHospitalReportAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hospitalReportTitle = Utils.findRequiredViewAsType(source, R.id.hospital_report_title, "field 'hospitalReportTitle'", TextView.class);
    target.expandableviewHospitalReport = Utils.findRequiredViewAsType(source, R.id.expandableview_hospital_report, "field 'expandableviewHospitalReport'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind ends here, because the last step below sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llHospitalReportBack = null;
    target.btnHospitalReportAdd = null;
    target.hospitalReportTitle = null;
    target.expandableviewHospitalReport = null;

    // The listeners are removed so that, if the views outlive the activity, they no longer call
    // into it.
    llHospitalReportBackView.setOnClickListener(null);
    llHospitalReportBackView = null;
    btnHospitalReportAddView.setOnClickListener(null);
    btnHospitalReportAddView = null;

    this.target = null;
  }
}
