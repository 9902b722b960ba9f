/*
 * Connects OutpatientServiceInfoActivity's view fields to the views in its inflated layout, and
 * routes clicks on the back layout to the activity's onViewClicked. The constructor must run after
 * the layout is set, because every lookup here requires its id to be present. unbind undoes this:
 * it nulls the fields, detaches the listener and clears the target, so a second call fails.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.hospitalBusiness;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallevia.NeiQiuYiLianTi.R;

public class OutpatientServiceInfoActivity_ViewBinding<T extends OutpatientServiceInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back view so unbind can remove its listener later.
   */
  private View view2131821399;

  @UiThread
  public OutpatientServiceInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description text is used only in the failure message when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.ll_outpatient_service_info_back, "field 'llOutpatientServiceInfoBack' and method 'onViewClicked'");
    target.llOutpatientServiceInfoBack = Utils.castView(view, R.id.ll_outpatient_service_info_back, "field 'llOutpatientServiceInfoBack'", LinearLayout.class);
    view2131821399 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.textGoodsName = Utils.findRequiredViewAsType(source, R.id.text_goods_name, "field 'textGoodsName'", TextView.class);
    target.textNum = Utils.findRequiredViewAsType(source, R.id.text_num, "field 'textNum'", TextView.class);
    target.textMoney = Utils.findRequiredViewAsType(source, R.id.text_money, "field 'textMoney'", TextView.class);
    target.tableListView = Utils.findRequiredViewAsType(source, R.id.list, "field 'tableListView'", ListView.class);
    target.tableTitle = Utils.findRequiredViewAsType(source, R.id.table_title, "field 'tableTitle'", ViewGroup.class);
    target.tableTitle1 = Utils.findRequiredViewAsType(source, R.id.ll_table_view, "field 'tableTitle1'", LinearLayout.class);
    target.tvReportTitle = Utils.findRequiredViewAsType(source, R.id.tv_report_title, "field 'tvReportTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llOutpatientServiceInfoBack = null;
    target.textGoodsName = null;
    target.textNum = null;
    target.textMoney = null;
    target.tableListView = null;
    target.tableTitle = null;
    target.tableTitle1 = null;
    target.tvReportTitle = null;

    // The listener refers to the activity, so it is removed before the view reference is dropped;
    // otherwise the view would keep the activity reachable.
    view2131821399.setOnClickListener(null);
    view2131821399 = null;

    this.target = null;
  }
}
