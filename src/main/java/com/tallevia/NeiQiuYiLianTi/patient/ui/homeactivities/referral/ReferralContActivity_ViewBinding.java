/*
 * Wires ReferralContActivity to its layout. The constructor looks up each required view in source,
 * stores it in the activity's field, and for seven of them installs a DebouncingOnClickListener
 * that forwards to onViewClicked. Each clickable view is also kept in its own View field so unbind
 * can detach its listener. unbind clears the activity's fields, removes those listeners and drops
 * target, so a second call throws IllegalStateException.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.referral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.widget.view.LineGridView;

public class ReferralContActivity_ViewBinding<T extends ReferralContActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared at the end of unbind. A null value here is how unbind
   * detects a repeated call.
   */
  protected T target;

  /**
   * Each of these seven fields holds one clickable view so that unbind can remove its listener.
   * They are non-null only between construction and unbind.
   */
  private View view2131821627;

  private View view2131821628;

  private View view2131821629;

  private View view2131821630;

  private View view2131821631;

  private View view2131821623;

  private View view2131821624;

  /**
   * findRequiredView throws an exception naming the field and method when an id is missing from
   * source, so a layout that lacks any of these ids fails at bind time.
   */
  @UiThread
  public ReferralContActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable lookup, and each value is copied into its own field before the
    // next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.referral_back, "field 'referralBack' and method 'onViewClicked'");
    target.referralBack = Utils.castView(view, R.id.referral_back, "field 'referralBack'", TextView.class);
    view2131821623 = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, so a quick
    // double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_referral, "field 'llReferral' and method 'onViewClicked'");
    target.llReferral = Utils.castView(view, R.id.ll_referral, "field 'llReferral'", LinearLayout.class);
    view2131821627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_crcode, "field 'llCrcode' and method 'onViewClicked'");
    target.llCrcode = Utils.castView(view, R.id.ll_crcode, "field 'llCrcode'", LinearLayout.class);
    view2131821628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_downloadpath, "field 'llDownloadpath' and method 'onViewClicked'");
    target.llDownloadpath = Utils.castView(view, R.id.ll_downloadpath, "field 'llDownloadpath'", LinearLayout.class);
    view2131821629 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_check, "field 'llCheck' and method 'onViewClicked'");
    target.llCheck = Utils.castView(view, R.id.ll_check, "field 'llCheck'", LinearLayout.class);
    view2131821630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tongjichax, "field 'llTongjichax' and method 'onViewClicked'");
    target.llTongjichax = Utils.castView(view, R.id.ll_tongjichax, "field 'llTongjichax'", LinearLayout.class);
    view2131821631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These five views get no listener, so a single call does both the lookup and the cast.
    target.tabReferrfal = Utils.findRequiredViewAsType(source, R.id.activity_referral_tabLayout, "field 'tabReferrfal'", SlidingTabLayout.class);
    target.vpReferralMain = Utils.findRequiredViewAsType(source, R.id.vp_referral_main, "field 'vpReferralMain'", ViewPager.class);
    target.gvReferralMain = Utils.findRequiredViewAsType(source, R.id.gv_referral_main, "field 'gvReferralMain'", LineGridView.class);
    target.tvReferralHosname = Utils.findRequiredViewAsType(source, R.id.tv_referral_hosname, "field 'tvReferralHosname'", TextView.class);
    target.ivCourseSanjiao = Utils.findRequiredViewAsType(source, R.id.iv_course_sanjiao, "field 'ivCourseSanjiao'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_referral_hoschoose, "field 'llReferralHoschoose' and method 'onViewClicked'");
    target.llReferralHoschoose = Utils.castView(view, R.id.ll_referral_hoschoose, "field 'llReferralHoschoose'", LinearLayout.class);
    view2131821624 = view;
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
    // Reads target into a local variable so the fields can be cleared through it while this.target
    // is still set for the check.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these fields releases the activity's references to the layout's views.
    target.referralBack = null;
    target.llReferral = null;
    target.llCrcode = null;
    target.llDownloadpath = null;
    target.llCheck = null;
    target.llTongjichax = null;
    target.tabReferrfal = null;
    target.vpReferralMain = null;
    target.gvReferralMain = null;
    target.tvReferralHosname = null;
    target.ivCourseSanjiao = null;
    target.llReferralHoschoose = null;

    // Each listener is removed before its field is nulled, because the field is the only handle
    // this class keeps on the view.
    view2131821623.setOnClickListener(null);
    view2131821623 = null;
    view2131821627.setOnClickListener(null);
    view2131821627 = null;
    view2131821628.setOnClickListener(null);
    view2131821628 = null;
    view2131821629.setOnClickListener(null);
    view2131821629 = null;
    view2131821630.setOnClickListener(null);
    view2131821630 = null;
    view2131821631.setOnClickListener(null);
    view2131821631 = null;
    view2131821624.setOnClickListener(null);
    view2131821624 = null;

    // Cleared last, so the null check at the top makes any second unbind call throw.
    this.target = null;
  }
}
