/*
 * Shows one doctor's schedule slots for a hospital department and date, and opens the booking
 * screen for a chosen slot. The launching intent supplies the doctor bean, date, department and
 * hospital. initView fills the header from them and then asks Api.registerDate for the slots. A
 * successful reply replaces schedulingBeen and rebuilds the list adapter. A failed one only stops
 * the loading dialog and the pull-to-refresh spinner. The request runs again on swipe-to-refresh
 * and on every onResume.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.appointmentRgistration;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;
import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.model.DoctorSchedulingBean;
import com.tallevia.NeiQiuYiLianTi.patient.model.RegisterDateDocBean;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.hospitalDoc.DoctorListInfoActivity;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ActivityUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.DividerItemDecoration;
import com.tallevia.NeiQiuYiLianTi.patient.widget.imageview.XCRoundImageView;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.adapter.CommonAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.base.ViewHolder;
import com.tallevia.NeiQiuYiLianTi.patient.widget.view.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 医生排班信息
 */
public class AppointmentRgistrationDoctorSchedulingActivity extends BaseActivity {

    @BindView(R.id.doctorScheduling_back)
    TextView doctorSchedulingBack;
    @BindView(R.id.doctorScheduling_doctorHeader)
    XCRoundImageView doctorSchedulingDoctorHeader;
    @BindView(R.id.doctorScheduling_dovtorName)
    TextView doctorSchedulingDovtorName;
    @BindView(R.id.doctorScheduling_doctorDepartment)
    TextView doctorSchedulingDoctorDepartment;
    @BindView(R.id.doctorScheduling_introduce)
    TextView doctorSchedulingIntroduce;
    @BindView(R.id.doctorScheduling_hospital)
    TextView doctorSchedulingHospital;
    @BindView(R.id.doctorScheduling_dept)
    TextView doctorSchedulingDept;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.rcv_doctorScheduling)
    EmptyRecyclerView rcvDoctorScheduling;
    @BindView(R.id.swipe_doctorScheduling)
    SwipeRefreshLayout swipeDoctorScheduling;
    @BindView(R.id.id_empty_view)
    View mEmptyView;
    private ShapeLoadingDialog shapeLoadingDialog;
    /**
     * Comes from the "RegisterDateDocBean" extra and must not be null. Its image, name and title
     * fill the header, its department and doctor ids go into each request, and its doctor id goes
     * to the doctor-info screen.
     */
    private RegisterDateDocBean dateDocBeen;
    private String arrangeDate;
    private String deptName;
    private String hosId;
    private String hosName;
    /**
     * Each successful reply replaces this whole list, and adapter rows and click handlers read
     * from it by position.
     */
    private List<DoctorSchedulingBean> schedulingBeen = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointment_rgistration_doctor_scheduling);
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        shapeLoadingDialog = new ShapeLoadingDialog(this);
        //添加分割线
        rcvDoctorScheduling.addItemDecoration(new DividerItemDecoration(this,
                LinearLayoutManager.VERTICAL));

        // These extras are read once. Every later getData call reuses the same hospital,
        // department, doctor and date.
        dateDocBeen = (RegisterDateDocBean) getIntent().getSerializableExtra("RegisterDateDocBean");
        arrangeDate = getIntent().getStringExtra("arrangeDate");
        deptName = getIntent().getStringExtra("deptName");
        hosName = getIntent().getStringExtra("hosName");
        hosId = getIntent().getStringExtra("hosId");

        Glide.with(AppointmentRgistrationDoctorSchedulingActivity.this).load(dateDocBeen.getDocImg()).into(doctorSchedulingDoctorHeader);
        doctorSchedulingDovtorName.setText(dateDocBeen.getDocName());
        doctorSchedulingDoctorDepartment.setText(dateDocBeen.getProfessName());
        doctorSchedulingHospital.setText(hosName);
        doctorSchedulingDept.setText(deptName);
        // This call sends the first request before the refresh listener is set. onResume soon asks
        // for the same data again.
        getData();

        swipeDoctorScheduling.setColorSchemeResources(R.color.main_title_blue);
        swipeDoctorScheduling.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
    }

    @Override
    public void getData() {
        shapeLoadingDialog.show();
        Api.registerDate(hosId, dateDocBeen.getDeptId(), dateDocBeen.getDocId(), arrangeDate, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // On a transport failure the current list and adapter stay as they are and no
                // message is shown.
                shapeLoadingDialog.dismiss();
                swipeDoctorScheduling.setRefreshing(false);
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse apiResponse) {
                // A reply whose code fails checkHttpState goes to the else branch, which shows the
                // server message in a toast and leaves the old list in place.
                if (HttpResponseUtil.checkHttpState(AppointmentRgistrationDoctorSchedulingActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                    shapeLoadingDialog.dismiss();
                    Logger.json(apiResponse.getData());
                    // An empty JSON array gives an empty list, and the adapter then makes the
                    // EmptyRecyclerView show mEmptyView.
                    schedulingBeen = JSON.parseArray(apiResponse.getData(), DoctorSchedulingBean.class);
                    setDoctorSchedulingAdapter();
                } else {
                    swipeDoctorScheduling.setRefreshing(false);
                    shapeLoadingDialog.dismiss();
                    ToastUtils.showToast(AppointmentRgistrationDoctorSchedulingActivity.this, apiResponse.getMessage());
                }
            }
        }, this);
    }

    /**
     * Builds a new adapter from the current list each time it is called. The divider decoration
     * is added once, in initView.
     */
    private void setDoctorSchedulingAdapter() {
        //刷新后把进度条关闭
        swipeDoctorScheduling.setRefreshing(false);
        // The layout manager and adapter are set again on each reply. The spinner is already
        // stopped above.
        rcvDoctorScheduling.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Rows read schedulingBeen by position rather than the passed doctorSchedulingBean. The
        // click listener reads it when the row is clicked.
        rcvDoctorScheduling.setAdapter(new CommonAdapter<DoctorSchedulingBean>(this, R.layout.item_doctor_scheduling, schedulingBeen) {
            @Override
            protected void convert(ViewHolder holder, final DoctorSchedulingBean doctorSchedulingBean, final int position) {
                //排班时间
                holder.setText(R.id.doctor_scheduling_date, schedulingBeen.get(position).getArrangeDate());
                //上下午
                holder.setText(R.id.doctor_scheduling_week, schedulingBeen.get(position).getAmPmValue());
                //挂号费
                holder.setText(R.id.doctor_scheduling_money, schedulingBeen.get(position).getGhMoney());
                //剩余数量
                holder.setText(R.id.doctor_scheduling_num, "剩" + schedulingBeen.get(position).getSurplus() + "个");
                //item点击事件
                holder.setOnClickListener(R.id.doctor_scheduling_click, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        // Date and half-day are joined inside brackets with two spaces, so date
                        // "D" and value "PM" give "(D  PM)".
                        bundle.putString("arrangeDate", "(" + schedulingBeen.get(position).getArrangeDate() + "  " + schedulingBeen.get(position).getAmPmValue() + ")");
                        bundle.putString("lineId", schedulingBeen.get(position).getLineId());
                        bundle.putString("money", schedulingBeen.get(position).getGhMoney());
                        // The department id sent on comes from the chosen slot, while the doctor
                        // name comes from dateDocBeen and the department name from the intent.
                        bundle.putString("hospDeptId", schedulingBeen.get(position).getDeptId());
                        bundle.putString("docName", dateDocBeen.getDocName());
                        bundle.putString("deptName", deptName);
                        bundle.putString("hosId", hosId);
                        ActivityUtils.jumpTo(AppointmentRgistrationDoctorSchedulingActivity.this, AppointmentRgistrationMedicalInformationActivity.class, false, bundle);
                    }
                });

            }
        });
        //设置数据为空的view
        rcvDoctorScheduling.setEmptyView(mEmptyView);
        // 列表大小不随内容变化
        rcvDoctorScheduling.setHasFixedSize(true);
        // 不主动获取焦点
        rcvDoctorScheduling.setFocusable(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    @OnClick({R.id.doctorScheduling_back, R.id.doctorScheduling_introduce})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.doctorScheduling_back:
                activityFinish();
                break;
            case R.id.doctorScheduling_introduce:
                Bundle bundle = new Bundle();
                // The doctor-info screen gets the hospital id under the key "hospId", not the
                // "hosId" used elsewhere in this file.
                bundle.putString("docId", dateDocBeen.getDocId());
                bundle.putString("hospId", hosId);
                ActivityUtils.jumpTo(AppointmentRgistrationDoctorSchedulingActivity.this, DoctorListInfoActivity.class, false, bundle);
                break;
            default:
                break;
        }
    }
}
