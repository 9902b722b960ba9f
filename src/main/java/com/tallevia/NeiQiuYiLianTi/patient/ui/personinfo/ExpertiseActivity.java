/*
 * Lets the user edit a free-text expertise field. onCreate fills the EditText from the "exprise"
 * Intent extra, and the submit click sends the trimmed text through Api.resetDocExpertise. The
 * loading dialog is created once in onCreate, shown for each request and dismissed in every
 * callback branch. Only a response whose code is 200 closes the screen. Any other code, or a
 * transport failure, shows a toast and leaves the user on the screen to retry.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.personinfo;

import android.os.Bundle;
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
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;

//个人资料的擅长
public class ExpertiseActivity extends BaseActivity{

    @BindView(R.id.ll_exprise_back)
    LinearLayout llExpriseBack;
    @BindView(R.id.btn_exprise_submit)
    Button btnExpriseSubmit;
    @BindView(R.id.et_person_exprise)
    EditText etPersonExprise;
    private ShapeLoadingDialog shapeLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expertise);
        // Binding has to come after setContentView, because the @BindView fields and the @OnClick
        // handler are resolved against the inflated layout; the setText call below depends on it.
        ButterKnife.bind(this);

        shapeLoadingDialog = new ShapeLoadingDialog(this);

        Logger.e(getIntent().getStringExtra("exprise"));
        etPersonExprise.setText(getIntent().getStringExtra("exprise"));
    }

    //保存擅长修改
    private void resetExprise() {
        shapeLoadingDialog.show();
        // trim drops surrounding whitespace, so input made only of spaces is sent to the server as
        // an empty string.
        final String exprise = etPersonExprise.getText().toString().trim();
        Api.resetDocExpertise(exprise, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                shapeLoadingDialog.dismiss();
                ToastUtils.showToast(ExpertiseActivity.this,error_msg);
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse apiResponse) {

                // A successful HTTP callback can still carry a failure code in the body. Only 200
                // counts as saved, and the server's message is toasted in both branches.
                if (apiResponse.getCode() ==200) {
                    shapeLoadingDialog.dismiss();
                    Logger.json(apiResponse.getData());
                    ToastUtils.showToast(ExpertiseActivity.this,apiResponse.getMessage());
                    finish();
                    // Uses the same slide pair as the back button, so leaving after a save
                    // animates like going back.
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }else{
                    shapeLoadingDialog.dismiss();
                    ToastUtils.showToast(ExpertiseActivity.this,apiResponse.getMessage());
                }
            }
        }, this);
    }

    @OnClick({R.id.ll_exprise_back, R.id.btn_exprise_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_exprise_back:
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            case R.id.btn_exprise_submit:
           resetExprise();
                break;
        }
    }
}
