/*
 * Menu screen that lets the user pick one of two report categories and forwards to
 * OutPatientReportListActivity. It reads its own launch extras: TYPE decides which identifiers are
 * passed on. "hospitalCard" passes hospitalCard and hospitalId, while "Inhospital" passes hisBlh,
 * hisZyh and hospitalId. Each button adds report_type "pacs" or "lis". The forwarded TYPE and
 * report_type later decide which query the list screen runs and how its rows open.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.hospitalBusiness;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ActivityUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.LoadingDialog;

/**
 * 门诊报告
 */
public class OutPatientActivity extends BaseActivity {

    @BindView(R.id.ll_outpatient_back)
    LinearLayout llOutpatientBack;
    @BindView(R.id.outpatient_inspection)
    RelativeLayout outpatientInspection;
    @BindView(R.id.outpatient_survey)
    RelativeLayout outpatientSurvey;
    private LoadingDialog loadingDialog;
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_out_patient);
        ButterKnife.bind(this);

        loadingDialog = new LoadingDialog(this).buider();
    }


    /**
     * One handler serves all three bound views and the pressed view's id picks the action, so a
     * new button needs its id both in this annotation and as a case below.
     */
    @OnClick({R.id.ll_outpatient_back, R.id.outpatient_inspection, R.id.outpatient_survey})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_outpatient_back:
                finish();
                // Runs right after finish so that this screen slides out to the right while the
                // previous one slides in from the left.
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            case R.id.outpatient_inspection: // 影像科
                // TYPE must be present in the launch intent, because a switch on a null String
                // throws NullPointerException. Any value other than the two cases matches nothing,
                // so the tap does nothing.
                switch (getIntent().getStringExtra("TYPE")) {
                    case "hospitalCard": // 一卡通
                        // Card route: the list screen's "hospitalCard" branch reads exactly
                        // hospitalId, hospitalCard and report_type, so these keys must stay in
                        // step with its getData.
                        Bundle inspection = new Bundle();
                        inspection.putString("TYPE", "hospitalCard");
                        inspection.putString("report_type", "pacs");
                        inspection.putString("hospitalCard", getIntent().getStringExtra("hospitalCard"));
                        inspection.putString("hospitalId", getIntent().getStringExtra("hospitalId"));
                        ActivityUtils.jumpTo(this, OutPatientReportListActivity.class, false, inspection);
                        break;
                    case "Inhospital": // 住院调用的门诊报告
                        // Inpatient route sends hisZyh, hisBlh and hospitalId instead of a card
                        // number, and the list screen passes them to zyReportQuery.
                        Bundle zy_inspection = new Bundle();
                        zy_inspection.putString("TYPE", "Inhospital");
                        zy_inspection.putString("report_type", "pacs");
                        zy_inspection.putString("hisBlh", getIntent().getStringExtra("hisBlh"));
                        zy_inspection.putString("hospitalId", getIntent().getStringExtra("hospitalId"));
                        zy_inspection.putString("hisZyh", getIntent().getStringExtra("hisZyh"));
                        ActivityUtils.jumpTo(this, OutPatientReportListActivity.class, false, zy_inspection);
                        break;
                }
                break;
            case R.id.outpatient_survey: // 检验科
                // Same routing as the branch above; only report_type differs. With "lis", a tapped
                // row on the list screen opens a web page instead of ReportPerNameActivity.
                switch (getIntent().getStringExtra("TYPE")) {
                    case "hospitalCard": // 一卡通
                        Bundle survey = new Bundle();
                        survey.putString("TYPE", "hospitalCard");
                        survey.putString("report_type", "lis");
                        survey.putString("hospitalCard", getIntent().getStringExtra("hospitalCard"));
                        survey.putString("hospitalId", getIntent().getStringExtra("hospitalId"));
                        ActivityUtils.jumpTo(this, OutPatientReportListActivity.class, false, survey);
                        break;
                    case "Inhospital": // 住院调用的门诊报告
                        Bundle zy_survey = new Bundle();
                        zy_survey.putString("TYPE", "Inhospital");
                        zy_survey.putString("report_type", "lis");
                        zy_survey.putString("hisBlh", getIntent().getStringExtra("hisBlh"));
                        zy_survey.putString("hospitalId", getIntent().getStringExtra("hospitalId"));
                        zy_survey.putString("hisZyh", getIntent().getStringExtra("hisZyh"));
                        ActivityUtils.jumpTo(this, OutPatientReportListActivity.class, false, zy_survey);
                        break;
                }
                break;
        }
    }
}
