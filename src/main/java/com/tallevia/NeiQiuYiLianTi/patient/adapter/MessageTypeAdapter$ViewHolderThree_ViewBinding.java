/*
 * Binds the five views of a type-3 message row (three text views, one image view and a clickable
 * layout) from a root view onto the holder, and clears them on unbind. The stored target is the
 * only state; setting it to null at the end of unbind makes any second unbind throw.
 */
package com.tallevia.NeiQiuYiLianTi.patient.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallevia.NeiQiuYiLianTi.R;

public class MessageTypeAdapter$ViewHolderThree_ViewBinding<T extends MessageTypeAdapter.ViewHolderThree> implements Unbinder {
  protected T target;

  @UiThread
  public MessageTypeAdapter$ViewHolderThree_ViewBinding(T target, View source) {
    this.target = target;

    // Every lookup requires both a view with that id and the stated class; either mismatch throws
    // with the field name in the message.
    target.messageType3Time = Utils.findRequiredViewAsType(source, R.id.message_type3_time, "field 'messageType3Time'", TextView.class);
    // The picture slot must be an ImageView, since the adapter loads images into it.
    target.messageType3Pic = Utils.findRequiredViewAsType(source, R.id.message_type3_pic, "field 'messageType3Pic'", ImageView.class);
    target.messageType3Title = Utils.findRequiredViewAsType(source, R.id.message_type3_title, "field 'messageType3Title'", TextView.class);
    target.messageType3Content = Utils.findRequiredViewAsType(source, R.id.message_type3_content, "field 'messageType3Content'", TextView.class);
    target.messageType3Msginfo = Utils.findRequiredViewAsType(source, R.id.message_type3_msginfo, "field 'messageType3Msginfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guard against a second unbind, which would otherwise clear an already-released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.messageType3Time = null;
    target.messageType3Pic = null;
    target.messageType3Title = null;
    target.messageType3Content = null;
    target.messageType3Msginfo = null;

    this.target = null;
  }
}
