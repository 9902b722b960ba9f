/*
 * Binds HospitalBusinessActivity's views. The constructor finds each view by id in source, casts
 * it and stores it in the activity's field. It gives the back label, the collection icon and the
 * "more" label a debounced click listener that forwards to onViewClicked, and keeps those three
 * views privately so unbind can remove their listeners. unbind clears every field, detaches the
 * listeners and nulls target; calling it again throws.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.hospitalBusiness;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallevia.NeiQiuYiLianTi.R;

import jaydenxiao.com.expandabletextview.ExpandableTextView;

public class HospitalBusinessActivity_ViewBinding<T extends HospitalBusinessActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which treats null as already unbound.
   */
  protected T target;

  private View hosbusinessBackView;

  private View ivHospitalCollectionView;

  private View homeHospMoreView;

  @UiThread
  public HospitalBusinessActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.hosbusiness_back, "field 'hosbusinessBack' and method 'onViewClicked'");
    target.hosbusinessBack = Utils.castView(view, R.id.hosbusiness_back, "field 'hosbusinessBack'", TextView.class);
    hosbusinessBackView = view;
    // Debounced, so a quick burst of taps reaches onViewClicked once; that shared handler branches
    // on view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hospital_collection, "field 'ivHospitalCollection' and method 'onViewClicked'");
    target.ivHospitalCollection = Utils.castView(view, R.id.iv_hospital_collection, "field 'ivHospitalCollection'", ImageView.class);
    ivHospitalCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_hosp_more, "field 'homeHospMore' and method 'onViewClicked'");
    target.homeHospMore = Utils.castView(view, R.id.home_hosp_more, "field 'homeHospMore'", TextView.class);
    homeHospMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining seven views get no listener, so they are found and cast in one step with no
    // saved reference.
    target.hospBussinessDoc = Utils.findRequiredViewAsType(source, R.id.hosp_bussiness_doc, "field 'hospBussinessDoc'", RecyclerView.class);
    target.tvHosbusinessTitle = Utils.findRequiredViewAsType(source, R.id.tv_hosbusiness_title, "field 'tvHosbusinessTitle'", TextView.class);
    target.ivHosbusniessImg = Utils.findRequiredViewAsType(source, R.id.iv_hosbusniess_img, "field 'ivHosbusniessImg'", ImageView.class);
    target.tvHonsbusHosname = Utils.findRequiredViewAsType(source, R.id.tv_honsbus_hosname, "field 'tvHonsbusHosname'", TextView.class);
    target.tvHonsbusHosdj = Utils.findRequiredViewAsType(source, R.id.tv_honsbus_hosdj, "field 'tvHonsbusHosdj'", TextView.class);
    target.tvHonsbusHosphone = Utils.findRequiredViewAsType(source, R.id.tv_honsbus_hosphone, "field 'tvHonsbusHosphone'", TextView.class);
    target.tvHonsbusIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_honsbus_Introduction, "field 'tvHonsbusIntroduction'", ExpandableTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the guard and the clearing act on the same reference.
    T target = this.target;
    // A second unbind stops here instead of calling setOnClickListener on the nulled view fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.hosbusinessBack = null;
    target.ivHospitalCollection = null;
    target.homeHospMore = null;
    target.hospBussinessDoc = null;
    target.tvHosbusinessTitle = null;
    target.ivHosbusniessImg = null;
    target.tvHonsbusHosname = null;
    target.tvHonsbusHosdj = null;
    target.tvHonsbusHosphone = null;
    target.tvHonsbusIntroduction = null;

    // Detaching the listeners releases the anonymous classes that hold target, so the views stop
    // referencing the activity.
    hosbusinessBackView.setOnClickListener(null);
    hosbusinessBackView = null;
    ivHospitalCollectionView.setOnClickListener(null);
    ivHospitalCollectionView = null;
    homeHospMoreView.setOnClickListener(null);
    homeHospMoreView = null;

    // Nulled last, because it is the flag the guard checks.
    this.target = null;
  }
}
