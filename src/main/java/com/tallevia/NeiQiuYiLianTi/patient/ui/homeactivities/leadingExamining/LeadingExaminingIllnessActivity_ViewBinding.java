/*
 * Connects LeadingExaminingIllnessActivity's fields to the views of its layout and routes taps on
 * the back view to onViewClicked; unbind undoes all of it. The constructor looks up each id under
 * source and throws IllegalStateException, with the quoted field description, if a view is missing
 * or of the wrong type. The back view is also kept in a private field so unbind can detach its
 * listener after the target's fields are cleared.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.leadingExamining;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallevia.NeiQiuYiLianTi.R;

public class LeadingExaminingIllnessActivity_ViewBinding<T extends LeadingExaminingIllnessActivity> implements Unbinder {
  protected T target;

  private View activityExaminingIllnessBackView;

  @UiThread
  public LeadingExaminingIllnessActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // This view is both a field and a click target, so it is looked up once, cast, and remembered
    // for unbind.
    view = Utils.findRequiredView(source, R.id.activityExaminingIllness_back, "field 'activityExaminingIllnessBack' and method 'onViewClicked'");
    target.activityExaminingIllnessBack = Utils.castView(view, R.id.activityExaminingIllness_back, "field 'activityExaminingIllnessBack'", TextView.class);
    activityExaminingIllnessBackView = view;
    // The debouncing listener drops rapid repeat taps before they reach onViewClicked, which
    // finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The remaining views are plain fields with no listener, so each is found and cast in one
    // step.
    target.tvIllnessName = Utils.findRequiredViewAsType(source, R.id.tv_illnessName, "field 'tvIllnessName'", TextView.class);
    target.tvIllnessIntro = Utils.findRequiredViewAsType(source, R.id.tv_illnessIntro, "field 'tvIllnessIntro'", TextView.class);
    target.tvIllnessSymptom = Utils.findRequiredViewAsType(source, R.id.tv_illnessSymptom, "field 'tvIllnessSymptom'", TextView.class);
    target.tvIllnessComplication = Utils.findRequiredViewAsType(source, R.id.tv_illnessComplication, "field 'tvIllnessComplication'", TextView.class);
    target.tvIllnessMedication = Utils.findRequiredViewAsType(source, R.id.tv_illnessMedication, "field 'tvIllnessMedication'", TextView.class);
    target.tvIllnessTreatment = Utils.findRequiredViewAsType(source, R.id.tv_illnessTreatment, "field 'tvIllnessTreatment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because the first call sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activityExaminingIllnessBack = null;
    target.tvIllnessName = null;
    target.tvIllnessIntro = null;
    target.tvIllnessSymptom = null;
    target.tvIllnessComplication = null;
    target.tvIllnessMedication = null;
    target.tvIllnessTreatment = null;

    // Detaching the listener removes its reference to target, so the view no longer calls back
    // into the activity.
    activityExaminingIllnessBackView.setOnClickListener(null);
    activityExaminingIllnessBackView = null;

    this.target = null;
  }
}
