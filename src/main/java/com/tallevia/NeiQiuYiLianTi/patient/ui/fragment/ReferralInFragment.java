/*
 * Lists the referrals sent to the chosen hospital for one date and lets the user accept pending
 * ones. The base class inflates the layout and loads the list. This subclass adds pull-to-refresh
 * over the same setData() call and stops the spinner through the loaded() hook, which the base
 * calls after every load and also when no hospital is known yet. Accepting sends the apply id with
 * the logged-in user's id and the hospital, then reloads the list so the row shows its new state.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanReferralInList;
import com.tallevia.NeiQiuYiLianTi.patient.utils.LoginManagers;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;

/**
 * 转入: referrals coming in to the hospital chosen on ReferralContActivity, for one date. Pending
 * ones (state "1") can be accepted; the others but state "5" open their details. Pull to reload.
 */
public class ReferralInFragment extends ReferralListFragment {

    private SwipeRefreshLayout srlReferralinDetail;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // super inflates layout() and wires the list, so the refresh view must exist in
        // fragment_referralin for the lookup below to find it.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        srlReferralinDetail = (SwipeRefreshLayout) view.findViewById(R.id.srl_referralin_detail);
        srlReferralinDetail.setColorSchemeResources(R.color.main_title_blue);
        srlReferralinDetail.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull made before the hospital is known still ends, because setData() calls
                // loaded() at once when hospId is null.
                setData();
            }
        });
        return view;
    }

    @Override
    protected int layout() {
        return R.layout.fragment_referralin;
    }

    @Override
    protected void load(String date, JsonResponseHandler handler) {
        Api.transferListIn(hospId, date, handler, getActivity());
    }

    @Override
    protected String applyType() {
        return "0";
    }

    @Override
    protected void onRowClick(BeanReferralInList.LisTransBean bean) {
        // State "1" opens the accept dialog and state "5" does nothing on tap. Every other state
        // opens the detail screen with Apply_type "0".
        if ("1".equals(bean.getStateId())) {
            showAcceptDialog(bean.getApplyId());
        } else if (!"5".equals(bean.getStateId())) {
            openDetails(bean);
        }
    }

    @Override
    protected void loaded() {
        // Stops the spinner after success, failure or the early return alike, so a pull never
        // leaves it turning.
        srlReferralinDetail.setRefreshing(false);
    }

    private void showAcceptDialog(final String applyId) {
        new AlertDialog.Builder(getActivity())
                .setTitle("系统提示")
                .setMessage("是否接收转诊请求?")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The server message is shown whatever it says. The list is reloaded only
                        // when checkHttpState accepts the code, so a refused accept leaves the
                        // rows as they were.
                        Api.transferListInGet(LoginManagers.getInstance().getUserId(getActivity()), applyId, hospId, new JsonResponseHandler() {
                            @Override
                            public void onFailure(int statusCode, String error_msg) {
                                ToastUtils.showToast(getActivity(), error_msg);
                            }

                            @Override
                            public void onSuccess(int statusCode, ApiResponse apiResponse) {
                                ToastUtils.showToast(getActivity(), apiResponse.getMessage());
                                if (HttpResponseUtil.checkHttpState(getActivity(), String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                                    setData();
                                }
                            }
                        }, getActivity());
                    }
                })
                .setNegativeButton("先不了", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }
}
