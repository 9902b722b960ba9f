/*
 * Lets a patient link a hospital record by name and card number, through three server calls made
 * in sequence. sunmit shows the loading dialog and sends the apply request. On an accepted reply
 * it waits three seconds and then calls cardStatus. An accepted status reply leads to cardBind,
 * which saves the record for the logged-in user and closes the screen. Each call takes the
 * hospital id from the "hosId" intent extra. The dialog stays up across all three steps until a
 * failure, a rejected reply or the final success dismisses it.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.hospitalBusiness;

import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.utils.LoginManagers;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.LoadingDialog;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;

public class HospitalReportAddActivity extends BaseActivity {

    @BindView(R.id.tv_report_add_name)
    EditText tvReportAddName;
    @BindView(R.id.tv_report_add_card)
    EditText tvReportAddCard;
    @BindView(R.id.btn_report_add_add1)
    Button btnReportAddAdd1;
    @BindView(R.id.ll_report_add_back0)
    LinearLayout llReportAddBack0;
    /**
     * Built in initView and shared by the callbacks of all three requests; whichever callback ends
     * the chain dismisses it.
     */
    private LoadingDialog loadingDialog;
    private ShapeLoadingDialog shapeLoadingDialog;
    /**
     * Created along with the activity, so the delayed cardStatus call is posted to the main
     * thread's looper.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_report_add);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        shapeLoadingDialog = new ShapeLoadingDialog(this);
        loadingDialog = new LoadingDialog(this).buider();
    }

    /**
     * The back row finishes the screen with a slide transition; the add button starts the request
     * chain.
     */
    @OnClick({R.id.ll_report_add_back0, R.id.btn_report_add_add1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_report_add_back0:
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            case R.id.btn_report_add_add1:
                sunmit();
                break;
        }
    }

    public void sunmit() {
        loadingDialog.setTitle("正在读取病历号信息,请稍后...").show();

        // The card and name text are trimmed before sending, and an empty field is still sent, as
        // an empty string.
        Api.hisZyhPayreadApply(getIntent().getStringExtra("hosId"), "", tvReportAddCard.getText().toString().trim(), tvReportAddName.getText().toString().trim(), "bind", new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                loadingDialog.dismiss();
                ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                ToastUtils.showToast(HospitalReportAddActivity.this, error_msg);
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse apiResponse) {
                // checkHttpState judges the reply's code and message. The chain moves on only when
                // it accepts them; otherwise the dialog is dismissed and the server's message is
                // shown.
                if (HttpResponseUtil.checkHttpState(HospitalReportAddActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                    Logger.json(apiResponse.getData());
                    // give the server time to process the request before checking the status
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            cardStatus();
                        }
                    }, 3000);
                } else {
                    loadingDialog.dismiss();
                    ToastUtils.showToast(HospitalReportAddActivity.this, apiResponse.getMessage());
                }
            }
        }, this);
    }

    /**
     * Second step: queries the status for the same hospital id, and on an accepted reply goes
     * straight to cardBind with no further delay.
     */
    private void cardStatus() {
        Api.zyhSatus(getIntent().getStringExtra("hosId"), "", new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                loadingDialog.dismiss();
                ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                ToastUtils.showToast(HospitalReportAddActivity.this, error_msg);
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse apiResponse) {
                if (HttpResponseUtil.checkHttpState(HospitalReportAddActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                    Logger.json(apiResponse.getData());
                    cardBind();
                } else {
                    loadingDialog.dismiss();
                    ToastUtils.showToast(HospitalReportAddActivity.this, apiResponse.getMessage());
                }
            }
        }, this);
    }

    /**
     * Final step. Name and card are read from the fields again here rather than carried over from
     * sunmit, so the values sent are whatever the fields hold when this runs.
     */
    private void cardBind() {
        Api.hospitalRepdAdd(LoginManagers.getInstance().getUserId(this), tvReportAddName.getText().toString().trim(), tvReportAddCard.getText().toString().trim(), getIntent().getStringExtra("hosId"), new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse apiResponse) {
                if (HttpResponseUtil.checkHttpState(HospitalReportAddActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                    loadingDialog.dismiss();
                    Logger.json(apiResponse.getData());

                    // On success the server's message is shown first, then the screen closes with
                    // the same slide transition as the back row.
                    ToastUtils.showToast(HospitalReportAddActivity.this, apiResponse.getMessage());
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                } else {
                    loadingDialog.dismiss();
                    ToastUtils.showToast(HospitalReportAddActivity.this, apiResponse.getMessage());
                }

            }
        }, this);
    }

}
