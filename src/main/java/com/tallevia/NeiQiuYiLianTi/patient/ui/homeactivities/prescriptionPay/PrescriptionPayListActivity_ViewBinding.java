/*
 * Binds PrescriptionPayListActivity's back view, tab layout and view pager from a source view.
 * Only the back view gets a debounced click listener, and it calls the target's no-argument
 * onViewClicked. unbind nulls the three fields, removes that listener and clears target, and a
 * second call throws.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.prescriptionPay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallevia.NeiQiuYiLianTi.R;

public class PrescriptionPayListActivity_ViewBinding<T extends PrescriptionPayListActivity> implements Unbinder {
  protected T target;

  /**
   * Held so unbind can still reach the back view after the target's field has been cleared.
   */
  private View prescriptionPayBackView;

  @UiThread
  public PrescriptionPayListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.prescriptionPay_back, "field 'prescriptionPayBack' and method 'onViewClicked'");
    target.prescriptionPayBack = Utils.castView(view, R.id.prescriptionPay_back, "field 'prescriptionPayBack'", TextView.class);
    prescriptionPayBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // No view is passed on because this back view is the only clickable view bound here.
        target.onViewClicked();
      }
    });
    // The tab layout and pager are stored with no listeners; any link between them is made outside
    // this binding.
    target.tabPrescriptionPay = Utils.findRequiredViewAsType(source, R.id.tab_prescriptionPay, "field 'tabPrescriptionPay'", TabLayout.class);
    target.vpPrescriptionPay = Utils.findRequiredViewAsType(source, R.id.vp_prescriptionPay, "field 'vpPrescriptionPay'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The same guard as the other binding: target is null only after a previous unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.prescriptionPayBack = null;
    target.tabPrescriptionPay = null;
    target.vpPrescriptionPay = null;

    // Removing the listener keeps the back view from holding a callback into the activity once it
    // is unbound.
    prescriptionPayBackView.setOnClickListener(null);
    prescriptionPayBackView = null;

    this.target = null;
  }
}
