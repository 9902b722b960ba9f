/*
 * Assigns SecondaryMenuActivity's view fields from views found under a given root and sends clicks
 * on the back view to onViewClicked; unbind undoes both. The constructor must run before the
 * activity uses those fields. unbind works only once: it clears target at the end, so a second
 * call throws IllegalStateException.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.widget.view.EmptyRecyclerView;

public class SecondaryMenuActivity_ViewBinding<T extends SecondaryMenuActivity> implements Unbinder {
  protected T target;

  private View secondaryMenuBackView;

  @UiThread
  public SecondaryMenuActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and this description names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.SecondaryMenu_back, "field 'SecondaryMenuBack' and method 'onViewClicked'");
    target.SecondaryMenuBack = Utils.castView(view, R.id.SecondaryMenu_back, "field 'SecondaryMenuBack'", TextView.class);
    // Kept so that unbind can still detach the listener after the target's field has been nulled.
    secondaryMenuBackView = view;
    // DebouncingOnClickListener ignores clicks that follow one another too quickly, so a double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.SecondaryMenuTitle = Utils.findRequiredViewAsType(source, R.id.SecondaryMenu_title, "field 'SecondaryMenuTitle'", TextView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.rcvSecondaryMenu = Utils.findRequiredViewAsType(source, R.id.rcv_SecondaryMenu, "field 'rcvSecondaryMenu'", EmptyRecyclerView.class);
    target.mEmptyView = Utils.findRequiredView(source, R.id.id_empty_view_SecondaryMenu, "field 'mEmptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.SecondaryMenuBack = null;
    target.SecondaryMenuTitle = null;
    target.tvEmpty = null;
    target.rcvSecondaryMenu = null;
    target.mEmptyView = null;

    secondaryMenuBackView.setOnClickListener(null);
    secondaryMenuBackView = null;

    this.target = null;
  }
}
