/*
 * Links MedicalRecordInfoActivity's fields to its layout: a back TextView, a RelativeLayout row
 * with the id rl_medicalrecord_yizhu, and nine CustomExpandableListView fields. Clicks on the back
 * view and on the row both go to the activity's onViewClicked(View), which tells them apart by
 * view id. Those two clickable views are kept in private fields so unbind can remove their
 * listeners. The constructor fails if any required id is missing from source. unbind nulls all
 * eleven target fields, detaches both listeners and clears target, and a later call throws
 * IllegalStateException.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.hospitalBusiness;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.widget.CustomExpandableListView;

public class MedicalRecordInfoActivity_ViewBinding<T extends MedicalRecordInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View medicalrecordinfoBackView;

  private View rlMedicalrecordYizhuView;

  @UiThread
  public MedicalRecordInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Fails with this field and method description if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.medicalrecordinfo_back, "field 'medicalrecordinfoBack' and method 'onViewClicked'");
    target.medicalrecordinfoBack = Utils.castView(view, R.id.medicalrecordinfo_back, "field 'medicalrecordinfoBack'", TextView.class);
    medicalrecordinfoBackView = view;
    // Passes the clicked view on, so the activity can tell a back click from a row click by its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The nine list fields use findRequiredViewAsType, which finds and casts each view to
    // CustomExpandableListView in one step; a view of another type fails the cast.
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.medical_expandableview, "field 'expandableListView'", CustomExpandableListView.class);
    target.expandableListView1 = Utils.findRequiredViewAsType(source, R.id.medical_expandableview1, "field 'expandableListView1'", CustomExpandableListView.class);
    target.expandableListView2 = Utils.findRequiredViewAsType(source, R.id.medical_expandableview2, "field 'expandableListView2'", CustomExpandableListView.class);
    target.expandableListView3 = Utils.findRequiredViewAsType(source, R.id.medical_expandableview3, "field 'expandableListView3'", CustomExpandableListView.class);
    // The row is cast to RelativeLayout, so the layout must declare that view type for this id.
    view = Utils.findRequiredView(source, R.id.rl_medicalrecord_yizhu, "field 'rlMedicalrecordYizhu' and method 'onViewClicked'");
    target.rlMedicalrecordYizhu = Utils.castView(view, R.id.rl_medicalrecord_yizhu, "field 'rlMedicalrecordYizhu'", RelativeLayout.class);
    rlMedicalrecordYizhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These five lists are bound the same way as the four above; none of them gets a click
    // listener here.
    target.medicalExpandableviewjiancha = Utils.findRequiredViewAsType(source, R.id.medical_expandableviewjiancha, "field 'medicalExpandableviewjiancha'", CustomExpandableListView.class);
    target.medicalExpandableviewhuayan = Utils.findRequiredViewAsType(source, R.id.medical_expandableviewhuayan, "field 'medicalExpandableviewhuayan'", CustomExpandableListView.class);
    target.medicalExpandableviewShoushu = Utils.findRequiredViewAsType(source, R.id.medical_expandableview_shoushu, "field 'medicalExpandableviewShoushu'", CustomExpandableListView.class);
    target.medicalExpandableviewHuizhen = Utils.findRequiredViewAsType(source, R.id.medical_expandableview_huizhen, "field 'medicalExpandableviewHuizhen'", CustomExpandableListView.class);
    target.medicalExpandableviewHuli = Utils.findRequiredViewAsType(source, R.id.medical_expandableview_huli, "field 'medicalExpandableviewHuli'", CustomExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind after target has been dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.medicalrecordinfoBack = null;
    target.expandableListView = null;
    target.expandableListView1 = null;
    target.expandableListView2 = null;
    target.expandableListView3 = null;
    target.rlMedicalrecordYizhu = null;
    target.medicalExpandableviewjiancha = null;
    target.medicalExpandableviewhuayan = null;
    target.medicalExpandableviewShoushu = null;
    target.medicalExpandableviewHuizhen = null;
    target.medicalExpandableviewHuli = null;

    // Only the two views that got listeners in the constructor need them removed here.
    medicalrecordinfoBackView.setOnClickListener(null);
    medicalrecordinfoBackView = null;
    rlMedicalrecordYizhuView.setOnClickListener(null);
    rlMedicalrecordYizhuView = null;

    this.target = null;
  }
}
