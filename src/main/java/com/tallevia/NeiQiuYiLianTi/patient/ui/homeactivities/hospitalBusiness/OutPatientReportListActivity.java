/*
 * Shows a refreshable list of one patient's reports and opens the report the user taps. getData
 * runs the query on every onResume and on each pull-to-refresh. The TYPE extra chooses between
 * Api.reportQuery, keyed by card, and Api.zyReportQuery, keyed by hisZyh and hisBlh, and both are
 * filtered by report_type. An accepted reply is parsed with fastjson into reportLists, which
 * refills the adapter and sets up the RecyclerView, while a rejected reply only hides the loading
 * indicators. A row tap is routed by report_type: "lis" opens WebViewActivity with a built
 * address, and any other value opens ReportPerNameActivity.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.hospitalBusiness;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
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
import com.tallevia.NeiQiuYiLianTi.patient.adapter.OutPatientReportAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.application.MyApplication;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanOutPatientReport;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.WebViewActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.reportQuery.ReportPerNameActivity;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ActivityUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.LoginManagers;
import com.tallevia.NeiQiuYiLianTi.patient.widget.DividerItemDecoration;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.base.ViewHolder;
import com.tallevia.NeiQiuYiLianTi.patient.widget.view.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 门诊报告
 */
public class OutPatientReportListActivity extends BaseActivity {

    @BindView(R.id.ll_patient_report_back)
    LinearLayout llPatientReportBack;
    @BindView(R.id.rcv_patient_report)
    EmptyRecyclerView rcvPatientReport;
    @BindView(R.id.swipe_patient_report)
    SwipeRefreshLayout swipePatientReport;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    /**
     * Registered with the list as its empty view after each accepted load, so it appears when the
     * parsed reply has no rows.
     */
    @BindView(R.id.patient_report_empty_view)
    View mEmptyView;
    private OutPatientReportAdapter outPatientReportAdapter;
    /**
     * Starts empty and is the list handed to the adapter constructor; each accepted load reassigns
     * it to the freshly parsed reply and then passes it to addDataAll.
     */
    private List<BeanOutPatientReport> reportLists = new ArrayList<>();
    private ShapeLoadingDialog shapeLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_out_patient_report_list);
        ButterKnife.bind(this);
        // Does not fetch data itself, because onResume always follows onCreate and calls getData.
        initView();
    }


    private void initView() {
        tvEmpty.setText("暂无查询报告哦！");
        shapeLoadingDialog = new ShapeLoadingDialog(this);
        // The adapter is created once; every later load clears it and refills it instead of
        // building a new one.
        outPatientReportAdapter = new OutPatientReportAdapter(this, reportLists);
        rcvPatientReport.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        //下拉刷新颜色
        swipePatientReport.setColorSchemeResources(R.color.main_title_blue);
        //下拉刷新的监听
        swipePatientReport.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Pull-to-refresh reruns the same query. On an accepted reply the spinner
                        // is stopped by the adapter setup method, and on a rejected one by the
                        // else branch.
                        getData();
                    }
                }
        );
    }


    /**
     * 获取报告列表数据
     */
    @Override
    public void getData() {
        // TYPE must be present, or this switch throws NullPointerException. An unknown value sends
        // no request and shows no dialog.
        switch (getIntent().getStringExtra("TYPE")) {
            case "hospitalCard"://一卡通列表
                // Shown before the request; every callback path below dismisses it again.
                shapeLoadingDialog.show();
                Api.reportQuery(getIntent().getStringExtra("hospitalId"),
                        getIntent().getStringExtra("hospitalCard"),
                        getIntent().getStringExtra("report_type"),
                        new JsonResponseHandler() {
                            @Override
                            public void onFailure(int statusCode, String error_msg) {
                                shapeLoadingDialog.dismiss();
                            }

                            @Override
                            public void onSuccess(int statusCode, ApiResponse response) {
                                // Data is parsed only when checkHttpState accepts the response
                                // code, which is turned into a String here, and the message.
                                // Otherwise only the dialog and refresh spinner are stopped.
                                if (HttpResponseUtil.checkHttpState(OutPatientReportListActivity.this, String.valueOf(response.getCode()), response.getMessage())) {
                                    shapeLoadingDialog.dismiss();
                                    Logger.json(response.getData());

                                    // Old rows are removed before the refill, so a refresh or a
                                    // return to this screen replaces the list rather than
                                    // appending to it.
                                    outPatientReportAdapter.clearData();

                                    //解析报告列表
                                    reportLists = JSON.parseArray(response.getData(), BeanOutPatientReport.class);
                                    setOutPatientReportAdapter();
                                } else {
                                    shapeLoadingDialog.dismiss();
                                    swipePatientReport.setRefreshing(false);
                                }
                            }
                        }, OutPatientReportListActivity.this);
                break;
            case "Inhospital"://住院报告列表
                // Logs the two inpatient identifiers before the request, which helps trace what
                // was sent.
                Logger.e(getIntent().getStringExtra("hisZyh") + "----" + getIntent().getStringExtra(("hisBlh")));
                shapeLoadingDialog.show();
                // Arguments go in the order hisZyh, hisBlh, hospitalId, report_type, unlike the
                // card query, which takes hospitalId first.
                Api.zyReportQuery(getIntent().getStringExtra("hisZyh"),
                        getIntent().getStringExtra("hisBlh"),
                        getIntent().getStringExtra("hospitalId"),
                        getIntent().getStringExtra("report_type"),
                        new JsonResponseHandler() {
                            @Override
                            public void onFailure(int statusCode, String error_msg) {
                                shapeLoadingDialog.dismiss();
                            }

                            @Override
                            public void onSuccess(int statusCode, ApiResponse response) {
                                if (HttpResponseUtil.checkHttpState(OutPatientReportListActivity.this, String.valueOf(response.getCode()), response.getMessage())) {
                                    shapeLoadingDialog.dismiss();
                                    Logger.json(response.getData());

                                    outPatientReportAdapter.clearData();

                                    //解析报告列表
                                    reportLists = JSON.parseArray(response.getData(), BeanOutPatientReport.class);
                                    setOutPatientReportAdapter1();
                                } else {
                                    shapeLoadingDialog.dismiss();
                                    swipePatientReport.setRefreshing(false);
                                }
                            }
                        }, OutPatientReportListActivity.this);

                break;
        }
    }

    /**
     * Inpatient counterpart of setOutPatientReportAdapter. The only difference is that non-"lis"
     * rows send report_type "patientReport" and no "type" key. It reruns the whole RecyclerView
     * setup and replaces the click listener on every accepted load.
     */
    private void setOutPatientReportAdapter1() {
        rcvPatientReport.setFocusable(false);
        // Stops the pull-to-refresh spinner now that the data has arrived.
        swipePatientReport.setRefreshing(false);
        rcvPatientReport.setLayoutManager(new LinearLayoutManager(MyApplication.getContext(), LinearLayoutManager.VERTICAL, false));
        rcvPatientReport.setAdapter(outPatientReportAdapter);
        // Rows are added only after the adapter is attached, and notifyDataSetChanged below then
        // redraws the list with them.
        outPatientReportAdapter.addDataAll(reportLists);
        rcvPatientReport.setEmptyView(mEmptyView);
        outPatientReportAdapter.notifyDataSetChanged();
        rcvPatientReport.setHasFixedSize(true);
        rcvPatientReport.setItemAnimator(new DefaultItemAnimator());
        outPatientReportAdapter.setOnAdapterItemClickLintener(new OutPatientReportAdapter.onAdapterItemClickLintener() {
            @Override
            public void onAdapterItemClickLintener(ViewHolder holder, final BeanOutPatientReport o, int po) {
                // Routing uses this screen's report_type extra, not a field of the tapped row, so
                // every row in one list opens the same kind of screen. A missing extra makes
                // equals throw NullPointerException.
                if (getIntent().getStringExtra("report_type").equals("lis")) {
                    Bundle reportPer = new Bundle();
                    // The address joins the row's getReqno, this screen's hospitalId and the
                    // logged-in user id as query parameters. For example, reqno "A1" and
                    // hospitalId "7" give orderId=A1&hospitalId=7&userId=… appended to the base
                    // path.
                    reportPer.putString("WEB", "http://203.0.113.1/yunyi_base/home/JcReport?orderId=" + o.getReqno()
                            + "&hospitalId=" + getIntent().getStringExtra("hospitalId") + "&userId=" + LoginManagers.getInstance().getUserId(OutPatientReportListActivity.this));
                    ActivityUtils.jumpTo(OutPatientReportListActivity.this, WebViewActivity.class, false, reportPer);//往下个界面传递id值
                } else {
                    Bundle reportPer = new Bundle();
                    // Non-"lis" rows pass the request number, hospital id and item name so that
                    // ReportPerNameActivity can load that single report.
                    reportPer.putString("orderId", o.getReqno());
                    reportPer.putString("hospId", getIntent().getStringExtra("hospitalId"));
                    reportPer.putString("itemName", o.getItemName());
                    reportPer.putString("report_type", "patientReport");
                    ActivityUtils.jumpTo(OutPatientReportListActivity.this, ReportPerNameActivity.class, false, reportPer);//往下个界面传递id值
                }
            }
        });
    }


    /**
     * Card-list setup, run after each accepted reportQuery reply. It matches
     * setOutPatientReportAdapter1 except for the extras sent for non-"lis" rows.
     */
    private void setOutPatientReportAdapter() {
        rcvPatientReport.setFocusable(false);
        swipePatientReport.setRefreshing(false);
        rcvPatientReport.setLayoutManager(new LinearLayoutManager(MyApplication.getContext(), LinearLayoutManager.VERTICAL, false));
        rcvPatientReport.setAdapter(outPatientReportAdapter);
        outPatientReportAdapter.addDataAll(reportLists);
        rcvPatientReport.setEmptyView(mEmptyView);
        outPatientReportAdapter.notifyDataSetChanged();
        rcvPatientReport.setHasFixedSize(true);
        rcvPatientReport.setItemAnimator(new DefaultItemAnimator());
        outPatientReportAdapter.setOnAdapterItemClickLintener(new OutPatientReportAdapter.onAdapterItemClickLintener() {
            @Override
            public void onAdapterItemClickLintener(ViewHolder holder, final BeanOutPatientReport o, int po) {
                if (getIntent().getStringExtra("report_type").equals("lis")) {
                    Bundle reportPer = new Bundle();
                    reportPer.putString("WEB", "http://203.0.113.1/yunyi_base/home/JcReport?orderId=" + o.getReqno()
                            + "&hospitalId=" + getIntent().getStringExtra("hospitalId") + "&userId=" + LoginManagers.getInstance().getUserId(OutPatientReportListActivity.this));
                    ActivityUtils.jumpTo(OutPatientReportListActivity.this, WebViewActivity.class, false, reportPer);//往下个界面传递id值
                } else {
                    Bundle reportPer = new Bundle();
                    reportPer.putString("orderId", o.getReqno());
                    reportPer.putString("hospId", getIntent().getStringExtra("hospitalId"));
                    reportPer.putString("itemName", o.getItemName());
                    // For card lists the detail screen also receives type "pacs" and report_type
                    // "patientReportMZ", whereas the inpatient variant sends "patientReport".
                    reportPer.putString("type", "pacs");
                    reportPer.putString("report_type", "patientReportMZ");
                    ActivityUtils.jumpTo(OutPatientReportListActivity.this, ReportPerNameActivity.class, false, reportPer);//往下个界面传递id值
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches every time the screen becomes visible, including the first display and each
        // return from a report page, so the list always reflects the server.
        getData();
    }


    @OnClick({R.id.ll_patient_report_back, R.id.iv_empty})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_patient_report_back:
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
        }
    }
}
