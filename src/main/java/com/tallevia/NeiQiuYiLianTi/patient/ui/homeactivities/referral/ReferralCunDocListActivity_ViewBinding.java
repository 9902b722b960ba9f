/*
 * Binding class for ReferralCunDocListActivity in the form ButterKnife expects: the constructor
 * finds each annotated view in source, casts it and stores it in the activity's fields. It gives
 * the back control and the search button debounced click listeners that forward to onViewClicked.
 * unbind nulls those fields, detaches both listeners and may run only once per binding.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.referral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.widget.view.EmptyRecyclerView;

public class ReferralCunDocListActivity_ViewBinding<T extends ReferralCunDocListActivity> implements Unbinder {
	protected T target;

	/**
	 * The two clickable views are kept here so unbind can remove their listeners after the
	 * target's fields are cleared.
	 */
	private View referralhosBackView;
	private View tvButtonReferralhosView;

	@UiThread
	public ReferralCunDocListActivity_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		// findRequiredView throws when the layout lacks the id; the description string names the
		// field and method in that error.
		view = Utils.findRequiredView(source, R.id.referralhos_back, "field 'referralhosBack' and method 'onViewClicked'");
		target.referralhosBack = Utils.castView(view, R.id.referralhos_back, "field 'referralhosBack'", TextView.class);
		referralhosBackView = view;
		// DebouncingOnClickListener ignores a click that comes too soon after another, so a quick
		// double tap calls onViewClicked once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.edReferralhos = Utils.findRequiredViewAsType(source, R.id.ed_referralhos, "field 'edReferralhos'", EditText.class);
		view = Utils.findRequiredView(source, R.id.tv_button_referralhos, "field 'tvButtonReferralhos' and method 'onViewClicked'");
		target.tvButtonReferralhos = Utils.castView(view, R.id.tv_button_referralhos, "field 'tvButtonReferralhos'", TextView.class);
		tvButtonReferralhosView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
		target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
		target.rcvReferralhos = Utils.findRequiredViewAsType(source, R.id.rcv_referralhos, "field 'rcvReferralhos'", EmptyRecyclerView.class);
		target.mEmptyView = Utils.findRequiredView(source, R.id.id_empty_view_referralhos, "field 'mEmptyView'");
	}

	@CallSuper
	@Override
	public void unbind() {
		T target = this.target;
		// A second call finds target already null and throws, so each binding must be unbound
		// exactly once.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.referralhosBack = null;
		target.edReferralhos = null;
		target.tvButtonReferralhos = null;
		target.ivEmpty = null;
		target.tvEmpty = null;
		target.rcvReferralhos = null;
		target.mEmptyView = null;

		referralhosBackView.setOnClickListener(null);
		referralhosBackView = null;
		tvButtonReferralhosView.setOnClickListener(null);
		tvButtonReferralhosView = null;

		this.target = null;
	}
}
