/*
 * Connects ReportPerNameActivity's annotated fields to views found under a root view and sends
 * clicks on report_back1 to its onViewClicked. The constructor throws if any required id is
 * missing or has the wrong type. unbind nulls the fields, removes the click listener and clears
 * target, so a second unbind throws IllegalStateException.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.reportQuery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallevia.NeiQiuYiLianTi.R;

public class ReportPerNameActivity_ViewBinding<T extends ReportPerNameActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back view so unbind can remove its listener after the target's field is nulled.
   */
  private View view2131821736;

  @UiThread
  public ReportPerNameActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.report_back1, "field 'reportBack1' and method 'onViewClicked'");
    target.reportBack1 = Utils.castView(view, R.id.report_back1, "field 'reportBack1'", TextView.class);
    view2131821736 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.reportInfoname = Utils.findRequiredViewAsType(source, R.id.report_infoname, "field 'reportInfoname'", TextView.class);
    target.reportInfoForwatch = Utils.findRequiredViewAsType(source, R.id.report_info_forwatch, "field 'reportInfoForwatch'", TextView.class);
    target.reportInfoSuccestion = Utils.findRequiredViewAsType(source, R.id.report_info_succestion, "field 'reportInfoSuccestion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind has cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.reportBack1 = null;
    target.reportInfoname = null;
    target.reportInfoForwatch = null;
    target.reportInfoSuccestion = null;

    view2131821736.setOnClickListener(null);
    view2131821736 = null;

    this.target = null;
  }
}
