/*
 * Shows a submenu whose entries are fetched from the server for the "menuId" extra, then opens a
 * screen chosen by the tapped entry's menu id. onCreate binds the views, creates the loading
 * dialog and sets the title from the "menuName" extra before initData starts the request. The
 * success callback replaces menuBeen with the parsed list, and only then does
 * setReferralMenuAdapter build the list and its click handling. The click handler reads menuBeen
 * by adapter position, so it relies on menuBeen being the same list that was handed to the
 * adapter.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.orhanobut.logger.Logger;
import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.doctor.ui.activity.CountActivity;
import com.tallevia.NeiQiuYiLianTi.doctor.ui.activity.ReferralApplyActivity;
import com.tallevia.NeiQiuYiLianTi.patient.adapter.SecondaryMenuAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.model.ReferrMenuBean;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.referral.DeptReferralInfoActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.referral.ReferralApplyCommonActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.regionalTest.RegionalTestActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.regionalTest.RegionalTestApplyActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.regionalTest.RegionalTestManagerActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.reportQuery.ReportSearchActivity;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ActivityUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.DividerItemDecoration;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.LoadingDialog;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.adapter.MultiItemTypeAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.widget.view.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SecondaryMenuActivity extends BaseActivity {

    @BindView(R.id.SecondaryMenu_back)
    TextView SecondaryMenuBack;
    @BindView(R.id.SecondaryMenu_title)
    TextView SecondaryMenuTitle;
    @BindView(R.id.rcv_SecondaryMenu)
    EmptyRecyclerView rcvSecondaryMenu;
    @BindView(R.id.id_empty_view_SecondaryMenu)
    View mEmptyView;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    /**
     * Starts empty and is replaced, not appended to, when the request succeeds; the adapter
     * receives this same reference.
     */
    private List<ReferrMenuBean> menuBeen = new ArrayList<>();
    private SecondaryMenuAdapter secondaryMenuAdapter;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_secondary_menu);
        ButterKnife.bind(this);
        // The dialog must exist before initData runs, because initData shows it straight away.
        loadingDialog = new LoadingDialog(this).buider();
        // If the launching intent has no "menuName" extra, getStringExtra returns null.
        SecondaryMenuTitle.setText(getIntent().getStringExtra("menuName"));
        initData();
    }

    @OnClick(R.id.SecondaryMenu_back)
    public void onViewClicked() {
        // The transition override follows finish so that leaving this screen uses the slide
        // animations instead of the default one.
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Shows the loading dialog and requests the submenu for the "menuId" extra. The failure path
     * and both success branches each dismiss the dialog, so it never stays open after a response.
     */
    private void initData() {
        loadingDialog.setTitle("加载中...").show();
        Api.secondMenu(getIntent().getStringExtra("menuId"), new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                loadingDialog.dismiss();
                ToastUtils.showToast(SecondaryMenuActivity.this, error_msg);
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse apiResponse) {
                // checkHttpState judges success from the response code and message. Only then is
                // the data parsed and shown; otherwise the server's message is shown as a toast.
                if (HttpResponseUtil.checkHttpState(SecondaryMenuActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                    loadingDialog.dismiss();
                    Logger.json(apiResponse.getData());
                    // Parses the data as a JSON array of ReferrMenuBean. Reassigning menuBeen
                    // before the adapter is built keeps the adapter and the click handler on the
                    // same list.
                    menuBeen = JSON.parseArray(apiResponse.getData(), ReferrMenuBean.class);
                    setReferralMenuAdapter();
                } else {
                    loadingDialog.dismiss();
                    ToastUtils.showToast(SecondaryMenuActivity.this, apiResponse.getMessage());
                }
            }
        }, this);
    }

    /**
     * Creates a new adapter over menuBeen and attaches it to the RecyclerView with a vertical
     * layout, the empty view and a divider. It then sets the item click handler that opens the
     * next screen.
     */
    private void setReferralMenuAdapter() {
        rcvSecondaryMenu.setFocusable(false);
        secondaryMenuAdapter = new SecondaryMenuAdapter(this, menuBeen);
        rcvSecondaryMenu.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rcvSecondaryMenu.setAdapter(secondaryMenuAdapter);
        rcvSecondaryMenu.setEmptyView(mEmptyView);
        rcvSecondaryMenu.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        // Tells RecyclerView that changes to its items do not change its own size, so it can skip
        // re-measuring itself.
        rcvSecondaryMenu.setHasFixedSize(true);
        secondaryMenuAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, Object o, int position) {
                // Carries the "hosId" extra from this screen's intent. Only the targets that are
                // passed this bundle receive it.
                Bundle hosp = new Bundle();
                hosp.putString("hosId", getIntent().getStringExtra("hosId"));
                // Dispatches on the tapped entry's menu id. An id that matches no case does
                // nothing.
                switch (menuBeen.get(position).getMenuId()) {

                    case "1021xszz":
                        ActivityUtils.jumpTo(SecondaryMenuActivity.this, ReferralApplyCommonActivity.class, false, hosp);
                        break;
                    case "1022xxzz":
                        ActivityUtils.jumpTo(SecondaryMenuActivity.this, ReferralApplyActivity.class, false, hosp);
                        break;
                    case "1023zzcx":
                        // This target gets its own bundle holding countType "upDoc" in place of
                        // hosId.
                        Bundle count = new Bundle();
                        count.putString("countType", "upDoc");
                        ActivityUtils.jumpTo(SecondaryMenuActivity.this, CountActivity.class, false, count);
                        break;
                    case "1024ksjs":
                        ActivityUtils.jumpTo(SecondaryMenuActivity.this, DeptReferralInfoActivity.class, false, hosp);
                        break;
                    case "1025szjs":
                        // Several menu ids open RegionalTestActivity with no bundle, so they all
                        // start it the same way and without hosId.
                        ActivityUtils.jumpTo(SecondaryMenuActivity.this, RegionalTestActivity.class, false);
                        break;
                    case "1026xzjs":
                        ActivityUtils.jumpTo(SecondaryMenuActivity.this, RegionalTestActivity.class, false);
                        break;
                    case "1027szcx":
                        ActivityUtils.jumpTo(SecondaryMenuActivity.this, RegionalTestActivity.class, false);
                        break;
                    case "1028xzcx":
                        ActivityUtils.jumpTo(SecondaryMenuActivity.this, RegionalTestActivity.class, false);
                        break;
                    case "1031jysq":
                        ActivityUtils.jumpTo(SecondaryMenuActivity.this, RegionalTestApplyActivity.class, false);
                        break;
                    case "1032bbjs":
                        ActivityUtils.jumpTo(SecondaryMenuActivity.this,RegionalTestManagerActivity.class, false);
                        break;
                    case "1033jybg":
                        ActivityUtils.jumpTo(SecondaryMenuActivity.this,ReportSearchActivity.class, false);
                        break;
                    case "1034sqcx":
                        ActivityUtils.jumpTo(SecondaryMenuActivity.this, RegionalTestActivity.class, false);
                        break;
                }

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, Object o, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
    }
}
