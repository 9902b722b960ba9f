/*
 * Binds the views of a PrescriptionPayListInfoActivity layout into the activity's fields, and
 * sends clicks on the back text and the submit button to its onViewClicked. The constructor finds
 * each view by id under the source view through ButterKnife's Utils helpers. It keeps the two
 * clickable views in fields so that unbind can detach their listeners. unbind clears every bound
 * field on the target, removes both listeners and drops the target, so the views can be released
 * with the activity.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.prescriptionPay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallevia.NeiQiuYiLianTi.R;

public class PrescriptionPayListInfoActivity_ViewBinding<T extends PrescriptionPayListInfoActivity> implements Unbinder {
    protected T target;

    /**
     * The two views that get click listeners, kept only so unbind can remove those listeners
     * again.
     */
    private View view2131821547;
    private View view2131821554;

    @UiThread
    public PrescriptionPayListInfoActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing under source, and the string names the
        // field and method in that error; castView then checks the view is a TextView.
        view = Utils.findRequiredView(source, R.id.prescriptionInfo_back, "field 'prescriptionInfoBack' and method 'onViewClicked'");
        target.prescriptionInfoBack = Utils.castView(view, R.id.prescriptionInfo_back, "field 'prescriptionInfoBack'", TextView.class);
        view2131821547 = view;
        // Both clickable views share one handler on the target, which tells them apart by the view
        // passed in; the debouncing listener forwards the click through doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType does the lookup and the type check in one call for views that
        // need no listener.
        target.prescriptionInfoTotalMoney = Utils.findRequiredViewAsType(source, R.id.prescriptionInfo_totalMoney, "field 'prescriptionInfoTotalMoney'", TextView.class);
        target.prescriptionInfoPatientName = Utils.findRequiredViewAsType(source, R.id.prescriptionInfo_patientName, "field 'prescriptionInfoPatientName'", TextView.class);
        target.prescriptionInfoDoctor = Utils.findRequiredViewAsType(source, R.id.prescriptionInfo_doctor, "field 'prescriptionInfoDoctor'", TextView.class);
        target.prescriptionInfoPayTime = Utils.findRequiredViewAsType(source, R.id.prescriptionInfo_payTime, "field 'prescriptionInfoPayTime'", TextView.class);
        target.prescriptionInfoRcv = Utils.findRequiredViewAsType(source, R.id.prescriptionInfo_rcv, "field 'prescriptionInfoRcv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.prescriptionInfo_submit, "field 'prescriptionInfoSubmit' and method 'onViewClicked'");
        target.prescriptionInfoSubmit = Utils.castView(view, R.id.prescriptionInfo_submit, "field 'prescriptionInfoSubmit'", Button.class);
        view2131821554 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.prescriptionInfoPayTimeName = Utils.findRequiredViewAsType(source, R.id.prescriptionInfo_payTimeName, "field 'prescriptionInfoPayTimeName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target doubles as the bound flag, so a second unbind fails here instead of touching
        // fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.prescriptionInfoBack = null;
        target.prescriptionInfoTotalMoney = null;
        target.prescriptionInfoPatientName = null;
        target.prescriptionInfoDoctor = null;
        target.prescriptionInfoPayTime = null;
        target.prescriptionInfoRcv = null;
        target.prescriptionInfoSubmit = null;
        target.prescriptionInfoPayTimeName = null;

        // Removing the listeners matters because each anonymous listener holds a reference to the
        // target activity.
        view2131821547.setOnClickListener(null);
        view2131821547 = null;
        view2131821554.setOnClickListener(null);
        view2131821554 = null;

        this.target = null;
    }
}
