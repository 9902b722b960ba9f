/*
 * Connects PovertyPlanListActivity's six annotated view fields to their views by resource id, and
 * sends clicks on the back view and the hospital chooser to the activity's onViewClicked. The
 * constructor does the binding, and unbind clears the fields and the two click listeners.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.povertyAlleviation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.widget.explistview.SExpandableListView;

public class PovertyPlanListActivity_ViewBinding<T extends PovertyPlanListActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener from the back view.
   */
  private View view2131821530;

  /**
   * Kept so unbind can remove the click listener from the hospital chooser view.
   */
  private View view2131821532;

  @UiThread
  public PovertyPlanListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time if the layout lacks the id, and its message names
    // the field and method involved.
    view = Utils.findRequiredView(source, R.id.PovertyPlanList_back, "field 'PovertyPlanListBack' and method 'onViewClicked'");
    target.PovertyPlanListBack = Utils.castView(view, R.id.PovertyPlanList_back, "field 'PovertyPlanListBack'", TextView.class);
    view2131821530 = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so onViewClicked is not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.chosseHospImg = Utils.findRequiredViewAsType(source, R.id.chosse_hospImg, "field 'chosseHospImg'", ImageView.class);
    target.planListHospital = Utils.findRequiredViewAsType(source, R.id.planList_hospital, "field 'planListHospital'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chosse_planList, "field 'chossePlanList' and method 'onViewClicked'");
    target.chossePlanList = Utils.castView(view, R.id.chosse_planList, "field 'chossePlanList'", RelativeLayout.class);
    view2131821532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.planListExpandableview = Utils.findRequiredViewAsType(source, R.id.planList_expandableview, "field 'planListExpandableview'", SExpandableListView.class);
    target.povertyPlanSearchName = Utils.findRequiredViewAsType(source, R.id.poverty_plan_search_name, "field 'povertyPlanSearchName'", SearchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind may run only once; a second call throws because target is set to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.PovertyPlanListBack = null;
    target.chosseHospImg = null;
    target.planListHospital = null;
    target.chossePlanList = null;
    target.planListExpandableview = null;
    target.povertyPlanSearchName = null;

    // Removing the listeners stops the views from calling back into an activity whose fields are
    // now null.
    view2131821530.setOnClickListener(null);
    view2131821530 = null;
    view2131821532.setOnClickListener(null);
    view2131821532 = null;

    this.target = null;
  }
}
