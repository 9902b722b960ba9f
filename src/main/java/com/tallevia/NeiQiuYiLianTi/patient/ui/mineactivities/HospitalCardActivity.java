/*
 * Shows the hospital cards registered for the hospital given by the "hosId" intent extra, and
 * sends a tapped card into one of five flows chosen by the "contentType" extra. Those flows are:
 * open the card details, recharge the card, or ask the server for an outpatient report, an
 * outpatient list or prescriptions before opening the matching screen. The list is fetched by
 * getData on every onResume and on pull-to-refresh, parsed into cardBean and pushed into one
 * HospitalCardAdapter. The card flows share loadingDialog and the main-thread handler. The dialog
 * stays up across each chain of server calls and delayed steps, and is dismissed only at the end
 * of the chain or on a failure.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.mineactivities;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.orhanobut.logger.Logger;
import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.adapter.HospitalCardAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.application.MyApplication;
import com.tallevia.NeiQiuYiLianTi.patient.model.HospitalCardBean;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.hospitalBusiness.HospitalCardInfoActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.hospitalBusiness.HospitalRechargeActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.hospitalBusiness.OutPatientActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.hospitalBusiness.OutpatientServiceActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.prescriptionPay.PrescriptionPayListActivity;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ActivityUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.LoginManagers;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.DividerItemDecoration;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.LoadingDialog;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;
import com.tallevia.NeiQiuYiLianTi.patient.widget.view.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles its own back and add buttons through onClick, while row taps and deletes come from the
 * adapter through onSwipeListener.
 */
public class HospitalCardActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout ll_hospitalcard_back;
    private Button btn_hospitalcard_add;
    private EmptyRecyclerView rcv_hospitalcard;
    private SwipeRefreshLayout swipe_hospitalcard;
    private HospitalCardAdapter hospitalCardAdapter;
    /**
     * Replaced wholesale by each successful fetch in getData, not appended to, and then handed to
     * the adapter by setHospitalCardAdapter.
     */
    private List<HospitalCardBean> cardBean = new ArrayList<>();
    /**
     * Placeholder that EmptyRecyclerView shows instead of the list when the adapter has no items.
     * It is attached in setHospitalCardAdapter.
     */
    private View mEmptyView;
    /**
     * Used by the card-action flows, each of which sets its own title before showing it. The list
     * fetch and the add check use shapeLoadingDialog instead.
     */
    private LoadingDialog loadingDialog;
    private ShapeLoadingDialog shapeLoadingDialog;
    /**
     * Read once in initView and forwarded only to the add-card screen.
     */
    private String hosName;
    private TextView tv_hoscard_name;
    /**
     * Filled by ButterKnife.bind in onCreate and null before it, so initView must not run earlier.
     */
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    private boolean isLoading;
    /**
     * Built when the activity is constructed on the main thread, so the delayed steps it posts run
     * on the UI thread and may touch dialogs and start activities.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_card);
        // Must come before initView, which writes tvEmpty straight away.
        ButterKnife.bind(this);
        // No fetch happens here; the first load comes from onResume, which always follows
        // onCreate.
        initView();
        initClick();
    }

    private void initView() {
        tvEmpty.setText("暂无就诊卡号！！");
        ll_hospitalcard_back = (LinearLayout) findViewById(R.id.ll_hospitalcard_back);
        btn_hospitalcard_add = (Button) findViewById(R.id.btn_hospitalcard_add);
        rcv_hospitalcard = (EmptyRecyclerView) findViewById(R.id.rcv_hospitalcard);
        swipe_hospitalcard = (SwipeRefreshLayout) findViewById(R.id.swipe_hospitalcard);
        tv_hoscard_name = (TextView) findViewById(R.id.tv_hoscard_name);
        mEmptyView = findViewById(R.id.id_empty_view);
        rcv_hospitalcard.addItemDecoration(new DividerItemDecoration(MyApplication.getContext(), LinearLayoutManager.VERTICAL));

        // buider() returns the configured dialog, which is why later calls can chain
        // setTitle(...).show() on it.
        loadingDialog = new LoadingDialog(this).buider();
        shapeLoadingDialog = new ShapeLoadingDialog(this);

        hosName = getIntent().getStringExtra("hosName");

        // The same extra is read again in requestUpdateTemplateGroup to pick the tap action, so
        // each title here matches one action there. A value that matches no case leaves the title
        // as set in the layout.
        switch (getIntent().getStringExtra("contentType")) {
            case "CARD":
                tv_hoscard_name.setText("绑定医院就诊卡");
                break;
            case "PAY":
                tv_hoscard_name.setText("管理医院就诊卡");
                break;
            case "outpatient":
                tv_hoscard_name.setText("门诊报告查询");
                break;
            case "outpatientservice":
                tv_hoscard_name.setText("门诊清单查询");
                break;
            case "prescriptionPay":
                tv_hoscard_name.setText("代缴处方查询");
                break;
        }

        // One adapter serves the activity for its whole life. Each refresh only calls updateData
        // on it with the new list.
        hospitalCardAdapter = new HospitalCardAdapter(onSwipeListener, this);
        //设置下拉刷新颜色
        swipe_hospitalcard.setColorSchemeResources(R.color.main_title_blue);

        //设置下拉刷新监听
        swipe_hospitalcard.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Re-fetches the list. The spinner is stopped either in setHospitalCardAdapter or
                // in the failure branches of getData.
                getData();
            }
        });
    }


    /**
     * The adapter passes the row view, whose tag is expected to hold that row's HospitalCardBean.
     * A tag that is not set reaches the handlers as null and is answered with an error toast.
     */
    HospitalCardAdapter.onSwipeListener onSwipeListener = new HospitalCardAdapter.onSwipeListener() {
        @Override
        public void onDel(View view, int pos) {
            requestDeleteTemplateGroup((HospitalCardBean) view.getTag());
        }

        @Override
        public void onClick(View view, int pos) {
//            跳转详情（查询）
            requestUpdateTemplateGroup((HospitalCardBean) view.getTag());
        }
    };

    /**
     * Routes a tapped card by contentType. CARD opens the details screen with no server call. PAY
     * starts the read, status and recharge chain. The remaining three cases send an apply request
     * and open their result screen later.
     */
    private void requestUpdateTemplateGroup(HospitalCardBean tag) {
        if (tag == null) {
            ToastUtils.showToast(this, getString(R.string.error_type_unknown));
            return;
        }
        switch (getIntent().getStringExtra("contentType")) {
//            绑定就诊卡
            case "CARD":
                // Everything the details screen needs is copied from the bean, so that screen
                // starts from these values.
                Bundle bundle = new Bundle();
                bundle.putString("hospitalName", tag.getHospName());
                bundle.putString("patientName", tag.getUserName());
                bundle.putString("hospitalCard", tag.getHisCardId());
                bundle.putString("hospitalId", tag.getHospId());
                ActivityUtils.jumpTo(this, HospitalCardInfoActivity.class, false, bundle);
                break;
            //            充值
            case "PAY":
                // Arguments go in the order card id, hospital id, card user, matching the submit
                // signature.
                submit(tag.getHisCardId(), tag.getHospId(), tag.getUserName());
                break;
            //            门诊报告查询
            case "outpatient":
                reportApply(tag.getHisCardId(), tag.getHospId());
                break;
            //            门诊清单查询
            case "outpatientservice":
                // mzapply and cfzfapply take the hospital id first, which is the reverse of
                // reportApply.
                mzapply(tag.getHospId(), tag.getHisCardId());
                break;
            case "prescriptionPay":
                cfzfapply(tag.getHospId(), tag.getHisCardId());
                break;
        }

    }

    /**
     * First step of the recharge chain. Note that the read request sends the activity's "hosId"
     * extra as the hospital, while hospitalId (the card's own hospital id) is only carried forward
     * to cardStatus and cardBind.
     */
    private void submit(final String hospitalCard, final String hospitalId, String cardUser) {

        loadingDialog.setTitle("正在读取就诊卡信息,请稍后...").show();
        Api.hosCardreadApply(LoginManagers.getInstance().getUserId(this), cardUser, hospitalCard, getIntent().getStringExtra("hosId"), "recharge", new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                loadingDialog.dismiss();
                ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                ToastUtils.showToast(HospitalCardActivity.this, error_msg);
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse apiResponse) {
                if (HttpResponseUtil.checkHttpState(HospitalCardActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                    Logger.json(apiResponse.getData());
                    // The status query waits 3000 ms after a successful read apply, with the
                    // dialog still showing, so the whole chain takes at least three seconds plus
                    // two round trips.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            cardStatus(hospitalCard, hospitalId);
                        }
                    }, 3000);

                } else {
                    loadingDialog.dismiss();
                    ToastUtils.showToast(HospitalCardActivity.this, apiResponse.getMessage());
                }
            }
        }, this);

    }

    /**
     * Second step of the recharge chain. A passing status check moves on to cardBind; a failing
     * one ends the chain with a toast and closes the dialog.
     */
    private void cardStatus(final String hospitalCard, final String hospitalId) {
        Api.hisCardStatus(hospitalCard, hospitalId, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                loadingDialog.dismiss();
                ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                ToastUtils.showToast(HospitalCardActivity.this, error_msg);
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse apiResponse) {

                if (HttpResponseUtil.checkHttpState(HospitalCardActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                    Logger.json(apiResponse.getData());

                    cardBind(hospitalCard, hospitalId);

                } else {
                    loadingDialog.dismiss();
                    ToastUtils.showToast(HospitalCardActivity.this, apiResponse.getMessage());
                }
            }
        }, this);

    }

    /**
     * Last step of the recharge chain. It is the only place where the dialog shown by submit is
     * closed on success.
     */
    private void cardBind(String hospitalCard, String hospitalId) {

        loadingDialog.dismiss();

        Bundle pay = new Bundle();
        pay.putString("hospitalCard", hospitalCard);
        pay.putString("hospitalId", hospitalId);

        ActivityUtils.jumpTo(this, HospitalRechargeActivity.class, false, pay);

    }

    /**
     * Sends the report request, then waits 5000 ms before confirming and opening
     * OutPatientActivity. The "TYPE" value "hospitalCard" tells that screen how it was entered.
     */
    private void reportApply(final String hisCardId, final String hospId) {
        loadingDialog.setTitle("申请中,请稍后...").show();

        Api.reportQueryApply(LoginManagers.getInstance().getUserId(this), hospId, hisCardId, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                loadingDialog.dismiss();
                ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                ToastUtils.showToast(HospitalCardActivity.this, error_msg);
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse apiResponse) {
                if (HttpResponseUtil.checkHttpState(HospitalCardActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                    Logger.json(apiResponse.getData());

                    // The success toast and the screen change both come only after this delay, so
                    // for five seconds the dialog is all the user sees.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadingDialog.dismiss();

                            ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                            ToastUtils.showToast(HospitalCardActivity.this, "申请成功。");

                            Bundle outpatient = new Bundle();
                            outpatient.putString("hospitalCard", hisCardId);
                            outpatient.putString("TYPE", "hospitalCard");
                            outpatient.putString("hospitalId", hospId);
                            ActivityUtils.jumpTo(HospitalCardActivity.this, OutPatientActivity.class, false, outpatient);
                        }
                    }, 5000);
                } else {
                    loadingDialog.dismiss();
                    ToastUtils.showToast(HospitalCardActivity.this, apiResponse.getMessage());
                }
            }
        }, this);
    }

    /**
     * Same apply, wait and open pattern as reportApply, with a 5000 ms wait before
     * OutpatientServiceActivity opens.
     */
    private void mzapply(final String hosId, final String cardId) {
        loadingDialog.setTitle("申请中,请稍后...").show();

        Api.mzapply(hosId, cardId, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                loadingDialog.dismiss();
                ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                ToastUtils.showToast(HospitalCardActivity.this, error_msg);
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse apiResponse) {
                if (HttpResponseUtil.checkHttpState(HospitalCardActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                    Logger.json(apiResponse.getData());

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadingDialog.dismiss();

                            ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                            ToastUtils.showToast(HospitalCardActivity.this, "申请成功。");

                            Bundle service = new Bundle();
                            service.putString("hospitalCard", cardId);
                            service.putString("hospitalId", hosId);
                            // The extra here is keyed "inputType" with value "service"; the
                            // prescription flow uses "putType" instead, and each target screen
                            // reads its own key.
                            service.putString("inputType", "service");

                            ActivityUtils.jumpTo(HospitalCardActivity.this, OutpatientServiceActivity.class, false, service);
                        }
                    }, 5000);

                } else {
                    loadingDialog.dismiss();
                    ToastUtils.showToast(HospitalCardActivity.this, apiResponse.getMessage());
                }
            }
        }, this);
    }

    /**
     * Same pattern as mzapply, ending in PrescriptionPayListActivity with "putType" set to "card".
     */
    private void cfzfapply(final String hosId, final String cardId) {
        loadingDialog.setTitle("申请中,请稍后...").show();


        Api.cfzfapply(hosId, cardId, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                loadingDialog.dismiss();
                ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                ToastUtils.showToast(HospitalCardActivity.this, error_msg);
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse apiResponse) {
                if (HttpResponseUtil.checkHttpState(HospitalCardActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                    Logger.json(apiResponse.getData());

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadingDialog.dismiss();
                            ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                            ToastUtils.showToast(HospitalCardActivity.this, "申请成功。");

                            Bundle service = new Bundle();
                            service.putString("hospitalCard", cardId);
                            service.putString("hospitalId", hosId);
                            service.putString("putType", "card");
                            ActivityUtils.jumpTo(HospitalCardActivity.this, PrescriptionPayListActivity.class, false, service);
                        }
                    }, 5000);
                } else {
                    loadingDialog.dismiss();
                    ToastUtils.showToast(HospitalCardActivity.this, apiResponse.getMessage());
                }
            }
        }, this);
    }

    /**
     * Deletes the card identified by its card id and hospital id. Unlike the other calls, it
     * compares the code with 200 directly instead of using checkHttpState, and both branches just
     * show the server's message. This method does not reload the list.
     */
    private void requestDeleteTemplateGroup(HospitalCardBean tag) {
        if (tag == null) {
            ToastUtils.showToast(this, getString(R.string.error_type_unknown));
            return;
        }

        Api.hospitalListDelete(tag.getHisCardId(), tag.getHospId(), new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {

            }

            @Override
            public void onSuccess(int statusCode, ApiResponse apiResponse) {
                if (apiResponse.getCode() == 200) {
                    ToastUtils.showToast(HospitalCardActivity.this, apiResponse.getMessage());
                } else {
                    ToastUtils.showToast(HospitalCardActivity.this, apiResponse.getMessage());
                }
            }
        }, this);
    }

    /**
     * Only the back and add controls go through onClick; row taps go through onSwipeListener.
     */
    private void initClick() {
        ll_hospitalcard_back.setOnClickListener(this);
        btn_hospitalcard_add.setOnClickListener(this);

    }

    /**
     * Called from onResume and from pull-to-refresh, so it can run while an earlier fetch is still
     * pending. Whichever response arrives last decides what cardBean holds.
     */
    @Override
    public void getData() {
        shapeLoadingDialog.show();
        Api.hospitalCard(getIntent().getStringExtra("hosId"), new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                shapeLoadingDialog.dismiss();
                ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                swipe_hospitalcard.setRefreshing(false);
                ToastUtils.showToast(HospitalCardActivity.this, error_msg);
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse apiResponse) {
                if (HttpResponseUtil.checkHttpState(HospitalCardActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                    shapeLoadingDialog.dismiss();
                    // Maps the response's data string to a list of beans and replaces the field.
                    // An empty array gives an empty list, which makes the empty view show.
                    cardBean = JSON.parseArray(apiResponse.getData(), HospitalCardBean.class);
                    Logger.json(apiResponse.getData());
                    // Only a non-null parse result reaches setHospitalCardAdapter, which also
                    // stops the refresh spinner.
                    if(cardBean != null && !cardBean.equals("")){
                        setHospitalCardAdapter();
                    }
                } else {
                    shapeLoadingDialog.dismiss();
                    swipe_hospitalcard.setRefreshing(false);
                }
            }
        }, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_hospitalcard_back:
                finish();
                // Called right after finish so the closing screen slides out to the right instead
                // of using the default animation.
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            case R.id.btn_hospitalcard_add:
                checkCardNum();
                break;
        }
    }

    /**
     * Asks hospitalCheckNum about the current "hosId" before letting the user add a card.
     * HospitalCardAddActivity opens only when checkHttpState accepts the reply; otherwise the
     * server message is shown and nothing opens.
     */
    private void checkCardNum() {
        shapeLoadingDialog.show();
        Api.hospitalCheckNum(getIntent().getStringExtra("hosId"), new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                shapeLoadingDialog.dismiss();
                ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                ToastUtils.showToast(HospitalCardActivity.this, error_msg);
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse apiResponse) {
                if (HttpResponseUtil.checkHttpState(HospitalCardActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                    shapeLoadingDialog.dismiss();
                    Bundle bundle1 = new Bundle();
                    // The add screen gets the same hospital id and name this screen was started
                    // with.
                    bundle1.putString("hosId", getIntent().getStringExtra("hosId"));
                    bundle1.putString("hosName", hosName);
                    ActivityUtils.jumpTo(HospitalCardActivity.this, HospitalCardAddActivity.class, false, bundle1);

                } else {
                    shapeLoadingDialog.dismiss();
                    ToastUtils.showToast(HospitalCardActivity.this, apiResponse.getMessage());
                }
            }
        }, this);

    }

    /**
     * Runs after every successful fetch and sets the layout manager, adapter and empty view again
     * each time before pushing the new list.
     */
    private void setHospitalCardAdapter() {
        Log.e("------活动···", cardBean.toString());
        rcv_hospitalcard.setFocusable(false);
        // Stops the pull-to-refresh spinner for the success path; the failure paths stop it in
        // getData.
        swipe_hospitalcard.setRefreshing(false);

        rcv_hospitalcard.setLayoutManager(new LinearLayoutManager(MyApplication.getContext(), LinearLayoutManager.VERTICAL, false));

        rcv_hospitalcard.setAdapter(hospitalCardAdapter);
        // The empty view is attached after the adapter is set, so it follows that adapter's item
        // count.
        rcv_hospitalcard.setEmptyView(mEmptyView);

        // Hands the freshly parsed list to the adapter, which decides how rows are redrawn.
        hospitalCardAdapter.updateData(cardBean);

        rcv_hospitalcard.setHasFixedSize(true);
        rcv_hospitalcard.setItemAnimator(new DefaultItemAnimator());


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to this screen, for example after adding a card on
        // HospitalCardAddActivity, so the list shows server-side changes without a manual refresh.
        getData();
    }


}
