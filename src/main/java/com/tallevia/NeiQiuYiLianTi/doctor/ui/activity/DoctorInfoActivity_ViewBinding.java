/*
 * Connects DoctorInfoActivity's view fields to views found in a source view hierarchy, and undoes
 * that on unbind. The constructor looks up each required view by id, casts it to the field's type
 * and stores it on the target. Six clickable views also get a debouncing click listener that
 * forwards to the target's single onViewClicked(View) method, and those six views are kept in
 * fields here. unbind() then nulls every target field, removes the six listeners and drops the
 * target, so a binding can be cleared only once.
 */
package com.tallevia.NeiQiuYiLianTi.doctor.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tallevia.NeiQiuYiLianTi.R;

public class DoctorInfoActivity_ViewBinding<T extends DoctorInfoActivity> implements Unbinder {
  /**
   * The activity whose fields are filled. It is set in the constructor and nulled by unbind(),
   * which uses that null to detect a second call.
   */
  protected T target;

  /**
   * The six view fields hold only the clickable views, so that unbind() can remove their
   * listeners; views that are only displayed are not kept here.
   */
  private View view2131821101;

  private View view2131821102;

  private View view2131821112;

  private View view2131821114;

  private View view2131821104;

  private View view2131821106;

  /**
   * Must run on the UI thread. Each lookup fails if the id is absent from source, and the quoted
   * description names the field and method, so the failure says which binding broke.
   */
  @UiThread
  public DoctorInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found once, cast into the target field, saved in
    // its own field, and then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.activity_doctor_info_back, "field 'activityDoctorInfoBack' and method 'onViewClicked'");
    target.activityDoctorInfoBack = Utils.castView(view, R.id.activity_doctor_info_back, "field 'activityDoctorInfoBack'", TextView.class);
    view2131821101 = view;
    // The debouncing listener drops clicks that arrive too close together. Every clickable view
    // passes itself to the same onViewClicked, so the activity must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_doctor_info_headIco_layout, "field 'activityDoctorInfoHeadIcoLayout' and method 'onViewClicked'");
    target.activityDoctorInfoHeadIcoLayout = Utils.castView(view, R.id.activity_doctor_info_headIco_layout, "field 'activityDoctorInfoHeadIcoLayout'", LinearLayout.class);
    view2131821102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only fields are found and cast in one step and get no listener, so undoing them only
    // means nulling the target field.
    target.activityDoctorInfoName = Utils.findRequiredViewAsType(source, R.id.activity_doctor_info_name, "field 'activityDoctorInfoName'", TextView.class);
    target.activityDoctorInfoSex = Utils.findRequiredViewAsType(source, R.id.activity_doctor_info_sex, "field 'activityDoctorInfoSex'", TextView.class);
    target.activityDoctorInfoPhone = Utils.findRequiredViewAsType(source, R.id.activity_doctor_info_phone, "field 'activityDoctorInfoPhone'", TextView.class);
    target.activityDoctorInfoBirthday = Utils.findRequiredViewAsType(source, R.id.activity_doctor_info_birthday, "field 'activityDoctorInfoBirthday'", TextView.class);
    target.activityDoctorInfoHospital = Utils.findRequiredViewAsType(source, R.id.activity_doctor_info_hospital, "field 'activityDoctorInfoHospital'", TextView.class);
    target.activityDoctorInfoProfessionalTitle = Utils.findRequiredViewAsType(source, R.id.activity_doctor_info_professional_title, "field 'activityDoctorInfoProfessionalTitle'", TextView.class);
    target.activityDoctorInfoSpecial = Utils.findRequiredViewAsType(source, R.id.activity_doctor_info_special, "field 'activityDoctorInfoSpecial'", TextView.class);
    target.activityDoctorInfoProfile = Utils.findRequiredViewAsType(source, R.id.activity_doctor_info_profile, "field 'activityDoctorInfoProfile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.doctor_info_space, "field 'doctorInfoSpace' and method 'onViewClicked'");
    target.doctorInfoSpace = Utils.castView(view, R.id.doctor_info_space, "field 'doctorInfoSpace'", LinearLayout.class);
    view2131821112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.doctor_info_message, "field 'doctorInfoMessage' and method 'onViewClicked'");
    target.doctorInfoMessage = Utils.castView(view, R.id.doctor_info_message, "field 'doctorInfoMessage'", LinearLayout.class);
    view2131821114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_doc_name_reset, "field 'rlDocNameReset' and method 'onViewClicked'");
    target.rlDocNameReset = Utils.castView(view, R.id.rl_doc_name_reset, "field 'rlDocNameReset'", RelativeLayout.class);
    view2131821104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_doc_sex_reset, "field 'rlDocSexReset' and method 'onViewClicked'");
    target.rlDocSexReset = Utils.castView(view, R.id.rl_doc_sex_reset, "field 'rlDocSexReset'", RelativeLayout.class);
    view2131821106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityDoctorInfoHeadIco = Utils.findRequiredViewAsType(source, R.id.activity_doctor_info_headIco, "field 'activityDoctorInfoHeadIco'", SimpleDraweeView.class);
  }

  /**
   * Must be called at most once: a second call finds target null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing these fields drops the activity's references to the bound views.
    target.activityDoctorInfoBack = null;
    target.activityDoctorInfoHeadIcoLayout = null;
    target.activityDoctorInfoName = null;
    target.activityDoctorInfoSex = null;
    target.activityDoctorInfoPhone = null;
    target.activityDoctorInfoBirthday = null;
    target.activityDoctorInfoHospital = null;
    target.activityDoctorInfoProfessionalTitle = null;
    target.activityDoctorInfoSpecial = null;
    target.activityDoctorInfoProfile = null;
    target.doctorInfoSpace = null;
    target.doctorInfoMessage = null;
    target.rlDocNameReset = null;
    target.rlDocSexReset = null;
    target.activityDoctorInfoHeadIco = null;

    // Listeners are removed before the saved views are dropped. Each listener holds the target and
    // would otherwise keep calling onViewClicked after unbind.
    view2131821101.setOnClickListener(null);
    view2131821101 = null;
    view2131821102.setOnClickListener(null);
    view2131821102 = null;
    view2131821112.setOnClickListener(null);
    view2131821112 = null;
    view2131821114.setOnClickListener(null);
    view2131821114 = null;
    view2131821104.setOnClickListener(null);
    view2131821104 = null;
    view2131821106.setOnClickListener(null);
    view2131821106 = null;

    // Clearing target last is what marks the binding as spent for the check at the top.
    this.target = null;
  }
}
