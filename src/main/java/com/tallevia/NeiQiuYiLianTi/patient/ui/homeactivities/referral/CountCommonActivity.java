/*
 * Shows a list of referral count entries from the server and lets the user filter it by a typed
 * name. onCreate binds the views, creates the loading dialog, adds the divider once and calls
 * inintData. onResume calls inintData again, so the full list is requested on create and again on
 * every resume. Both inintData and the search path parse the response's data string into
 * BeanReferralInListCount items held in sickLists, then rebuild the RecyclerView adapter through
 * setTransferCountAdapter. Every request shows the loading dialog first, and each callback branch
 * dismisses it.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.referral;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.orhanobut.logger.Logger;
import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.doctor.adapter.TrasferListCountAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanReferralInListCount;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.DividerItemDecoration;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class CountCommonActivity extends BaseActivity {
    @BindView(R.id.referralcount_back)
    TextView referralcountBack;
    @BindView(R.id.iv_rcode_saom)
    ImageView ivRcodeSaom;
    @BindView(R.id.ed_zhuanzhenname)
    EditText edZhuanzhenname;
    @BindView(R.id.tv_button_queding)
    TextView tvButtonQueding;
    @BindView(R.id.rlv_countview)
    RecyclerView rlvCountview;
    private TrasferListCountAdapter trasferListCountAdapter;
    /**
     * Starts empty and stays non-null: inintData replaces it with the parsed list or a new empty
     * list, and initSearch clears and refills it in place.
     */
    private List<BeanReferralInListCount> sickLists = new ArrayList<>();
    private ShapeLoadingDialog shapeLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_count_common);
        ButterKnife.bind(this);
        shapeLoadingDialog = new ShapeLoadingDialog(this);
        rlvCountview.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        inintData();
    }

    /**
     * Both bound ids reach this one method; back closes the screen, confirm runs the name search.
     */
    @OnClick({R.id.referralcount_back, R.id.tv_button_queding})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.referralcount_back:
                finish();
                // Called right after finish so the closing screen uses the slide-right exit
                // animation instead of the default one.
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            case R.id.tv_button_queding:
                initSearch();
                break;
            default:
                break;
        }
    }

    private void inintData() {
        shapeLoadingDialog.show();
        //获取列表总表
        Api.transferListCount(new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                shapeLoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse apiResponse) {
                // checkHttpState decides success from the response code and message; when it
                // returns false, the server message is shown as a toast.
                if (HttpResponseUtil.checkHttpState(CountCommonActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                    shapeLoadingDialog.dismiss();
                    sickLists = JSON.parseArray(apiResponse.getData(), BeanReferralInListCount.class);
                    // A null parse result is swapped for an empty list, so toString and the
                    // adapter below always receive a list.
                    if (sickLists == null) {
                        sickLists = new ArrayList<>();
                    }
                    Logger.json(apiResponse.getData());
                    Logger.e(sickLists.toString());
                    setTransferCountAdapter();
                } else {
                    shapeLoadingDialog.dismiss();
                    ToastUtils.showToast(CountCommonActivity.this, apiResponse.getMessage());
                }
            }
        }, this);
    }


    /**
     * Builds a fresh adapter on each call; the divider decoration is added once, in onCreate.
     */
    private void setTransferCountAdapter() {
        Logger.e("------活动···", sickLists.toString());
        // A new adapter is built each time around the current sickLists; updateData then passes
        // that same list to it again.
        trasferListCountAdapter = new TrasferListCountAdapter(sickLists, this);

        rlvCountview.setFocusable(false);
        rlvCountview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rlvCountview.setAdapter(trasferListCountAdapter);
        trasferListCountAdapter.updateData(sickLists);
        rlvCountview.setHasFixedSize(true);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate as well, so on first display inintData is called twice and the list
        // is built twice.
        inintData();
    }

    /**
     * 查询转诊信息接口
     */
    private void initSearch() {
        shapeLoadingDialog.show();
        // The typed name is trimmed before sending, so "  Li  " goes out as "Li"; an empty field
        // sends an empty string.
        Api.transferListCountName(edZhuanzhenname.getText().toString().trim(), new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                shapeLoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse apiResponse) {
                // This path tests for code 200 directly instead of using checkHttpState as
                // inintData does.
                if (apiResponse.getCode() == 200) {
                    shapeLoadingDialog.dismiss();
                    // The search answers in the same form as the full list in inintData.
                    List<BeanReferralInListCount> found = JSON.parseArray(apiResponse.getData(), BeanReferralInListCount.class);
                    // When parsing gives null, the list on screen is left as it was, but the
                    // dialog has already been dismissed.
                    if (found != null) {
                        Log.e("信息获取", found.toString());
                        // The contents are replaced in place: with five entries shown and one
                        // match returned, sickLists ends with that one entry, and an empty result
                        // clears the list.
                        sickLists.clear();
                        sickLists.addAll(found);
                        if (sickLists != null){
                            setTransferCountAdapter();
                        }
                    }
                } else {
                    shapeLoadingDialog.dismiss();
                    ToastUtils.showToast(CountCommonActivity.this, apiResponse.getMessage());
                }
            }
        }, this);
    }

}
