/*
 * Binds the views of a CountCommonActivity layout to the activity's fields and sends clicks on the
 * back text and the confirm text to its onViewClicked. The constructor looks up each of the five
 * views by id under the source view. It keeps the two clickable views so unbind can remove their
 * listeners. unbind nulls the activity's fields, clears both listeners and forgets the activity.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.referral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallevia.NeiQiuYiLianTi.R;

public class CountCommonActivity_ViewBinding<T extends CountCommonActivity> implements Unbinder {
    protected T target;

    /**
     * The back and confirm views, held only so unbind can clear their click listeners.
     */
    private View view2131821067;
    private View view2131821075;

    @UiThread
    public CountCommonActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The lookup fails with an error naming the field and method if the id is absent; castView
        // then checks the view is a TextView.
        view = Utils.findRequiredView(source, R.id.referralcount_back, "field 'referralcountBack' and method 'onViewClicked'");
        target.referralcountBack = Utils.castView(view, R.id.referralcount_back, "field 'referralcountBack'", TextView.class);
        view2131821067 = view;
        // Both listeners call the same onViewClicked on the target, which switches on the view's
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The image view and the edit text are bound without listeners; the edit text is what the
        // activity's search reads.
        target.ivRcodeSaom = Utils.findRequiredViewAsType(source, R.id.iv_rcode_saom, "field 'ivRcodeSaom'", ImageView.class);
        target.edZhuanzhenname = Utils.findRequiredViewAsType(source, R.id.ed_zhuanzhenname, "field 'edZhuanzhenname'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_button_queding, "field 'tvButtonQueding' and method 'onViewClicked'");
        target.tvButtonQueding = Utils.castView(view, R.id.tv_button_queding, "field 'tvButtonQueding'", TextView.class);
        view2131821075 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlvCountview = Utils.findRequiredViewAsType(source, R.id.rlv_countview, "field 'rlvCountview'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Once unbind has run, target is null, so a repeated call throws rather than acting on
        // cleared bindings.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.referralcountBack = null;
        target.ivRcodeSaom = null;
        target.edZhuanzhenname = null;
        target.tvButtonQueding = null;
        target.rlvCountview = null;

        // The listeners are detached before the references are dropped, because each one captures
        // the target activity.
        view2131821067.setOnClickListener(null);
        view2131821067 = null;
        view2131821075.setOnClickListener(null);
        view2131821075 = null;

        this.target = null;
    }
}
