/*
 * Connects CheckUpApplyActivity's form views to the activity: EditText and TextView fields for the
 * applicant's details and for the chosen appointment. Clicks on the back view, the two
 * RelativeLayout rows and the apply Button go to onViewClicked(View). Lookups run in the
 * constructor, and each one fails fast when an id is missing or the view has a different type. The
 * four clickable views are also kept privately so unbind can detach their listeners. unbind then
 * nulls every bound field and the target, and it must not be called twice.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.appointmentCheck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallevia.NeiQiuYiLianTi.R;

public class CheckUpApplyActivity_ViewBinding<T extends CheckUpApplyActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind finishes; unbind checks it to detect a repeated call.
   */
  protected T target;

  private View checkupapplyBackView;

  /**
   * Kept only for unbind; the row view itself, not the TextView inside it, carries the click
   * listener.
   */
  private View rlCheckupapplySexView;

  private View rlCheckupapplybrithdayView;

  private View btnCheckupapplyApplyView;

  @UiThread
  public CheckUpApplyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string becomes part of the exception message if the id is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.checkupapply_back, "field 'checkupapplyBack' and method 'onViewClicked'");
    target.checkupapplyBack = Utils.castView(view, R.id.checkupapply_back, "field 'checkupapplyBack'", TextView.class);
    checkupapplyBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain input fields get no listener; findRequiredViewAsType both finds and checks the type,
    // so a layout that declares this id as another widget fails at bind time.
    target.etCheckupapplyName = Utils.findRequiredViewAsType(source, R.id.et_checkupapply_name, "field 'etCheckupapplyName'", EditText.class);
    target.etCheckupapplyPhone = Utils.findRequiredViewAsType(source, R.id.et_checkupapply_phone, "field 'etCheckupapplyPhone'", EditText.class);
    // Declared as TextView although its field name starts with et, so the layout view only needs
    // to be a TextView or a subclass of it.
    target.etCheckupapplySex = Utils.findRequiredViewAsType(source, R.id.et_checkupapply_sex, "field 'etCheckupapplySex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_checkupapply_sex, "field 'rlCheckupapplySex' and method 'onViewClicked'");
    target.rlCheckupapplySex = Utils.castView(view, R.id.rl_checkupapply_sex, "field 'rlCheckupapplySex'", RelativeLayout.class);
    rlCheckupapplySexView = view;
    // Same handler as the back view; onViewClicked receives the clicked row and must branch on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCheckupapplyBrithday = Utils.findRequiredViewAsType(source, R.id.et_checkupapply_brithday, "field 'etCheckupapplyBrithday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_checkupapplybrithday, "field 'rlCheckupapplybrithday' and method 'onViewClicked'");
    target.rlCheckupapplybrithday = Utils.castView(view, R.id.rl_checkupapplybrithday, "field 'rlCheckupapplybrithday'", RelativeLayout.class);
    rlCheckupapplybrithdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCheckupapplyIdcard = Utils.findRequiredViewAsType(source, R.id.et_checkupapply_idcard, "field 'etCheckupapplyIdcard'", EditText.class);
    target.etCheckupapplyJiuzhencard = Utils.findRequiredViewAsType(source, R.id.et_checkupapply_jiuzhencard, "field 'etCheckupapplyJiuzhencard'", EditText.class);
    target.etCheckupapplyAddress = Utils.findRequiredViewAsType(source, R.id.et_checkupapply_address, "field 'etCheckupapplyAddress'", EditText.class);
    // From here to the pay field, the views are display-only TextViews with no click handling in
    // this binding.
    target.checkupapplyDoctorName = Utils.findRequiredViewAsType(source, R.id.checkupapply_doctor_name, "field 'checkupapplyDoctorName'", TextView.class);
    target.etCheckupapplyHospital = Utils.findRequiredViewAsType(source, R.id.et_checkupapply_hospital, "field 'etCheckupapplyHospital'", TextView.class);
    target.etCheckupapplyRegional = Utils.findRequiredViewAsType(source, R.id.et_checkupapply_regional, "field 'etCheckupapplyRegional'", TextView.class);
    target.etCheckupapplyTime = Utils.findRequiredViewAsType(source, R.id.et_checkupapply_time, "field 'etCheckupapplyTime'", TextView.class);
    target.etCheckupapplyPay = Utils.findRequiredViewAsType(source, R.id.et_checkupapply_pay, "field 'etCheckupapplyPay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_checkupapply_apply, "field 'btnCheckupapplyApply' and method 'onViewClicked'");
    target.btnCheckupapplyApply = Utils.castView(view, R.id.btn_checkupapply_apply, "field 'btnCheckupapplyApply'", Button.class);
    btnCheckupapplyApplyView = view;
    // The apply button shares the debounced handler, so a rapid second tap before the first is
    // processed is dropped.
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
    // Throws on a second call rather than nulling an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing fields first means activity code that runs after unbind sees null, not stale views.
    target.checkupapplyBack = null;
    target.etCheckupapplyName = null;
    target.etCheckupapplyPhone = null;
    target.etCheckupapplySex = null;
    target.rlCheckupapplySex = null;
    target.etCheckupapplyBrithday = null;
    target.rlCheckupapplybrithday = null;
    target.etCheckupapplyIdcard = null;
    target.etCheckupapplyJiuzhencard = null;
    target.etCheckupapplyAddress = null;
    target.checkupapplyDoctorName = null;
    target.etCheckupapplyHospital = null;
    target.etCheckupapplyRegional = null;
    target.etCheckupapplyTime = null;
    target.etCheckupapplyPay = null;
    target.btnCheckupapplyApply = null;

    // Detaching listeners breaks the link from each view back to target through the captured
    // anonymous class.
    checkupapplyBackView.setOnClickListener(null);
    checkupapplyBackView = null;
    rlCheckupapplySexView.setOnClickListener(null);
    rlCheckupapplySexView = null;
    rlCheckupapplybrithdayView.setOnClickListener(null);
    rlCheckupapplybrithdayView = null;
    btnCheckupapplyApplyView.setOnClickListener(null);
    btnCheckupapplyApplyView = null;

    this.target = null;
  }
}
