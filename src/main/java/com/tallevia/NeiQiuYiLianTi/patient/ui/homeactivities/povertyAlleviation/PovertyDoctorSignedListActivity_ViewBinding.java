/*
 * Binds the views of PovertyDoctorSignedListActivity by id from a source view into the activity's
 * fields. It also sends clicks on the back text, the signed button and the search button to the
 * activity's onViewClicked. The constructor does every lookup and sets every listener in one pass,
 * keeping the three clickable views in private fields. unbind later uses those fields to detach
 * the listeners. unbind may run once; afterwards the target and its bound fields are null, and a
 * second call throws IllegalStateException.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.povertyAlleviation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.widget.view.EmptyRecyclerView;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * 贫困户签约医生列表Activity的视图绑定
 */
public class PovertyDoctorSignedListActivity_ViewBinding<T extends PovertyDoctorSignedListActivity> implements Unbinder {
    /**
     * The activity whose fields are filled; unbind sets it to null, which is how a repeated unbind
     * is detected.
     */
    protected T target;
    /**
     * The three clickable views are held here so unbind can still reach and clear their listeners
     * after the target's fields are nulled.
     */
    private View view2131821478;
    private View view2131821482;
    private View view2131821480;

    @UiThread
    public PovertyDoctorSignedListActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.PovertyDoctorSigned_back, "field 'PovertyDoctorSignedBack' and method 'onViewClicked'");
        target.PovertyDoctorSignedBack = Utils.castView(view, R.id.PovertyDoctorSigned_back, "field 'PovertyDoctorSignedBack'", TextView.class);
        view2131821478 = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous one has
        // finished on the main thread, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llPovertyAlleviation1 = Utils.findRequiredViewAsType(source, R.id.ll_povertyAlleviation1, "field 'llPovertyAlleviation1'", LinearLayout.class);
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        target.rcvPovertyDoctorSigned = Utils.findRequiredViewAsType(source, R.id.rcv_PovertyDoctorSigned, "field 'rcvPovertyDoctorSigned'", EmptyRecyclerView.class);
        target.swipePovertyDoctorSigned = Utils.findRequiredViewAsType(source, R.id.swipe_PovertyDoctorSigned, "field 'swipePovertyDoctorSigned'", SwipeRefreshLayout.class);
        // mEmptyView is bound as a plain View, without a type cast.
        target.mEmptyView = Utils.findRequiredView(source, R.id.PovertyDoctorSigned_empty_view, "field 'mEmptyView'");
        view = Utils.findRequiredView(source, R.id.btn_poverty_signed, "field 'btnPovertySigned' and method 'onViewClicked'");
        target.btnPovertySigned = Utils.castView(view, R.id.btn_poverty_signed, "field 'btnPovertySigned'", Button.class);
        view2131821482 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_buttonSigned, "field 'searchButtonSigned' and method 'onViewClicked'");
        // castView throws unless the view at this id is a FancyButton, so the layout must declare
        // that class here.
        target.searchButtonSigned = Utils.castView(view, R.id.search_buttonSigned, "field 'searchButtonSigned'", FancyButton.class);
        view2131821480 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etSearchName = Utils.findRequiredViewAsType(source, R.id.et_searchName, "field 'etSearchName'", EditText.class);
        target.layoutDonSigned = Utils.findRequiredViewAsType(source, R.id.layout_donSigned, "field 'layoutDonSigned'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and stops here instead of touching the views
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.PovertyDoctorSignedBack = null;
        target.llPovertyAlleviation1 = null;
        target.ivEmpty = null;
        target.tvEmpty = null;
        target.rcvPovertyDoctorSigned = null;
        target.swipePovertyDoctorSigned = null;
        target.mEmptyView = null;
        target.btnPovertySigned = null;
        target.searchButtonSigned = null;
        target.etSearchName = null;
        target.layoutDonSigned = null;

        // Listeners are removed before the references are dropped, so the views stop holding
        // anonymous listeners that capture the target.
        view2131821478.setOnClickListener(null);
        view2131821478 = null;
        view2131821482.setOnClickListener(null);
        view2131821482 = null;
        view2131821480.setOnClickListener(null);
        view2131821480 = null;

        this.target = null;
    }
}
