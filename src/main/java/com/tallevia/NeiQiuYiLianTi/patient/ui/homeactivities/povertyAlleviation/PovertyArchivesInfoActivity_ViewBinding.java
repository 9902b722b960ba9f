/*
 * Connects the archive-info activity's fields and click handler to the views under a root view,
 * and undoes that connection on unbind. The constructor looks up each required view by id, casts
 * it to TextView and stores it into the matching field of target. The back and sign views also get
 * debouncing click listeners that forward to target.onViewClicked. unbind nulls every field,
 * detaches both listeners and clears target, so a second call throws.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.povertyAlleviation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallevia.NeiQiuYiLianTi.R;

public class PovertyArchivesInfoActivity_ViewBinding<T extends PovertyArchivesInfoActivity> implements Unbinder {
  /**
   * Set to null by unbind; a null value is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * The clickable views are kept here only so that unbind can remove their listeners later.
   */
  private View backView;

  private View signView;

  @UiThread
  public PovertyArchivesInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The descriptive string names the field and the method, so that a missing view can be traced
    // back to its binding when the lookup fails.
    view = Utils.findRequiredView(source, R.id.PovertyArchivesInfo_back, "field 'PovertyArchivesInfoBack' and method 'onViewClicked'");
    target.PovertyArchivesInfoBack = Utils.castView(view, R.id.PovertyArchivesInfo_back, "field 'PovertyArchivesInfoBack'", TextView.class);
    backView = view;
    // The debouncing listener suppresses rapid repeat clicks, so one double tap does not trigger
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.PovertyArchivesInfo_sign, "field 'PovertyArchivesInfoSign' and method 'onViewClicked'");
    target.PovertyArchivesInfoSign = Utils.castView(view, R.id.PovertyArchivesInfo_sign, "field 'PovertyArchivesInfoSign'", TextView.class);
    signView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are only displayed, so they are bound without any listener.
    target.povertyArchivesName = Utils.findRequiredViewAsType(source, R.id.poverty_archives_name, "field 'povertyArchivesName'", TextView.class);
    target.povertyArchivesSex = Utils.findRequiredViewAsType(source, R.id.poverty_archives_sex, "field 'povertyArchivesSex'", TextView.class);
    target.povertyArchivesNation = Utils.findRequiredViewAsType(source, R.id.poverty_archives_nation, "field 'povertyArchivesNation'", TextView.class);
    target.povertyArchivesBrith = Utils.findRequiredViewAsType(source, R.id.poverty_archives_brith, "field 'povertyArchivesBrith'", TextView.class);
    target.povertyArchivesPhone = Utils.findRequiredViewAsType(source, R.id.poverty_archives_phone, "field 'povertyArchivesPhone'", TextView.class);
    target.povertyArchivesIdcard = Utils.findRequiredViewAsType(source, R.id.poverty_archives_idcard, "field 'povertyArchivesIdcard'", TextView.class);
    target.povertyArchivesStuvalue = Utils.findRequiredViewAsType(source, R.id.poverty_archives_stuvalue, "field 'povertyArchivesStuvalue'", TextView.class);
    target.povertyArchivesAdress = Utils.findRequiredViewAsType(source, R.id.poverty_archives_adress, "field 'povertyArchivesAdress'", TextView.class);
    target.povertyArchivesOne = Utils.findRequiredViewAsType(source, R.id.poverty_archives_one, "field 'povertyArchivesOne'", TextView.class);
    target.povertyArchivesTwo = Utils.findRequiredViewAsType(source, R.id.poverty_archives_two, "field 'povertyArchivesTwo'", TextView.class);
    target.povertyArchivesCardType = Utils.findRequiredViewAsType(source, R.id.poverty_archives_card_type, "field 'povertyArchivesCardType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of calling setOnClickListener on the nulled view
    // references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.PovertyArchivesInfoBack = null;
    target.PovertyArchivesInfoSign = null;
    target.povertyArchivesName = null;
    target.povertyArchivesSex = null;
    target.povertyArchivesNation = null;
    target.povertyArchivesBrith = null;
    target.povertyArchivesPhone = null;
    target.povertyArchivesIdcard = null;
    target.povertyArchivesStuvalue = null;
    target.povertyArchivesAdress = null;
    target.povertyArchivesOne = null;
    target.povertyArchivesTwo = null;
    target.povertyArchivesCardType = null;

    // Removing the listeners drops the views' references to the anonymous handlers, which hold
    // target.
    backView.setOnClickListener(null);
    backView = null;
    signView.setOnClickListener(null);
    signView = null;

    this.target = null;
  }
}
