/*
 * Shows the details of one regional test order. onCreate inflates the layout, binds views with
 * ButterKnife and creates a loading dialog, then initView shows the dialog and requests the record
 * for the "orderId" intent extra. The response callback dismisses the dialog on every path. On
 * success it parses the data into a BeanRegionalTestInfo and fills the text views; otherwise it
 * shows the failure message as a toast. The back view finishes the activity with a slide
 * animation.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.regionalTest;

import android.os.Bundle;
import android.text.Html;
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
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanRegionalTestInfo;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;

/**
 * 区域测试详情
 */

public class RegionalTestInfoActivity extends BaseActivity {


    /**
     * Filled by ButterKnife.bind in onCreate. These fields are null until then, and the response
     * callback writes into them.
     */
    @BindView(R.id.regionalinfo_back)
    TextView regionalinfoBack;
    @BindView(R.id.regionalinfo_person_name)
    TextView regionalinfoPersonName;
    @BindView(R.id.regionalinfo_person_phone)
    TextView regionalinfoPersonPhone;
    @BindView(R.id.regionalinfo_person_sex)
    TextView regionalinfoPersonSex;
    @BindView(R.id.regionalinfo_person_brithday)
    TextView regionalinfoPersonBrithday;
    @BindView(R.id.regionalinfo_person_idcard)
    TextView regionalinfoPersonIdcard;
    @BindView(R.id.regionalinfo_person_address)
    TextView regionalinfoPersonAddress;
    @BindView(R.id.regionalinfo_doctor_name)
    TextView regionalinfoDoctorName;
    @BindView(R.id.regionalinfo_doctor_hospital)
    TextView regionalinfoDoctorHospital;
    @BindView(R.id.regionalinfo_time_regional)
    TextView regionalinfoTimeRegional;
    @BindView(R.id.regionalinfo_doctor_regional)
    TextView regionalinfoDoctorRegional;
    /**
     * Holds the last parsed detail record. It is assigned only in the success branch and stays
     * null if the request fails.
     */
    private BeanRegionalTestInfo regionalTestInfo;
    /**
     * Created in onCreate before initView, because initView shows it immediately and both callback
     * branches dismiss it.
     */
    private ShapeLoadingDialog shapeLoadingDialog;


    /**
     * The order matters: the layout must be set before ButterKnife.bind can find the views, and
     * both binding and dialog creation must precede initView, whose callback uses them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regional_test_info);
        ButterKnife.bind(this);
        shapeLoadingDialog = new ShapeLoadingDialog(this);
        initView();
    }

    /**
     * Sends the request with the "orderId" string extra; the same value is logged first. Nothing
     * else is drawn here, so the views keep their layout defaults until a response arrives.
     */
    private void initView() {
        shapeLoadingDialog.show();
        Logger.e(getIntent().getStringExtra("orderId"));
        Api.areaTestInfo(getIntent().getStringExtra("orderId"), new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                shapeLoadingDialog.dismiss();
                ToastUtils.showToast(RegionalTestInfoActivity.this, error_msg);
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse response) {
                // The numeric response code is converted to a string for checkHttpState. The body
                // is parsed only when that check returns true.
                if (HttpResponseUtil.checkHttpState(RegionalTestInfoActivity.this, String.valueOf(response.getCode()), response.getMessage())) {
                    shapeLoadingDialog.dismiss();
                    Logger.json(response.getData());
                    regionalTestInfo = JSON.parseObject(response.getData(), BeanRegionalTestInfo.class);
                    regionalinfoPersonName.setText(regionalTestInfo.getPatientName());
                    // The phone number is wrapped in an underlined blue font tag and rendered with
                    // Html.fromHtml, so it appears styled as a link.
                    regionalinfoPersonPhone.setText(Html.fromHtml("<font  color='#0090f7'><u>" + regionalTestInfo.getPatientPhone() + "</u></font>"));
                    // Maps the sex code to a display label, for example "2" shows 女 and "9" shows
                    // 未说明. Any code not listed leaves the view's existing text in place.
                    switch (regionalTestInfo.getPatientSex()) {
                        case "1":
                            regionalinfoPersonSex.setText("男");
                            break;
                        case "2":
                            regionalinfoPersonSex.setText("女");
                            break;
                        case "9":
                            regionalinfoPersonSex.setText("未说明");
                            break;
                        case "0":
                            regionalinfoPersonSex.setText("未知");
                            break;
                    }
                    regionalinfoPersonBrithday.setText(regionalTestInfo.getPatientBirthday());
                    regionalinfoPersonIdcard.setText(regionalTestInfo.getIdNum());
                    regionalinfoPersonAddress.setText(regionalTestInfo.getPatientAddr());
                    regionalinfoDoctorName.setText(regionalTestInfo.getDocName());
                    regionalinfoDoctorHospital.setText(regionalTestInfo.getHospName());
                    regionalinfoDoctorRegional.setText(regionalTestInfo.getTestName());
                    regionalinfoTimeRegional.setText(regionalTestInfo.getApplyTime());
                } else {
                    shapeLoadingDialog.dismiss();
                    ToastUtils.showToast(RegionalTestInfoActivity.this, response.getMessage());
                }
            }
        }, this);

    }


    /**
     * The back view closes the screen. overridePendingTransition runs right after finish so the
     * exit uses the left and right slide animations.
     */
    @OnClick(R.id.regionalinfo_back)
    public void onViewClicked() {
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
