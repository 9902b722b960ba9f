/*
 * Copies the four text views of a type-2 message row (two time fields, title and content) from a
 * root view onto the holder, and nulls them on unbind. The target field holds the only state and
 * is cleared last, so a repeated unbind throws rather than running twice.
 */
package com.tallevia.NeiQiuYiLianTi.patient.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallevia.NeiQiuYiLianTi.R;

public class MessageTypeAdapter$ViewHolderTwo_ViewBinding<T extends MessageTypeAdapter.ViewHolderTwo> implements Unbinder {
  protected T target;

  @UiThread
  public MessageTypeAdapter$ViewHolderTwo_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view that is not a TextView throws, with the field name in the message, so
    // the type-2 layout must define all four ids.
    target.messageType2Time = Utils.findRequiredViewAsType(source, R.id.message_type2_time, "field 'messageType2Time'", TextView.class);
    target.messageType2Title = Utils.findRequiredViewAsType(source, R.id.message_type2_title, "field 'messageType2Title'", TextView.class);
    target.messageType2Time1 = Utils.findRequiredViewAsType(source, R.id.message_type2_time1, "field 'messageType2Time1'", TextView.class);
    target.messageType2Content = Utils.findRequiredViewAsType(source, R.id.message_type2_content, "field 'messageType2Content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Target is null only after a previous unbind, so this rejects a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.messageType2Time = null;
    target.messageType2Title = null;
    target.messageType2Time1 = null;
    target.messageType2Content = null;

    this.target = null;
  }
}
