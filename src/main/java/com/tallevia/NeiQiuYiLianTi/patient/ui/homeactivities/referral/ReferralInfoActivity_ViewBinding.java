/*
 * Binds the views of a referral-info layout to fields of a ReferralInfoActivity, wires the back
 * control to the activity's click handler, and releases everything again on unbind. The
 * constructor looks up each view by resource id inside the given source view, casts it to its
 * declared widget type and stores it on the target. Only the back view gets a listener, and this
 * class also keeps that view in its own field. unbind must come after the constructor and may run
 * once: it nulls every target field set here, detaches the listener and drops the target, so a
 * second call throws.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.referral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallevia.NeiQiuYiLianTi.R;

/**
 * The type parameter lets the same binding serve any subclass of ReferralInfoActivity. The target
 * is held until unbind clears it.
 */
public class ReferralInfoActivity_ViewBinding<T extends ReferralInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Kept apart from target.referralinfoBack because unbind nulls that field before it detaches the
   * listener. This reference still reaches the view at that point.
   */
  private View referralinfoBackView;

  /**
   * Must run on the main thread, since it attaches a click listener to a live view.
   */
  @UiThread
  public ReferralInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // If the id is not found under source, Butter Knife throws an IllegalStateException whose
    // message includes this description string.
    view = Utils.findRequiredView(source, R.id.referralinfo_back, "field 'referralinfoBack' and method 'onViewClicked'");
    // Checks that the found view is a TextView. A different widget type here makes construction
    // fail.
    target.referralinfoBack = Utils.castView(view, R.id.referralinfo_back, "field 'referralinfoBack'", TextView.class);
    referralinfoBackView = view;
    // The debouncing listener ignores further clicks until its re-enable post runs, so a fast
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so the handler can tell which control fired, for example by its
        // id.
        target.onViewClicked(p0);
      }
    });
    // Each later field combines lookup and cast in one call. A missing id or wrong type throws
    // partway through, leaving the fields assigned before it set and the rest unset.
    target.tvXing1 = Utils.findRequiredViewAsType(source, R.id.tv_xing1, "field 'tvXing1'", TextView.class);
    target.btnPersonNic = Utils.findRequiredViewAsType(source, R.id.btn_person_nic, "field 'btnPersonNic'", Button.class);
    target.etPersonName = Utils.findRequiredViewAsType(source, R.id.et_person_name, "field 'etPersonName'", TextView.class);
    target.tvXing2 = Utils.findRequiredViewAsType(source, R.id.tv_xing2, "field 'tvXing2'", TextView.class);
    target.btnPersonPhone = Utils.findRequiredViewAsType(source, R.id.btn_person_phone, "field 'btnPersonPhone'", Button.class);
    target.etPersonPhone = Utils.findRequiredViewAsType(source, R.id.et_person_phone, "field 'etPersonPhone'", TextView.class);
    target.tvXing3 = Utils.findRequiredViewAsType(source, R.id.tv_xing3, "field 'tvXing3'", TextView.class);
    target.btnPersonSex = Utils.findRequiredViewAsType(source, R.id.btn_person_sex, "field 'btnPersonSex'", Button.class);
    target.etPersonSex = Utils.findRequiredViewAsType(source, R.id.et_person_sex, "field 'etPersonSex'", TextView.class);
    target.rlApplySex = Utils.findRequiredViewAsType(source, R.id.rl_apply_sex, "field 'rlApplySex'", RelativeLayout.class);
    target.btnPersonBrithday = Utils.findRequiredViewAsType(source, R.id.btn_person_brithday, "field 'btnPersonBrithday'", Button.class);
    target.etPersonBrithday = Utils.findRequiredViewAsType(source, R.id.et_person_brithday, "field 'etPersonBrithday'", TextView.class);
    target.btnPersonIdcard = Utils.findRequiredViewAsType(source, R.id.btn_person_idcard, "field 'btnPersonIdcard'", Button.class);
    target.etPersonIdcard = Utils.findRequiredViewAsType(source, R.id.et_person_idcard, "field 'etPersonIdcard'", TextView.class);
    target.btnPersonAddress = Utils.findRequiredViewAsType(source, R.id.btn_person_address, "field 'btnPersonAddress'", Button.class);
    target.etPersonAddress = Utils.findRequiredViewAsType(source, R.id.et_person_address, "field 'etPersonAddress'", TextView.class);
    target.tvXing4 = Utils.findRequiredViewAsType(source, R.id.tv_xing4, "field 'tvXing4'", TextView.class);
    target.btnDoctorName = Utils.findRequiredViewAsType(source, R.id.btn_doctor_name, "field 'btnDoctorName'", Button.class);
    target.etDoctorName = Utils.findRequiredViewAsType(source, R.id.et_doctor_name, "field 'etDoctorName'", TextView.class);
    target.tvXing5 = Utils.findRequiredViewAsType(source, R.id.tv_xing5, "field 'tvXing5'", TextView.class);
    target.btnDoctorHospital = Utils.findRequiredViewAsType(source, R.id.btn_doctor_hospital, "field 'btnDoctorHospital'", Button.class);
    target.etDoctorHospital = Utils.findRequiredViewAsType(source, R.id.et_doctor_hospital, "field 'etDoctorHospital'", TextView.class);
    target.viewDoctorHospital = Utils.findRequiredViewAsType(source, R.id.view_doctor_hospital, "field 'viewDoctorHospital'", RelativeLayout.class);
    target.tvXing6 = Utils.findRequiredViewAsType(source, R.id.tv_xing6, "field 'tvXing6'", TextView.class);
    target.btnDoctorHospitalDepartments = Utils.findRequiredViewAsType(source, R.id.btn_doctor_hospitalDepartments, "field 'btnDoctorHospitalDepartments'", Button.class);
    target.etDoctorHospitalDepartments = Utils.findRequiredViewAsType(source, R.id.et_doctor_hospitalDepartments, "field 'etDoctorHospitalDepartments'", TextView.class);
    target.viewDoctorHospitalDepartments = Utils.findRequiredViewAsType(source, R.id.view_doctor_hospitalDepartments, "field 'viewDoctorHospitalDepartments'", RelativeLayout.class);
    target.tvXing7 = Utils.findRequiredViewAsType(source, R.id.tv_xing7, "field 'tvXing7'", TextView.class);
    target.btnDoctorHospitalDoctor = Utils.findRequiredViewAsType(source, R.id.btn_doctor_hospitalDoctor, "field 'btnDoctorHospitalDoctor'", Button.class);
    target.etDoctorHospitalDoctor = Utils.findRequiredViewAsType(source, R.id.et_doctor_hospitalDoctor, "field 'etDoctorHospitalDoctor'", TextView.class);
    target.viewDoctorHospitalDoctor = Utils.findRequiredViewAsType(source, R.id.view_doctor_hospitalDoctor, "field 'viewDoctorHospitalDoctor'", RelativeLayout.class);
    target.etDoctorReferral = Utils.findRequiredViewAsType(source, R.id.et_doctor_referral, "field 'etDoctorReferral'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.referralMore = Utils.findRequiredViewAsType(source, R.id.referral_more, "field 'referralMore'", TextView.class);
    target.etDoctorResult = Utils.findRequiredViewAsType(source, R.id.et_doctor_result, "field 'etDoctorResult'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, because the target reference is cleared at the end of the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the view fields lets the views be collected even if the activity object outlives
    // its layout.
    target.referralinfoBack = null;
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
    target.tvXing6 = null;
    target.btnDoctorHospitalDepartments = null;
    target.etDoctorHospitalDepartments = null;
    target.viewDoctorHospitalDepartments = null;
    target.tvXing7 = null;
    target.btnDoctorHospitalDoctor = null;
    target.etDoctorHospitalDoctor = null;
    target.viewDoctorHospitalDoctor = null;
    target.etDoctorReferral = null;
    target.textView2 = null;
    target.referralMore = null;
    target.etDoctorResult = null;

    // The anonymous listener captures the target. Removing it breaks the reference from the view
    // back to the activity; the saved field is needed because target.referralinfoBack is already
    // null.
    referralinfoBackView.setOnClickListener(null);
    referralinfoBackView = null;

    // Marks the binding as cleared, which is the state the guard at the start of unbind checks
    // for.
    this.target = null;
  }
}
