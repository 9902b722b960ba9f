/*
 * Binds the views of a hospital card info screen to fields of the given activity and routes clicks
 * on the back row and the delete button to that activity's onViewClicked. The constructor looks up
 * every view in the source view, casts it to its field type and stores it on the target. The two
 * clickable views are also kept here so that unbind can later detach their listeners. Unbind must
 * run at most once, after construction.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.hospitalBusiness;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallevia.NeiQiuYiLianTi.R;

public class HospitalCardInfoActivity_ViewBinding<T extends HospitalCardInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View llHospitalcardinfoBackView;

  private View btnHiscardDeleteView;

  @UiThread
  public HospitalCardInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from source; the text names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ll_hospitalcardinfo_back, "field 'llHospitalcardinfoBack' and method 'onViewClicked'");
    target.llHospitalcardinfoBack = Utils.castView(view, R.id.ll_hospitalcardinfo_back, "field 'llHospitalcardinfoBack'", LinearLayout.class);
    llHospitalcardinfoBackView = view;
    // The back row and the delete button share one handler, which receives the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHoscardName = Utils.findRequiredViewAsType(source, R.id.tv_hoscard_name, "field 'tvHoscardName'", TextView.class);
    target.hoscardHisname = Utils.findRequiredViewAsType(source, R.id.hoscard_hisname, "field 'hoscardHisname'", TextView.class);
    target.hoscardPersonName = Utils.findRequiredViewAsType(source, R.id.hoscard_person_name, "field 'hoscardPersonName'", TextView.class);
    target.hoscardNum = Utils.findRequiredViewAsType(source, R.id.hoscard_num, "field 'hoscardNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_hiscard_delete, "field 'btnHiscardDelete' and method 'onViewClicked'");
    target.btnHiscardDelete = Utils.castView(view, R.id.btn_hiscard_delete, "field 'btnHiscardDelete'", Button.class);
    btnHiscardDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llHospitalcardinfoBack = null;
    target.tvHoscardName = null;
    target.hoscardHisname = null;
    target.hoscardPersonName = null;
    target.hoscardNum = null;
    target.btnHiscardDelete = null;

    // Detaching the listeners drops the anonymous listeners, which hold a reference to target.
    llHospitalcardinfoBackView.setOnClickListener(null);
    llHospitalcardinfoBackView = null;
    btnHiscardDeleteView.setOnClickListener(null);
    btnHiscardDeleteView = null;

    this.target = null;
  }
}
