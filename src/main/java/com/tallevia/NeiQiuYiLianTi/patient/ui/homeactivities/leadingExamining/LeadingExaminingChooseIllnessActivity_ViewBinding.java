/*
 * Attaches the views of a LeadingExaminingChooseIllnessActivity layout to the activity's fields
 * and wires the back row and the identity row to its onViewClicked method. Both clickable views
 * are kept in private fields so unbind can remove their listeners. The two ListViews and the
 * identity label are only looked up. unbind nulls every field, detaches both listeners and then
 * refuses to run again.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.leadingExamining;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallevia.NeiQiuYiLianTi.R;

public class LeadingExaminingChooseIllnessActivity_ViewBinding<T extends LeadingExaminingChooseIllnessActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the back view and the identity row, and exists only so unbind can clear their click
     * listeners.
     */
    private View view2131821221;
    private View view2131821222;

    @UiThread
    public LeadingExaminingChooseIllnessActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.activityLeadingExamining_back, "field 'activityLeadingExaminingBack' and method 'onViewClicked'");
        target.activityLeadingExaminingBack = Utils.castView(view, R.id.activityLeadingExamining_back, "field 'activityLeadingExaminingBack'", TextView.class);
        view2131821221 = view;
        // Both clickable views forward to the same handler, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
        view = Utils.findRequiredView(source, R.id.activityLeadingExamining_identity, "field 'activityLeadingExaminingIdentity' and method 'onViewClicked'");
        target.activityLeadingExaminingIdentity = Utils.castView(view, R.id.activityLeadingExamining_identity, "field 'activityLeadingExaminingIdentity'", LinearLayout.class);
        view2131821222 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.leftActivityLeadingExamining = Utils.findRequiredViewAsType(source, R.id.left_activityLeadingExamining, "field 'leftActivityLeadingExamining'", ListView.class);
        target.rightActivityLeadingExamining = Utils.findRequiredViewAsType(source, R.id.right_activityLeadingExamining, "field 'rightActivityLeadingExamining'", ListView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.activityLeadingExaminingBack = null;
        target.tvIdentity = null;
        target.activityLeadingExaminingIdentity = null;
        target.leftActivityLeadingExamining = null;
        target.rightActivityLeadingExamining = null;

        view2131821221.setOnClickListener(null);
        view2131821221 = null;
        view2131821222.setOnClickListener(null);
        view2131821222 = null;

        this.target = null;
    }
}
