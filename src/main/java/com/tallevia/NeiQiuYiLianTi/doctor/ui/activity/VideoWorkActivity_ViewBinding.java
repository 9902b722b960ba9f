/*
 * Binds the activity's views by resource id and attaches its click handler. Each required lookup
 * throws if the id is missing or has the wrong type. The video layout's click goes through a
 * debouncing listener to onViewClicked. unbind nulls every bound field and removes the listener,
 * and a second call throws.
 */
package com.tallevia.NeiQiuYiLianTi.doctor.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.tallevia.NeiQiuYiLianTi.R;

public class VideoWorkActivity_ViewBinding<T extends VideoWorkActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View videoLayoutView;

  @UiThread
  public VideoWorkActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.activityAboutBack = Utils.findRequiredViewAsType(source, R.id.activity_about_back, "field 'activityAboutBack'", TextView.class);
    target.activityResetTitle = Utils.findRequiredViewAsType(source, R.id.activity_reset_title, "field 'activityResetTitle'", TextView.class);
    target.activityVideoWorkTabLayout = Utils.findRequiredViewAsType(source, R.id.activity_video_work_tabLayout, "field 'activityVideoWorkTabLayout'", SlidingTabLayout.class);
    target.activityVideoWorkViewPager = Utils.findRequiredViewAsType(source, R.id.activity_video_work_viewPager, "field 'activityVideoWorkViewPager'", ViewPager.class);
    target.activityVideoWorkVideoMain = Utils.findRequiredViewAsType(source, R.id.activity_video_work_videoMain, "field 'activityVideoWorkVideoMain'", RelativeLayout.class);
    target.activityVideoWorkVideoSecondary = Utils.findRequiredViewAsType(source, R.id.activity_video_work_videoSecondary, "field 'activityVideoWorkVideoSecondary'", RelativeLayout.class);
    View view;
    // One lookup serves both the field and the click binding.
    view = Utils.findRequiredView(source, R.id.activity_video_work_videoLayout, "field 'activityVideoWorkVideoLayout' and method 'onViewClicked'");
    target.activityVideoWorkVideoLayout = Utils.castView(view, R.id.activity_video_work_videoLayout, "field 'activityVideoWorkVideoLayout'", FrameLayout.class);
    videoLayoutView = view;
    // The debouncing listener suppresses rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityVideoWork = Utils.findRequiredViewAsType(source, R.id.activity_video_work, "field 'activityVideoWork'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activityAboutBack = null;
    target.activityResetTitle = null;
    target.activityVideoWorkTabLayout = null;
    target.activityVideoWorkViewPager = null;
    target.activityVideoWorkVideoMain = null;
    target.activityVideoWorkVideoSecondary = null;
    target.activityVideoWorkVideoLayout = null;
    target.activityVideoWork = null;

    videoLayoutView.setOnClickListener(null);
    videoLayoutView = null;

    this.target = null;
  }
}
