/*
 * Binds the views of the hospital-card recharge screen to fields of the target activity and sends
 * clicks on the back row and the pay button to its onViewClicked method. The constructor looks up
 * each required view by id, casts it and stores it on the target. unbind reverses this by nulling
 * those fields, removing both click listeners and dropping the target, so it can succeed only once
 * per binding.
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

public class HospitalRechargeActivity_ViewBinding<T extends HospitalRechargeActivity> implements Unbinder {
  /**
   * Held until unbind; null here means the bindings have already been cleared.
   */
  protected T target;

  /**
   * Keeps the back row's view so unbind can detach its click listener.
   */
  private View view2131821194;

  /**
   * Keeps the pay button's view for the same reason.
   */
  private View view2131821201;

  @UiThread
  public HospitalRechargeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ll_hospitalcardpay_back, "field 'llHospitalcardpayBack' and method 'onViewClicked'");
    target.llHospitalcardpayBack = Utils.castView(view, R.id.ll_hospitalcardpay_back, "field 'llHospitalcardpayBack'", LinearLayout.class);
    view2131821194 = view;
    // The debouncing listener ignores rapid repeat clicks before forwarding the clicked view to
    // the activity's single handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are bound by type only and get no click handling.
    target.hiscardPername = Utils.findRequiredViewAsType(source, R.id.hiscard_pername, "field 'hiscardPername'", TextView.class);
    target.hiscardCardnum = Utils.findRequiredViewAsType(source, R.id.hiscard_cardnum, "field 'hiscardCardnum'", TextView.class);
    target.hiscardHosname = Utils.findRequiredViewAsType(source, R.id.hiscard_hosname, "field 'hiscardHosname'", TextView.class);
    target.hiscardBalance = Utils.findRequiredViewAsType(source, R.id.hiscard_balance, "field 'hiscardBalance'", TextView.class);
    target.hiscardPaymoney = Utils.findRequiredViewAsType(source, R.id.hiscard_paymoney, "field 'hiscardPaymoney'", EditText.class);
    target.tvHiscardPaynum = Utils.findRequiredViewAsType(source, R.id.tv_hiscard_paynum, "field 'tvHiscardPaynum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_hiscard_pay, "field 'btnHiscardPay' and method 'onViewClicked'");
    target.btnHiscardPay = Utils.castView(view, R.id.btn_hiscard_pay, "field 'btnHiscardPay'", Button.class);
    view2131821201 = view;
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
    // A second unbind call fails here instead of touching views that have already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llHospitalcardpayBack = null;
    target.hiscardPername = null;
    target.hiscardCardnum = null;
    target.hiscardHosname = null;
    target.hiscardBalance = null;
    target.hiscardPaymoney = null;
    target.tvHiscardPaynum = null;
    target.btnHiscardPay = null;

    // Removing the listeners stops the views from keeping a reference to the activity after
    // unbind.
    view2131821194.setOnClickListener(null);
    view2131821194 = null;
    view2131821201.setOnClickListener(null);
    view2131821201 = null;

    this.target = null;
  }
}
