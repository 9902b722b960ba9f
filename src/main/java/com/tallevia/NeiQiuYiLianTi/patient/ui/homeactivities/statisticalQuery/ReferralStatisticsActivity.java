/*
 * Shows a referral count query screen: the user picks a referral status, a down-referral doctor
 * and a start and end time, and a search sends these with the hospital id to Api.downTransCount,
 * then lists the returned records. The filter values live in string fields that start empty. The
 * two time pickers and onActivityResult (request codes 3 and 4) fill them, and they are read only
 * when the search button runs upDate. A successful reply refills the shared reserveBeanList and
 * rebuilds the RecyclerView adapter around it. onCreate must run first, because it binds the
 * views, creates the loading dialog and reads hospId and userType from the launching intent.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.statisticalQuery;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.Gravity;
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
import com.tallevia.NeiQiuYiLianTi.patient.adapter.referralStatisticsListAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.application.MyApplication;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanReferralStatisticsList;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.DividerItemDecoration;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;
import com.tallevia.NeiQiuYiLianTi.patient.widget.view.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 转诊统计
 */

public class ReferralStatisticsActivity extends BaseActivity {

    /**
     * The views below are filled by ButterKnife.bind in onCreate, so they are null until then.
     */
    @BindView(R.id.statistics_referral_statistics_back)
    TextView statisticsReferralStatisticsBack;
    @BindView(R.id.appointment_check_statistics_progect_name)
    TextView appointmentCheckStatisticsProgectName;
    @BindView(R.id.referral_statistics_statistics_project_choose)
    LinearLayout referralStatisticsStatisticsProjectChoose;
    @BindView(R.id.referral_statistics_search)
    Button referralStatisticsSearch;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.rcv_referral_statistics)
    EmptyRecyclerView rcvReferralStatistics;
    @BindView(R.id.tv_referral_statistics_count)
    TextView tvReferralStatisticsCount;
    @BindView(R.id.ll_containe)
    LinearLayout llContaine;
    @BindView(R.id.referral_statistics_statistics_starttime)
    LinearLayout referralStatisticsStarttime;
    @BindView(R.id.tv_date_start)
    TextView tvDateStart;
    @BindView(R.id.referral_statistics_endtime)
    LinearLayout referralStatisticsEndtime;
    @BindView(R.id.tv_date_end)
    TextView tvDateEnd;
    @BindView(R.id.ll_table_view)
    LinearLayout llTableView;
    @BindView(R.id.tv_apply_time)
    TextView tvApplyTime;
    @BindView(R.id.tv_pantient_name)
    TextView tvPantientName;
    @BindView(R.id.tv_apply_num)
    TextView tvApplyNum;
    @BindView(R.id.tv_apply_username)
    TextView tvApplyUsername;
    @BindView(R.id.tv_apply_status)
    TextView tvApplyStatus;
    @BindView(R.id.id_empty_view_referral_statistics)
    View mEmptyView;
    @BindView(R.id.appointment_check_statistics_doc_name)
    TextView appointmentCheckStatisticsDocName;
    @BindView(R.id.referral_statistics_statistics_doc_choose)
    LinearLayout referralStatisticsStatisticsDocChoose;
    @BindView(R.id.referral_statistics_table)
    LinearLayout referralStatisticsTable;

    /**
     * Shown at the start of each request and dismissed in every callback branch: failure, accepted
     * reply and rejected reply.
     */
    private ShapeLoadingDialog shapeLoadingDialog;
    /**
     * These filter values are sent as they are by upDate; each stays empty until its picker or
     * selection screen sets it.
     */
    private String startTime = "";//开始时间
    private String endTime = "";//结束时间
    /**
     * cundocId and downHospId are set together from the single doctor selection result (request
     * code 4).
     */
    private String cundocId = "";//医生ID
    private String stateId = "";//转诊状态ID
    /**
     * Read from the launching intent, sent as the first argument of every request and passed on to
     * both selection screens.
     */
    private String hospId = "";//医院ID
    private String downHospId = "";//下转医院ID
    /**
     * Captured once in onCreate, so the date dialogs open on that day rather than on the time of
     * the click.
     */
    private Calendar calendar;
    /**
     * The last date set through either date dialog; both dialogs overwrite these same three
     * fields.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    private referralStatisticsListAdapter referralStatisticsListAdapter;
    private BeanReferralStatisticsList referralStatisticsList;
    /**
     * One list instance shared with the adapter: each successful reply clears and refills it
     * instead of replacing it.
     */
    private List<BeanReferralStatisticsList.ReserveBean> reserveBeanList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referral_statistics);
        ButterKnife.bind(this);
        // The table header row gets a blue background with white column titles.
        llTableView.setBackgroundColor(Color.rgb(30, 144, 255));
        tvApplyTime.setTextColor(Color.rgb(255, 255, 255));
        tvPantientName.setTextColor(Color.rgb(255, 255, 255));
        tvApplyNum.setTextColor(Color.rgb(255, 255, 255));
        tvApplyUsername.setTextColor(Color.rgb(255, 255, 255));
        tvApplyStatus.setTextColor(Color.rgb(255, 255, 255));

        shapeLoadingDialog = new ShapeLoadingDialog(this);
        hospId = getIntent().getStringExtra("hospId");
        calendar = Calendar.getInstance();
        // The doctor filter row is hidden for any userType other than manager, so for those users
        // cundocId and downHospId stay empty.
        if (!getIntent().getStringExtra("userType").equals("manager")){
            referralStatisticsStatisticsDocChoose.setVisibility(View.GONE);
        }
    }

    /**
     * 请求服务器
     */
    private void initView(String starTime,String endTime,String docId,String stateId,String HospId) {
        // The table is hidden before the request; only a successful reply shows it again from
        // here.
        referralStatisticsTable.setVisibility(View.GONE);
        shapeLoadingDialog.show();
        // The first argument is the hospId field from the intent, while the last is the HospId
        // parameter, which upDate fills with downHospId, so these are two different ids.
        Api.downTransCount(hospId, starTime, endTime, docId, stateId, HospId, new JsonResponseHandler() {
            @Override
            public void onFailure(int i, String s) {
                // Failure path: the dialog closes and the error text is shown as a centred toast.
                shapeLoadingDialog.dismiss();
                ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                ToastUtils.showToast(MyApplication.context , s);
            }

            @Override
            public void onSuccess(int i, ApiResponse apiResponse) {
                // checkHttpState decides from the reply code and message whether the reply counts
                // as success; otherwise the else branch toasts the message.
                if (HttpResponseUtil.checkHttpState(ReferralStatisticsActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                    Logger.json(apiResponse.getData());
                    shapeLoadingDialog.dismiss();
                    referralStatisticsTable.setVisibility(View.VISIBLE);
                    // Cleared in place so that rows from an earlier search never mix with the new
                    // ones.
                    if (reserveBeanList != null){
                        reserveBeanList.clear();
                    }
                    // The data string is parsed with fastjson; its reserve records are appended
                    // and its count text is shown.
                    referralStatisticsList = JSON.parseObject(apiResponse.getData(),BeanReferralStatisticsList.class);
                    if (referralStatisticsList != null){
                        reserveBeanList.addAll(referralStatisticsList.getReserve());
                        tvReferralStatisticsCount.setText(referralStatisticsList.getCount());
                    }else{
                        // When parsing gives null, the list stays empty after the clear above and
                        // the count container is hidden.
                        llContaine.setVisibility(View.GONE);
                    }

                    // The adapter is rebuilt after every accepted reply, whether or not the data
                    // parsed.
                    setRegionalStatisticsListAdapter();
                }else {
                    shapeLoadingDialog.dismiss();
                    ToastUtils.showToast(ReferralStatisticsActivity.this, apiResponse.getMessage());
                }
            }
        }, this);
    }

    /**
     *适配器数据给RecyclerView
     */
    private void setRegionalStatisticsListAdapter() {
        Logger.e(reserveBeanList.toString());
        // A new adapter is created on each call, wrapping the same reserveBeanList instance.
        referralStatisticsListAdapter = new referralStatisticsListAdapter(reserveBeanList, this);
        rcvReferralStatistics.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        rcvReferralStatistics.setAdapter(referralStatisticsListAdapter);
        referralStatisticsListAdapter.updateData(reserveBeanList);
        rcvReferralStatistics.setEmptyView(mEmptyView);
        referralStatisticsListAdapter.notifyDataSetChanged();
        rcvReferralStatistics.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        rcvReferralStatistics.setHasFixedSize(true);
    }

    /**
     * One handler serves six views; ButterKnife wires these ids to it, and the switch picks the
     * action by the clicked view's id.
     */
    @OnClick({R.id.statistics_referral_statistics_back, R.id.referral_statistics_statistics_project_choose, R.id.referral_statistics_statistics_doc_choose,R.id.referral_statistics_statistics_starttime, R.id.referral_statistics_endtime,R.id.referral_statistics_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.statistics_referral_statistics_back://返回
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            case R.id.referral_statistics_statistics_project_choose://转诊状态选择
                // Request code 3 must match the status branch in onActivityResult, which reads
                // StateId and StateName from the result.
                Intent intent3 = new Intent();
                intent3.setClass(this, ReferralCheckProjectActivity.class);
                Bundle bundle2 = new Bundle();
                bundle2.putString("referralType","status");
                bundle2.putString("hospId",hospId);
                intent3.putExtras(bundle2);
                startActivityForResult(intent3, 3);//转诊状态选择
                break;
            case R.id.referral_statistics_statistics_doc_choose://下转医生选择
                // Request code 4 opens the doctor selection with type referral; its result
                // supplies DownDocId, hospId and DownDocName.
                Intent intent4 = new Intent();
                intent4.setClass(this, RegionalStatisticsActivity.class);
                Bundle bundle3 = new Bundle();
                bundle3.putString("type","referral");
                bundle3.putString("hospId",hospId);
                intent4.putExtras(bundle3);
                startActivityForResult(intent4, 4);//下转医生选择
                break;
            case R.id.referral_statistics_statistics_starttime://开始时间
                onYearMonthDayTimePicker();
                break;
            case R.id.referral_statistics_endtime://结束时间
                onYearMonthDayTimePicker1();
                break;
            case R.id.referral_statistics_search://搜索
                // initView hides the table synchronously before sending, so this line shows it
                // again while the request is pending.
                upDate();
                referralStatisticsTable.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Start-time picker with year, month, day, hour and minute wheels limited to the ranges set
     * below.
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
                // The picked parts are joined as year-month-day_hour:minute, and startTime is read
                // back from the view, so it holds exactly the displayed text.
                tvDateStart.setText(year + "-" + month + "-" + day + "_" + hour + ":" + minute);
                startTime = tvDateStart.getText().toString();
            }
        });
        picker.show();
    }

    /**
     * Same as the start picker, except that it writes tvDateEnd and endTime.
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
     * 选择开始日期弹框
     */
    private void showBrithdayDialog() {

        // A date-only dialog that pads the month and day to two digits.
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                mYear = year;
                mMonth = month;
                mDay = day;

                // DatePicker months start at 0, so month 2 becomes 3 and is padded to "03", and
                // day 5 becomes "05", which gives year-03-05.
                tvDateStart.setText(mYear + "-" + ((mMonth + 1) < 10 ? ("0"
                        + (mMonth + 1)) : (mMonth + 1))
                        + "-"
                        + (mDay < 10 ? ("0" + mDay)
                        : mDay));

                startTime = tvDateStart.getText().toString();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        // The maximum date is set to the current moment, so days after today can't be picked.
        dialog.getDatePicker().setMaxDate(new Date().getTime());
        dialog.show();
    }

    /**
     * Same as showBrithdayDialog, except that it writes tvDateEnd and endTime.
     */
    private void showBrithdayDialog1() {

        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                mYear = year;
                mMonth = month;
                mDay = day;

                tvDateEnd.setText(mYear + "-" + ((mMonth + 1) < 10 ? ("0"
                        + (mMonth + 1)) : (mMonth + 1))
                        + "-"
                        + (mDay < 10 ? ("0" + mDay)
                        : mDay));

                endTime = tvDateEnd.getText().toString();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));

        dialog.getDatePicker().setMaxDate(new Date().getTime());

        dialog.show();
    }

    public void upDate() {
        // Arguments follow initView's order: start, end, doctor id, status id, then the
        // down-referral hospital id.
        initView(startTime,endTime,cundocId,stateId,downHospId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result is read only when the selection screen returned RESULT_OK; a cancelled screen
        // leaves the earlier filter and label unchanged.
        if (requestCode == 3 && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            stateId = bundle.getString("StateId");//转诊状态ID
            appointmentCheckStatisticsProgectName.setText(bundle.getString("StateName"));//转诊状态
        }
        if (requestCode == 4 && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            cundocId = bundle.getString("DownDocId");//下转医生ID
            // The hospital id from this result goes to downHospId and does not change hospId,
            // which stays the intent's value.
            downHospId = bundle.getString("hospId");//下转医院Id
            appointmentCheckStatisticsDocName.setText(bundle.getString("DownDocName"));//下转医生
        }
    }
}
