/*
 * Connects each annotated field of RemoteClinicsHomeActivity to its view inside the given source
 * view, and routes clicks on eight of those views to the activity's onViewClicked. The constructor
 * looks up each id, fails if a required view is missing or has the wrong type, and stores the view
 * in the target's field. For the clickable ids it also keeps the view locally, so its listener can
 * be removed later. unbind reverses all of this: it nulls the target's fields, clears the eight
 * listeners and drops the target, so a second call throws.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.remoteClinics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.tallevia.NeiQiuYiLianTi.R;

public class RemoteClinicsHomeActivity_ViewBinding<T extends RemoteClinicsHomeActivity> implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  protected T target;

  /**
   * Clickable views are kept here because unbind still has to reach them after it has nulled the
   * target's fields.
   */
  private View clinicsBackView;

  private View clinicsAtationDocView;

  private View clinicsFreeDocView;

  private View tvFindDocView;

  private View tvFindHosView;

  private View llClinicsConsultationView;

  private View llClinicsMoneyView;

  private View rlDocStateView;

  @UiThread
  public RemoteClinicsHomeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.clinics_back, "field 'clinicsBack' and method 'onViewClicked'");
    target.clinicsBack = Utils.castView(view, R.id.clinics_back, "field 'clinicsBack'", TextView.class);
    clinicsBackView = view;
    // DebouncingOnClickListener delivers the click through doClick; all eight clickable views
    // forward to the same onViewClicked, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call and are not kept locally, since
    // they have no listener to clear.
    target.clinicsBanner = Utils.findRequiredViewAsType(source, R.id.clinics_banner, "field 'clinicsBanner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.clinics_atation_doc, "field 'clinicsAtationDoc' and method 'onViewClicked'");
    target.clinicsAtationDoc = Utils.castView(view, R.id.clinics_atation_doc, "field 'clinicsAtationDoc'", TextView.class);
    clinicsAtationDocView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcvClinicsAtation = Utils.findRequiredViewAsType(source, R.id.rcv_clinics_atation, "field 'rcvClinicsAtation'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.clinics_free_doc, "field 'clinicsFreeDoc' and method 'onViewClicked'");
    target.clinicsFreeDoc = Utils.castView(view, R.id.clinics_free_doc, "field 'clinicsFreeDoc'", TextView.class);
    clinicsFreeDocView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcvClinicsFreeDoc = Utils.findRequiredViewAsType(source, R.id.rcv_clinics_free_doc, "field 'rcvClinicsFreeDoc'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_find_doc, "field 'tvFindDoc' and method 'onViewClicked'");
    target.tvFindDoc = Utils.castView(view, R.id.tv_find_doc, "field 'tvFindDoc'", TextView.class);
    tvFindDocView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_find_hos, "field 'tvFindHos' and method 'onViewClicked'");
    target.tvFindHos = Utils.castView(view, R.id.tv_find_hos, "field 'tvFindHos'", TextView.class);
    tvFindHosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clinics_consultation, "field 'llClinicsConsultation' and method 'onViewClicked'");
    target.llClinicsConsultation = Utils.castView(view, R.id.ll_clinics_consultation, "field 'llClinicsConsultation'", LinearLayout.class);
    llClinicsConsultationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clinics_money, "field 'llClinicsMoney' and method 'onViewClicked'");
    target.llClinicsMoney = Utils.castView(view, R.id.ll_clinics_money, "field 'llClinicsMoney'", LinearLayout.class);
    llClinicsMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivVideoaskDocstate = Utils.findRequiredViewAsType(source, R.id.iv_videoask_docstate, "field 'ivVideoaskDocstate'", ImageView.class);
    target.tvVideoaskDocstate = Utils.findRequiredViewAsType(source, R.id.tv_videoask_docstate, "field 'tvVideoaskDocstate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_doc_state, "field 'rlDocState' and method 'onViewClicked'");
    target.rlDocState = Utils.castView(view, R.id.rl_doc_state, "field 'rlDocState'", LinearLayout.class);
    rlDocStateView = view;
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
    // A second unbind fails here instead of calling methods on views that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these fields means the activity no longer holds the views once it is unbound.
    target.clinicsBack = null;
    target.clinicsBanner = null;
    target.clinicsAtationDoc = null;
    target.rcvClinicsAtation = null;
    target.clinicsFreeDoc = null;
    target.rcvClinicsFreeDoc = null;
    target.tvFindDoc = null;
    target.tvFindHos = null;
    target.llClinicsConsultation = null;
    target.llClinicsMoney = null;
    target.ivVideoaskDocstate = null;
    target.tvVideoaskDocstate = null;
    target.rlDocState = null;

    // Removing the listeners stops the views from calling back into the activity; each local
    // reference is dropped right after.
    clinicsBackView.setOnClickListener(null);
    clinicsBackView = null;
    clinicsAtationDocView.setOnClickListener(null);
    clinicsAtationDocView = null;
    clinicsFreeDocView.setOnClickListener(null);
    clinicsFreeDocView = null;
    tvFindDocView.setOnClickListener(null);
    tvFindDocView = null;
    tvFindHosView.setOnClickListener(null);
    tvFindHosView = null;
    llClinicsConsultationView.setOnClickListener(null);
    llClinicsConsultationView = null;
    llClinicsMoneyView.setOnClickListener(null);
    llClinicsMoneyView = null;
    rlDocStateView.setOnClickListener(null);
    rlDocStateView = null;

    // Clearing target last marks the binding as cleared for the check at the top of unbind.
    this.target = null;
  }
}
