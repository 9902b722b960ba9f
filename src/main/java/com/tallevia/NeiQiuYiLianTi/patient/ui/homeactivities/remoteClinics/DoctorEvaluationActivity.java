/*
 * Lets the user write a text evaluation and submit it through Api.docValuate, together with the
 * "orderId" and "hospId" extras of the Intent that opened the screen. onCreate inflates the
 * layout, binds the views through ButterKnife and creates the loading dialog, all before any click
 * can arrive. Clicks go through onViewClicked, which either closes the screen with a slide
 * animation or calls submit. submit shows the dialog, and every outcome of the request dismisses
 * it and shows a toast; the activity finishes only when HttpResponseUtil.checkHttpState accepts
 * the response code.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.remoteClinics;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;

public class DoctorEvaluationActivity extends BaseActivity {

    @BindView(R.id.evaluation_back)
    TextView evaluationBack;
    @BindView(R.id.et_evaluation)
    EditText etEvaluation;
    @BindView(R.id.btn_evaluation)
    Button btnEvaluation;
    private ShapeLoadingDialog shapeLoadingDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_evaluation);
        // Must follow setContentView, because the views it looks up exist only after the layout is
        // inflated; until then the bound fields are null.
        ButterKnife.bind(this);
        // One dialog is created here and reused by every submit, which calls show on it.
        shapeLoadingDialog = new ShapeLoadingDialog(this);
    }

    @OnClick({R.id.evaluation_back, R.id.btn_evaluation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.evaluation_back:
                finish();
                // Called right after finish so this slide pair replaces the default exit
                // animation.
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            case R.id.btn_evaluation:
                submit();



                break;
        }
    }

    //医生评论
    private void submit() {
        shapeLoadingDialog.show();
        // The typed text is trimmed, and it is sent even when that leaves it empty. A missing
        // extra reaches the call as null from getStringExtra. The fixed "5" is passed unchanged on
        // each call.
        Api.docValuate(getIntent().getStringExtra("orderId"), getIntent().getStringExtra("hospId"), etEvaluation.getText().toString().trim(), "5", new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                shapeLoadingDialog.dismiss();
                ToastUtils.showToast(DoctorEvaluationActivity.this, error_msg);
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse response) {
                // The numeric code is turned into a String for checkHttpState; a false result
                // keeps the screen open so the user can edit the text and send it again.
                if (HttpResponseUtil.checkHttpState(DoctorEvaluationActivity.this, String.valueOf(response.getCode()), response.getMessage())) {
                    shapeLoadingDialog.dismiss();
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                    ToastUtils.showToast(DoctorEvaluationActivity.this, response.getMessage());
                } else {
                    shapeLoadingDialog.dismiss();
                    ToastUtils.showToast(DoctorEvaluationActivity.this, response.getMessage());
                }
            }
        }, this);
    }
}
