/*
 * Wires the filter screen's back button, title, tab layout and view pager into the activity. A tap
 * on the back view calls the activity's no-argument onViewClicked. unbind clears the four fields
 * and the back listener, and throws if it is called a second time.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.appointmentRgistration;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.tallevia.NeiQiuYiLianTi.R;

public class AppointmentRgistrationFiltrateActivity_ViewBinding<T extends AppointmentRgistrationFiltrateActivity>
        implements Unbinder {
    protected T target;

    /**
     * The back view is the only one given a listener, so it is the only one kept for unbind.
     */
    private View activityFiltrateBackView;

    @UiThread
    public AppointmentRgistrationFiltrateActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.activityFiltrate_back, "field 'activityFiltrateBack' and method 'onViewClicked'");
        target.activityFiltrateBack = Utils.castView(view, R.id.activityFiltrate_back, "field 'activityFiltrateBack'", TextView.class);
        activityFiltrateBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The handler passes no view, because the activity's onViewClicked takes no
                // arguments and only the back view is routed to it.
                target.onViewClicked();
            }
        });

        target.activityFiltrateTitle = Utils.findRequiredViewAsType(source, R.id.activityFiltrate_title, "field 'activityFiltrateTitle'", TextView.class);
        target.activityFiltrateTabLayout = Utils.findRequiredViewAsType(source, R.id.activityFiltrate_tabLayout, "field 'activityFiltrateTabLayout'", CommonTabLayout.class);
        target.vpFragmentActivityFiltrate = Utils.findRequiredViewAsType(source, R.id.vp_fragment_activityFiltrate, "field 'vpFragmentActivityFiltrate'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // The target is set to null only after the fields and listener are cleared, so this check
        // catches a repeated unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.activityFiltrateBack = null;
        target.activityFiltrateTitle = null;
        target.activityFiltrateTabLayout = null;
        target.vpFragmentActivityFiltrate = null;

        activityFiltrateBackView.setOnClickListener(null);
        activityFiltrateBackView = null;

        this.target = null;
    }
}
