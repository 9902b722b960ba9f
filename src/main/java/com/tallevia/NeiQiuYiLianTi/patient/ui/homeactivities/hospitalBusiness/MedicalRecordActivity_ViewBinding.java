/*
 * Links MedicalRecordActivity's annotated fields to the views in its layout and routes clicks on
 * the back and date views to onViewClicked(View). The constructor looks up every id in source and
 * fails if a required view is missing, putting the quoted field description in the error. The two
 * clickable views are also kept in private fields so unbind can detach their listeners. unbind
 * nulls all eight target fields, clears both listeners and drops target, so a second call throws
 * IllegalStateException.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.hospitalBusiness;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.widget.view.EmptyRecyclerView;

public class MedicalRecordActivity_ViewBinding<T extends MedicalRecordActivity> implements Unbinder {
  /**
   * Held until unbind; its null state is what marks the bindings as cleared.
   */
  protected T target;

  private View medicalrecordBackView;

  private View medicalrecordDateView;

  @UiThread
  public MedicalRecordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error message when the id is absent from source.
    view = Utils.findRequiredView(source, R.id.medicalrecord_back, "field 'medicalrecordBack' and method 'onViewClicked'");
    target.medicalrecordBack = Utils.castView(view, R.id.medicalrecord_back, "field 'medicalrecordBack'", TextView.class);
    medicalrecordBackView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, which passes
    // the clicked view so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.medicalrecord_date, "field 'medicalrecordDate' and method 'onViewClicked'");
    target.medicalrecordDate = Utils.castView(view, R.id.medicalrecord_date, "field 'medicalrecordDate'", TextView.class);
    medicalrecordDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and cast in one step and are not kept locally, since
    // unbind has no listener to remove from them.
    target.edMedicalrecord = Utils.findRequiredViewAsType(source, R.id.ed_medicalrecord, "field 'edMedicalrecord'", EditText.class);
    target.tvButtonMedicalrecord = Utils.findRequiredViewAsType(source, R.id.tv_button_medicalrecord, "field 'tvButtonMedicalrecord'", TextView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.rcvMedicalrecord = Utils.findRequiredViewAsType(source, R.id.rcv_medicalrecord, "field 'rcvMedicalrecord'", EmptyRecyclerView.class);
    target.swipeMedicalrecord = Utils.findRequiredViewAsType(source, R.id.swipe_medicalrecord, "field 'swipeMedicalrecord'", SwipeRefreshLayout.class);
    // mEmptyView is declared as a plain View, so it needs no cast.
    target.mEmptyView = Utils.findRequiredView(source, R.id.id_empty_view_medicalrecord, "field 'mEmptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind after target has been dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.medicalrecordBack = null;
    target.medicalrecordDate = null;
    target.edMedicalrecord = null;
    target.tvButtonMedicalrecord = null;
    target.tvEmpty = null;
    target.rcvMedicalrecord = null;
    target.swipeMedicalrecord = null;
    target.mEmptyView = null;

    // The listeners are detached before the references are dropped, so the views no longer call
    // back into the activity.
    medicalrecordBackView.setOnClickListener(null);
    medicalrecordBackView = null;
    medicalrecordDateView.setOnClickListener(null);
    medicalrecordDateView = null;

    this.target = null;
  }
}
