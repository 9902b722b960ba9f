/*
 * Binds HospitalReportAddActivity's name and card inputs, back row and add button, and forwards
 * clicks on the row and the button to its onViewClicked. Each clickable view is also kept here so
 * that unbind can detach its listener. unbind then clears every bound field and sets target to
 * null, so a second call throws.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.hospitalBusiness;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallevia.NeiQiuYiLianTi.R;

public class HospitalReportAddActivity_ViewBinding<T extends HospitalReportAddActivity> implements Unbinder {
  protected T target;

  private View llReportAddBack0View;

  private View btnReportAddAdd1View;

  @UiThread
  public HospitalReportAddActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id throws at bind time with this text naming the field, so the layout and the
    // fields must agree.
    view = Utils.findRequiredView(source, R.id.ll_report_add_back0, "field 'llReportAddBack0' and method 'onViewClicked'");
    target.llReportAddBack0 = Utils.castView(view, R.id.ll_report_add_back0, "field 'llReportAddBack0'", LinearLayout.class);
    llReportAddBack0View = view;
    // Debounced: taps that arrive before the current click has been handled are dropped, so a fast
    // double tap on the add button calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_report_add_add1, "field 'btnReportAddAdd1' and method 'onViewClicked'");
    target.btnReportAddAdd1 = Utils.castView(view, R.id.btn_report_add_add1, "field 'btnReportAddAdd1'", Button.class);
    btnReportAddAdd1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two text inputs get no listener, so no view reference is saved for them.
    target.tvReportAddName = Utils.findRequiredViewAsType(source, R.id.tv_report_add_name, "field 'tvReportAddName'", EditText.class);
    target.tvReportAddCard = Utils.findRequiredViewAsType(source, R.id.tv_report_add_card, "field 'tvReportAddCard'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llReportAddBack0 = null;
    target.btnReportAddAdd1 = null;
    target.tvReportAddName = null;
    target.tvReportAddCard = null;

    llReportAddBack0View.setOnClickListener(null);
    llReportAddBack0View = null;
    btnReportAddAdd1View.setOnClickListener(null);
    btnReportAddAdd1View = null;

    this.target = null;
  }
}
