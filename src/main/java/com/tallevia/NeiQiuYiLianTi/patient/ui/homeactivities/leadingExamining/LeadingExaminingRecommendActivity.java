/*
 * Shows a triage result and the doctors available in the recommended department. initView takes a
 * SicknessBean and text extras from the launching intent, fills the header views, and calls
 * generateUrl. generateUrl fetches doctors for hosId and the sickness's deptId through
 * Api.registerDoctor, and pull-to-refresh repeats the same request. A passing response replaces
 * dateDocBeen, and setRgistrationDoctorAdapter builds a fresh adapter over it. Tapping a doctor
 * row opens the scheduling screen, and the info view opens LeadingExaminingIllnessActivity with
 * the same hospital and sickness ids.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.leadingExamining;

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
import com.orhanobut.logger.Logger;
import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.model.LeadingExaminingChooseIllnessBean;
import com.tallevia.NeiQiuYiLianTi.patient.model.RegisterDateDocBean;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.appointmentRgistration.AppointmentRgistrationDoctorSchedulingActivity;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ActivityUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.DividerItemDecoration;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.adapter.CommonAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.base.ViewHolder;
import com.tallevia.NeiQiuYiLianTi.patient.widget.view.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.List;

import jaydenxiao.com.expandabletextview.ExpandableTextView;

public class LeadingExaminingRecommendActivity extends BaseActivity {
    @BindView(R.id.activityRecommend_back)
    TextView activityRecommendBack;
    @BindView(R.id.recommendSex)
    TextView recommendSex;
    @BindView(R.id.recommendBody)
    TextView recommendBody;
    @BindView(R.id.recommendIllness)
    TextView recommendIllness;
    @BindView(R.id.recommendInfo)
    TextView recommendInfo;
    @BindView(R.id.recommendDept)
    TextView recommendDept;
    @BindView(R.id.recommendDeptIntru)
    ExpandableTextView recommendDeptIntru;
    @BindView(R.id.recommendDept1)
    TextView recommendDept1;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.id_empty_view)
    View mEmptyView;
    @BindView(R.id.rcv_doctorRecommend)
    EmptyRecyclerView rcvDoctorRecommend;
    @BindView(R.id.swipe_doctorRecommend)
    SwipeRefreshLayout swipeDoctorRecommend;
    private ShapeLoadingDialog shapeLoadingDialog;
    /**
     * Copied from the sickness bean in initView and sent with every doctor request, refreshes
     * included.
     */
    private String deptId;
    private LeadingExaminingChooseIllnessBean.SicknessBean sicknessBeen;
    /**
     * Starts empty and is replaced, never appended to, by each successful response; the row binder
     * and the row click handler both index into this list.
     */
    private List<RegisterDateDocBean> dateDocBeen = new ArrayList<>();
    /**
     * Read from the hospId extra but forwarded to both the scheduling and the illness screens
     * under the key hosId.
     */
    private String hosId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leading_examining_recommend);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        shapeLoadingDialog = new ShapeLoadingDialog(this);
        // The cast expects the sickness extra to hold a SicknessBean, and the lines below read it
        // without a null check, so the launching screen has to supply it.
        sicknessBeen = (LeadingExaminingChooseIllnessBean.SicknessBean) getIntent().getSerializableExtra("sickness");
        hosId = getIntent().getStringExtra("hospId");
        deptId = sicknessBeen.getDeptId();
        // Sex and body part are only displayed; neither is sent with any request.
        recommendSex.setText(getIntent().getStringExtra("sexName"));
        recommendBody.setText(getIntent().getStringExtra("partName"));
        recommendIllness.setText(sicknessBeen.getSicknessName());
        recommendDept.setText(sicknessBeen.getDeptName());
        recommendDeptIntru.setText(sicknessBeen.getDeptIntro());
        // The department name appears twice, once in the summary and once above the doctor list.
        recommendDept1.setText(sicknessBeen.getDeptName());
        // The first load runs before the refresh listener is attached, so it shows only the dialog
        // and not the swipe spinner.
        generateUrl();
        swipeDoctorRecommend.setColorSchemeResources(R.color.main_title_blue);
        swipeDoctorRecommend.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                generateUrl();
            }
        });
    }

    private void generateUrl() {
        shapeLoadingDialog.show();
        Api.registerDoctor(hosId, deptId, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                shapeLoadingDialog.dismiss();
                swipeDoctorRecommend.setRefreshing(false);
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse response) {
                // On this branch the spinner is stopped inside setRgistrationDoctorAdapter rather
                // than here.
                if (HttpResponseUtil.checkHttpState(LeadingExaminingRecommendActivity.this, String.valueOf(response.getCode()), response.getMessage())) {
                    shapeLoadingDialog.dismiss();
                    Logger.json(response.getData());
                    // The data is a JSON array with one RegisterDateDocBean per element; an empty
                    // array gives an empty list, and the adapter built next is paired with
                    // mEmptyView.
                    dateDocBeen = JSON.parseArray(response.getData(), RegisterDateDocBean.class);
                    setRgistrationDoctorAdapter(hosId);
                } else {
                    swipeDoctorRecommend.setRefreshing(false);
                    shapeLoadingDialog.dismiss();
                    ToastUtils.showToast(LeadingExaminingRecommendActivity.this, response.getMessage());
                }
            }
        }, this);
    }

    /**
     * Runs after each successful load and builds a new layout manager and adapter from the current
     * dateDocBeen rather than updating an old one. hosId is final so the row click handler can
     * capture it.
     */
    private void setRgistrationDoctorAdapter(final String hosId) {
        swipeDoctorRecommend.setRefreshing(false);
        rcvDoctorRecommend.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        CommonAdapter commonAdapter = new CommonAdapter<RegisterDateDocBean>(this, R.layout.item_registration_data, dateDocBeen) {
            @Override
            protected void convert(ViewHolder holder, RegisterDateDocBean registerDateDocBean, final int position) {
                // Each row reads dateDocBeen at position; the registerDateDocBean parameter is not
                // used.
                holder.setText(R.id.dovtorName, dateDocBeen.get(position).getDocName());
                holder.setText(R.id.doctorDepartment, dateDocBeen.get(position).getProfessName());
                // The count and the fee are wrapped in Chinese text: a surplus of 3 shows as 剩3个,
                // and a fee of 10 shows as 10元.
                holder.setText(R.id.numCount, "剩" + dateDocBeen.get(position).getSurplus() + "个");
                holder.setText(R.id.doctorPosition, dateDocBeen.get(position).getGhModel());
                holder.setText(R.id.doctorMoney, dateDocBeen.get(position).getGhMoney() + "元");
                holder.setText(R.id.doctorSpecial, dateDocBeen.get(position).getDocSpecial());
                holder.setImageUrl(R.id.doctorHeader, dateDocBeen.get(position).getDocImg());
                // The handler captures position, so a tap opens scheduling for that row's doctor.
                holder.setOnClickListener(R.id.rgistration_cilck, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        // deptName and hosName come from this screen's own intent, as the triage
                        // screen passes them. arrangeDate is always passed as an empty string.
                        bundle.putSerializable("RegisterDateDocBean", dateDocBeen.get(position));
                        bundle.putSerializable("deptName", getIntent().getStringExtra("deptName"));
                        bundle.putString("arrangeDate", "");
                        bundle.putString("hosId", hosId);
                        bundle.putString("hosName", getIntent().getStringExtra("hosName"));
                        ActivityUtils.jumpTo(LeadingExaminingRecommendActivity.this, AppointmentRgistrationDoctorSchedulingActivity.class, false, bundle);
                    }
                });
            }
        };
        rcvDoctorRecommend.setAdapter(commonAdapter);
        rcvDoctorRecommend.setEmptyView(mEmptyView);
        rcvDoctorRecommend.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        rcvDoctorRecommend.setHasFixedSize(true);
        rcvDoctorRecommend.setFocusable(false);
    }


    /**
     * One handler serves both views and branches on the tapped view's id.
     */
    @OnClick({R.id.activityRecommend_back, R.id.recommendInfo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activityRecommend_back:
                activityFinish();
                break;
            case R.id.recommendInfo:
                Bundle bundle = new Bundle();
                bundle.putString("hosId", hosId);
                // The sickness id comes from the bean in this screen's intent, not from the doctor
                // response, and the hospital id goes along unchanged.
                bundle.putString("sicknessId", sicknessBeen.getSicknessId());
                ActivityUtils.jumpTo(this, LeadingExaminingIllnessActivity.class, false, bundle);
                break;
        }
    }
}
