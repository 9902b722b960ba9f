/*
 * Connects ReadmeSingleActivity's annotated fields to the views under a given root view, and
 * routes clicks on the back view to onViewClicked. The constructor looks up each view by id and
 * fails with the field's description if one is missing or of the wrong type. unbind reverses this
 * by nulling each field, removing the click listener and dropping the target, so it can run only
 * once per binding.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.remoteClinics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.utils.AutoSplitTextView;
import com.tallevia.NeiQiuYiLianTi.patient.widget.view.MyGridView;
import com.zhy.autolayout.AutoLinearLayout;

public class ReadmeSingleActivity_ViewBinding<T extends ReadmeSingleActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back view so that unbind can remove the listener set on it.
   */
  private View view2131821595;

  @UiThread
  public ReadmeSingleActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming this field and method when the id is
    // absent from source; castView then checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.activity_readme_back, "field 'activityReadmeBack' and method 'onViewClicked'");
    target.activityReadmeBack = Utils.castView(view, R.id.activity_readme_back, "field 'activityReadmeBack'", TextView.class);
    view2131821595 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has been
    // processed, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // findRequiredViewAsType combines the lookup and the type check, so the class given here must
    // match the field's declared type.
    target.activityHistoryReportSelfSay = Utils.findRequiredViewAsType(source, R.id.activity_history_report_self_say, "field 'activityHistoryReportSelfSay'", AutoSplitTextView.class);
    target.activityHistoryReportImgGrid = Utils.findRequiredViewAsType(source, R.id.activity_history_report_imgGrid, "field 'activityHistoryReportImgGrid'", MyGridView.class);
    target.tvPicadd0 = Utils.findRequiredViewAsType(source, R.id.tv_picadd0, "field 'tvPicadd0'", TextView.class);
    target.activityHistoryReportImgGrid1 = Utils.findRequiredViewAsType(source, R.id.activity_history_report_imgGrid1, "field 'activityHistoryReportImgGrid1'", MyGridView.class);
    target.tvPicadd1 = Utils.findRequiredViewAsType(source, R.id.tv_picadd1, "field 'tvPicadd1'", TextView.class);
    target.activityHistoryReportImgGrid2 = Utils.findRequiredViewAsType(source, R.id.activity_history_report_imgGrid2, "field 'activityHistoryReportImgGrid2'", MyGridView.class);
    target.tvPicadd2 = Utils.findRequiredViewAsType(source, R.id.tv_picadd2, "field 'tvPicadd2'", TextView.class);
    target.activityHistoryReport = Utils.findRequiredViewAsType(source, R.id.activity_history_report, "field 'activityHistoryReport'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of this method, so this guard makes a second unbind fail instead
    // of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activityReadmeBack = null;
    target.activityHistoryReportSelfSay = null;
    target.activityHistoryReportImgGrid = null;
    target.tvPicadd0 = null;
    target.activityHistoryReportImgGrid1 = null;
    target.tvPicadd1 = null;
    target.activityHistoryReportImgGrid2 = null;
    target.tvPicadd2 = null;
    target.activityHistoryReport = null;

    // Detaching the listener releases the anonymous listener's reference to target before the
    // stored view is dropped.
    view2131821595.setOnClickListener(null);
    view2131821595 = null;

    this.target = null;
  }
}
