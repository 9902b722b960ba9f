/*
 * Connects DoctorCheckUpActivity's annotated fields to views in the source layout and routes
 * clicks on the back, date and search views to the activity's onViewClicked. The constructor looks
 * up each view by id and casts it to the field's declared type. It keeps the three clickable views
 * in its own fields so that unbind can detach their listeners. unbind clears the activity's fields
 * and listeners, can succeed only once, and leaves target null afterwards.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.appointmentCheck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.widget.view.EmptyRecyclerView;

/**
 * The class is typed by T so that subclasses of DoctorCheckUpActivity can be bound through the
 * same code.
 */
public class DoctorCheckUpActivity_ViewBinding<T extends DoctorCheckUpActivity> implements Unbinder {
    protected T target;

    private View viewCheckupBack1;
    private View viewCheckupDate1;

    private View viewTvButtonCheckup;

    @UiThread
    public DoctorCheckUpActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredView throws if the id is missing from the layout. The description string
        // names the field and the method for that error message.
        View backView = Utils.findRequiredView(source, R.id.checkup_back1, "field 'checkupBack1' and method 'onViewClicked'");
        target.checkupBack1 = Utils.castView(backView, R.id.checkup_back1, "field 'checkupBack1'", TextView.class);
        viewCheckupBack1 = backView;
        // DebouncingOnClickListener drops a second click that arrives before the first one's reset
        // has run, so a rapid double tap on back calls onViewClicked once.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View dateView = Utils.findRequiredView(source, R.id.checkup_date1, "field 'checkupDate1' and method 'onViewClicked'");
        target.checkupDate1 = Utils.castView(dateView, R.id.checkup_date1, "field 'checkupDate1'", TextView.class);
        viewCheckupDate1 = dateView;
        dateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click binding are fetched with findRequiredViewAsType, which finds and
        // casts the view in one step.
        target.edRegional1 = Utils.findRequiredViewAsType(source, R.id.ed_regional1, "field 'edRegional1'", EditText.class);
        View buttonView = Utils.findRequiredView(source, R.id.tv_button_checkup, "field 'tvButtonCheckup' and method 'onViewClicked'");
        target.tvButtonCheckup = Utils.castView(buttonView, R.id.tv_button_checkup, "field 'tvButtonCheckup'", TextView.class);
        viewTvButtonCheckup = buttonView;
        buttonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llContent11 = Utils.findRequiredViewAsType(source, R.id.ll_content11, "field 'llContent11'", LinearLayout.class);
        target.rcvCheckup1 = Utils.findRequiredViewAsType(source, R.id.rcv_checkup1, "field 'rcvCheckup1'", EmptyRecyclerView.class);
        target.swipeCheckup1 = Utils.findRequiredViewAsType(source, R.id.swipe_checkup1, "field 'swipeCheckup1'", SwipeRefreshLayout.class);
        // mEmptyView is declared as a plain View, so no cast is needed.
        target.mEmptyView = Utils.findRequiredView(source, R.id.id_empty_view_checkup, "field 'mEmptyView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws instead of clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.checkupBack1 = null;
        target.checkupDate1 = null;
        target.edRegional1 = null;
        target.tvButtonCheckup = null;
        target.llContent11 = null;
        target.rcvCheckup1 = null;
        target.swipeCheckup1 = null;
        target.mEmptyView = null;

        // Listeners are removed through the view fields kept here, because the activity's own
        // references to these views were nulled just above.
        viewCheckupBack1.setOnClickListener(null);
        viewCheckupBack1 = null;
        viewCheckupDate1.setOnClickListener(null);
        viewCheckupDate1 = null;

        viewTvButtonCheckup.setOnClickListener(null);
        viewTvButtonCheckup = null;

        // Clearing target last is what makes a repeated unbind fail at the check above.
        this.target = null;
    }
}
