/*
 * Binds the regional test application form to a RegionalTestApplyActivity and releases that
 * binding on request. The constructor resolves each required view by id into a target field. For
 * six clickable views (back, sex row, birthday row, hospital row, test row and the apply button)
 * it keeps a private View reference and installs a debouncing listener that passes the clicked
 * View to target.onViewClicked. unbind nulls all twenty-four target fields, removes those six
 * listeners and clears target, so it may run only once after construction.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.regionalTest;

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

/**
 * 区域测试申请界面\提交申请
 */

public class RegionalTestApplyActivity_ViewBinding<T extends RegionalTestApplyActivity> implements Unbinder {
    /**
     * The form activity being bound. A null value here means unbind has already run, and a second
     * unbind throws.
     */
    protected T target;

    /**
     * Holds the back view so unbind can detach its listener. The other View fields below do the
     * same for the sex row, birthday row, hospital row, test row and apply button.
     */
    private View view2131821684;

    private View view2131821603;

    private View view2131821685;

    private View view2131821289;

    private View view2131821686;

    private View view2131821688;

    /**
     * Each required lookup needs its id present in source with a view of the requested class, or
     * the exception names the quoted field. The order of lookups does not matter for the result,
     * since each one only reads source and writes one field.
     */
    @UiThread
    public RegionalTestApplyActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Views that need both a field and a click handler are fetched as a plain View first. The
        // same instance is then cast into the field and stored for listener removal.
        view = Utils.findRequiredView(source, R.id.regionalapply_back, "field 'regionalapplyBack' and method 'onViewClicked'");
        target.regionalapplyBack = Utils.castView(view, R.id.regionalapply_back, "field 'regionalapplyBack'", TextView.class);
        view2131821684 = view;
        // All six listeners call the single onViewClicked(View), so the activity must branch on
        // the view it receives. The debouncing base class collapses rapid repeat taps into one
        // call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Most form entries come as a Button label paired with an EditText input. Sex, birthday,
        // doctor name, hospital and test are paired with a TextView instead.
        target.btnPersonNic = Utils.findRequiredViewAsType(source, R.id.btn_person_nic, "field 'btnPersonNic'", Button.class);
        target.etPersonName = Utils.findRequiredViewAsType(source, R.id.et_person_name, "field 'etPersonName'", EditText.class);
        target.btnPersonPhone = Utils.findRequiredViewAsType(source, R.id.btn_person_phone, "field 'btnPersonPhone'", Button.class);
        target.etPersonPhone = Utils.findRequiredViewAsType(source, R.id.et_person_phone, "field 'etPersonPhone'", EditText.class);
        target.btnPersonSex = Utils.findRequiredViewAsType(source, R.id.btn_person_sex, "field 'btnPersonSex'", Button.class);
        // etPersonSex is cast to TextView, not EditText; the sex value is shown in it rather than
        // typed, and its enclosing row rl_apply_sex is the clickable part.
        target.etPersonSex = Utils.findRequiredViewAsType(source, R.id.et_person_sex, "field 'etPersonSex'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_apply_sex, "field 'rlApplySex' and method 'onViewClicked'");
        target.rlApplySex = Utils.castView(view, R.id.rl_apply_sex, "field 'rlApplySex'", RelativeLayout.class);
        view2131821603 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.btnPersonBrithday = Utils.findRequiredViewAsType(source, R.id.btn_person_brithday, "field 'btnPersonBrithday'", Button.class);
        target.etPersonBrithday = Utils.findRequiredViewAsType(source, R.id.et_person_brithday, "field 'etPersonBrithday'", TextView.class);
        // The birthday row is clickable in the same way as the sex row. The date text itself,
        // etPersonBrithday, is a TextView with no listener of its own.
        view = Utils.findRequiredView(source, R.id.rl_regionalbrithday, "field 'rlRegionalbrithday' and method 'onViewClicked'");
        target.rlRegionalbrithday = Utils.castView(view, R.id.rl_regionalbrithday, "field 'rlRegionalbrithday'", RelativeLayout.class);
        view2131821685 = view;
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
        target.btnDoctorName = Utils.findRequiredViewAsType(source, R.id.btn_doctor_name, "field 'btnDoctorName'", Button.class);
        target.etDoctorName = Utils.findRequiredViewAsType(source, R.id.et_doctor_name, "field 'etDoctorName'", TextView.class);
        target.btnDoctorHospital = Utils.findRequiredViewAsType(source, R.id.btn_doctor_hospital, "field 'btnDoctorHospital'", Button.class);
        target.etDoctorHospital = Utils.findRequiredViewAsType(source, R.id.et_doctor_hospital, "field 'etDoctorHospital'", TextView.class);
        // The hospital and test rows are RelativeLayouts with listeners. Their etDoctorHospital
        // and etDoctorRegional TextViews display the chosen values.
        view = Utils.findRequiredView(source, R.id.view_doctor_hospital, "field 'viewDoctorHospital' and method 'onViewClicked'");
        target.viewDoctorHospital = Utils.castView(view, R.id.view_doctor_hospital, "field 'viewDoctorHospital'", RelativeLayout.class);
        view2131821289 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.btnDoctorRegional = Utils.findRequiredViewAsType(source, R.id.btn_doctor_regional, "field 'btnDoctorRegional'", Button.class);
        target.etDoctorRegional = Utils.findRequiredViewAsType(source, R.id.et_doctor_regional, "field 'etDoctorRegional'", TextView.class);
        view = Utils.findRequiredView(source, R.id.view_doctor_regional, "field 'viewDoctorRegional' and method 'onViewClicked'");
        target.viewDoctorRegional = Utils.castView(view, R.id.view_doctor_regional, "field 'viewDoctorRegional'", RelativeLayout.class);
        view2131821686 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The apply button is bound only through this one id. It shares onViewClicked with the
        // other five clickable views rather than having a dedicated handler.
        view = Utils.findRequiredView(source, R.id.btn_regional_apply, "field 'btnRegionalApply' and method 'onViewClicked'");
        target.btnRegionalApply = Utils.castView(view, R.id.btn_regional_apply, "field 'btnRegionalApply'", Button.class);
        view2131821688 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears all view references and listeners. It throws IllegalStateException if called when
     * target is already null.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.regionalapplyBack = null;
        target.btnPersonNic = null;
        target.etPersonName = null;
        target.btnPersonPhone = null;
        target.etPersonPhone = null;
        target.btnPersonSex = null;
        target.etPersonSex = null;
        target.rlApplySex = null;
        target.btnPersonBrithday = null;
        target.etPersonBrithday = null;
        target.rlRegionalbrithday = null;
        target.btnPersonIdcard = null;
        target.etPersonIdcard = null;
        target.btnPersonAddress = null;
        target.etPersonAddress = null;
        target.btnDoctorName = null;
        target.etDoctorName = null;
        target.btnDoctorHospital = null;
        target.etDoctorHospital = null;
        target.viewDoctorHospital = null;
        target.btnDoctorRegional = null;
        target.etDoctorRegional = null;
        target.viewDoctorRegional = null;
        target.btnRegionalApply = null;

        // Listeners are detached before the references are dropped because each one captures
        // target. Leaving one attached would keep the activity reachable from its view.
        view2131821684.setOnClickListener(null);
        view2131821684 = null;
        view2131821603.setOnClickListener(null);
        view2131821603 = null;
        view2131821685.setOnClickListener(null);
        view2131821685 = null;
        view2131821289.setOnClickListener(null);
        view2131821289 = null;
        view2131821686.setOnClickListener(null);
        view2131821686 = null;
        view2131821688.setOnClickListener(null);
        view2131821688 = null;

        // Set last, so the guard at the top of unbind rejects any further call.
        this.target = null;
    }
}
