/*
 * Connects ReportSearchActivity's six view fields to views found under a root view. Clicks on
 * report_back, tv_report_date and ll_chosse_report all go to onViewClicked(View), which switches
 * on the clicked view's id. Any missing or wrongly typed required view makes the constructor
 * throw. unbind nulls the fields, removes all three listeners and clears target, so calling it
 * twice throws IllegalStateException.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.reportQuery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallevia.NeiQiuYiLianTi.R;

public class ReportSearchActivity_ViewBinding<T extends ReportSearchActivity> implements Unbinder {
  protected T target;

  /**
   * This field and the two below hold the clickable views so unbind can detach their listeners
   * after the target's fields are nulled.
   */
  private View view2131821740;

  private View view2131821742;

  private View view2131821741;

  @UiThread
  public ReportSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.report_back, "field 'reportBack' and method 'onViewClicked'");
    target.reportBack = Utils.castView(view, R.id.report_back, "field 'reportBack'", TextView.class);
    view2131821740 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view p0 lets onViewClicked tell the three sources apart by id.
        target.onViewClicked(p0);
      }
    });
    // Only a type-checked lookup is needed here, because tvReportHos gets no click handler.
    target.tvReportHos = Utils.findRequiredViewAsType(source, R.id.tv_report_hos, "field 'tvReportHos'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_report_date, "field 'tvReportDate' and method 'onViewClicked'");
    target.tvReportDate = Utils.castView(view, R.id.tv_report_date, "field 'tvReportDate'", TextView.class);
    view2131821741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chosse_report, "field 'llChosseReport' and method 'onViewClicked'");
    target.llChosseReport = Utils.castView(view, R.id.ll_chosse_report, "field 'llChosseReport'", LinearLayout.class);
    view2131821742 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tab layout and pager are only looked up here. The activity wires them to each other
    // later, once hospitals have loaded.
    target.tabChosseReport = Utils.findRequiredViewAsType(source, R.id.tab_chosse_report, "field 'tabChosseReport'", TabLayout.class);
    target.vpChosseReport = Utils.findRequiredViewAsType(source, R.id.vp_chosse_report, "field 'vpChosseReport'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind has cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.reportBack = null;
    target.tvReportHos = null;
    target.tvReportDate = null;
    target.llChosseReport = null;
    target.tabChosseReport = null;
    target.vpChosseReport = null;

    // Detaching the listeners stops these views from calling into the released activity.
    view2131821740.setOnClickListener(null);
    view2131821740 = null;
    view2131821741.setOnClickListener(null);
    view2131821741 = null;
    view2131821742.setOnClickListener(null);
    view2131821742 = null;

    this.target = null;
  }
}
