/*
 * Connects the views of DoctorEvaluationActivity's layout to its fields and routes their clicks to
 * onViewClicked. The constructor finds each view under source, casts it and assigns it to the
 * target. The back text and the submit button also get a listener and are kept in private fields.
 * unbind nulls the target's fields, removes both listeners and drops the target, so a second call
 * throws IllegalStateException.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.remoteClinics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallevia.NeiQiuYiLianTi.R;

public class DoctorEvaluationActivity_ViewBinding<T extends DoctorEvaluationActivity> implements Unbinder {
  protected T target;

  /**
   * The back view and the button below are kept here only so unbind can remove their listeners
   * without looking them up again.
   */
  private View view2131821097;

  private View view2131821100;

  @UiThread
  public DoctorEvaluationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing under source; the description string names
    // the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.evaluation_back, "field 'evaluationBack' and method 'onViewClicked'");
    target.evaluationBack = Utils.castView(view, R.id.evaluation_back, "field 'evaluationBack'", TextView.class);
    view2131821097 = view;
    // DebouncingOnClickListener filters out rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etEvaluation = Utils.findRequiredViewAsType(source, R.id.et_evaluation, "field 'etEvaluation'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_evaluation, "field 'btnEvaluation' and method 'onViewClicked'");
    target.btnEvaluation = Utils.castView(view, R.id.btn_evaluation, "field 'btnEvaluation'", Button.class);
    view2131821100 = view;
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
    // target is cleared at the end of unbind, so this guard rejects a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.evaluationBack = null;
    target.etEvaluation = null;
    target.btnEvaluation = null;

    // Each listener captures the final target, so removing it drops the view's reference to the
    // activity.
    view2131821097.setOnClickListener(null);
    view2131821097 = null;
    view2131821100.setOnClickListener(null);
    view2131821100 = null;

    this.target = null;
  }
}
