/*
 * ButterKnife binding for DocAdviceFragment. The constructor finds the required expandable list in
 * the inflated view and assigns it to the fragment. unbind clears that field and the target, so a
 * second unbind throws IllegalStateException.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.widget.CustomExpandableListView;

public class DocAdviceFragment_ViewBinding<T extends DocAdviceFragment> implements Unbinder {
  protected T target;

  @UiThread
  public DocAdviceFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.medicalExpandableviewAdvice = Utils.findRequiredViewAsType(source, R.id.medical_expandableview_advice, "field 'medicalExpandableviewAdvice'", CustomExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a double unbind, for example if onDestroyView ran twice for the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.medicalExpandableviewAdvice = null;

    this.target = null;
  }
}
