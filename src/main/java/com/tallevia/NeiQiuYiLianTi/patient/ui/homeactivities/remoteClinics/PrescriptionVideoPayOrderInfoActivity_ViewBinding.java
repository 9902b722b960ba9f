/*
 * Connects the activity's annotated fields to views in an inflated layout and sends clicks on
 * three of those views to its onViewClicked. The constructor looks up each id in source, checks
 * the view's type and assigns it to the matching target field. The back, address and submit views
 * also receive debouncing click listeners, and those views are kept in private fields so the
 * listeners can be removed later. unbind reverses every step: it nulls each target field, clears
 * the three listeners and drops target, so a second call throws IllegalStateException.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.remoteClinics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallevia.NeiQiuYiLianTi.R;

public class PrescriptionVideoPayOrderInfoActivity_ViewBinding<T extends PrescriptionVideoPayOrderInfoActivity> implements Unbinder {
  /**
   * The activity whose fields are filled in; it becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  protected T target;

  /**
   * Held only so unbind can remove the click listener from the back view; the next two fields do
   * the same for the address row and the submit button.
   */
  private View prescriptionOrderBackView;

  private View layoutPrescriptionOrderAdressView;

  private View prescriptionOrderSubmitView;

  @UiThread
  public PrescriptionVideoPayOrderInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, using the description string in
    // its message, so every id looked up here must exist in the inflated layout.
    view = Utils.findRequiredView(source, R.id.prescriptionOrder_back, "field 'prescriptionOrderBack' and method 'onViewClicked'");
    // castView throws if the found view is not a TextView, which guards against a layout element
    // of the wrong type.
    target.prescriptionOrderBack = Utils.castView(view, R.id.prescriptionOrder_back, "field 'prescriptionOrderBack'", TextView.class);
    prescriptionOrderBackView = view;
    // DebouncingOnClickListener disables clicks until a runnable it posts re-enables them, so a
    // fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType combines the lookup and the type check for views that need no
    // listener.
    target.prescriptionOrderDistribution = Utils.findRequiredViewAsType(source, R.id.prescriptionOrder_distribution, "field 'prescriptionOrderDistribution'", LinearLayout.class);
    target.prescriptionOrderRcv = Utils.findRequiredViewAsType(source, R.id.prescriptionOrder_rcv, "field 'prescriptionOrderRcv'", RecyclerView.class);
    target.prescriptionOrderTotalMoney = Utils.findRequiredViewAsType(source, R.id.prescriptionOrder_totalMoney, "field 'prescriptionOrderTotalMoney'", TextView.class);
    target.prescriptionOrderPsmoney = Utils.findRequiredViewAsType(source, R.id.prescriptionOrder_psmoney, "field 'prescriptionOrderPsmoney'", TextView.class);
    target.prescriptionOrderPsTotalMoney = Utils.findRequiredViewAsType(source, R.id.prescriptionOrder_psTotalMoney, "field 'prescriptionOrderPsTotalMoney'", TextView.class);
    target.ivPayWeixin = Utils.findRequiredViewAsType(source, R.id.iv_pay_weixin, "field 'ivPayWeixin'", ImageView.class);
    target.yvWeixin = Utils.findRequiredViewAsType(source, R.id.yv_weixin, "field 'yvWeixin'", TextView.class);
    target.ivPayZhifubao = Utils.findRequiredViewAsType(source, R.id.iv_pay_zhifubao, "field 'ivPayZhifubao'", ImageView.class);
    target.rbWeixinZhifu = Utils.findRequiredViewAsType(source, R.id.rb_weixin_zhifu, "field 'rbWeixinZhifu'", RadioButton.class);
    // viewQw is declared as a plain View, so it is assigned without a cast or type check.
    target.viewQw = Utils.findRequiredView(source, R.id.view_qw, "field 'viewQw'");
    target.rbZhifubaoZhifu = Utils.findRequiredViewAsType(source, R.id.rb_zhifubao_zhifu, "field 'rbZhifubaoZhifu'", RadioButton.class);
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.prescriptionOrderPsAdress = Utils.findRequiredViewAsType(source, R.id.prescriptionOrder_psAdress, "field 'prescriptionOrderPsAdress'", TextView.class);
    // Uses the separate lookup and cast, unlike the neighbouring fields, because the raw view is
    // also needed here to attach the listener and keep a reference for unbind.
    view = Utils.findRequiredView(source, R.id.layout_prescriptionOrderAdress, "field 'layoutPrescriptionOrderAdress' and method 'onViewClicked'");
    target.layoutPrescriptionOrderAdress = Utils.castView(view, R.id.layout_prescriptionOrderAdress, "field 'layoutPrescriptionOrderAdress'", LinearLayout.class);
    layoutPrescriptionOrderAdressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutPrescriptionOrderPS = Utils.findRequiredViewAsType(source, R.id.layout_prescriptionOrderPS, "field 'layoutPrescriptionOrderPS'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.prescriptionOrder_submit, "field 'prescriptionOrderSubmit' and method 'onViewClicked'");
    target.prescriptionOrderSubmit = Utils.castView(view, R.id.prescriptionOrder_submit, "field 'prescriptionOrderSubmit'", Button.class);
    prescriptionOrderSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.prescriptionOrderZ = Utils.findRequiredViewAsType(source, R.id.prescriptionOrderZ, "field 'prescriptionOrderZ'", RadioButton.class);
    target.prescriptionOrderP = Utils.findRequiredViewAsType(source, R.id.prescriptionOrderP, "field 'prescriptionOrderP'", RadioButton.class);
    target.radioPrescriptionOrder = Utils.findRequiredViewAsType(source, R.id.radio_prescriptionOrder, "field 'radioPrescriptionOrder'", RadioGroup.class);
  }

  /**
   * Must be called at most once per binding, and only after the constructor has completed.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and fails here rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.prescriptionOrderBack = null;
    target.prescriptionOrderDistribution = null;
    target.prescriptionOrderRcv = null;
    target.prescriptionOrderTotalMoney = null;
    target.prescriptionOrderPsmoney = null;
    target.prescriptionOrderPsTotalMoney = null;
    target.ivPayWeixin = null;
    target.yvWeixin = null;
    target.ivPayZhifubao = null;
    target.rbWeixinZhifu = null;
    target.viewQw = null;
    target.rbZhifubaoZhifu = null;
    target.radiogroup = null;
    target.prescriptionOrderPsAdress = null;
    target.layoutPrescriptionOrderAdress = null;
    target.layoutPrescriptionOrderPS = null;
    target.prescriptionOrderSubmit = null;
    target.prescriptionOrderZ = null;
    target.prescriptionOrderP = null;
    target.radioPrescriptionOrder = null;

    // Each anonymous listener captures target, so clearing them stops these views from holding the
    // activity after unbinding.
    prescriptionOrderBackView.setOnClickListener(null);
    prescriptionOrderBackView = null;
    layoutPrescriptionOrderAdressView.setOnClickListener(null);
    layoutPrescriptionOrderAdressView = null;
    prescriptionOrderSubmitView.setOnClickListener(null);
    prescriptionOrderSubmitView = null;

    // Cleared last, so the null check above detects any later call.
    this.target = null;
  }
}
