/*
 * Binds a hospital card to the logged-in user. The hospital comes from the launching intent, or
 * from a wheel that a tap on the hospital row fills from the server list. A submit runs three
 * requests in a chain: a card-read apply, then (after 3000 ms) a card status check, then the bind
 * itself. Each request starts only from the previous one's success callback. The "hosId" intent
 * extra is the shared hospital id for all three requests, and picking from the wheel overwrites
 * it. One loading dialog stays up across the whole chain, and every failure branch dismisses it.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.mineactivities;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.orhanobut.logger.Logger;
import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.model.HospitalListBean;
import com.tallevia.NeiQiuYiLianTi.patient.utils.LoginManagers;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.LoadingDialog;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;
import com.tallevia.NeiQiuYiLianTi.patient.widget.wheelview.widget.WheelViewDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen for binding a hospital card: the user enters a name and card number; the hospital is the
 * one passed in the "hosId" and "hosName" extras, or the one picked in the hospital wheel.
 */
public class HospitalCardAddActivity extends BaseActivity {
    /**
     * The annotated view fields are filled by ButterKnife.bind in onCreate and nulled again by the
     * binding's unbind.
     */
    @BindView(R.id.ll_hospitalcard_back0)
    LinearLayout llHospitalcardBack0;
    @BindView(R.id.btn_hospitalcard_add1)
    Button btnHospitalcardAdd1;
    @BindView(R.id.tv_hospitalname1)
    TextView tvHospitalname1;
    @BindView(R.id.rl_hospitalcard_hosname)
    RelativeLayout rlHospitalcardHosname;
    @BindView(R.id.tv_hospitalcard_name)
    EditText tvHospitalcardName;
    @BindView(R.id.tv_hospitalcard_hoscard)
    EditText tvHospitalcardHoscard;

    private Button btn_hospitalcard_add1;

    /**
     * Null until the first successful hospital list load; each load replaces it, and wheel
     * positions index straight into it.
     */
    private List<HospitalListBean> listBeen;
    private int hospitalId;
    private ShapeLoadingDialog shapeLoadingDialog;
    private LoadingDialog loadingDialog;
    /**
     * Created with the activity on the main thread, so delayed runnables posted here run on the UI
     * thread and can touch views.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_card_add);
        // Must follow setContentView, since the binding looks up the views in the inflated layout.
        ButterKnife.bind(this);
        shapeLoadingDialog = new ShapeLoadingDialog(this);
        // Two dialogs: shapeLoadingDialog covers the hospital list load, loadingDialog covers the
        // submit chain.
        loadingDialog = new LoadingDialog(this).buider();

        // The hospital shown first comes from the launching intent. If "hosName" is absent, setText
        // receives null and the label is empty until a hospital is picked.
        tvHospitalname1.setText(getIntent().getStringExtra("hosName"));
        Logger.e(getIntent().getStringExtra("hosName"));
    }

    /**
     * Loads the hospital list and shows it in the hospital wheel (a tap on the hospital row).
     */
    private void initData() {
        // Both callbacks dismiss the dialog on every branch, so it cannot stay on screen after a
        // response.
        shapeLoadingDialog.show();
        Api.hospitalList(new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                shapeLoadingDialog.dismiss();
                ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                ToastUtils.showToast(HospitalCardAddActivity.this, error_msg);
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse apiResponse) {
                // Only code 200 counts as success here. Each tap on the hospital row fetches the
                // list again and reopens the wheel with fresh data.
                if (apiResponse.getCode() == 200) {
                    shapeLoadingDialog.dismiss();
                    listBeen = com.alibaba.fastjson.JSON.parseArray(apiResponse.getData(), HospitalListBean.class);
                    Logger.e(listBeen.toString());
                    showHospitalDialog();
                    Log.e("医院列表", apiResponse.getData());
                } else {
                    shapeLoadingDialog.dismiss();
                    ToastUtils.showToast(HospitalCardAddActivity.this, apiResponse.getMessage());
                }

            }
        }, this);
    }
    /**
     * Step one of the bind chain. Name and card number are trimmed but not checked, and
     * getStringExtra gives null for "hosId" if neither the launching intent nor the wheel set it.
     * loadingDialog stays shown until cardBind finishes or a step fails.
     */
    private void submit(){
        loadingDialog.setTitle("正在读取就诊卡信息,请稍后...").show();
        Api.hosCardreadApply(LoginManagers.getInstance().getUserId(this), tvHospitalcardName.getText().toString().trim(),tvHospitalcardHoscard.getText().toString().trim(), getIntent().getStringExtra("hosId") , "bind", new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                loadingDialog.dismiss();
                ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                ToastUtils.showToast(HospitalCardAddActivity.this, error_msg);
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse apiResponse) {

                // On success the dialog is deliberately left open. The status check waits 3000 ms
                // before it runs.
                if (HttpResponseUtil.checkHttpState(HospitalCardAddActivity.this,String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                    Logger.json(apiResponse.getData());
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            cardStatus();
                        }
                    }, 3000);
                } else {
                    loadingDialog.dismiss();
                    ToastUtils.showToast(HospitalCardAddActivity.this, apiResponse.getMessage());
                }
            }
        }, this);
    }
    /**
     * Step two: the status check sends the card number and the same "hosId". Only its success
     * moves on to cardBind.
     */
    private void cardStatus(){
        Api.hisCardStatus(tvHospitalcardHoscard.getText().toString().trim(), getIntent().getStringExtra("hosId"), new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                loadingDialog.dismiss();
                ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                ToastUtils.showToast(HospitalCardAddActivity.this, error_msg);
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse apiResponse) {
                if (HttpResponseUtil.checkHttpState(HospitalCardAddActivity.this,String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                    Logger.json(apiResponse.getData());
                    cardBind();
                } else {
                    loadingDialog.dismiss();
                    ToastUtils.showToast(HospitalCardAddActivity.this, apiResponse.getMessage());
                }
            }
        },this);
    }
    /**
     * Step three sends the same user id, name, card number and "hosId" as submit, reading the
     * fields again at this moment. Text edited during the chain is therefore what gets bound.
     */
    private void cardBind(){
        Api.hosCardAdd(LoginManagers.getInstance().getUserId(this), tvHospitalcardName.getText().toString().trim(), tvHospitalcardHoscard.getText().toString().trim(), getIntent().getStringExtra("hosId"), new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                loadingDialog.dismiss();
                ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                ToastUtils.showToast(HospitalCardAddActivity.this, error_msg);
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse apiResponse) {
                // This is the only path that ends the chain with success: dismiss, toast the
                // server message, then close with the same slide animation as the back button.
                if(HttpResponseUtil.checkHttpState(HospitalCardAddActivity.this,String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                    loadingDialog.dismiss();
                        Logger.json(apiResponse.getData());
                        ToastUtils.showToast(HospitalCardAddActivity.this, apiResponse.getMessage());
                        finish();
                        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                } else {
                    loadingDialog.dismiss();
                    ToastUtils.showToast(HospitalCardAddActivity.this, apiResponse.getMessage());
                }
            }
        }, this);
    }


    /**
     * Labels are built in listBeen order, so a wheel position maps directly to
     * listBeen.get(position). The method needs listBeen to be non-null and is only called after a
     * successful parse.
     */
    private ArrayList<String> createArrays1() {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < listBeen.size(); i++) {
            list.add(listBeen.get(i).getHospName());
        }
        return list;
    }

    /**
     * 医院选择
     */
    public void showHospitalDialog() {

        // The wheel lists hospital names, and the item listener is attached after show().
        WheelViewDialog dialog1 = new WheelViewDialog<>(this);
        dialog1.setTitle("医 院").setItems(createArrays1())
                .setButtonText("确 定")
                .setButtonSize(20)
                .setButtonColor(Color.parseColor("#222222")).setCount(5).setTextSize(20).show();
        dialog1.setOnDialogItemClickListener(new WheelViewDialog.OnDialogItemClickListener() {
            @Override
            public void onItemClick(int position, Object s) {
                hospitalId = position;
                // The requests send the "hosId" extra: it becomes the picked hospital.
                getIntent().putExtra("hosId", listBeen.get(position).getHospId());
                tvHospitalname1.setText(s.toString());
            }
        });
    }

    /**
     * A single click handler, dispatched by view id, for the three views wired by the binding
     * class.
     */
    @OnClick({R.id.ll_hospitalcard_back0, R.id.btn_hospitalcard_add1, R.id.rl_hospitalcard_hosname})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_hospitalcard_back0:
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            case R.id.btn_hospitalcard_add1:
                submit();
                break;
            case R.id.rl_hospitalcard_hosname:
                // Each tap re-requests the hospital list. The wheel opens only once the response
                // arrives.
                initData();
                break;
        }
    }

}
