/*
 * ButterKnife binding for DocInfoFragment. The constructor looks up the three required text views
 * by id and assigns them to the fragment's fields, and findRequiredViewAsType reports the named
 * field if a view is missing or of the wrong type. unbind sets each field and the target to null,
 * so any later unbind throws IllegalStateException.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallevia.NeiQiuYiLianTi.R;

public class DocInfoFragment_ViewBinding<T extends DocInfoFragment> implements Unbinder {
  protected T target;

  @UiThread
  public DocInfoFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.tvJieshaoDoctorinfo = Utils.findRequiredViewAsType(source, R.id.tv_jieshao_doctorinfo, "field 'tvJieshaoDoctorinfo'", TextView.class);
    target.tvShiyongClass = Utils.findRequiredViewAsType(source, R.id.tv_shiyong_class, "field 'tvShiyongClass'", TextView.class);
    target.tvBookClass = Utils.findRequiredViewAsType(source, R.id.tv_book_class, "field 'tvBookClass'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A binding can be cleared only once; the fragment calls this from onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvJieshaoDoctorinfo = null;
    target.tvShiyongClass = null;
    target.tvBookClass = null;

    // Dropping the target means this binding no longer holds the fragment.
    this.target = null;
  }
}
