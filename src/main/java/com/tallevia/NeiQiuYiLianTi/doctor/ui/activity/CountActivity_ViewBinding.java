/*
 * Finds each annotated view of a CountActivity in the source view, casts it, and assigns it to the
 * activity's fields. Clicks on the back and confirm views reach onViewClicked through debounced
 * listeners. Those two views are also kept in fields so that unbind can detach their listeners.
 * unbind clears every binding and throws IllegalStateException if it is called a second time.
 */
package com.tallevia.NeiQiuYiLianTi.doctor.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.tallevia.NeiQiuYiLianTi.R;

public class CountActivity_ViewBinding<T extends CountActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the back view so unbind can remove its click listener.
   */
  private View view2131821067;

  /**
   * Keeps the confirm view for the same reason.
   */
  private View view2131821071;

  @UiThread
  public CountActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the layout lacks the view; the description names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.referralcount_back, "field 'referralcountBack' and method 'onViewClicked'");
    target.referralcountBack = Utils.castView(view, R.id.referralcount_back, "field 'referralcountBack'", TextView.class);
    view2131821067 = view;
    // ButterKnife's debouncing listener ignores repeated clicks that arrive in quick succession,
    // so one tap triggers one onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityReferralcountTabLayout = Utils.findRequiredViewAsType(source, R.id.activity_referralcount_tabLayout, "field 'activityReferralcountTabLayout'", SlidingTabLayout.class);
    target.vpReferralcountMain = Utils.findRequiredViewAsType(source, R.id.vp_referralcount_main, "field 'vpReferralcountMain'", ViewPager.class);
    target.edZhuanzhennameCount = Utils.findRequiredViewAsType(source, R.id.ed_zhuanzhenname_count, "field 'edZhuanzhennameCount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_button_queding_referral, "field 'tvButtonQuedingReferral' and method 'onViewClicked'");
    target.tvButtonQuedingReferral = Utils.castView(view, R.id.tv_button_queding_referral, "field 'tvButtonQuedingReferral'", TextView.class);
    view2131821071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.expandableListViewReferral = Utils.findRequiredViewAsType(source, R.id.expandableListView_referral, "field 'expandableListViewReferral'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.referralcountBack = null;
    target.activityReferralcountTabLayout = null;
    target.vpReferralcountMain = null;
    target.edZhuanzhennameCount = null;
    target.tvButtonQuedingReferral = null;
    target.expandableListViewReferral = null;

    view2131821067.setOnClickListener(null);
    view2131821067 = null;
    view2131821071.setOnClickListener(null);
    view2131821071 = null;

    // Clearing target is what marks the bindings as cleared for the check above.
    this.target = null;
  }
}
