/*
 * Connects OutpatientServiceRechargeActivity's view fields, covering the patient, card, hospital
 * and balance texts, the amount input and the pay-number text, to the inflated layout. Clicks on
 * the back layout and the pay button are both routed to one onViewClicked(View) method. That
 * method receives the clicked view, so one handler can serve both. unbind clears the fields and
 * both listeners, then the target, so it can run only once.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.hospitalBusiness;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallevia.NeiQiuYiLianTi.R;

public class OutpatientServiceRechargeActivity_ViewBinding<T extends OutpatientServiceRechargeActivity> implements Unbinder {
  protected T target;

  /**
   * Kept for the back layout and, in the next field, the pay button, so unbind can remove each
   * one's listener.
   */
  private View view2131821403;

  private View view2131821410;

  @UiThread
  public OutpatientServiceRechargeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description text appears only in the failure message if the id is missing, which stops
    // binding at this point.
    view = Utils.findRequiredView(source, R.id.ll_outpatientpay_back, "field 'llOutpatientpayBack' and method 'onViewClicked'");
    target.llOutpatientpayBack = Utils.castView(view, R.id.ll_outpatientpay_back, "field 'llOutpatientpayBack'", LinearLayout.class);
    view2131821403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets the shared handler tell the back layout from the pay button.
        target.onViewClicked(p0);
      }
    });
    target.outpatientpayPername = Utils.findRequiredViewAsType(source, R.id.outpatientpay_pername, "field 'outpatientpayPername'", TextView.class);
    target.outpatientpayCardnum = Utils.findRequiredViewAsType(source, R.id.outpatientpay_cardnum, "field 'outpatientpayCardnum'", TextView.class);
    target.outpatientpayHosname = Utils.findRequiredViewAsType(source, R.id.outpatientpay_hosname, "field 'outpatientpayHosname'", TextView.class);
    target.outpatientpayBalance = Utils.findRequiredViewAsType(source, R.id.outpatientpay_balance, "field 'outpatientpayBalance'", TextView.class);
    // Bound as an EditText so the activity can read the amount the user types.
    target.outpatientpayPaymoney = Utils.findRequiredViewAsType(source, R.id.outpatientpay_paymoney, "field 'outpatientpayPaymoney'", EditText.class);
    target.tvOutpatientpayPaynum = Utils.findRequiredViewAsType(source, R.id.tv_outpatientpay_paynum, "field 'tvOutpatientpayPaynum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_outpatientpay_pay, "field 'btnOutpatientpayPay' and method 'onViewClicked'");
    target.btnOutpatientpayPay = Utils.castView(view, R.id.btn_outpatientpay_pay, "field 'btnOutpatientpayPay'", Button.class);
    view2131821410 = view;
    // The debounced listener keeps a fast double tap on the pay button from reaching the handler
    // twice.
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
    // Fails on a repeat call, because target is nulled at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llOutpatientpayBack = null;
    target.outpatientpayPername = null;
    target.outpatientpayCardnum = null;
    target.outpatientpayHosname = null;
    target.outpatientpayBalance = null;
    target.outpatientpayPaymoney = null;
    target.tvOutpatientpayPaynum = null;
    target.btnOutpatientpayPay = null;

    // Both listeners hold the activity through target, so both are detached before their
    // references are dropped.
    view2131821403.setOnClickListener(null);
    view2131821403 = null;
    view2131821410.setOnClickListener(null);
    view2131821410 = null;

    this.target = null;
  }
}
