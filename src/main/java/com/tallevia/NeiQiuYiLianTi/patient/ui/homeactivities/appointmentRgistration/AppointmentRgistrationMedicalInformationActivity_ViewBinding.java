/*
 * Connects the medical-information activity to its layout. The constructor looks up each view by
 * resource id and stores it in the matching field of the target activity. It also gives the back
 * label, the four row layouts and the submit button a debounced click listener that forwards to
 * the activity's onViewClicked. Those six clickable views are also kept in private fields so
 * unbind can detach their listeners. unbind clears the activity's fields, removes the listeners
 * and nulls target, and a second call throws.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.appointmentRgistration;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallevia.NeiQiuYiLianTi.R;

public class AppointmentRgistrationMedicalInformationActivity_ViewBinding<T extends AppointmentRgistrationMedicalInformationActivity> implements Unbinder {
  /**
   * The bound activity. The constructor sets it and unbind nulls it, and unbind uses that null
   * value to detect a repeated call.
   */
  protected T target;

  /**
   * Kept only so unbind can remove this view's listener, because unbind clears the target's own
   * field first.
   */
  private View medicalInformationBackView;

  private View medicalInformationLayoutNameView;

  private View medicalInformationLayoutCardNumView;

  private View medicalInformationLayoutSexView;

  private View medicalInformationLayoutIllnesView;

  private View medicalInformationSubmitView;

  /**
   * Must run on the main thread. Every lookup is required: if a view id is absent from source, or
   * the view is not of the stated class, Utils throws an IllegalStateException whose message
   * quotes the field description, so layout ids and the activity's fields have to stay in step.
   */
  @UiThread
  public AppointmentRgistrationMedicalInformationActivity_ViewBinding(final T target,
      View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing back view is reported as
    // breaking both bindings.
    view = Utils.findRequiredView(source, R.id.MedicalInformation_back, "field 'MedicalInformationBack' and method 'onViewClicked'");
    target.MedicalInformationBack = Utils.castView(view, R.id.MedicalInformation_back, "field 'MedicalInformationBack'", TextView.class);
    medicalInformationBackView = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has re-enabled
    // it after the previous one, so a fast double tap reaches onViewClicked once. All six
    // clickable views share that single handler, which has to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step and need no saved reference for
    // unbind.
    target.MedicalInformationTime = Utils.findRequiredViewAsType(source, R.id.MedicalInformation_time, "field 'MedicalInformationTime'", TextView.class);
    target.MedicalInformationDocDeptNum = Utils.findRequiredViewAsType(source, R.id.MedicalInformation_docDeptNum, "field 'MedicalInformationDocDeptNum'", TextView.class);
    target.MedicalInformationName = Utils.findRequiredViewAsType(source, R.id.MedicalInformation_name, "field 'MedicalInformationName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.MedicalInformationLayout_name, "field 'MedicalInformationLayoutName' and method 'onViewClicked'");
    target.MedicalInformationLayoutName = Utils.castView(view, R.id.MedicalInformationLayout_name, "field 'MedicalInformationLayoutName'", LinearLayout.class);
    medicalInformationLayoutNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.noHisCard = Utils.findRequiredViewAsType(source, R.id.noHisCard, "field 'noHisCard'", RadioButton.class);
    target.haveHisCard = Utils.findRequiredViewAsType(source, R.id.haveHisCard, "field 'haveHisCard'", RadioButton.class);
    target.MedicalInformationHisCard = Utils.findRequiredViewAsType(source, R.id.MedicalInformation_hisCard, "field 'MedicalInformationHisCard'", RadioGroup.class);
    // The card number and id number are bound as EditText, unlike the TextView fields around them,
    // so the field types in the activity must match.
    target.MedicalInformationCardNum = Utils.findRequiredViewAsType(source, R.id.MedicalInformation_cardNum, "field 'MedicalInformationCardNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.MedicalInformationLayout_cardNum, "field 'MedicalInformationLayoutCardNum' and method 'onViewClicked'");
    target.MedicalInformationLayoutCardNum = Utils.castView(view, R.id.MedicalInformationLayout_cardNum, "field 'MedicalInformationLayoutCardNum'", LinearLayout.class);
    medicalInformationLayoutCardNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.MedicalInformationIdNum = Utils.findRequiredViewAsType(source, R.id.MedicalInformation_idNum, "field 'MedicalInformationIdNum'", EditText.class);
    target.MedicalInformationSex = Utils.findRequiredViewAsType(source, R.id.MedicalInformation_sex, "field 'MedicalInformationSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.MedicalInformationLayout_sex, "field 'MedicalInformationLayoutSex' and method 'onViewClicked'");
    target.MedicalInformationLayoutSex = Utils.castView(view, R.id.MedicalInformationLayout_sex, "field 'MedicalInformationLayoutSex'", LinearLayout.class);
    medicalInformationLayoutSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.MedicalInformationIllness = Utils.findRequiredViewAsType(source, R.id.MedicalInformation_illness, "field 'MedicalInformationIllness'", TextView.class);
    view = Utils.findRequiredView(source, R.id.MedicalInformationLayout_illnes, "field 'MedicalInformationLayoutIllnes' and method 'onViewClicked'");
    target.MedicalInformationLayoutIllnes = Utils.castView(view, R.id.MedicalInformationLayout_illnes, "field 'MedicalInformationLayoutIllnes'", LinearLayout.class);
    medicalInformationLayoutIllnesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.MedicalInformation_submit, "field 'MedicalInformationSubmit' and method 'onViewClicked'");
    target.MedicalInformationSubmit = Utils.castView(view, R.id.MedicalInformation_submit, "field 'MedicalInformationSubmit'", Button.class);
    medicalInformationSubmitView = view;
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
    // Copies the field into a local so the null check and the clearing below act on the same
    // reference.
    T target = this.target;
    // A repeated unbind finds target already null and fails here, before it would call
    // setOnClickListener on the view fields that the first call nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.MedicalInformationBack = null;
    target.MedicalInformationTime = null;
    target.MedicalInformationDocDeptNum = null;
    target.MedicalInformationName = null;
    target.MedicalInformationLayoutName = null;
    target.noHisCard = null;
    target.haveHisCard = null;
    target.MedicalInformationHisCard = null;
    target.MedicalInformationCardNum = null;
    target.MedicalInformationLayoutCardNum = null;
    target.MedicalInformationIdNum = null;
    target.MedicalInformationSex = null;
    target.MedicalInformationLayoutSex = null;
    target.MedicalInformationIllness = null;
    target.MedicalInformationLayoutIllnes = null;
    target.MedicalInformationSubmit = null;

    // Removing the listeners drops the anonymous classes that capture target, so these views no
    // longer keep the activity reachable after unbind.
    medicalInformationBackView.setOnClickListener(null);
    medicalInformationBackView = null;
    medicalInformationLayoutNameView.setOnClickListener(null);
    medicalInformationLayoutNameView = null;
    medicalInformationLayoutCardNumView.setOnClickListener(null);
    medicalInformationLayoutCardNumView = null;
    medicalInformationLayoutSexView.setOnClickListener(null);
    medicalInformationLayoutSexView = null;
    medicalInformationLayoutIllnesView.setOnClickListener(null);
    medicalInformationLayoutIllnesView = null;
    medicalInformationSubmitView.setOnClickListener(null);
    medicalInformationSubmitView = null;

    // Cleared last, because it is the marker the guard above checks.
    this.target = null;
  }
}
