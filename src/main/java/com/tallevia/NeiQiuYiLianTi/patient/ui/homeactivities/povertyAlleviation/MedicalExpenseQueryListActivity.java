/*
 * Shows a pull-to-refresh list of medical expense records for the hospital id passed in the launch
 * intent, and opens MedicalExpenseQueryActivity for a tapped record. onCreate binds the views,
 * then initView creates the loading dialog, reads hospId and wires swipe refresh to initData,
 * which also performs the first load. On success initData parses the response data into
 * messageBean, and setQueryAdapter rebuilds the list from it. On either failure path the dialog
 * and spinner are stopped and the message is shown as a toast.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.povertyAlleviation;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.orhanobut.logger.Logger;
import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanExpenseQuery;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ActivityUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.DividerItemDecoration;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.adapter.CommonAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.base.ViewHolder;
import com.tallevia.NeiQiuYiLianTi.patient.widget.view.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MedicalExpenseQueryListActivity extends BaseActivity {

	/**
	 * These fields are filled by ButterKnife.bind in onCreate and are null before that call.
	 */
	@BindView(R.id.MedicalExpenseQueryList_back)
	TextView MedicalExpenseQueryListBack;
	@BindView(R.id.MedicalExpenseQueryList_rcv)
	EmptyRecyclerView MedicalExpenseQueryListRcv;
	@BindView(R.id.MedicalExpenseQueryList_swip)
	SwipeRefreshLayout MedicalExpenseQueryListSwip;
	@BindView(R.id.iv_empty)
	ImageView ivEmpty;
	@BindView(R.id.tv_empty)
	TextView tvEmpty;
	/**
	 * Handed to the list in setQueryAdapter, so it is shown instead of rows when the list is
	 * empty.
	 */
	@BindView(R.id.empty_view)
	View mEmptyView;
	private ShapeLoadingDialog shapeLoadingDialog;
	/**
	 * Replaced as a whole by each successful load rather than appended to, so a refresh shows only
	 * the latest server list.
	 */
	private List<BeanExpenseQuery.ListBean> messageBean = new ArrayList<>();
	/**
	 * Null when the launching intent has no "hospId" extra; it is passed unchanged to the request.
	 */
	private String hospId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_medical_expense_query_list);
		// bind must follow setContentView because it finds views in the content view, and initView
		// uses the bound swipe layout, so that order is required too.
		ButterKnife.bind(this);
		initView();
		initData();
	}

	private void initView() {
		// Created here because initData calls show on it, and initData runs right after initView.
		shapeLoadingDialog = new ShapeLoadingDialog(this);
		hospId = getIntent().getStringExtra("hospId");
		MedicalExpenseQueryListSwip.setColorSchemeResources(R.color.main_title_blue);
		// Each pull calls initData again, which shows the loading dialog on top of the swipe
		// spinner.
		MedicalExpenseQueryListSwip.setOnRefreshListener(
				new SwipeRefreshLayout.OnRefreshListener() {

					@Override
					public void onRefresh() {
						initData();
					}
				});
	}

	private void initData() {
		shapeLoadingDialog.show();
		Api.medicalInfoCost(hospId, new JsonResponseHandler() {
			@Override
			public void onFailure(int statusCode, String error_msg) {
				// Both the dialog and the swipe spinner are stopped, so a failed refresh does not
				// leave either one running.
				shapeLoadingDialog.dismiss();
				MedicalExpenseQueryListSwip.setRefreshing(false);
				ToastUtils.showToast(MedicalExpenseQueryListActivity.this, error_msg);
			}
			@Override
			public void onSuccess(int statusCode, ApiResponse response) {
				// The data is parsed only when checkHttpState accepts the response code and
				// message; otherwise the else branch shows the server message.
				if (HttpResponseUtil.checkHttpState(
						MedicalExpenseQueryListActivity.this,
						String.valueOf(response.getCode()),
						response.getMessage())) {
					shapeLoadingDialog.dismiss();
					// The parsed list replaces the previous one, and the new adapter in
					// setQueryAdapter is built over this new instance.
					messageBean = JSON.parseArray(response.getData(), BeanExpenseQuery.ListBean.class);
					Logger.json(response.getData());
					// On this path the swipe spinner is stopped inside setQueryAdapter, not here.
					setQueryAdapter();
				} else {
					shapeLoadingDialog.dismiss();
					MedicalExpenseQueryListSwip.setRefreshing(false);
					ToastUtils.showToast(MedicalExpenseQueryListActivity.this,
							response.getMessage());
				}
			}
		}, this);
	}

	/**
	 * Each call sets up the RecyclerView again with a new layout manager, animator and adapter
	 * over the current messageBean, so a refresh rebinds every row.
	 */
	private void setQueryAdapter() {
		MedicalExpenseQueryListSwip.setRefreshing(false);
		MedicalExpenseQueryListRcv.setEmptyView(mEmptyView);
		MedicalExpenseQueryListRcv.setLayoutManager(new LinearLayoutManager(
				MedicalExpenseQueryListActivity.this, LinearLayoutManager.VERTICAL, false));
		// Tells the RecyclerView that changes to its items do not change its own size, so it can
		// skip a full layout pass on such changes.
		MedicalExpenseQueryListRcv.setHasFixedSize(true);
		MedicalExpenseQueryListRcv.setItemAnimator(new DefaultItemAnimator());
		MedicalExpenseQueryListRcv.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
		MedicalExpenseQueryListRcv.setAdapter(new CommonAdapter<BeanExpenseQuery.ListBean>(
				this, R.layout.item_expense_query, messageBean) {

			@Override
			protected void convert(ViewHolder holder, final BeanExpenseQuery.ListBean listBean, int position) {
				holder.setText(R.id.tv_quertName, listBean.getPersonName());
				holder.setText(R.id.tv_queryIllness, listBean.getHospName());

				holder.setOnClickListener(R.id.layout_query, new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// The whole tapped record is passed as a Serializable under the key
						// "povertySignedPersonMessageBean", so the detail screen must read it with
						// that same key.
						Bundle fycx = new Bundle();
						fycx.putSerializable("povertySignedPersonMessageBean", listBean);
						ActivityUtils.jumpTo(MedicalExpenseQueryListActivity.this, MedicalExpenseQueryActivity.class, false, fycx);
					}
				});
			}

		});
	}

	/**
	 * Bound by ButterKnife to the back view. It closes this screen and plays a reverse slide.
	 */
	@OnClick(R.id.MedicalExpenseQueryList_back)
	public void onViewClicked() {
		this.finish();
		// Called right after finish so the transition applies to this exit: the previous screen
		// slides in from the left and this one slides out to the right.
		this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
	}

}
