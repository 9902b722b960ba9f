/*
 * Connects CallActivity's four annotated view fields and its onViewClicked method to views found
 * under the given source view. The constructor looks up each required view by ID and casts it to
 * the field's type. For the two buttons it keeps the view and attaches a listener that forwards to
 * onViewClicked. unbind reverses all of this and may run only once.
 */
package com.tallevia.NeiQiuYiLianTi.doctor.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.widget.imageview.XCRoundImageView;

public class CallActivity_ViewBinding<T extends CallActivity> implements Unbinder {
  protected T target;

  /**
   * Held so that unbind can detach the click listener from this button; the next field does the
   * same for the other button.
   */
  private View view2131820956;

  private View view2131820957;

  @UiThread
  public CallActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView and its typed variant throw an exception naming the field when the ID is
    // missing from the layout.
    target.callDoctorIco = Utils.findRequiredViewAsType(source, R.id.call_doctor_ico, "field 'callDoctorIco'", XCRoundImageView.class);
    view = Utils.findRequiredView(source, R.id.call_doctor_hang_on, "field 'callDoctorHangOn' and method 'onViewClicked'");
    target.callDoctorHangOn = Utils.castView(view, R.id.call_doctor_hang_on, "field 'callDoctorHangOn'", ImageView.class);
    view2131820956 = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive before the previous one has
    // been handled, so rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.call_doctor_answer, "field 'callDoctorAnswer' and method 'onViewClicked'");
    target.callDoctorAnswer = Utils.castView(view, R.id.call_doctor_answer, "field 'callDoctorAnswer'", ImageView.class);
    view2131820957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.callDoctorName = Utils.findRequiredViewAsType(source, R.id.call_doctor_name, "field 'callDoctorName'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.callDoctorIco = null;
    target.callDoctorHangOn = null;
    target.callDoctorAnswer = null;
    target.callDoctorName = null;

    // The listeners are detached so the kept views no longer refer back to the activity.
    view2131820956.setOnClickListener(null);
    view2131820956 = null;
    view2131820957.setOnClickListener(null);
    view2131820957 = null;

    this.target = null;
  }
}
