/*
 * Shows the regional test orders for one hospital, with an optional filter by apply date. initView
 * creates the dialogs and calls initData, which fetches the hospital list and loads the first
 * hospital's orders. Every later reload goes through setHosData, using the current date text and
 * the hospital at index hospitalId. setHosData parses the response into regionalTestLists and
 * rebuilds the adapter, whose item clicks branch on each order's accept sign. The hospital picker,
 * date picker, pull-to-refresh and upDate all treat the placeholder date text as meaning no date
 * filter, which is sent as an empty string.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.regionalTest;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.tallevia.NeiQiuYiLianTi.patient.utils.LoginManagers;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.DividerItemDecoration;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;
import com.tallevia.NeiQiuYiLianTi.patient.widget.view.EmptyRecyclerView;
import com.tallevia.NeiQiuYiLianTi.patient.widget.wheelview.widget.WheelViewDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class RegionalTestManagerActivity extends BaseActivity {
    @BindView(R.id.regionalmanager_back)
    TextView regionalmanagerBack;
    @BindView(R.id.regionalmanager_hospital)
    TextView regionalmanagerHospital;
    @BindView(R.id.regionalmanager_date)
    TextView regionalmanagerDate;
    @BindView(R.id.ll_chosse_regionalmanager)
    LinearLayout llChosseRegionalmanager;
    @BindView(R.id.ll_content1)
    LinearLayout llContent1;
    @BindView(R.id.rcv_regionalmanager)
    EmptyRecyclerView rcvRegionalmanager;//检验列表
    @BindView(R.id.swipe_regionalmanager)
    SwipeRefreshLayout swipeRegionalmanager;//下拉刷新
    @BindView(R.id.tv_empty)
    TextView tvEmpty;//空布局
    @BindView(R.id.id_empty_regionalmanager)
    View mEmptyView;//空布局
    private RegionalTestAdapter regionalTestAdapter;//适配器
    private List<BeanRegionalTestList> regionalTestLists;//检验列表
    private List<DoctorHospitalBean> doctorHospitalBeen;//医生关联医院
    private Handler handler = new Handler();
    private WheelViewDialog dialog1;
    private ShapeLoadingDialog shapeLoadingDialog;
    /**
     * Index into doctorHospitalBeen for the selected hospital, not a server id. It starts at 0, so
     * the first fetched hospital is used until the picker changes it. Every reload indexes the
     * list with it, so it must stay below the list size.
     */
    private int hospitalId = 0;
    /**
     * Only used to set the date picker's starting year, month and day. It is captured once in
     * initView, so the picker always opens on the day the activity was created.
     */
    private Calendar calendar;//获取当前日期
    /**
     * Last date chosen in the picker; mMonth is zero-based, as DatePicker reports it.
     */
    private int mYear;
    private int mMonth;
    private int mDay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regional_test_manager);
        ButterKnife.bind(this);
        initView();
    }

    //初始化数据
    private void initData() {
        //获取医院
        Api.areaManagerGetHos(new JsonResponseHandler() {
            @Override
            public void onFailure(int i, String s) {
                shapeLoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(int i, ApiResponse response) {
                // checkHttpState decides from the response code and message whether the call
                // succeeded; only then is the data parsed.
                if (HttpResponseUtil.checkHttpState(RegionalTestManagerActivity.this, String.valueOf(response.getCode()), response.getMessage())) {
                    doctorHospitalBeen = JSON.parseArray(response.getData(), DoctorHospitalBean.class);
                    // A null or empty list leaves the label and the order list untouched.
                    // Pull-to-refresh then stops at once, the hospital picker shows a toast, and
                    // picking a date sends no request.
                    if (doctorHospitalBeen != null && !doctorHospitalBeen.isEmpty()) {
                        regionalmanagerHospital.setText(doctorHospitalBeen.get(0).getUpHospName());
                        // Uses index 0 to match hospitalId's initial value, so later reloads keep
                        // the same hospital.
                        setHosData("", doctorHospitalBeen.get(0).getUpHospId());
                    }
                    Logger.json(response.getData());
                } else {
                    Logger.json(response.getData());
                }
            }
        }, this);
    }

    private void initView() {
        // The calendar and both dialogs are created before initData runs, because setHosData shows
        // shapeLoadingDialog.
        calendar = Calendar.getInstance();
        dialog1 = new WheelViewDialog(this);
        shapeLoadingDialog = new ShapeLoadingDialog(this);
        tvEmpty.setText("暂时还没有检验记录哦");
        regionalmanagerDate.setText("日期筛选");
        initData();
        swipeRegionalmanager.setColorSchemeResources(R.color.main_title_blue);
        swipeRegionalmanager.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Without a hospital list there is nothing to query, so the spinner is stopped
                // here. Otherwise it is stopped by setAreaTestAdapter, or by the error branch in
                // setHosData.
                if (doctorHospitalBeen == null || doctorHospitalBeen.isEmpty()) {
                    swipeRegionalmanager.setRefreshing(false);
                    return;
                }
                // Compares the label with the placeholder set in initView. If it still shows the
                // placeholder, no date has been chosen and an empty applyTime is sent.
                if (regionalmanagerDate.getText().equals("日期筛选")) {
                    setHosData("", doctorHospitalBeen.get(hospitalId).getUpHospId());
                } else {
                    setHosData(regionalmanagerDate.getText().toString().trim(), doctorHospitalBeen.get(hospitalId).getUpHospId());
                }
            }
        });
    }

    @OnClick({R.id.regionalmanager_back, R.id.regionalmanager_date, R.id.ll_chosse_regionalmanager})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.regionalmanager_back:
                finish();
                // Runs after finish so that the closing screen slides out to the right.
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            case R.id.regionalmanager_date:
                showDateDialog();
                break;
            case R.id.ll_chosse_regionalmanager:
                showHospital1Dialog();
                break;
        }
    }

    private void showDateDialog() {
        DatePickerDialog dialog = new DatePickerDialog(RegionalTestManagerActivity.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                mYear = year;
                mMonth = monthOfYear;
                mDay = dayOfMonth;
                // Builds year-MM-dd with zero padding, adding 1 because monthOfYear is zero-based.
                // For example, monthOfYear 2 and day 5 give year-03-05. Every reload reads this
                // label back as applyTime.
                regionalmanagerDate.setText(new StringBuilder().append(mYear).append("-")
                        .append((mMonth + 1) < 10 ? "0" + (mMonth + 1) : (mMonth + 1)).append("-")
                        .append((mDay < 10) ? "0" + mDay : mDay));
                // The date label is updated even when no hospital is loaded; the list is only
                // reloaded once a hospital list exists.
                if (doctorHospitalBeen != null && !doctorHospitalBeen.isEmpty()) {
                    setHosData(regionalmanagerDate.getText().toString().trim(), doctorHospitalBeen.get(hospitalId).getUpHospId());
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Caps the picker at the current time so a future apply date cannot be chosen.
        dialog.getDatePicker().setMaxDate(new Date().getTime());
        dialog.show();
    }

    //设置检验列表的适配器
    public void setAreaTestAdapter() {
        rcvRegionalmanager.setFocusable(false);
        // A new adapter is built on every successful load and replaces the previous one. It is
        // given regionalTestLists, which is reassigned on each load.
        regionalTestAdapter = new RegionalTestAdapter(regionalTestLists, this);
        rcvRegionalmanager.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rcvRegionalmanager.setAdapter(regionalTestAdapter);
        // Stops the pull-to-refresh spinner, whether or not the load was started by a pull.
        swipeRegionalmanager.setRefreshing(false);
        rcvRegionalmanager.setEmptyView(mEmptyView);
        regionalTestAdapter.updateData(regionalTestLists);
        rcvRegionalmanager.addItemDecoration(new DividerItemDecoration(MyApplication.getContext(), LinearLayoutManager.VERTICAL));
        rcvRegionalmanager.setHasFixedSize(true);//固定大小
        regionalTestAdapter.setOnItemClickListener(new RegionalTestAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int subPos) {
                //0 待接受申请，1 送检中，2 可查看报告
                switch (regionalTestLists.get(subPos).getAcceptSign()) {
                    // Pending order: after confirmation, accepts it for the logged-in user and the
                    // selected hospital. On success, upDate reloads with the same hospital and
                    // date so the order's new state shows.
                    case "0":
                        new AlertDialog.Builder(RegionalTestManagerActivity.this).setTitle("系统提示").setMessage("是否接受检验申请?")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Api.areaGetApply(LoginManagers.getInstance().getUserId(RegionalTestManagerActivity.this), regionalTestLists.get(subPos).getOrderId(), doctorHospitalBeen.get(hospitalId).getUpHospId(), new JsonResponseHandler() {
                                            @Override
                                            public void onFailure(int statusCode, String error_msg) {
                                                ToastUtils.showToast(RegionalTestManagerActivity.this, error_msg);
                                            }

                                            @Override
                                            public void onSuccess(int statusCode, ApiResponse response) {
                                                if (HttpResponseUtil.checkHttpState(RegionalTestManagerActivity.this, String.valueOf(response.getCode()), response.getMessage())) {
                                                    ToastUtils.showToast(RegionalTestManagerActivity.this, response.getMessage());
                                                    upDate();
                                                } else {
                                                    ToastUtils.showToast(RegionalTestManagerActivity.this, response.getMessage());
                                                }
                                            }
                                        }, RegionalTestManagerActivity.this);
                                    }
                                }).setNegativeButton("先不了", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).show();
                        break;
                    // In-transit order: only shows a toast. Accept-sign values other than 0, 1 and
                    // 2 do nothing.
                    case "1":
                        ToastUtils.showToast(RegionalTestManagerActivity.this, "送检中，请等待....");
                        break;
                    // Report ready: opens WebViewActivity under the WEB key, passing the order id
                    // and the selected hospital's id as query parameters.
                    case "2":
                        Bundle bundle = new Bundle();
                        bundle.putString("WEB", "http://203.0.113.10/app_base/home/YltReport?orderId=" + regionalTestLists.get(subPos).getOrderId() + "&hospId=" + doctorHospitalBeen.get(hospitalId).getUpHospId());
                        ActivityUtils.jumpTo(RegionalTestManagerActivity.this, WebViewActivity.class, false, bundle);
                        break;
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    //设置医院数据
    private ArrayList<String> createArrays1() {
        // Names are added in the same order as doctorHospitalBeen, so the wheel position the user
        // picks is also the list index.
        ArrayList<String> strings = new ArrayList<>();
        for (int i = 0; i < doctorHospitalBeen.size(); i++)
            strings.add(doctorHospitalBeen.get(i).getUpHospName());
        return strings;
    }

    //选择医院
    public void showHospital1Dialog() {
        if (doctorHospitalBeen == null || doctorHospitalBeen.isEmpty()) {
            ToastUtils.showToast(this, "暂无检验医院");
        } else {
            dialog1.setTitle("医 院")
                    .setItems(createArrays1())
                    .setButtonText("确 定")
                    .setButtonSize(20)
                    .setButtonColor(Color.parseColor("#222222"))
                    .setCount(5)
                    .setTextSize(20).show();
            // The listener is set each time the dialog is opened. The chosen position is stored in
            // hospitalId, which later refreshes, date picks, accepts and report links all use.
            dialog1.setOnDialogItemClickListener(new WheelViewDialog.OnDialogItemClickListener() {
                @Override
                public void onItemClick(int subPos, Object object) {
                    hospitalId = subPos;
                    regionalmanagerHospital.setText(doctorHospitalBeen.get(subPos).getUpHospName());
                    if (regionalmanagerDate.getText().equals("日期筛选")) {
                        setHosData("", doctorHospitalBeen.get(subPos).getUpHospId());
                    } else {
                        setHosData(regionalmanagerDate.getText().toString().trim(), doctorHospitalBeen.get(subPos).getUpHospId());
                    }
                }
            });
        }
    }

    //获取医院的检验列表
    private void setHosData(String applyTime, String hosId) {
        // Shown before the request; the failure path and both success branches dismiss it.
        shapeLoadingDialog.show();
        Api.areaManagerGetHos(applyTime, hosId, new JsonResponseHandler() {
            @Override
            public void onFailure(int i, String s) {
                shapeLoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(int i, ApiResponse response) {
                if (HttpResponseUtil.checkHttpState(RegionalTestManagerActivity.this, String.valueOf(response.getCode()), response.getMessage())) {
                    shapeLoadingDialog.dismiss();
                    regionalTestLists = JSON.parseArray(response.getData(), BeanRegionalTestList.class);
                    Logger.json(response.getData());
                    Logger.e(String.valueOf(regionalTestLists));
                    // A null parse result leaves the previous adapter and list in place.
                    if (regionalTestLists != null) {
                        setAreaTestAdapter();
                    }
                } else {
                    shapeLoadingDialog.dismiss();
                    // setAreaTestAdapter is not reached on a rejected response, so the refresh
                    // spinner is stopped here instead.
                    swipeRegionalmanager.setRefreshing(false);
                    ToastUtils.showToast(RegionalTestManagerActivity.this, response.getMessage());
                }
            }
        }, this);
    }

    /**
     * Reloads with the current hospital and date filter. The hospital list must be non-empty,
     * because this indexes doctorHospitalBeen with hospitalId without checking.
     */
    public void upDate() {
        if (regionalmanagerDate.getText().equals("日期筛选")) {
            setHosData("", doctorHospitalBeen.get(hospitalId).getUpHospId());
        } else {
            setHosData(regionalmanagerDate.getText().toString().trim(), doctorHospitalBeen.get(hospitalId).getUpHospId());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
