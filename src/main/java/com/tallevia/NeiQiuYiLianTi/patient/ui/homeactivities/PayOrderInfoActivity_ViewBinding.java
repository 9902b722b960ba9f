/*
 * Finds seven views of PayOrderInfoActivity in the given root view and stores them in the
 * activity's fields. Clicks on both the phone text and the main button go to the same
 * onViewClicked(View), which tells them apart by id. The constructor runs once per bind with the
 * activity and its root view. unbind clears the fields and detaches both listeners, and it throws
 * IllegalStateException if called a second time.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.widget.ResultAnimation;

public class PayOrderInfoActivity_ViewBinding<T extends PayOrderInfoActivity> implements Unbinder {
  protected T target;

  /**
   * The phone text view and the main button are kept so unbind can detach their listeners.
   */
  private View view2131821416;

  private View view2131821415;

  @UiThread
  public PayOrderInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvSignupFinish = Utils.findRequiredViewAsType(source, R.id.tv_signup_finish, "field 'tvSignupFinish'", TextView.class);
    // findRequiredView throws when the id is missing; castView then checks that the view is a
    // TextView and fails with the same description if not.
    view = Utils.findRequiredView(source, R.id.tv_payresult_phone, "field 'payresultPhone' and method 'onViewClicked'");
    target.payresultPhone = Utils.castView(view, R.id.tv_payresult_phone, "field 'payresultPhone'", TextView.class);
    view2131821416 = view;
    // The clicked view is passed on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.resultAnimation = Utils.findRequiredViewAsType(source, R.id.result_animation, "field 'resultAnimation'", ResultAnimation.class);
    target.payinfoStatus = Utils.findRequiredViewAsType(source, R.id.payinfo_status, "field 'payinfoStatus'", TextView.class);
    target.payinfoProgect = Utils.findRequiredViewAsType(source, R.id.payinfo_progect, "field 'payinfoProgect'", TextView.class);
    target.payinfoPrice = Utils.findRequiredViewAsType(source, R.id.payinfo_price, "field 'payinfoPrice'", TextView.class);
    // The main button is looked up and cast the same way, failing if it is absent or not a Button.
    view = Utils.findRequiredView(source, R.id.btn_payinfo, "field 'btnPayinfo' and method 'onViewClicked'");
    target.btnPayinfo = Utils.castView(view, R.id.btn_payinfo, "field 'btnPayinfo'", Button.class);
    view2131821415 = view;
    // The button gets its own debounced listener that calls the same handler.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvSignupFinish = null;
    target.payresultPhone = null;
    target.resultAnimation = null;
    target.payinfoStatus = null;
    target.payinfoProgect = null;
    target.payinfoPrice = null;
    target.btnPayinfo = null;

    // Listeners are removed before the references are dropped, so neither view keeps reaching the
    // activity.
    view2131821416.setOnClickListener(null);
    view2131821416 = null;
    view2131821415.setOnClickListener(null);
    view2131821415 = null;

    this.target = null;
  }
}
