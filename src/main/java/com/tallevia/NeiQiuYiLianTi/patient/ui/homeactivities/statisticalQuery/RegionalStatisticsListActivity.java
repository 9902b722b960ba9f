/*
 * Lets a user pick a start time, an end time and, optionally, a doctor, then queries a regional
 * list of examination and test records and shows them in a table with a total price. onCreate
 * reads the hospital id and user type from the launching intent. The pickers and the doctor
 * chooser only store values in fields. The search button passes those fields through upDate to
 * initView, which calls Api.areaTestList. The success callback refills the shared reserveBeen list
 * and rebuilds the adapter, and onActivityResult takes the chosen doctor and hospital back under
 * request code 3.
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
import com.tallevia.NeiQiuYiLianTi.patient.adapter.RegionalStatisticsListAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanReserveTestList;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.DividerItemDecoration;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;
import com.tallevia.NeiQiuYiLianTi.patient.widget.view.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 区域检查检验查询清单
 */

public class RegionalStatisticsListActivity extends BaseActivity {

    /**
     * ButterKnife.bind in onCreate fills these view fields, so they are null until the layout has
     * been bound.
     */
    @BindView(R.id.statistics_regional_back)
    TextView statisticsRegionalBack;
    //开始日期
    @BindView(R.id.tv_date_start)
    TextView tvDateStart;
    //结束日期
    @BindView(R.id.tv_date_end)
    TextView tvDateEnd;
    //列表
    @BindView(R.id.rcv_statistics_regional_list)
    EmptyRecyclerView rcvStatisticsRegionalList;
    //报告时间
    @BindView(R.id.tv_apply_time)
    TextView tvApplyTime;
    //受检人
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    //项目名称
    @BindView(R.id.tv_apply_project)
    TextView tvApplyProject;
    //费用
    @BindView(R.id.tv_apply_price)
    TextView tvApplyPrice;
    //申请医生
    @BindView(R.id.tv_apply_docname)
    TextView tvApplyDocname;
    @BindView(R.id.ll_table_view)
    LinearLayout llTableView;
    //开始日期
    @BindView(R.id.regional_statistics_starttime)
    LinearLayout regionalStatisticsStarttime;
    //结束日期
    @BindView(R.id.regional_statistics_endtime)
    LinearLayout regionalStatisticsEndtime;
    //申请医生
    @BindView(R.id.regional_statistics_starttime_choose)
    LinearLayout regionalStatisticsStarttimeChoose;
    //申请医生姓名
    @BindView(R.id.regional_statistics_doc_name)
    TextView regionalStatisticsDocName;
    // 检查列表部分空视图
    @BindView(R.id.id_empty_view_statistics_regional_list)
    View mEmptyView;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    //总价
    @BindView(R.id.tv_statistics_regional_list_totalprice)
    TextView tvStatisticsRegionalListTotalprice;
    //容器
    @BindView(R.id.ll_containe)
    LinearLayout llContaine;
    //查询
    @BindView(R.id.regional_statistics_search)
    Button regionalStatisticsSearch;
    //表格整体
    @BindView(R.id.regional_statistics_table)
    LinearLayout regionalStatisticsTable;
    /**
     * 查询结果
     */
    private BeanReserveTestList reserveTestList;
    /**
     * 检查列表适配器
     */
    RegionalStatisticsListAdapter regionalStatisticsListAdapter;
    /**
     * Backing list handed to the adapter; each successful query clears and refills this same
     * instance rather than replacing it.
     */
    private List<BeanReserveTestList.ReserveBean> reserveBeen = new ArrayList<>();
    /**
     * 加载等待提示框
     */
    private ShapeLoadingDialog shapeLoadingDialog;
    /**
     * Query parameters sent by upDate. cundocId and downHospId come from the doctor chooser
     * result, startTime and endTime from the pickers, and hospId from the launching intent.
     */
    private String cundocId = "";
    private String hospId = "";
    private String downHospId = "";
    private String startTime = "";
    private String endTime = "";

    /**
     * Last date set in either date dialog; both dialogs write here, so the fields hold whichever
     * was set most recently.
     */
    private int mYear, mMonth, mDay;
    /**
     * Captured once in onCreate and used as the initial date shown by the date dialogs.
     */
    private Calendar calendar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regional_statistics_list);
        ButterKnife.bind(this);

        // Header row of the table: coloured background with white column titles.
        llTableView.setBackgroundColor(Color.rgb(30, 144, 255));
        tvApplyDocname.setTextColor(Color.rgb(255, 255, 255));
        tvApplyPrice.setTextColor(Color.rgb(255, 255, 255));
        tvApplyProject.setTextColor(Color.rgb(255, 255, 255));
        tvUserName.setTextColor(Color.rgb(255, 255, 255));
        tvApplyTime.setTextColor(Color.rgb(255, 255, 255));
        shapeLoadingDialog = new ShapeLoadingDialog(this);
        // Sent as the first argument of every query; the doctor chooser receives the same extra.
        hospId = getIntent().getStringExtra("hospId");
        calendar = Calendar.getInstance();

        // The launching intent must carry a userType extra, because equals is called on it
        // directly; for cundoc the doctor chooser row is hidden, so no other doctor can be picked.
        if (getIntent().getStringExtra("userType").equals("cundoc")) {
            // 如果该用户是医生就不能选择医生了,直接就是该用户
            regionalStatisticsStarttimeChoose.setVisibility(View.GONE);

        }
    }

    private void initView(String starTime, String endTime, String docId, String downHospId) {

        // Shows the loading dialog and hides the table before the request; every callback path
        // below dismisses the dialog again.
        shapeLoadingDialog.show();
        regionalStatisticsTable.setVisibility(View.GONE);
        Api.areaTestList(hospId, starTime, endTime, docId, downHospId, new JsonResponseHandler() {

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // On a transport failure only the dialog is closed; the list and total keep their
                // previous content.
                shapeLoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse response) {

                // checkHttpState decides from the response code and message whether the call
                // succeeded, and only then is the data parsed.
                if (HttpResponseUtil.checkHttpState(RegionalStatisticsListActivity.this, String.valueOf(response.getCode()), response.getMessage())) {
                    Logger.json(response.getData());
                    shapeLoadingDialog.dismiss();
                    regionalStatisticsTable.setVisibility(View.VISIBLE);

                    // Cleared before parsing so rows from an earlier query never mix with the new
                    // ones.
                    if (reserveBeen != null) {
                        reserveBeen.clear();
                    }
                    // fastjson maps the data string to BeanReserveTestList; when that yields null
                    // the container is hidden and the list stays empty, and the adapter is still
                    // rebuilt below.
                    reserveTestList = JSON.parseObject(response.getData(), BeanReserveTestList.class);
                    if (reserveTestList != null) {
                        reserveBeen.addAll(reserveTestList.getReserve());
                        tvStatisticsRegionalListTotalprice.setText(reserveTestList.getPrice());
                    } else {

                        llContaine.setVisibility(View.GONE);
                    }

                    // 创建与适配数据
                    setRegionalStatisticsListAdapter();

                } else {

                    shapeLoadingDialog.dismiss();
                    // A rejected response shows the server message as a toast instead of touching
                    // the list.
                    ToastUtils.showToast(RegionalStatisticsListActivity.this, response.getMessage());
                }
            }
        }, this);

    }

    /**
     * 检查列表适配
     */
    private void setRegionalStatisticsListAdapter() {
        // Builds a new adapter over reserveBeen on every call and attaches it with a vertical
        // layout manager; updateData and notifyDataSetChanged then push the current contents to
        // the list.
        Logger.e(reserveBeen.toString());

        regionalStatisticsListAdapter = new RegionalStatisticsListAdapter(reserveBeen, this);
        rcvStatisticsRegionalList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rcvStatisticsRegionalList.setAdapter(regionalStatisticsListAdapter);
        regionalStatisticsListAdapter.updateData(reserveBeen);
        rcvStatisticsRegionalList.setEmptyView(mEmptyView);
        regionalStatisticsListAdapter.notifyDataSetChanged();
        // 添加分割线
        rcvStatisticsRegionalList.addItemDecoration(new DividerItemDecoration(
                this, 1));
        rcvStatisticsRegionalList.setHasFixedSize(true);

    }

    /**
     * Single handler for the five clickable views; each branch only collects input or navigates,
     * except search, which runs the query.
     */
    @OnClick({R.id.statistics_regional_back, R.id.regional_statistics_starttime, R.id.regional_statistics_endtime, R.id.regional_statistics_search, R.id.regional_statistics_starttime_choose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.statistics_regional_back:
                finish();
                // Runs after finish so the closing screen uses the slide-in-left and
                // slide-out-right animations.
                overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
                break;

            case R.id.regional_statistics_starttime_choose:
                // Opens the doctor chooser with type regional and the same hospId; its reply
                // arrives in onActivityResult, whose request code check must keep matching the 3
                // used here.
                Intent intent = new Intent();
                intent.setClass(RegionalStatisticsListActivity.this, RegionalStatisticsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("type", "regional");
                bundle.putString("hospId", getIntent().getStringExtra("hospId"));
                intent.putExtras(bundle);
                startActivityForResult(intent, 3);
                break;
            case R.id.regional_statistics_starttime:
                // 开始日期
                onYearMonthDayTimePicker();
                break;
            case R.id.regional_statistics_endtime:
                // 结束日期

                onYearMonthDayTimePicker1();
                break;
            case R.id.regional_statistics_search:

                // initView hides the table synchronously, and the next line shows it again at
                // once, so the table is visible while the request is still running.
                upDate();

                regionalStatisticsTable.setVisibility(View.VISIBLE);
                break;

            default:
                break;
        }
    }

    /**
     * Start time picker: the label becomes year-month-day_hour:minute with the parts as the picker
     * hands them over, so an hour of 14 and a minute of 30 end in _14:30, and startTime is read
     * back from the label, so the query sends exactly the shown text.
     */
    public void onYearMonthDayTimePicker() {
        DateTimePicker picker = new DateTimePicker(this,
                3);
        picker.setDateRangeStart(2017, 1, 1);
        picker.setDateRangeEnd(2025, 11, 11);
        picker.setTimeRangeStart(0, 0);
        // The latest time of day that can be picked is 23:30.
        picker.setTimeRangeEnd(23, 30);
        picker.setWeightEnable(true);
        //设置选择器的显示模式
        picker.setWheelModeEnable(true);
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                tvDateStart.setText(year + "-" + month + "-" + day + "_" + hour + ":" + minute);
                startTime = tvDateStart.getText().toString();
            }
        });
        picker.show();
    }

    /**
     * End time picker with the same ranges and format as onYearMonthDayTimePicker, but it writes
     * tvDateEnd and endTime.
     */
    public void onYearMonthDayTimePicker1() {
        DateTimePicker picker = new DateTimePicker(this,
                3);
        picker.setDateRangeStart(2017, 1, 1);
        picker.setDateRangeEnd(2025, 11, 11);
        picker.setTimeRangeStart(0, 0);
        picker.setTimeRangeEnd(23, 30);
        picker.setWeightEnable(true);
        //设置选择器的显示模式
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

    //选择开始日期
    private void showBrithdayDialog() {

        // DatePicker months are zero-based, so one is added before padding: monthOfYear 2 and
        // dayOfMonth 5 give -03-05 after the year. This text has no time part, unlike the
        // DateTimePicker label.
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {

                // 更新日期显示 小于10加0
                mYear = year;
                mMonth = monthOfYear;
                mDay = dayOfMonth;

                tvDateStart.setText(new StringBuilder().append(mYear).append("-")
                        .append((mMonth + 1) < 10 ? "0" + (mMonth + 1) : (mMonth + 1))
                        .append("-")
                        .append((mDay < 10) ? "0" + mDay : mDay));
                startTime = tvDateStart.getText().toString();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        //设置最大日期为当前日期
        dialog.getDatePicker().setMaxDate(new Date().getTime());
        dialog.show();
    }


    /**
     * Same as showBrithdayDialog but fills tvDateEnd and endTime, and it shares mYear, mMonth and
     * mDay with that dialog.
     */
    private void showBrithdayDialog1() {

        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // 更新日期显示 小于10加0
                mYear = year;
                mMonth = monthOfYear;
                mDay = dayOfMonth;

                tvDateEnd.setText(new StringBuilder().append(mYear).append("-")
                        .append((mMonth + 1) < 10 ? "0" + (mMonth + 1) : (mMonth + 1))
                        .append("-")
                        .append((mDay < 10) ? "0" + mDay : mDay));

                endTime = tvDateEnd.getText().toString();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        //设置最大日期为当前日期
        dialog.getDatePicker().setMaxDate(new Date().getTime());
        dialog.show();
    }


    /**
     * Passes the current field values to initView as they stand at the moment of the click.
     */
    public void upDate() {
        initView(startTime, endTime, cundocId, downHospId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful reply to the doctor chooser is applied, so a cancel keeps the earlier
        // choice. The returned hospId goes into downHospId, which leaves the hospId from the
        // launching intent unchanged.
        if (requestCode == 3 && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            cundocId = bundle.getString("cundocId");
            downHospId = bundle.getString("hospId");
            regionalStatisticsDocName.setText(bundle.getString("cundocName"));
        }
    }

}
