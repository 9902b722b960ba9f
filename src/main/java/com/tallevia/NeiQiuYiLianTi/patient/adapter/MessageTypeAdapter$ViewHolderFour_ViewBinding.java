/*
 * Looks up the five views of a type-4 message row inside a root view and stores them on the
 * holder's fields, then clears those fields again on unbind so the holder stops referring to the
 * row. Each binding is meant to be unbound once: the target reference doubles as the flag that
 * says whether clearing has already happened.
 */
package com.tallevia.NeiQiuYiLianTi.patient.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallevia.NeiQiuYiLianTi.R;

public class MessageTypeAdapter$ViewHolderFour_ViewBinding<T extends MessageTypeAdapter.ViewHolderFour> implements Unbinder {
  /**
   * Holder whose fields this binding fills; unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  protected T target;

  @UiThread
  public MessageTypeAdapter$ViewHolderFour_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from source or the view found is
    // not of the given class, so the type-4 layout must contain all five ids.
    target.messageType4Time = Utils.findRequiredViewAsType(source, R.id.message_type4_time, "field 'messageType4Time'", TextView.class);
    target.messageType4Title = Utils.findRequiredViewAsType(source, R.id.message_type4_title, "field 'messageType4Title'", TextView.class);
    target.messageType4Time1 = Utils.findRequiredViewAsType(source, R.id.message_type4_time1, "field 'messageType4Time1'", TextView.class);
    target.messageType4Content = Utils.findRequiredViewAsType(source, R.id.message_type4_content, "field 'messageType4Content'", TextView.class);
    target.messageType4Msginfo = Utils.findRequiredViewAsType(source, R.id.message_type4_msginfo, "field 'messageType4Msginfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.messageType4Time = null;
    target.messageType4Title = null;
    target.messageType4Time1 = null;
    target.messageType4Content = null;
    target.messageType4Msginfo = null;

    this.target = null;
  }
}
