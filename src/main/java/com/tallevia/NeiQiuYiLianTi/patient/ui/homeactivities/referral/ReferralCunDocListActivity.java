/*
 * Lets the user pick a hospital from a list fetched from the server and hands the choice back to
 * the activity that started it as a result. The "contentType" extra, read in onCreate, selects one
 * of three modes: "referral", "povertyPlan" or "medicalExpenseEntry". Each mode has its own first
 * load, its own name search (run by the keyboard action or the search button) and its own adapter
 * setup. Every request shows the shared loading dialog, replaces cunDocHospitals with the parsed
 * response and rebuilds the list. Tapping a row writes the chosen name and id into the launching
 * intent's extras, sets RESULT_OK and finishes.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.referral;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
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
import com.tallevia.NeiQiuYiLianTi.doctor.entity.BeanCunDocHospital;
import com.tallevia.NeiQiuYiLianTi.patient.adapter.ReferralCunHosAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.application.MyApplication;
import com.tallevia.NeiQiuYiLianTi.patient.utils.KeyboardUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.DividerItemDecoration;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.adapter.CommonAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.base.ViewHolder;
import com.tallevia.NeiQiuYiLianTi.patient.widget.view.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ReferralCunDocListActivity extends BaseActivity {

	/**
	 * The views below are assigned by ReferralCunDocListActivity_ViewBinding when ButterKnife.bind
	 * runs in onCreate, and unbind sets them back to null.
	 */
	@BindView(R.id.referralhos_back)
	TextView referralhosBack;
	@BindView(R.id.ed_referralhos)
	EditText edReferralhos;
	@BindView(R.id.tv_button_referralhos)
	TextView tvButtonReferralhos;
	@BindView(R.id.iv_empty)
	ImageView ivEmpty;
	@BindView(R.id.tv_empty)
	TextView tvEmpty;
	@BindView(R.id.id_empty_view_referralhos)
	View mEmptyView;
	@BindView(R.id.rcv_referralhos)
	EmptyRecyclerView rcvReferralhos;
	/**
	 * Set only in referral mode; the other two modes build an anonymous CommonAdapter that no
	 * field keeps.
	 */
	ReferralCunHosAdapter referralCunHosAdapter;
	/**
	 * Shared by all six request methods: each shows it before calling Api and dismisses it in both
	 * the failure and the success callback.
	 */
	private ShapeLoadingDialog shapeLoadingDialog;
	/**
	 * Each successful response replaces this list rather than adding to it, so it always holds the
	 * latest load or search result; the adapter built next wraps the new list.
	 */
	private List<BeanCunDocHospital> cunDocHospitals = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_referral_cun_doc_list);
		// Binding must happen before the switch, because every branch uses edReferralhos and the
		// loads later fill rcvReferralhos.
		ButterKnife.bind(this);
		shapeLoadingDialog=new ShapeLoadingDialog(this);
		// The mode comes from the launching intent; a value that matches none of the three cases
		// loads nothing and leaves the search field without a listener.
		switch (getIntent().getStringExtra("contentType")) {
			case "referral":
				initView();
				edReferralhos.setOnEditorActionListener(new TextView.OnEditorActionListener() {
					@Override
					public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
						// Any editor action, whatever its actionId, hides the keyboard and runs
						// the search; returning true marks the action as consumed.
						KeyboardUtils.autoHideSoftInput(edReferralhos);
						searchName();
						return true;
					}
				});
				break;
			case "povertyPlan":
				initHosp();
				edReferralhos.setOnEditorActionListener(new TextView.OnEditorActionListener() {
					@Override
					public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
						KeyboardUtils.autoHideSoftInput(edReferralhos);
						searchNameHosp();
						return true;
					}
				});

				break;
			case "medicalExpenseEntry":
				//医疗费用录入
				initMedical();
				edReferralhos.setOnEditorActionListener(new TextView.OnEditorActionListener() {
					@Override
					public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
						KeyboardUtils.autoHideSoftInput(edReferralhos);
						searchMedicalHosp();
						return true;
					}
				});
				break;
		}
	}

	/**
	 * Medical-expense first load, filtered by the hospId extra; on success it logs the data as
	 * JSON and shows it through setMedicalAdapter, otherwise it toasts the server message.
	 */
	private void initMedical() {
		shapeLoadingDialog.show();
		Api.medicalHosp(getIntent().getStringExtra("hospId"), new JsonResponseHandler() {
			@Override
			public void onFailure(int statusCode, String error_msg) {
				shapeLoadingDialog.dismiss();
			}

			@Override
			public void onSuccess(int statusCode, ApiResponse apiResponse) {
				// The numeric code is turned into a string for checkHttpState; the data field is
				// parsed as a BeanCunDocHospital array only when that check returns true.
				if (HttpResponseUtil.checkHttpState(ReferralCunDocListActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
					Logger.json(apiResponse.getData());
					shapeLoadingDialog.dismiss();
					cunDocHospitals = JSON.parseArray(apiResponse.getData(), BeanCunDocHospital.class);
					setMedicalAdapter();
				} else {
					shapeLoadingDialog.dismiss();
					ToastUtils.showToast(ReferralCunDocListActivity.this, apiResponse.getMessage());
				}
			}
		}, this);
	}

	/**
	 * Follows the same flow as initMedical but also sends the current search text, and it does not
	 * log the response.
	 */
	private void searchMedicalHosp() {
		shapeLoadingDialog.show();
		Api.medicalHospSearch(getIntent().getStringExtra("hospId"),edReferralhos.getText().toString(), new JsonResponseHandler() {
			@Override
			public void onFailure(int statusCode, String error_msg) {
				shapeLoadingDialog.dismiss();
			}
			@Override
			public void onSuccess(int statusCode, ApiResponse apiResponse) {
				if (HttpResponseUtil.checkHttpState(ReferralCunDocListActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
					shapeLoadingDialog.dismiss();
					cunDocHospitals = JSON.parseArray(apiResponse.getData(), BeanCunDocHospital.class);
					setMedicalAdapter();
				} else {
					shapeLoadingDialog.dismiss();
					ToastUtils.showToast(ReferralCunDocListActivity.this, apiResponse.getMessage());
				}
			}
		}, this);
	}
	/**
	 * Runs again after every load or search and sets up the whole RecyclerView each time; each row
	 * shows getHospName, and tapping the title returns that hospital.
	 */
	private void setMedicalAdapter() {
		rcvReferralhos.setFocusable(false);
		rcvReferralhos.setLayoutManager(new LinearLayoutManager(MyApplication.getContext(), LinearLayoutManager.VERTICAL, false));
		rcvReferralhos.setEmptyView(mEmptyView);
		rcvReferralhos.addItemDecoration(new DividerItemDecoration(MyApplication.getContext(), LinearLayoutManager.VERTICAL));
		rcvReferralhos.setHasFixedSize(true);
		rcvReferralhos.setItemAnimator(new DefaultItemAnimator());
		rcvReferralhos.setAdapter(new CommonAdapter<BeanCunDocHospital>(ReferralCunDocListActivity.this, R.layout.item_referralhoslist,cunDocHospitals){

			@Override
			protected void convert(ViewHolder holder, BeanCunDocHospital beanCunDocHospital, int position) {
				holder.setText(R.id.tv_title,beanCunDocHospital.getHospName());
				holder.setOnClickListener(R.id.tv_title, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Reusing the launching intent sends its original extras, such as
						// contentType, back with the result, while the puts overwrite hospId; an
						// incoming hospId of 5 and a tapped row with id 12 come back as hospId 12.
						Intent intent=ReferralCunDocListActivity.this.getIntent();
						Bundle bundle=intent.getExtras();
						bundle.putString("hospName", beanCunDocHospital.getHospName());
						bundle.putString("hospId", beanCunDocHospital.getHospId());
						intent.putExtras(bundle);
						setResult(RESULT_OK, intent);
						finish();
					}
				});
			}
		});

	}

	/**
	 * povertyPlan first load for the hospId extra; in this mode rows use the town-hospital fields
	 * of BeanCunDocHospital.
	 */
	private void initHosp() {
		shapeLoadingDialog.show();
		Api.hospList(getIntent().getStringExtra("hospId"), new JsonResponseHandler() {
			@Override
			public void onFailure(int statusCode, String error_msg) {
				shapeLoadingDialog.dismiss();
			}

			@Override
			public void onSuccess(int statusCode, ApiResponse apiResponse) {
				if (HttpResponseUtil.checkHttpState(ReferralCunDocListActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
					Logger.json(apiResponse.getData());
					shapeLoadingDialog.dismiss();
					cunDocHospitals = JSON.parseArray(apiResponse.getData(), BeanCunDocHospital.class);
					setPovertyPlanAdapter();
				} else {
					shapeLoadingDialog.dismiss();
					ToastUtils.showToast(ReferralCunDocListActivity.this, apiResponse.getMessage());
				}
			}
		}, this);

	}

	/**
	 * povertyPlan search: sends the hospId extra together with the typed name.
	 */
	private void searchNameHosp() {
		shapeLoadingDialog.show();
		Api.hospListHospName(getIntent().getStringExtra("hospId"), edReferralhos.getText().toString(), new JsonResponseHandler() {
			@Override
			public void onFailure(int statusCode, String error_msg) {
				shapeLoadingDialog.dismiss();
			}

			@Override
			public void onSuccess(int statusCode, ApiResponse apiResponse) {
				if (HttpResponseUtil.checkHttpState(ReferralCunDocListActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
					shapeLoadingDialog.dismiss();
					cunDocHospitals = JSON.parseArray(apiResponse.getData(), BeanCunDocHospital.class);
					setPovertyPlanAdapter();
				} else {
					shapeLoadingDialog.dismiss();
					ToastUtils.showToast(ReferralCunDocListActivity.this, apiResponse.getMessage());
				}
			}
		}, this);
	}

	private void setPovertyPlanAdapter() {
		rcvReferralhos.setFocusable(false);
		rcvReferralhos.setLayoutManager(new LinearLayoutManager(MyApplication.getContext(), LinearLayoutManager.VERTICAL, false));
		rcvReferralhos.setEmptyView(mEmptyView);
		rcvReferralhos.addItemDecoration(new DividerItemDecoration(MyApplication.getContext(), LinearLayoutManager.VERTICAL));
		rcvReferralhos.setHasFixedSize(true);
		rcvReferralhos.setItemAnimator(new DefaultItemAnimator());
		rcvReferralhos.setAdapter(new CommonAdapter<BeanCunDocHospital>(this,R.layout.item_referralhoslist,cunDocHospitals){

			@Override
			protected void convert(ViewHolder holder, BeanCunDocHospital beanCunDocHospital, int position) {
				// Shows and returns getTownHospName and getTownHospId, but under the same hospName
				// and hospId keys as the medical mode.
				holder.setText(R.id.tv_title,beanCunDocHospital.getTownHospName());
				holder.setOnClickListener(R.id.tv_title, new View.OnClickListener() {
					@Override
					public void onClick(View v) {

						Intent intent=ReferralCunDocListActivity.this.getIntent();
						Bundle bundle=intent.getExtras();
						bundle.putString("hospName", beanCunDocHospital.getTownHospName());
						bundle.putString("hospId", beanCunDocHospital.getTownHospId());
						intent.putExtras(bundle);
						setResult(RESULT_OK, intent);
						finish();
					}
				});
			}
		});

	}

	/**
	 * Referral-mode first load; unlike the other two modes it sends no hospId.
	 */
	private void initView() {
		shapeLoadingDialog.show();
		Api.cunHosp(new JsonResponseHandler() {
			@Override
			public void onFailure(int statusCode, String error_msg) {
				shapeLoadingDialog.dismiss();
			}

			@Override
			public void onSuccess(int statusCode, ApiResponse apiResponse) {
				if (HttpResponseUtil.checkHttpState(ReferralCunDocListActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
					Logger.json(apiResponse.getData());
					shapeLoadingDialog.dismiss();
					cunDocHospitals = JSON.parseArray(apiResponse.getData(), BeanCunDocHospital.class);
					setConsultationAdapter();
				} else {
					shapeLoadingDialog.dismiss();
					ToastUtils.showToast(ReferralCunDocListActivity.this, apiResponse.getMessage());
				}
			}
		}, this);

	}

	/**
	 * Referral-mode search, which sends only the typed name.
	 */
	private void searchName() {
		shapeLoadingDialog.show();
		Api.cunHospName(edReferralhos.getText().toString(), new JsonResponseHandler() {

			@Override
			public void onFailure(int statusCode, String error_msg) {
				shapeLoadingDialog.dismiss();
			}

			@Override
			public void onSuccess(int statusCode, ApiResponse apiResponse) {
				if (HttpResponseUtil.checkHttpState(ReferralCunDocListActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
					shapeLoadingDialog.dismiss();
					cunDocHospitals = JSON.parseArray(apiResponse.getData(), BeanCunDocHospital.class);
					setConsultationAdapter();
				} else {
					shapeLoadingDialog.dismiss();
					ToastUtils.showToast(ReferralCunDocListActivity.this, apiResponse.getMessage());
				}
			}
		}, this);
	}

	/**
	 * Unlike the other modes, this one keeps a ReferralCunHosAdapter in a field and receives row
	 * taps through that adapter's item-click callback rather than a listener on each row's title.
	 */
	private void setConsultationAdapter() {
		rcvReferralhos.setFocusable(false);
		rcvReferralhos.setLayoutManager(new LinearLayoutManager(MyApplication.getContext(), LinearLayoutManager.VERTICAL, false));
		referralCunHosAdapter = new ReferralCunHosAdapter(ReferralCunDocListActivity.this, cunDocHospitals);
		rcvReferralhos.setAdapter(referralCunHosAdapter);
		rcvReferralhos.setEmptyView(mEmptyView);
		referralCunHosAdapter.notifyDataSetChanged();
		rcvReferralhos.addItemDecoration(new DividerItemDecoration(MyApplication.getContext(), LinearLayoutManager.VERTICAL));
		rcvReferralhos.setHasFixedSize(true);
		rcvReferralhos.setItemAnimator(new DefaultItemAnimator());
		referralCunHosAdapter.setOnAdapterItemClickLintener(new ReferralCunHosAdapter.onAdapterItemClickLintener() {
			@Override
			public void onAdapterItemClickLintener(ViewHolder holder, BeanCunDocHospital beanCunDocHospital, int position) {
				Intent intent = getIntent();
				Bundle bundle = intent.getExtras();
				// Referral mode returns under different keys, "HospName" with a capital H and
				// "DownHospId", taken from the down-hospital fields, so a caller of this mode must
				// read these keys and not hospName and hospId.
				bundle.putString("HospName", beanCunDocHospital.getDownHospName());
				bundle.putString("DownHospId", beanCunDocHospital.getDownHospId());
				intent.putExtras(bundle);
				setResult(RESULT_OK, intent);
				finish();
			}
		});

	}



	/**
	 * The generated binding routes clicks on both the back control and the search button here.
	 */
	@OnClick({R.id.referralhos_back, R.id.tv_button_referralhos})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.referralhos_back:
				finish();
				// Called right after finish so the closing transition uses these slide animations.
				overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
				break;
			case R.id.tv_button_referralhos:
				// Each mode's search is wired to the button as well as to the keyboard action.
				switch (getIntent().getStringExtra("contentType")){
					case "referral":
						searchName();
						break;
					case "povertyPlan":
						searchNameHosp();
						break;
					case "medicalExpenseEntry":
						searchMedicalHosp();
						break;
				}
				break;
		}
	}
}
