/*
 * Connects RegionalTestManagerActivity's annotated fields and click handler to views in a given
 * source view, and later releases them. The constructor looks up each required view by id and
 * assigns it to the target. The back, date and hospital-chooser views also get debounced listeners
 * that all forward to onViewClicked, and these three views are kept in fields so unbind can detach
 * their listeners. unbind clears every target field and listener, then the target itself, so a
 * second call throws.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.regionalTest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.widget.view.EmptyRecyclerView;

public class RegionalTestManagerActivity_ViewBinding<T extends RegionalTestManagerActivity> implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  protected T target;

  /**
   * These three fields keep the clickable views so unbind can remove their listeners after the
   * target's own fields are nulled.
   */
  private View view2131821712;

  private View view2131821713;

  private View view2131821714;

  @UiThread
  public RegionalTestManagerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the id is missing from the layout, so
    // every bound view must exist.
    view = Utils.findRequiredView(source, R.id.regionalmanager_back, "field 'regionalmanagerBack' and method 'onViewClicked'");
    target.regionalmanagerBack = Utils.castView(view, R.id.regionalmanager_back, "field 'regionalmanagerBack'", TextView.class);
    view2131821712 = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so a quick double
    // tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.regionalmanagerHospital = Utils.findRequiredViewAsType(source, R.id.regionalmanager_hospital, "field 'regionalmanagerHospital'", TextView.class);
    view = Utils.findRequiredView(source, R.id.regionalmanager_date, "field 'regionalmanagerDate' and method 'onViewClicked'");
    target.regionalmanagerDate = Utils.castView(view, R.id.regionalmanager_date, "field 'regionalmanagerDate'", TextView.class);
    view2131821713 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chosse_regionalmanager, "field 'llChosseRegionalmanager' and method 'onViewClicked'");
    target.llChosseRegionalmanager = Utils.castView(view, R.id.ll_chosse_regionalmanager, "field 'llChosseRegionalmanager'", LinearLayout.class);
    view2131821714 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llContent1 = Utils.findRequiredViewAsType(source, R.id.ll_content1, "field 'llContent1'", LinearLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    // mEmptyView is declared as a plain View, so it is bound without a type cast.
    target.mEmptyView = Utils.findRequiredView(source, R.id.id_empty_regionalmanager, "field 'mEmptyView'");
    target.rcvRegionalmanager = Utils.findRequiredViewAsType(source, R.id.rcv_regionalmanager, "field 'rcvRegionalmanager'", EmptyRecyclerView.class);
    target.swipeRegionalmanager = Utils.findRequiredViewAsType(source, R.id.swipe_regionalmanager, "field 'swipeRegionalmanager'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.regionalmanagerBack = null;
    target.regionalmanagerHospital = null;
    target.regionalmanagerDate = null;
    target.llChosseRegionalmanager = null;
    target.llContent1 = null;
    target.tvEmpty = null;
    target.mEmptyView = null;
    target.rcvRegionalmanager = null;
    target.swipeRegionalmanager = null;

    // Each listener holds a reference to target, so detaching them releases the activity from
    // these views.
    view2131821712.setOnClickListener(null);
    view2131821712 = null;
    view2131821713.setOnClickListener(null);
    view2131821713 = null;
    view2131821714.setOnClickListener(null);
    view2131821714 = null;

    this.target = null;
  }
}
