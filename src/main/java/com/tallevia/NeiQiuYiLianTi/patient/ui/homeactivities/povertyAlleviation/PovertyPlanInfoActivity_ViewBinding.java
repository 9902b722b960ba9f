/*
 * Looks up views by resource id inside a source view, casts each to its expected widget type and
 * stores it in a field of the target activity, and routes clicks from five of those views to the
 * target's single onViewClicked method. The constructor does all lookups and listener wiring at
 * once, so the target's fields are usable as soon as it returns. unbind reverses this by nulling
 * every field it set, detaching the five click listeners and dropping the target. The expected
 * order is one construction followed by at most one unbind, since a second unbind throws.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.povertyAlleviation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.widget.view.EmptyRecyclerView;

public class PovertyPlanInfoActivity_ViewBinding<T extends PovertyPlanInfoActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind; null here means the bindings were already cleared.
   */
  protected T target;

  /**
   * This and the next four fields keep the clickable views so unbind can remove their listeners
   * without looking them up again.
   */
  private View backView;

  private View imgGridView;

  private View imgGrid1View;

  private View submitPlanView;

  private View addPicView;

  /**
   * Every lookup is required, so a layout missing any of these ids, or holding a view of the wrong
   * type, fails here instead of leaving a null field.
   */
  @UiThread
  public PovertyPlanInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the click method, and it only appears in the
    // error raised when the id is absent.
    view = Utils.findRequiredView(source, R.id.PovertyPlanListInfo_back, "field 'PovertyPlanListInfoBack' and method 'onViewClicked'");
    target.PovertyPlanListInfoBack = Utils.castView(view, R.id.PovertyPlanListInfo_back, "field 'PovertyPlanListInfoBack'", TextView.class);
    backView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a double tap
    // reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same handler with the clicked view, so the activity must
        // tell back, the two image views, submit and add picture apart by view id.
        target.onViewClicked(p0);
      }
    });
    // Views bound without a listener only need their field nulled in unbind; nothing else
    // references them.
    target.fragmentPovertyPlanListInfoName = Utils.findRequiredViewAsType(source, R.id.fragment_PovertyPlanListInfo_name, "field 'fragmentPovertyPlanListInfoName'", TextView.class);
    target.fragmentVideoUserInfoSex = Utils.findRequiredViewAsType(source, R.id.fragment_video_user_info_sex, "field 'fragmentVideoUserInfoSex'", TextView.class);
    target.fragmentPovertyPlanListInfoType = Utils.findRequiredViewAsType(source, R.id.fragment_PovertyPlanListInfo_type, "field 'fragmentPovertyPlanListInfoType'", TextView.class);
    target.fragmentPovertyPlanListInfoAge = Utils.findRequiredViewAsType(source, R.id.fragment_PovertyPlanListInfo_age, "field 'fragmentPovertyPlanListInfoAge'", TextView.class);
    target.fragmentPovertyPlanListInfoResult = Utils.findRequiredViewAsType(source, R.id.fragment_PovertyPlanListInfo_result, "field 'fragmentPovertyPlanListInfoResult'", TextView.class);
    target.fragmentPovertyPlanListInfoAddr = Utils.findRequiredViewAsType(source, R.id.fragment_PovertyPlanListInfo_addr, "field 'fragmentPovertyPlanListInfoAddr'", TextView.class);
    target.tvEmptyPicadd = Utils.findRequiredViewAsType(source, R.id.tv_empty_picadd, "field 'tvEmptyPicadd'", TextView.class);
    target.fragmentPovertyPlanListInfoDate = Utils.findRequiredViewAsType(source, R.id.fragment_PovertyPlanListInfo_date, "field 'fragmentPovertyPlanListInfoDate'", TextView.class);
    target.PovertyPlanListInfoRcv = Utils.findRequiredViewAsType(source, R.id.PovertyPlanListInfo_rcv, "field 'PovertyPlanListInfoRcv'", EmptyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fragment_PovertyPlanListInfo_imgGrid, "field 'fragmentPovertyPlanListInfoImgGrid' and method 'onViewClicked'");
    target.fragmentPovertyPlanListInfoImgGrid = Utils.castView(view, R.id.fragment_PovertyPlanListInfo_imgGrid, "field 'fragmentPovertyPlanListInfoImgGrid'", ImageView.class);
    imgGridView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.planInfoType = Utils.findRequiredViewAsType(source, R.id.plan_info_type, "field 'planInfoType'", LinearLayout.class);
    target.PovertyPlanListInfoRcv1 = Utils.findRequiredViewAsType(source, R.id.PovertyPlanListInfo_rcv1, "field 'PovertyPlanListInfoRcv1'", EmptyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fragment_PovertyPlanListInfo_imgGrid1, "field 'fragmentPovertyPlanListInfoImgGrid1' and method 'onViewClicked'");
    // This one is cast to SimpleDraweeView rather than ImageView, so the layout must declare that
    // exact widget at this id.
    target.fragmentPovertyPlanListInfoImgGrid1 = Utils.castView(view, R.id.fragment_PovertyPlanListInfo_imgGrid1, "field 'fragmentPovertyPlanListInfoImgGrid1'", SimpleDraweeView.class);
    imgGrid1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEmptyPicadd1 = Utils.findRequiredViewAsType(source, R.id.tv_empty_picadd1, "field 'tvEmptyPicadd1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit_plan, "field 'btnSubmitPlan' and method 'onViewClicked'");
    target.btnSubmitPlan = Utils.castView(view, R.id.btn_submit_plan, "field 'btnSubmitPlan'", Button.class);
    submitPlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.planExecuteType = Utils.findRequiredViewAsType(source, R.id.plan_execute_type, "field 'planExecuteType'", LinearLayout.class);
    // Fifth and last clickable view; any new clickable view needs its own stored field here and a
    // matching detach in unbind.
    view = Utils.findRequiredView(source, R.id.tv_add_pic, "field 'tvAddPic' and method 'onViewClicked'");
    target.tvAddPic = Utils.castView(view, R.id.tv_add_pic, "field 'tvAddPic'", TextView.class);
    addPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears fields first, then listeners, then the target itself.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise fail on the already nulled view fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.PovertyPlanListInfoBack = null;
    target.fragmentPovertyPlanListInfoName = null;
    target.fragmentVideoUserInfoSex = null;
    target.fragmentPovertyPlanListInfoType = null;
    target.fragmentPovertyPlanListInfoAge = null;
    target.fragmentPovertyPlanListInfoResult = null;
    target.fragmentPovertyPlanListInfoAddr = null;
    target.tvEmptyPicadd = null;
    target.fragmentPovertyPlanListInfoDate = null;
    target.PovertyPlanListInfoRcv = null;
    target.fragmentPovertyPlanListInfoImgGrid = null;
    target.planInfoType = null;
    target.PovertyPlanListInfoRcv1 = null;
    target.fragmentPovertyPlanListInfoImgGrid1 = null;
    target.tvEmptyPicadd1 = null;
    target.btnSubmitPlan = null;
    target.planExecuteType = null;
    target.tvAddPic = null;

    // Removing each listener matters because the anonymous listeners capture target, so a view
    // that outlives this binding would otherwise keep the activity reachable.
    backView.setOnClickListener(null);
    backView = null;
    imgGridView.setOnClickListener(null);
    imgGridView = null;
    imgGrid1View.setOnClickListener(null);
    imgGrid1View = null;
    submitPlanView.setOnClickListener(null);
    submitPlanView = null;
    addPicView.setOnClickListener(null);
    addPicView = null;

    // Cleared last so any later unbind call hits the guard above.
    this.target = null;
  }
}
