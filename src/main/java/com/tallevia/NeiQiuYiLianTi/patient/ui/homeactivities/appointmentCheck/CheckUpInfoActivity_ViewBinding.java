/*
 * Connects CheckUpInfoActivity's annotated fields to the views of its inflated layout, and
 * releases them again. The constructor looks up each required view by id, casts it to TextView and
 * stores it in the target's field. It also routes clicks on the back label to onViewClicked.
 * unbind clears the same fields and removes that listener, so the activity no longer refers to its
 * views.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.appointmentCheck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallevia.NeiQiuYiLianTi.R;

public class CheckUpInfoActivity_ViewBinding<T extends CheckUpInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Kept separately so unbind can still reach the back view to remove its listener after the
   * target's field has been nulled.
   */
  private View checkinfoBackView;

  @UiThread
  public CheckUpInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, with the description string
    // naming the field and method, so a layout without this id fails at bind time.
    view = Utils.findRequiredView(source, R.id.checkinfo_back, "field 'checkinfoBack' and method 'onViewClicked'");
    target.checkinfoBack = Utils.castView(view, R.id.checkinfo_back, "field 'checkinfoBack'", TextView.class);
    checkinfoBackView = view;
    // The debouncing listener drops clicks that arrive before the previous click has been handled,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // These views are only bound, not clickable. findRequiredViewAsType both requires the id and
    // checks that the view is a TextView.
    target.etCheckinfoPersonname = Utils.findRequiredViewAsType(source, R.id.et_checkinfo_personname, "field 'etCheckinfoPersonname'", TextView.class);
    target.etPersonPhoneCheckinfo = Utils.findRequiredViewAsType(source, R.id.et_person_phone_checkinfo, "field 'etPersonPhoneCheckinfo'", TextView.class);
    target.etCheckinfoSex = Utils.findRequiredViewAsType(source, R.id.et_checkinfo_sex, "field 'etCheckinfoSex'", TextView.class);
    target.etCheckinfoBrithday = Utils.findRequiredViewAsType(source, R.id.et_checkinfo_brithday, "field 'etCheckinfoBrithday'", TextView.class);
    target.etCheckinfoIdcard = Utils.findRequiredViewAsType(source, R.id.et_checkinfo_idcard, "field 'etCheckinfoIdcard'", TextView.class);
    target.etCheckinfoJiuzhen = Utils.findRequiredViewAsType(source, R.id.et_checkinfo_jiuzhen, "field 'etCheckinfoJiuzhen'", TextView.class);
    target.etCheckinfoAddress = Utils.findRequiredViewAsType(source, R.id.et_checkinfo_address, "field 'etCheckinfoAddress'", TextView.class);
    target.etCheckinfoName = Utils.findRequiredViewAsType(source, R.id.et_checkinfo_name, "field 'etCheckinfoName'", TextView.class);
    target.etCheckinfoHospital = Utils.findRequiredViewAsType(source, R.id.et_checkinfo_hospital, "field 'etCheckinfoHospital'", TextView.class);
    target.etCheckinfoProject = Utils.findRequiredViewAsType(source, R.id.et_checkinfo_project, "field 'etCheckinfoProject'", TextView.class);
    target.etCheckinforTime = Utils.findRequiredViewAsType(source, R.id.et_checkinfor_time, "field 'etCheckinforTime'", TextView.class);
    target.etCheckinforPay = Utils.findRequiredViewAsType(source, R.id.et_checkinfor_pay, "field 'etCheckinforPay'", TextView.class);
    target.etCheckinforPay1 = Utils.findRequiredViewAsType(source, R.id.et_checkinfor_pay1, "field 'etCheckinforPay1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.checkinfoBack = null;
    target.etCheckinfoPersonname = null;
    target.etPersonPhoneCheckinfo = null;
    target.etCheckinfoSex = null;
    target.etCheckinfoBrithday = null;
    target.etCheckinfoIdcard = null;
    target.etCheckinfoJiuzhen = null;
    target.etCheckinfoAddress = null;
    target.etCheckinfoName = null;
    target.etCheckinfoHospital = null;
    target.etCheckinfoProject = null;
    target.etCheckinforTime = null;
    target.etCheckinforPay = null;
    target.etCheckinforPay1 = null;

    // The listener is removed through the stored view because the target's checkinfoBack field is
    // already null at this point.
    checkinfoBackView.setOnClickListener(null);
    checkinfoBackView = null;

    // Clearing target last is what makes the null check above reject a repeated unbind.
    this.target = null;
  }
}
