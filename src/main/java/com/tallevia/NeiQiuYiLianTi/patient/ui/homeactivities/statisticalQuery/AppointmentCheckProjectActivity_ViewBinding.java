/*
 * Binds AppointmentCheckProjectActivity's fields to views in the given source view. The
 * constructor looks up each required id, casts it to the field's type and assigns it to the
 * target. For the three clickable views it also installs a debouncing listener that forwards to
 * the target's onViewClicked. It keeps those three views so that unbind can remove their
 * listeners. unbind then clears every bound field and allows only one call.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.statisticalQuery;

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

public class AppointmentCheckProjectActivity_ViewBinding<T extends AppointmentCheckProjectActivity> implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can detach this view's click listener.
   */
  private View checkProjectBackView;

  private View checkProjectAllView;

  private View llChosseProjectStaticsView;

  @UiThread
  public AppointmentCheckProjectActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view: first found, then cast into the target field, then given a
    // listener.
    View view;
    // ButterKnife's findRequiredView throws if the id is missing from source; this text names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.check_project_back, "field 'checkProjectBack' and method 'onViewClicked'");
    target.checkProjectBack = Utils.castView(view, R.id.check_project_back, "field 'checkProjectBack'", TextView.class);
    checkProjectBackView = view;
    // DebouncingOnClickListener ignores further clicks until a runnable it posts re-enables
    // clicking, which stops double taps from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler need only a typed lookup, so no view reference is kept for them.
    target.tabChosse = Utils.findRequiredViewAsType(source, R.id.tab_chosse, "field 'tabChosse'", TabLayout.class);
    target.vpChosseMain = Utils.findRequiredViewAsType(source, R.id.vp_chosse_main, "field 'vpChosseMain'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.check_project_all, "field 'checkProjectAll' and method 'onViewClicked'");
    target.checkProjectAll = Utils.castView(view, R.id.check_project_all, "field 'checkProjectAll'", TextView.class);
    checkProjectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.checkupStaticsChooseHosp = Utils.findRequiredViewAsType(source, R.id.checkupStatics_choose_hosp, "field 'checkupStaticsChooseHosp'", TextView.class);
    // The layout row is also sent to onViewClicked, together with the two TextViews.
    view = Utils.findRequiredView(source, R.id.ll_chosse_project_statics, "field 'llChosseProjectStatics' and method 'onViewClicked'");
    target.llChosseProjectStatics = Utils.castView(view, R.id.ll_chosse_project_statics, "field 'llChosseProjectStatics'", LinearLayout.class);
    llChosseProjectStaticsView = view;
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
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.checkProjectBack = null;
    target.tabChosse = null;
    target.vpChosseMain = null;
    target.checkProjectAll = null;
    target.checkupStaticsChooseHosp = null;
    target.llChosseProjectStatics = null;

    // Each anonymous listener holds the target, so clearing it stops the view from keeping the
    // activity reachable.
    checkProjectBackView.setOnClickListener(null);
    checkProjectBackView = null;
    checkProjectAllView.setOnClickListener(null);
    checkProjectAllView = null;
    llChosseProjectStaticsView.setOnClickListener(null);
    llChosseProjectStaticsView = null;

    this.target = null;
  }
}
