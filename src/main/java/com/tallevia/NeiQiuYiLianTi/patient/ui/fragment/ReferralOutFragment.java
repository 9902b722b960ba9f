package com.tallevia.NeiQiuYiLianTi.patient.ui.fragment;

import android.app.DatePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.orhanobut.logger.Logger;
import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.adapter.TrasferListInAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.api.ReportBroadCastManager;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanReferralInList;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.referral.ReferralInfoActivity;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ActivityUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.DividerItemDecoration;
import com.tallevia.NeiQiuYiLianTi.patient.widget.view.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 转出: referrals sent out to the hospital chosen on ReferralContActivity under its menu, for one
 * date; a row opens its details (the receiving side accepts it). The hospital and menu arrive with
 * the "referralCun" broadcast.
 */
public class ReferralOutFragment extends Fragment {

    private TextView tvDate;
    private LinearLayout llDateselecet;
    private EmptyRecyclerView rlvReferral;
    private View mEmptyView;
    private TextView tvEmpty;

    private Calendar calendar;
    private String hospId;
    private String menuId;
    private List<BeanReferralInList.LisTransBean> referralOutLists = new ArrayList<>();
    private TrasferListInAdapter trasferListAdapter;
    private LocalReceiver mReceiver;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_referralout, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        tvDate = (TextView) view.findViewById(R.id.tv_date);
        llDateselecet = (LinearLayout) view.findViewById(R.id.ll_dateselecet);
        rlvReferral = (EmptyRecyclerView) view.findViewById(R.id.rlv_referral);
        mEmptyView = view.findViewById(R.id.referral_empty_view);
        tvEmpty = (TextView) view.findViewById(R.id.tv_empty);

        calendar = Calendar.getInstance();
        tvEmpty.setText("暂时还没有转诊记录哦");
        tvDate.setText(formatDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)));

        trasferListAdapter = new TrasferListInAdapter(referralOutLists, getActivity());
        rlvReferral.setFocusable(false);
        rlvReferral.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rlvReferral.setAdapter(trasferListAdapter);
        rlvReferral.setEmptyView(mEmptyView);
        rlvReferral.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        trasferListAdapter.setOnItemClickListener(new TrasferListInAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                BeanReferralInList.LisTransBean bean = referralOutLists.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("Apply_id", bean.getApplyId());
                bundle.putString("Apply_type", "00");
                bundle.putString("StatusId", bean.getStateId());
                bundle.putString("hospId", hospId);
                ActivityUtils.jumpTo(getActivity(), ReferralInfoActivity.class, false, bundle);
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
        llDateselecet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDateDialog();
            }
        });

        IntentFilter filter = new IntentFilter();
        filter.addAction("referralCun");
        mReceiver = new LocalReceiver();
        ReportBroadCastManager.getInstance().registerReceiver(getActivity(), mReceiver, filter);
    }

    class LocalReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            hospId = intent.getStringExtra("hospId");
            menuId = intent.getStringExtra("menuId");
            setData();
        }
    }

    private String formatDate(int year, int month, int day) {
        return year + "-" + (month + 1 < 10 ? "0" + (month + 1) : (month + 1)) + "-" + (day < 10 ? "0" + day : day);
    }

    private void setData() {
        // Nothing to list until the hospital is known.
        if (hospId == null) {
            return;
        }
        Api.transferList(hospId, menuId, tvDate.getText().toString().trim(), new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ToastUtils.showToast(getActivity(), error_msg);
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse apiResponse) {
                if (HttpResponseUtil.checkHttpState(getActivity(), String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                    Logger.json(apiResponse.getData());
                    referralOutLists = JSON.parseArray(apiResponse.getData(), BeanReferralInList.LisTransBean.class);
                    trasferListAdapter.updateData(referralOutLists);
                }
            }
        }, getActivity());
    }

    private void showDateDialog() {
        DatePickerDialog dialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                tvDate.setText(formatDate(year, month, day));
                setData();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMaxDate(new Date().getTime());
        dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        setData();
    }

    @Override
    public void onDestroyView() {
        ReportBroadCastManager.getInstance().unregisterReceiver(getActivity(), mReceiver);
        super.onDestroyView();
    }
}
