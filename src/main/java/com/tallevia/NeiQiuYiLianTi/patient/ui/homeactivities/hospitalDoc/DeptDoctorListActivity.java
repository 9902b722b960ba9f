/*
 * Shows the doctors of one department. onCreate binds the views, creates the loading dialog and
 * sets the empty-list text, then initView requests the doctors for the "deptId" intent extra. On a
 * successful response the data is parsed with fastjson into a BeanDoctorListInfo that replaces
 * doctorListInfos. setDoctorListAdapter then builds the RecyclerView, and a tap on a row opens
 * DoctorListInfoActivity with that doctor's docId. The back button finishes the screen with a
 * slide transition.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.hospitalDoc;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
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
import com.tallevia.NeiQiuYiLianTi.patient.adapter.DoctorListAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.application.MyApplication;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanDoctorListInfo;
import com.tallevia.NeiQiuYiLianTi.patient.widget.DividerItemDecoration;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;
import com.tallevia.NeiQiuYiLianTi.patient.widget.view.EmptyRecyclerView;

/**
 * 科室医生列表
 */

public class DeptDoctorListActivity extends BaseActivity {

    @BindView(R.id.deptdoctor_back)
    TextView deptdoctorBack;
    @BindView(R.id.deptdoctor_list)
    EmptyRecyclerView deptdoctorList;
    @BindView(R.id.deptdoctorinfo_empty_view)
    View mEmptyView;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    private DoctorListAdapter doctorListAdapter;
    /**
     * Starts as an empty bean so the field is never null before the request returns. A successful
     * response replaces the whole object, and the row click listener reads this field at click
     * time, so a position always indexes the latest doctor list.
     */
    private BeanDoctorListInfo doctorListInfos = new BeanDoctorListInfo();
    private ShapeLoadingDialog shapeLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dept_doctor_list);
        // Must run after setContentView and before tvEmpty is used on the next lines, because the
        // @BindView fields are null until bound.
        ButterKnife.bind(this);
        //  创建加载动画
        shapeLoadingDialog = new ShapeLoadingDialog(this);
        tvEmpty.setText("暂时还没有医生哦");
        initView();
    }


    private void initView() {
        // Shown before the request starts; the failure branch, the failed-check branch and the
        // success branch each dismiss it.
        shapeLoadingDialog.show();
        // The department id comes straight from the intent extra; if the caller did not put
        // "deptId", getStringExtra returns null and that null is passed on to Api as is.
        Api.deptTransferInfo(getIntent().getStringExtra("deptId"), new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                shapeLoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse apiResponse) {
                // The response code is passed as a string together with the message, and the data
                // is parsed only when checkHttpState returns true.
                if (HttpResponseUtil.checkHttpState(DeptDoctorListActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                    shapeLoadingDialog.dismiss();
                    Logger.json(apiResponse.getData());
                    doctorListInfos = JSON.parseObject(apiResponse.getData(), BeanDoctorListInfo.class);
                    setDoctorListAdapter();

                } else {
                    shapeLoadingDialog.dismiss();
                }
            }
        }, this);

    }

    @OnClick(R.id.deptdoctor_back)
    public void onViewClicked() {
        finish();
        // Called right after finish so that the closing transition slides the previous screen in
        // from the left and this one out to the right.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    private void setDoctorListAdapter() {
        deptdoctorList.setFocusable(false);
        // The adapter is given the doctor list here and again through updateData below, so both
        // calls use the same freshly parsed list.
        doctorListAdapter = new DoctorListAdapter(doctorListInfos.getDoctors(), this);
        deptdoctorList.setLayoutManager(new LinearLayoutManager(MyApplication.getContext(), LinearLayoutManager.VERTICAL, false));
        deptdoctorList.setAdapter(doctorListAdapter);
        // Registered after setAdapter, so the empty view follows the item count of this adapter.
        deptdoctorList.setEmptyView(mEmptyView);//adapter.getItemCount()=0时会显示
        doctorListAdapter.updateData(doctorListInfos.getDoctors());
        deptdoctorList.addItemDecoration(new DividerItemDecoration(MyApplication.getContext(), LinearLayoutManager.VERTICAL));
        deptdoctorList.setHasFixedSize(true);
        deptdoctorList.setItemAnimator(new DefaultItemAnimator());//设置RecyclerView 的Item动画
        doctorListAdapter.setOnItemClickListener(new DoctorListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(DeptDoctorListActivity.this, DoctorListInfoActivity.class);
                // The position is looked up in the current doctorListInfos, which is the same list
                // the adapter was given in this method.
                intent.putExtra("docId", doctorListInfos.getDoctors().get(position).getDocId());
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }
}
