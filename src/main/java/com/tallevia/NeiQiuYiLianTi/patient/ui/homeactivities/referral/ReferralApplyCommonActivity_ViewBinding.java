/*
 * Binds views from a referral-application layout to the fields of a ReferralApplyCommonActivity,
 * and sends clicks on nine of those views to the activity's single onViewClicked handler. The
 * constructor looks up each view in the given source view and casts it to the field's type. It
 * also keeps every clickable view in a private field so that unbind can later detach its listener.
 * unbind is meant to run once after construction: it nulls every bound field on the target, clears
 * the nine click listeners and drops the target, so a second call throws IllegalStateException.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.referral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallevia.NeiQiuYiLianTi.R;

/**
 * The type parameter lets a subclass of ReferralApplyCommonActivity be passed as the target; the
 * binding only writes the fields and calls the onViewClicked method that the activity declares.
 */
public class ReferralApplyCommonActivity_ViewBinding<T extends ReferralApplyCommonActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it to null; that null also marks the binding as
   * already cleared, which the guard in unbind checks.
   */
  protected T target;

  /**
   * Each of these view fields keeps one view that got a click listener, so that unbind can remove
   * exactly those listeners; they are declared in the same order as the constructor assigns them.
   */
  private View view2131821601;

  private View view2131820803;

  private View view2131821604;

  private View view2131821605;

  private View view2131821290;

  private View view2131821616;

  private View view2131821617;

  private View view2131821618;

  private View view2131821607;

  /**
   * Runs on the main thread because it reads views and installs listeners; source must contain
   * every required view, since Utils throws IllegalStateException with the quoted field
   * description when a view is missing or has an incompatible type.
   */
  @UiThread
  public ReferralApplyCommonActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // For clickable views the lookup and the cast are separate steps: the plain View from
    // findRequiredView is cast into the activity field and also stored, so its listener can be
    // cleared later.
    view = Utils.findRequiredView(source, R.id.referralapply_back, "field 'referralapplyBack' and method 'onViewClicked'");
    target.referralapplyBack = Utils.castView(view, R.id.referralapply_back, "field 'referralapplyBack'", TextView.class);
    view2131821601 = view;
    // DebouncingOnClickListener drops a click that arrives while a previous click is still being
    // handled, so a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine clickable views share this one handler, so onViewClicked has to tell them apart
        // by the view it receives, for example by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_rcode_saom, "field 'ivRcodeSaom' and method 'onViewClicked'");
    target.ivRcodeSaom = Utils.castView(view, R.id.iv_rcode_saom, "field 'ivRcodeSaom'", ImageView.class);
    view2131820803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound with findRequiredViewAsType get no listener, so no reference to them is kept
    // here; unbind only nulls their activity fields.
    target.tvXing1 = Utils.findRequiredViewAsType(source, R.id.tv_xing1, "field 'tvXing1'", TextView.class);
    target.btnPersonNic = Utils.findRequiredViewAsType(source, R.id.btn_person_nic, "field 'btnPersonNic'", Button.class);
    target.etPersonName = Utils.findRequiredViewAsType(source, R.id.et_person_name, "field 'etPersonName'", EditText.class);
    target.tvXing2 = Utils.findRequiredViewAsType(source, R.id.tv_xing2, "field 'tvXing2'", TextView.class);
    target.btnPersonPhone = Utils.findRequiredViewAsType(source, R.id.btn_person_phone, "field 'btnPersonPhone'", Button.class);
    target.etPersonPhone = Utils.findRequiredViewAsType(source, R.id.et_person_phone, "field 'etPersonPhone'", EditText.class);
    target.tvXing3 = Utils.findRequiredViewAsType(source, R.id.tv_xing3, "field 'tvXing3'", TextView.class);
    target.btnPersonSex = Utils.findRequiredViewAsType(source, R.id.btn_person_sex, "field 'btnPersonSex'", Button.class);
    view = Utils.findRequiredView(source, R.id.et_person_sex, "field 'etPersonSex' and method 'onViewClicked'");
    target.etPersonSex = Utils.castView(view, R.id.et_person_sex, "field 'etPersonSex'", TextView.class);
    view2131821604 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlApplySex = Utils.findRequiredViewAsType(source, R.id.rl_apply_sex, "field 'rlApplySex'", RelativeLayout.class);
    target.btnPersonBrithday = Utils.findRequiredViewAsType(source, R.id.btn_person_brithday, "field 'btnPersonBrithday'", Button.class);
    view = Utils.findRequiredView(source, R.id.et_person_brithday, "field 'etPersonBrithday' and method 'onViewClicked'");
    target.etPersonBrithday = Utils.castView(view, R.id.et_person_brithday, "field 'etPersonBrithday'", TextView.class);
    view2131821605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnPersonIdcard = Utils.findRequiredViewAsType(source, R.id.btn_person_idcard, "field 'btnPersonIdcard'", Button.class);
    target.etPersonIdcard = Utils.findRequiredViewAsType(source, R.id.et_person_idcard, "field 'etPersonIdcard'", EditText.class);
    target.btnPersonAddress = Utils.findRequiredViewAsType(source, R.id.btn_person_address, "field 'btnPersonAddress'", Button.class);
    target.etPersonAddress = Utils.findRequiredViewAsType(source, R.id.et_person_address, "field 'etPersonAddress'", EditText.class);
    target.tvXing4 = Utils.findRequiredViewAsType(source, R.id.tv_xing4, "field 'tvXing4'", TextView.class);
    target.btnDoctorName = Utils.findRequiredViewAsType(source, R.id.btn_doctor_name, "field 'btnDoctorName'", Button.class);
    // Bound as TextView even though the name starts with "et", so the activity field must be
    // declared as TextView or a supertype, or the assignment does not compile.
    target.etDoctorName = Utils.findRequiredViewAsType(source, R.id.et_doctor_name, "field 'etDoctorName'", TextView.class);
    target.tvXing5 = Utils.findRequiredViewAsType(source, R.id.tv_xing5, "field 'tvXing5'", TextView.class);
    target.btnDoctorHospital = Utils.findRequiredViewAsType(source, R.id.btn_doctor_hospital, "field 'btnDoctorHospital'", Button.class);
    view = Utils.findRequiredView(source, R.id.et_doctor_hospital, "field 'etDoctorHospital' and method 'onViewClicked'");
    target.etDoctorHospital = Utils.castView(view, R.id.et_doctor_hospital, "field 'etDoctorHospital'", TextView.class);
    view2131821290 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewDoctorHospital = Utils.findRequiredViewAsType(source, R.id.view_doctor_hospital, "field 'viewDoctorHospital'", RelativeLayout.class);
    target.etDoctorReferral = Utils.findRequiredViewAsType(source, R.id.et_doctor_referral, "field 'etDoctorReferral'", EditText.class);
    // Bound as TextView as well, even though the other "et" fields near it are bound as EditText.
    target.etDoctorResult = Utils.findRequiredViewAsType(source, R.id.et_doctor_result, "field 'etDoctorResult'", TextView.class);
    // The submit button follows the same pattern as the other clickable views and reports to the
    // same onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.btn_referral_submite, "field 'btnReferralSubmite' and method 'onViewClicked'");
    target.btnReferralSubmite = Utils.castView(view, R.id.btn_referral_submite, "field 'btnReferralSubmite'", Button.class);
    view2131821616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvXing6 = Utils.findRequiredViewAsType(source, R.id.tv_xing6, "field 'tvXing6'", TextView.class);
    target.btnDoctorHospitalDepartments = Utils.findRequiredViewAsType(source, R.id.btn_doctor_hospitalDepartments, "field 'btnDoctorHospitalDepartments'", Button.class);
    view = Utils.findRequiredView(source, R.id.et_doctor_hospitalDepartments, "field 'etDoctorHospitalDepartments' and method 'onViewClicked'");
    target.etDoctorHospitalDepartments = Utils.castView(view, R.id.et_doctor_hospitalDepartments, "field 'etDoctorHospitalDepartments'", TextView.class);
    view2131821617 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewDoctorHospitalDepartments = Utils.findRequiredViewAsType(source, R.id.view_doctor_hospitalDepartments, "field 'viewDoctorHospitalDepartments'", RelativeLayout.class);
    target.btnDoctorHospitalDoctor = Utils.findRequiredViewAsType(source, R.id.btn_doctor_hospitalDoctor, "field 'btnDoctorHospitalDoctor'", Button.class);
    view = Utils.findRequiredView(source, R.id.et_doctor_hospitalDoctor, "field 'etDoctorHospitalDoctor' and method 'onViewClicked'");
    target.etDoctorHospitalDoctor = Utils.castView(view, R.id.et_doctor_hospitalDoctor, "field 'etDoctorHospitalDoctor'", TextView.class);
    view2131821618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewDoctorHospitalDoctor = Utils.findRequiredViewAsType(source, R.id.view_doctor_hospitalDoctor, "field 'viewDoctorHospitalDoctor'", RelativeLayout.class);
    // Here the whole RelativeLayout container is clickable, not a single child view inside it, and
    // it also reports to onViewClicked.
    view = Utils.findRequiredView(source, R.id.layout_doctor_result, "field 'layoutDoctorResult' and method 'onViewClicked'");
    target.layoutDoctorResult = Utils.castView(view, R.id.layout_doctor_result, "field 'layoutDoctorResult'", RelativeLayout.class);
    view2131821607 = view;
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
    // Reading target into a local first and rejecting null means a second unbind call fails at
    // once instead of partly clearing a binding that is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every bound field releases the views from the activity, and any later use of a stale
    // field fails with a NullPointerException instead of touching a detached view.
    target.referralapplyBack = null;
    target.ivRcodeSaom = null;
    target.tvXing1 = null;
    target.btnPersonNic = null;
    target.etPersonName = null;
    target.tvXing2 = null;
    target.btnPersonPhone = null;
    target.etPersonPhone = null;
    target.tvXing3 = null;
    target.btnPersonSex = null;
    target.etPersonSex = null;
    target.rlApplySex = null;
    target.btnPersonBrithday = null;
    target.etPersonBrithday = null;
    target.btnPersonIdcard = null;
    target.etPersonIdcard = null;
    target.btnPersonAddress = null;
    target.etPersonAddress = null;
    target.tvXing4 = null;
    target.btnDoctorName = null;
    target.etDoctorName = null;
    target.tvXing5 = null;
    target.btnDoctorHospital = null;
    target.etDoctorHospital = null;
    target.viewDoctorHospital = null;
    target.etDoctorReferral = null;
    target.etDoctorResult = null;
    target.btnReferralSubmite = null;
    target.tvXing6 = null;
    target.btnDoctorHospitalDepartments = null;
    target.etDoctorHospitalDepartments = null;
    target.viewDoctorHospitalDepartments = null;
    target.btnDoctorHospitalDoctor = null;
    target.etDoctorHospitalDoctor = null;
    target.viewDoctorHospitalDoctor = null;
    target.layoutDoctorResult = null;

    // Each listener is removed before its reference is dropped; the anonymous listener holds
    // target, so leaving it on the view would keep the activity reachable through that view.
    view2131821601.setOnClickListener(null);
    view2131821601 = null;
    view2131820803.setOnClickListener(null);
    view2131820803 = null;
    view2131821604.setOnClickListener(null);
    view2131821604 = null;
    view2131821605.setOnClickListener(null);
    view2131821605 = null;
    view2131821290.setOnClickListener(null);
    view2131821290 = null;
    view2131821616.setOnClickListener(null);
    view2131821616 = null;
    view2131821617.setOnClickListener(null);
    view2131821617 = null;
    view2131821618.setOnClickListener(null);
    view2131821618 = null;
    view2131821607.setOnClickListener(null);
    view2131821607 = null;

    // Clearing target last makes any later unbind call stop at the guard.
    this.target = null;
  }
}
