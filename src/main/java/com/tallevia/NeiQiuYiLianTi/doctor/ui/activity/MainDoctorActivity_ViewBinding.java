/*
 * Fills MainDoctorActivity's two bound fields, the fragment container and the tab layout, from a
 * source view, and fails if either id is missing; unbind() clears them and throws if called again.
 */
package com.tallevia.NeiQiuYiLianTi.doctor.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.tallevia.NeiQiuYiLianTi.R;

public class MainDoctorActivity_ViewBinding<T extends MainDoctorActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MainDoctorActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.vpFragmentContentDoctor = Utils.findRequiredViewAsType(source, R.id.vp_fragment_content_doctor, "field 'vpFragmentContentDoctor'", FrameLayout.class);
    target.tlDoctorTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_doctor_tabLayout, "field 'tlDoctorTabLayout'", CommonTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled only at the end of unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vpFragmentContentDoctor = null;
    target.tlDoctorTabLayout = null;

    this.target = null;
  }
}
