/*
 * Edits a free-text personal introduction. onCreate prefills the field from the "profile" extra,
 * and the submit click posts the trimmed text through Api.resetDocProfile while the loading dialog
 * is showing. Code 200 toasts the server message and closes the screen with the back-slide
 * animation. Any other code or a transport failure toasts the message and keeps the screen open,
 * so the edit is not lost.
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

//个人资料的个人简介
public class ProfileActivity extends BaseActivity {

    @BindView(R.id.ll_profile_back)
    LinearLayout llProfileBack;
    @BindView(R.id.btn_profile_submit)
    Button btnProfileSubmit;
    @BindView(R.id.et_person_profile)
    EditText etPersonProfile;

    private ShapeLoadingDialog shapeLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        // Must follow setContentView so the bound views and the @OnClick method resolve against
        // this layout.
        ButterKnife.bind(this);

        shapeLoadingDialog = new ShapeLoadingDialog(this);
        etPersonProfile.setText(getIntent().getStringExtra("profile"));
    }

    //保存修改个人简介
    private void resetProfile() {
        shapeLoadingDialog.show();
        // Trimmed introduction text. An empty field is still submitted, because no emptiness check
        // happens here.
        String exprise = etPersonProfile.getText().toString().trim();
        Api.resetDocProfile(exprise, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                shapeLoadingDialog.dismiss();
                ToastUtils.showToast(ProfileActivity.this,error_msg);
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse apiResponse) {

                // The body code, not the HTTP callback, decides success. Only 200 closes the
                // screen.
                if (apiResponse.getCode() ==200) {
                    shapeLoadingDialog.dismiss();
                    Logger.json(apiResponse.getData());
                    ToastUtils.showToast(ProfileActivity.this,apiResponse.getMessage());
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }else{
                    shapeLoadingDialog.dismiss();
                    ToastUtils.showToast(ProfileActivity.this,apiResponse.getMessage());
                }
            }
        }, this);
    }

    /**
     * One handler serves both bound views. The back view finishes without sending anything, so
     * unsaved edits are discarded.
     */
    @OnClick({R.id.ll_profile_back, R.id.btn_profile_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_profile_back:
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            case R.id.btn_profile_submit:
                resetProfile();
                break;
        }
    }
}
