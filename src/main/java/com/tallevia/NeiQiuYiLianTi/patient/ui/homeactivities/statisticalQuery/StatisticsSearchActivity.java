/*
 * Shows the statistics menu for one hospital and sends each menu tap to a statistics screen,
 * passing that hospital along. onCreate reads hospId and hospName from the launching intent, and
 * onViewClicked copies them into a new bundle for every target. The appointment item forwards only
 * the hospital. The regional and referral items also read the logged-in user's stored type and
 * turn it into a userType extra. That mapping is identical in both switches, so a change to one
 * role's routing has to be made in both places.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.statisticalQuery;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ActivityUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.LoginManagers;

/**
 * 统计页面
 */
public class StatisticsSearchActivity extends BaseActivity {

    @BindView(R.id.activity_statistics_back)
    TextView activityStatisticsBack;
    @BindView(R.id.statistics_regional)
    RelativeLayout statisticsRegional;
    @BindView(R.id.statistics_referral)
    RelativeLayout statisticsReferral;
    @BindView(R.id.statistics_yuyue)
    RelativeLayout statisticsYuyue;
    /**
     * Null when the launching intent carries no hospId extra; in that case null is what gets put
     * into every outgoing bundle.
     */
    private String hospId;
    private String hospName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statistics_search);
        ButterKnife.bind(this);
        // These keys match the ones StaticsHospitalActivity puts into its bundle when a hospital
        // row is tapped.
        hospId = getIntent().getStringExtra("hospId");
        hospName = getIntent().getStringExtra("hospName");
    }

    /**
     * One handler serves all four views, and the switch on the view id picks the action.
     */
    @OnClick({R.id.activity_statistics_back, R.id.statistics_yuyue,R.id.statistics_regional, R.id.statistics_referral})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_statistics_back:
                finish();
                //左侧边栏退出效果
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            // Appointment statistics receive only the hospital, so no userType is sent to that
            // screen.
            case R.id.statistics_yuyue:
                Bundle bundle = new Bundle();
                bundle.putString("hospId",hospId);
                bundle.putString("hospName",hospName);
                ActivityUtils.jumpTo(this,AppointmentCheckStatisticsActivity.class,false,bundle);
                break;
            case R.id.statistics_regional:
                // The stored type must not be null, because a switch on a null String throws
                // NullPointerException. Each case sends its own type as userType, except dean,
                // which is sent as manager. For example, a dean tapping this item opens
                // RegionalStatisticsListActivity with userType manager.
                switch (LoginManagers.getInstance().getString(this,"type")) {
                    case "manager":
                        Bundle manager = new Bundle();
                        manager.putString("userType","manager");
                        manager.putString("hospId",hospId);
                        manager.putString("hospName",hospName);
                        ActivityUtils.jumpTo(this, RegionalStatisticsListActivity.class,false,manager);
                        break;
                    case "doctor":
                        Bundle doctor = new Bundle();
                        doctor.putString("userType","doctor");
                        doctor.putString("hospId",hospId);
                        doctor.putString("hospName",hospName);
                        ActivityUtils.jumpTo(this, RegionalStatisticsListActivity.class,false,doctor);
                        break;
                    case "dean":
                        Bundle dean = new Bundle();
                        dean.putString("userType","manager");
                        dean.putString("hospId",hospId);
                        dean.putString("hospName",hospName);
                        ActivityUtils.jumpTo(this, RegionalStatisticsListActivity.class,false,dean);
                        break;
                    case "common":
                        Bundle common = new Bundle();
                        common.putString("userType","common");
                        common.putString("hospId",hospId);
                        common.putString("hospName",hospName);
                        ActivityUtils.jumpTo(this, RegionalStatisticsListActivity.class,false,common);
                        break;
                    case "cundoc":
                        Bundle cundoc = new Bundle();
                        cundoc.putString("userType","cundoc");
                        cundoc.putString("hospId",hospId);
                        cundoc.putString("hospName",hospName);
                        ActivityUtils.jumpTo(this, RegionalStatisticsListActivity.class,false,cundoc);
                        break;
                    // Any stored type not listed above falls back to manager, the same value dean
                    // gets.
                    default:
                        Bundle  fallback = new Bundle();
                        fallback.putString("userType","manager");
                        fallback.putString("hospId",hospId);
                        fallback.putString("hospName",hospName);
                        ActivityUtils.jumpTo(this, RegionalStatisticsListActivity.class,false,fallback);
                        break;
                }
                break;
            case R.id.statistics_referral:
                // Uses the same role-to-userType mapping as the regional item, but the target is
                // ReferralStatisticsActivity, so the two switches must be kept in step.
                switch (LoginManagers.getInstance().getString(this,"type")) {
                    case "manager":
                        Bundle  manager = new Bundle();
                        manager.putString("userType","manager");
                        manager.putString("hospId",hospId);
                        manager.putString("hospName",hospName);
                        ActivityUtils.jumpTo(this, ReferralStatisticsActivity.class,false,manager);
                        break;
                    case "doctor":
                        Bundle  doctor = new Bundle();
                        doctor.putString("userType","doctor");
                        doctor.putString("hospId",hospId);
                        doctor.putString("hospName",hospName);
                        ActivityUtils.jumpTo(this, ReferralStatisticsActivity.class,false,doctor);
                        break;
                    case "dean":
                        Bundle  dean = new Bundle();
                        // As in the regional switch, dean is sent as manager.
                        dean.putString("userType","manager");
                        dean.putString("hospId",hospId);
                        dean.putString("hospName",hospName);
                        ActivityUtils.jumpTo(this, ReferralStatisticsActivity.class,false,dean);
                        break;
                    case "common":
                        Bundle  common = new Bundle();
                        common.putString("userType","common");
                        common.putString("hospId",hospId);
                        common.putString("hospName",hospName);
                        ActivityUtils.jumpTo(this, ReferralStatisticsActivity.class,false,common);
                        break;
                    case "cundoc":
                        Bundle  cundoc = new Bundle();
                        cundoc.putString("userType","cundoc");
                        cundoc.putString("hospId",hospId);
                        cundoc.putString("hospName",hospName);
                        ActivityUtils.jumpTo(this, ReferralStatisticsActivity.class,false,cundoc);
                        break;
                    // Unlisted types fall back to manager here too.
                    default:
                        Bundle  fallback = new Bundle();
                        fallback.putString("userType","manager");
                        fallback.putString("hospId",hospId);
                        fallback.putString("hospName",hospName);
                        ActivityUtils.jumpTo(this, ReferralStatisticsActivity.class,false,fallback);
                        break;
                }
                break;
        }
    }
}
