/*
 * Connects MessageListActivity's bound fields to views found by ID in the source view and routes
 * clicks on the back view to onViewClicked; unbind reverses this by nulling the fields, detaching
 * the listener and dropping the target, so a second unbind throws IllegalStateException.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.widget.view.EmptyRecyclerView;

public class MessageListActivity_ViewBinding<T extends MessageListActivity> implements Unbinder {
  protected T target;

  private View messagelistBackView;

  @UiThread
  public MessageListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing view throws, and the description names both the field and the method for the error
    // message.
    view = Utils.findRequiredView(source, R.id.messagelist_back, "field 'messagelistBack' and method 'onViewClicked'");
    target.messagelistBack = Utils.castView(view, R.id.messagelist_back, "field 'messagelistBack'", TextView.class);
    // Kept so unbind can remove the listener, which holds the target through the anonymous class.
    messagelistBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rclMessageList = Utils.findRequiredViewAsType(source, R.id.rcl_message_list, "field 'rclMessageList'", EmptyRecyclerView.class);
    target.mEmptyView = Utils.findRequiredView(source, R.id.messagelist_empty_view, "field 'mEmptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.messagelistBack = null;
    target.rclMessageList = null;
    target.mEmptyView = null;

    messagelistBackView.setOnClickListener(null);
    messagelistBackView = null;

    this.target = null;
  }
}
