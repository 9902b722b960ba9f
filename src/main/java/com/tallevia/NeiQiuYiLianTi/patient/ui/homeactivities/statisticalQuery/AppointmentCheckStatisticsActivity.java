/*
 * Counts appointment checks for one hospital within a chosen time range and project. The start and
 * end times come from date-time pickers and are stored in startTime and endTime. The project comes
 * from AppointmentCheckProjectActivity, launched with request code 3; its result sets itemId and
 * the project label. Search, or a call to upDate, passes hospId, both times and itemId to
 * Api.countReserve. On success the JSON data is parsed into BeanCheckProjectList rows, and the
 * RecyclerView gets a new adapter with an empty view. All three filters start as empty strings and
 * are sent as they are if the user never sets them.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.statisticalQuery;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.addapp.pickers.picker.DateTimePicker;

import com.alibaba.fastjson.JSON;
import com.orhanobut.logger.Logger;
import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.adapter.AppointmentCheckProjectStatisticsAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanCheckProjectList;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;
import com.tallevia.NeiQiuYiLianTi.patient.widget.view.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * @描述: 预约检测报告统计
 */

public class AppointmentCheckStatisticsActivity extends BaseActivity {

    @BindView(R.id.statistics_appointment_check_back)
    TextView statisticsAppointmentCheckBack;
    @BindView(R.id.tv_date_start)
    TextView tvDateStart;
    @BindView(R.id.appointment_check_statistics_starttime)
    LinearLayout appointmentCheckStatisticsStarttime;
    @BindView(R.id.tv_date_end)
    TextView tvDateEnd;
    @BindView(R.id.appointment_check_statistics_endtime)
    LinearLayout appointmentCheckStatisticsEndtime;
    @BindView(R.id.appointment_check_statistics_progect_name)
    TextView appointmentCheckStatisticsProgectName;
    @BindView(R.id.appointment_check_statistics_project_choose)
    LinearLayout appointmentCheckStatisticsProjectChoose;
    @BindView(R.id.statistics_appointment_search)
    Button statisticsAppointmentSearch;
    @BindView(R.id.rcv_statistics_appointment_check)
    EmptyRecyclerView rcvStatisticsAppointmentCheck;
    @BindView(R.id.id_empty_view_statistics_appointment_check)
    View mEmptyView;
    @BindView(R.id.statistics_appointment_table)
    LinearLayout statisticsAppointmentTable;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.ll_table_view)
    LinearLayout llTableView;
    @BindView(R.id.text_apply_time)
    TextView textApplyTime;
    @BindView(R.id.text_apply_name)
    TextView textApplyName;
    @BindView(R.id.text_create_time)
    TextView textCreateTime;
    @BindView(R.id.text_apply_project)
    TextView textApplyProject;

    /**
     * Stays "" until a project is returned; the "all projects" result also sets it back to "".
     */
    private String itemId = "";
    /**
     * Holds the start label's exact text, in the form year-month-day_hour:minute, because it is
     * read back from tvDateStart.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Taken once in onCreate; the date dialogs open on this day instead of on the time they are
     * shown.
     */
    private Calendar calendar;
    /**
     * Written by the date dialogs and used only to format their labels.
     */
    private int mYear, mMonth, mDay;
    private ShapeLoadingDialog shapeLoadingDialog;
    /**
     * Read from the launch intent in onCreate and sent with every countReserve request.
     */
    private String hospId;
    /**
     * Replaced by the parsed list on each successful response, never appended to.
     */
    private List<BeanCheckProjectList> checkProjectLists = new ArrayList<>();
    private AppointmentCheckProjectStatisticsAdapter appointmentCheckProjectStatisticsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointment_check_statistics);
        ButterKnife.bind(this);
        // Colours the table header row in code: blue background with white column titles.
        llTableView.setBackgroundColor(Color.rgb(30, 144, 255));
        textApplyTime.setTextColor(Color.rgb(255, 255, 255));
        textApplyName.setTextColor(Color.rgb(255, 255, 255));
        textCreateTime.setTextColor(Color.rgb(255, 255, 255));
        textApplyProject.setTextColor(Color.rgb(255, 255, 255));
        shapeLoadingDialog = new ShapeLoadingDialog(this);
        calendar = Calendar.getInstance();
        // No request is made here; the table stays empty until the first search or upDate call.
        hospId = getIntent().getStringExtra("hospId");


    }

    /**
     * Hides the table and shows the loading dialog before the request; only a response that passes
     * checkHttpState shows the table again.
     */
    private void initView(String startTime, String endTime, final String itemId){
        statisticsAppointmentTable.setVisibility(View.GONE);
        shapeLoadingDialog.show();
        Api.countReserve(hospId, startTime, endTime, itemId, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                shapeLoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(final int statusCode, final ApiResponse response) {
                // checkHttpState gets the response code as a string along with the message; any
                // other outcome only shows the message in a toast.
                if (HttpResponseUtil.checkHttpState(AppointmentCheckStatisticsActivity.this, String.valueOf(response.getCode()), response.getMessage())) {
                    Logger.json(response.getData());
                    shapeLoadingDialog.dismiss();
                    statisticsAppointmentTable.setVisibility(View.VISIBLE);
                    // Parses the data string as a JSON array of BeanCheckProjectList and replaces
                    // the field before the adapter is rebuilt.
                    checkProjectLists = JSON.parseArray(response.getData(), BeanCheckProjectList.class);
                    setAppointmentCheckStatisticsAdapter();
                } else {
                    shapeLoadingDialog.dismiss();
                    ToastUtils.showToast(AppointmentCheckStatisticsActivity.this, response.getMessage());
                }
            }
        }, this);
    }

    /**
     * Builds a new layout manager and adapter on each call, so every successful search starts from
     * a fresh adapter over the current checkProjectLists.
     */
    private void setAppointmentCheckStatisticsAdapter(){
        // Stops the list from taking focus when it is filled.
        rcvStatisticsAppointmentCheck.setFocusable(false);
        rcvStatisticsAppointmentCheck.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        appointmentCheckProjectStatisticsAdapter = new AppointmentCheckProjectStatisticsAdapter(this, checkProjectLists);
        rcvStatisticsAppointmentCheck.setAdapter(appointmentCheckProjectStatisticsAdapter);
        // Hands mEmptyView to the EmptyRecyclerView to use when the adapter has no rows.
        rcvStatisticsAppointmentCheck.setEmptyView(mEmptyView);
        appointmentCheckProjectStatisticsAdapter.notifyDataSetChanged();
    }

    /**
     * A clicked id with no case in the switch has no effect.
     */
    @OnClick({R.id.statistics_appointment_check_back, R.id.appointment_check_statistics_project_choose, R.id.appointment_check_statistics_starttime, R.id.appointment_check_statistics_endtime, 2131821847, R.id.statistics_appointment_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.statistics_appointment_check_back:
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            case R.id.appointment_check_statistics_project_choose:
                Intent intent = new Intent();
                intent.setClass(AppointmentCheckStatisticsActivity.this,AppointmentCheckProjectActivity.class);
                Bundle bundle = new Bundle();
                // Forwards this screen's own hospId and hospName, so the project screen can show
                // the name and return both in its result.
                bundle.putString("hospId",getIntent().getStringExtra("hospId"));
                bundle.putString("hospName",getIntent().getStringExtra("hospName"));
                intent.putExtras(bundle);
                // Request code 3 is the value onActivityResult checks before it accepts a project.
                startActivityForResult(intent,3);
                break;
            case R.id.appointment_check_statistics_starttime:
                onYearMonthDayTimePicker();
                break;
            case R.id.appointment_check_statistics_endtime:
                onYearMonthDayTimePicker1();
                break;
            case R.id.statistics_appointment_search:
                initView(startTime, endTime, itemId);
                // Runs right after initView's synchronous part hid the table, so the table shows
                // again while the request is still pending.
                statisticsAppointmentTable.setVisibility(View.VISIBLE);
                break;
        }
    }



    /**
     * The picker is limited to a fixed date range and to times from 00:00 to 23:30.
     */
    public void onYearMonthDayTimePicker() {
        DateTimePicker picker = new DateTimePicker(this, 3);
        picker.setDateRangeStart(2017, 1, 1);
        picker.setDateRangeEnd(2025, 11, 11);
        picker.setTimeRangeStart(0, 0);
        picker.setTimeRangeEnd(23, 30);
        picker.setWeightEnable(true);
        picker.setWheelModeEnable(true);
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                // The label joins the five picked strings as year-month-day_hour:minute, with an
                // underscore between the date and the time.
                tvDateStart.setText(year + "-" + month + "-" + day + "_" + hour + ":" + minute);
                // Taken from the label so the request carries exactly the text the user sees.
                startTime = tvDateStart.getText().toString();
            }
        });
        picker.show();
    }

    /**
     * Same as onYearMonthDayTimePicker, but it writes the end label and endTime.
     */
    public void onYearMonthDayTimePicker1() {
        DateTimePicker picker = new DateTimePicker(this, 3);
        picker.setDateRangeStart(2017, 1, 1);
        picker.setDateRangeEnd(2025, 11, 11);
        picker.setTimeRangeStart(0, 0);
        picker.setTimeRangeEnd(23, 30);
        picker.setWeightEnable(true);
        picker.setWheelModeEnable(true);
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                tvDateEnd.setText(year + "-" + month + "-" + day + "_" + hour + ":" + minute);
                endTime = tvDateEnd.getText().toString();
            }
        });
        picker.show();
    }

    /**
     * Uses the platform DatePickerDialog, which returns a zero-based month; the result is written
     * to the start label and startTime without a time part.
     */
    private void showBrithdayDialog() {
        DatePickerDialog dialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        mYear = year;
                        mMonth = monthOfYear;
                        mDay = dayOfMonth;
                        // Adds 1 to the month and pads values under 10: monthOfYear 2 and day 5
                        // become "-03-05".
                        tvDateStart.setText(mYear + "-" + (mMonth + 1 < 10 ? "0" + (mMonth + 1) : (mMonth + 1)) + "-" + (mDay < 10 ? "0" + mDay : mDay));
                        startTime = tvDateStart.getText().toString();
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Limits the choice to dates no later than the moment the dialog opens.
        dialog.getDatePicker().setMaxDate(new Date().getTime());
        dialog.show();
    }

    /**
     * Same as showBrithdayDialog, but it fills the end label and endTime.
     */
    private void showBrithdayDialog1() {
        DatePickerDialog dialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        mYear = year;
                        mMonth = monthOfYear;
                        mDay = dayOfMonth;
                        tvDateEnd.setText(mYear + "-" + (mMonth + 1 < 10 ? "0" + (mMonth + 1) : (mMonth + 1)) + "-" + (mDay < 10 ? "0" + mDay : mDay));
                        endTime = tvDateEnd.getText().toString();
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMaxDate(new Date().getTime());
        dialog.show();
    }

    /**
     * Reruns the query with the current filters, so callers can refresh without touching the
     * fields.
     */
    public void upDate(){
        initView(startTime, endTime, itemId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from request 3 changes the project; a cancelled chooser keeps the
        // earlier itemId and label.
        if(requestCode==3&&resultCode==RESULT_OK){
            Bundle bundle = data.getExtras();
            // The chooser's "all" button returns an empty ItemId here, which clears the item
            // filter.
            itemId = bundle.getString("ItemId");
            appointmentCheckStatisticsProgectName.setText(bundle.getString("ItemName"));
        }
    }
}
