/*
 * Shows the doctor's outgoing referral records for one chosen day. When the view is built it
 * writes today's date into the date label and loads that day. Each later load reads the date back
 * from the label: on every resume and after each pick in the date dialog. setData fetches the
 * records for that date and swaps in the parsed list. setTransferAdapter then rebuilds the list
 * adapter and the item-click handler from that same list. The handler opens the detail screen for
 * the tapped record.
 */
package com.tallevia.NeiQiuYiLianTi.doctor.ui.fragment;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.tallevia.NeiQiuYiLianTi.patient.adapter.TrasferListInAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanReferralInList;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.referral.ReferralInfoActivity;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ACache;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ActivityUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.DividerItemDecoration;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.LoadingDialog;
import com.tallevia.NeiQiuYiLianTi.patient.widget.view.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ReferralDocOutFragment extends Fragment {
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.ll_dateselecet)
    LinearLayout llDateselecet;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.rlv_referral)
    EmptyRecyclerView rlvReferral;
    @BindView(R.id.referral_empty_view)
    View mEmptyView;
    Unbinder unbinder;

    private ACache aCache;
    private LoadingDialog loadingDialog;
    private TrasferListInAdapter trasferListAdapter;
    /**
     * Set once in initView and not changed afterwards. Its year, month and day fill the first date
     * label and are also the date the picker opens on each time.
     */
    private Calendar calendar;
    /**
     * Hold the last date chosen in the picker; mMonth is zero-based, as DatePicker reports it.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    private String mHint;
    /**
     * Backs both the adapter and the item-click lookups; setData replaces it on each successful
     * load.
     */
    private List<BeanReferralInList.LisTransBean> referralInLists = new ArrayList<>();
    private boolean isGetData = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_referralout, container, false);
        // Binding has to happen before initView, which reads and writes the bound views.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        aCache = ACache.get(getActivity());
        loadingDialog = new LoadingDialog(getActivity()).buider();

        calendar = Calendar.getInstance();
        tvEmpty.setText("暂时还没有转诊记录哦");
        rlvReferral.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        // Builds a yyyy-MM-dd string with zero padding. Calendar months are zero-based, so month
        // index 2 becomes 3 and is padded to "03", and day 5 becomes "05". Month index 10 gives
        // 11, which is not below 10 and is written unpadded.
        tvDate.setText(calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1 < 10 ? "0" + (calendar.get(Calendar.MONTH) + 1) : calendar.get(Calendar.MONTH) + 1) + "-" + (calendar.get(Calendar.DAY_OF_MONTH) < 10 ? "0" + calendar.get(Calendar.DAY_OF_MONTH) : calendar.get(Calendar.DAY_OF_MONTH)));
        // The label text is the only record of the selected date, so every request takes its date
        // from it.
        setData(tvDate.getText().toString().trim());
    }

    private void setData(String startDate) {
        // The loading dialog is dismissed on every path of the handler below: failure, accepted
        // success and rejected success.
        loadingDialog.show();
        Api.transferListOut1(startDate, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse response) {
                // Only a response that HttpResponseUtil.checkHttpState accepts replaces the list.
                // Otherwise the old list and adapter stay as they are.
                if (HttpResponseUtil.checkHttpState(getActivity(), String.valueOf(response.getCode()), response.getMessage())) {
                    loadingDialog.dismiss();
                    // Replaces the list reference instead of filling the old one, so the adapter
                    // must be rebuilt from this new list; empty or "null" data gives an empty list.
                    referralInLists = JSON.parseArray(response.getData(), BeanReferralInList.LisTransBean.class);
                    if (referralInLists == null) {
                        referralInLists = new ArrayList<>();
                    }
                    Logger.json(response.getData());
                    setTransferAdapter();
                } else {
                    loadingDialog.dismiss();
                }
            }
        }, getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.e("数据刷新操作");
        // Reloads the date currently in the label, so returning from the detail screen refreshes
        // the day that was last chosen rather than going back to today.
        setData(tvDate.getText().toString().trim());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // ButterKnife's unbind sets the bound view fields to null, which is what the guard in
        // setTransferAdapter checks for.
        unbinder.unbind();
    }

    @OnClick(R.id.ll_dateselecet)
    public void onViewClicked() {
        showDateDialog();
    }

    public void setTransferAdapter() {
        // A response can arrive after the view is destroyed. The recycler field is then null and
        // nothing is drawn.
        if (rlvReferral == null) {
            return;
        }
        Log.e("------活动···",referralInLists.toString());
        rlvReferral.setFocusable(false);
        // A fresh adapter is built over the current list each time, because setData swaps in a new
        // list object instead of filling the old one.
        trasferListAdapter = new TrasferListInAdapter(referralInLists, getActivity());
        rlvReferral.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rlvReferral.setAdapter(trasferListAdapter);
        rlvReferral.setEmptyView(mEmptyView);
        trasferListAdapter.updateData(referralInLists);
        rlvReferral.setHasFixedSize(true);
        trasferListAdapter.setOnItemClickListener(new TrasferListInAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // The position indexes referralInLists, the same list the adapter was just built
                // from, so the tapped row and the bundle data match.
                bundle.putString("Apply_id", referralInLists.get(position).getApplyId());
                bundle.putString("Apply_type", "11");
                bundle.putString("StatusId", referralInLists.get(position).getStateId());
                ActivityUtils.jumpTo(getActivity(), ReferralInfoActivity.class, false, bundle);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    private void showDateDialog() {
        DatePickerDialog dialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                mYear = year;
                mMonth = month;
                mDay = day;
                // Uses the same padding rule as initView. A picked month index of 0 is written as
                // "01", and day 9 as "09".
                tvDate.setText(mYear + "-" + (mMonth + 1 < 10 ? "0" + (mMonth + 1) : mMonth + 1) + "-" + (mDay < 10 ? "0" + mDay : mDay));

                // Picking a date reloads at once; the label then holds the new date for later
                // resumes.
                setData(tvDate.getText().toString().trim());
            }
        }, calendar.get(calendar.YEAR), calendar.get(calendar.MONTH), calendar.get(calendar.DAY_OF_MONTH));
        // Dates after the current moment cannot be picked.
        dialog.getDatePicker().setMaxDate(new Date().getTime());
        dialog.show();
    }
}
