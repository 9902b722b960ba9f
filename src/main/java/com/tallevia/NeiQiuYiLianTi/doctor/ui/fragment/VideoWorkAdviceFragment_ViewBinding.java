/*
 * Binds the four text fields and the submit button of the VideoWorkAdviceFragment layout into that
 * fragment and sends submit clicks to onViewClicked(). The constructor resolves each id in source
 * and fails at once if a view is missing or of the wrong type. unbind undoes this and can run only
 * once, because it nulls target and throws on a second call.
 */
package com.tallevia.NeiQiuYiLianTi.doctor.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallevia.NeiQiuYiLianTi.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class VideoWorkAdviceFragment_ViewBinding<T extends VideoWorkAdviceFragment> implements Unbinder {
    protected T target;

    /**
     * Only the submit view gets a listener, so it is the only view kept here for unbind.
     */
    private View fragmentVideoWorkAdviceSubmitView;

    @UiThread
    public VideoWorkAdviceFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.fragmentVideoWorkAdviceComplaint = Utils.findRequiredViewAsType(source, R.id.fragment_video_work_advice_complaint, "field 'fragmentVideoWorkAdviceComplaint'", EditText.class);
        target.fragmentVideoWorkAdviceHpi = Utils.findRequiredViewAsType(source, R.id.fragment_video_work_advice_hpi, "field 'fragmentVideoWorkAdviceHpi'", EditText.class);
        target.fragmentVideoWorkAdvicePmh = Utils.findRequiredViewAsType(source, R.id.fragment_video_work_advice_pmh, "field 'fragmentVideoWorkAdvicePmh'", EditText.class);
        target.fragmentVideoWorkAdviceSuggest = Utils.findRequiredViewAsType(source, R.id.fragment_video_work_advice_suggest, "field 'fragmentVideoWorkAdviceSuggest'", EditText.class);
        view = Utils.findRequiredView(source, R.id.fragment_video_work_advice_submit, "field 'fragmentVideoWorkAdviceSubmit' and method 'onViewClicked'");
        target.fragmentVideoWorkAdviceSubmit = Utils.castView(view, R.id.fragment_video_work_advice_submit, "field 'fragmentVideoWorkAdviceSubmit'", FancyButton.class);

        fragmentVideoWorkAdviceSubmitView = view;
        // ButterKnife's debouncing listener drops repeat clicks that land before the main thread's
        // next cycle, so a quick double tap opens the submit flow only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls the no-argument onViewClicked(), because this fragment has a single
                // clickable view and needs no id to tell clicks apart.
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.fragmentVideoWorkAdviceComplaint = null;
        target.fragmentVideoWorkAdviceHpi = null;
        target.fragmentVideoWorkAdvicePmh = null;
        target.fragmentVideoWorkAdviceSuggest = null;
        target.fragmentVideoWorkAdviceSubmit = null;
        // The target's field is already null at this point, so the listener is removed through the
        // reference kept here.
        fragmentVideoWorkAdviceSubmitView.setOnClickListener(null);
        fragmentVideoWorkAdviceSubmitView = null;
        this.target = null;

    }
}
