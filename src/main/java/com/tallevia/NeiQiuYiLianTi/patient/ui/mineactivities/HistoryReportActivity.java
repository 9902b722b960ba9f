/*
 * Shows one past consultation record. It reads a hospital id and a serialized consultation bean
 * from the launching intent, fills the doctor, time and patient name from that bean, then asks the
 * server for the doctor's notes on that order and fills four text blocks from the reply. Clicks
 * lead back, to the doctor's page, to a single-record screen that gets the same bean, or to a
 * prescription payment list. hospId and consulatationInfo are set once in initView and read by
 * both the click handler and the request.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.mineactivities;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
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
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanConsulatationInfo;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.hospitalDoc.DoctorListInfoActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.prescriptionPay.PrescriptionPayListActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.remoteClinics.ReadmeSingleActivity;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ActivityUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.AutoSplitTextView;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.zhy.autolayout.AutoLinearLayout;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人中心-历史报告（就诊记录）
 */

public class HistoryReportActivity extends BaseActivity {
    @BindView(R.id.activity_history_report_back)
    TextView activityHistoryReportBack;
    @BindView(R.id.activity_history_report_title)
    TextView activityHistoryReportTitle;
    @BindView(R.id.activity_history_report_doctor)
    TextView activityHistoryReportDoctor;
    @BindView(R.id.activity_history_report_hospital)
    TextView activityHistoryReportHospital;
    @BindView(R.id.activity_history_report_username)
    TextView activityHistoryReportUsername;
    @BindView(R.id.activity_history_report_date)
    TextView activityHistoryReportDate;
    @BindView(R.id.activity_history_report_complaint)
    AutoSplitTextView activityHistoryReportComplaint;
    @BindView(R.id.activity_history_report_HPC)
    AutoSplitTextView activityHistoryReportHPC;
    @BindView(R.id.activity_history_report_PMH)
    AutoSplitTextView activityHistoryReportPMH;
    @BindView(R.id.activity_history_report_suggested)
    AutoSplitTextView activityHistoryReportSuggested;
    @BindView(R.id.activity_history_report)
    AutoLinearLayout activityHistoryReport;
    @BindView(R.id.activity_history_report_prescription)
    RelativeLayout activityHistoryReportPrescription;

    /**
     * Consultation passed in by the caller under the key "BeanConsulatationInfo"; it also goes on
     * unchanged to ReadmeSingleActivity when the date is tapped.
     */
    private BeanConsulatationInfo consulatationInfo;
    /**
     * Hospital id from the intent extra "hospId"; it is sent with the notes request and passed on
     * to the doctor and prescription screens.
     */
    private String hospId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_report);
        // Binding has to happen before initView, because loadData writes text into the bound
        // fields, which are null until bind has run.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        hospId = getIntent().getStringExtra("hospId");
        // The caller must supply this extra: the log line and every later read dereference the
        // bean with no null check.
        consulatationInfo = (BeanConsulatationInfo) getIntent().getSerializableExtra("BeanConsulatationInfo");
        Logger.e("病例详情：" + consulatationInfo.toString());
        loadData();
    }

    /**
     * One handler serves four views; an id matching no case falls through the switch and nothing
     * happens.
     */
    @OnClick({R.id.activity_history_report_back, R.id.activity_history_report_doctor, R.id.activity_history_report_date,R.id.activity_history_report_prescription})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.activity_history_report_back:
                finish();
                // The slide animation set right after finish makes leaving look like a backward
                // move.
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            case R.id.activity_history_report_doctor:
                bundle = new Bundle();
                bundle.putString("docId", consulatationInfo.getDocId());
                bundle.putString("hospId", hospId);
                ActivityUtils.jumpTo(this, DoctorListInfoActivity.class, false, bundle);
                break;
            case R.id.activity_history_report_date:
                bundle = new Bundle();
                bundle.putSerializable("BeanConsulatationInfo", consulatationInfo);
                ActivityUtils.jumpTo(this, ReadmeSingleActivity.class, false, bundle);
                break;
            case R.id.activity_history_report_prescription:
                bundle = new Bundle();
                bundle.putString("hospId", hospId);
                // The hospital id and a fixed "putType" value of "video" are the only data the
                // payment list gets from here.
                bundle.putString("putType", "video");
                ActivityUtils.jumpTo(this, PrescriptionPayListActivity.class, false, bundle);
                break;
        }
    }

    private void loadData() {
        // Html.fromHtml renders the name in blue and underlined, so the doctor field, which is
        // also clickable, looks like a link; string concatenation turns a null name into the text
        // "null".
        activityHistoryReportDoctor.setText(Html.fromHtml("<font  color='#0090f7'><u>" + consulatationInfo.getDocName() + "</u></font>"));
        activityHistoryReportHospital.setText(consulatationInfo.getTime());
        activityHistoryReportUsername.setText(consulatationInfo.getConName());
        // The notes are looked up by the bean's order id together with hospId; the reply arrives
        // in one of the two callbacks below.
        Api.docSuggestion(consulatationInfo.getOrderId(), hospId, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // On a transport failure only the error message is shown, and the four note blocks
                // keep their layout text.
                ToastUtils.showToast(HistoryReportActivity.this, error_msg);
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse apiResponse) {
                // The reply is used only when HttpResponseUtil.checkHttpState accepts its code and
                // message; otherwise the server's message is shown as a toast.
                if (HttpResponseUtil.checkHttpState(HistoryReportActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                    Logger.json(apiResponse.getData());
                    try {
                        // A body that is not a JSON object throws here, jumps to the catch, and
                        // leaves all four blocks untouched.
                        JSONObject jsonObject = new JSONObject(apiResponse.getData());
                        // optString returns "" for a missing key, so a missing or empty field
                        // shows the placeholder; for example {"mainTell":"cough"} gives "cough" as
                        // the complaint and the placeholder in the other three blocks.
                        if (TextUtils.isEmpty(jsonObject.optString("mainTell"))) {
                            activityHistoryReportComplaint.setText("暂无数据");
                        } else {
                            activityHistoryReportComplaint.setText(jsonObject.optString("mainTell"));
                        }
                        if (TextUtils.isEmpty(jsonObject.optString("medicalHistory"))) {
                            activityHistoryReportHPC.setText("暂无数据");
                        } else {
                            activityHistoryReportHPC.setText(jsonObject.optString("medicalHistory"));
                        }
                        if (TextUtils.isEmpty(jsonObject.optString("pastHistory"))) {
                            activityHistoryReportPMH.setText("暂无数据");
                        } else {
                            activityHistoryReportPMH.setText(jsonObject.optString("pastHistory"));
                        }
                        if (TextUtils.isEmpty(jsonObject.optString("docSuggest"))) {
                            activityHistoryReportSuggested.setText("暂无数据");
                        } else {
                            activityHistoryReportSuggested.setText(jsonObject.optString("docSuggest"));
                        }
                    } catch (JSONException e) {
                        // A parse failure is only printed to the stack trace, with no message to
                        // the user.
                        e.printStackTrace();
                    }
                } else {
                    ToastUtils.showToast(HistoryReportActivity.this, apiResponse.getMessage());
                }
            }
        }, this);
    }

}
