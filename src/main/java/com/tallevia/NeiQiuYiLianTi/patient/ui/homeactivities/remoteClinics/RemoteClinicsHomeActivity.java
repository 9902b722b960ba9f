/*
 * Shows the remote clinic home screen for the hospital id passed in the "hosId" intent extra: a
 * banner, a doctor-state badge and two horizontal doctor lists, all filled from one videoConsult
 * response. initData runs from onCreate and again on every onResume. It shows the loading dialog
 * and configures the banner; on success it parses the data into BeanVideoConsult, refills the
 * shared attentionBeen and freeBeen lists and rebuilds their adapters. Tapping the state badge
 * opens MenuDoctorStatePopup; the chosen entry goes through updateDoctorState to the server, and
 * on a 200 code through RequestFinish to setDoctorState, which redraws the badge. Other clicks
 * open related screens, passing the hospital id on in a Bundle.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.remoteClinics;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.orhanobut.logger.Logger;
import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.tallevia.NeiQiuYiLianTi.doctor.entity.DoctorStates;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.adapter.RemoteClinicsFreeAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.adapter.RemoteClinicsHomeAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanVideoConsult;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.WebViewActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.hospitalDoc.DoctorListActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.hospitalDoc.DoctorListInfoActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.mineactivities.AssetsActivity;
import com.tallevia.NeiQiuYiLianTi.patient.ui.mineactivities.ConsultationActivity;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ActivityUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.bannerImageLoader.VideoBannerImageLoader;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;
import com.tallevia.NeiQiuYiLianTi.patient.widget.popupwindow.MenuDoctorStatePopup;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.adapter.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 远程门诊
 */

public class RemoteClinicsHomeActivity extends BaseActivity {


    @BindView(R.id.clinics_back)
    TextView clinicsBack;
    @BindView(R.id.clinics_banner)
    Banner clinicsBanner;
    @BindView(R.id.clinics_atation_doc)
    TextView clinicsAtationDoc;
    @BindView(R.id.rcv_clinics_atation)
    RecyclerView rcvClinicsAtation;
    @BindView(R.id.clinics_free_doc)
    TextView clinicsFreeDoc;
    @BindView(R.id.rcv_clinics_free_doc)
    RecyclerView rcvClinicsFreeDoc;
    @BindView(R.id.tv_find_doc)
    TextView tvFindDoc;
    @BindView(R.id.tv_find_hos)
    TextView tvFindHos;
    @BindView(R.id.ll_clinics_consultation)
    LinearLayout llClinicsConsultation;
    @BindView(R.id.ll_clinics_money)
    LinearLayout llClinicsMoney;
    @BindView(R.id.iv_videoask_docstate)
    ImageView ivVideoaskDocstate;
    @BindView(R.id.tv_videoask_docstate)
    TextView tvVideoaskDocstate;
    @BindView(R.id.rl_doc_state)
    LinearLayout rlDocState;
    /**
     * Created in onCreate before initData runs; each request shows it first and dismisses it in
     * every callback branch, whether the call succeeded, was rejected or failed.
     */
    private ShapeLoadingDialog shapeLoadingDialog;
    private RemoteClinicsHomeAdapter remoteClinicsHomeAdapter;
    private RemoteClinicsFreeAdapter clinicsFreeAdapter;
    /**
     * Assigned each time the state badge is tapped; doctorStateItemClickListener dismisses this
     * instance, which it can only reach after that tap has run.
     */
    private MenuDoctorStatePopup menuDoctorStatePopup;
    /**
     * Last parsed response, replaced wholesale on each successful load.
     */
    private BeanVideoConsult videoConsult;
    /**
     * Backing lists handed to the two adapters. The response handler clears and refills them in
     * place instead of replacing them, so the item click listeners, which index into them by
     * position at click time, see the same rows the adapters show.
     */
    private List<BeanVideoConsult.AttentionBean> attentionBeen = new ArrayList<>();
    private List<BeanVideoConsult.FreeBean> freeBeen = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remote_clinics_home);
        // Binding must follow setContentView so the annotated ids resolve in the inflated layout;
        // until this line the @BindView fields are still null.
        ButterKnife.bind(this);
        shapeLoadingDialog = new ShapeLoadingDialog(this);
        initData();
    }

    private void initData() {
        shapeLoadingDialog.show();
        // Banner styling is applied before the request, so setBannerData only has to supply
        // images, a click listener and start it.
        initBanner();
        // getStringExtra returns null if the launching screen omitted "hosId", and that value is
        // passed to the request as is.
        Api.videoConsult(getIntent().getStringExtra("hosId"), new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                shapeLoadingDialog.dismiss();
                ToastUtils.showToast(RemoteClinicsHomeActivity.this, error_msg);
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse apiResponse) {
                // checkHttpState decides whether the server code counts as success; the data is
                // parsed only when it returns true.
                if (HttpResponseUtil.checkHttpState(RemoteClinicsHomeActivity.this, String.valueOf(apiResponse.getCode()),
                        apiResponse.getMessage())) {
                    shapeLoadingDialog.dismiss();
                    Logger.json(apiResponse.getData());
                    // 远程门诊个人信息，轮播图信息，关注医生信息，免费问诊信息
                    videoConsult = JSON.parseObject(apiResponse.getData(), BeanVideoConsult.class);
                    setBannerData(videoConsult.getAd());
                    if (videoConsult.getInfo() != null) {
                        // The server's state name is shown first. setDoctorState then overwrites
                        // it with fixed text for the three known state ids, so only an
                        // unrecognised id leaves this label, with the previous icon, on screen.
                        tvVideoaskDocstate.setText(videoConsult.getInfo().getStateName());
                        setDoctorState(videoConsult.getInfo().getStateId());
                    } else {
                        // INVISIBLE rather than GONE keeps the badge's layout space, so the views
                        // around it do not shift.
                        rlDocState.setVisibility(View.INVISIBLE);
                    }
                    // A missing list is treated as empty: the list is still cleared and the
                    // adapter rebuilt, so rows from an earlier load do not linger after a resume.
                    if (videoConsult.getAttention() != null) {
                        attentionBeen.clear();
                        attentionBeen.addAll(videoConsult.getAttention());
                        setHospInfoAdapter();
                    } else {
                        attentionBeen.clear();
                        setHospInfoAdapter();
                    }
                    if (videoConsult.getFree() != null) {
                        freeBeen.clear();
                        freeBeen.addAll(videoConsult.getFree());
                        setHospFreeAdapter();
                    } else {
                        freeBeen.clear();
                        setHospFreeAdapter();
                    }
                } else {
                    // A rejected response dismisses the dialog and shows the server's message,
                    // leaving the previously loaded content in place.
                    shapeLoadingDialog.dismiss();
                    ToastUtils.showToast(RemoteClinicsHomeActivity.this, apiResponse.getMessage());
                }
            }
        }, this);
    }

    /**
     * 设置轮播图的数据
     *
     * @param advert AdBean
     */
    private void setBannerData(final List<BeanVideoConsult.AdBean> advert) {
        // A null list leaves the banner as it was, with no new images, listener or start call.
        if (advert != null) {
            clinicsBanner.setImages(advert);
            clinicsBanner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // 判断是否有链接
                    if (!TextUtils.isEmpty(advert.get(position).getAdvertUrl())) {
                        // position is an index into the same advert list given to setImages, so
                        // each slide opens its own URL under the "WEB" key.
                        Intent webview = new Intent(RemoteClinicsHomeActivity.this, WebViewActivity.class);
                        webview.putExtra("WEB", advert.get(position).getAdvertUrl());
                        startActivity(webview);
                    } else {
                        ToastUtils.showToast(RemoteClinicsHomeActivity.this, "暂无数据");
                    }
                }
            });
            clinicsBanner.start();
        }
    }

    /**
     * Sets the banner's style, indicator placement, a 2500 ms interval between slides, the image
     * loader and the Stack page transition; initData calls it on every load and reapplies the same
     * values.
     */
    private void initBanner() {
        clinicsBanner.setBannerStyle(1);
        clinicsBanner.setIndicatorGravity(6);
        clinicsBanner.setDelayTime(2500);
        clinicsBanner.setImageLoader(new VideoBannerImageLoader());
        clinicsBanner.setBannerAnimation(Transformer.Stack);
    }

    //设置远程门诊信息的列表
    private void setHospInfoAdapter() {
        // A new adapter and a new layout manager are built on every call, so each reload replaces
        // the list's view state, including its scroll position.
        remoteClinicsHomeAdapter = new RemoteClinicsHomeAdapter(this, attentionBeen);
        rcvClinicsAtation.setFocusable(false);
        rcvClinicsAtation.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rcvClinicsAtation.setAdapter(remoteClinicsHomeAdapter);
        rcvClinicsAtation.setHasFixedSize(true);
        rcvClinicsAtation.setItemAnimator(new DefaultItemAnimator());
        remoteClinicsHomeAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, Object o, int position) {
                Bundle bundle = new Bundle();
                // The doctor id goes under "docId" and the hospital id is passed on under
                // "hospId", a different key from the incoming "hosId"; both lists send this same
                // pair.
                bundle.putString("docId", attentionBeen.get(position).getDocId());
                bundle.putString("hospId", getIntent().getStringExtra("hosId"));
                ActivityUtils.jumpTo(RemoteClinicsHomeActivity.this, DoctorListInfoActivity.class, false, bundle);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, Object o, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
    }

    //设置远程门诊免费信息的列表
    private void setHospFreeAdapter() {
        // Same setup as setHospInfoAdapter, for the free consultation list backed by freeBeen.
        clinicsFreeAdapter = new RemoteClinicsFreeAdapter(this, freeBeen);
        rcvClinicsFreeDoc.setFocusable(false);
        rcvClinicsFreeDoc.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rcvClinicsFreeDoc.setAdapter(clinicsFreeAdapter);
        rcvClinicsFreeDoc.setHasFixedSize(true);
        rcvClinicsFreeDoc.setItemAnimator(new DefaultItemAnimator());
        clinicsFreeAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, Object o, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("docId", freeBeen.get(position).getDocId());
                bundle.putString("hospId", getIntent().getStringExtra("hosId"));
                ActivityUtils.jumpTo(RemoteClinicsHomeActivity.this, DoctorListInfoActivity.class, false, bundle);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, Object o, int position) {
                return false;
            }
        });
    }

    /**
     * Every listed id is routed through this one switch on the clicked view's id.
     */
    @OnClick({R.id.clinics_back, R.id.clinics_atation_doc, R.id.clinics_free_doc, R.id.tv_find_doc, R.id.tv_find_hos,
            R.id.ll_clinics_consultation, R.id.ll_clinics_money, R.id.rl_doc_state})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //返回键
            case R.id.clinics_back:
                finish();
                // overridePendingTransition has to run right after finish for the slide-back
                // animation to replace the default exit transition.
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            // 切换医生状态
            case R.id.rl_doc_state:
                // A new popup is made on each tap and kept in the field so the state listener can
                // dismiss it.
                menuDoctorStatePopup = new MenuDoctorStatePopup(this, doctorStateItemClickListener);
                menuDoctorStatePopup.showPopupWindow(view);
                break;
            // 更多医院医生点击事件
            case R.id.tv_find_doc:
                Bundle bundle = new Bundle();
                // This screen gets the hospital id under its incoming key "hosId", unlike the
                // "hospId" key used for the doctor detail screen.
                bundle.putString("hosId", getIntent().getStringExtra("hosId"));
                ActivityUtils.jumpTo(this, DoctorListActivity.class, false, bundle);
                break;
            // TODO 更多医院点击事件
            case R.id.tv_find_hos:
                ToastUtils.showToast(this, "该功能暂未开放！！");
                break;
            // 问诊申请列表
            case R.id.ll_clinics_consultation:
                ActivityUtils.jumpTo(this, ConsultationActivity.class, false);
                break;
            // 远程门诊的资产
            case R.id.ll_clinics_money:
                ActivityUtils.jumpTo(this, AssetsActivity.class, false);
                break;
            default:
                break;
        }
    }

    /**
     * 切换医生状态
     */
    View.OnClickListener doctorStateItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Each menu entry sends its matching action code (ONLINE_A, BUSY_A or LEAVE_A) and
            // dismisses the popup at once, while the request is still pending; the badge changes
            // only later, in RequestFinish.
            switch (v.getId()) {
                case R.id.popupMenu_home_doctorState_onLine:
                    //切换为在线状态
                    updateDoctorState(DoctorStates.ONLINE_A);
                    menuDoctorStatePopup.dismiss();
                    break;
                case R.id.popupMenu_home_doctorState_busy:
                    //切换为繁忙状态
                    updateDoctorState(DoctorStates.BUSY_A);
                    menuDoctorStatePopup.dismiss();
                    break;
                case R.id.popupMenu_home_doctorState_leave:
                    //切换为离线状态
                    updateDoctorState(DoctorStates.LEAVE_A);
                    menuDoctorStatePopup.dismiss();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 修改医生状态
     *
     * @param status 更改后的状态
     */
    private void updateDoctorState(final String status) {
        shapeLoadingDialog.show();
        Api.doctorChange(status, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                shapeLoadingDialog.dismiss();
                ToastUtils.showToast(RemoteClinicsHomeActivity.this, error_msg);
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse apiResponse) {
                // Unlike initData, success here is judged directly by a 200 code, not through
                // checkHttpState. Only this path updates the badge, so a rejected or failed change
                // leaves the old state shown.
                if (apiResponse.getCode() == 200) {
                    shapeLoadingDialog.dismiss();
                    RequestFinish(status, apiResponse.getMessage());
                    Logger.json(apiResponse.getData());
                } else {
                    shapeLoadingDialog.dismiss();
                    ToastUtils.showToast(RemoteClinicsHomeActivity.this, apiResponse.getMessage());
                }
            }
        }, this);
    }

    /**
     * 请求完成
     */
    private void RequestFinish(String status, String msg) {
        // Maps the action code that was sent to its state code (for example BUSY_A becomes BUSY)
        // and passes it to setDoctorState. Any other value changes nothing, and a null status
        // would throw NullPointerException from the String switch.
        switch (status) {
            case DoctorStates.ONLINE_A:
                setDoctorState(DoctorStates.ONLINE);
                ToastUtils.showToast(this, "您的状态已经切换为在线");
                break;
            case DoctorStates.BUSY_A:
                setDoctorState(DoctorStates.BUSY);
                ToastUtils.showToast(this, "您已切换至忙碌状态");
                break;
            case DoctorStates.LEAVE_A:
                setDoctorState(DoctorStates.LEAVE);
                ToastUtils.showToast(this, "您已切换至离线状态");
                break;
        }
    }

    /**
     * 设置医生状态图标和文字
     */
    private void setDoctorState(String status) {
        // Used both for the server's stateId on load and for the confirmed state after a change. A
        // value matching none of ONLINE, BUSY or LEAVE leaves the icon and text unchanged, and
        // null throws NullPointerException from the String switch.
        switch (status) {
            case DoctorStates.ONLINE:
                ivVideoaskDocstate.setImageResource(R.mipmap.ico_doctor_state_online);
                tvVideoaskDocstate.setText("在线");
                break;
            case DoctorStates.BUSY:
                ivVideoaskDocstate.setImageResource(R.mipmap.ico_doctor_state_busy);
                tvVideoaskDocstate.setText("忙碌");
                break;
            case DoctorStates.LEAVE:
                ivVideoaskDocstate.setImageResource(R.mipmap.ico_doctor_state_leave);
                tvVideoaskDocstate.setText("离线");
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Because onResume also runs right after onCreate, a fresh start sends the load request
        // from both; returning to this screen later reloads all of its data.
        initData();
    }
}
