/*
 * Wires the regional test screen's views into a RegionalTestActivity and later undoes that wiring.
 * The constructor looks up each required view in the source hierarchy by id and stores it in the
 * matching target field. For the six clickable views it also keeps a private reference and
 * attaches a debouncing listener that forwards the clicked View to target.onViewClicked. unbind
 * must follow the constructor and run at most once: it nulls every target field, detaches the six
 * listeners through the kept references and clears target, so a second call throws.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.regionalTest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.widget.view.EmptyRecyclerView;

/**
 * 区域测试界面
 */

public class RegionalTestActivity_ViewBinding<T extends RegionalTestActivity> implements Unbinder {
    /**
     * The activity being bound. It is set in the constructor and nulled by unbind, which treats
     * null as the sign that bindings were already cleared.
     */
    protected T target;

    /**
     * Kept only so unbind can remove the click listener from the back view. Each following View
     * field plays the same role for one other clickable view.
     */
    private View view2131821673;

    private View view2131821660;

    private View view2131821683;

    private View view2131821675;

    private View view2131821677;

    private View view2131821679;

    /**
     * Every lookup asks for a required view, so the layout passed as source must contain all
     * sixteen ids with views of the requested classes. The quoted description strings name the
     * field in the exception raised when a lookup or cast fails.
     */
    @UiThread
    public RegionalTestActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The back view needs both a typed field and a click handler. It is fetched once as a
        // plain View, cast for the field, and the same instance is kept for later listener
        // removal.
        view = Utils.findRequiredView(source, R.id.regional_back, "field 'regionalBack' and method 'onViewClicked'");
        target.regionalBack = Utils.castView(view, R.id.regional_back, "field 'regionalBack'", TextView.class);
        view2131821673 = view;
        // DebouncingOnClickListener ignores repeat clicks in quick succession, so a double tap
        // reaches onViewClicked once. All six handlers call the same method, which has to tell the
        // views apart by the View it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.regionalDate = Utils.findRequiredViewAsType(source, R.id.regional_date, "field 'regionalDate'", TextView.class);
        target.edRegional = Utils.findRequiredViewAsType(source, R.id.ed_regional, "field 'edRegional'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_button_regional, "field 'tvButtonRegional' and method 'onViewClicked'");
        target.tvButtonRegional = Utils.castView(view, R.id.tv_button_regional, "field 'tvButtonRegional'", TextView.class);
        view2131821660 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llContent1 = Utils.findRequiredViewAsType(source, R.id.ll_content1, "field 'llContent1'", LinearLayout.class);
        // mEmptyView is stored as a plain View, so no class check is made for it.
        target.mEmptyView = Utils.findRequiredView(source, R.id.id_empty_view, "field 'mEmptyView'");
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        // The view at rcv_regional must be the app's EmptyRecyclerView or a subclass, or the cast
        // check fails.
        target.rcvRegional = Utils.findRequiredViewAsType(source, R.id.rcv_regional, "field 'rcvRegional'", EmptyRecyclerView.class);
        target.swipeRegional = Utils.findRequiredViewAsType(source, R.id.swipe_regional, "field 'swipeRegional'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onViewClicked'");
        target.fab = Utils.castView(view, R.id.fab, "field 'fab'", FloatingActionButton.class);
        view2131821683 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.regionalcunHospital = Utils.findRequiredViewAsType(source, R.id.regionalcun_hospital, "field 'regionalcunHospital'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_chosse_regionacun, "field 'llChosseRegionacun' and method 'onViewClicked'");
        target.llChosseRegionacun = Utils.castView(view, R.id.ll_chosse_regionacun, "field 'llChosseRegionacun'", LinearLayout.class);
        view2131821675 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvDateStartRegional = Utils.findRequiredViewAsType(source, R.id.tv_date_start_regional, "field 'tvDateStartRegional'", TextView.class);
        view = Utils.findRequiredView(source, R.id.regional_starttime, "field 'regionalStarttime' and method 'onViewClicked'");
        target.regionalStarttime = Utils.castView(view, R.id.regional_starttime, "field 'regionalStarttime'", LinearLayout.class);
        view2131821677 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvDateEndRegional = Utils.findRequiredViewAsType(source, R.id.tv_date_end_regional, "field 'tvDateEndRegional'", TextView.class);
        view = Utils.findRequiredView(source, R.id.regional_endtime, "field 'regionalEndtime' and method 'onViewClicked'");
        target.regionalEndtime = Utils.castView(view, R.id.regional_endtime, "field 'regionalEndtime'", LinearLayout.class);
        view2131821679 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Releases the activity's references to its views and detaches the listeners. It must be
     * called exactly once per binder.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Reading target into a local lets one null check guard all later writes. A repeated
        // unbind finds null and throws instead of silently doing nothing.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.regionalBack = null;
        target.regionalDate = null;
        target.edRegional = null;
        target.tvButtonRegional = null;
        target.llContent1 = null;
        target.mEmptyView = null;
        target.tvEmpty = null;
        target.rcvRegional = null;
        target.swipeRegional = null;
        target.fab = null;
        target.regionalcunHospital = null;
        target.llChosseRegionacun = null;
        target.tvDateStartRegional = null;
        target.regionalStarttime = null;
        target.tvDateEndRegional = null;
        target.regionalEndtime = null;

        // Listeners are removed before the references are dropped. Each anonymous listener
        // captures the final target, so a listener left on a view would keep the activity
        // reachable.
        view2131821673.setOnClickListener(null);
        view2131821673 = null;
        view2131821660.setOnClickListener(null);
        view2131821660 = null;
        view2131821683.setOnClickListener(null);
        view2131821683 = null;
        view2131821675.setOnClickListener(null);
        view2131821675 = null;
        view2131821677.setOnClickListener(null);
        view2131821677 = null;
        view2131821679.setOnClickListener(null);
        view2131821679 = null;

        // Clearing target last marks this binder as spent for the check at the top of unbind.
        this.target = null;
    }
}
