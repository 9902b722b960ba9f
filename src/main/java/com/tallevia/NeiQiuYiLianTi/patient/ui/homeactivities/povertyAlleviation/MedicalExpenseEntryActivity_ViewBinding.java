/*
 * Connects a medical-expense entry screen's layout to fields and click handling on its activity,
 * in the style of ButterKnife's generated binders. The constructor looks up every required view by
 * resource id in the given root view, checks its type, and stores it in a field of the target
 * activity. Nine of those views also get a debounced click listener, and each listener forwards
 * the click to the target's single onViewClicked method. The binder keeps its own references to
 * those nine views so that unbind can detach the listeners, clear every target field, and then
 * refuse a second call.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.povertyAlleviation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.widget.view.MyGridView;

/**
 * T is bound to MedicalExpenseEntryActivity, so every field and the onViewClicked method used
 * below must exist on that activity with types matching the casts.
 */
public class MedicalExpenseEntryActivity_ViewBinding<T extends MedicalExpenseEntryActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind; a null value marks that the bindings
   * are already gone, and unbind relies on that.
   */
  protected T target;

  /**
   * This field and the eight below hold only the views that received click listeners, because
   * unbind must reach them again to remove those listeners even after the target's own fields have
   * been cleared.
   */
  private View medicalExpenseEntryBackView;

  private View cureTimeView;

  private View doctorHospitalDepartmentsView;

  private View hospitalTimeView;

  private View inHospitalTimeView;

  private View payTimeView;

  private View addPicView;

  private View submitView;

  private View hospChooseView;

  /**
   * Intended for the main thread; source is the root view searched for each id, and a failed
   * lookup or cast stops binding partway, leaving earlier fields set and later ones unset.
   */
  @UiThread
  public MedicalExpenseEntryActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent from source; the
    // description string names the field and method so that the error message points at the broken
    // binding.
    view = Utils.findRequiredView(source, R.id.MedicalExpenseEntry_back, "field 'MedicalExpenseEntryBack' and method 'onViewClicked'");
    // castView checks the found view against TextView and throws with the given description if the
    // layout supplies an incompatible class.
    target.MedicalExpenseEntryBack = Utils.castView(view, R.id.MedicalExpenseEntry_back, "field 'MedicalExpenseEntryBack'", TextView.class);
    // Saved before the listener is attached so unbind has the exact view instance whose listener
    // it must clear.
    medicalExpenseEntryBackView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread
    // re-enables them, and that guard is shared by every such listener, so a fast double tap
    // across two of these views triggers only one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call the same method with the clicked view, so the activity can tell
        // the sources apart only by the view it receives, typically by its id.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call; views bound this way
    // get no listener and no saved reference, so unbind only needs to null their target fields.
    target.tvXing1 = Utils.findRequiredViewAsType(source, R.id.tv_xing1, "field 'tvXing1'", TextView.class);
    target.btnPersonNic = Utils.findRequiredViewAsType(source, R.id.btn_person_nic, "field 'btnPersonNic'", Button.class);
    target.MedicalExpenseEntryPersonName = Utils.findRequiredViewAsType(source, R.id.MedicalExpenseEntry_person_name, "field 'MedicalExpenseEntryPersonName'", TextView.class);
    target.tvXing3 = Utils.findRequiredViewAsType(source, R.id.tv_xing3, "field 'tvXing3'", TextView.class);
    target.btnPersonSex = Utils.findRequiredViewAsType(source, R.id.btn_person_sex, "field 'btnPersonSex'", Button.class);
    target.MedicalExpenseEntryPersonSex = Utils.findRequiredViewAsType(source, R.id.MedicalExpenseEntry_person_sex, "field 'MedicalExpenseEntryPersonSex'", TextView.class);
    target.MedicalExpenseEntrySex = Utils.findRequiredViewAsType(source, R.id.MedicalExpenseEntry_sex, "field 'MedicalExpenseEntrySex'", RelativeLayout.class);
    target.tvXinga = Utils.findRequiredViewAsType(source, R.id.tv_xinga, "field 'tvXinga'", TextView.class);
    target.btnPersonBrithday = Utils.findRequiredViewAsType(source, R.id.btn_person_brithday, "field 'btnPersonBrithday'", Button.class);
    target.MedicalExpenseEntryPersonBrithday = Utils.findRequiredViewAsType(source, R.id.MedicalExpenseEntry_person_brithday, "field 'MedicalExpenseEntryPersonBrithday'", TextView.class);
    target.MedicalExpenseEntryBirthday = Utils.findRequiredViewAsType(source, R.id.MedicalExpenseEntry_birthday, "field 'MedicalExpenseEntryBirthday'", RelativeLayout.class);
    target.tvXingb = Utils.findRequiredViewAsType(source, R.id.tv_xingb, "field 'tvXingb'", TextView.class);
    target.btnPersonIdcard = Utils.findRequiredViewAsType(source, R.id.btn_person_idcard, "field 'btnPersonIdcard'", Button.class);
    target.etPersonIdcard = Utils.findRequiredViewAsType(source, R.id.et_person_idcard, "field 'etPersonIdcard'", EditText.class);
    target.tvXingb00 = Utils.findRequiredViewAsType(source, R.id.tv_xingb00, "field 'tvXingb00'", TextView.class);
    target.btnPersonAddress = Utils.findRequiredViewAsType(source, R.id.btn_person_address, "field 'btnPersonAddress'", Button.class);
    target.MedicalExpenseEntryPersonTime = Utils.findRequiredViewAsType(source, R.id.MedicalExpenseEntry_person_time, "field 'MedicalExpenseEntryPersonTime'", TextView.class);
    // Same pattern as the back view: bound as a RelativeLayout, clickable, and saved in
    // cureTimeView for later listener removal.
    view = Utils.findRequiredView(source, R.id.MedicalExpenseEntry_cure_time, "field 'MedicalExpenseEntryCureTime' and method 'onViewClicked'");
    target.MedicalExpenseEntryCureTime = Utils.castView(view, R.id.MedicalExpenseEntry_cure_time, "field 'MedicalExpenseEntryCureTime'", RelativeLayout.class);
    cureTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvXing4 = Utils.findRequiredViewAsType(source, R.id.tv_xing4, "field 'tvXing4'", TextView.class);
    target.btnDoctorName = Utils.findRequiredViewAsType(source, R.id.btn_doctor_name, "field 'btnDoctorName'", Button.class);
    // The check is against TextView, so an EditText in the layout would also pass here, since it
    // extends TextView.
    target.etHospitalName = Utils.findRequiredViewAsType(source, R.id.et_hospital_name, "field 'etHospitalName'", TextView.class);
    target.tvXing5 = Utils.findRequiredViewAsType(source, R.id.tv_xing5, "field 'tvXing5'", TextView.class);
    target.btnDoctorHospital = Utils.findRequiredViewAsType(source, R.id.btn_doctor_hospital, "field 'btnDoctorHospital'", Button.class);
    target.etDoctorHospital = Utils.findRequiredViewAsType(source, R.id.et_doctor_hospital, "field 'etDoctorHospital'", EditText.class);
    target.viewDoctorHospital = Utils.findRequiredViewAsType(source, R.id.view_doctor_hospital, "field 'viewDoctorHospital'", RelativeLayout.class);
    target.tvXing6 = Utils.findRequiredViewAsType(source, R.id.tv_xing6, "field 'tvXing6'", TextView.class);
    target.btnDoctorHospitalDepartments = Utils.findRequiredViewAsType(source, R.id.btn_doctor_hospitalDepartments, "field 'btnDoctorHospitalDepartments'", Button.class);
    target.tvDoctorHospitalin = Utils.findRequiredViewAsType(source, R.id.tv_doctor_hospitalin, "field 'tvDoctorHospitalin'", TextView.class);
    // The clickable container for the departments row is the RelativeLayout itself, not the Button
    // or TextView bound just above it.
    view = Utils.findRequiredView(source, R.id.view_doctor_hospitalDepartments, "field 'viewDoctorHospitalDepartments' and method 'onViewClicked'");
    target.viewDoctorHospitalDepartments = Utils.castView(view, R.id.view_doctor_hospitalDepartments, "field 'viewDoctorHospitalDepartments'", RelativeLayout.class);
    doctorHospitalDepartmentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvXing77 = Utils.findRequiredViewAsType(source, R.id.tv_xing77, "field 'tvXing77'", TextView.class);
    target.btnDoctorHospitaltiem = Utils.findRequiredViewAsType(source, R.id.btn_doctor_hospitaltiem, "field 'btnDoctorHospitaltiem'", Button.class);
    target.MedicalExpenseEntryInHospTime = Utils.findRequiredViewAsType(source, R.id.MedicalExpenseEntry_inHospTime, "field 'MedicalExpenseEntryInHospTime'", TextView.class);
    // Saved in hospitalTimeView; note that the field named hospitalTime and the one named
    // inHospitalTime further down are separate views with separate listeners.
    view = Utils.findRequiredView(source, R.id.MedicalExpenseEntry_hospitalTime, "field 'MedicalExpenseEntryHospitalTime' and method 'onViewClicked'");
    target.MedicalExpenseEntryHospitalTime = Utils.castView(view, R.id.MedicalExpenseEntry_hospitalTime, "field 'MedicalExpenseEntryHospitalTime'", RelativeLayout.class);
    hospitalTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvXing70 = Utils.findRequiredViewAsType(source, R.id.tv_xing70, "field 'tvXing70'", TextView.class);
    target.btnMedicalExpenseEntryInHospitaltime = Utils.findRequiredViewAsType(source, R.id.btn_MedicalExpenseEntry_inHospitaltime, "field 'btnMedicalExpenseEntryInHospitaltime'", Button.class);
    target.tvMedicalExpenseEntryOutHospitaltime = Utils.findRequiredViewAsType(source, R.id.tv_MedicalExpenseEntry_outHospitaltime, "field 'tvMedicalExpenseEntryOutHospitaltime'", TextView.class);
    // Stored in inHospitalTimeView; its click goes to the same onViewClicked handler as every
    // other clickable view in this binder.
    view = Utils.findRequiredView(source, R.id.view_MedicalExpenseEntry_inHospitaltime, "field 'viewMedicalExpenseEntryInHospitaltime' and method 'onViewClicked'");
    target.viewMedicalExpenseEntryInHospitaltime = Utils.castView(view, R.id.view_MedicalExpenseEntry_inHospitaltime, "field 'viewMedicalExpenseEntryInHospitaltime'", RelativeLayout.class);
    inHospitalTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvXing71 = Utils.findRequiredViewAsType(source, R.id.tv_xing71, "field 'tvXing71'", TextView.class);
    target.btnMedicalExpenseEntryOutHospitalDiagnose = Utils.findRequiredViewAsType(source, R.id.btn_MedicalExpenseEntry_outHospitalDiagnose, "field 'btnMedicalExpenseEntryOutHospitalDiagnose'", Button.class);
    target.etMedicalExpenseEntryOutHospitalDiagnose = Utils.findRequiredViewAsType(source, R.id.et_MedicalExpenseEntry_outHospitalDiagnose, "field 'etMedicalExpenseEntryOutHospitalDiagnose'", EditText.class);
    target.viewMedicalExpenseEntryOutHospitalDiagnose = Utils.findRequiredViewAsType(source, R.id.view_MedicalExpenseEntry_outHospitalDiagnose, "field 'viewMedicalExpenseEntryOutHospitalDiagnose'", RelativeLayout.class);
    target.tvXing72 = Utils.findRequiredViewAsType(source, R.id.tv_xing72, "field 'tvXing72'", TextView.class);
    target.btnMedicalExpenseEntryContant = Utils.findRequiredViewAsType(source, R.id.btn_MedicalExpenseEntry_contant, "field 'btnMedicalExpenseEntryContant'", Button.class);
    target.etMedicalExpenseEntryContant = Utils.findRequiredViewAsType(source, R.id.et_MedicalExpenseEntry_contant, "field 'etMedicalExpenseEntryContant'", EditText.class);
    target.viewMedicalExpenseEntryContant = Utils.findRequiredViewAsType(source, R.id.view_MedicalExpenseEntry_contant, "field 'viewMedicalExpenseEntryContant'", RelativeLayout.class);
    target.tvXing73 = Utils.findRequiredViewAsType(source, R.id.tv_xing73, "field 'tvXing73'", TextView.class);
    target.btnMedicalExpenseEntryCharge = Utils.findRequiredViewAsType(source, R.id.btn_MedicalExpenseEntry_charge, "field 'btnMedicalExpenseEntryCharge'", Button.class);
    target.etMedicalExpenseEntryCharge = Utils.findRequiredViewAsType(source, R.id.et_MedicalExpenseEntry_charge, "field 'etMedicalExpenseEntryCharge'", EditText.class);
    target.viewMedicalExpenseEntryCharge = Utils.findRequiredViewAsType(source, R.id.view_MedicalExpenseEntry_charge, "field 'viewMedicalExpenseEntryCharge'", RelativeLayout.class);
    target.tvXing74 = Utils.findRequiredViewAsType(source, R.id.tv_xing74, "field 'tvXing74'", TextView.class);
    target.btnMedicalExpenseEntryInsurance = Utils.findRequiredViewAsType(source, R.id.btn_MedicalExpenseEntry_insurance, "field 'btnMedicalExpenseEntryInsurance'", Button.class);
    target.etMedicalExpenseEntryInsurance = Utils.findRequiredViewAsType(source, R.id.et_MedicalExpenseEntry_insurance, "field 'etMedicalExpenseEntryInsurance'", EditText.class);
    target.viewMedicalExpenseEntryInsurance = Utils.findRequiredViewAsType(source, R.id.view_MedicalExpenseEntry_insurance, "field 'viewMedicalExpenseEntryInsurance'", RelativeLayout.class);
    target.tvXing75 = Utils.findRequiredViewAsType(source, R.id.tv_xing75, "field 'tvXing75'", TextView.class);
    target.btnMedicalExpenseEntryPayTime = Utils.findRequiredViewAsType(source, R.id.btn_MedicalExpenseEntry_payTime, "field 'btnMedicalExpenseEntryPayTime'", Button.class);
    target.tvMedicalExpenseEntryPayTime = Utils.findRequiredViewAsType(source, R.id.tv_MedicalExpenseEntry_payTime, "field 'tvMedicalExpenseEntryPayTime'", TextView.class);
    // Stored in payTimeView so that unbind can detach this row's listener.
    view = Utils.findRequiredView(source, R.id.view_MedicalExpenseEntry_payTime, "field 'viewMedicalExpenseEntryPayTime' and method 'onViewClicked'");
    target.viewMedicalExpenseEntryPayTime = Utils.castView(view, R.id.view_MedicalExpenseEntry_payTime, "field 'viewMedicalExpenseEntryPayTime'", RelativeLayout.class);
    payTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvXing7 = Utils.findRequiredViewAsType(source, R.id.tv_xing7, "field 'tvXing7'", TextView.class);
    target.btnMedicalExpenseEntryElse = Utils.findRequiredViewAsType(source, R.id.btn_MedicalExpenseEntry_else, "field 'btnMedicalExpenseEntryElse'", Button.class);
    target.etMedicalExpenseEntryElse = Utils.findRequiredViewAsType(source, R.id.et_MedicalExpenseEntry_else, "field 'etMedicalExpenseEntryElse'", EditText.class);
    target.viewMedicalExpenseEntryElse = Utils.findRequiredViewAsType(source, R.id.view_MedicalExpenseEntry_else, "field 'viewMedicalExpenseEntryElse'", RelativeLayout.class);
    // The add-picture trigger is a TextView rather than a Button; any View can take a click
    // listener, so the cast only has to match the layout.
    view = Utils.findRequiredView(source, R.id.tv_addMedicalExpenseEntry_pic, "field 'tvAddMedicalExpenseEntryPic' and method 'onViewClicked'");
    target.tvAddMedicalExpenseEntryPic = Utils.castView(view, R.id.tv_addMedicalExpenseEntry_pic, "field 'tvAddMedicalExpenseEntryPic'", TextView.class);
    addPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout must declare this view as MyGridView or a subclass of it, or the type check
    // throws.
    target.activityMedicalExpenseEntryImgGrid = Utils.findRequiredViewAsType(source, R.id.activity_MedicalExpenseEntry_imgGrid, "field 'activityMedicalExpenseEntryImgGrid'", MyGridView.class);
    target.tvEmptyPicadd1 = Utils.findRequiredViewAsType(source, R.id.tv_empty_picadd1, "field 'tvEmptyPicadd1'", TextView.class);
    // Saved in submitView; with the shared debounce, a second tap on submit before the main thread
    // re-enables clicks is dropped.
    view = Utils.findRequiredView(source, R.id.btn_MedicalExpenseEntry_submite, "field 'btnMedicalExpenseEntrySubmite' and method 'onViewClicked'");
    target.btnMedicalExpenseEntrySubmite = Utils.castView(view, R.id.btn_MedicalExpenseEntry_submite, "field 'btnMedicalExpenseEntrySubmite'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound late in the sequence; if any earlier lookup fails, this view keeps no listener and
    // hospChooseView stays null.
    view = Utils.findRequiredView(source, R.id.MedicalExpenseEntry_hosp_choose, "field 'MedicalExpenseEntryHospChoose' and method 'onViewClicked'");
    target.MedicalExpenseEntryHospChoose = Utils.castView(view, R.id.MedicalExpenseEntry_hosp_choose, "field 'MedicalExpenseEntryHospChoose'", RelativeLayout.class);
    hospChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last binding; reaching the end of the constructor means every required id was found with a
    // compatible type.
    target.MedicalExpenseEntryHospStatus = Utils.findRequiredViewAsType(source, R.id.MedicalExpenseEntry_hosp_status, "field 'MedicalExpenseEntryHospStatus'", LinearLayout.class);
  }

  /**
   * Subclasses that override unbind must call this implementation, or the target's fields and the
   * click listeners stay in place.
   */
  @CallSuper
  @Override
  public void unbind() {
    // Read into a local so the null check and every clearing step below use the same reference.
    T target = this.target;
    // A second unbind, or one after the target was cleared, fails here before anything is changed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing each injected field drops the activity's references to the layout's views, so any
    // later use of one of these fields in the activity sees null.
    target.MedicalExpenseEntryBack = null;
    target.tvXing1 = null;
    target.btnPersonNic = null;
    target.MedicalExpenseEntryPersonName = null;
    target.tvXing3 = null;
    target.btnPersonSex = null;
    target.MedicalExpenseEntryPersonSex = null;
    target.MedicalExpenseEntrySex = null;
    target.tvXinga = null;
    target.btnPersonBrithday = null;
    target.MedicalExpenseEntryPersonBrithday = null;
    target.MedicalExpenseEntryBirthday = null;
    target.tvXingb = null;
    target.btnPersonIdcard = null;
    target.etPersonIdcard = null;
    target.tvXingb00 = null;
    target.btnPersonAddress = null;
    target.MedicalExpenseEntryPersonTime = null;
    target.MedicalExpenseEntryCureTime = null;
    target.tvXing4 = null;
    target.btnDoctorName = null;
    target.etHospitalName = null;
    target.tvXing5 = null;
    target.btnDoctorHospital = null;
    target.etDoctorHospital = null;
    target.viewDoctorHospital = null;
    target.tvXing6 = null;
    target.btnDoctorHospitalDepartments = null;
    target.tvDoctorHospitalin = null;
    target.viewDoctorHospitalDepartments = null;
    target.tvXing77 = null;
    target.btnDoctorHospitaltiem = null;
    target.MedicalExpenseEntryInHospTime = null;
    target.MedicalExpenseEntryHospitalTime = null;
    target.tvXing70 = null;
    target.btnMedicalExpenseEntryInHospitaltime = null;
    target.tvMedicalExpenseEntryOutHospitaltime = null;
    target.viewMedicalExpenseEntryInHospitaltime = null;
    target.tvXing71 = null;
    target.btnMedicalExpenseEntryOutHospitalDiagnose = null;
    target.etMedicalExpenseEntryOutHospitalDiagnose = null;
    target.viewMedicalExpenseEntryOutHospitalDiagnose = null;
    target.tvXing72 = null;
    target.btnMedicalExpenseEntryContant = null;
    target.etMedicalExpenseEntryContant = null;
    target.viewMedicalExpenseEntryContant = null;
    target.tvXing73 = null;
    target.btnMedicalExpenseEntryCharge = null;
    target.etMedicalExpenseEntryCharge = null;
    target.viewMedicalExpenseEntryCharge = null;
    target.tvXing74 = null;
    target.btnMedicalExpenseEntryInsurance = null;
    target.etMedicalExpenseEntryInsurance = null;
    target.viewMedicalExpenseEntryInsurance = null;
    target.tvXing75 = null;
    target.btnMedicalExpenseEntryPayTime = null;
    target.tvMedicalExpenseEntryPayTime = null;
    target.viewMedicalExpenseEntryPayTime = null;
    target.tvXing7 = null;
    target.btnMedicalExpenseEntryElse = null;
    target.etMedicalExpenseEntryElse = null;
    target.viewMedicalExpenseEntryElse = null;
    target.tvAddMedicalExpenseEntryPic = null;
    target.activityMedicalExpenseEntryImgGrid = null;
    target.tvEmptyPicadd1 = null;
    target.btnMedicalExpenseEntrySubmite = null;
    target.MedicalExpenseEntryHospChoose = null;
    target.MedicalExpenseEntryHospStatus = null;

    // Each listener is an anonymous class that captures target, so detaching it removes the views'
    // references back to the activity; skipping this would keep the activity reachable for as long
    // as the views are.
    medicalExpenseEntryBackView.setOnClickListener(null);
    medicalExpenseEntryBackView = null;
    cureTimeView.setOnClickListener(null);
    cureTimeView = null;
    doctorHospitalDepartmentsView.setOnClickListener(null);
    doctorHospitalDepartmentsView = null;
    hospitalTimeView.setOnClickListener(null);
    hospitalTimeView = null;
    inHospitalTimeView.setOnClickListener(null);
    inHospitalTimeView = null;
    payTimeView.setOnClickListener(null);
    payTimeView = null;
    addPicView.setOnClickListener(null);
    addPicView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    hospChooseView.setOnClickListener(null);
    hospChooseView = null;

    // Clearing target last makes any later unbind throw at the guard above instead of clearing the
    // fields a second time.
    this.target = null;
  }
}
