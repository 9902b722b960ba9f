/*
 * Connects ConsultationActivity's annotated fields to views in an inflated layout and later
 * removes those links. The constructor looks up each id in source, casts where a view type is
 * needed and assigns the target's fields directly. The back view and the hospital chooser row also
 * get debounced click listeners that call onViewClicked. unbind nulls every field, detaches both
 * listeners and drops target, so a second call throws IllegalStateException.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.mineactivities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.widget.view.EmptyRecyclerView;

public class ConsultationActivity_ViewBinding<T extends ConsultationActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the click listener it set on the back view.
   */
  private View view2131821062;

  /**
   * Kept so that unbind can detach the click listener it set on the hospital chooser row.
   */
  private View view2131821063;

  @UiThread
  public ConsultationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method, and it is used in the error raised
    // when this id is not found in source.
    view = Utils.findRequiredView(source, R.id.zixun_back, "field 'zixunBack' and method 'onViewClicked'");
    target.zixunBack = Utils.castView(view, R.id.zixun_back, "field 'zixunBack'", TextView.class);
    view2131821062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDpctorinfo = Utils.findRequiredViewAsType(source, R.id.tv_dpctorinfo, "field 'tvDpctorinfo'", TextView.class);
    target.rcvConsultation = Utils.findRequiredViewAsType(source, R.id.rcv_consultation, "field 'rcvConsultation'", EmptyRecyclerView.class);
    target.mEmptyView = Utils.findRequiredView(source, R.id.consultation_empty_view, "field 'mEmptyView'");
    target.tvConsultationHos = Utils.findRequiredViewAsType(source, R.id.tv_consultation_hos, "field 'tvConsultationHos'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_chosse_consultation, "field 'llChosseConsultation' and method 'onViewClicked'");
    target.llChosseConsultation = Utils.castView(view, R.id.ll_chosse_consultation, "field 'llChosseConsultation'", LinearLayout.class);
    view2131821063 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.zixunBack = null;
    target.tvDpctorinfo = null;
    target.rcvConsultation = null;
    target.mEmptyView = null;
    target.tvConsultationHos = null;
    target.llChosseConsultation = null;
    target.ivEmpty = null;
    target.tvEmpty = null;

    // Listeners are removed before the references are dropped, so these views no longer call back
    // into the target.
    view2131821062.setOnClickListener(null);
    view2131821062 = null;
    view2131821063.setOnClickListener(null);
    view2131821063 = null;

    this.target = null;
  }
}
