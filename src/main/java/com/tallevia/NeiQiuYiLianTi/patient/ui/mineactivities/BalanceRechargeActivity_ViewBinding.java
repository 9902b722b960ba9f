/*
 * Connects BalanceRechargeActivity's annotated fields to views in its layout and routes clicks on
 * the back and next views to onViewClicked. The constructor fills the fields and fails if a
 * required view is missing or has the wrong type. It keeps the two clickable views so that unbind
 * can detach their listeners. unbind clears every field and listener and may be called only once
 * per binding.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.mineactivities;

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

public class BalanceRechargeActivity_ViewBinding<T extends BalanceRechargeActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can remove the listener installed on this view.
   */
  private View balanceRechargeBackView;

  private View btnBalanceNextView;

  @UiThread
  public BalanceRechargeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.balance_recharge_back, "field 'balanceRechargeBack' and method 'onViewClicked'");
    target.balanceRechargeBack = Utils.castView(view, R.id.balance_recharge_back, "field 'balanceRechargeBack'", LinearLayout.class);
    balanceRechargeBackView = view;
    // DebouncingOnClickListener drops rapid repeat taps and passes each click to onViewClicked
    // with the tapped view, whose id selects the branch there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDpctorinfo = Utils.findRequiredViewAsType(source, R.id.tv_dpctorinfo, "field 'tvDpctorinfo'", TextView.class);
    target.assetsMoneyDetail = Utils.findRequiredViewAsType(source, R.id.assets_money_detail, "field 'assetsMoneyDetail'", TextView.class);
    target.balanceEdit = Utils.findRequiredViewAsType(source, R.id.balance_edit, "field 'balanceEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_balance_next, "field 'btnBalanceNext' and method 'onViewClicked'");
    target.btnBalanceNext = Utils.castView(view, R.id.btn_balance_next, "field 'btnBalanceNext'", Button.class);
    btnBalanceNextView = view;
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
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.balanceRechargeBack = null;
    target.tvDpctorinfo = null;
    target.assetsMoneyDetail = null;
    target.balanceEdit = null;
    target.btnBalanceNext = null;

    balanceRechargeBackView.setOnClickListener(null);
    balanceRechargeBackView = null;
    btnBalanceNextView.setOnClickListener(null);
    btnBalanceNextView = null;

    this.target = null;
  }
}
