/*
 * Connects ChooseProjectActivity's five annotated fields to the views of its layout, and releases
 * them again. The back label and the project row share one debounced click path into
 * onViewClicked, which tells them apart by view id. The tab layout, pager and hospital label are
 * bound without listeners. unbind nulls the fields, removes both listeners and clears the target,
 * and throws if it is called twice.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.appointmentCheck;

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

public class ChooseProjectActivity_ViewBinding<T extends ChooseProjectActivity> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is kept in its own field so unbind can detach its listener after the
   * target's fields are nulled.
   */
  private View chooseBackView;

  private View llChosseProjectView;

  @UiThread
  public ChooseProjectActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.choose_back, "field 'chooseBack' and method 'onViewClicked'");
    target.chooseBack = Utils.castView(view, R.id.choose_back, "field 'chooseBack'", TextView.class);
    chooseBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClicked can switch on getId().
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chosse_project, "field 'llChosseProject' and method 'onViewClicked'");
    target.llChosseProject = Utils.castView(view, R.id.ll_chosse_project, "field 'llChosseProject'", LinearLayout.class);
    llChosseProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType throws when the id is missing from the layout or the view is not of
    // the given class.
    target.tabChosse = Utils.findRequiredViewAsType(source, R.id.tab_chosse, "field 'tabChosse'", TabLayout.class);
    target.vpChosseMain = Utils.findRequiredViewAsType(source, R.id.vp_chosse_main, "field 'vpChosseMain'", ViewPager.class);
    target.checkupChooseHosp = Utils.findRequiredViewAsType(source, R.id.checkup_choose_hosp, "field 'checkupChooseHosp'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.chooseBack = null;
    target.llChosseProject = null;
    target.tabChosse = null;
    target.vpChosseMain = null;
    target.checkupChooseHosp = null;

    chooseBackView.setOnClickListener(null);
    chooseBackView = null;
    llChosseProjectView.setOnClickListener(null);
    llChosseProjectView = null;

    // Clearing target last lets the null check at the top of unbind reject a second call.
    this.target = null;
  }
}
