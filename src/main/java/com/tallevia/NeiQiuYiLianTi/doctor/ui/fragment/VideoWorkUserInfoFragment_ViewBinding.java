/*
 * Connects VideoWorkUserInfoFragment to its layout. The constructor finds each view by its
 * resource id in the inflated layout, checks its type and stores it in the matching field of the
 * fragment, and unbind sets those same fields back to null. unbind also clears the stored target,
 * so each instance serves one bind and one unbind, and a second unbind throws
 * IllegalStateException.
 */
package com.tallevia.NeiQiuYiLianTi.doctor.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.widget.view.MyGridView;

public class VideoWorkUserInfoFragment_ViewBinding<T extends VideoWorkUserInfoFragment> implements Unbinder {
  /**
   * Fragment whose fields this binding writes; it becomes null after unbind, which is how a
   * repeated unbind is detected.
   */
  protected T target;

  @UiThread
  public VideoWorkUserInfoFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup names its field in the message, so a view that is missing or has the wrong type
    // reports which field failed; these lookups must match the fragment's @BindView fields one for
    // one.
    target.civ_user_ico = Utils.findRequiredViewAsType(source, R.id.fragment_video_user_info_ico, "field 'civ_user_ico'", ImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.fragment_video_user_info_name, "field 'tv_user_name'", TextView.class);
    target.tv_user_sex = Utils.findRequiredViewAsType(source, R.id.fragment_video_user_info_sex, "field 'tv_user_sex'", TextView.class);
    target.tv_user_age = Utils.findRequiredViewAsType(source, R.id.fragment_video_user_info_age, "field 'tv_user_age'", TextView.class);
    target.tv_user_blood_type = Utils.findRequiredViewAsType(source, R.id.fragment_video_user_info_blood_type, "field 'tv_user_blood_type'", TextView.class);
    target.tv_user_weight = Utils.findRequiredViewAsType(source, R.id.fragment_video_user_info_weight, "field 'tv_user_weight'", TextView.class);
    target.tv_user_height = Utils.findRequiredViewAsType(source, R.id.fragment_video_user_info_height, "field 'tv_user_height'", TextView.class);
    target.tv_user_smoking_history = Utils.findRequiredViewAsType(source, R.id.fragment_video_user_info_smoking_history, "field 'tv_user_smoking_history'", TextView.class);
    target.tv_user_self_report = Utils.findRequiredViewAsType(source, R.id.fragment_video_user_info_self_report, "field 'tv_user_self_report'", TextView.class);
    target.fragmentVideoUserInfoReportImgGrid = Utils.findRequiredViewAsType(source, R.id.fragment_video_user_info_report_imgGrid, "field 'fragmentVideoUserInfoReportImgGrid'", MyGridView.class);
    target.tvPicadd0 = Utils.findRequiredViewAsType(source, R.id.tv_picadd0, "field 'tvPicadd0'", TextView.class);
    target.fragmentVideoUserInfoReportImgGrid1 = Utils.findRequiredViewAsType(source, R.id.fragment_video_user_info_report_imgGrid1, "field 'fragmentVideoUserInfoReportImgGrid1'", MyGridView.class);
    target.tvPicadd1 = Utils.findRequiredViewAsType(source, R.id.tv_picadd1, "field 'tvPicadd1'", TextView.class);
    target.fragmentVideoUserInfoReportImgGrid2 = Utils.findRequiredViewAsType(source, R.id.fragment_video_user_info_report_imgGrid2, "field 'fragmentVideoUserInfoReportImgGrid2'", MyGridView.class);
    target.tvPicadd2 = Utils.findRequiredViewAsType(source, R.id.tv_picadd2, "field 'tvPicadd2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Takes a local copy so the null check and the field writes below all use the same reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls every field the constructor set, so the fragment holds no views after its view is
    // destroyed.
    target.civ_user_ico = null;
    target.tv_user_name = null;
    target.tv_user_sex = null;
    target.tv_user_age = null;
    target.tv_user_blood_type = null;
    target.tv_user_weight = null;
    target.tv_user_height = null;
    target.tv_user_smoking_history = null;
    target.tv_user_self_report = null;
    target.fragmentVideoUserInfoReportImgGrid = null;
    target.tvPicadd0 = null;
    target.fragmentVideoUserInfoReportImgGrid1 = null;
    target.tvPicadd1 = null;
    target.fragmentVideoUserInfoReportImgGrid2 = null;
    target.tvPicadd2 = null;

    // Clearing the target last makes any later unbind fail the null check above.
    this.target = null;
  }
}
