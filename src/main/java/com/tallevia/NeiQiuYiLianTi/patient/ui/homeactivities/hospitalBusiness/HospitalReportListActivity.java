/*
 * A menu screen whose two rows change meaning with the "putType" intent extra. initView stores the
 * hospital id and name, and labels the title and both rows for either the "reporthos" or the
 * "hosPay" mode. A click on a row maps the same extra to 0 or 1. The first row then opens
 * HospitalCardActivity and the second opens HospitalReportActivity, each with a contentType chosen
 * by that number.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.hospitalBusiness;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.mineactivities.HospitalCardActivity;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ActivityUtils;

public class HospitalReportListActivity extends BaseActivity {

    @BindView(R.id.rl_hosp_report_name)
    TextView rlHospReportName;
    @BindView(R.id.rl_hosp_report)
    RelativeLayout rlHospReport;
    @BindView(R.id.rl_hosp_reportlist_name)
    TextView rlHospReportlistName;
    @BindView(R.id.rl_hosp_reportlist)
    RelativeLayout rlHospReportlist;
    @BindView(R.id.activity_hosp_report_back)
    TextView activityHospReportBack;
    @BindView(R.id.tv_hosp_report_title)
    TextView tvHospReportTitle;
    /**
     * Read once from the intent in initView and forwarded in the bundles built on click.
     */
    private String hosId;
    private String hospName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_report_list);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        hosId = getIntent().getStringExtra("hosId");
        hospName = getIntent().getStringExtra("hosName");
        // A putType other than these two cases leaves the layout's own text in place.
        switch (getIntent().getStringExtra("putType")) {
            case "reporthos":
                tvHospReportTitle.setText("报告查询");
                rlHospReportName.setText("门诊报告");
                rlHospReportlistName.setText("住院报告");
                break;
            case "hosPay":
                tvHospReportTitle.setText("费用查询");
                rlHospReportName.setText("门诊清单");
                rlHospReportlistName.setText("住院清单");
                break;
        }
    }

    @OnClick({R.id.rl_hosp_report, R.id.rl_hosp_reportlist, R.id.activity_hosp_report_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_hosp_report_back:
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            case R.id.rl_hosp_report:
                // -1 stands for an unrecognised putType; no case below matches it, so the click
                // does nothing.
                int isPutType1 = -1;
                // putType is read from the intent again on each click, rather than kept in a field
                // the way hosId is.
                switch (getIntent().getStringExtra("putType")) {
                    case "reporthos":
                        isPutType1 =0;
                        break;
                    case "hosPay":
                        isPutType1 =1;
                        break;
                }
                // Example: putType "hosPay" gives 1, so HospitalCardActivity opens with
                // contentType "outpatientservice" plus hosId and hosName.
                switch (isPutType1) {
                    case 0:
                        Bundle bundle = new Bundle();
                        bundle.putString("contentType", "outpatient");
                        bundle.putString("hosId", hosId);
                        bundle.putString("hosName", hospName);
                        ActivityUtils.jumpTo(this, HospitalCardActivity.class, false, bundle);
                        break;
                    case 1:
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("contentType", "outpatientservice");
                        bundle2.putString("hosId", hosId);
                        bundle2.putString("hosName", hospName);
                        ActivityUtils.jumpTo(this, HospitalCardActivity.class, false, bundle2);
                        break;
                }
                break;
            case R.id.rl_hosp_reportlist:
                int isPutType = -1;
                switch (getIntent().getStringExtra("putType")) {
                    case "reporthos":
                        isPutType =0;
                        break;
                    case "hosPay":
                        isPutType =1;
                        break;
                }
                // Second row: "reporthos" opens HospitalReportActivity with contentType "report",
                // and "hosPay" opens it with "hosList". Unlike the first row, hosName is not
                // passed.
                switch (isPutType) {
                    case 0:
                        Bundle bundle = new Bundle();
                        bundle.putString("contentType", "report");
                        bundle.putString("hosId", hosId);
                        ActivityUtils.jumpTo(this, HospitalReportActivity.class, false, bundle);
                        break;
                    case 1:
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("contentType", "hosList");
                        bundle2.putString("hosId", hosId);
                        ActivityUtils.jumpTo(this, HospitalReportActivity.class, false, bundle2);
                        break;
                }
                break;
        }
    }
}
