/*
 * Finds the time, title and content text views of a type-1 message row in a root view and assigns
 * them to the holder, then sets all three back to null on unbind. The target reference is cleared
 * last and acts as the guard against unbinding twice.
 */
package com.tallevia.NeiQiuYiLianTi.patient.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallevia.NeiQiuYiLianTi.R;

public class MessageTypeAdapter$ViewHolderOne_ViewBinding<T extends MessageTypeAdapter.ViewHolderOne> implements Unbinder {
  protected T target;

  @UiThread
  public MessageTypeAdapter$ViewHolderOne_ViewBinding(T target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing from source or the view is not a TextView.
    target.messageType1Time = Utils.findRequiredViewAsType(source, R.id.message_type1_time, "field 'messageType1Time'", TextView.class);
    target.messageType1Title = Utils.findRequiredViewAsType(source, R.id.message_type1_title, "field 'messageType1Title'", TextView.class);
    target.messageType1Content = Utils.findRequiredViewAsType(source, R.id.message_type1_content, "field 'messageType1Content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Repeated unbind throws here, since target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.messageType1Time = null;
    target.messageType1Title = null;
    target.messageType1Content = null;

    this.target = null;
  }
}
