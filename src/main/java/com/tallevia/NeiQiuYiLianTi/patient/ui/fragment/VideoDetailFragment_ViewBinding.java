/*
 * Binds the swipe layout, the list and the empty view of VideoDetailFragment's layout into its
 * package-visible fields when built with the fragment and its root view. unbind clears them and
 * can succeed only once; a second call throws IllegalStateException.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.widget.view.EmptyRecyclerView;

public class VideoDetailFragment_ViewBinding<T extends VideoDetailFragment> implements Unbinder {
  protected T target;

  @UiThread
  public VideoDetailFragment_ViewBinding(T target, View source) {
    this.target = target;

    // These lookups throw if the layout lacks the id, so a missing view fails at bind time rather
    // than later.
    target.srl_video_detail = Utils.findRequiredViewAsType(source, R.id.srl_video_detail, "field 'srl_video_detail'", SwipeRefreshLayout.class);
    target.rv_video_detail = Utils.findRequiredViewAsType(source, R.id.rv_video_detail, "field 'rv_video_detail'", EmptyRecyclerView.class);
    target.mEmptyView = Utils.findRequiredView(source, R.id.id_empty_view2, "field 'mEmptyView'");
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.srl_video_detail = null;
    target.rv_video_detail = null;
    target.mEmptyView = null;

    this.target = null;
  }
}
