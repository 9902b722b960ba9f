/*
 * Shows a list of billing records in one of two modes, chosen by the "inputType" intent extra. In
 * "service" mode it lists outpatient records for a card within a range the user picks; in
 * "hosList" mode it lists inpatient records for the "hisZyh" extra and offers a spinning refresh
 * icon. onCreate binds the views, initView sets up the labels for the mode and builds both
 * adapters, and getData then calls the API. On success getData reassigns the shared list and hands
 * it to the adapter setup method for that mode. indexDate is written by initView or the picker and
 * read by getData, and tapping a row opens OutpatientServiceInfoActivity with a Bundle built for
 * that mode.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.hospitalBusiness;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.addapp.pickers.common.LineConfig;
import cn.addapp.pickers.listeners.OnItemPickListener;
import cn.addapp.pickers.picker.SinglePicker;

import com.alibaba.fastjson.JSON;
import com.orhanobut.logger.Logger;
import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.adapter.InHosListAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.adapter.OutPatientServiceAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.application.MyApplication;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanOutpatientService;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ActivityUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.DividerItemDecoration;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.LoadingDialog;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.base.ViewHolder;
import com.tallevia.NeiQiuYiLianTi.patient.widget.view.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 门诊费用清单
 */
public class OutpatientServiceActivity extends AppCompatActivity {
    @BindView(R.id.ll_outpatient_service_back)
    LinearLayout llOutpatientServiceBack;
    @BindView(R.id.tv_outpatient_service_name)
    TextView tvOutpatientServiceName;
    @BindView(R.id.rl_outpatient_service_date)
    RelativeLayout rlOutpatientServiceDate;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.rcv_outpatient_service)
    EmptyRecyclerView rcvOutpatientService;
    @BindView(R.id.select_content)
    TextView selectContent;
    @BindView(R.id.outpatient_service_empty_view)
    View mEmptyView;
    @BindView(R.id.outpatient_service_referesh)
    ImageView outpatientServiceReferesh;
    @BindView(R.id.activity_activity_certification_tipText_tipClose)
    ImageView activityActivityCertificationTipTextTipClose;
    @BindView(R.id.activity_outpatient_service_tipLayout)
    LinearLayout activityOutpatientServiceTipLayout;
    private ShapeLoadingDialog shapeLoadingDialog;
    private LoadingDialog loadingDialog;
    private OutPatientServiceAdapter outPatientServiceAdapter;
    /**
     * Reassigned on each successful fetch with the freshly parsed response, then passed to the
     * active adapter's addDataAll.
     */
    private List<BeanOutpatientService> outpatientService = new ArrayList<>();
    /**
     * Created anew on every refresh tap, so each tap plays a single spin.
     */
    private ObjectAnimator animator;
    private InHosListAdapter inHosListAdapter;
    /**
     * Relative range passed as the date argument of the outpatient request, e.g. "-1 month"; it
     * stays null in "hosList" mode, where getData ignores it.
     */
    private String indexDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_outpatient_service);
        ButterKnife.bind(this);
        // One divider serves both modes' adapters.
        rcvOutpatientService.addItemDecoration(new DividerItemDecoration(MyApplication.getContext(), LinearLayoutManager.VERTICAL));
        initView();
        // initView must run first, because it creates shapeLoadingDialog and the adapters that
        // getData's callbacks use, and in "service" mode it sets indexDate to "-1 month" for the
        // first load.
        getData(indexDate);
    }

    private void initView() {
        // getData switches on the same extra again. Any value other than these two matches no case
        // here or there, so no request is made.
        switch (getIntent().getStringExtra("inputType")) {
            case "service":
                indexDate = "-1 month";
                selectContent.setText("一个月内");
                tvEmpty.setText("当前就诊卡一个月内没有门诊清单");
                // Outpatient mode hides the refresh icon and the tip layout, and keeps the date
                // row visible for the range picker.
                outpatientServiceReferesh.setVisibility(View.GONE);
                activityOutpatientServiceTipLayout.setVisibility(View.GONE);
                break;
            case "hosList":
                tvOutpatientServiceName.setText("住院清单");
                tvEmpty.setText("当前住院号没有住院清单");
                // Inpatient mode has no date filter, so the range row is hidden and reloads come
                // only from the refresh icon.
                rlOutpatientServiceDate.setVisibility(View.GONE);
                outpatientServiceReferesh.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Rotates from 0 to -360 degrees over 800 ms, one counter-clockwise turn,
                        // while getData("") reloads; the empty string is not used in this mode.
                        animator = ObjectAnimator.ofFloat(outpatientServiceReferesh, "rotation", 0F, -360F);
                        animator.setDuration(800);
                        animator.start();
                        getData("");
                    }
                });
                break;
        }
        shapeLoadingDialog = new ShapeLoadingDialog(this);
        loadingDialog = new LoadingDialog(this).buider();
        // Both adapters are built once here. getData's callbacks use the one that matches the mode
        // and clear it before adding new rows.
        outPatientServiceAdapter = new OutPatientServiceAdapter(this, outpatientService);
        inHosListAdapter = new InHosListAdapter(this, outpatientService);
    }

    @OnClick({R.id.ll_outpatient_service_back, R.id.rl_outpatient_service_date,
              R.id.activity_activity_certification_tipText_tipClose,
              R.id.activity_outpatient_service_tipLayout})
    public void onViewClicked(View view) {
        // The back view finishes with a slide transition, the date row opens the range picker, and
        // the close icon hides the tip layout. A tap on the tip layout itself matches no case and
        // does nothing.
        switch (view.getId()) {
            case R.id.ll_outpatient_service_back:
                finish();
                // Called right after finish() so the closing screen uses these slide animations
                // instead of the default transition.
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            case R.id.rl_outpatient_service_date:
                onConstellationPicker();
                break;
            case R.id.activity_activity_certification_tipText_tipClose:
                activityOutpatientServiceTipLayout.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 选择时间范围
     */
    public void onConstellationPicker() {
        // A label's position here is the index that onItemPicked maps to a range string, so
        // reordering or adding labels means changing that switch as well.
        SinglePicker<String> picker =
                new SinglePicker<>(this, new String[]{"本日",
                        "本周",
                        "一个月内",
                        "三个月内",
                        "六个月内",
                });
        picker.setCanLoop(false);
        picker.setTopBackgroundColor(0xFFEEEEEE);
        picker.setTopHeight(50);
        picker.setTopLineColor(0xFF33B5E5);
        picker.setTopLineHeight(1);
        picker.setTitleTextColor(0xFF999999);
        picker.setTitleTextSize(12);
        picker.setCancelTextColor(0xFF33B5E5);
        picker.setCancelTextSize(13);
        picker.setSubmitTextColor(0xFF33B5E5);
        picker.setSubmitTextSize(13);
        picker.setSelectedTextColor(0xFFEE0000);
        picker.setUnSelectedTextColor(0xFF999999);
        LineConfig config = new LineConfig();
        config.setColor(0xFFEE0000);
        config.setAlpha(140);
        config.setRatio((float) (1.0 / 8.0));
        picker.setLineConfig(config);
        picker.setItemWidth(200);
        picker.setBackgroundColor(0xFFE1E1E1);
        picker.setSelectedIndex(7);
        picker.setOnItemPickListener(new OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                // Maps the picked position to the range string sent to the server; e.g. index 3
                // ("三个月内") gives "-3 month". An index outside 0–4 leaves indexDate unchanged.
                switch (index) {
                    case 0:
                        indexDate = "0 day";
                        break;
                    case 1:
                        indexDate = "-1 week";
                        break;
                    case 2:
                        indexDate = "-1 month";
                        break;
                    case 3:
                        indexDate = "-3 month";
                        break;
                    case 4:
                        indexDate = "-6 month";
                        break;
                }
                // The empty message and the range label change before the fetch, so an empty
                // result names the chosen range; e.g. picking "本周" shows "当前就诊卡本周没有门诊清单".
                tvEmpty.setText("当前就诊卡" + item + "没有门诊清单");
                selectContent.setText(item);
                getData(indexDate);
            }
        });
        picker.show();
    }

    /**
     * 获取门诊清单（获取住院清单）
     */
    private void getData(String date) {
        // "service" calls Api.mzlist with the hospital id, the card extra and the date argument.
        // "hosList" calls Api.zylist with the hospital id and the "hisZyh" extra and ignores the
        // date.
        switch (getIntent().getStringExtra("inputType")) {
            case "service":
                Logger.e(indexDate);
                // Each outcome below (failure, a non-200 code, or success) dismisses this dialog.
                shapeLoadingDialog.show();
                Api.mzlist(getIntent().getStringExtra("hospitalId"),
                        getIntent().getStringExtra("hospitalCard"),
                        date, new JsonResponseHandler() {
                            @Override
                            public void onFailure(int statusCode, String error_msg) {
                                shapeLoadingDialog.dismiss();
                                ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                                ToastUtils.showToast(OutpatientServiceActivity.this, error_msg);
                            }

                            @Override
                            public void onSuccess(int statusCode, ApiResponse apiResponse) {
                                // A response can reach onSuccess and still carry an error code.
                                // Only 200 is treated as data; otherwise the server message is
                                // shown and the list on screen stays as it was.
                                if (apiResponse.getCode() == 200) {
                                    shapeLoadingDialog.dismiss();
                                    Logger.json(apiResponse.getData());
                                    // Clearing first keeps repeated range picks from piling onto
                                    // the previous result; the parsed list is then added by
                                    // setOutpatientServiceAdapter.
                                    outPatientServiceAdapter.clearData();
                                    outpatientService = JSON.parseArray(apiResponse.getData(),
                                            BeanOutpatientService.class);
                                    setOutpatientServiceAdapter();
                                } else {
                                    shapeLoadingDialog.dismiss();
                                    ToastUtils.showToast(OutpatientServiceActivity.this, apiResponse.getMessage());
                                }
                            }
                        }, this);

                break;
            case "hosList":
                shapeLoadingDialog.show();
                Api.zylist(getIntent().getStringExtra("hospitalId"),
                        getIntent().getStringExtra("hisZyh"),
                        new JsonResponseHandler() {
                            @Override
                            public void onFailure(int statusCode, String error_msg) {
                                shapeLoadingDialog.dismiss();
                                ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                                ToastUtils.showToast(OutpatientServiceActivity.this, error_msg);
                            }

                            @Override
                            public void onSuccess(int statusCode, ApiResponse apiResponse) {
                                if (apiResponse.getCode() == 200) {
                                    shapeLoadingDialog.dismiss();
                                    Logger.json(apiResponse.getData());
                                    // Every refresh tap ends here. Clearing first stops the rows
                                    // from doubling when the same records come back.
                                    inHosListAdapter.clearData();
                                    outpatientService = JSON.parseArray(apiResponse.getData(),
                                            BeanOutpatientService.class);
                                    setInHosListAdapter();
                                } else {
                                    shapeLoadingDialog.dismiss();
                                    ToastUtils.showToast(OutpatientServiceActivity.this, apiResponse.getMessage());
                                }
                            }
                        }, this);
                break;
        }
    }

    /**
     * 门诊清单绑定数据
     */
    private void setOutpatientServiceAdapter() {
        // Runs after every successful outpatient fetch, so the layout manager, adapter, empty
        // view, animator and click listener are all installed again each time. addDataAll has to
        // come before notifyDataSetChanged so the redraw includes the new rows.
        rcvOutpatientService.setFocusable(false);
        rcvOutpatientService.setLayoutManager(new LinearLayoutManager(MyApplication.getContext(),
                LinearLayoutManager.VERTICAL, false));
        rcvOutpatientService.setAdapter(outPatientServiceAdapter);
        outPatientServiceAdapter.addDataAll(outpatientService);
        rcvOutpatientService.setEmptyView(mEmptyView);
        outPatientServiceAdapter.notifyDataSetChanged();
        rcvOutpatientService.setHasFixedSize(true);
        rcvOutpatientService.setItemAnimator(new DefaultItemAnimator());
        outPatientServiceAdapter.setOnAdapterItemClickLintener(new OutPatientServiceAdapter.onAdapterItemClickLintener() {
            @Override
            public void onAdapterItemClickLintener(ViewHolder holder, BeanOutpatientService o, int po) {
                // hospitalId comes from this screen's intent, while card, pay date and department
                // come from the tapped row. contentType passes the mode on to
                // OutpatientServiceInfoActivity.
                Bundle service = new Bundle();
                service.putString("hospitalId", getIntent().getStringExtra("hospitalId"));
                service.putString("hospitalCard", o.getHisCard());
                service.putString("payDate", o.getPayDate());
                service.putString("hisDeptName", o.getHisDeptName());
                service.putString("contentType", "service");
                ActivityUtils.jumpTo(OutpatientServiceActivity.this, OutpatientServiceInfoActivity.class, false, service);
            }
        });
    }

    /**
     * 住院清单绑定数据
     */
    private void setInHosListAdapter() {
        // Same steps as setOutpatientServiceAdapter, but with the inpatient adapter. Both methods
        // share one RecyclerView, so whichever runs last owns it.
        rcvOutpatientService.setFocusable(false);
        rcvOutpatientService.setLayoutManager(new LinearLayoutManager(MyApplication.getContext(),
                LinearLayoutManager.VERTICAL, false));
        rcvOutpatientService.setAdapter(inHosListAdapter);
        inHosListAdapter.addDataAll(outpatientService);
        rcvOutpatientService.setEmptyView(mEmptyView);
        inHosListAdapter.notifyDataSetChanged();
        rcvOutpatientService.setHasFixedSize(true);
        rcvOutpatientService.setItemAnimator(new DefaultItemAnimator());
        inHosListAdapter.setOnAdapterItemClickLintener(new InHosListAdapter.onAdapterItemClickLintener() {
            @Override
            public void onAdapterItemClickLintener(ViewHolder holder, BeanOutpatientService o, int po) {
                // Inpatient rows pass the row's hisZyh and pay date, instead of card and
                // department, together with contentType "hosList".
                Bundle hosList = new Bundle();
                hosList.putString("hospitalId", getIntent().getStringExtra("hospitalId"));
                hosList.putString("hisZyh", o.getHisZyh());
                hosList.putString("payDate", o.getPayDate());
                hosList.putString("contentType", "hosList");
                ActivityUtils.jumpTo(OutpatientServiceActivity.this, OutpatientServiceInfoActivity.class, false, hosList);
            }
        });
    }
}
