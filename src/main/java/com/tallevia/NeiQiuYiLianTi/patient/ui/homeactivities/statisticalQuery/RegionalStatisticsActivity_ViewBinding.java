/*
 * Binds the activity's annotated views: the constructor looks up six views in the source view,
 * stores them in the target's fields, and connects three clickable ones to onViewClicked. It keeps
 * those three views in its own fields so that unbind can detach their listeners. unbind clears
 * every reference and may run only once.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.statisticalQuery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallevia.NeiQiuYiLianTi.R;

public class RegionalStatisticsActivity_ViewBinding<T extends RegionalStatisticsActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  protected T target;

  private View view2131821657;

  private View view2131821660;

  private View view2131821658;

  @UiThread
  public RegionalStatisticsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, so a layout without one of
    // these views fails at bind time.
    view = Utils.findRequiredView(source, R.id.statistics_regional_back, "field 'statisticsRegionalBack' and method 'onViewClicked'");
    target.statisticsRegionalBack = Utils.castView(view, R.id.statistics_regional_back, "field 'statisticsRegionalBack'", TextView.class);
    view2131821657 = view;
    // The debouncing listener drops clicks that come too close together before forwarding them to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views only get field bindings, with no click handlers.
    target.leftListStatistics = Utils.findRequiredViewAsType(source, R.id.left_list_statistics, "field 'leftListStatistics'", ListView.class);
    target.rightListStatistics = Utils.findRequiredViewAsType(source, R.id.right_list_statistics, "field 'rightListStatistics'", ListView.class);
    target.etRegional = Utils.findRequiredViewAsType(source, R.id.et_regional, "field 'etRegional'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_button_regional, "field 'tvButtonRegional' and method 'onViewClicked'");
    target.tvButtonRegional = Utils.castView(view, R.id.tv_button_regional, "field 'tvButtonRegional'", TextView.class);
    view2131821660 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.statistics_regional_all, "field 'statisticsRegionalAll' and method 'onViewClicked'");
    target.statisticsRegionalAll = Utils.castView(view, R.id.statistics_regional_all, "field 'statisticsRegionalAll'", TextView.class);
    view2131821658 = view;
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
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statisticsRegionalBack = null;
    target.leftListStatistics = null;
    target.rightListStatistics = null;
    target.etRegional = null;
    target.tvButtonRegional = null;
    target.statisticsRegionalAll = null;

    // Removing the listeners drops their references to the target before the stored views are
    // released.
    view2131821657.setOnClickListener(null);
    view2131821657 = null;
    view2131821660.setOnClickListener(null);
    view2131821660 = null;
    view2131821658.setOnClickListener(null);
    view2131821658 = null;
  }
}
