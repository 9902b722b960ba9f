/*
 * Lists incoming referrals for one day, fetched by Api.transferListIn1 with a yyyy-MM-dd string
 * taken from tvDate. The date starts at today and changes through a picker capped at the present;
 * the list reloads on view creation, on each onResume, after a date is picked, and one second
 * after a swipe refresh. Each successful response replaces referralInLists and rebuilds the
 * RecyclerView adapter through setTransferAdapter. Tapping an item in state "1" asks whether to
 * accept it and posts the acceptance through Api.transferListInGet1, while items in any other
 * state except "5" open ReferralInfoActivity.
 */
package com.tallevia.NeiQiuYiLianTi.doctor.ui.fragment;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.tallevia.NeiQiuYiLianTi.patient.utils.LoginManagers;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.DividerItemDecoration;
import com.tallevia.NeiQiuYiLianTi.patient.widget.view.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ReferralDocInFragment extends Fragment {
    Unbinder unbinder;
    @BindView(R.id.tv_date)
    TextView tvDate;
    /**
     * Set once in initView; it supplies the starting label and the picker's initial date and is
     * not moved by later picks, so the picker always opens on the day the view was created.
     */
    private Calendar calendar;
    /**
     * Last values chosen in the date picker; the month is zero-based as DatePicker reports it.
     */
    private int mYear, mDay, mMonth;

    /**
     * Item click positions index into this list; they match the adapter's rows because both are
     * replaced together on each response.
     */
    private List<BeanReferralInList.LisTransBean> referralInLists = new ArrayList<>();
    private TrasferListInAdapter trasferListAdapter;
    private ACache aCache;
    @BindView(R.id.ll_dateselecet)
    LinearLayout llDateselecet;
    @BindView(R.id.rlv_referral)
    EmptyRecyclerView rlvReferral;
    private Button btn_cancle, btn_phone, btn_phone1, btn_tongji;
    /**
     * Runs the delayed swipe-refresh reload; its queue is emptied in onDestroyView.
     */
    private Handler handler = new Handler();
    @BindView(R.id.referral_empty_view)
    View mEmptyView;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.srl_referralin_detail)
    SwipeRefreshLayout srlReferralinDetail;
    private boolean isGetData = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_referralin, container, false);
        // Views must be bound before initView, which reads tvEmpty, tvDate and the list directly.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @OnClick(R.id.ll_dateselecet)
    public void onViewClicked() {
        showDateDialog();
    }

    private void initView() {
        aCache = ACache.get(getActivity());
        calendar = Calendar.getInstance();
        tvEmpty.setText("暂时还没有转诊记录哦");
        srlReferralinDetail.setColorSchemeResources(R.color.main_title_blue);
        rlvReferral.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        // Builds the zero-padded date; Calendar.MONTH is zero-based, so month index 2 becomes 3
        // and then "03", day 5 becomes "05", and day 12 stays "12".
        tvDate.setText(calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1 < 10 ? "0" + (calendar.get(Calendar.MONTH) + 1) : (calendar.get(Calendar.MONTH) + 1)) + "-" + (calendar.get(Calendar.DAY_OF_MONTH) < 10 ? "0" + calendar.get(Calendar.DAY_OF_MONTH) : calendar.get(Calendar.DAY_OF_MONTH)));

        // The first load uses the text just written, so the request and the label agree; onResume
        // then sends the same request again on first display.
        setData(tvDate.getText().toString().trim());

        srlReferralinDetail.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The reload waits 1000 ms; the spinner started by the swipe stays on until
                // setData's callback turns it off.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setData(tvDate.getText().toString().trim());
                    }
                }, 1000);
            }
        });
    }

    private void setData(String applyTime) {
        // Every outcome turns the refresh spinner off, but only a response that passes
        // checkHttpState replaces the list; a failure keeps the previous rows.
        Api.transferListIn1(applyTime, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // Null once onDestroyView has unbound the views, so a response arriving later
                // changes nothing.
                if (srlReferralinDetail == null) {
                    return;
                }
                srlReferralinDetail.setRefreshing(false);
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse apiResponse) {
                if (srlReferralinDetail == null) {
                    return;
                }
                if (HttpResponseUtil.checkHttpState(getActivity(), String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                    Logger.json(apiResponse.getData());
                    referralInLists = JSON.parseArray(apiResponse.getData(), BeanReferralInList.LisTransBean.class);
                    // parseArray can return null, as when the data is absent; substituting an
                    // empty list lets setTransferAdapter still build an adapter and index into the
                    // list.
                    if (referralInLists == null) {
                        referralInLists = new ArrayList<>();
                    }
                    srlReferralinDetail.setRefreshing(false);
                    setTransferAdapter();
              } else {
                    srlReferralinDetail.setRefreshing(false);
                }
            }
        }, getActivity());
    }

    /**
     * * 设置转诊列表
     */
    public void setTransferAdapter() {
        Log.e("------活动···", referralInLists.toString());
        rlvReferral.setFocusable(false);
        trasferListAdapter = new TrasferListInAdapter(referralInLists, getActivity());
        rlvReferral.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rlvReferral.setAdapter(trasferListAdapter);
        rlvReferral.setEmptyView(mEmptyView);
        trasferListAdapter.updateData(referralInLists);
        rlvReferral.setHasFixedSize(true);
        // A new listener is attached to each new adapter, and it reads positions against the
        // current referralInLists.
        trasferListAdapter.setOnItemClickListener(new TrasferListInAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                // State "1" opens the accept prompt, state "5" does nothing on tap, and every
                // other state opens the detail screen.
                if (referralInLists.get(position).getStateId().equals("1")) {
                    new AlertDialog.Builder(getActivity())
                            .setTitle("系统提示")
                            .setMessage("是否接收转诊请求?")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // Sends the logged-in user's id with the item's applyId; both
                                    // acceptance and rejection by the server toast the server's
                                    // message.
                                    Api.transferListInGet1(LoginManagers.getInstance().getUserId(getActivity()), referralInLists.get(position).getApplyId(), new JsonResponseHandler() {
                                        @Override
                                        public void onFailure(int statusCode, String error_msg) {
                                            ToastUtils.showToast(getActivity(), error_msg);
                                        }

                                        @Override
                                        public void onSuccess(int statusCode, ApiResponse apiResponse) {
                                            if (HttpResponseUtil.checkHttpState(getActivity(), String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                                                ToastUtils.showToast(getActivity(), apiResponse.getMessage());
                                                // Calling onResume reruns its setData for the shown
                                                // date, so the accepted item's new state is loaded.
                                                onResume();
                                           } else {
                                                ToastUtils.showToast(getActivity(), apiResponse.getMessage());
                                            }
                                        }
                                    }, getActivity());
                                }
                            })
                            .setNegativeButton("先不了", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) { //取消按钮点击
                                    dialog.dismiss();
                                }
                            }).show();
                } else if (!referralInLists.get(position).getStateId().equals("5")) {
                    Bundle bundle = new Bundle();
                    // ReferralInfoActivity receives the applyId, a fixed Apply_type of "1", the
                    // item's state, and hospId copied from the host activity's intent, which is
                    // null when that extra was not set.
                    bundle.putString("Apply_id", referralInLists.get(position).getApplyId());
                    bundle.putString("Apply_type", "1");
                    bundle.putString("StatusId", referralInLists.get(position).getStateId());//状态
                    bundle.putString("hospId", getActivity().getIntent().getStringExtra("hospId"));
                    Logger.e(getActivity().getIntent().getStringExtra("hospId"));
                    ActivityUtils.jumpTo(getActivity(), ReferralInfoActivity.class, false, bundle);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                if (referralInLists.get(position).getStateId().equals("2")) {
                }
            }
        });
    }

    /**
     * * 显示日期选择对话框
     */
    private void showDateDialog() {
        DatePickerDialog dialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                mYear = year;
                mMonth = month;
                mDay = day;
                // Same zero-padded format as initView; the picked month is zero-based too, hence
                // mMonth + 1 in the label and request.
                tvDate.setText(mYear + "-" + (mMonth + 1 < 10 ? "0" + (mMonth + 1) : (mMonth + 1)) + "-" + (mDay < 10 ? "0" + mDay : mDay));
                setData(tvDate.getText().toString().trim());
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Capping the picker at the current time blocks any future day.
        dialog.getDatePicker().setMaxDate(new Date().getTime());
        dialog.show();
    }


    @Override
    public void onResume() {
        super.onResume();
        Logger.e("数据刷新操作");
        // Reloads for whatever date the label shows, so a picked date is kept when the user
        // returns from ReferralInfoActivity.
        setData(tvDate.getText().toString().trim());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending refresh runnables are dropped before unbinding, since one running afterwards
        // would read tvDate after unbind has nulled it.
        handler.removeCallbacksAndMessages(null);
        unbinder.unbind();
    }



}
