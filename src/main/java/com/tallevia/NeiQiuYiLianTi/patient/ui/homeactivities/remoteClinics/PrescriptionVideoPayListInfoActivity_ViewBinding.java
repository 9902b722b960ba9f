/*
 * Connects PrescriptionVideoPayListInfoActivity to its layout. The constructor finds each bound
 * view in source by id, checks its type and writes it into the matching field of target. For the
 * back, call and submit views it also installs a click listener that forwards to
 * target.onViewClicked. unbind undoes all of this, and it may run only once, because it clears
 * target and throws on a second call.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.remoteClinics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallevia.NeiQiuYiLianTi.R;

/**
 * Generic in T, so the same binding fills the fields of any subclass of the activity.
 */
public class PrescriptionVideoPayListInfoActivity_ViewBinding<T extends PrescriptionVideoPayListInfoActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can remove the back view's listener; the two fields below do the same for the
     * call row and the submit button.
     */
    private View view2131821555;

    private View view2131821564;

    private View view2131821567;

    @UiThread
    public PrescriptionVideoPayListInfoActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from source, and the description string
        // names the field and method in that error; castView then checks the view is a TextView.
        view = Utils.findRequiredView(source, R.id.prescriptionVideo_back, "field 'prescriptionVideoBack' and method 'onViewClicked'");
        target.prescriptionVideoBack = Utils.castView(view, R.id.prescriptionVideo_back, "field 'prescriptionVideoBack'", TextView.class);
        view2131821555 = view;
        // The debouncing listener drops a click that follows another too closely, so a double tap
        // does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handler use findRequiredViewAsType, which does the lookup and the
        // type check in one call and keeps no extra view reference.
        target.prescriptionVideoTotalMoney = Utils.findRequiredViewAsType(source, R.id.prescriptionVideo_totalMoney, "field 'prescriptionVideoTotalMoney'", TextView.class);
        target.prescriptionVideoPatientName = Utils.findRequiredViewAsType(source, R.id.prescriptionVideo_patientName, "field 'prescriptionVideoPatientName'", TextView.class);
        target.prescriptionVideoDoctor = Utils.findRequiredViewAsType(source, R.id.prescriptionVideo_doctor, "field 'prescriptionVideoDoctor'", TextView.class);
        target.prescriptionVideoPayTimeName = Utils.findRequiredViewAsType(source, R.id.prescriptionVideo_payTimeName, "field 'prescriptionVideoPayTimeName'", TextView.class);
        target.prescriptionVideoPayTime = Utils.findRequiredViewAsType(source, R.id.prescriptionVideo_payTime, "field 'prescriptionVideoPayTime'", TextView.class);
        target.prescriptionVideoDistributionStatus = Utils.findRequiredViewAsType(source, R.id.prescriptionVideo_distributionStatus, "field 'prescriptionVideoDistributionStatus'", TextView.class);
        target.prescriptionVideoAdress = Utils.findRequiredViewAsType(source, R.id.prescriptionVideo_adress, "field 'prescriptionVideoAdress'", TextView.class);
        // The call row is a LinearLayout, yet it gets the same forwarding listener as the two
        // buttons.
        view = Utils.findRequiredView(source, R.id.prescriptionVideo_call, "field 'prescriptionVideoCall' and method 'onViewClicked'");
        target.prescriptionVideoCall = Utils.castView(view, R.id.prescriptionVideo_call, "field 'prescriptionVideoCall'", LinearLayout.class);
        view2131821564 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.prescriptionVideoDistributionName = Utils.findRequiredViewAsType(source, R.id.prescriptionVideo_distributionName, "field 'prescriptionVideoDistributionName'", TextView.class);
        target.prescriptionVideoDistribution = Utils.findRequiredViewAsType(source, R.id.prescriptionVideo_distribution, "field 'prescriptionVideoDistribution'", LinearLayout.class);
        target.prescriptionVideoRcv = Utils.findRequiredViewAsType(source, R.id.prescriptionVideo_rcv, "field 'prescriptionVideoRcv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.prescriptionVideo_submit, "field 'prescriptionVideoSubmit' and method 'onViewClicked'");
        target.prescriptionVideoSubmit = Utils.castView(view, R.id.prescriptionVideo_submit, "field 'prescriptionVideoSubmit'", Button.class);
        view2131821567 = view;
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
        // Guards against a second unbind, since target is cleared at the end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.prescriptionVideoBack = null;
        target.prescriptionVideoTotalMoney = null;
        target.prescriptionVideoPatientName = null;
        target.prescriptionVideoDoctor = null;
        target.prescriptionVideoPayTimeName = null;
        target.prescriptionVideoPayTime = null;
        target.prescriptionVideoDistributionStatus = null;
        target.prescriptionVideoAdress = null;
        target.prescriptionVideoCall = null;
        target.prescriptionVideoDistributionName = null;
        target.prescriptionVideoDistribution = null;
        target.prescriptionVideoRcv = null;
        target.prescriptionVideoSubmit = null;

        // Each listener is removed before its reference is nulled; once the field is null, the
        // view could no longer be reached to clear it.
        view2131821555.setOnClickListener(null);
        view2131821555 = null;
        view2131821564.setOnClickListener(null);
        view2131821564 = null;
        view2131821567.setOnClickListener(null);
        view2131821567 = null;

        // Cleared last, so the guard at the top rejects any later call.
        this.target = null;
    }
}
