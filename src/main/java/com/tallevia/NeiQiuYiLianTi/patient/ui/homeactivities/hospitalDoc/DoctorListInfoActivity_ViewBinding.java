/*
 * Attaches the views of a DoctorListInfoActivity layout to the activity's fields and sends clicks
 * on five of them to its onViewClicked method. The constructor looks up every view by id in the
 * given source view and stores it in the target's field. For the five clickable views (back,
 * attention and the three image buttons), it also keeps a private reference so the click listener
 * can be removed later. unbind reverses all of this and may run only once per binding.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.hospitalDoc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.widget.imageview.XCRoundImageView;

/**
 * Generic over T so that any subclass of DoctorListInfoActivity can be bound through the same
 * class.
 */
public class DoctorListInfoActivity_ViewBinding<T extends DoctorListInfoActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here to tell that the bindings
     * were already cleared.
     */
    protected T target;

    /**
     * Kept only so unbind can detach the click listener of each clickable view; the field name
     * identifies no view by itself, only by what the constructor assigns to it.
     */
    private View view2131821126;
    private View view2131821127;
    private View view2131821137;
    private View view2131821138;
    private View view2131821139;

    /**
     * Precondition: every id used here must exist in source with the expected view type, or the
     * ButterKnife lookup or cast throws and the description string names the failing field.
     */
    @UiThread
    public DoctorListInfoActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The description mentions both the field and the method because this one view fills a
        // field and also triggers onViewClicked.
        view = Utils.findRequiredView(source, R.id.doctorinfo_back, "field 'doctorinfoBack' and method 'onViewClicked'");
        target.doctorinfoBack = Utils.castView(view, R.id.doctorinfo_back, "field 'doctorinfoBack'", TextView.class);
        view2131821126 = view;
        // A debouncing listener ignores a repeat click that arrives before the pending one has
        // been handled, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five listeners call the same method with the clicked view, so the activity
                // must branch on the view's id to tell them apart.
                target.onViewClicked(p0);
            }
        });
        // Views with no click handler use the combined find-and-cast call and keep no private
        // reference, since unbind has no listener to remove from them.
        target.tvDpctorinfo = Utils.findRequiredViewAsType(source, R.id.tv_dpctorinfo, "field 'tvDpctorinfo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.doctor_attention, "field 'doctorAttention' and method 'onViewClicked'");
        target.doctorAttention = Utils.castView(view, R.id.doctor_attention, "field 'doctorAttention'", ImageView.class);
        view2131821127 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.doctorIco = Utils.findRequiredViewAsType(source, R.id.doctor_ico, "field 'doctorIco'", XCRoundImageView.class);
        target.doctorinfoName = Utils.findRequiredViewAsType(source, R.id.doctorinfo_name, "field 'doctorinfoName'", TextView.class);
        target.doctorinfoDepartment = Utils.findRequiredViewAsType(source, R.id.doctorinfo_department, "field 'doctorinfoDepartment'", TextView.class);
        target.tvLixian = Utils.findRequiredViewAsType(source, R.id.tv_lixian, "field 'tvLixian'", TextView.class);
        target.doctorinfoKeshi = Utils.findRequiredViewAsType(source, R.id.doctorinfo_keshi, "field 'doctorinfoKeshi'", TextView.class);
        target.doctorInfoPosition = Utils.findRequiredViewAsType(source, R.id.doctor_info_position, "field 'doctorInfoPosition'", TextView.class);
        target.doctoinfoNum = Utils.findRequiredViewAsType(source, R.id.doctoinfo_num, "field 'doctoinfoNum'", TextView.class);
        target.doctorinfoFans = Utils.findRequiredViewAsType(source, R.id.doctorinfo_fans, "field 'doctorinfoFans'", TextView.class);
        target.llDoctorInfo = Utils.findRequiredViewAsType(source, R.id.ll_doctor_info, "field 'llDoctorInfo'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ivbutton_yuyue, "field 'ivbuttonYuyue' and method 'onViewClicked'");
        target.ivbuttonYuyue = Utils.castView(view, R.id.ivbutton_yuyue, "field 'ivbuttonYuyue'", ImageButton.class);
        view2131821137 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivbutton_tuwen, "field 'ivbuttonTuwen' and method 'onViewClicked'");
        target.ivbuttonTuwen = Utils.castView(view, R.id.ivbutton_tuwen, "field 'ivbuttonTuwen'", ImageButton.class);
        view2131821138 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivbutton_shipin, "field 'ivbuttonShipin' and method 'onViewClicked'");
        target.ivbuttonShipin = Utils.castView(view, R.id.ivbutton_shipin, "field 'ivbuttonShipin'", ImageButton.class);
        view2131821139 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tlDocinfoTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_docinfo_tabLayout, "field 'tlDocinfoTabLayout'", CommonTabLayout.class);
        target.vpFragmentDocinfo = Utils.findRequiredViewAsType(source, R.id.vp_fragment_docinfo, "field 'vpFragmentDocinfo'", ViewPager.class);
        target.rlClassZx = Utils.findRequiredViewAsType(source, R.id.rl_class_zx, "field 'rlClassZx'", LinearLayout.class);
    }

    /**
     * Nulls the fields first, then detaches the listeners, then clears target; each listener holds
     * the target, so removing it stops the views from keeping the activity reachable.
     */
    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws instead of running on cleared
        // references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // After this point the activity must not touch any of these view fields; each one reads as
        // null.
        target.doctorinfoBack = null;
        target.tvDpctorinfo = null;
        target.doctorAttention = null;
        target.doctorIco = null;
        target.doctorinfoName = null;
        target.doctorinfoDepartment = null;
        target.tvLixian = null;
        target.doctorinfoKeshi = null;
        target.doctorInfoPosition = null;
        target.doctoinfoNum = null;
        target.doctorinfoFans = null;
        target.llDoctorInfo = null;
        target.ivbuttonYuyue = null;
        target.ivbuttonTuwen = null;
        target.ivbuttonShipin = null;
        target.tlDocinfoTabLayout = null;
        target.vpFragmentDocinfo = null;
        target.rlClassZx = null;

        view2131821126.setOnClickListener(null);
        view2131821126 = null;
        view2131821127.setOnClickListener(null);
        view2131821127 = null;
        view2131821137.setOnClickListener(null);
        view2131821137 = null;
        view2131821138.setOnClickListener(null);
        view2131821138 = null;
        view2131821139.setOnClickListener(null);
        view2131821139 = null;

        // Marks this binding as used up, which the null check above relies on.
        this.target = null;
    }
}
