/*
 * Connects PovertySignedInfoActivity's view fields and its onViewClicked handler to the views
 * found under a source view. The constructor looks up each id, casts the view to the field's type
 * and stores it on the target. The back view and the picture view also get a debounced click
 * listener that forwards to onViewClicked, and these two views are kept here so unbind can detach
 * their listeners. unbind clears every field, both listeners and finally target, so it can run
 * only once after construction.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.povertyAlleviation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tallevia.NeiQiuYiLianTi.R;

public class PovertySignedInfoActivity_ViewBinding<T extends PovertySignedInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Kept separately because unbind nulls the target's fields but still needs the view to remove
   * its listener.
   */
  private View povertyDoctorSignedInfoBackView;

  private View fragmentPovertyPlanInfoImgGrid1View;

  @UiThread
  public PovertySignedInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming this description if the id is absent, so the
    // layout must contain every bound id.
    view = Utils.findRequiredView(source, R.id.PovertyDoctorSignedInfo_back, "field 'PovertyDoctorSignedInfoBack' and method 'onViewClicked'");
    // castView fails, using the same description, if the found view is not a TextView.
    target.PovertyDoctorSignedInfoBack = Utils.castView(view, R.id.PovertyDoctorSignedInfo_back, "field 'PovertyDoctorSignedInfoBack'", TextView.class);
    povertyDoctorSignedInfoBackView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's posted
    // re-enable has run, so a double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClicked can switch on its id to tell the back
        // view from the picture.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType combines the lookup and the cast. Views bound this way get no
    // listener.
    target.povertyCardName = Utils.findRequiredViewAsType(source, R.id.poverty_card_name, "field 'povertyCardName'", TextView.class);
    target.povertyCardSex = Utils.findRequiredViewAsType(source, R.id.poverty_card_sex, "field 'povertyCardSex'", TextView.class);
    target.povertyCardNation = Utils.findRequiredViewAsType(source, R.id.poverty_card_nation, "field 'povertyCardNation'", TextView.class);
    target.povertyCardBrith = Utils.findRequiredViewAsType(source, R.id.poverty_card_brith, "field 'povertyCardBrith'", TextView.class);
    target.povertyCardPhone = Utils.findRequiredViewAsType(source, R.id.poverty_card_phone, "field 'povertyCardPhone'", TextView.class);
    target.povertyCardIdcard = Utils.findRequiredViewAsType(source, R.id.poverty_card_idcard, "field 'povertyCardIdcard'", TextView.class);
    target.povertyCardStuvalue = Utils.findRequiredViewAsType(source, R.id.poverty_card_stuvalue, "field 'povertyCardStuvalue'", TextView.class);
    target.povertyCardAdress = Utils.findRequiredViewAsType(source, R.id.poverty_card_adress, "field 'povertyCardAdress'", TextView.class);
    target.povertyCardOne = Utils.findRequiredViewAsType(source, R.id.poverty_card_one, "field 'povertyCardOne'", TextView.class);
    target.povertyCardTwo = Utils.findRequiredViewAsType(source, R.id.poverty_card_two, "field 'povertyCardTwo'", TextView.class);
    target.povertyCardDocName = Utils.findRequiredViewAsType(source, R.id.poverty_card_docName, "field 'povertyCardDocName'", TextView.class);
    target.povertyCardDocPhone = Utils.findRequiredViewAsType(source, R.id.poverty_card_docPhone, "field 'povertyCardDocPhone'", TextView.class);
    target.povertyCardDocHospital = Utils.findRequiredViewAsType(source, R.id.poverty_card_docHospital, "field 'povertyCardDocHospital'", TextView.class);
    // Reuses the local view variable. The second clickable view is handled the same way as the
    // back view.
    view = Utils.findRequiredView(source, R.id.fragment_PovertyPlanInfo_imgGrid1, "field 'fragmentPovertyPlanInfoImgGrid1' and method 'onViewClicked'");
    target.fragmentPovertyPlanInfoImgGrid1 = Utils.castView(view, R.id.fragment_PovertyPlanInfo_imgGrid1, "field 'fragmentPovertyPlanInfoImgGrid1'", SimpleDraweeView.class);
    fragmentPovertyPlanInfoImgGrid1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEmptyPicad = Utils.findRequiredViewAsType(source, R.id.tv_empty_picad, "field 'tvEmptyPicad'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.PovertyDoctorSignedInfoBack = null;
    target.povertyCardName = null;
    target.povertyCardSex = null;
    target.povertyCardNation = null;
    target.povertyCardBrith = null;
    target.povertyCardPhone = null;
    target.povertyCardIdcard = null;
    target.povertyCardStuvalue = null;
    target.povertyCardAdress = null;
    target.povertyCardOne = null;
    target.povertyCardTwo = null;
    target.povertyCardDocName = null;
    target.povertyCardDocPhone = null;
    target.povertyCardDocHospital = null;
    target.fragmentPovertyPlanInfoImgGrid1 = null;
    target.tvEmptyPicad = null;

    // The listener is detached before the reference is dropped; otherwise the view would keep
    // calling into the activity after unbind.
    povertyDoctorSignedInfoBackView.setOnClickListener(null);
    povertyDoctorSignedInfoBackView = null;
    fragmentPovertyPlanInfoImgGrid1View.setOnClickListener(null);
    fragmentPovertyPlanInfoImgGrid1View = null;

    // Cleared last because the null check above relies on this field to detect a repeated unbind.
    this.target = null;
  }
}
