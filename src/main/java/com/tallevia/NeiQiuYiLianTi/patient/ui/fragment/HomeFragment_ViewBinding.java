/*
 * ButterKnife binding for HomeFragment. The constructor assigns the banner, lists, scroll view,
 * search and district views to the fragment. Three of these views also get a click listener that
 * forwards to the fragment's onViewClicked, so that method must tell them apart by view. unbind
 * nulls every bound field, removes those three listeners and drops the target; a second unbind
 * throws IllegalStateException.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.widget.scrollview.ObservableScrollView;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  protected T target;

  /**
   * Keeps each clickable view so unbind can remove its listener after the fragment's own fields
   * are cleared.
   */
  private View view2131821946;

  private View view2131821176;

  private View view2131821955;

  @UiThread
  public HomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.bnBanner = Utils.findRequiredViewAsType(source, R.id.bn_banner, "field 'bnBanner'", Banner.class);
    View view;
    // Found as a plain View first, so the same instance can both get the listener and be cast for
    // the typed field.
    view = Utils.findRequiredView(source, R.id.func_video_interrogation, "field 'funcVideoInterrogation' and method 'onViewClicked'");
    target.funcVideoInterrogation = Utils.castView(view, R.id.func_video_interrogation, "field 'funcVideoInterrogation'", LinearLayout.class);
    view2131821946 = view;
    // Each listener captures the final target. DebouncingOnClickListener drops a click that
    // arrives before the previous one has been handled, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.homeHospName = Utils.findRequiredViewAsType(source, R.id.home_hosp_name, "field 'homeHospName'", TextView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.gvEmp = Utils.findRequiredView(source, R.id.gv_emp, "field 'gvEmp'");
    view = Utils.findRequiredView(source, R.id.home_hosp_more, "field 'homeHospMore' and method 'onViewClicked'");
    target.homeHospMore = Utils.castView(view, R.id.home_hosp_more, "field 'homeHospMore'", TextView.class);
    view2131821176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recommendDocHos = Utils.findRequiredViewAsType(source, R.id.recommend_doc_hos, "field 'recommendDocHos'", RecyclerView.class);
    target.recommendActivity = Utils.findRequiredViewAsType(source, R.id.recommend_activity, "field 'recommendActivity'", RecyclerView.class);
    target.observableScrollView = Utils.findRequiredViewAsType(source, R.id.observableScrollView, "field 'observableScrollView'", ObservableScrollView.class);
    target.tvDistrict = Utils.findRequiredViewAsType(source, R.id.tv_district, "field 'tvDistrict'", TextView.class);
    target.ivDistrict = Utils.findRequiredViewAsType(source, R.id.iv_district, "field 'ivDistrict'", ImageView.class);
    // Typed as TextView, so any TextView subclass with this id fits the field.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", TextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.district_choose, "field 'districtChoose' and method 'onViewClicked'");
    target.districtChoose = Utils.castView(view, R.id.district_choose, "field 'districtChoose'", LinearLayout.class);
    view2131821955 = view;
    // Third and last of the views that route clicks to onViewClicked, together with the video and
    // hospital "more" views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Cleared bindings cannot be cleared again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bnBanner = null;
    target.funcVideoInterrogation = null;
    target.homeHospName = null;
    target.llSearch = null;
    target.gvEmp = null;
    target.homeHospMore = null;
    target.recommendDocHos = null;
    target.recommendActivity = null;
    target.observableScrollView = null;
    target.tvDistrict = null;
    target.ivDistrict = null;
    target.etSearch = null;
    target.toolBar = null;
    target.districtChoose = null;

    // Removing the listeners stops these views from keeping the fragment reachable through the
    // captured target after unbind.
    view2131821946.setOnClickListener(null);
    view2131821946 = null;
    view2131821176.setOnClickListener(null);
    view2131821176 = null;
    view2131821955.setOnClickListener(null);
    view2131821955 = null;

    // Cleared last, after the fields and listeners, so the guard above catches any later call.
    this.target = null;
  }
}
