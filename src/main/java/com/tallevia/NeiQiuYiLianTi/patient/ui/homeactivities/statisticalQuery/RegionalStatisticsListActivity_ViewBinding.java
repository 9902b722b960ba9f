/*
 * Connects the activity's view fields to the views in its layout and sends clicks on five of them
 * to onViewClicked. The constructor looks up each id in the source view, casts the view to the
 * field's type and stores it in the target. It also keeps the clickable views in private fields.
 * unbind reverses this: it nulls every target field, removes the click listeners from the kept
 * views and drops the target, and it can run only once.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.statisticalQuery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.widget.view.EmptyRecyclerView;

/**
 * T lets the binding serve the activity or a subclass of it; target becomes null once unbind has
 * run.
 */
public class RegionalStatisticsListActivity_ViewBinding<T extends RegionalStatisticsListActivity> implements Unbinder {
  protected T target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners after the target
   * fields are cleared.
   */
  private View statisticsRegionalBackView;
  private View regionalStatisticsStarttimeView;
  private View regionalStatisticsEndtimeView;
  private View regionalStatisticsStarttimeChooseView;
  private View regionalStatisticsSearchView;

  @UiThread
  public RegionalStatisticsListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error built from this text, naming the field and method, when
    // the id is missing from the layout, so a layout that drops an id breaks at bind time.
    view = Utils.findRequiredView(source, R.id.statistics_regional_back, "field 'statisticsRegionalBack' and method 'onViewClicked'");
    // castView checks that the view is a TextView before assigning it; the same text names the
    // field on a type mismatch.
    target.statisticsRegionalBack = Utils.castView(view, R.id.statistics_regional_back, "field 'statisticsRegionalBack'", TextView.class);
    statisticsRegionalBackView = view;
    // Each listener forwards to the one onViewClicked, which tells views apart by id; the
    // debouncing base class drops repeated clicks that arrive before the first has been processed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in one call and are not kept in a local
    // field.
    target.tvDateStart = Utils.findRequiredViewAsType(source, R.id.tv_date_start, "field 'tvDateStart'", TextView.class);
    view = Utils.findRequiredView(source, R.id.regional_statistics_starttime, "field 'regionalStatisticsStarttime' and method 'onViewClicked'");
    target.regionalStatisticsStarttime = Utils.castView(view, R.id.regional_statistics_starttime, "field 'regionalStatisticsStarttime'", LinearLayout.class);
    regionalStatisticsStarttimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDateEnd = Utils.findRequiredViewAsType(source, R.id.tv_date_end, "field 'tvDateEnd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.regional_statistics_endtime, "field 'regionalStatisticsEndtime' and method 'onViewClicked'");
    target.regionalStatisticsEndtime = Utils.castView(view, R.id.regional_statistics_endtime, "field 'regionalStatisticsEndtime'", LinearLayout.class);
    regionalStatisticsEndtimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcvStatisticsRegionalList = Utils.findRequiredViewAsType(source, R.id.rcv_statistics_regional_list, "field 'rcvStatisticsRegionalList'", EmptyRecyclerView.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvApplyProject = Utils.findRequiredViewAsType(source, R.id.tv_apply_project, "field 'tvApplyProject'", TextView.class);
    target.tvApplyPrice = Utils.findRequiredViewAsType(source, R.id.tv_apply_price, "field 'tvApplyPrice'", TextView.class);
    target.tvApplyDocname = Utils.findRequiredViewAsType(source, R.id.tv_apply_docname, "field 'tvApplyDocname'", TextView.class);
    target.llTableView = Utils.findRequiredViewAsType(source, R.id.ll_table_view, "field 'llTableView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.regional_statistics_starttime_choose, "field 'regionalStatisticsStarttimeChoose' and method 'onViewClicked'");
    target.regionalStatisticsStarttimeChoose = Utils.castView(view, R.id.regional_statistics_starttime_choose, "field 'regionalStatisticsStarttimeChoose'", LinearLayout.class);
    regionalStatisticsStarttimeChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.regionalStatisticsDocName = Utils.findRequiredViewAsType(source, R.id.regional_statistics_doc_name, "field 'regionalStatisticsDocName'", TextView.class);
    // The empty view is stored as a plain View, so no type cast is applied.
    target.mEmptyView = Utils.findRequiredView(source, R.id.id_empty_view_statistics_regional_list, "field 'mEmptyView'");
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.tvStatisticsRegionalListTotalprice = Utils.findRequiredViewAsType(source, R.id.tv_statistics_regional_list_totalprice, "field 'tvStatisticsRegionalListTotalprice'", TextView.class);
    target.llContaine = Utils.findRequiredViewAsType(source, R.id.ll_containe, "field 'llContaine'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.regional_statistics_search, "field 'regionalStatisticsSearch' and method 'onViewClicked'");
    target.regionalStatisticsSearch = Utils.castView(view, R.id.regional_statistics_search, "field 'regionalStatisticsSearch'", Button.class);
    regionalStatisticsSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookups run in order, so the first missing id in this sequence is the one reported.
    target.regionalStatisticsTable = Utils.findRequiredViewAsType(source, R.id.regional_statistics_table, "field 'regionalStatisticsTable'", LinearLayout.class);
  }

  /**
   * Subclasses that override this must call it, as CallSuper marks.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws, so unbind must run at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls every bound field so the activity no longer holds references to its views.
    target.statisticsRegionalBack = null;
    target.tvDateStart = null;
    target.regionalStatisticsStarttime = null;
    target.tvDateEnd = null;
    target.regionalStatisticsEndtime = null;
    target.rcvStatisticsRegionalList = null;
    target.tvApplyTime = null;
    target.tvUserName = null;
    target.tvApplyProject = null;
    target.tvApplyPrice = null;
    target.tvApplyDocname = null;
    target.llTableView = null;
    target.regionalStatisticsStarttimeChoose = null;
    target.regionalStatisticsDocName = null;
    target.mEmptyView = null;
    target.tvEmpty = null;
    target.tvStatisticsRegionalListTotalprice = null;
    target.llContaine = null;
    target.regionalStatisticsSearch = null;
    target.regionalStatisticsTable = null;

    // The listeners capture the target, so they are removed from the kept views before those
    // references are dropped.
    statisticsRegionalBackView.setOnClickListener(null);
    statisticsRegionalBackView = null;
    regionalStatisticsStarttimeView.setOnClickListener(null);
    regionalStatisticsStarttimeView = null;
    regionalStatisticsEndtimeView.setOnClickListener(null);
    regionalStatisticsEndtimeView = null;
    regionalStatisticsStarttimeChooseView.setOnClickListener(null);
    regionalStatisticsStarttimeChooseView = null;
    regionalStatisticsSearchView.setOnClickListener(null);
    regionalStatisticsSearchView = null;

    // Clearing target last makes any later call fail the check above.
    this.target = null;
  }
}
