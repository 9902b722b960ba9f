/*
 * Shows how many bookings exist for a hospital and offers two screens from there. initView shows a
 * loader and requests the count for the "hospId" intent extra. An accepted response is stored in
 * data and displayed, with a body of "[]" shown as 0. The left panel opens DoctorCheckDateActivity
 * only when data holds a non-empty result. The right panel opens CheckUpActivity with the "hosId"
 * and "adCode" extras. onResume runs initView again, so the count is reloaded whenever the screen
 * returns to the front.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.appointmentCheck;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.tallevia.NeiQiuYiLianTi.patient.utils.ActivityUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;

public class DoctorCheckActivity extends BaseActivity {
    @BindView(R.id.activity_doccheck_back)
    TextView activityDoccheckBack;
    /**
     * Created once in onCreate, before initView, because initView shows it and onResume calls
     * initView again.
     */
    private ShapeLoadingDialog shapeLoadingDialog;
    /**
     * Raw data string from the last accepted count response; "[]" means there are no bookings.
     */
    private String data;
    @BindView(R.id.referral_pernum)
    TextView referralPernum;
    @BindView(R.id.ll_left_check)
    RelativeLayout llLeftCheck;
    @BindView(R.id.ll_right_check)
    LinearLayout llRightCheck;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_check);
        ButterKnife.bind(this);
        shapeLoadingDialog=new ShapeLoadingDialog(this);
        initView();
    }

    private void initView() {
        shapeLoadingDialog.show();
        Api.doctorCheckTotalNum(getIntent().getStringExtra("hospId"), new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                shapeLoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse apiResponse) {
                if(HttpResponseUtil.checkHttpState(DoctorCheckActivity.this,String.valueOf(apiResponse.getCode()),apiResponse
                        .getMessage())){
                   shapeLoadingDialog.dismiss();
                   Logger.e(apiResponse.getData());
                   data=apiResponse.getData();
                   // An empty JSON array counts as zero; any other body is shown as is, so "5"
                   // gives "预约人数：5".
                   if(!apiResponse.getData().equals("[]")){
                       referralPernum.setText("预约人数："+apiResponse.getData());
                   }else {
                       referralPernum.setText("预约人数：0");
                   }
                }  else {
                // A rejected response only closes the loader; no toast is shown and the previous
                // count stays.
                shapeLoadingDialog.dismiss();
            }
            }
        },this);
    }

    @OnClick({R.id.activity_doccheck_back, R.id.ll_left_check, R.id.ll_right_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_doccheck_back:
                finish();
                overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
                break;
            case R.id.ll_left_check:
                // data stays null until the count request has succeeded
                if(data!=null&&!data.equals("[]")){
                    Bundle bundle=new Bundle();
                    // Forwards the same "hospId" extra this screen used for its count request.
                    bundle.putString("hospId",getIntent().getStringExtra("hospId"));
                    ActivityUtils.jumpTo(this,DoctorCheckDateActivity.class,false,bundle);
                }else {
                    ToastUtils.showToast(this,"暂无预约记录");
                }
                break;
            case R.id.ll_right_check:
                Bundle bundle=new Bundle();
                // This path reads the intent under "hosId" and "adCode", which are different keys
                // from the "hospId" used for the count.
                bundle.putString("hosId",getIntent().getStringExtra("hosId"));
                bundle.putString("adCode",getIntent().getStringExtra("adCode"));
                ActivityUtils.jumpTo(this,CheckUpActivity.class,false,bundle);
                break;
        }
    }

    /**
     * On first start this runs right after onCreate, so onCreate's initView and this one each send
     * a request; afterwards it refreshes the count whenever the screen is shown again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initView();
    }
}
