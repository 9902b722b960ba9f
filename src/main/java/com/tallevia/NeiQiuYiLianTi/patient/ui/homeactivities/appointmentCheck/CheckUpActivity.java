/*
 * Lists a patient's check-up bookings at one hospital, filtered by date or by a typed name. On
 * start it reads the hosId and adCode extras, using an empty string for a missing one, and
 * initData loads the hospital list into the static ReportSearchActivity.doctorHospitalBeen. It
 * then picks the first hospital and calls setData. setData queries by hospital and date, and
 * searchName by hospital and name. Both replace checkUpLists and rebuild the adapter in
 * setCheckUpAdapter. The date picker, the hospital wheel dialog and pull-to-refresh all rerun
 * setData with the current hospId and date label. The book button opens ChooseProjectActivity with
 * hospId and hospName, and tapping a row opens CheckUpInfoActivity with its orderId.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.appointmentCheck;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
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
import com.tallevia.NeiQiuYiLianTi.patient.adapter.CheckUpListAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.application.MyApplication;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanCheckUpList;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.reportQuery.ReportSearchActivity;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ActivityUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.KeyboardUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.DividerItemDecoration;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;
import com.tallevia.NeiQiuYiLianTi.patient.widget.view.EmptyRecyclerView;
import com.tallevia.NeiQiuYiLianTi.patient.widget.wheelview.widget.WheelViewDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CheckUpActivity extends BaseActivity {
    @BindView(R.id.checkup_back)
    TextView checkupBack;
    @BindView(R.id.checkup_date)
    TextView checkupDate;
    @BindView(R.id.checkup_hospital)
    TextView checkupHospital;
    @BindView(R.id.ed_regional)
    EditText edRegional;
    @BindView(R.id.swipe_checkup)
    SwipeRefreshLayout swipeCheckup;
    @BindView(R.id.rcv_checkup)
    EmptyRecyclerView rcvCheckup;
    @BindView(R.id.btn_checkup)
    Button btnCheckup;
    @BindView(R.id.id_empty_view_checkup)
    View mEmptyView;
    @BindView(R.id.ll_chosse_checkup)
    LinearLayout llChosseCheckup;
    @BindView(R.id.tv_button_checkup)
    TextView tvButtonCheckup;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    /**
     * Built on the main thread during construction, so the delayed refresh it posts runs on the UI
     * thread and can touch views.
     */
    private Handler handler = new Handler();
    private CheckUpListAdapter checkUpListAdapter;
    private List<BeanCheckUpList> checkUpLists;
    private Calendar calendar;
    private WheelViewDialog dialog1;
    /**
     * Stores only the wheel position of the last chosen hospital.
     */
    private int hospitalId;
    /**
     * Stays null until initData succeeds with a non-empty list or the user picks a hospital; a
     * query or booking made before then passes null.
     */
    private String hospId;
    private String hospName;
    private ShapeLoadingDialog shapeLoadingDialog;
    /**
     * Filters sent with the hospital-list request.
     */
    private String hosId,AdCode;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_up);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * The loading dialog is built before initData because that request's callbacks dismiss it.
     */
    private void initView() {
        calendar = Calendar.getInstance();
        dialog1 = new WheelViewDialog<>(this);
        shapeLoadingDialog = new ShapeLoadingDialog(this);
        tvEmpty.setText("暂时还没有预约记录哦");
        hosId=getIntent().getStringExtra("hosId");
        AdCode=getIntent().getStringExtra("adCode");
        // A missing extra is turned into an empty string so the request gets empty filters rather
        // than null.
        if (hosId!=null) {
            hosId = getIntent().getStringExtra("hosId");
        }else {
            hosId="";
        }
        if (AdCode!=null) {
            AdCode = getIntent().getStringExtra("adCode");
        }else {
            AdCode="";
        }
        // The request is asynchronous, so the listeners set below are in place before its
        // callbacks run on the UI.
        initData();
        //listener
        swipeCheckup.setColorSchemeResources(R.color.main_title_blue);
        rcvCheckup.addItemDecoration(new DividerItemDecoration(MyApplication.getContext(), LinearLayoutManager.VERTICAL));
        checkupDate.setText("日期筛选");
        swipeCheckup.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The reload runs one second after the pull. The spinner stops in
                // setCheckUpAdapter, or in the error or failure branch of setData.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // While the label still shows the placeholder, an empty applyTime is sent,
                        // querying without a date. Otherwise the picked yyyy-MM-dd text is sent.
                        if (checkupDate.getText().equals("日期筛选")){
                            setData(hospId,"");
                        }else {
                            setData(hospId,checkupDate.getText().toString().trim());
                        }
                    }
                }, 1000);
            }
        });
        // Any editor action hides the keyboard and searches by the typed name within the current
        // hospital. Returning true consumes the event.
        edRegional.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                KeyboardUtils.autoHideSoftInput(edRegional);
                searchName(hospId);
                return true;
            }
        });
    }

    /**
     * checkup_hospital is in the bound list but has no case, so the hospital is changed through
     * ll_chosse_checkup.
     */
    @OnClick({R.id.checkup_back, R.id.checkup_date, R.id.ll_chosse_checkup, R.id.checkup_hospital, R.id.btn_checkup})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.checkup_back:
                finish();
                overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
                break;
            case R.id.checkup_date:
                showDateDialog();
                break;
            case R.id.ll_chosse_checkup:
                showHospital1Dialog();
                break;
            case R.id.btn_checkup:
                Bundle bundle = new Bundle();
                bundle.putString("hosId", hospId);
                bundle.putString("hospName", hospName);
                ActivityUtils.jumpTo(this, ChooseProjectActivity.class, false, bundle);
                break;
        }
    }


    /**
     * The last picked date. mMonth is zero-based, as the DatePicker delivers it.
     */
    private int mYear, mMonth, mDay;

    /**
     * Only hides the loading dialog and never shows it. On a null or empty list nothing further
     * happens and no bookings are queried.
     */
    private void initData() {
        Api.checkUpGetHos(hosId,AdCode, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                shapeLoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse response) {
                if (HttpResponseUtil.checkHttpState(CheckUpActivity.this, String.valueOf(response.getCode()), response.getMessage())) {
                    shapeLoadingDialog.dismiss();
                    // Overwrites the static list that is shared with ReportSearchActivity.
                    // createArrays1 and the wheel dialog read hospitals from there.
                    ReportSearchActivity.doctorHospitalBeen = JSON.parseArray(response.getData(), DoctorHospitalBean.class);
                    if (ReportSearchActivity.doctorHospitalBeen != null && ReportSearchActivity.doctorHospitalBeen.size() != 0) {
                        checkupHospital.setText(ReportSearchActivity.doctorHospitalBeen.get(0).getHospName());
                        //默认取第一个医院的id
                        hospId = ReportSearchActivity.doctorHospitalBeen.get(0).getHospId();
                        hospName=ReportSearchActivity.doctorHospitalBeen.get(0).getHospName();
                        //默认查询
                        if (checkupDate.getText().equals("日期筛选")){
                            setData(hospId,"");
                        }else {
                            setData(hospId,checkupDate.getText().toString().trim());
                        }
                    }
                    Logger.json(response.getData());
                } else {
                    shapeLoadingDialog.dismiss();
                    Logger.json(response.getData());
                }
            }
        }, CheckUpActivity.this);
    }

    /**
     * Shows the loading dialog before the request. A success whose data parses to a non-null list
     * rebuilds the adapter, which also stops the pull spinner. The error and failure branches stop
     * the spinner directly.
     */
    private void setData(String hospId, String applyTime) {
        shapeLoadingDialog.show();
        Api.reserveTest(hospId, applyTime, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
shapeLoadingDialog.dismiss();
                swipeCheckup.setRefreshing(false);
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse response) {
                // checkHttpState decides, from the server's code and message, whether the call
                // counts as a success.
                if (HttpResponseUtil.checkHttpState(CheckUpActivity.this, String.valueOf(response.getCode()), response.getMessage())) {
                    shapeLoadingDialog.dismiss();
                        //数据解析
                    checkUpLists = JSON.parseArray(response.getData(), BeanCheckUpList.class);
                    Logger.json(response.getData());
                        //重构Adapter。
                        if (checkUpLists != null) {
                            setCheckUpAdapter();
                        }
                } else {
                    shapeLoadingDialog.dismiss();
                    swipeCheckup.setRefreshing(false);
                    ToastUtils.showToast(CheckUpActivity.this,response.getMessage());
                }
            }
        },this);
    }

    /**
     * Like setData, but it filters by the text in edRegional instead of by date.
     */
    private void searchName(String hospId) {
        shapeLoadingDialog.show();
        Api.reserveTestName(hospId, edRegional.getText().toString().trim(), new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
shapeLoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse response) {
                if (HttpResponseUtil.checkHttpState(CheckUpActivity.this, String.valueOf(response.getCode()), response.getMessage())) {
                    shapeLoadingDialog.dismiss();
                    //数据解析
                    checkUpLists = JSON.parseArray(response.getData(), BeanCheckUpList.class);
                    Logger.json(response.getData());
                    Logger.e(String.valueOf(checkUpLists));
                    //重构Adapter。
                    if (checkUpLists != null) {
                        setCheckUpAdapter();
                    }
                } else {
                    shapeLoadingDialog.dismiss();
                    ToastUtils.showToast(CheckUpActivity.this,response.getMessage());
                }
            }
        },this);
    }

    /**
     * Each call builds a new adapter; the divider is added once, in initView.
     */
    private void setCheckUpAdapter() {
        rcvCheckup.setFocusable(false); //禁止EmptyRecyclerView自动获取焦点。
        checkUpListAdapter = new CheckUpListAdapter(checkUpLists, this);
        // The layout manager and adapter are replaced on each call, so the list view always shows
        // the newest checkUpLists.
        rcvCheckup.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rcvCheckup.setAdapter(checkUpListAdapter);
        swipeCheckup.setRefreshing(false);
        //支持空View
        rcvCheckup.setEmptyView(mEmptyView);
        // The adapter already got checkUpLists through its constructor; this call passes it the
        // same list again.
        checkUpListAdapter.updateData(checkUpLists);
        //优化。
        rcvCheckup.setHasFixedSize(true);
        //设置Item监听
        checkUpListAdapter.setOnItemClickListener(new CheckUpListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // The position indexes the checkUpLists field as it is at click time. Every time
                // that field is replaced, a new adapter is built from it, so positions and list
                // entries stay in step.
                bundle.putString("orderId", checkUpLists.get(position).getOrderId());
                ActivityUtils.jumpTo(CheckUpActivity.this, CheckUpInfoActivity.class, false, bundle);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    /**
     * Builds names in the same order as doctorHospitalBeen, so a wheel position is also an index
     * into that list.
     */
    private ArrayList<String> createArrays1() {
        ArrayList<String> arrays = new ArrayList<>();
        for (int i = 0; i < ReportSearchActivity.doctorHospitalBeen.size(); i++) {
            arrays.add(ReportSearchActivity.doctorHospitalBeen.get(i).getHospName());
        }
        return arrays;
    }

    public void showHospital1Dialog() {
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
            // The picked position is used directly as an index into doctorHospitalBeen. Choosing a
            // hospital reloads bookings for it, keeping the current date filter.
            dialog1.setOnDialogItemClickListener(new WheelViewDialog.OnDialogItemClickListener() {
                @Override
                public void onItemClick(int position, Object item) {
                    hospitalId = position;
                    checkupHospital.setText(ReportSearchActivity.doctorHospitalBeen.get(position).getHospName());
                    hospId = ReportSearchActivity.doctorHospitalBeen.get(position).getHospId();
                    hospName=ReportSearchActivity.doctorHospitalBeen.get(position).getHospName();
                    if (checkupDate.getText().equals("日期筛选")){
                        setData(hospId,"");
                    }else {
                        setData(hospId,checkupDate.getText().toString().trim());
                    }
                }
            });
        }
    }

    /**
     * The picker opens on the date captured in initView, not on the last picked one. The month is
     * shifted from zero-based and both fields are padded to two digits. For example, monthOfYear 2
     * and dayOfMonth 5 give "-03-05" after the year. Picking a date queries that day at once.
     */
    private void showDateDialog() {
        android.app.DatePickerDialog datePickerDialog = new android.app.DatePickerDialog(this, new android.app.DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                mYear = year;
                mMonth = monthOfYear;
                mDay = dayOfMonth;
                checkupDate.setText(new StringBuilder().append(mYear).append("-").append((mMonth + 1) < 10 ? ("0" + (mMonth + 1)) : (mMonth + 1)).append("-").append((mDay < 10) ? ("0" + mDay) : mDay));
                setData(hospId,checkupDate.getText().toString().trim());
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Limits the picker to today and earlier dates.
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        datePickerDialog.show();
    }

    /**
     * Only the base-class teardown runs here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

}
