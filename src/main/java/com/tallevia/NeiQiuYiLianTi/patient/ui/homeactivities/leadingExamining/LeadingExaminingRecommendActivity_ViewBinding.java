/*
 * Connects LeadingExaminingRecommendActivity's fields to the views of its layout and routes taps
 * on the back and info views to onViewClicked; unbind reverses this. The constructor looks up each
 * id under source and throws IllegalStateException naming the field if a view is missing or of the
 * wrong type. The two clickable views are kept in private fields so unbind can detach their
 * listeners after clearing the target's fields. Both listeners pass the tapped view along, so the
 * activity's single handler can branch on its id.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.leadingExamining;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.widget.view.EmptyRecyclerView;

import jaydenxiao.com.expandabletextview.ExpandableTextView;

public class LeadingExaminingRecommendActivity_ViewBinding<T extends LeadingExaminingRecommendActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View activityRecommendBackView;

  private View recommendInfoView;

  @UiThread
  public LeadingExaminingRecommendActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The back view is both a field and a click target, so it is looked up once, cast, and
    // remembered.
    view = Utils.findRequiredView(source, R.id.activityRecommend_back, "field 'activityRecommendBack' and method 'onViewClicked'");
    target.activityRecommendBack = Utils.castView(view, R.id.activityRecommend_back, "field 'activityRecommendBack'", TextView.class);
    activityRecommendBackView = view;
    // Debouncing drops rapid repeat taps; the view p0 is passed through so onViewClicked can tell
    // back from info.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recommendSex = Utils.findRequiredViewAsType(source, R.id.recommendSex, "field 'recommendSex'", TextView.class);
    target.recommendBody = Utils.findRequiredViewAsType(source, R.id.recommendBody, "field 'recommendBody'", TextView.class);
    target.recommendIllness = Utils.findRequiredViewAsType(source, R.id.recommendIllness, "field 'recommendIllness'", TextView.class);
    // The same lookup, cast and remember steps repeat for the info view, which opens the illness
    // detail screen.
    view = Utils.findRequiredView(source, R.id.recommendInfo, "field 'recommendInfo' and method 'onViewClicked'");
    target.recommendInfo = Utils.castView(view, R.id.recommendInfo, "field 'recommendInfo'", TextView.class);
    recommendInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recommendDept = Utils.findRequiredViewAsType(source, R.id.recommendDept, "field 'recommendDept'", TextView.class);
    // The department intro is bound as ExpandableTextView, so the layout must hold that type at
    // this id or the cast fails.
    target.recommendDeptIntru = Utils.findRequiredViewAsType(source, R.id.recommendDeptIntru, "field 'recommendDeptIntru'", ExpandableTextView.class);
    target.recommendDept1 = Utils.findRequiredViewAsType(source, R.id.recommendDept1, "field 'recommendDept1'", TextView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    // The doctor list must be the EmptyRecyclerView type, because the activity calls its
    // setEmptyView.
    target.rcvDoctorRecommend = Utils.findRequiredViewAsType(source, R.id.rcv_doctorRecommend, "field 'rcvDoctorRecommend'", EmptyRecyclerView.class);
    target.swipeDoctorRecommend = Utils.findRequiredViewAsType(source, R.id.swipe_doctorRecommend, "field 'swipeDoctorRecommend'", SwipeRefreshLayout.class);
    // The empty view is bound as a plain View without a cast, matching the field's View type.
    target.mEmptyView = Utils.findRequiredView(source, R.id.id_empty_view, "field 'mEmptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because the first call sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activityRecommendBack = null;
    target.recommendSex = null;
    target.recommendBody = null;
    target.recommendIllness = null;
    target.recommendInfo = null;
    target.recommendDept = null;
    target.recommendDeptIntru = null;
    target.recommendDept1 = null;
    target.ivEmpty = null;
    target.tvEmpty = null;
    target.rcvDoctorRecommend = null;
    target.swipeDoctorRecommend = null;
    target.mEmptyView = null;

    // Listeners are removed before the references are dropped, so neither view keeps calling into
    // the activity.
    activityRecommendBackView.setOnClickListener(null);
    activityRecommendBackView = null;
    recommendInfoView.setOnClickListener(null);
    recommendInfoView = null;

    // Clearing target last is what makes the check at the top reject any later call.
    this.target = null;
  }
}
