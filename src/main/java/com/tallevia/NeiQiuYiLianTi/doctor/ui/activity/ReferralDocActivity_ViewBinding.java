/*
 * Connects ReferralDocActivity's bound fields and its click handler to views found in a source
 * view. The constructor looks up each required view by id and stores it on the target. For the six
 * clickable views it also keeps its own reference and attaches a debouncing listener that forwards
 * to target.onViewClicked. unbind reverses this: it nulls the target's fields, removes and drops
 * the six listeners, then drops the target, so a second call throws IllegalStateException.
 */
package com.tallevia.NeiQiuYiLianTi.doctor.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.widget.view.LineGridView;

public class ReferralDocActivity_ViewBinding<T extends ReferralDocActivity> implements Unbinder {
    /**
     * Set in the constructor and cleared at the end of unbind; a null target means the bindings
     * have already been cleared.
     */
    protected T target;

    /**
     * These six views are kept only so unbind can still detach their listeners after the target's
     * fields have been nulled.
     */
    private View referralBackView;
    private View llReferralView;
    private View llCrcodeView;
    private View llDownloadpathView;
    private View llCheckView;
    private View llTongjichaxView;

    @UiThread
    public ReferralDocActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is not in source, and this description string is used
        // in the error it reports. Every lookup in this constructor is required.
        view = Utils.findRequiredView(source, R.id.referral_back, "field 'referralBack' and method 'onViewClicked'");
        target.referralBack = Utils.castView(view, R.id.referral_back, "field 'referralBack'", TextView.class);
        referralBackView = view;
        // The debouncing listener drops rapid repeat clicks before they reach onViewClicked, so a
        // double tap does not, for example, open the apply screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_referral, "field 'llReferral' and method 'onViewClicked'");
        target.llReferral = Utils.castView(view, R.id.ll_referral, "field 'llReferral'", LinearLayout.class);
        llReferralView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_crcode, "field 'llCrcode' and method 'onViewClicked'");
        target.llCrcode = Utils.castView(view, R.id.ll_crcode, "field 'llCrcode'", LinearLayout.class);
        llCrcodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_downloadpath, "field 'llDownloadpath' and method 'onViewClicked'");
        target.llDownloadpath = Utils.castView(view, R.id.ll_downloadpath, "field 'llDownloadpath'", LinearLayout.class);
        llDownloadpathView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_check, "field 'llCheck' and method 'onViewClicked'");
        target.llCheck = Utils.castView(view, R.id.ll_check, "field 'llCheck'", LinearLayout.class);
        llCheckView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_tongjichax, "field 'llTongjichax' and method 'onViewClicked'");
        target.llTongjichax = Utils.castView(view, R.id.ll_tongjichax, "field 'llTongjichax'", LinearLayout.class);
        llTongjichaxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The pager, tab layout and grid get no listener, so they are looked up, cast to their
        // types and stored on the target without a local reference.
        target.vpReferralMain = Utils.findRequiredViewAsType(source, R.id.vp_referral_main, "field 'vpReferralMain'", ViewPager.class);
        target.activityReferralTabLayout = Utils.findRequiredViewAsType(source, R.id.activity_referral_tabLayout, "field 'activityReferralTabLayout'", SlidingTabLayout.class);
        target.gvReferralDoc = Utils.findRequiredViewAsType(source, R.id.gv_referral_doc, "field 'gvReferralDoc'", LineGridView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against running unbind twice, because the target reference is cleared at the end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The target's fields are nulled first, so the activity stops referring to views from the
        // released layout.
        target.referralBack = null;
        target.llReferral = null;
        target.llCrcode = null;
        target.llDownloadpath = null;
        target.llCheck = null;
        target.llTongjichax = null;
        target.vpReferralMain = null;
        target.activityReferralTabLayout = null;
        target.gvReferralDoc = null;

        // Listeners are removed through the locally kept views, because the target's matching
        // fields are already null at this point.
        referralBackView.setOnClickListener(null);
        referralBackView = null;
        llReferralView.setOnClickListener(null);
        llReferralView = null;
        llCrcodeView.setOnClickListener(null);
        llCrcodeView = null;
        llDownloadpathView.setOnClickListener(null);
        llDownloadpathView = null;
        llCheckView.setOnClickListener(null);
        llCheckView = null;
        llTongjichaxView.setOnClickListener(null);
        llTongjichaxView = null;

        // Clearing target last is what makes any later unbind call throw.
        this.target = null;
    }
}
