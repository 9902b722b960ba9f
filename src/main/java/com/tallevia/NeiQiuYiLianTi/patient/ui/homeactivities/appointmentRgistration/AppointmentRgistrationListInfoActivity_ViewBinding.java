/*
 * Connects AppointmentRgistrationListInfoActivity to its layout for ButterKnife. The constructor
 * finds each required view in source by id, casts it to the field's type and stores it on target,
 * and makes the back view call target.onViewClicked. unbind reverses this: it clears every field,
 * removes the back view's listener and drops the target. unbind may be called only once per
 * binding.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.appointmentRgistration;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallevia.NeiQiuYiLianTi.R;

public class AppointmentRgistrationListInfoActivity_ViewBinding<T extends AppointmentRgistrationListInfoActivity>
        implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value means the binding has already
     * been released.
     */
    protected T target;

    /**
     * Kept only so unbind can remove the click listener that the constructor sets on it.
     */
    private View view2131820908;

    @UiThread
    public AppointmentRgistrationListInfoActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.activityRgistrationListInfo_back, "field " +
                "'activityRgistrationListInfoBack' and method 'onViewClicked'");
        // castView checks the found view against TextView and reports the field name if the type
        // does not match.
        target.activityRgistrationListInfoBack = Utils.castView(view, R.id.activityRgistrationListInfo_back, "field" +
                " 'activityRgistrationListInfoBack'", TextView.class);
        view2131820908 = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not run
        // onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // The other views have no listeners and use findRequiredViewAsType, which finds the view
        // and checks its type in one step.
        target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView
                .class);
        target.activityRgistrationListInfoStatus = Utils.findRequiredViewAsType(source, R
                .id.activityRgistrationListInfo_status, "field 'activityRgistrationListInfoStatus'", TextView
                .class);
        target.activityRgistrationListInfoAgreedata = Utils.findRequiredViewAsType(source, R
                .id.activityRgistrationListInfo_agreedata, "field 'activityRgistrationListInfoAgreedata'", TextView
                .class);
        target.activityRgistrationListInfoHospital = Utils.findRequiredViewAsType(source, R
                .id.activityRgistrationListInfo_hospital, "field 'activityRgistrationListInfoHospital'", TextView
                .class);
        target.activityRgistrationListInfoDept = Utils.findRequiredViewAsType(source, R
                .id.activityRgistrationListInfo_dept, "field 'activityRgistrationListInfoDept'", TextView.class);
        target.activityRgistrationListInfoDoctor = Utils.findRequiredViewAsType(source, R
                .id.activityRgistrationListInfo_doctor, "field 'activityRgistrationListInfoDoctor'", TextView.class);
        target.activityRgistrationListInfoAgreetime = Utils.findRequiredViewAsType(source, R
                .id.activityRgistrationListInfo_agreetime, "field 'activityRgistrationListInfoAgreetime'", TextView
                .class);
        target.activityRgistrationListInfoPaymoney = Utils.findRequiredViewAsType(source, R
                .id.activityRgistrationListInfo_paymoney, "field 'activityRgistrationListInfoPaymoney'", TextView
                .class);
        target.activityRgistrationListInfoPatient = Utils.findRequiredViewAsType(source, R
                .id.activityRgistrationListInfo_patient, "field 'activityRgistrationListInfoPatient'", TextView.class);
        target.activityRgistrationListInfoSex = Utils.findRequiredViewAsType(source, R
                .id.activityRgistrationListInfo_sex, "field 'activityRgistrationListInfoSex'", TextView.class);
        target.activityRgistrationListInfoPhone = Utils.findRequiredViewAsType(source, R
                .id.activityRgistrationListInfo_phone, "field 'activityRgistrationListInfoPhone'", TextView.class);
        target.activityRgistrationListInfoIdnum = Utils.findRequiredViewAsType(source, R
                .id.activityRgistrationListInfo_idnum, "field 'activityRgistrationListInfoIdnum'", TextView.class);
        target.activityRgistrationListInfo = Utils.findRequiredViewAsType(source, R.id.activityRgistrationListInfo,
                "field 'activityRgistrationListInfo'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind fails here instead of doing nothing, because the first one cleared
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields means the activity no longer holds references to the views after
        // unbinding.
        target.activityRgistrationListInfoBack = null;
        target.imageView2 = null;
        target.activityRgistrationListInfoStatus = null;
        target.activityRgistrationListInfoAgreedata = null;
        target.activityRgistrationListInfoHospital = null;
        target.activityRgistrationListInfoDept = null;
        target.activityRgistrationListInfoDoctor = null;
        target.activityRgistrationListInfoAgreetime = null;
        target.activityRgistrationListInfoPaymoney = null;
        target.activityRgistrationListInfoPatient = null;
        target.activityRgistrationListInfoSex = null;
        target.activityRgistrationListInfoPhone = null;
        target.activityRgistrationListInfoIdnum = null;
        target.activityRgistrationListInfo = null;

        // The anonymous listener captures target, so it is removed before the view reference is
        // dropped.
        view2131820908.setOnClickListener(null);
        view2131820908 = null;

        // Clearing target last makes any later unbind fail the check above.
        this.target = null;
    }
}
