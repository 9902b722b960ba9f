/*
 * Connects ReferralStatisticsActivity's annotated fields to views found under the given source
 * view, and routes clicks on six of them to onViewClicked. The constructor looks up each id,
 * checks its type and stores the view on the target. The clickable views are also kept in private
 * fields here. unbind reverses this: it nulls every target field, removes the six click listeners
 * and drops the target, so a second call throws. ButterKnife.bind in the activity's onCreate
 * creates this object.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.statisticalQuery;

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

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.widget.view.EmptyRecyclerView;

/**
 * target is non-null only between construction and unbind; a null target marks the binding as
 * cleared.
 */
public class ReferralStatisticsActivity_ViewBinding<T extends ReferralStatisticsActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these six fields keeps one click-wired view so that unbind can remove its listener.
   */
  private View view2131821643;

  private View view2131821644;

  private View view2131821647;

  private View view2131821648;

  private View view2131821645;

  private View view2131821649;

  /**
   * Every lookup is required, so a layout that lacks one of these ids, or holds a view of another
   * type, makes construction throw; the field description string goes into the error message.
   */
  @UiThread
  public ReferralStatisticsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A clickable view is looked up once, cast into its field, remembered here and given a
    // listener; the same steps repeat for the other five clickable views.
    view = Utils.findRequiredView(source, R.id.statistics_referral_statistics_back, "field 'statisticsReferralStatisticsBack' and method 'onViewClicked'");
    target.statisticsReferralStatisticsBack = Utils.castView(view, R.id.statistics_referral_statistics_back, "field 'statisticsReferralStatisticsBack'", TextView.class);
    view2131821643 = view;
    // doClick passes the tapped view on, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that take no clicks are looked up and cast in a single call.
    target.appointmentCheckStatisticsProgectName = Utils.findRequiredViewAsType(source, R.id.appointment_check_statistics_progect_name, "field 'appointmentCheckStatisticsProgectName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.referral_statistics_statistics_project_choose, "field 'referralStatisticsStatisticsProjectChoose' and method 'onViewClicked'");
    target.referralStatisticsStatisticsProjectChoose = Utils.castView(view, R.id.referral_statistics_statistics_project_choose, "field 'referralStatisticsStatisticsProjectChoose'", LinearLayout.class);
    view2131821644 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDateStart = Utils.findRequiredViewAsType(source, R.id.tv_date_start, "field 'tvDateStart'", TextView.class);
    view = Utils.findRequiredView(source, R.id.referral_statistics_statistics_starttime, "field 'referralStatisticsStarttime' and method 'onViewClicked'");
    target.referralStatisticsStarttime = Utils.castView(view, R.id.referral_statistics_statistics_starttime, "field 'referralStatisticsStarttime'", LinearLayout.class);
    view2131821647 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDateEnd = Utils.findRequiredViewAsType(source, R.id.tv_date_end, "field 'tvDateEnd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.referral_statistics_endtime, "field 'referralStatisticsEndtime' and method 'onViewClicked'");
    target.referralStatisticsEndtime = Utils.castView(view, R.id.referral_statistics_endtime, "field 'referralStatisticsEndtime'", LinearLayout.class);
    view2131821648 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTableView = Utils.findRequiredViewAsType(source, R.id.ll_table_view, "field 'llTableView'", LinearLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.rcvReferralStatistics = Utils.findRequiredViewAsType(source, R.id.rcv_referral_statistics, "field 'rcvReferralStatistics'", EmptyRecyclerView.class);
    target.tvReferralStatisticsCount = Utils.findRequiredViewAsType(source, R.id.tv_referral_statistics_count, "field 'tvReferralStatisticsCount'", TextView.class);
    target.llContaine = Utils.findRequiredViewAsType(source, R.id.ll_containe, "field 'llContaine'", LinearLayout.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
    target.tvPantientName = Utils.findRequiredViewAsType(source, R.id.tv_pantient_name, "field 'tvPantientName'", TextView.class);
    target.tvApplyNum = Utils.findRequiredViewAsType(source, R.id.tv_apply_num, "field 'tvApplyNum'", TextView.class);
    target.tvApplyUsername = Utils.findRequiredViewAsType(source, R.id.tv_apply_username, "field 'tvApplyUsername'", TextView.class);
    target.tvApplyStatus = Utils.findRequiredViewAsType(source, R.id.tv_apply_status, "field 'tvApplyStatus'", TextView.class);
    // mEmptyView is declared as a plain View, so it is stored without a type cast.
    target.mEmptyView = Utils.findRequiredView(source, R.id.id_empty_view_referral_statistics, "field 'mEmptyView'");
    target.appointmentCheckStatisticsDocName = Utils.findRequiredViewAsType(source, R.id.appointment_check_statistics_doc_name, "field 'appointmentCheckStatisticsDocName'", TextView.class);
    // The doctor chooser is bound and wired even when onCreate later hides it.
    view = Utils.findRequiredView(source, R.id.referral_statistics_statistics_doc_choose, "field 'referralStatisticsStatisticsDocChoose' and method 'onViewClicked'");
    target.referralStatisticsStatisticsDocChoose = Utils.castView(view, R.id.referral_statistics_statistics_doc_choose, "field 'referralStatisticsStatisticsDocChoose'", LinearLayout.class);
    view2131821645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.referral_statistics_search, "field 'referralStatisticsSearch' and method 'onViewClicked'");
    target.referralStatisticsSearch = Utils.castView(view, R.id.referral_statistics_search, "field 'referralStatisticsSearch'", Button.class);
    view2131821649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.referralStatisticsTable = Utils.findRequiredViewAsType(source, R.id.referral_statistics_table, "field 'referralStatisticsTable'", LinearLayout.class);
  }

  /**
   * CallSuper: any overriding binding must call this method so that the fields and listeners are
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statisticsReferralStatisticsBack = null;
    target.appointmentCheckStatisticsProgectName = null;
    target.referralStatisticsStatisticsProjectChoose = null;
    target.tvDateStart = null;
    target.referralStatisticsStarttime = null;
    target.tvDateEnd = null;
    target.referralStatisticsEndtime = null;
    target.llTableView = null;
    target.ivEmpty = null;
    target.tvEmpty = null;
    target.rcvReferralStatistics = null;
    target.tvReferralStatisticsCount = null;
    target.llContaine = null;
    target.tvApplyTime = null;
    target.tvPantientName = null;
    target.tvApplyNum = null;
    target.tvApplyUsername = null;
    target.tvApplyStatus = null;
    target.mEmptyView = null;
    target.appointmentCheckStatisticsDocName = null;
    target.referralStatisticsStatisticsDocChoose = null;
    target.referralStatisticsSearch = null;
    target.referralStatisticsTable = null;

    // The listeners are removed through the private view fields, since the target's fields were
    // nulled just above.
    view2131821643.setOnClickListener(null);
    view2131821643 = null;
    view2131821644.setOnClickListener(null);
    view2131821644 = null;
    view2131821647.setOnClickListener(null);
    view2131821647 = null;
    view2131821648.setOnClickListener(null);
    view2131821648 = null;
    view2131821645.setOnClickListener(null);
    view2131821645 = null;
    view2131821649.setOnClickListener(null);
    view2131821649 = null;

    // Clearing target makes any later unbind fail at the guard above.
    this.target = null;
  }
}
