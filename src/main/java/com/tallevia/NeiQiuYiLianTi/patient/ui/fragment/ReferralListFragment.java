/*
 * Base for the incoming and outgoing referral tabs: it inflates the subclass's layout, shows one
 * date's referrals in a list and reloads them whenever the date, the hospital or the screen
 * changes. Subclasses supply the layout, the request in load() and the Apply_type sent to the
 * details, and may override onRowClick() and loaded(). hospId and menuId start null and are filled
 * only by the "referralCun" broadcast; until then setData() makes no request. The date sent is the
 * text of tvDate, so that label alone holds the selected day.
 */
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
 * A tab of ReferralContActivity: the referrals of the hospital chosen there, for one date; a row
 * opens its details. The hospital (and the menu) arrive with the "referralCun" broadcast.
 */
public abstract class ReferralListFragment extends Fragment {

    private TextView tvDate;
    private LinearLayout llDateselecet;
    private EmptyRecyclerView rlvReferral;
    private View mEmptyView;
    private TextView tvEmpty;

    /**
     * Holds the moment the view was built. It sets the first label and the day the picker opens
     * on, and later picks do not move it.
     */
    private Calendar calendar;
    protected String hospId;
    protected String menuId;
    /**
     * Replaced whole by each successful load. The click listener reads this field, so a row index
     * maps to the list the adapter last received.
     */
    private List<BeanReferralInList.LisTransBean> referrals = new ArrayList<>();
    private TrasferListInAdapter trasferListAdapter;
    private LocalReceiver mReceiver;

    protected abstract int layout();

    /** Asks for the hospital's referrals of the date. */
    protected abstract void load(String date, JsonResponseHandler handler);

    /** The Apply_type that ReferralInfoActivity reads. */
    protected abstract String applyType();

    /** A tap on a row. */
    protected void onRowClick(BeanReferralInList.LisTransBean bean) {
        openDetails(bean);
    }

    /** Called when a load has ended or is not made. */
    protected void loaded() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Subclasses that need their own views call this first and look them up in the returned
        // view.
        View view = inflater.inflate(layout(), container, false);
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
        // Starts on the current day, in the same form that formatDate gives and the request takes.
        tvDate.setText(formatDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)));

        trasferListAdapter = new TrasferListInAdapter(referrals, getActivity());
        rlvReferral.setFocusable(false);
        rlvReferral.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rlvReferral.setAdapter(trasferListAdapter);
        rlvReferral.setEmptyView(mEmptyView);
        rlvReferral.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        trasferListAdapter.setOnItemClickListener(new TrasferListInAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                onRowClick(referrals.get(position));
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
        // Registered here and unregistered in onDestroyView, so each created view holds one
        // receiver.
        ReportBroadCastManager.getInstance().registerReceiver(getActivity(), mReceiver, filter);
    }

    class LocalReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Each broadcast overwrites both ids and reloads at once. A missing extra sets the id
            // to null, which makes setData() skip the request.
            hospId = intent.getStringExtra("hospId");
            menuId = intent.getStringExtra("menuId");
            setData();
        }
    }

    private String formatDate(int year, int month, int day) {
        // month is 0-based as Calendar and DatePicker give it, hence the +1. Month 2 and day 7
        // become "-03-07"; month 10 and day 15 become "-11-15" with no padding.
        return year + "-" + (month + 1 < 10 ? "0" + (month + 1) : (month + 1)) + "-" + (day < 10 ? "0" + day : day);
    }

    protected void setData() {
        // Nothing to list until the hospital is known.
        if (hospId == null) {
            loaded();
            return;
        }
        // The date is read from the label at call time, so a pick sets the label first and then
        // calls this.
        load(tvDate.getText().toString().trim(), new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // loaded() runs first on both paths, so a subclass's spinner stops before the
                // toast or the parsing below.
                loaded();
                ToastUtils.showToast(getActivity(), error_msg);
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse apiResponse) {
                loaded();
                if (HttpResponseUtil.checkHttpState(getActivity(), String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                    Logger.json(apiResponse.getData());
                    // Only a response that checkHttpState accepts replaces the list; with a
                    // refused code the old rows stay.
                    referrals = JSON.parseArray(apiResponse.getData(), BeanReferralInList.LisTransBean.class);
                    trasferListAdapter.updateData(referrals);
                }
            }
        });
    }

    protected void openDetails(BeanReferralInList.LisTransBean bean) {
        Bundle bundle = new Bundle();
        bundle.putString("Apply_id", bean.getApplyId());
        // ReferralInfoActivity reads these four extras. Apply_type comes from the subclass: "0"
        // for incoming and "00" for outgoing.
        bundle.putString("Apply_type", applyType());
        bundle.putString("StatusId", bean.getStateId());
        bundle.putString("hospId", hospId);
        ActivityUtils.jumpTo(getActivity(), ReferralInfoActivity.class, false, bundle);
    }

    private void showDateDialog() {
        DatePickerDialog dialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                tvDate.setText(formatDate(year, month, day));
                setData();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Days after the current one cannot be picked. The picker opens on the day held in
        // calendar, not on the last pick.
        dialog.getDatePicker().setMaxDate(new Date().getTime());
        dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back from the detail screen the states may have changed.
        setData();
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in initView.
        ReportBroadCastManager.getInstance().unregisterReceiver(getActivity(), mReceiver);
        super.onDestroyView();
    }
}
