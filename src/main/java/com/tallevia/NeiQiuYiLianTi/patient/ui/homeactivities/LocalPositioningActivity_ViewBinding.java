/*
 * Finds the four views of LocalPositioningActivity in the given root view, stores them in the
 * activity's fields and routes clicks on the back view to onViewClicked. The constructor runs once
 * per bind with the activity and its root view. unbind nulls the fields and removes the click
 * listener. A second unbind finds target already null and throws IllegalStateException.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.tallevia.NeiQiuYiLianTi.R;

public class LocalPositioningActivity_ViewBinding<T extends LocalPositioningActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the back view so unbind can remove its click listener.
   */
  private View view2131821243;

  @UiThread
  public LocalPositioningActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.local_position_back, "field 'localPositionBack' and method 'onViewClicked'");
    target.localPositionBack = Utils.castView(view, R.id.local_position_back, "field 'localPositionBack'", TextView.class);
    view2131821243 = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rvLocalPosition = Utils.findRequiredViewAsType(source, R.id.rv_local_position, "field 'rvLocalPosition'", RecyclerView.class);
    target.mIndexBar = Utils.findRequiredViewAsType(source, R.id.indexBar_local_position, "field 'mIndexBar'", IndexBar.class);
    target.mTvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'mTvSideBarHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.localPositionBack = null;
    target.rvLocalPosition = null;
    target.mIndexBar = null;
    target.mTvSideBarHint = null;

    // The listener is removed before the reference is dropped, so the view no longer reaches the
    // activity through it.
    view2131821243.setOnClickListener(null);
    view2131821243 = null;

    this.target = null;
  }
}
