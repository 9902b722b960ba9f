/*
 * Shows the item-by-item detail of either a paid outpatient bill or an inpatient bill as a table.
 * The intent extra "contentType" picks the mode. "service" gives the outpatient title and request,
 * and "hosList" gives the inpatient ones; the other extras supply the query keys. getData shows a
 * loading dialog and sends the request. On success, the response callback swaps in the parsed list
 * and calls setTableAdapter to rebuild the ListView; on failure it shows a toast. Every callback
 * path dismisses the dialog.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.hospitalBusiness;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.orhanobut.logger.Logger;
import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.adapter.TableAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanOutpatientServiceInfo;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class OutpatientServiceInfoActivity extends BaseActivity {

    @BindView(R.id.ll_outpatient_service_info_back)
    LinearLayout llOutpatientServiceInfoBack;
    @BindView(R.id.text_goods_name)
    TextView textGoodsName;
    @BindView(R.id.text_num)
    TextView textNum;
    @BindView(R.id.text_money)
    TextView textMoney;
    @BindView(R.id.table_title)
    ViewGroup tableTitle;
    @BindView(R.id.ll_table_view)
    LinearLayout tableTitle1;
    @BindView(R.id.tv_report_title)
    TextView tvReportTitle;

    @BindView(R.id.list)
    ListView tableListView;
    /**
     * Rows shown in the table; each successful response replaces the whole list rather than
     * appending to it.
     */
    private List<BeanOutpatientServiceInfo> serviceInfo = new ArrayList<>();
    private TableAdapter tableAdapter;
    private ShapeLoadingDialog shapeLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_outpatient_service_info);
        ButterKnife.bind(this);
        // Must be created before getData runs here or in onResume, because both request branches
        // call show() on it.
        shapeLoadingDialog = new ShapeLoadingDialog(OutpatientServiceInfoActivity.this);
        // Styles the table header as white text on a blue band so it stands apart from the data
        // rows below.
        tableTitle1.setBackgroundColor(Color.rgb(37,107,169));
        textNum.setTextColor(Color.rgb(255,255,255));
        textMoney.setTextColor(Color.rgb(255,255,255));
        textGoodsName.setTextColor(Color.rgb(255,255,255));
        // Any other value leaves the title from the layout, and getData then sends no request
        // either.
        switch (getIntent().getStringExtra("contentType")){
            case "service":
                tvReportTitle.setText("门诊清单详情");
                break;
            case "hosList":
                tvReportTitle.setText("住院清单详情");
                break;
        }
        getData();
    }

    @OnClick(R.id.ll_outpatient_service_info_back)
    public void onViewClicked() {
        // The slide animation is set right after finish so the closing screen slides out to the
        // right as the previous one comes in from the left.
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void getData() {
        // Both branches differ only in the call and its keys. Outpatient uses hospital id, card,
        // payment date and department name; inpatient uses hospital id, "hisZyh" and payment date.
        switch (getIntent().getStringExtra("contentType")){
            case "service"://门诊已交账清单商品详情
                shapeLoadingDialog.show();
                Api.mzdetail(getIntent().getStringExtra("hospitalId"), getIntent().getStringExtra("hospitalCard"), getIntent().getStringExtra("payDate"),
                        getIntent().getStringExtra("hisDeptName"), new JsonResponseHandler() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        shapeLoadingDialog.dismiss();
                        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                        ToastUtils.showToast(OutpatientServiceInfoActivity.this, error_msg);
                    }

                    @Override
                    public void onSuccess(int statusCode, ApiResponse response) {
                        // A reply that arrives is still checked by its own code and message. Only
                        // a passing check parses the data; otherwise the server message is shown.
                        // The dialog is dismissed on both branches, so it never stays up after a
                        // reply.
                        boolean isSuccess = HttpResponseUtil.checkHttpState(OutpatientServiceInfoActivity.this, String.valueOf(response.getCode()), response.getMessage());
                        if (isSuccess) {
                            shapeLoadingDialog.dismiss();
                            // The data field is a JSON array string, parsed into one bean per
                            // table row.
                            serviceInfo = JSON.parseArray(response.getData(), BeanOutpatientServiceInfo.class);
                            Logger.json(response.getData());
                            setTableAdapter();
                        }
                        else {
                            shapeLoadingDialog.dismiss();
                            ToastUtils.showToast(OutpatientServiceInfoActivity.this, response.getMessage());
                        }
                    }
                }, OutpatientServiceInfoActivity.this);
                break;
            case "hosList"://住院清单商品详情
                shapeLoadingDialog.show();
                Api.zydetail(getIntent().getStringExtra("hospitalId"), getIntent().getStringExtra("hisZyh"), getIntent().getStringExtra("payDate"),
                        new JsonResponseHandler() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        shapeLoadingDialog.dismiss();
                        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                        ToastUtils.showToast(OutpatientServiceInfoActivity.this, error_msg);
                    }

                    @Override
                    public void onSuccess(int statusCode, ApiResponse response) {
                        boolean isSuccess = HttpResponseUtil.checkHttpState(OutpatientServiceInfoActivity.this, String.valueOf(response.getCode()), response.getMessage());
                        if (isSuccess) {
                            shapeLoadingDialog.dismiss();
                            // As in the outpatient branch, the parsed list replaces the old one
                            // before the table is rebuilt.
                            serviceInfo = JSON.parseArray(response.getData(), BeanOutpatientServiceInfo.class);
                            Logger.json(response.getData());
                            setTableAdapter();
                        } else {
                            shapeLoadingDialog.dismiss();
                            ToastUtils.showToast(OutpatientServiceInfoActivity.this, response.getMessage());
                        }
                    }
                }, OutpatientServiceInfoActivity.this);
                break;
        }


    }


    private void setTableAdapter() {
        // A new adapter is built for each response because serviceInfo now points to a new list
        // object; reusing the old adapter would leave it showing the list it was given earlier.
        tableAdapter = new TableAdapter( this,serviceInfo );
        tableListView.setAdapter(tableAdapter);
        tableAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate and on every return to the foreground, each time
        // sending the request again and rebuilding the table.
        getData();
    }
}
