/*
 * Shows a chooser screen with one tab page per entry in tabs, and heads it with the hospital name
 * passed in the "hospName" extra. The "all" button sends the launching intent back as an OK
 * result, keeping its original extras and adding an empty ItemId and classId with a fixed
 * ItemName. showHospital1Dialog lists the hospital names held in
 * ReportSearchActivity.doctorHospitalBeen in a wheel dialog. Picking one updates the header and
 * broadcasts the chosen hospId under the action "AppointmentCheckProject". The static
 * chooseProjectActivity lets other code reach the current instance.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.statisticalQuery;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.adapter.StatisticsChooseAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.api.ReportBroadCastManager;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.reportQuery.ReportSearchActivity;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;
import com.tallevia.NeiQiuYiLianTi.patient.widget.wheelview.widget.WheelViewDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AppointmentCheckProjectActivity extends BaseActivity {

    /**
     * Array order sets page order: the first entry becomes the first page and the first tab.
     */
    private String[] tabs = {"检查","化验"};
    @BindView(R.id.check_project_back)
    TextView checkProjectBack;
    @BindView(R.id.tab_chosse)
    TabLayout tabChosse;
    @BindView(R.id.vp_chosse_main)
    ViewPager vpChosseMain;
    /**
     * Reassigned in initView on every creation, so it refers to the most recently created
     * instance.
     */
    public static AppointmentCheckProjectActivity chooseProjectActivity;
    @BindView(R.id.check_project_all)
    TextView checkProjectAll;
    @BindView(R.id.checkupStatics_choose_hosp)
    TextView checkupStaticsChooseHosp;
    @BindView(R.id.ll_chosse_project_statics)
    LinearLayout llChosseProjectStatics;

    private ShapeLoadingDialog shapeLoadingDialog;
    private String hospId;
    /**
     * Created once in initView and reused by every showHospital1Dialog call.
     */
    private com.tallevia.NeiQiuYiLianTi.patient.widget.wheelview.widget.WheelViewDialog dialog1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointment_check_project);
        ButterKnife.bind(this);
        // Must run after ButterKnife.bind, because initView writes to the bound views.
        initView();
    }

    private void initView(){
        checkupStaticsChooseHosp.setText(getIntent().getStringExtra("hospName"));
        chooseProjectActivity = this;
        dialog1 = new WheelViewDialog<String>(this);
        shapeLoadingDialog = new ShapeLoadingDialog(this);
        List<String> myChannels = Arrays.asList(tabs);
        // Arrays.asList gives a fixed-size list backed by tabs, so the adapter gets exactly these
        // two titles.
        StatisticsChooseAdapter chooseAdapter = new StatisticsChooseAdapter(getSupportFragmentManager(),myChannels);
        vpChosseMain.setAdapter(chooseAdapter);
        // With only two pages, a limit of one keeps both page fragments alive while the user
        // switches tabs.
        vpChosseMain.setOffscreenPageLimit(1);
        // Called after setAdapter so the TabLayout builds one tab for each adapter page and
        // follows page swipes.
        tabChosse.setupWithViewPager(vpChosseMain);
        tabChosse.setTabMode(TabLayout.MODE_FIXED);
        Logger.e(hospId);
    }


    /**
     * A clicked view whose id has no case below passes through the switch with no effect.
     */
    @OnClick({R.id.check_project_back, R.id.check_project_all, R.id.ll_chosse_project_statics})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.check_project_back:
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            case R.id.check_project_all:
                // Reuses the launching intent, so hospId and hospName go back to the caller with
                // the choice; getExtras returns null if the caller supplied no extras.
                Intent intent = getIntent();
                Bundle bundle = intent.getExtras();
                // The empty ItemId stands for "all projects"; the caller stores it and sends it
                // unchanged as the item filter.
                bundle.putString("ItemId","");
                bundle.putString("ItemName","全部项目");
                bundle.putString("classId","");
                intent.putExtras(bundle);
                setResult(RESULT_OK,intent);
                finish();
                break;
        }
    }

    /**
     * Names are added in list order, so an index in the dialog equals the index into
     * doctorHospitalBeen used by the click listener.
     */
    private  ArrayList<String> createArrays1() {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < ReportSearchActivity.doctorHospitalBeen.size() ; i++) {
            list.add(ReportSearchActivity.doctorHospitalBeen.get(i).getHospName());
        }
        return list;
    }

    public void showHospital1Dialog() {
        // An empty hospital list shows a toast instead of opening an empty wheel.
        if (createArrays1().size()==0){
            ToastUtils.showToast(this,"暂无检验医院");
        }else {
            dialog1.setTitle("医 院")
                    .setItems(createArrays1())
                    .setButtonText("确 定")
                    .setButtonSize(20)
                    .setButtonColor(Color.parseColor("#222222"))
                    .setCount(5)
                    .setTextSize(20)
                    .show();
            // Set on each call, so it replaces the listener from the previous call on the shared
            // dialog.
            dialog1.setOnDialogItemClickListener(new WheelViewDialog.OnDialogItemClickListener() {
                @Override
                public void onItemClick(int which, Object s) {
                    checkupStaticsChooseHosp.setText(ReportSearchActivity.doctorHospitalBeen.get(which).getHospName());
                    Intent intent = new Intent();
                    intent.putExtra("hospId",ReportSearchActivity.doctorHospitalBeen.get(which).getHospId());
                    // Receivers registered through ReportBroadCastManager for this action get the
                    // new hospId.
                    intent.setAction("AppointmentCheckProject");
                    ReportBroadCastManager.getInstance().sendBroadCast(AppointmentCheckProjectActivity.this, intent);
                }
            });
        }
    }

}
