/*
 * Binds the views of a full-screen video activity's layout into fields of the target activity and
 * sends clicks on four of them to the target's onViewClicked. The constructor looks up each
 * required view in source, casts it to the field's widget type and stores it on the target. For
 * each clickable view it also keeps the View in a private field, so that unbind can detach the
 * listener later. unbind is meant to run once after the constructor: it nulls every target field,
 * clears the four listeners and then the target, and a second call throws IllegalStateException.
 */
package com.tallevia.NeiQiuYiLianTi.doctor.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallevia.NeiQiuYiLianTi.R;

public class VideoWorkFullScreenActivity_ViewBinding<T extends VideoWorkFullScreenActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled at the end of unbind, so a null target marks the binding as
   * already cleared.
   */
  protected T target;

  /**
   * Each of these four fields keeps one clickable view only so that unbind can remove its listener
   * after the target's own field has been nulled.
   */
  private View view2131821817;

  private View view2131821823;

  private View view2131821824;

  private View view2131821826;

  @UiThread
  public VideoWorkFullScreenActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in source, and castView throws if the view is not a
    // RelativeLayout; the description string only goes into those error messages.
    view = Utils.findRequiredView(source, R.id.action_video_work_full_videoMain, "field 'actionVideoWorkFullVideoMain' and method 'onViewClicked'");
    target.actionVideoWorkFullVideoMain = Utils.castView(view, R.id.action_video_work_full_videoMain, "field 'actionVideoWorkFullVideoMain'", RelativeLayout.class);
    view2131821817 = view;
    // All four listeners forward to the same target method with the clicked view, so onViewClicked
    // must tell them apart by view id; DebouncingOnClickListener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which does the lookup and the cast
    // in one call and keeps no extra reference here.
    target.activityWorkVideoFullScreenToolbarTopProgressBar = Utils.findRequiredViewAsType(source, R.id.activity_work_video_full_screen_toolbar_top_progressBar, "field 'activityWorkVideoFullScreenToolbarTopProgressBar'", ProgressBar.class);
    target.activityWorkVideoFullScreenToolbarTopTimeLong = Utils.findRequiredViewAsType(source, R.id.activity_work_video_full_screen_toolbar_top_time_long, "field 'activityWorkVideoFullScreenToolbarTopTimeLong'", TextView.class);
    target.activityWorkVideoFullScreenToolbarTopNetInfo = Utils.findRequiredViewAsType(source, R.id.activity_work_video_full_screen_toolbar_top_net_info, "field 'activityWorkVideoFullScreenToolbarTopNetInfo'", TextView.class);
    target.activityWorkVideoFullScreenToolbarTop = Utils.findRequiredViewAsType(source, R.id.activity_work_video_full_screen_toolbar_top, "field 'activityWorkVideoFullScreenToolbarTop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_work_video_full_screen_toolbar_bottom_screen_shrink, "field 'activityWorkVideoFullScreenToolbarBottomScreenShrink' and method 'onViewClicked'");
    target.activityWorkVideoFullScreenToolbarBottomScreenShrink = Utils.castView(view, R.id.activity_work_video_full_screen_toolbar_bottom_screen_shrink, "field 'activityWorkVideoFullScreenToolbarBottomScreenShrink'", ImageView.class);
    view2131821823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_work_video_full_screen_toolbar_bottom_hang_up, "field 'activityWorkVideoFullScreenToolbarBottomHangUp' and method 'onViewClicked'");
    target.activityWorkVideoFullScreenToolbarBottomHangUp = Utils.castView(view, R.id.activity_work_video_full_screen_toolbar_bottom_hang_up, "field 'activityWorkVideoFullScreenToolbarBottomHangUp'", ImageView.class);
    view2131821824 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityWorkVideoFullScreenToolbarBottomCamerasWitch = Utils.findRequiredViewAsType(source, R.id.activity_work_video_full_screen_toolbar_bottom_cameras_witch, "field 'activityWorkVideoFullScreenToolbarBottomCamerasWitch'", CheckBox.class);
    target.activityWorkVideoFullScreenToolbarBottom = Utils.findRequiredViewAsType(source, R.id.activity_work_video_full_screen_toolbar_bottom, "field 'activityWorkVideoFullScreenToolbarBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.action_video_work_full_videoSecondary, "field 'actionVideoWorkFullVideoSecondary' and method 'onViewClicked'");
    target.actionVideoWorkFullVideoSecondary = Utils.castView(view, R.id.action_video_work_full_videoSecondary, "field 'actionVideoWorkFullVideoSecondary'", RelativeLayout.class);
    view2131821826 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.actionVideoWorkFullTips = Utils.findRequiredViewAsType(source, R.id.action_video_work_full_tips, "field 'actionVideoWorkFullTips'", TextView.class);
    target.activityWorkVideoFullScreen = Utils.findRequiredViewAsType(source, R.id.activity_work_video_full_screen, "field 'activityWorkVideoFullScreen'", FrameLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    // The null check on the copied target makes unbind work once only.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.actionVideoWorkFullVideoMain = null;
    target.activityWorkVideoFullScreenToolbarTopProgressBar = null;
    target.activityWorkVideoFullScreenToolbarTopTimeLong = null;
    target.activityWorkVideoFullScreenToolbarTopNetInfo = null;
    target.activityWorkVideoFullScreenToolbarTop = null;
    target.activityWorkVideoFullScreenToolbarBottomScreenShrink = null;
    target.activityWorkVideoFullScreenToolbarBottomHangUp = null;
    target.activityWorkVideoFullScreenToolbarBottomCamerasWitch = null;
    target.activityWorkVideoFullScreenToolbarBottom = null;
    target.actionVideoWorkFullVideoSecondary = null;
    target.actionVideoWorkFullTips = null;
    target.activityWorkVideoFullScreen = null;

    // Removing each listener drops the anonymous class's reference to the target, so the bound
    // views no longer hold the activity through its listeners.
    view2131821817.setOnClickListener(null);
    view2131821817 = null;
    view2131821823.setOnClickListener(null);
    view2131821823 = null;
    view2131821824.setOnClickListener(null);
    view2131821824 = null;
    view2131821826.setOnClickListener(null);
    view2131821826 = null;

    // Cleared last, after fields and listeners, so the guard above catches any later call.
    this.target = null;
  }
}
