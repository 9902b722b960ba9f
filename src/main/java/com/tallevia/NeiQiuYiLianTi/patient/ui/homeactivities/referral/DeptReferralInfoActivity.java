/*
 * Lists the departments of the hospital whose id arrives in the launching intent under "hosId".
 * onCreate binds the views, creates the loading dialog and calls initView, which sends that id to
 * Api.deptTransfer. On a successful response the data string is parsed into deptTransfers, and
 * setCheckUpAdapter builds the RecyclerView from it. The back text finishes the screen with a
 * slide animation. The list is requested only from onCreate, so it is not refreshed when the
 * screen resumes.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.referral;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.orhanobut.logger.Logger;
import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.adapter.DeptReferralAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.application.MyApplication;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanDeptTransfer;
import com.tallevia.NeiQiuYiLianTi.patient.widget.DividerItemDecoration;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.base.ViewHolder;

import java.util.List;

/**
 * 科室转诊list
 */

public class DeptReferralInfoActivity extends BaseActivity {

    @BindView(R.id.activity_daptinfo_back)
    TextView activityDaptinfoBack;
    @BindView(R.id.dept_recycler)
    RecyclerView deptRecycler;
    private DeptReferralAdapter deptReferralAdapter;

    /**
     * Null until a successful response arrives; it then holds whatever parseArray returned for the
     * data string.
     */
    private List<BeanDeptTransfer> deptTransfers;
    private ShapeLoadingDialog shapeLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dept_referral_info);
        ButterKnife.bind(this);
        shapeLoadingDialog = new ShapeLoadingDialog(this);
        //科室接口
        initView();
    }

    @OnClick(R.id.activity_daptinfo_back)
    public void onViewClicked() {
        finish();
        // Sets the slide-right exit animation for this screen right after finish.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * 查询科室
     */
    private void initView() {
        shapeLoadingDialog.show();
        // getStringExtra returns null when the intent has no "hosId" extra, and that null is
        // passed to the request unchanged.
        Api.deptTransfer(getIntent().getStringExtra("hosId"), new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                shapeLoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse apiResponse) {
                // checkHttpState judges the response code and message; only a passing response
                // parses the data and builds the list.
                if (HttpResponseUtil.checkHttpState(DeptReferralInfoActivity.this, String.valueOf(apiResponse.getCode()), apiResponse
                        .getMessage())) {
                    shapeLoadingDialog.dismiss();
                    Logger.json(apiResponse.getData());
                    deptTransfers = JSON.parseArray(apiResponse.getData(), BeanDeptTransfer.class);
                    setCheckUpAdapter();
                } else {
                    // A failed check only closes the dialog; nothing is shown to the user and the
                    // list stays empty.
                    shapeLoadingDialog.dismiss();
                }
            }
        }, this);
    }

    /**
     * Runs once per successful load, which here means once per onCreate, so the divider below is
     * added a single time.
     */
    private void setCheckUpAdapter() {
        deptRecycler.setFocusable(false);
        deptReferralAdapter = new DeptReferralAdapter(this, deptTransfers);
        deptRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        deptRecycler.setAdapter(deptReferralAdapter);
        // The divider is built with the application context rather than this activity.
        deptRecycler.addItemDecoration(new DividerItemDecoration(MyApplication.getContext(), LinearLayoutManager.VERTICAL));
        deptRecycler.setHasFixedSize(true);
        deptReferralAdapter.setOnAdapterItemClickLintener(new DeptReferralAdapter.onAdapterItemClickLintener() {
            @Override
            public void onAdapterItemClickLintener(ViewHolder holder, BeanDeptTransfer o, int po) {

            }
        });
    }
}
