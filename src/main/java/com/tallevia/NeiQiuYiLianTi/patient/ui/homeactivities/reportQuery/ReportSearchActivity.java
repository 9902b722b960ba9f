/*
 * Lets the user pick a hospital and a date for the report lists shown in two tabs. onCreate builds
 * the dialogs and a Calendar, then initData loads the hospital list into the static
 * doctorHospitalBeen. Only a non-empty list shows the first hospital's name and sets up the tab
 * pager. Picking a hospital or a date writes hospId and reportDate into the shared intent and
 * broadcasts it with action "fragment_home_left" through ReportBroadCastManager. hospitalId is the
 * chosen list position and starts at 0, matching the first hospital shown.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.reportQuery;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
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
import com.tallevia.NeiQiuYiLianTi.patient.adapter.ReportItemAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.api.ReportBroadCastManager;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;
import com.tallevia.NeiQiuYiLianTi.patient.widget.wheelview.widget.WheelViewDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ReportSearchActivity extends BaseActivity {
    @BindView(R.id.report_back)
    TextView reportBack;
    @BindView(R.id.tv_report_hos)
    TextView tvReportHos;
    @BindView(R.id.tv_report_date)
    TextView tvReportDate;
    @BindView(R.id.tab_chosse_report)
    TabLayout tabChosseReport;
    @BindView(R.id.vp_chosse_report)
    ViewPager vpChosseReport;
    @BindView(R.id.ll_chosse_report)
    LinearLayout llChosseReport;
    /**
     * This list is static, so it outlives the activity instance. Each successful load replaces it
     * whole. createArrays1 and both dialog callbacks read it by position.
     */
    public static List<DoctorHospitalBean> doctorHospitalBeen = new ArrayList<>();
    /**
     * These are the tab titles handed to ReportItemAdapter, one page per entry.
     */
    private String[] tabs = {"检查", "化验"};
    private int mYear;
    private int mMonth;
    private int mDay;
    private WheelViewDialog dialog1;

    /**
     * This is a position in doctorHospitalBeen, not a hospital id. Its default of 0 selects the
     * first hospital until the user picks another.
     */
    private int hospitalId;
    private Calendar calendar;
    private ShapeLoadingDialog shapeLoadingDialog;

    /**
     * Both pickers reuse this intent and overwrite its extras. Each broadcast therefore carries
     * the latest hospId and reportDate.
     */
    Intent intent = new Intent();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_search);
        ButterKnife.bind(this);
        shapeLoadingDialog = new ShapeLoadingDialog(this);
        dialog1 = new WheelViewDialog<>(this);
        // Captured once, so the date picker always opens on the day the screen was created.
        calendar = Calendar.getInstance();
        // initView is not called here. It waits until the hospital list arrives.
        initData();
    }

    /**
     * 列表选择
     */
    private void initView() {
        List<String> myChannels = Arrays.asList(tabs);
        ReportItemAdapter chooseAdapter = new ReportItemAdapter(getSupportFragmentManager(), myChannels);
        vpChosseReport.setAdapter(chooseAdapter);
        // With only two tabs, a limit of 1 keeps both pages alive.
        vpChosseReport.setOffscreenPageLimit(1);
        // The tab labels come from the adapter's page titles.
        tabChosseReport.setupWithViewPager(vpChosseReport);
        tabChosseReport.setTabMode(TabLayout.MODE_FIXED);
    }

    /**
     * 网络请求
     */
    private void initData() {
        shapeLoadingDialog.show();
        Api.reportGetHosp(new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String errorMsg) {
                // On failure only the dialog hides. The tabs are never set up and the hospital
                // label stays unchanged.
                shapeLoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse apiResponse) {
                if (HttpResponseUtil.checkHttpState(ReportSearchActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                    Logger.json(apiResponse.getData());
                    shapeLoadingDialog.dismiss();
                    doctorHospitalBeen = JSON.parseArray(apiResponse.getData(), DoctorHospitalBean.class);
                    // With an empty list the label and tabs stay unset, and the hospital picker
                    // will later toast instead of opening.
                    if (doctorHospitalBeen.size() != 0) {
                        tvReportHos.setText(doctorHospitalBeen.get(0).getHospName());
                        initView();
                    }
                } else {
                    shapeLoadingDialog.dismiss();
                    ToastUtils.showToast(ReportSearchActivity.this, apiResponse.getMessage());
                }
            }
        }, this);

    }

    @OnClick({R.id.report_back, R.id.tv_report_date, R.id.ll_chosse_report})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.report_back:
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            case R.id.tv_report_date:
                showDateDialog();
                break;
            case R.id.ll_chosse_report:
                showHospital1Dialog();
                break;
        }
    }

    private ArrayList<String> createArrays1() {
        ArrayList<String> list = new ArrayList<>();
        // Names keep the order of doctorHospitalBeen, so a wheel position maps straight back to
        // the same bean.
        for (int i = 0; i < doctorHospitalBeen.size(); i++) {
            list.add(doctorHospitalBeen.get(i).getHospName());
        }
        return list;
    }

    //弹出选择医院的对话框
    public void showHospital1Dialog() {
        // createArrays1 rebuilds the list on each call. It runs once here for the check and again
        // to fill the dialog.
        if (createArrays1().size() == 0) {
            ToastUtils.showToast(this, "暂无检验医院");
        } else {
            dialog1
                    .setTitle("医 院")
                    .setItems(createArrays1())
                    .setButtonText("确 定")
                    .setButtonSize(20)
                    .setButtonColor(Color.parseColor("#222222"))
                    .setCount(5)
                    .setTextSize(20)
                    .show();

            // Each call replaces the previous listener, so only one handler fires per pick.
            dialog1.setOnDialogItemClickListener(new WheelViewDialog.OnDialogItemClickListener() {
                @Override
                public void onItemClick(int position, Object item) {
                    // The position is stored so that a later date pick broadcasts the same
                    // hospital.
                    hospitalId = position;
                    tvReportHos.setText(item.toString());
                    // The broadcast carries an empty reportDate, dropping any date chosen earlier,
                    // even though tvReportDate still shows that date.
                    intent.putExtra("reportDate", "");
                    intent.putExtra("hospId", doctorHospitalBeen.get(position).getHospId());
                    intent.setAction("fragment_home_left");
                    ReportBroadCastManager.getInstance().sendBroadCast(ReportSearchActivity.this, intent);
                }
            });
        }
    }

    /**
     * 选择日期
     */
    private void showDateDialog() {
        DatePickerDialog dialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month,
                                          int dayOfMonth) {
                        // This guards the get below. With an empty list, hospitalId 0 >= size 0,
                        // so the method toasts and returns without broadcasting.
                        if (hospitalId >= doctorHospitalBeen.size()) {
                            ToastUtils.showToast(ReportSearchActivity.this, "暂无检验医院");
                            return;
                        }
                        mYear = year;
                        mMonth = month;
                        mDay = dayOfMonth;
                        // DatePicker months are zero-based, so one is added, and single digits are
                        // zero-padded. For example, month index 2 becomes "03" and day 5 becomes
                        // "05".
                        tvReportDate.setText(new StringBuilder().append(mYear).append("-")
                                .append((mMonth + 1) < 10 ? "0" + (mMonth + 1) : (mMonth + 1)).append("-")
                                .append((mDay < 10) ? "0" + mDay : mDay));
                        // The text is read back from the label, so the broadcast date always
                        // matches what is shown.
                        intent.putExtra("reportDate", tvReportDate.getText().toString());
                        // The chosen position is known to exist in the hospital list here.
                        intent.putExtra("hospId", doctorHospitalBeen.get(hospitalId).getHospId());
                        intent.setAction("fragment_home_left");
                        ReportBroadCastManager.getInstance().sendBroadCast(ReportSearchActivity.this, intent);

                    }


                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        // A max date of now blocks choosing future dates.
        dialog.getDatePicker().setMaxDate(new Date().getTime());
        dialog.show();
    }

}
