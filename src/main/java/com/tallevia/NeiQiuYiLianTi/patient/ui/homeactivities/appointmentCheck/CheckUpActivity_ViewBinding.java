/*
 * Wires the views of CheckUpActivity's layout into the activity's fields and routes clicks on five
 * of them to the activity's onViewClicked(View). unbind undoes all of this. The constructor looks
 * up each view by id in source and casts it to the field's type. For each clickable view it also
 * keeps the view in a private field, so unbind can detach the listener later. Construction must
 * happen before the activity touches these fields, and unbind may run only once, after which every
 * bound field is null.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.appointmentCheck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.widget.view.EmptyRecyclerView;

public class CheckUpActivity_ViewBinding<T extends CheckUpActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind; a null value marks the binding as
   * already released.
   */
  protected T target;

  /**
   * Holds the back view only so unbind can remove its click listener; the other private View
   * fields below serve the same purpose for their views.
   */
  private View checkupBackView;

  private View checkupDateView;

  private View tvButtonCheckupView;

  private View btnCheckupView;

  private View llChosseCheckupView;

  @UiThread
  public CheckUpActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id, naming the field and method
    // from the description string, so a missing id fails here rather than later as a null field.
    view = Utils.findRequiredView(source, R.id.checkup_back, "field 'checkupBack' and method 'onViewClicked'");
    target.checkupBack = Utils.castView(view, R.id.checkup_back, "field 'checkupBack'", TextView.class);
    checkupBackView = view;
    // All five listeners pass the clicked view through, so onViewClicked has to tell them apart by
    // the view's id; DebouncingOnClickListener suppresses a repeat click that arrives before the
    // previous one has been processed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkup_date, "field 'checkupDate' and method 'onViewClicked'");
    target.checkupDate = Utils.castView(view, R.id.checkup_date, "field 'checkupDate'", TextView.class);
    checkupDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a listener only need the typed lookup; findRequiredViewAsType throws if the
    // view is missing or is not an EditText.
    target.edRegional = Utils.findRequiredViewAsType(source, R.id.ed_regional, "field 'edRegional'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_button_checkup, "field 'tvButtonCheckup' and method 'onViewClicked'");
    target.tvButtonCheckup = Utils.castView(view, R.id.tv_button_checkup, "field 'tvButtonCheckup'", TextView.class);
    tvButtonCheckupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.rcvCheckup = Utils.findRequiredViewAsType(source, R.id.rcv_checkup, "field 'rcvCheckup'", EmptyRecyclerView.class);
    target.swipeCheckup = Utils.findRequiredViewAsType(source, R.id.swipe_checkup, "field 'swipeCheckup'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_checkup, "field 'btnCheckup' and method 'onViewClicked'");
    target.btnCheckup = Utils.castView(view, R.id.btn_checkup, "field 'btnCheckup'", Button.class);
    btnCheckupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mEmptyView is bound as a plain View, so no cast is checked for it.
    target.mEmptyView = Utils.findRequiredView(source, R.id.id_empty_view_checkup, "field 'mEmptyView'");
    target.checkupHospital = Utils.findRequiredViewAsType(source, R.id.checkup_hospital, "field 'checkupHospital'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_chosse_checkup, "field 'llChosseCheckup' and method 'onViewClicked'");
    target.llChosseCheckup = Utils.castView(view, R.id.ll_chosse_checkup, "field 'llChosseCheckup'", LinearLayout.class);
    llChosseCheckupView = view;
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
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.checkupBack = null;
    target.checkupDate = null;
    target.edRegional = null;
    target.tvButtonCheckup = null;
    target.tvEmpty = null;
    target.rcvCheckup = null;
    target.swipeCheckup = null;
    target.btnCheckup = null;
    target.mEmptyView = null;
    target.checkupHospital = null;
    target.llChosseCheckup = null;

    // Listeners are removed and the view references dropped so the anonymous listeners, which
    // capture target, no longer keep the activity reachable through these views.
    checkupBackView.setOnClickListener(null);
    checkupBackView = null;
    checkupDateView.setOnClickListener(null);
    checkupDateView = null;
    tvButtonCheckupView.setOnClickListener(null);
    tvButtonCheckupView = null;
    btnCheckupView.setOnClickListener(null);
    btnCheckupView = null;
    llChosseCheckupView.setOnClickListener(null);
    llChosseCheckupView = null;

    this.target = null;
  }
}
