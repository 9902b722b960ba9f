/*
 * Wires the doctor-scheduling screen's views into the activity's fields and routes taps on its
 * back and introduction text views to onViewClicked. The constructor finds each required view in
 * the source, casts it to its field type and assigns it to the target. The two clickable views are
 * kept here so unbind can clear their listeners along with every bound field. unbind is meant to
 * run once after construction.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.appointmentRgistration;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.widget.imageview.XCRoundImageView;
import com.tallevia.NeiQiuYiLianTi.patient.widget.view.EmptyRecyclerView;

public class AppointmentRgistrationDoctorSchedulingActivity_ViewBinding<T extends AppointmentRgistrationDoctorSchedulingActivity>
        implements Unbinder {
    protected T target;

    /**
     * Holds the two views that got click listeners, because unbind must take those listeners off.
     */
    private View doctorSchedulingBackView;
    private View doctorSchedulingIntroduceView;

    @UiThread
    public AppointmentRgistrationDoctorSchedulingActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // If this id is missing from the layout, findRequiredView throws with this description
        // naming both the field and the method. The lookups run in order, so the first missing
        // view stops the binding.
        view = Utils.findRequiredView(source, R.id.doctorScheduling_back, "field 'doctorSchedulingBack' and method 'onViewClicked'");
        target.doctorSchedulingBack = Utils.castView(view, R.id.doctorScheduling_back, "field 'doctorSchedulingBack'", TextView.class);
        doctorSchedulingBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // Views without handlers use findRequiredViewAsType, which does the lookup and the cast in
        // one call and keeps no reference here.
        target.doctorSchedulingDoctorHeader = Utils.findRequiredViewAsType(source, R.id.doctorScheduling_doctorHeader, "field 'doctorSchedulingDoctorHeader'", XCRoundImageView.class);
        target.doctorSchedulingDovtorName = Utils.findRequiredViewAsType(source, R.id.doctorScheduling_dovtorName, "field 'doctorSchedulingDovtorName'", TextView.class);
        target.doctorSchedulingDoctorDepartment = Utils.findRequiredViewAsType(source, R.id.doctorScheduling_doctorDepartment, "field 'doctorSchedulingDoctorDepartment'", TextView.class);

        view = Utils.findRequiredView(source, R.id.doctorScheduling_introduce, "field 'doctorSchedulingIntroduce' and method 'onViewClicked'");
        target.doctorSchedulingIntroduce = Utils.castView(view, R.id.doctorScheduling_introduce, "field 'doctorSchedulingIntroduce'", TextView.class);
        doctorSchedulingIntroduceView = view;
        // The introduction view uses the same onViewClicked as the back view. The activity tells
        // them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.doctorSchedulingHospital = Utils.findRequiredViewAsType(source, R.id.doctorScheduling_hospital, "field 'doctorSchedulingHospital'", TextView.class);
        target.doctorSchedulingDept = Utils.findRequiredViewAsType(source, R.id.doctorScheduling_dept, "field 'doctorSchedulingDept'", TextView.class);
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        target.rcvDoctorScheduling = Utils.findRequiredViewAsType(source, R.id.rcv_doctorScheduling, "field 'rcvDoctorScheduling'", EmptyRecyclerView.class);
        target.swipeDoctorScheduling = Utils.findRequiredViewAsType(source, R.id.swipe_doctorScheduling, "field 'swipeDoctorScheduling'", SwipeRefreshLayout.class);
        // mEmptyView is bound as a plain View with no cast, so any view type with this id works.
        // The activity hands it to the recycler as its empty view.
        target.mEmptyView = Utils.findRequiredView(source, R.id.id_empty_view, "field 'mEmptyView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Because the target is cleared last, a second unbind throws here rather than touching
        // fields that are already gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.doctorSchedulingBack = null;
        target.doctorSchedulingDoctorHeader = null;
        target.doctorSchedulingDovtorName = null;
        target.doctorSchedulingDoctorDepartment = null;
        target.doctorSchedulingIntroduce = null;
        target.doctorSchedulingHospital = null;
        target.doctorSchedulingDept = null;
        target.ivEmpty = null;
        target.tvEmpty = null;
        target.rcvDoctorScheduling = null;
        target.swipeDoctorScheduling = null;
        target.mEmptyView = null;

        // Removing the listeners drops the anonymous listeners' captured reference to the activity
        // after unbinding.
        doctorSchedulingBackView.setOnClickListener(null);
        doctorSchedulingBackView = null;
        doctorSchedulingIntroduceView.setOnClickListener(null);
        doctorSchedulingIntroduceView = null;

        this.target = null;
    }
}
