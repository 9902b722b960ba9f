/*
 * Shows a detail page for one illness at one hospital. onCreate binds the views, and initView
 * reads the hosId and sicknessId extras before calling generateUrl. generateUrl shows a loading
 * dialog and requests the illness record through Api.smartExamineMedication. When the response
 * passes HttpResponseUtil.checkHttpState, its data is parsed into a
 * LeadingExaminingIllnessInfoBean and copied into six text views; otherwise the server message
 * appears as a toast. The dialog is dismissed on every callback path, including transport failure,
 * and the back view finishes the activity.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.leadingExamining;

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
import com.tallevia.NeiQiuYiLianTi.patient.model.LeadingExaminingIllnessInfoBean;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;

public class LeadingExaminingIllnessActivity extends BaseActivity {

    @BindView(R.id.activityExaminingIllness_back)
    TextView activityExaminingIllnessBack;
    @BindView(R.id.tv_illnessName)
    TextView tvIllnessName;
    @BindView(R.id.tv_illnessIntro)
    TextView tvIllnessIntro;
    @BindView(R.id.tv_illnessSymptom)
    TextView tvIllnessSymptom;
    @BindView(R.id.tv_illnessComplication)
    TextView tvIllnessComplication;
    @BindView(R.id.tv_illnessMedication)
    TextView tvIllnessMedication;
    @BindView(R.id.tv_illnessTreatment)
    TextView tvIllnessTreatment;
    /**
     * Created in initView before generateUrl runs, because the request shows it first and each
     * callback dismisses it.
     */
    private ShapeLoadingDialog shapeLoadingDialog;
    /**
     * Holds the last parsed response; the text views read from it only inside the success branch.
     */
    private LeadingExaminingIllnessInfoBean illnessInfoBean;
    private String hosId;
    private String sicknessId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leading_examining_illness);
        // Binding must follow setContentView so the ids resolve, and must precede initView, whose
        // success callback writes to the bound text views.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        shapeLoadingDialog = new ShapeLoadingDialog(this);
        // Both ids come from the launching intent; the recommend screen puts them under exactly
        // these keys. An absent extra gives null, which is handed to the request as is.
        hosId = getIntent().getStringExtra("hosId");
        sicknessId = getIntent().getStringExtra("sicknessId");
        generateUrl();
    }

    private void generateUrl() {
        shapeLoadingDialog.show();
        Api.smartExamineMedication(sicknessId,hosId,new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                shapeLoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse response) {
                // The numeric response code is turned into a string for checkHttpState; the same
                // message is what the else branch toasts.
                if (HttpResponseUtil.checkHttpState(LeadingExaminingIllnessActivity.this, String.valueOf(response.getCode()), response.getMessage())) {
                    shapeLoadingDialog.dismiss();
                    Logger.json(response.getData());
                    // The data is a JSON object string; fastjson maps its keys onto the bean's
                    // properties, and each getter below fills one text view.
                    illnessInfoBean = JSON.parseObject(response.getData(),LeadingExaminingIllnessInfoBean.class);
                    tvIllnessName.setText(illnessInfoBean.getSicknessName());
                    tvIllnessIntro.setText(illnessInfoBean.getSicknessIntro());
                    tvIllnessSymptom.setText(illnessInfoBean.getClassicalSymptom());
                    tvIllnessComplication.setText(illnessInfoBean.getComplication());
                    tvIllnessMedication.setText(illnessInfoBean.getMedication());
                    tvIllnessTreatment.setText(illnessInfoBean.getTreatment());
                } else {
                    shapeLoadingDialog.dismiss();
                    ToastUtils.showToast(LeadingExaminingIllnessActivity.this,response.getMessage());
                }
            }
        },this);
    }

    @OnClick(R.id.activityExaminingIllness_back)
    public void onViewClicked() {
        activityFinish();
    }
}
