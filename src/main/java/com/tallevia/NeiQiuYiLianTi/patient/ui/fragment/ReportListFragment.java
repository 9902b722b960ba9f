/*
 * Shows a list of examination or lab reports, chosen by the hint given to newInstance ("检查" sends
 * report type "1", "化验" sends "2"). It fetches the list with Api.reportList and shows it in an
 * EmptyRecyclerView. A fetch runs when the view is created, when a local "fragment_home_left"
 * broadcast brings a new reportDate and hospId, and when a name search starts from the button or
 * the keyboard action. reportDate and hospId are shared by every request: they start as "" and as
 * the first hospital in ReportSearchActivity's list, and each broadcast overwrites both. Tapping a
 * row opens a native report screen for report type "1" and a web page for any other type.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.orhanobut.logger.Logger;
import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.doctor.entity.DoctorHospitalBean;
import com.tallevia.NeiQiuYiLianTi.patient.adapter.ReportSearchAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.api.ReportBroadCastManager;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanReptorName;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.WebViewActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.reportQuery.ReportPerNameActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.reportQuery.ReportSearchActivity;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ActivityUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.KeyboardUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.DividerItemDecoration;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.base.ViewHolder;
import com.tallevia.NeiQiuYiLianTi.patient.widget.view.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * @Description:检查报告和化验报告
 */
public class ReportListFragment extends Fragment {

    @BindView(R.id.rlv_report)
    EmptyRecyclerView rlvReport;
    @BindView(R.id.ed_reportname)
    EditText edReportname;
    @BindView(R.id.tv_button_report)
    TextView tvButtonReport;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.report_empty_view)
    View mEmptyView;
    Unbinder unbinder;

    /**
     * Report kind read from the arguments; only "检查" and "化验" start a request, and any other value
     * makes getUrl and getUrlName do nothing.
     */
    private String mHint;


    private Calendar calendar;

    private int mYear;
    private int mDay;
    private int mMonth;
    /**
     * Replaced by the list parsed from each successful response; the web-page click path reads
     * orderId from it by row position.
     */
    private List<BeanReptorName> reportLists = new ArrayList<>();
    private ReportSearchAdapter searchAdapter;
    /**
     * Date filter sent with every request; it is "" until a broadcast arrives, and then holds
     * whatever the broadcast's "reportDate" extra held (null if the extra was absent).
     */
    private String reportDate;

    private List<DoctorHospitalBean> doctorHospitalBeen = new ArrayList<>();
    private ShapeLoadingDialog shapeLoadingDialog;
    /**
     * Hospital filter sent with every request and passed on to the report screens; set in initView
     * and overwritten by each broadcast.
     */
    private String hospId;
    private LocalReceiver mReceiver;


    /**
     * The hint travels in the arguments Bundle, so onCreate can read it back, including when the
     * framework recreates the fragment.
     */
    public static ReportListFragment newInstance(String hint) {
        Bundle data = new Bundle();
        data.putString("hint", hint);
        ReportListFragment fragment = new ReportListFragment();
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the arguments set by newInstance; a fragment built any other way has no "hint" to
        // read.
        mHint = getArguments().getString("hint");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_report_list, container, false);
        // Binding must come before initView, which uses rlvReport and edReportname, and initView
        // must come before getUrl, because generateUrl shows the dialog and sends the hospId that
        // initView creates and sets.
        unbinder = ButterKnife.bind(this, view);
        initView();
        getUrl(mHint);
        return view;
    }

    private void initView() {

        //注册广播 获取报告时间 医院id
        try {
            IntentFilter filter = new IntentFilter();
            // Only broadcasts with this action reach LocalReceiver; they must carry "reportDate"
            // and "hospId" extras.
            filter.addAction("fragment_home_left");

            //创建广播接收者对象
            mReceiver = new LocalReceiver();

            //注册本地广播监听器
            ReportBroadCastManager.getInstance().registerReceiver(getActivity(), mReceiver, filter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        shapeLoadingDialog = new ShapeLoadingDialog(getActivity());
        //add divideritemdecoration
        rlvReport.addItemDecoration(new DividerItemDecoration(
                getContext(), 1));
        // The adapter starts over the empty list and is attached to the RecyclerView only once a
        // response arrives, in setReportSearchAdapter.
        searchAdapter = new ReportSearchAdapter(getActivity(), reportLists);
        reportDate = "";
        // Requires ReportSearchActivity.doctorHospitalBeen to hold at least one entry before this
        // view is created, because get(0) is read without a size check.
        hospId = ReportSearchActivity.doctorHospitalBeen.get(0).getHospId();// 获得医院id
        Logger.e("医院ID：" + hospId);
        // Runs for every editor action, whatever its actionId: it hides the keyboard, searches
        // with the typed name, and returns true to consume the event.
        edReportname.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                KeyboardUtils.autoHideSoftInput(edReportname);
                getUrlName(mHint);
                return true;
            }
        });
    }

    //内部类 本地广播接收者类
    class LocalReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            //从广播意图中接收消息,刷新UI
            reportDate = intent.getStringExtra("reportDate");
            // Both filters are overwritten together, and the unfiltered list is then reloaded, so
            // a broadcast drops any name the user typed.
            hospId = intent.getStringExtra("hospId");
            getUrl(mHint);
        }
    }

    //判断Fragment显示的是哪个fragment
    public void getUrl(String hint) {
        // Example: hint "化验" leads to generateUrl("2"), which requests type 2 with the current
        // date and hospital and an empty name.
        switch (hint) {

            case "检查":
                generateUrl("1");
                break;

            case "化验":
                generateUrl("2");
                break;
        }

    }

    /**
     * Same mapping as getUrl, but it goes to initSearch, which also sends the text in edReportname
     * as the name filter.
     */
    public void getUrlName(String hint) {
        switch (hint) {

            case "检查":
                initSearch("1");
                break;

            case "化验":
                initSearch("2");
                break;
        }

    }

    private void generateUrl(String s) {
        Logger.e(reportDate + "\n" + hospId);
        shapeLoadingDialog.show();
        // The third argument is the name filter; "" asks for every report that matches type, date
        // and hospital.
        Api.reportList(s, reportDate, "", hospId, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                shapeLoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse response) {
                // rlvReport is null once onDestroyView has unbound the views, so a response that
                // arrives after the view is gone must not touch it.
                if (rlvReport == null) {
                    return;
                }
                // checkHttpState judges the response from its code and message; when it fails, the
                // server's message is shown as a toast instead of the list.
                if (HttpResponseUtil.checkHttpState(getActivity(), String.valueOf(response.getCode()), response.getMessage())) {
                    Logger.json(response.getData());
                    shapeLoadingDialog.dismiss();
                    // Clearing first, then setReportSearchAdapter calling addDataAll, makes the
                    // adapter show exactly the new response and not old rows as well.
                    searchAdapter.clearData();
                    reportLists = JSON.parseArray(response.getData(), BeanReptorName.class);
                    setReportSearchAdapter();
                } else {
                    shapeLoadingDialog.dismiss();
                    ToastUtils.showToast(getActivity(), response.getMessage());
                }
            }
        }, getActivity());

    }

    //通过名字搜索
    private void initSearch(String s) {

        shapeLoadingDialog.show();
        // Sends the current text of the search box as the name filter, with the same date and
        // hospital as the plain load.
        Api.reportList(s, reportDate, edReportname.getText().toString(), hospId, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                shapeLoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse response) {
                if (rlvReport == null) {
                    return;
                }
                if (HttpResponseUtil.checkHttpState(getActivity(), String.valueOf(response.getCode()), response.getMessage())) {
                    Logger.json(response.getData());
                    shapeLoadingDialog.dismiss();
                    searchAdapter.clearData();
                    reportLists = JSON.parseArray(response.getData(), BeanReptorName.class);
                    setReportSearchAdapter();
                } else {
                    shapeLoadingDialog.dismiss();
                    ToastUtils.showToast(getActivity(), response.getMessage());
                }
            }
        }, getActivity());

    }

    /**
     * This runs after every load; the divider decoration is added once, in initView.
     */
    private void setReportSearchAdapter() {

        // Layout manager, adapter, empty view, animator and click listener are all set again on
        // each call, so each load leaves the list in the same state.
        rlvReport.setFocusable(false);

        rlvReport.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        rlvReport.setAdapter(searchAdapter);

        searchAdapter.addDataAll(reportLists);

        //设置空view
        rlvReport.setEmptyView(mEmptyView);
        //刷新数据
        searchAdapter.notifyDataSetChanged();
        rlvReport.setHasFixedSize(true);
        rlvReport.setItemAnimator(new DefaultItemAnimator());

        // The click listener is set again after every load, so the hospId it passes on is the
        // value current when the row is tapped.
        searchAdapter.setOnAdapterItemClickLintener(new ReportSearchAdapter.onAdapterItemClickLintener() {
            @Override
            public void onAdapterItemClickLintener(ViewHolder viewHolder, BeanReptorName data, int position) {


                // Report type "1" opens the native report screen with orderId, itemName and
                // hospId; any other type opens a web page built from orderId and hospId.
                if (data.getReportType().equals("1")) {
                    //传报告Id,name,hospid打开原生报告
                    Bundle bundle = new Bundle();
                    bundle.putString("orderId", data.getOrderId());
                    bundle.putString("itemName", data.getItemName());
                    bundle.putString("hospId", hospId);
                    bundle.putString("report_type", "report");
                    ActivityUtils.jumpTo(getActivity(), ReportPerNameActivity.class,
                            false, bundle);
                } else {
                    //传url 打开webview
                    Bundle bundle = new Bundle();
                    // The orderId comes from reportLists at the clicked position, so it relies on
                    // reportLists and the adapter holding rows in the same order.
                    bundle.putString("WEB", "http://203.0.113.10/app_base/home/YltReport" +
                            "?orderId=" + reportLists.get(position).getOrderId() +
                            "&hospId=" + hospId);
                    ActivityUtils.jumpTo(getActivity(), WebViewActivity.class, false, bundle);

                }

            }
        });

    }

    /**
     * Only changes mHint; nothing reloads until getUrl or a search runs again.
     */
    public void resetFragmentData(String hint) {
        mHint = hint;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        //取消广播接收者的注册
        ReportBroadCastManager.getInstance().unregisterReceiver(getActivity(), mReceiver);
        super.onDestroyView();
        // After this, rlvReport is null, which the response callbacks check for.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }

    /**
     * The search button runs the same name search as the keyboard action.
     */
    @OnClick(R.id.tv_button_report)
    public void onViewClicked() {
        getUrlName(mHint);
    }
}
