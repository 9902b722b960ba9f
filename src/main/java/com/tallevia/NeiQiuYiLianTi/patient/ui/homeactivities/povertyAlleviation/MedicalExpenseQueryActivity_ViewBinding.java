/*
 * Binds each view field of a MedicalExpenseQueryActivity to its widget under a given root view,
 * and releases those bindings on unbind. The constructor looks up each id under source, checks it
 * against the field's widget type and assigns it straight into the target's fields, so the layout
 * must already be inflated into source. Only the back view gets a listener, which forwards clicks
 * to the target's onViewClicked. unbind nulls every field, detaches that listener and drops the
 * target; a second call throws.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.povertyAlleviation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.widget.view.MyGridView;

/**
 * The type parameter lets one binder serve the activity or any subclass of it, with every
 * assignment going through fields declared on MedicalExpenseQueryActivity.
 */
public class MedicalExpenseQueryActivity_ViewBinding<T extends MedicalExpenseQueryActivity> implements
		Unbinder {
	/**
	 * Non-null from construction until unbind finishes; null afterwards marks the bindings as
	 * cleared, which is how unbind detects a repeated call.
	 */
	protected T target;

	/**
	 * Kept apart from target.MedicalExpenseEntryBack because unbind nulls that field before it
	 * removes the click listener, and it needs the view at that point.
	 */
	private View viewMedicalExpenseEntryBack;

	/**
	 * Each lookup below is required: if an id is absent under source, or the widget is not of the
	 * requested class, the Utils call fails with its description string naming the field. A layout
	 * missing any of these ids therefore fails during construction, not later with a null field.
	 */
	@UiThread
	public MedicalExpenseQueryActivity_ViewBinding(final T target,
			View source) {
		this.target = target;

		View view;
		// Lookup and cast are split into two steps only here, because the same View instance is
		// also needed for the click listener and for viewMedicalExpenseEntryBack.
		view = Utils.findRequiredView(source, R.id.MedicalExpenseEntry_back,
				"field 'MedicalExpenseEntryBack' and method 'onViewClicked'");
		// The cast checks the found view against TextView.class, so the back widget must be a
		// TextView or a subclass of it.
		target.MedicalExpenseEntryBack = Utils.castView(view,
				R.id.MedicalExpenseEntry_back,
				"field 'MedicalExpenseEntryBack'", TextView.class);
		viewMedicalExpenseEntryBack = view;
		// ButterKnife's DebouncingOnClickListener ignores further clicks that arrive in quick
		// succession, so a fast double tap does not call onViewClicked twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				// The clicked view p0 is dropped because the target method takes no arguments.
				target.onViewClicked();
			}
		});
		// From here on, lookup and cast are combined in one call. None of these views gets a
		// listener here, so any click handling for them must be attached by the activity itself.
		target.tvXing1 = Utils.findRequiredViewAsType(source,
				R.id.tv_xing1,
				"field 'tvXing1'", TextView.class);
		target.btnPersonNic = Utils.findRequiredViewAsType(source,
				R.id.btn_person_nic,
				"field 'btnPersonNic'", Button.class);
		target.MedicalExpenseEntryPersonName = Utils.findRequiredViewAsType(
				source, R.id.MedicalExpenseEntry_person_name,
				"field 'MedicalExpenseEntryPersonName'", TextView.class);
		target.tvXing3 = Utils.findRequiredViewAsType(source,
				R.id.tv_xing3,
				"field 'tvXing3'", TextView.class);
		target.btnPersonSex = Utils.findRequiredViewAsType(source,
				R.id.btn_person_sex,
				"field 'btnPersonSex'", Button.class);
		target.MedicalExpenseEntryPersonSex = Utils.findRequiredViewAsType(
				source, R.id.MedicalExpenseEntry_person_sex,
				"field 'MedicalExpenseEntryPersonSex'", TextView.class);
		// Row containers are requested as RelativeLayout, so the layout must declare them as
		// RelativeLayout or a subclass, or the cast fails.
		target.MedicalExpenseEntrySex = Utils.findRequiredViewAsType(source,
				R.id.MedicalExpenseEntry_sex,
				"field 'MedicalExpenseEntrySex'", RelativeLayout.class);
		target.tvXinga = Utils.findRequiredViewAsType(source,
				R.id.tv_xinga,
				"field 'tvXinga'", TextView.class);
		target.btnPersonBrithday = Utils.findRequiredViewAsType(source,
				R.id.btn_person_brithday,
				"field 'btnPersonBrithday'", Button.class);
		target.MedicalExpenseEntryPersonBrithday = Utils
				.findRequiredViewAsType(source,
						R.id.MedicalExpenseEntry_person_brithday,
						"field 'MedicalExpenseEntryPersonBrithday'",
						TextView.class);
		target.MedicalExpenseEntryBirthday = Utils.findRequiredViewAsType(
				source, R.id.MedicalExpenseEntry_birthday,
				"field 'MedicalExpenseEntryBirthday'", RelativeLayout.class);
		target.tvXingb = Utils.findRequiredViewAsType(source,
				R.id.tv_xingb,
				"field 'tvXingb'", TextView.class);
		target.btnPersonIdcard = Utils.findRequiredViewAsType(source,
				R.id.btn_person_idcard,
				"field 'btnPersonIdcard'", Button.class);
		// Requested as TextView.class, so an EditText in the layout still passes the cast because
		// EditText extends TextView. The target field must accept a TextView.
		target.etPersonIdcard = Utils.findRequiredViewAsType(source,
				R.id.et_person_idcard,
				"field 'etPersonIdcard'", TextView.class);
		target.tvXingb00 = Utils.findRequiredViewAsType(source,
				R.id.tv_xingb00,
				"field 'tvXingb00'", TextView.class);
		target.btnPersonAddress = Utils.findRequiredViewAsType(source,
				R.id.btn_person_address,
				"field 'btnPersonAddress'", Button.class);
		target.MedicalExpenseEntryPersonTime = Utils.findRequiredViewAsType(
				source, R.id.MedicalExpenseEntry_person_time,
				"field 'MedicalExpenseEntryPersonTime'", TextView.class);
		target.MedicalExpenseEntryCureTime = Utils.findRequiredViewAsType(
				source, R.id.MedicalExpenseEntry_cure_time,
				"field 'MedicalExpenseEntryCureTime'", RelativeLayout.class);
		target.tvXing4 = Utils.findRequiredViewAsType(source,
				R.id.tv_xing4,
				"field 'tvXing4'", TextView.class);
		target.btnDoctorName = Utils.findRequiredViewAsType(source,
				R.id.btn_doctor_name,
				"field 'btnDoctorName'", Button.class);
		target.etHospitalName = Utils.findRequiredViewAsType(
				source, R.id.et_hospital_name,
				"field 'etHospitalName'", TextView.class);
		target.MedicalExpenseEntryHospChoose = Utils.findRequiredViewAsType(
				source, R.id.MedicalExpenseEntry_hosp_choose,
				"field 'MedicalExpenseEntryHospChoose'", RelativeLayout.class);
		target.tvXing5 = Utils.findRequiredViewAsType(source,
				R.id.tv_xing5,
				"field 'tvXing5'", TextView.class);
		target.btnDoctorHospital = Utils.findRequiredViewAsType(source,
				R.id.btn_doctor_hospital,
				"field 'btnDoctorHospital'", Button.class);
		target.etDoctorHospital = Utils.findRequiredViewAsType(source,
				R.id.et_doctor_hospital,
				"field 'etDoctorHospital'", TextView.class);
		target.viewDoctorHospital = Utils.findRequiredViewAsType(source,
				R.id.view_doctor_hospital,
				"field 'viewDoctorHospital'", RelativeLayout.class);
		target.tvXing72 = Utils.findRequiredViewAsType(source,
				R.id.tv_xing72,
				"field 'tvXing72'", TextView.class);
		target.btnMedicalExpenseEntryContant = Utils.findRequiredViewAsType(
				source, R.id.btn_MedicalExpenseEntry_contant,
				"field 'btnMedicalExpenseEntryContant'", Button.class);
		target.etMedicalExpenseEntryContant = Utils.findRequiredViewAsType(
				source, R.id.et_MedicalExpenseEntry_contant,
				"field 'etMedicalExpenseEntryContant'", TextView.class);
		target.viewMedicalExpenseEntryContant = Utils.findRequiredViewAsType(
				source, R.id.view_MedicalExpenseEntry_contant,
				"field 'viewMedicalExpenseEntryContant'",
				RelativeLayout.class);
		target.tvXing73 = Utils.findRequiredViewAsType(source,
				R.id.tv_xing73,
				"field 'tvXing73'", TextView.class);
		target.btnMedicalExpenseEntryCharge = Utils.findRequiredViewAsType(
				source, R.id.btn_MedicalExpenseEntry_charge,
				"field 'btnMedicalExpenseEntryCharge'", Button.class);
		target.etMedicalExpenseEntryCharge = Utils.findRequiredViewAsType(
				source, R.id.et_MedicalExpenseEntry_charge,
				"field 'etMedicalExpenseEntryCharge'", TextView.class);
		target.viewMedicalExpenseEntryCharge = Utils.findRequiredViewAsType(
				source, R.id.view_MedicalExpenseEntry_charge,
				"field 'viewMedicalExpenseEntryCharge'",
				RelativeLayout.class);
		target.tvXing75 = Utils.findRequiredViewAsType(source,
				R.id.tv_xing75,
				"field 'tvXing75'", TextView.class);
		target.btnMedicalExpenseEntryPayTime = Utils.findRequiredViewAsType(
				source, R.id.btn_MedicalExpenseEntry_payTime,
				"field 'btnMedicalExpenseEntryPayTime'", Button.class);
		target.tvMedicalExpenseEntryPayTime = Utils.findRequiredViewAsType(
				source, R.id.tv_MedicalExpenseEntry_payTime,
				"field 'tvMedicalExpenseEntryPayTime'", TextView.class);
		target.viewMedicalExpenseEntryPayTime = Utils.findRequiredViewAsType(
				source, R.id.view_MedicalExpenseEntry_payTime,
				"field 'viewMedicalExpenseEntryPayTime'", RelativeLayout.class);
		target.tvXing6 = Utils.findRequiredViewAsType(source,
				R.id.tv_xing6,
				"field 'tvXing6'", TextView.class);
		target.btnDoctorHospitalDepartments = Utils.findRequiredViewAsType(
				source, R.id.btn_doctor_hospitalDepartments,
				"field 'btnDoctorHospitalDepartments'", Button.class);
		target.tvDoctorHospitalin = Utils.findRequiredViewAsType(
				source, R.id.tv_doctor_hospitalin,
				"field 'tvDoctorHospitalin'", TextView.class);
		target.viewDoctorHospitalDepartments = Utils
				.findRequiredViewAsType(source,
						R.id.view_doctor_hospitalDepartments,
						"field 'viewDoctorHospitalDepartments'",
						RelativeLayout.class);
		target.tvXing77 = Utils.findRequiredViewAsType(source,
				R.id.tv_xing77,
				"field 'tvXing77'", TextView.class);
		target.btnDoctorHospitaltiem = Utils.findRequiredViewAsType(source,
				R.id.btn_doctor_hospitaltiem,
				"field 'btnDoctorHospitaltiem'", Button.class);
		target.MedicalExpenseEntryInHospTime = Utils.findRequiredViewAsType(
				source, R.id.MedicalExpenseEntry_inHospTime,
				"field 'MedicalExpenseEntryInHospTime'", TextView.class);
		target.MedicalExpenseEntryHospitalTime = Utils.findRequiredViewAsType(
				source, R.id.MedicalExpenseEntry_hospitalTime,
				"field 'MedicalExpenseEntryHospitalTime'",
				RelativeLayout.class);
		target.tvXing70 = Utils.findRequiredViewAsType(source,
				R.id.tv_xing70,
				"field 'tvXing70'", TextView.class);
		target.btnMedicalExpenseEntryInHospitaltime = Utils
				.findRequiredViewAsType(source,
						R.id.btn_MedicalExpenseEntry_inHospitaltime,
						"field 'btnMedicalExpenseEntryInHospitaltime'",
						Button.class);
		target.tvMedicalExpenseEntryOutHospitaltime = Utils
				.findRequiredViewAsType(source,
						R.id.tv_MedicalExpenseEntry_outHospitaltime,
						"field 'tvMedicalExpenseEntryOutHospitaltime'",
						TextView.class);
		target.viewMedicalExpenseEntryInHospitaltime = Utils
				.findRequiredViewAsType(source,
						R.id.view_MedicalExpenseEntry_inHospitaltime,
						"field 'viewMedicalExpenseEntryInHospitaltime'",
						RelativeLayout.class);
		target.tvXing71 = Utils.findRequiredViewAsType(source,
				R.id.tv_xing71,
				"field 'tvXing71'", TextView.class);
		target.btnMedicalExpenseEntryOutHospitalDiagnose = Utils
				.findRequiredViewAsType(source,
						R.id.btn_MedicalExpenseEntry_outHospitalDiagnose,
						"field 'btnMedicalExpenseEntryOutHospitalDiagnose'",
						Button.class);
		target.etMedicalExpenseEntryOutHospitalDiagnose = Utils
				.findRequiredViewAsType(source,
						R.id.et_MedicalExpenseEntry_outHospitalDiagnose,
						"field 'etMedicalExpenseEntryOutHospitalDiagnose'",
						TextView.class);
		target.viewMedicalExpenseEntryOutHospitalDiagnose = Utils
				.findRequiredViewAsType(source,
						R.id.view_MedicalExpenseEntry_outHospitalDiagnose,
						"field 'viewMedicalExpenseEntryOutHospitalDiagnose'",
						RelativeLayout.class);
		// This container is requested as a LinearLayout, unlike the RelativeLayout rows around it,
		// so the layout element must match that class.
		target.MedicalExpenseEntryHospStatus = Utils.findRequiredViewAsType(
				source, R.id.MedicalExpenseEntry_hosp_status,
				"field 'MedicalExpenseEntryHospStatus'", LinearLayout.class);
		target.tvXing74 = Utils.findRequiredViewAsType(source,
				R.id.tv_xing74,
				"field 'tvXing74'", TextView.class);
		target.btnMedicalExpenseEntryInsurance = Utils.findRequiredViewAsType(
				source, R.id.btn_MedicalExpenseEntry_insurance,
				"field 'btnMedicalExpenseEntryInsurance'", Button.class);
		target.etMedicalExpenseEntryInsurance = Utils.findRequiredViewAsType(
				source, R.id.et_MedicalExpenseEntry_insurance,
				"field 'etMedicalExpenseEntryInsurance'", TextView.class);
		target.viewMedicalExpenseEntryInsurance = Utils.findRequiredViewAsType(
				source, R.id.view_MedicalExpenseEntry_insurance,
				"field 'viewMedicalExpenseEntryInsurance'",
				RelativeLayout.class);
		target.tvXing7 = Utils.findRequiredViewAsType(source,
				R.id.tv_xing7,
				"field 'tvXing7'", TextView.class);
		target.btnMedicalExpenseEntryElse = Utils.findRequiredViewAsType(
				source, R.id.btn_MedicalExpenseEntry_else,
				"field 'btnMedicalExpenseEntryElse'", Button.class);
		target.etMedicalExpenseEntryElse = Utils.findRequiredViewAsType(
				source, R.id.et_MedicalExpenseEntry_else,
				"field 'etMedicalExpenseEntryElse'", TextView.class);
		target.viewMedicalExpenseEntryElse = Utils.findRequiredViewAsType(
				source, R.id.view_MedicalExpenseEntry_else,
				"field 'viewMedicalExpenseEntryElse'", RelativeLayout.class);
		// The layout must use MyGridView itself or a subclass at this id; a plain GridView would
		// fail the cast.
		target.activityMedicalExpenseEntryImgGrid = Utils
				.findRequiredViewAsType(source,
						R.id.activity_MedicalExpenseEntry_imgGrid,
						"field 'activityMedicalExpenseEntryImgGrid'",
						MyGridView.class);
		target.tvEmptyPicadd1 = Utils.findRequiredViewAsType(source,
				R.id.tv_empty_picadd1,
				"field 'tvEmptyPicadd1'", TextView.class);
	}

	@CallSuper
	@Override
	public void unbind() {
		// A local copy is taken so the null check and every clear below act on the same instance.
		T target = this.target;
		// A repeated unbind throws rather than returning quietly, because this.target is set to
		// null at the end of the first call.
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");

		// Nulling each field means the activity no longer holds references to the views once
		// unbind returns.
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
		target.MedicalExpenseEntryHospChoose = null;
		target.tvXing5 = null;
		target.btnDoctorHospital = null;
		target.etDoctorHospital = null;
		target.viewDoctorHospital = null;
		target.tvXing72 = null;
		target.btnMedicalExpenseEntryContant = null;
		target.etMedicalExpenseEntryContant = null;
		target.viewMedicalExpenseEntryContant = null;
		target.tvXing73 = null;
		target.btnMedicalExpenseEntryCharge = null;
		target.etMedicalExpenseEntryCharge = null;
		target.viewMedicalExpenseEntryCharge = null;
		target.tvXing75 = null;
		target.btnMedicalExpenseEntryPayTime = null;
		target.tvMedicalExpenseEntryPayTime = null;
		target.viewMedicalExpenseEntryPayTime = null;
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
		target.MedicalExpenseEntryHospStatus = null;
		target.tvXing74 = null;
		target.btnMedicalExpenseEntryInsurance = null;
		target.etMedicalExpenseEntryInsurance = null;
		target.viewMedicalExpenseEntryInsurance = null;
		target.tvXing7 = null;
		target.btnMedicalExpenseEntryElse = null;
		target.etMedicalExpenseEntryElse = null;
		target.viewMedicalExpenseEntryElse = null;
		target.activityMedicalExpenseEntryImgGrid = null;
		target.tvEmptyPicadd1 = null;

		// The listener is removed through the stored view because the target field was already
		// nulled above. Otherwise the anonymous listener, which captures target, would stay
		// reachable from the view.
		viewMedicalExpenseEntryBack.setOnClickListener(null);
		viewMedicalExpenseEntryBack = null;

		// Cleared last, so a later unbind reaches the IllegalStateException above.
		this.target = null;
	}
}
