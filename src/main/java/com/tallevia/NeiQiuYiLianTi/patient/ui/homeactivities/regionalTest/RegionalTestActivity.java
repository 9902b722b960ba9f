/*
 * Shows a patient's regional test records for one hospital and a date range, and lets the user
 * search them by name. Startup sets a default range of one month back to today and requests the
 * hospital list; when it arrives, the first hospital is selected and its records are loaded.
 * Changing the hospital or either date, or pulling to refresh, calls setData again with the shared
 * doctorHospitalBeen, hospitalId, startTime and endTime state. Every query result replaces
 * regionalTestLists and rebuilds the adapter. Tapping a finished record opens its report in a web
 * view.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.regionalTest;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.addapp.pickers.picker.DatePicker;

import com.alibaba.fastjson.JSON;
import com.orhanobut.logger.Logger;
import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.doctor.entity.DoctorHospitalBean;
import com.tallevia.NeiQiuYiLianTi.patient.adapter.RegionalTestAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.application.MyApplication;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanRegionalTestList;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.WebViewActivity;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ActivityUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.KeyboardUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.LoginManagers;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.DividerItemDecoration;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;
import com.tallevia.NeiQiuYiLianTi.patient.widget.view.EmptyRecyclerView;
import com.tallevia.NeiQiuYiLianTi.patient.widget.wheelview.widget.WheelViewDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 区域会检
 *
 */

public class RegionalTestActivity extends BaseActivity {
	@BindView(R.id.regional_back)
	TextView regionalBack;
	@BindView(R.id.ll_chosse_regionacun)
	LinearLayout llChosseRegionacun;
	@BindView(R.id.tv_button_regional)
	TextView tvButtonRegional;
	@BindView(R.id.regionalcun_hospital)
	TextView regionalcunHospital;
	@BindView(R.id.tv_date_start_regional)
	TextView tvDateStartRegional;
	@BindView(R.id.regional_date)
	TextView regionalDate;
	@BindView(R.id.tv_date_end_regional)
	TextView tvDateEndRegional;
	@BindView(R.id.rcv_regional)
	EmptyRecyclerView rcvRegional;
	@BindView(R.id.swipe_regional)
	SwipeRefreshLayout swipeRegional;
	@BindView(R.id.fab)
	FloatingActionButton fab;
	@BindView(R.id.regional_starttime)
	LinearLayout regionalStarttime;
	@BindView(R.id.regional_endtime)
	LinearLayout regionalEndtime;
	@BindView(R.id.ll_content1)
	LinearLayout llContent1;
	@BindView(R.id.id_empty_view)
	View mEmptyView;
	@BindView(R.id.tv_empty)
	TextView tvEmpty;
	@BindView(R.id.ed_regional)
	EditText edRegional;
	/**
	 * Holds the most recently created instance; it is assigned in initView and never cleared in
	 * this class.
	 */
	public static RegionalTestActivity instance;
	private Calendar calendar;
	/**
	 * Created during field initialisation, so it posts to the thread that built the activity; the
	 * pull-to-refresh delay uses it.
	 */
	private Handler handler = new Handler();
	private RegionalTestAdapter regionalTestAdapter;
	/**
	 * Result of the last record query, from either setData or searchName; item clicks index into
	 * it by adapter position.
	 */
	private List<BeanRegionalTestList> regionalTestLists;
	/**
	 * Stays null until the hospital request succeeds, which is why several callers check for null
	 * or empty before indexing it.
	 */
	private List<DoctorHospitalBean> doctorHospitalBeen;
	/**
	 * Query bounds as text shown in the two date labels; they start as zero-padded year-month-day
	 * strings built in initView.
	 */
	private String startTime = "", endTime = "";
	private WheelViewDialog dialog1;
	private ShapeLoadingDialog shapeLoadingDialog;
	/**
	 * A position in doctorHospitalBeen, not a server hospital id; it stays 0 until a hospital is
	 * chosen in the wheel dialog, so the first hospital is the default.
	 */
	private int hospitalId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_regional_test);
		// Binding must happen before initView, which reads and configures the bound views.
		ButterKnife.bind(this);
		initView();
	}

	private int mYear, mMonth, mDay;

	private void initView() {
		// Captured once, so "today" is fixed when the activity is created.
		calendar = Calendar.getInstance();
		instance = this;
		dialog1 = new WheelViewDialog(this);
		shapeLoadingDialog = new ShapeLoadingDialog(this);
		if (LoginManagers.getInstance().getString(this, "type").equals("common")) {
			fab.setVisibility(View.GONE);
		}
		fab.setVisibility(View.GONE);
		// 默认查询范围：一个月前到今天
		Calendar startCalendar = (Calendar) calendar.clone();
		// Calendar.add clamps the day, so the 31st minus one month lands on the 30th when the
		// previous month has 30 days; in January it also moves the year back.
		startCalendar.add(Calendar.MONTH, -1);
		// Calendar months are zero-based, hence the +1. Values below 10 get a leading zero, so
		// month index 2 becomes "03" and day 5 becomes "05".
		startTime = startCalendar.get(Calendar.YEAR) + "-" + ((startCalendar.get(Calendar.MONTH) + 1 < 10) ? ("0" + (startCalendar.get(Calendar.MONTH) + 1)) : startCalendar.get(Calendar.MONTH) + 1) + "-" + ((startCalendar.get(Calendar.DAY_OF_MONTH) < 10) ? ("0" + startCalendar.get(Calendar.DAY_OF_MONTH)) : startCalendar.get(Calendar.DAY_OF_MONTH));
		endTime = calendar.get(Calendar.YEAR) + "-" + ((calendar.get(Calendar.MONTH) + 1 < 10) ? ("0" + (calendar.get(Calendar.MONTH) + 1)) : calendar.get(Calendar.MONTH) + 1) + "-" + ((calendar.get(Calendar.DAY_OF_MONTH) < 10) ? ("0" + calendar.get(Calendar.DAY_OF_MONTH)) : calendar.get(Calendar.DAY_OF_MONTH));
		tvDateStartRegional.setText(startTime);
		tvDateEndRegional.setText(endTime);
		tvEmpty.setText("暂时还没有检验记录哦");
		// The hospital request is asynchronous; the listeners below are registered before any
		// result arrives.
		initData();
		swipeRegional.setColorSchemeResources(R.color.main_title_blue);
		swipeRegional.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// The reload starts one second after the pull gesture; the spinner keeps showing
				// until setAreaTestAdapter or an error path stops it.
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						// Without a loaded hospital there is nothing to query, so the spinner is
						// stopped here.
						if (doctorHospitalBeen == null || doctorHospitalBeen.isEmpty()) {
							swipeRegional.setRefreshing(false);
							return;
						}
						// Reloads with the current hospital selection and date range.
						setData(doctorHospitalBeen.get(hospitalId).getHospId(), startTime, endTime);
					}
				}, 1000);
			}
		});

		edRegional.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				KeyboardUtils.autoHideSoftInput(edRegional);
				// Any editor action, whatever its actionId, hides the keyboard and runs the name
				// search.
				searchName();
				// Returning true consumes the action, so the IME gets no default handling.
				return true;
			}
		});
	}

	private void initData() {
		Api.reportGetHosp(new JsonResponseHandler() {
			@Override
			public void onFailure(int statusCode, String error_msg) {
				shapeLoadingDialog.dismiss();
			}

			@Override
			public void onSuccess(int statusCode, ApiResponse apiResponse) {

				// The body is parsed only when checkHttpState accepts the response code and
				// message.
				if (HttpResponseUtil.checkHttpState(RegionalTestActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
					shapeLoadingDialog.dismiss();
					doctorHospitalBeen = JSON.parseArray(apiResponse.getData(), DoctorHospitalBean.class);
					// The first hospital becomes the default selection and triggers the initial
					// record query.
					if (doctorHospitalBeen.size() != 0) {
						regionalcunHospital.setText(doctorHospitalBeen.get(0).getHospName());
						setData(doctorHospitalBeen.get(0).getHospId(), startTime, endTime);
					} else {
						// With no hospitals the label is cleared and no record query is made.
						regionalcunHospital.setText("");
					}
					Logger.json(apiResponse.getData());
				} else {
					shapeLoadingDialog.dismiss();
					Logger.json(apiResponse.getData());
				}
			}
		}, this);
	}

	/**
	 * One handler serves all bound clickable views and dispatches on the view id.
	 */
	@OnClick({R.id.tv_button_regional, R.id.regional_back, R.id.regional_endtime, R.id.regional_starttime, R.id.fab, R.id.ll_chosse_regionacun})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.tv_button_regional:
				searchName();
				break;
			case R.id.regional_back:
				finish();
				overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
				break;
			case R.id.ll_chosse_regionacun:
				showHospital1Dialog();
				break;
			case R.id.regional_starttime:
				onYearMonthDayTimePicker();
				break;
			case R.id.regional_endtime:
				onYearMonthDayTimePicker1();
				break;
			case R.id.fab:
				Bundle bundle = new Bundle();
				// Passes the currently selected hospital's id and name; the hospital list must be
				// loaded for this to index it.
				bundle.putString("hosId", doctorHospitalBeen.get(hospitalId).getHospId());
				bundle.putString("hosName", doctorHospitalBeen.get(hospitalId).getHospName());
				ActivityUtils.jumpTo(this, RegionalTestApplyActivity.class, false, bundle);
				break;

		}
	}

	/**
	 * 年-月-日 时间选择器
	 */

	public void onYearMonthDayTimePicker() {
		// Picks the start date. The chosen value replaces startTime and reloads the list.
		final DatePicker picker = new DatePicker(this);
		picker.setCanLoop(false);
		picker.setWheelModeEnable(true);
		picker.setTopPadding(15);
		picker.setRangeStart(1910, 1, 29);
		picker.setRangeEnd(2111, 1, 11);
		picker.setSelectedItem(2018, 1, 1);
		picker.setWeightEnable(true);
		picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
			@Override
			public void onDatePicked(String year, String month, String day) {
				// The label text is set first and then read back into startTime, so the label and
				// the field always hold the same string.
				tvDateStartRegional.setText(year + "-" + month + "-" + day);
				startTime = tvDateStartRegional.getText().toString();
				// Before the hospital list is loaded, only the stored date changes and no query is
				// made.
				if (doctorHospitalBeen != null && !doctorHospitalBeen.isEmpty()) {
					setData(doctorHospitalBeen.get(hospitalId).getHospId(), startTime, endTime);
				}
			}
		});
		picker.setOnWheelListener(new DatePicker.OnWheelListener() {
			@Override
			public void onYearWheeled(int index, String year) {
				// Each wheel callback rebuilds the title from the wheel just moved plus the other
				// two selected values, so the title follows the wheels as they scroll.
				picker.setTitleText(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
			}

			@Override
			public void onMonthWheeled(int index, String month) {
				picker.setTitleText(picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay());
			}

			@Override
			public void onDayWheeled(int index, String day) {
				picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
			}
		});
		picker.show();
	}

	/**
	 * 年-月-日 时间选择器
	 */

	public void onYearMonthDayTimePicker1() {
		// Mirrors the start-date picker but writes the end label and endTime.
		final DatePicker picker = new DatePicker(this);
		picker.setCanLoop(false);
		picker.setWheelModeEnable(true);
		picker.setTopPadding(15);
		picker.setRangeStart(1910, 1, 29);
		picker.setRangeEnd(2111, 1, 11);
		picker.setSelectedItem(2018, 1, 1);
		picker.setWeightEnable(true);
		picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
			@Override
			public void onDatePicked(String year, String month, String day) {
				tvDateEndRegional.setText(year + "-" + month + "-" + day);
				// The new end date is sent with the existing startTime and the selected hospital.
				endTime = tvDateEndRegional.getText().toString();
				if (doctorHospitalBeen != null && !doctorHospitalBeen.isEmpty()) {
					setData(doctorHospitalBeen.get(hospitalId).getHospId(), startTime, endTime);
				}
			}
		});
		picker.setOnWheelListener(new DatePicker.OnWheelListener() {
			@Override
			public void onYearWheeled(int index, String year) {
				picker.setTitleText(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
			}

			@Override
			public void onMonthWheeled(int index, String month) {
				picker.setTitleText(picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay());
			}

			@Override
			public void onDayWheeled(int index, String day) {
				picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
			}
		});
		picker.show();
	}

	/**
	 * 搜索姓名
	 */
	private void searchName() {
		shapeLoadingDialog.show();
		// Sends only the trimmed search text; the hospital and date range are not part of this
		// request.
		Api.areaTest0(edRegional.getText().toString().trim(), new JsonResponseHandler() {
			@Override
			public void onFailure(int statusCode, String error_msg) {
				shapeLoadingDialog.dismiss();
			}

			@Override
			public void onSuccess(int statusCode, ApiResponse apiResponse) {
				if (HttpResponseUtil.checkHttpState(RegionalTestActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
					shapeLoadingDialog.dismiss();
					regionalTestLists = JSON.parseArray(apiResponse.getData(), BeanRegionalTestList.class);
					Logger.json(apiResponse.getData());
					// A null parse result leaves the current list and adapter unchanged.
					if (regionalTestLists != null) {
						Logger.e(regionalTestLists.toString());
						setAreaTestAdapter();
					}
				} else {
					shapeLoadingDialog.dismiss();
					ToastUtils.showToast(RegionalTestActivity.this, apiResponse.getMessage());
				}
			}
		}, RegionalTestActivity.this);

	}

	/**
	 * 获取区域会检列表
	 */
	private void setData(String hospId, String startTime, String endTime) {
		// The startTime and endTime parameters shadow the fields of the same name, so callers
		// decide which range is sent.
		Logger.e(hospId + "\n" + LoginManagers.getInstance().getUserMoblie(this));
		shapeLoadingDialog.show();
		// The record query is keyed by the logged-in user's mobile number along with the hospital
		// id and date range.
		Api.areaTest(LoginManagers.getInstance().getUserMoblie(this), hospId, startTime, endTime, new JsonResponseHandler() {
			@Override
			public void onFailure(int statusCode, String error_msg) {
				shapeLoadingDialog.dismiss();
				ToastUtils.showToast(RegionalTestActivity.this, error_msg);
			}

			@Override
			public void onSuccess(int statusCode, ApiResponse apiResponse) {
				if (HttpResponseUtil.checkHttpState(RegionalTestActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
					Logger.json(apiResponse.getData());
					shapeLoadingDialog.dismiss();
					regionalTestLists = JSON.parseArray(apiResponse.getData(), BeanRegionalTestList.class);
					// On success the spinner is stopped inside setAreaTestAdapter; a null body
					// leaves the previous list on screen.
					if (regionalTestLists != null) {
						Logger.e(regionalTestLists.toString());
						setAreaTestAdapter();
					}
				} else {
					shapeLoadingDialog.dismiss();
					// A rejected response code must stop the refresh spinner itself, because
					// setAreaTestAdapter is not reached on this path.
					swipeRegional.setRefreshing(false);
					ToastUtils.showToast(RegionalTestActivity.this, apiResponse.getMessage());
				}
			}
		}, RegionalTestActivity.this);
	}

	private ArrayList<String> createArrays1() {
		ArrayList<String> list = new ArrayList<>();
		// Names keep the order of doctorHospitalBeen, so a wheel position can index that list
		// directly. A null list gives an empty result.
		for (int i = 0; doctorHospitalBeen != null && i < doctorHospitalBeen.size(); i++) {
			list.add(doctorHospitalBeen.get(i).getHospName());
		}
		return list;
	}

	public void showHospital1Dialog() {
		// An empty name list means no hospital to choose, so a toast is shown instead of the
		// dialog.
		if (createArrays1().size() == 0) {
			ToastUtils.showToast(this, "暂无检验医院");
		} else {
			dialog1.setTitle("医 院")
					.setItems(createArrays1())
					.setButtonText("确 定")
					.setButtonSize(20)
					.setButtonColor(Color.parseColor("#222222"))
					.setCount(5)
					.setTextSize(20)
					.show();

			// Re-registered on every call, so only the newest listener handles selections.
			dialog1.setOnDialogItemClickListener(new WheelViewDialog.OnDialogItemClickListener() {
				@Override
				public void onItemClick(int position, Object s) {
					// Storing the position makes later refreshes, date changes and report links
					// use this hospital.
					hospitalId = (position);
					regionalcunHospital.setText(doctorHospitalBeen.get(position).getHospName());
					setData(doctorHospitalBeen.get(position).getHospId(), startTime, endTime);
				}
			});
		}
	}

	/**
	 * 区域会检列表Adapter
	 */
	public void setAreaTestAdapter() {
		rcvRegional.setFocusable(false);
		// A fresh adapter is built around the current list on each call instead of reusing the old
		// one.
		regionalTestAdapter = new RegionalTestAdapter(regionalTestLists, this);
		rcvRegional.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
		rcvRegional.setAdapter(regionalTestAdapter);
		swipeRegional.setRefreshing(false);
		// The empty view appears when the adapter reports no items, showing the text set in
		// initView.
		rcvRegional.setEmptyView(mEmptyView);
		regionalTestAdapter.updateData(regionalTestLists);
		rcvRegional.addItemDecoration(new DividerItemDecoration(MyApplication.getContext(),
				LinearLayoutManager.VERTICAL));
		rcvRegional.setHasFixedSize(true);
		regionalTestAdapter.setOnItemClickListener(new RegionalTestAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(View view, int position) {
				// acceptSign "0" and "1" both mean the test is still being processed. Only "2"
				// opens a report, and any other value does nothing.
				switch (regionalTestLists.get(position).getAcceptSign()) {
					case "0":
						ToastUtils.showToast(RegionalTestActivity.this, "检验申请中，请稍后....");
						break;
					case "1":
						ToastUtils.showToast(RegionalTestActivity.this, "检验申请中，请稍后....");
						break;
					case "2":
						if (doctorHospitalBeen != null && !doctorHospitalBeen.isEmpty()) {
							Bundle bundle2 = new Bundle();
							// The report address carries the tapped row's orderId and the id of
							// the hospital selected now.
							bundle2.putString("WEB", "http://203.0.113.10/report_base/home/YltReport?orderId=" + regionalTestLists.get(position).getOrderId() + "&hospId=" + doctorHospitalBeen.get(hospitalId).getHospId());
							ActivityUtils.jumpTo(RegionalTestActivity.this, WebViewActivity.class, false, bundle2);
						}
						break;
				}
			}

			@Override
			public void onItemLongClick(View view, int position) {
				switch (LoginManagers.getInstance().getString(RegionalTestActivity.this, "type")) {
					case "cundoc":
						break;
				}

			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	public void upDate() {
		// Reloads with the current selection and dates; the hospital list must already be loaded
		// and hospitalId must be within its range.
		setData(doctorHospitalBeen.get(hospitalId).getHospId(), startTime, endTime);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
