/*
 * Shows the details of one appointment registration passed in by the list screen. initView reads
 * the record, its applyStatus and the hospital name from the launching intent, then fills the text
 * views according to the status. Status "1" fills every field, including a visiting notice built
 * around the arrangement date. Status "2" swaps the top image, hides the
 * activityRgistrationListInfo layout and fills the fields without the notice. Any other status
 * sets nothing, so the views keep what the layout gives them.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.appointmentRgistration;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.model.MyRegisterListBean;

public class AppointmentRgistrationListInfoActivity extends BaseActivity {
    @BindView(R.id.activityRgistrationListInfo_back)
    TextView activityRgistrationListInfoBack;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.activityRgistrationListInfo_status)
    TextView activityRgistrationListInfoStatus;//挂号状态
    @BindView(R.id.activityRgistrationListInfo_agreedata)
    TextView activityRgistrationListInfoAgreedata;//就诊提示
    @BindView(R.id.activityRgistrationListInfo_hospital)
    TextView activityRgistrationListInfoHospital;//挂号医院
    @BindView(R.id.activityRgistrationListInfo_dept)
    TextView activityRgistrationListInfoDept;//挂号科室
    @BindView(R.id.activityRgistrationListInfo_doctor)
    TextView activityRgistrationListInfoDoctor;//挂号医生
    @BindView(R.id.activityRgistrationListInfo_agreetime)
    TextView activityRgistrationListInfoAgreetime;//出诊时间
    @BindView(R.id.activityRgistrationListInfo_paymoney)
    TextView activityRgistrationListInfoPaymoney;//费用
    @BindView(R.id.activityRgistrationListInfo_patient)
    TextView activityRgistrationListInfoPatient;//就诊人
    @BindView(R.id.activityRgistrationListInfo_sex)
    TextView activityRgistrationListInfoSex;//性别
    @BindView(R.id.activityRgistrationListInfo_phone)
    TextView activityRgistrationListInfoPhone;//联系电话
    @BindView(R.id.activityRgistrationListInfo_idnum)
    TextView activityRgistrationListInfoIdnum;//身份证号
    @BindView(R.id.activityRgistrationListInfo)
    LinearLayout activityRgistrationListInfo;
    /**
     * Filled from the "registerListBean" Serializable extra; it must be non-null when applyStatus
     * is "1" or "2", since both branches read from it.
     */
    private MyRegisterListBean myRegisterListBean;
    /**
     * Must be non-null, because switching on a null String throws NullPointerException.
     */
    private String applyStatus;
    private String hospName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointment_rgistration_list_info);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        myRegisterListBean = (MyRegisterListBean) getIntent().getSerializableExtra("registerListBean");
        applyStatus = getIntent().getStringExtra("applyStatus");
        hospName = getIntent().getStringExtra("hospName");
        // Cases compare the whole status string, so "1" and "2" are the only values that change
        // the screen.
        switch (applyStatus) {
            case "1":
                activityRgistrationListInfoStatus.setText(myRegisterListBean.getApplyStatusName());
                // The notice is the only field set just for status 1; it places getArrangeDate
                // inside a fixed sentence.
                activityRgistrationListInfoAgreedata.setText("请提前携带身份证、就诊卡、医保卡等有效证件，在 " + myRegisterListBean
                        .getArrangeDate() + " 到医院门诊人工窗口/自助机/服务台办理就诊");
                activityRgistrationListInfoHospital.setText(hospName);
                activityRgistrationListInfoDept.setText(myRegisterListBean.getDeptName());
                activityRgistrationListInfoDoctor.setText(myRegisterListBean.getDocName());
                activityRgistrationListInfoAgreetime.setText(myRegisterListBean.getArrangeDate());
                activityRgistrationListInfoPaymoney.setText(myRegisterListBean.getGhMoney());//收费
                activityRgistrationListInfoPatient.setText(myRegisterListBean.getPatientName());
                activityRgistrationListInfoSex.setText(myRegisterListBean.getPatientSexValue());
                activityRgistrationListInfoPhone.setText(myRegisterListBean.getPatientPhone());
                activityRgistrationListInfoIdnum.setText(myRegisterListBean.getPatientIdNum());
                break;
            case "2":
                // Status 2 shows the alipay_success image and hides the
                // activityRgistrationListInfo layout, and it leaves the notice view untouched.
                imageView2.setImageResource(R.mipmap.alipay_success);
                activityRgistrationListInfo.setVisibility(View.GONE);
                activityRgistrationListInfoStatus.setText(myRegisterListBean.getApplyStatusName());
                activityRgistrationListInfoHospital.setText(hospName);
                activityRgistrationListInfoDept.setText(myRegisterListBean.getDeptName());
                activityRgistrationListInfoDoctor.setText(myRegisterListBean.getDocName());
                activityRgistrationListInfoAgreetime.setText(myRegisterListBean.getArrangeDate());
                activityRgistrationListInfoPaymoney.setText(myRegisterListBean.getGhMoney());//收费
                activityRgistrationListInfoPatient.setText(myRegisterListBean.getPatientName());
                // This branch shows getPatientSex, while status 1 shows getPatientSexValue.
                activityRgistrationListInfoSex.setText(myRegisterListBean.getPatientSex());
                activityRgistrationListInfoPhone.setText(myRegisterListBean.getPatientPhone());
                activityRgistrationListInfoIdnum.setText(myRegisterListBean.getPatientIdNum());
                break;
        }

    }

    @OnClick(R.id.activityRgistrationListInfo_back)
    public void onViewClicked() {
        activityFinish();
    }
}
