/*
 * Fills StatementActivity's @BindView fields from the given source view and sends back-button taps
 * to onViewClicked. unbind reverses this: it nulls the fields, removes the click listener and
 * drops the target. Both methods must run on the UI thread. unbind may be called only once.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.mineactivities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.widget.view.EmptyRecyclerView;

public class StatementActivity_ViewBinding<T extends StatementActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View statementBackView;

  @UiThread
  public StatementActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method, and it appears in the error raised
    // when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.statement_back, "field 'statementBack' and method 'onViewClicked'");
    target.statementBack = Utils.castView(view, R.id.statement_back, "field 'statementBack'", LinearLayout.class);
    statementBackView = view;
    // The debouncing listener forwards a tap to doClick and skips taps that arrive too close
    // together.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.statementMoneyDetail = Utils.findRequiredViewAsType(source, R.id.statement_money_detail, "field 'statementMoneyDetail'", Spinner.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.rcvStatement = Utils.findRequiredViewAsType(source, R.id.rcv_statement, "field 'rcvStatement'", EmptyRecyclerView.class);
    target.swipeStatement = Utils.findRequiredViewAsType(source, R.id.swipe_statement, "field 'swipeStatement'", SwipeRefreshLayout.class);
    // Bound as a plain View with no cast, to match the field's type.
    target.mEmptyView = Utils.findRequiredView(source, R.id.statement_empty_view, "field 'mEmptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statementBack = null;
    target.statementMoneyDetail = null;
    target.ivEmpty = null;
    target.tvEmpty = null;
    target.rcvStatement = null;
    target.swipeStatement = null;
    target.mEmptyView = null;

    // Removing the listener releases the anonymous class, which holds a reference to target.
    statementBackView.setOnClickListener(null);
    statementBackView = null;

    this.target = null;
  }
}
