/*
 * Connects ReportListFragment's view fields to views in the inflated layout by id, and sends
 * clicks on the report button to onViewClicked through a DebouncingOnClickListener. unbind sets
 * those fields back to null and removes the listener; the fragment's response callbacks rely on
 * this, because rlvReport becomes null. Calling unbind a second time throws IllegalStateException.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.widget.view.EmptyRecyclerView;

public class ReportListFragment_ViewBinding<T extends ReportListFragment> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can remove the click listener after the fragment's field has been
     * cleared.
     */
    private View tvButtonReportView;

    @UiThread
    public ReportListFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.edReportname = Utils.findRequiredViewAsType(source, R.id.ed_reportname, "field 'edReportname'", EditText.class);
        // The description names both the field and the click method, so a layout without this id
        // fails with a message naming both.
        View view = Utils.findRequiredView(source, R.id.tv_button_report, "field 'tvButtonReport' and method 'onViewClicked'");
        target.tvButtonReport = Utils.castView(view, R.id.tv_button_report, "field 'tvButtonReport'", TextView.class);
        tvButtonReportView = view;
        // The debouncing listener drops a click that comes right after another, which keeps a
        // double tap from starting two searches.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        target.rlvReport = Utils.findRequiredViewAsType(source, R.id.rlv_report, "field 'rlvReport'", EmptyRecyclerView.class);
        target.mEmptyView = Utils.findRequiredView(source, R.id.report_empty_view, "field 'mEmptyView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target becomes null at the end of the first unbind, so this check is what catches a
        // repeated call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.edReportname = null;
        target.tvButtonReport = null;
        target.tvEmpty = null;
        target.rlvReport = null;
        target.mEmptyView = null;

        tvButtonReportView.setOnClickListener(null);
        tvButtonReportView = null;

        this.target = null;
    }
}
