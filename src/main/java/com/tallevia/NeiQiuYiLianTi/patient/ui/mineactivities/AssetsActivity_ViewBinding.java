/*
 * Connects AssetsActivity's eight bound fields to views found by ID in the source view. Four of
 * them (back, money detail, recharge and tip close) also get a debouncing click listener that
 * passes the clicked view to onViewClicked, and each of those views is kept in a field of its own.
 * unbind nulls the target's fields, removes the four listeners and drops the target, after which a
 * second unbind throws IllegalStateException.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.mineactivities;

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

public class AssetsActivity_ViewBinding<T extends AssetsActivity> implements Unbinder {
  protected T target;

  /**
   * These four references exist only so unbind can detach the listeners.
   */
  private View assetsBackView;

  private View assetsMoneyDetailView;

  private View assetsRechargeView;

  private View tipCloseView;

  @UiThread
  public AssetsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the ID is absent; the description names both the field and the click method for
    // that message.
    view = Utils.findRequiredView(source, R.id.assets_back, "field 'assetsBack' and method 'onViewClicked'");
    target.assetsBack = Utils.castView(view, R.id.assets_back, "field 'assetsBack'", LinearLayout.class);
    assetsBackView = view;
    // The anonymous listener captures target, so until unbind removes it the view keeps the
    // activity reachable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets a single onViewClicked switch on the view ID for all four clicks.
        target.onViewClicked(p0);
      }
    });
    // Plain lookups like this one also check the view's type and throw if it does not match.
    target.tvDpctorinfo = Utils.findRequiredViewAsType(source, R.id.tv_dpctorinfo, "field 'tvDpctorinfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.assets_money_detail, "field 'assetsMoneyDetail' and method 'onViewClicked'");
    target.assetsMoneyDetail = Utils.castView(view, R.id.assets_money_detail, "field 'assetsMoneyDetail'", TextView.class);
    assetsMoneyDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAssetsYe = Utils.findRequiredViewAsType(source, R.id.tv_assets_ye, "field 'tvAssetsYe'", TextView.class);
    view = Utils.findRequiredView(source, R.id.assets_recharge, "field 'assetsRecharge' and method 'onViewClicked'");
    target.assetsRecharge = Utils.castView(view, R.id.assets_recharge, "field 'assetsRecharge'", RelativeLayout.class);
    assetsRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPlaceholder = Utils.findRequiredViewAsType(source, R.id.tvPlaceholder, "field 'tvPlaceholder'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_certification_tipText_tipClose, "field 'activityCertificationTipTextTipClose' and method 'onViewClicked'");
    target.activityCertificationTipTextTipClose = Utils.castView(view, R.id.activity_certification_tipText_tipClose, "field 'activityCertificationTipTextTipClose'", ImageView.class);
    tipCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityTipLayout = Utils.findRequiredViewAsType(source, R.id.activity_tipLayout, "field 'activityTipLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice, since target is cleared at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.assetsBack = null;
    target.tvDpctorinfo = null;
    target.assetsMoneyDetail = null;
    target.tvAssetsYe = null;
    target.assetsRecharge = null;
    target.tvPlaceholder = null;
    target.activityCertificationTipTextTipClose = null;
    target.activityTipLayout = null;

    // Listeners are removed after the fields are nulled, so the views are reached through these
    // saved references rather than through the target.
    assetsBackView.setOnClickListener(null);
    assetsBackView = null;
    assetsMoneyDetailView.setOnClickListener(null);
    assetsMoneyDetailView = null;
    assetsRechargeView.setOnClickListener(null);
    assetsRechargeView = null;
    tipCloseView.setOnClickListener(null);
    tipCloseView = null;

    this.target = null;
  }
}
