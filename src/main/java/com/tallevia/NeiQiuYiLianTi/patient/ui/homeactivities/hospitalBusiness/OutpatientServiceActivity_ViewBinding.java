/*
 * Connects the activity's annotated fields to views in the given layout and sends the clicks of
 * four of those views to onViewClicked. The constructor looks up each required view by id, casts
 * it to the field's type and stores it on the target. Views that take clicks are also kept in
 * private fields, so unbind can remove their listeners after clearing the target's fields. unbind
 * works only once: a second call finds target null and throws.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.hospitalBusiness;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.widget.view.EmptyRecyclerView;

public class OutpatientServiceActivity_ViewBinding<T extends OutpatientServiceActivity> implements Unbinder {
    /**
     * Set in the constructor and nulled at the end of unbind; a null here marks the bindings as
     * cleared.
     */
    protected T target;

    /**
     * The four clickable views are held here, apart from the target's fields, so their listeners
     * can still be removed after those fields are nulled.
     */
    private View llOutpatientServiceBackView;
    private View rlOutpatientServiceDateView;
    private View tipCloseView;
    private View tipLayoutView;

    @UiThread
    public OutpatientServiceActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is missing from source. The description string names
        // the field and the method that needed the view.
        view = Utils.findRequiredView(source, R.id.ll_outpatient_service_back, "field 'llOutpatientServiceBack' and method 'onViewClicked'");
        target.llOutpatientServiceBack = Utils.castView(view, R.id.ll_outpatient_service_back, "field 'llOutpatientServiceBack'", LinearLayout.class);
        llOutpatientServiceBackView = view;
        // DebouncingOnClickListener ignores further taps until the current click has been handled,
        // so a quick double tap on back calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvOutpatientServiceName = Utils.findRequiredViewAsType(source, R.id.tv_outpatient_service_name, "field 'tvOutpatientServiceName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_outpatient_service_date, "field 'rlOutpatientServiceDate' and method 'onViewClicked'");
        target.rlOutpatientServiceDate = Utils.castView(view, R.id.rl_outpatient_service_date, "field 'rlOutpatientServiceDate'", RelativeLayout.class);
        rlOutpatientServiceDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        target.rcvOutpatientService = Utils.findRequiredViewAsType(source, R.id.rcv_outpatient_service, "field 'rcvOutpatientService'", EmptyRecyclerView.class);
        target.selectContent = Utils.findRequiredViewAsType(source, R.id.select_content, "field 'selectContent'", TextView.class);
        // Bound as a plain View with no cast, which matches the View type of mEmptyView.
        target.mEmptyView = Utils.findRequiredView(source, R.id.outpatient_service_empty_view, "field 'mEmptyView'");
        target.outpatientServiceReferesh = Utils.findRequiredViewAsType(source, R.id.outpatient_service_referesh, "field 'outpatientServiceReferesh'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.activity_activity_certification_tipText_tipClose, "field 'activityActivityCertificationTipTextTipClose' and method 'onViewClicked'");
        target.activityActivityCertificationTipTextTipClose = Utils.castView(view, R.id.activity_activity_certification_tipText_tipClose, "field 'activityActivityCertificationTipTextTipClose'", ImageView.class);
        tipCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The tip layout gets a listener too, although onViewClicked has no case for its id.
        view = Utils.findRequiredView(source, R.id.activity_outpatient_service_tipLayout, "field 'activityOutpatientServiceTipLayout' and method 'onViewClicked'");
        target.activityOutpatientServiceTipLayout = Utils.castView(view, R.id.activity_outpatient_service_tipLayout, "field 'activityOutpatientServiceTipLayout'", LinearLayout.class);
        tipLayoutView = view;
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
        // Guards against a second unbind. The target is copied to a local first, so the check and
        // the field clears use the same reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.llOutpatientServiceBack = null;
        target.tvOutpatientServiceName = null;
        target.rlOutpatientServiceDate = null;
        target.tvEmpty = null;
        target.rcvOutpatientService = null;
        target.selectContent = null;
        target.mEmptyView = null;
        target.outpatientServiceReferesh = null;
        target.activityActivityCertificationTipTextTipClose = null;
        target.activityOutpatientServiceTipLayout = null;

        // Detaching the listeners stops the views from reaching the target through these anonymous
        // listeners after unbind.
        llOutpatientServiceBackView.setOnClickListener(null);
        llOutpatientServiceBackView = null;
        rlOutpatientServiceDateView.setOnClickListener(null);
        rlOutpatientServiceDateView = null;
        tipCloseView.setOnClickListener(null);
        tipCloseView = null;
        tipLayoutView.setOnClickListener(null);
        tipLayoutView = null;

        // Cleared last; this is what makes any later unbind call throw.
        this.target = null;
    }
}
