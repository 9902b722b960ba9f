/*
 * Screen for choosing a check or lab-test project at a hospital. initView stores this instance in
 * a static field and reads the hospital id and name from the intent. It then puts two fixed tabs
 * in a ViewPager whose pages come from ChooseAdapter. showHospital1Dialog lists the hospital names
 * from ReportSearchActivity's static list in a wheel dialog. Picking one updates the header and
 * broadcasts that hospital's id under the action "chenkUp" through ReportBroadCastManager, for
 * receivers elsewhere to act on.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.appointmentCheck;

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
import com.tallevia.NeiQiuYiLianTi.patient.adapter.ChooseAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.api.ReportBroadCastManager;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.reportQuery.ReportSearchActivity;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;
import com.tallevia.NeiQiuYiLianTi.patient.widget.wheelview.widget.WheelViewDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChooseProjectActivity extends BaseActivity {

    @BindView(R.id.choose_back)
    TextView chooseBack;
    @BindView(R.id.ll_chosse_project)
    LinearLayout llChosseProject;
    @BindView(R.id.tab_chosse)
    TabLayout tabChosse;
    @BindView(R.id.vp_chosse_main)
    ViewPager vpChosseMain;
    @BindView(R.id.checkup_choose_hosp)
    TextView checkupChooseHosp;


    /**
     * Tab titles in page order; they are passed to ChooseAdapter as its channel list.
     */
    private String[] tabs = {"检查", "化验"};
    private WheelViewDialog dialog1;
    private ShapeLoadingDialog shapeLoadingDialog;
    private String hosId;
    private String hosName;
    /**
     * Position of the last picked hospital in ReportSearchActivity's list, not the hospital's own
     * id.
     */
    private int hospitalId;
    /**
     * Set in initView to the latest instance, so code outside this activity can reach the running
     * screen and its public showHospital1Dialog.
     */
    public static ChooseProjectActivity chooseProjectActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_project);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        chooseProjectActivity=this;
        dialog1 = new WheelViewDialog(this);
        shapeLoadingDialog = new ShapeLoadingDialog(this);
        hosId=getIntent().getStringExtra("hosId");
        hosName=getIntent().getStringExtra("hospName");
        Logger.e(hosId+"   "+hosName);
        checkupChooseHosp.setText(hosName);
        // Arrays.asList returns a fixed-size list backed by the tabs array.
        List<String> myChannels = Arrays.asList(tabs);
        ChooseAdapter chooseAdapter=new ChooseAdapter(getSupportFragmentManager(), myChannels
        );
        vpChosseMain.setAdapter(chooseAdapter);
        // A limit of 1 keeps one page on each side of the current one alive; with only two tabs,
        // both pages stay created.
        vpChosseMain.setOffscreenPageLimit(1);
        tabChosse.setupWithViewPager(vpChosseMain);
        // MODE_FIXED lays both tabs across the full width instead of letting the strip scroll.
        tabChosse.setTabMode(TabLayout.MODE_FIXED);



    }

    private void initData() {

    }
    @OnClick({R.id.choose_back,R.id.ll_chosse_project})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.choose_back:
                finish();
                overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
                break;
            case R.id.ll_chosse_project:

                break;
        }
    }
    /**
     * Collects the hospital names in list order, so a wheel position equals an index into
     * ReportSearchActivity.doctorHospitalBeen.
     */
    private ArrayList<String> createArrays1() {
        ArrayList<String> data = new ArrayList<>();
        for (int i = 0; i < ReportSearchActivity.doctorHospitalBeen.size(); i++) {
            data.add(ReportSearchActivity.doctorHospitalBeen.get(i).getHospName());
        }
        return data;
    }
    public void showHospital1Dialog() {
        // An empty hospital list shows a toast and no dialog is opened.
        if (createArrays1().size() == 0) {
            ToastUtils.showToast(this, "暂无检验医院");
        } else {
            // The dialog is configured and shown before its listener is set; it is reused across
            // calls.
            dialog1.setTitle("医 院")
                    .setItems(createArrays1()).setButtonText("确 定")
                    .setButtonSize(20).setButtonColor(Color.parseColor("#222222"))
                    .setCount(5)
                    .setTextSize(20)
                    .show();
            // Because dialog1 is reused, each call replaces the previous item listener.
            dialog1.setOnDialogItemClickListener(new WheelViewDialog.OnDialogItemClickListener() {
                @Override
                public void onItemClick(int position, Object item) {
                    // position indexes the same static list the names came from; for example,
                    // choosing the third name gives 2.
                    hospitalId = position;
                    checkupChooseHosp.setText(ReportSearchActivity.doctorHospitalBeen.get(position).getHospName());
                    Intent intent=new Intent();
                    // The chosen hospital's id travels under the extra "hospId" to receivers
                    // registered with ReportBroadCastManager for this action.
                    intent.putExtra("hospId", ReportSearchActivity.doctorHospitalBeen.get(position).getHospId());
                    intent.setAction("chenkUp");
                    ReportBroadCastManager.getInstance().sendBroadCast(ChooseProjectActivity.this,intent);
                }
            });
        }
    }



    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
