/*
 * My-assets screen that fetches the user's record through Api.UserMyself and shows its userMoney
 * value as the balance, with links to the statement and recharge screens and a dismissible tip
 * banner. initData runs from both onCreate and onResume, so the first launch sends two requests
 * and every return to the screen refreshes the balance. Failures and rejected response codes only
 * show a toast, and the previous balance text stays.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.mineactivities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ActivityUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @document: 我的资产
 */

public class AssetsActivity extends BaseActivity {

    @BindView(R.id.assets_back)
    LinearLayout assetsBack;
    @BindView(R.id.tv_dpctorinfo)
    TextView tvDpctorinfo;
    @BindView(R.id.assets_money_detail)
    TextView assetsMoneyDetail;
    @BindView(R.id.tv_assets_ye)
    TextView tvAssetsYe;
    @BindView(R.id.assets_recharge)
    RelativeLayout assetsRecharge;
    @BindView(R.id.tvPlaceholder)
    TextView tvPlaceholder;
    @BindView(R.id.activity_certification_tipText_tipClose)
    ImageView activityCertificationTipTextTipClose;
    @BindView(R.id.activity_tipLayout)
    LinearLayout activityTipLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assets);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        tvPlaceholder.setText("个人资产目前仅用于视频问诊，暂不支持视频问诊外的其他业务。");
        // A TextView must be selected for marquee ellipsizing to scroll, so the tip text is
        // selected only when the banner starts out visible.
        if (activityTipLayout.getVisibility() == View.VISIBLE) {
            tvPlaceholder.setSelected(true);
        } else {
            tvPlaceholder.setSelected(false);
        }
    }

    private void initData() {
        Api.UserMyself(new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                ToastUtils.showToast(AssetsActivity.this, error_msg);
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse response) {
                // The data is parsed only after checkHttpState accepts the response code.
                if (HttpResponseUtil.checkHttpState(AssetsActivity.this, String.valueOf(response.getCode()), response.getMessage())) {
                    try {
                        JSONObject obj = new JSONObject(response.getData());
                        // getString converts the stored value to text, so {"userMoney": 12.5}
                        // displays as "￥ 12.5"; a missing key throws JSONException, which is
                        // caught and leaves the balance unchanged.
                        tvAssetsYe.setText("￥ " + obj.getString("userMoney"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtils.showToast(AssetsActivity.this, response.getMessage());
                }
            }
        }, AssetsActivity.this);
    }

    @OnClick({R.id.assets_back, R.id.assets_money_detail, R.id.assets_recharge, R.id.activity_certification_tipText_tipClose})
    public void onViewClicked(View view) {
        // Dispatches on the ID of the clicked view, which every bound listener passes through.
        switch (view.getId()) {
            case R.id.assets_back:
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            case R.id.assets_money_detail:
                ActivityUtils.jumpTo(AssetsActivity.this, StatementActivity.class, false);
                break;
            case R.id.assets_recharge:
                ActivityUtils.jumpTo(AssetsActivity.this, BalanceRechargeActivity.class, false);
                break;
            case R.id.activity_certification_tipText_tipClose:
                // GONE also frees the banner's space, and nothing in this class makes it visible
                // again.
                activityTipLayout.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the balance after returning from any screen opened here, the recharge screen
        // included.
        initData();
    }
}
