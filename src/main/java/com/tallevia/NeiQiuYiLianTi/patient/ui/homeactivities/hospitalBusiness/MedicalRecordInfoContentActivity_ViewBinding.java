/*
 * Links MedicalRecordInfoContentActivity's back view and two text views to its layout. A click on
 * the back view calls the activity's no-argument onViewClicked. The back view is also kept
 * privately so unbind can detach its listener. unbind nulls all three target fields and clears
 * target, and a second call throws IllegalStateException.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.hospitalBusiness;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallevia.NeiQiuYiLianTi.R;

public class MedicalRecordInfoContentActivity_ViewBinding<T extends MedicalRecordInfoContentActivity> implements Unbinder {
  protected T target;

  private View medicalrecordcontentBackView;

  @UiThread
  public MedicalRecordInfoContentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Fails with this field and method description if the id is absent from source.
    view = Utils.findRequiredView(source, R.id.medicalrecordcontent_back, "field 'medicalrecordcontentBack' and method 'onViewClicked'");
    target.medicalrecordcontentBack = Utils.castView(view, R.id.medicalrecordcontent_back, "field 'medicalrecordcontentBack'", TextView.class);
    medicalrecordcontentBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is ignored, because the target method takes no arguments.
        target.onViewClicked();
      }
    });
    // Found and cast in one step; these two views need no listener, so they are not kept locally.
    target.tvMedicalContent = Utils.findRequiredViewAsType(source, R.id.tv_medical_content, "field 'tvMedicalContent'", TextView.class);
    target.medicalTitle = Utils.findRequiredViewAsType(source, R.id.medical_title, "field 'medicalTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind after target has been dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.medicalrecordcontentBack = null;
    target.tvMedicalContent = null;
    target.medicalTitle = null;

    // The listener is detached before the reference is dropped, so the view stops calling into the
    // activity.
    medicalrecordcontentBackView.setOnClickListener(null);
    medicalrecordcontentBackView = null;

    this.target = null;
  }
}
