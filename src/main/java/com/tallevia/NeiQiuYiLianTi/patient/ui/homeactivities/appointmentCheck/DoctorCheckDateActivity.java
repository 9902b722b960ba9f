/*
 * Shows a list of check dates loaded from the server for the hospital whose id arrives as the
 * "hospId" intent extra, and opens DoctorCheckUpActivity for a tapped date. onCreate binds views,
 * creates the loading dialog and calls initView. initView's request callback parses the response
 * into checkDateNa and only then calls setCheckUpAdapter, so the list is built only after the
 * server accepts the request. The tapped item's arrangeDate and the same hospId are handed on
 * under the keys that DoctorCheckUpActivity reads back.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.appointmentCheck;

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
import com.tallevia.NeiQiuYiLianTi.patient.adapter.DoctorCheckDateNumAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.application.MyApplication;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanCheckDateNum;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ActivityUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.DividerItemDecoration;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.base.ViewHolder;

import java.util.List;

public class DoctorCheckDateActivity extends BaseActivity {
    @BindView(R.id.activity_doccheckdate_back)
    TextView activityDoccheckdateBack;
    @BindView(R.id.date_recycler)
    RecyclerView dateRecycler;
    /**
     * Holds the parsed dates; it is set only in the accepted branch of the response and is then
     * handed to the adapter by setCheckUpAdapter.
     */
    private List<BeanCheckDateNum> checkDateNa;
    private DoctorCheckDateNumAdapter checkUpListAdapter;
    private ShapeLoadingDialog shapeLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_check_date);
        ButterKnife.bind(this);
        // The dialog must exist before initView runs, because initView shows it at once.
        shapeLoadingDialog = new ShapeLoadingDialog(this);
        initView();
    }

    private void initView() {
        // The dialog is shown before the request and dismissed in every callback branch: network
        // failure, a response the server rejects, and an accepted one.
        shapeLoadingDialog.show();
        Api.doctorCheckTotalNumDate(getIntent().getStringExtra("hospId"), new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String errorMsg) {
                shapeLoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse apiResponse) {
                if (HttpResponseUtil.checkHttpState(DoctorCheckDateActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                    shapeLoadingDialog.dismiss();
                    // The response's data field is parsed as a JSON array of BeanCheckDateNum.
                    checkDateNa = JSON.parseArray(apiResponse.getData(), BeanCheckDateNum.class);
                    Logger.e(apiResponse.getData());
                    setCheckUpAdapter();
                } else {
                    shapeLoadingDialog.dismiss();

                }
            }
        }, this);
    }

    @OnClick(R.id.activity_doccheckdate_back)
    public void onViewClicked() {
        finish();
        // This is called right after finish so the slide animation applies to leaving this screen.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
    private void setCheckUpAdapter() {
        dateRecycler.setFocusable(false);
        checkUpListAdapter = new DoctorCheckDateNumAdapter(this, checkDateNa);
        dateRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        dateRecycler.setAdapter(checkUpListAdapter);
        dateRecycler.addItemDecoration(new DividerItemDecoration(MyApplication.getContext(), LinearLayoutManager.VERTICAL));
        dateRecycler.setHasFixedSize(true);
        checkUpListAdapter.setOnAdapterItemClickLintener(new DoctorCheckDateNumAdapter.onAdapterItemClickLintener() {
            @Override
            public void onAdapterItemClickLintener(ViewHolder holder, BeanCheckDateNum bean, int pos) {
                Bundle bundle = new Bundle();
                bundle.putString("arrangeDate", bean.getArrangeDate());
                // hospId is passed through unchanged so the next screen queries the same hospital
                // as this list.
                bundle.putString("hospId",getIntent().getStringExtra("hospId") );

                ActivityUtils.jumpTo(DoctorCheckDateActivity.this, DoctorCheckUpActivity.class, false, bundle);


            }
        });
    }
}
