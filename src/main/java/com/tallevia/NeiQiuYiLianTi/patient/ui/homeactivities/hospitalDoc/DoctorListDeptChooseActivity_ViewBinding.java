/*
 * Connects the activity's view fields and click handler to views in its content view. Required
 * views are found by id and cast, and taps on the back and all buttons go through debouncing
 * listeners to onViewClicked. The two clickable views are kept so unbind can remove their
 * listeners and clear every reference.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.hospitalDoc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallevia.NeiQiuYiLianTi.R;

public class DoctorListDeptChooseActivity_ViewBinding<T extends DoctorListDeptChooseActivity> implements Unbinder {
  /**
   * Held until unbind, which sets it to null so a second unbind call throws.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View view2131821121;

  private View view2131821122;

  @UiThread
  public DoctorListDeptChooseActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.doctordept_back, "field 'doctordeptBack' and method 'onViewClicked'");
    target.doctordeptBack = Utils.castView(view, R.id.doctordept_back, "field 'doctordeptBack'", TextView.class);
    view2131821121 = view;
    // The debouncing listener ignores a repeated click that arrives before it resets, so a double
    // tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.leftChossedeptView = Utils.findRequiredViewAsType(source, R.id.left_chossedept_view, "field 'leftChossedeptView'", ListView.class);
    target.rightChossedeptView = Utils.findRequiredViewAsType(source, R.id.right_chossedept_view, "field 'rightChossedeptView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.doctordept_all, "field 'doctordeptAll' and method 'onViewClicked'");
    target.doctordeptAll = Utils.castView(view, R.id.doctordept_all, "field 'doctordeptAll'", TextView.class);
    view2131821122 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.doctordeptBack = null;
    target.leftChossedeptView = null;
    target.rightChossedeptView = null;
    target.doctordeptAll = null;

    // Removing the listeners stops the views from keeping the activity reachable after unbinding.
    view2131821121.setOnClickListener(null);
    view2131821121 = null;
    view2131821122.setOnClickListener(null);
    view2131821122 = null;

    this.target = null;
  }
}
