/*
 * Wires PicConsultationActivity's layout into its fields. The constructor finds each view by id
 * under source, casts it to the declared type, such as TextView, EditText, LinearLayout,
 * FlowTagLayout, MyGridView, Button or plain View, and assigns it to the target. Five views also
 * get a DebouncingOnClickListener that forwards to target.onViewClicked and are kept in private
 * fields: the back text, the three picture add texts and the commit button. unbind reverses all of
 * this and clears target, so a repeated call throws. Every lookup is required, so a layout missing
 * any of these ids makes the constructor throw.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.remoteClinics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.widget.flowtagview.FlowTagLayout;
import com.tallevia.NeiQiuYiLianTi.patient.widget.view.MyGridView;

public class PicConsultationActivity_ViewBinding<T extends PicConsultationActivity> implements Unbinder {
  /**
   * Stays set from construction until unbind, and unbind also uses it as the sign that the
   * bindings are still live.
   */
  protected T target;

  /**
   * Each of these five fields holds one clickable view so unbind can remove its listener without
   * another lookup.
   */
  private View view2131821448;

  private View view2131821454;

  private View view2131821457;

  private View view2131821460;

  private View view2131821464;

  @UiThread
  public PicConsultationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // One local is reused for every clickable view, in a fixed order: look it up, cast it into the
    // field, store it, then attach the listener. The stored view and the listened view are
    // therefore the same object as the field.
    View view;
    view = Utils.findRequiredView(source, R.id.picconsulate_back, "field 'picconsulateBack' and method 'onViewClicked'");
    target.picconsulateBack = Utils.castView(view, R.id.picconsulate_back, "field 'picconsulateBack'", TextView.class);
    view2131821448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view itself is passed on, so a single handler can serve all five clickable
        // views.
        target.onViewClicked(p0);
      }
    });
    // Views without a listener use findRequiredViewAsType, which looks up and casts in one step.
    // Clickable ones use separate findRequiredView and castView calls because the uncast View is
    // also stored.
    target.tvDpctorinfo = Utils.findRequiredViewAsType(source, R.id.tv_dpctorinfo, "field 'tvDpctorinfo'", TextView.class);
    target.doctorAttention = Utils.findRequiredViewAsType(source, R.id.doctor_attention, "field 'doctorAttention'", TextView.class);
    target.linearlayout1 = Utils.findRequiredViewAsType(source, R.id.linearlayout1, "field 'linearlayout1'", LinearLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    // FlowTagLayout is a project widget, so the view under this id in the layout must be of that
    // class or the cast fails here.
    target.activityQueueFlowLayout = Utils.findRequiredViewAsType(source, R.id.activity_queue_flow_layout, "field 'activityQueueFlowLayout'", FlowTagLayout.class);
    // view6 and view4 are bound as plain View with no cast, so any view type under those ids is
    // accepted.
    target.view6 = Utils.findRequiredView(source, R.id.view6, "field 'view6'");
    target.tvIsayTitle = Utils.findRequiredViewAsType(source, R.id.tv_isay_title, "field 'tvIsayTitle'", TextView.class);
    target.activitySelfreportName = Utils.findRequiredViewAsType(source, R.id.activity_selfreport_name, "field 'activitySelfreportName'", TextView.class);
    target.view4 = Utils.findRequiredView(source, R.id.view4, "field 'view4'");
    target.tvMessageTime = Utils.findRequiredViewAsType(source, R.id.tv_message_time, "field 'tvMessageTime'", TextView.class);
    target.activitySelfreportSelfsay = Utils.findRequiredViewAsType(source, R.id.activity_selfreport_selfsay, "field 'activitySelfreportSelfsay'", EditText.class);
    target.activitySelfreportSelfsayWordNo1 = Utils.findRequiredViewAsType(source, R.id.activity_selfreport_selfsay_wordNo1, "field 'activitySelfreportSelfsayWordNo1'", TextView.class);
    // The three add texts follow the same pattern, each bound just before the MyGridView it sits
    // above in this sequence.
    view = Utils.findRequiredView(source, R.id.tv_picreport_add, "field 'tvPicreportAdd' and method 'onViewClicked'");
    target.tvPicreportAdd = Utils.castView(view, R.id.tv_picreport_add, "field 'tvPicreportAdd'", TextView.class);
    view2131821454 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three MyGridView fields are bound without listeners; only the add texts beside them take
    // clicks here.
    target.activitySelfreportImgGrid = Utils.findRequiredViewAsType(source, R.id.activity_selfreport_imgGrid, "field 'activitySelfreportImgGrid'", MyGridView.class);
    target.tvPicadd1 = Utils.findRequiredViewAsType(source, R.id.tv_picadd1, "field 'tvPicadd1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_picreport_add1, "field 'tvPicreportAdd1' and method 'onViewClicked'");
    target.tvPicreportAdd1 = Utils.castView(view, R.id.tv_picreport_add1, "field 'tvPicreportAdd1'", TextView.class);
    view2131821457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activitySelfreport1ImgGrid = Utils.findRequiredViewAsType(source, R.id.activity_selfreport1_imgGrid, "field 'activitySelfreport1ImgGrid'", MyGridView.class);
    target.tvPicadd2 = Utils.findRequiredViewAsType(source, R.id.tv_picadd2, "field 'tvPicadd2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_picreport_add2, "field 'tvPicreportAdd2' and method 'onViewClicked'");
    target.tvPicreportAdd2 = Utils.castView(view, R.id.tv_picreport_add2, "field 'tvPicreportAdd2'", TextView.class);
    view2131821460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activitySelfreport2ImgGrid = Utils.findRequiredViewAsType(source, R.id.activity_selfreport2_imgGrid, "field 'activitySelfreport2ImgGrid'", MyGridView.class);
    target.tvPicadd3 = Utils.findRequiredViewAsType(source, R.id.tv_picadd3, "field 'tvPicadd3'", TextView.class);
    // The commit button is the fifth and last clickable view; the Button cast fails if the id
    // belongs to another widget type.
    view = Utils.findRequiredView(source, R.id.btn_commit_picconsulate, "field 'btnCommitPicconsulate' and method 'onViewClicked'");
    target.btnCommitPicconsulate = Utils.castView(view, R.id.btn_commit_picconsulate, "field 'btnCommitPicconsulate'", Button.class);
    view2131821464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last field is bound without a listener, so taps on it never reach onViewClicked through
    // this class.
    target.tvPicconsulatePaynum = Utils.findRequiredViewAsType(source, R.id.tv_picconsulate_paynum, "field 'tvPicconsulatePaynum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so this guard rejects a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every bound field drops the activity's references to its views; after this the
    // activity must not use any of them.
    target.picconsulateBack = null;
    target.tvDpctorinfo = null;
    target.doctorAttention = null;
    target.linearlayout1 = null;
    target.textView = null;
    target.activityQueueFlowLayout = null;
    target.view6 = null;
    target.tvIsayTitle = null;
    target.activitySelfreportName = null;
    target.view4 = null;
    target.tvMessageTime = null;
    target.activitySelfreportSelfsay = null;
    target.activitySelfreportSelfsayWordNo1 = null;
    target.tvPicreportAdd = null;
    target.activitySelfreportImgGrid = null;
    target.tvPicadd1 = null;
    target.tvPicreportAdd1 = null;
    target.activitySelfreport1ImgGrid = null;
    target.tvPicadd2 = null;
    target.tvPicreportAdd2 = null;
    target.activitySelfreport2ImgGrid = null;
    target.tvPicadd3 = null;
    target.btnCommitPicconsulate = null;
    target.tvPicconsulatePaynum = null;

    // Each listener captures the final target, so removing it breaks the reference from the view
    // back to the activity.
    view2131821448.setOnClickListener(null);
    view2131821448 = null;
    view2131821454.setOnClickListener(null);
    view2131821454 = null;
    view2131821457.setOnClickListener(null);
    view2131821457 = null;
    view2131821460.setOnClickListener(null);
    view2131821460 = null;
    view2131821464.setOnClickListener(null);
    view2131821464 = null;

    // Cleared last so the guard above fires on any later unbind call.
    this.target = null;
  }
}
