/*
 * Shows a single record's text: the title comes from the "TOPIC" Intent extra and the body from
 * "EMR_CONTENT". The back view closes the screen with a slide-right animation.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.hospitalBusiness;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;

public class MedicalRecordInfoContentActivity extends BaseActivity {
    @BindView(R.id.medicalrecordcontent_back)
    TextView medicalrecordcontentBack;
    @BindView(R.id.tv_medical_content)
    TextView tvMedicalContent;
    @BindView(R.id.medical_title)
    TextView medicalTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medical_record_info_content);
        ButterKnife.bind(this);
        // A missing extra gives null, which TextView shows as empty text.
        medicalTitle.setText(getIntent().getStringExtra("TOPIC"));
        tvMedicalContent.setText(getIntent().getStringExtra("EMR_CONTENT"));
    }

    /**
     * Takes no View parameter; the binding class calls it without passing the clicked view.
     */
    @OnClick(R.id.medicalrecordcontent_back)
    public void onViewClicked() {
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
