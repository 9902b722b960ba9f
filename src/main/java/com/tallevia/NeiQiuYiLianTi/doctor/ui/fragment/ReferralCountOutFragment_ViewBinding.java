/*
 * Connects three views of the inflated layout to ReferralCountOutFragment's edZhuanzhenname,
 * tvButtonQueding and expandableListView fields, and routes taps on the confirm view to
 * onViewClicked, which starts the name search. unbind nulls the three fields, detaches the click
 * listener and clears target; a second call finds target null and throws IllegalStateException.
 */
package com.tallevia.NeiQiuYiLianTi.doctor.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallevia.NeiQiuYiLianTi.R;

public class ReferralCountOutFragment_ViewBinding<T extends ReferralCountOutFragment> implements Unbinder {
  protected T target;

  private View tvButtonQuedingView;

  @UiThread
  public ReferralCountOutFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field description if the id is missing or the
    // view has another type.
    target.edZhuanzhenname = Utils.findRequiredViewAsType(source, R.id.ed_zhuanzhenname, "field 'edZhuanzhenname'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_button_queding, "field 'tvButtonQueding' and method 'onViewClicked'");
    target.tvButtonQueding = Utils.castView(view, R.id.tv_button_queding, "field 'tvButtonQueding'", TextView.class);
    // Held here so unbind can detach the click listener even though the target's field is nulled
    // first.
    tvButtonQuedingView = view;
    // The debouncing listener turns a burst of quick taps into one search request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandableListView, "field 'expandableListView'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edZhuanzhenname = null;
    target.tvButtonQueding = null;
    target.expandableListView = null;

    tvButtonQuedingView.setOnClickListener(null);
    tvButtonQuedingView = null;

    this.target = null;
  }
}
