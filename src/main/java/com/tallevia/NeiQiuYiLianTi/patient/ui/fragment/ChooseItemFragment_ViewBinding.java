/*
 * Binds and releases ChooseItemFragment's two list views for ButterKnife: the constructor looks
 * them up by id in the inflated view, and unbind nulls them and the target.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallevia.NeiQiuYiLianTi.R;

public class ChooseItemFragment_ViewBinding<T extends ChooseItemFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ChooseItemFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.leftListView = Utils.findRequiredViewAsType(source, R.id.left_chossedept_view, "field 'leftListView'", ListView.class);
    target.rightListView = Utils.findRequiredViewAsType(source, R.id.right_chossedept_view, "field 'rightListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, since target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.leftListView = null;
    target.rightListView = null;

    this.target = null;
  }
}
