/*
 * Shows the details of one check-up booking. onCreate inflates the layout and binds the views,
 * then initView shows a loading dialog and requests the booking named by the "orderId" intent
 * extra. The response handler dismisses the dialog on each outcome it handles. On an accepted
 * response it parses the JSON data into a BeanCheckUpInfo and copies its fields into the text
 * views. On a rejected one it shows the server message as a toast. The back label closes the
 * screen with a slide animation.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.appointmentCheck;

import android.os.Bundle;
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
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanCheckUpInfo;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;

public class CheckUpInfoActivity extends BaseActivity {
    @BindView(R.id.checkinfo_back)
    TextView checkinfoBack;
    @BindView(R.id.et_checkinfo_personname)
    TextView etCheckinfoPersonname;
    @BindView(R.id.et_person_phone_checkinfo)
    TextView etPersonPhoneCheckinfo;
    @BindView(R.id.et_checkinfo_sex)
    TextView etCheckinfoSex;
    @BindView(R.id.et_checkinfo_brithday)
    TextView etCheckinfoBrithday;
    @BindView(R.id.et_checkinfo_idcard)
    TextView etCheckinfoIdcard;
    @BindView(R.id.et_checkinfo_jiuzhen)
    TextView etCheckinfoJiuzhen;
    @BindView(R.id.et_checkinfo_address)
    TextView etCheckinfoAddress;
    @BindView(R.id.et_checkinfo_name)
    TextView etCheckinfoName;
    @BindView(R.id.et_checkinfo_hospital)
    TextView etCheckinfoHospital;
    @BindView(R.id.et_checkinfo_project)
    TextView etCheckinfoProject;
    @BindView(R.id.et_checkinfor_time)
    TextView etCheckinforTime;
    @BindView(R.id.et_checkinfor_pay)
    TextView etCheckinforPay;
    @BindView(R.id.et_checkinfor_pay1)
    TextView etCheckinforPay1;
    /**
     * Parsed booking from the last accepted response; null until that response arrives.
     */
    private BeanCheckUpInfo checkUpInfo;
    /**
     * Created in initView, shown before the request and dismissed in the failure branch and in
     * both success branches.
     */
    private ShapeLoadingDialog shapeLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_up_info);
        // Binding has to come after setContentView, because ButterKnife looks the annotated views
        // up in the inflated layout. initView writes into those views, so it runs last.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        shapeLoadingDialog=new ShapeLoadingDialog(this);
        shapeLoadingDialog.show();
        // getStringExtra returns null when the "orderId" extra is absent, and that null is passed
        // to the request as is.
        Api.reserveTestInfo(getIntent().getStringExtra("orderId"), new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                shapeLoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse apiResponse) {
                // checkHttpState decides from the response code and message whether the call
                // counts as accepted; the numeric code is turned into a String for it.
                if(HttpResponseUtil.checkHttpState(CheckUpInfoActivity.this,String.valueOf(apiResponse.getCode()),apiResponse
                        .getMessage())){
                    shapeLoadingDialog.dismiss();
                    Logger.json(apiResponse.getData());
                    // fastjson maps the data string onto the bean by property name, so a renamed
                    // JSON key leaves the matching getter returning its default.
                    checkUpInfo=JSON.parseObject(apiResponse.getData(),BeanCheckUpInfo.class);
                    etCheckinfoPersonname.setText(checkUpInfo.getPatientName());
                    etPersonPhoneCheckinfo.setText(checkUpInfo.getPatientPhone());
                    // Maps the sex code to a display label. The codes 1, 2, 9 and 0 each get their
                    // own text, and any other code leaves the view's existing text.
                    switch (checkUpInfo.getPatientSex()){
                        case "1":
                            etCheckinfoSex.setText("男");
                            break;
                        case "2":
                            etCheckinfoSex.setText("女");
                            break;
                        case "9":
                            etCheckinfoSex.setText("未说明");
                            break;
                        case "0":
                            etCheckinfoSex.setText("未知");
                            break;
                    }
                    etCheckinfoIdcard.setText(checkUpInfo.getPatientIdCard());
                    etCheckinfoBrithday.setText(checkUpInfo.getPatientAge());
                    etCheckinfoJiuzhen.setText(checkUpInfo.getHospCard());
                    etCheckinfoHospital.setText(checkUpInfo.getHospName());
                    etCheckinfoProject.setText(checkUpInfo.getItemDetailName());
                    // String concatenation appends the currency sign: a price of 25 shows as
                    // "25元", and a null price shows as "null元".
                    etCheckinforPay.setText(checkUpInfo.getPrice()+"元");
                    etCheckinforPay1.setText(checkUpInfo.getStatusVal());
                    etCheckinforTime.setText(checkUpInfo.getArrangeDate());
                    // Queue explanation and queue number are joined by one space; for example,
                    // explanation "A" and number 12 give "A 12".
                    etCheckinfoName.setText(checkUpInfo.getQueueExplain()+" "+checkUpInfo.getQueueNumber());
                    etCheckinforPay1.setText(checkUpInfo.getStatusVal());

                }else {
                    // Rejected response: the loader is closed first, then the server's message is
                    // shown as a toast.
                    shapeLoadingDialog.dismiss();
                    ToastUtils.showToast(CheckUpInfoActivity.this,apiResponse.getMessage());
                }
            }
        },this);
    }

    @OnClick(R.id.checkinfo_back)
    public void onViewClicked() {
        finish();
        // Called right after finish so that the closing screen slides out using these two
        // animations instead of the default.
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
    }
}
