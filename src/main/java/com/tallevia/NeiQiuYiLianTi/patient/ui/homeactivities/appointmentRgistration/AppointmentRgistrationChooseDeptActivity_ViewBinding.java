/*
 * Wires the choose-department screen's views into the activity's fields and routes taps on its
 * back and hospital-name text views to the activity's onViewClicked. The constructor looks up each
 * view in the source layout, casts it to its field type and stores it on the target. unbind undoes
 * this by clearing the same fields and the two click listeners. unbind must be called at most once
 * after construction, because it then drops the target.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.appointmentRgistration;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.widget.floatingactionbutton.MultiFloatingActionButton;

public class AppointmentRgistrationChooseDeptActivity_ViewBinding<T extends AppointmentRgistrationChooseDeptActivity>
        implements Unbinder {
    protected T target;

    /**
     * Only views that got a click listener are kept here, so that unbind can take those listeners
     * off again.
     */
    private View activityRgistrationBackView;
    private View activityRgistrationHospNameView;

    @UiThread
    public AppointmentRgistrationChooseDeptActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException quoting this description if the layout
        // has no such id, and castView throws if the view is not a TextView. A missing or mistyped
        // view therefore fails at bind time rather than later.
        view = Utils.findRequiredView(source, R.id.activityRgistration_back, "field 'activityRgistrationBack' and method 'onViewClicked'");
        target.activityRgistrationBack = Utils.castView(view, R.id.activityRgistration_back, "field 'activityRgistrationBack'", TextView.class);
        activityRgistrationBackView = view;
        // The back view and the hospital-name view share one handler, so onViewClicked has to
        // branch on the view id it is given.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.activityRgistration_hospName, "field 'activityRgistrationHospName' and method 'onViewClicked'");
        target.activityRgistrationHospName = Utils.castView(view, R.id.activityRgistration_hospName, "field 'activityRgistrationHospName'", TextView.class);
        activityRgistrationHospNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // These four views have no listeners, so they are assigned straight to the target and no
        // reference is kept here.
        target.etActivityRgistration = Utils.findRequiredViewAsType(source, R.id.et_activityRgistration, "field 'etActivityRgistration'", EditText.class);
        target.leftActivityRgistrationView = Utils.findRequiredViewAsType(source, R.id.left_activityRgistration_view, "field 'leftActivityRgistrationView'", ListView.class);
        target.rightActivityRgistrationView = Utils.findRequiredViewAsType(source, R.id.right_activityRgistration_view, "field 'rightActivityRgistrationView'", ListView.class);
        target.floatingButton = Utils.findRequiredViewAsType(source, R.id.floating_button, "field 'floatingButton'", MultiFloatingActionButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // this.target is cleared only at the very end, so a second unbind hits this check and
        // throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.activityRgistrationBack = null;
        target.activityRgistrationHospName = null;
        target.etActivityRgistration = null;
        target.leftActivityRgistrationView = null;
        target.rightActivityRgistrationView = null;
        target.floatingButton = null;

        // Removing the listeners drops the anonymous listeners' captured reference to the
        // activity.
        activityRgistrationBackView.setOnClickListener(null);
        activityRgistrationBackView = null;
        activityRgistrationHospNameView.setOnClickListener(null);
        activityRgistrationHospNameView = null;

        this.target = null;
    }
}
