/*
 * Connects HospitalCardAddActivity's annotated fields to its layout. The constructor looks up each
 * required view in source, casts it to the field's type, and stores it on target. The three
 * clickable views also get a debouncing click listener that forwards to target.onViewClicked.
 * Those three views are kept in this object so unbind can detach their listeners, null every bound
 * field, and drop target.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.mineactivities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallevia.NeiQiuYiLianTi.R;

public class HospitalCardAddActivity_ViewBinding<T extends HospitalCardAddActivity> implements Unbinder {
  protected T target;

  /**
   * The three view fields keep the clickable views only so that unbind can remove their click
   * listeners.
   */
  private View view2131821183;

  private View view2131821184;

  private View view2131821185;

  @UiThread
  public HospitalCardAddActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method for the error raised when the id is not in
    // the layout.
    view = Utils.findRequiredView(source, R.id.ll_hospitalcard_back0, "field 'llHospitalcardBack0' and method 'onViewClicked'");
    target.llHospitalcardBack0 = Utils.castView(view, R.id.ll_hospitalcard_back0, "field 'llHospitalcardBack0'", LinearLayout.class);
    view2131821183 = view;
    // DebouncingOnClickListener drops rapid repeat clicks. A double tap on the add button
    // therefore starts the submit chain once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_hospitalcard_add1, "field 'btnHospitalcardAdd1' and method 'onViewClicked'");
    target.btnHospitalcardAdd1 = Utils.castView(view, R.id.btn_hospitalcard_add1, "field 'btnHospitalcardAdd1'", Button.class);
    view2131821184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHospitalname1 = Utils.findRequiredViewAsType(source, R.id.tv_hospitalname1, "field 'tvHospitalname1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_hospitalcard_hosname, "field 'rlHospitalcardHosname' and method 'onViewClicked'");
    target.rlHospitalcardHosname = Utils.castView(view, R.id.rl_hospitalcard_hosname, "field 'rlHospitalcardHosname'", RelativeLayout.class);
    view2131821185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHospitalcardName = Utils.findRequiredViewAsType(source, R.id.tv_hospitalcard_name, "field 'tvHospitalcardName'", EditText.class);
    target.tvHospitalcardHoscard = Utils.findRequiredViewAsType(source, R.id.tv_hospitalcard_hoscard, "field 'tvHospitalcardHoscard'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call fails here instead of touching null
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llHospitalcardBack0 = null;
    target.btnHospitalcardAdd1 = null;
    target.tvHospitalname1 = null;
    target.rlHospitalcardHosname = null;
    target.tvHospitalcardName = null;
    target.tvHospitalcardHoscard = null;

    view2131821183.setOnClickListener(null);
    view2131821183 = null;
    view2131821184.setOnClickListener(null);
    view2131821184 = null;
    view2131821185.setOnClickListener(null);
    view2131821185 = null;

    this.target = null;
  }
}
