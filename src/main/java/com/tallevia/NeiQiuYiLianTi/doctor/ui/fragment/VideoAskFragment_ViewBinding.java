/*
 * Connects the views of the VideoAskFragment layout to that fragment's fields and sends clicks on
 * the back text and on the header layout to its onViewClicked(View). The constructor looks up each
 * view in source by id, casts it and stores it on the target. The two clickable views are also
 * kept here so that unbind can detach their listeners. Call unbind at most once: it clears the
 * target's fields and the listeners, then nulls target, so a second call throws.
 */
package com.tallevia.NeiQiuYiLianTi.doctor.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallevia.NeiQiuYiLianTi.R;

public class VideoAskFragment_ViewBinding<T extends VideoAskFragment> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove this view's click listener after the target's own field has
     * been nulled.
     */
    private View videoaskBackView;
    private View rlVideoaskHeaderView;

    @UiThread
    public VideoAskFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if source lacks this id, and the description string names the
        // field and method in that error message.
        view = Utils.findRequiredView(source, R.id.videoask_back, "field 'videoaskBack' and method 'onViewClicked'");
        target.videoaskBack = Utils.castView(view, R.id.videoask_back, "field 'videoaskBack'", TextView.class);
        videoaskBackView = view;
        // Both clickable views share one handler, and the clicked view is passed along so
        // onViewClicked can tell back from header by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivVideoaskHead = Utils.findRequiredViewAsType(source, R.id.iv_videoask_head, "field 'ivVideoaskHead'", ImageView.class);
        target.ivVideoaskState = Utils.findRequiredViewAsType(source, R.id.iv_videoask_state, "field 'ivVideoaskState'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_videoask_header, "field 'rlVideoaskHeader' and method 'onViewClicked'");
        target.rlVideoaskHeader = Utils.castView(view, R.id.rl_videoask_header, "field 'rlVideoaskHeader'", RelativeLayout.class);

        rlVideoaskHeaderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.videoaskBack = null;
        target.ivVideoaskHead = null;
        target.ivVideoaskState = null;
        target.rlVideoaskHeader = null;
        target.ivEmpty = null;
        // Removing the listeners stops these views from holding anonymous listeners that still
        // reference the fragment.
        videoaskBackView.setOnClickListener(null);
        videoaskBackView = null;
        rlVideoaskHeaderView.setOnClickListener(null);
        rlVideoaskHeaderView = null;
        this.target = null;

    }
}
