/*
 * Shows the findings and result text of one report. onCreate inflates the layout, binds the views,
 * builds a loading dialog and then calls initView. initView chooses a data source from the
 * "report_type" intent extra. Three of the types ask the server for JSON keyed by orderId and
 * hospId. "reportBingli" copies testFind and testResult straight from the intent. Each network
 * branch shows the dialog before its call and dismisses it on failure and on success, then fills
 * the two text views from the "testFind" and "testResult" keys.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.reportQuery;

import android.os.Bundle;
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
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportPerNameActivity extends BaseActivity {

    @BindView(R.id.report_back1)
    TextView reportBack1;
    @BindView(R.id.report_infoname)
    TextView reportInfoname;
    @BindView(R.id.report_info_forwatch)
    TextView reportInfoForwatch;
    @BindView(R.id.report_info_succestion)
    TextView reportInfoSuccestion;
    /**
     * One loading dialog serves all three network branches. It is created in onCreate before
     * initView runs, so it already exists when a branch calls show().
     */
    private ShapeLoadingDialog shapeLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_per_name);
        // Binding must follow setContentView so the annotated fields resolve against the inflated
        // layout. initView writes to those fields.
        ButterKnife.bind(this);
        shapeLoadingDialog = new ShapeLoadingDialog(this);
        initView();
    }

    private void initView() {
        // The String switch compares with equals. A report_type that matches no case sets no text
        // and shows no dialog.
        switch (getIntent().getStringExtra("report_type")) {
            case "report":
                // Only this branch fills the item-name title. The other branches leave
                // reportInfoname as the layout defines it.
                reportInfoname.setText(getIntent().getStringExtra("itemName"));
                shapeLoadingDialog.show();
                // This call takes orderId before hospId, while zyDetail below takes hospId first.
                // Keep each call's own argument order when editing.
                Api.reportLIstInfo(getIntent().getStringExtra("orderId"), getIntent().getStringExtra("hospId"), new JsonResponseHandler() {
                    @Override
                    public void onFailure(int statusCode, String errorMsg) {
                        // On transport failure this branch only hides the dialog. The other two
                        // network branches also toast errorMsg.
                        shapeLoadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(int statusCode, ApiResponse apiResponse) {
                        // The code is passed to checkHttpState as text together with the message.
                        // On true the data is parsed; on false the server message is toasted.
                        if (HttpResponseUtil.checkHttpState(ReportPerNameActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                            Logger.json(apiResponse.getData());
                            shapeLoadingDialog.dismiss();
                            try {
                                // getString throws when a key is absent. If testResult is missing,
                                // testFind has already been set, testResult keeps its old text,
                                // and the exception is only printed.
                                JSONObject jsonObject = new JSONObject(apiResponse.getData());
                                reportInfoForwatch.setText(jsonObject.getString("testFind"));
                                reportInfoSuccestion.setText(jsonObject.getString("testResult"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            shapeLoadingDialog.dismiss();
                            ToastUtils.showToast(ReportPerNameActivity.this, apiResponse.getMessage());
                        }
                    }
                }, this);
                break;
            case "reportBingli":
                // No request is made and no dialog is shown. Both values come from extras the
                // caller supplied.
                reportInfoForwatch.setText(getIntent().getStringExtra("testFind"));
                reportInfoSuccestion.setText(getIntent().getStringExtra("testResult"));
                break;
            case "patientReport":
                shapeLoadingDialog.show();
                // zyDetail takes hospId first, then orderId.
                Api.zyDetail(getIntent().getStringExtra("hospId"), getIntent().getStringExtra("orderId"), new JsonResponseHandler() {
                    @Override
                    public void onFailure(int statusCode, String errorMsg) {
                        shapeLoadingDialog.dismiss();
                        ToastUtils.showToast(ReportPerNameActivity.this, errorMsg);
                    }

                    @Override
                    public void onSuccess(int statusCode, ApiResponse apiResponse) {
                        if (HttpResponseUtil.checkHttpState(ReportPerNameActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                            shapeLoadingDialog.dismiss();
                            Logger.json(apiResponse.getData());
                            try {
                                JSONObject jsonObject = new JSONObject(apiResponse.getData());
                                reportInfoForwatch.setText(jsonObject.getString("testFind"));
                                reportInfoSuccestion.setText(jsonObject.getString("testResult"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            shapeLoadingDialog.dismiss();
                            ToastUtils.showToast(ReportPerNameActivity.this, apiResponse.getMessage());
                        }
                    }
                }, this);
                break;
            case "patientReportMZ":
                shapeLoadingDialog.show();
                // The third argument is the intent's "type" extra, which only this branch reads.
                Api.mzReportQuery(getIntent().getStringExtra("orderId"), getIntent().getStringExtra("hospId"), getIntent().getStringExtra("type"), new JsonResponseHandler() {
                    @Override
                    public void onFailure(int statusCode, String errorMsg) {
                        shapeLoadingDialog.dismiss();
                        ToastUtils.showToast(ReportPerNameActivity.this, errorMsg);
                    }

                    @Override
                    public void onSuccess(int statusCode, ApiResponse apiResponse) {
                        if (HttpResponseUtil.checkHttpState(ReportPerNameActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                            shapeLoadingDialog.dismiss();
                            Logger.json(apiResponse.getData());
                            try {
                                JSONObject jsonObject = new JSONObject(apiResponse.getData());
                                reportInfoForwatch.setText(jsonObject.getString("testFind"));
                                reportInfoSuccestion.setText(jsonObject.getString("testResult"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            shapeLoadingDialog.dismiss();
                            ToastUtils.showToast(ReportPerNameActivity.this, apiResponse.getMessage());
                        }
                    }
                }, this);
                break;
        }


    }

    /**
     * ButterKnife connects the report_back1 view to this handler.
     */
    @OnClick(R.id.report_back1)
    public void onViewClicked() {
        finish();
        // Calling this right after finish replaces the default exit animation with the slide pair.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
