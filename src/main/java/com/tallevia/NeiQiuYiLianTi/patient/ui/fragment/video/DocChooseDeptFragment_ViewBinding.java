/*
 * Connects the fragment's two ListView fields to the views with matching ids and clears them again
 * on unbind. The constructor looks up both views by id. unbind nulls both fields and the stored
 * target, so a second unbind throws.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.fragment.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallevia.NeiQiuYiLianTi.R;

public class DocChooseDeptFragment_ViewBinding<T extends DocChooseDeptFragment> implements Unbinder {
  protected T target;

  @UiThread
  public DocChooseDeptFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Fails with the field name in its message when the id is absent from the layout or is not a
    // ListView.
    target.leftChossedeptView = Utils.findRequiredViewAsType(source, R.id.left_chossedept_view, "field 'leftChossedeptView'", ListView.class);
    target.rightChossedeptView = Utils.findRequiredViewAsType(source, R.id.right_chossedept_view, "field 'rightChossedeptView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a repeated unbind, which would otherwise null the fields of a released
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.leftChossedeptView = null;
    target.rightChossedeptView = null;

    this.target = null;
  }
}
