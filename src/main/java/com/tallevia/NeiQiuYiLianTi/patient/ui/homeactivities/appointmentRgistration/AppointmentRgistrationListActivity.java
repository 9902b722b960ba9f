/*
 * Shows the user's appointment registrations for one hospital and opens a detail screen for the
 * record that is tapped. The hospital id and name come from the launching intent. getData asks the
 * server for the records with that id; on success it parses them into registerListBean and sets a
 * new adapter. getData runs from onResume, so the list loads when the screen first appears and
 * each time the user returns, and it also runs on swipe-to-refresh. The refresh spinner is stopped
 * on a failure, on a rejected reply and after the adapter is set.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.appointmentRgistration;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.orhanobut.logger.Logger;
import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.model.MyRegisterListBean;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ActivityUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.DividerItemDecoration;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.adapter.CommonAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.base.ViewHolder;
import com.tallevia.NeiQiuYiLianTi.patient.widget.view.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class AppointmentRgistrationListActivity extends BaseActivity {

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.patient_empty_view)
    View mEmptyView;
    @BindView(R.id.EmptyRecyclerView)
    EmptyRecyclerView EmptyRecyclerView;
    @BindView(R.id.activityRgistrationList_back)
    TextView activityRgistrationListBack;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    /**
     * Created in initView, which onCreate runs before onResume first calls getData.
     */
    private ShapeLoadingDialog shapeLoadingDialog;
    /**
     * Replaced by each successful reply; each load builds the adapter over whichever list is
     * current.
     */
    private List<MyRegisterListBean> registerListBean = new ArrayList<>();
    private String hospId;
    /**
     * Read from the "hosName" extra, then shown in every row and passed to the detail screen under
     * the key "hospName".
     */
    private String hospName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointment_rgistration_list);
        ButterKnife.bind(this);

        // Only sets up views and listeners. The first load is left to onResume, which follows
        // onCreate, so the data is not fetched twice at start.
        initView();
    }


    private void initView() {
        shapeLoadingDialog = new ShapeLoadingDialog(this);
        hospId = getIntent().getStringExtra("hospId");
        hospName = getIntent().getStringExtra("hosName");
        //        加载局部刷新样式
        //添加分割线
        EmptyRecyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        swipeRefreshLayout.setColorSchemeResources(R.color.main_title_blue);
        // A pull-down calls getData again; the spinner it starts is stopped in every response
        // path.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
    }

    @Override
    public void getData() {
        shapeLoadingDialog.show();
        Api.myRegister(hospId, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                shapeLoadingDialog.dismiss();
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse apiResponse) {
                // Only a reply that checkHttpState accepts is parsed; otherwise the dialog and
                // spinner close and the list keeps its previous adapter.
                if (HttpResponseUtil.checkHttpState(AppointmentRgistrationListActivity.this,
                        String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                    shapeLoadingDialog.dismiss();
                    Logger.json(apiResponse.getData());
                    // Parses the data string as a JSON array of MyRegisterListBean.
                    registerListBean = JSON.parseArray(apiResponse.getData(), MyRegisterListBean.class);
                    setRegisterListAdapter();
                } else {
                    shapeLoadingDialog.dismiss();
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        }, this);
    }

    /**
     * 用挂号记录填充列表
     */
    private void setRegisterListAdapter() {
        EmptyRecyclerView.setFocusable(false);
        // Stops the refresh spinner for the success path, since the success branch above does not.
        swipeRefreshLayout.setRefreshing(false);
        EmptyRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // A new adapter is set on each load, so the list matches the latest reply.
        EmptyRecyclerView.setAdapter(new CommonAdapter<MyRegisterListBean>(this, R.layout.item_appiontment_list,
                registerListBean) {
            @Override
            protected void convert(ViewHolder holder, final MyRegisterListBean myRegisterListBean, int position) {
                // Some rows join two values: the department line is the hospital name, two spaces
                // and the department, and the time line is the arrangement date, two spaces and
                // getAmPmValue.
                holder.setText(R.id.appiontment_patientName, "就诊人：" + myRegisterListBean.getPatientName());
                holder.setText(R.id.appiontment_status, myRegisterListBean.getApplyStatusName());
                holder.setText(R.id.appiontment_docName, myRegisterListBean.getDocName());
                holder.setText(R.id.appiontment_hosDept, hospName + "  " + myRegisterListBean.getDeptName());
                holder.setText(R.id.appiontment_time, myRegisterListBean.getArrangeDate() + "  " + myRegisterListBean
                        .getAmPmValue());
                holder.setOnClickListener(R.id.layout_appiontment_click, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The detail screen reads these three keys: applyStatus picks which fields
                        // it fills, hospName fills the hospital, and the whole record travels as a
                        // Serializable.
                        Bundle bundle = new Bundle();
                        bundle.putString("applyStatus", myRegisterListBean.getApplyStatus());
                        bundle.putString("hospName", hospName);
                        bundle.putSerializable("registerListBean", myRegisterListBean);
                        ActivityUtils.jumpTo(AppointmentRgistrationListActivity.this,
                                AppointmentRgistrationListInfoActivity.class, false, bundle);

                    }
                });
            }
        });
        EmptyRecyclerView.setEmptyView(mEmptyView);
        EmptyRecyclerView.setHasFixedSize(true);
        EmptyRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }


    @OnClick(R.id.activityRgistrationList_back)
    public void onViewClicked() {
        activityFinish();
    }
}
