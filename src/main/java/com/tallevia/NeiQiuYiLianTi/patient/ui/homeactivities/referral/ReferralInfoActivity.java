/*
 * Shows the details of one referral request and lets the user call the patient or move the
 * referral to a new state. initView picks a backend call from the Apply_type intent extra, shows
 * the loading dialog, and on success fills the patient and doctor text views from the parsed
 * BeanReferralInfo. It runs from onCreate and again from every onResume, so the details are
 * reloaded whenever the screen comes back to the front. Tapping the phone number opens a bottom
 * sheet, then a confirm dialog, then a call intent. When StatusId is "2", the "more" view opens
 * one of two bottom sheets that load a list of states into ReferralStateAdapter and post the
 * chosen state back; the field datas is shared between those sheets and their click handlers.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.referral;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.orhanobut.logger.Logger;
import com.tallevia.NeiQiuYiLianTi.patient.utils.PermissionUtils;
import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.doctor.ui.activity.ReferralTJActivity;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanReferralInfo;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanReferralState;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ACache;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ActivityUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.DialogUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.LoginManagers;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.DividerItemDecoration;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.LoadingDialog;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.adapter.CommonAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.adapter.MultiItemTypeAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.widget.rvhelper.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 转诊详情页面
 */
public class ReferralInfoActivity extends BaseActivity {

    /**
     * Views injected by ButterKnife.bind in onCreate. They stay null until that call, so initView
     * and the dialogs may only run after binding.
     */
    @BindView(R.id.referralinfo_back)
    TextView referralinfoBack;
    @BindView(R.id.et_person_name)
    TextView etPersonName;
    @BindView(R.id.btn_person_phone)
    Button btnPersonPhone;
    @BindView(R.id.et_person_phone)
    TextView etPersonPhone;
    @BindView(R.id.btn_person_sex)
    Button btnPersonSex;
    @BindView(R.id.et_person_sex)
    TextView etPersonSex;
    @BindView(R.id.btn_person_brithday)
    Button btnPersonBrithday;
    @BindView(R.id.et_person_brithday)
    TextView etPersonBrithday;
    @BindView(R.id.btn_person_idcard)
    Button btnPersonIdcard;
    @BindView(R.id.et_person_idcard)
    TextView etPersonIdcard;
    @BindView(R.id.btn_person_nic)
    Button btnPersonNic;
    @BindView(R.id.btn_person_address)
    Button btnPersonAddress;
    @BindView(R.id.et_person_address)
    TextView etPersonAddress;
    @BindView(R.id.btn_doctor_name)
    Button btnDoctorName;
    @BindView(R.id.et_doctor_name)
    TextView etDoctorName;
    @BindView(R.id.btn_doctor_hospital)
    Button btnDoctorHospital;
    @BindView(R.id.et_doctor_hospital)
    TextView etDoctorHospital;
    @BindView(R.id.btn_doctor_hospitalDepartments)
    Button btnDoctorHospitalDepartments;
    @BindView(R.id.et_doctor_hospitalDepartments)
    TextView etDoctorHospitalDepartments;
    @BindView(R.id.view_doctor_hospitalDepartments)
    RelativeLayout viewDoctorHospitalDepartments;
    @BindView(R.id.btn_doctor_hospitalDoctor)
    Button btnDoctorHospitalDoctor;
    @BindView(R.id.et_doctor_hospitalDoctor)
    TextView etDoctorHospitalDoctor;
    @BindView(R.id.et_doctor_referral)
    TextView etDoctorReferral;
    @BindView(R.id.et_doctor_result)
    TextView etDoctorResult;
    @BindView(R.id.referral_more)
    TextView referralMore;
    @BindView(R.id.view_doctor_hospital)
    RelativeLayout viewDoctorHospital;
    @BindView(R.id.view_doctor_hospitalDoctor)
    RelativeLayout viewDoctorHospitalDoctor;
    @BindView(R.id.rl_apply_sex)
    RelativeLayout rlApplySex;
    @BindView(R.id.tv_xing1)
    TextView tvXing1;
    @BindView(R.id.tv_xing2)
    TextView tvXing2;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.tv_xing3)
    TextView tvXing3;
    @BindView(R.id.tv_xing4)
    TextView tvXing4;
    @BindView(R.id.tv_xing5)
    TextView tvXing5;
    @BindView(R.id.tv_xing6)
    TextView tvXing6;
    @BindView(R.id.tv_xing7)
    TextView tvXing7;
    /**
     * Looked up again from the phone dialog's window each time showDialog runs. The text of
     * btn_phone is later read back as the number to dial.
     */
    private Button btn_phone;
    private Button btn_cancle;
    /**
     * btn_cancle_cun and rcvDialogSelect are reassigned each time showDialog1 or showDialog2
     * builds a sheet, so they always point at the most recently opened sheet.
     */
    private Button btn_cancle_cun;
    /**
     * Replaced by each successful detail load in initView; it holds only the last response parsed.
     */
    private BeanReferralInfo referralInfo;
    private RecyclerView rcvDialogSelect;
    /**
     * Starts empty and is replaced by the parsed state list in showDialog1 or showDialog2. Item
     * click handlers index into this field, so a position matches the adapter's rows only while
     * the field still holds the list that adapter was built from.
     */
    private List<BeanReferralState> datas = new ArrayList<>();
    ReferralStateAdapter referralStateAdapter;
    /**
     * Built once in onCreate and shared by the detail loads and the state sheets, which each
     * dismiss it in their callbacks.
     */
    private LoadingDialog loadingDialog;
    private ACache aCache;
    /**
     * Set from the Apply_id extra for Apply_type "0", "1" and "11". The "00" branch reads the
     * extra directly and leaves this field unchanged.
     */
    private String applyId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the annotated views in
        // it.
        setContentView(R.layout.activity_referral_info);
        ButterKnife.bind(this);
        // Created before initView, because every loading branch shows it before sending its
        // request.
        loadingDialog = new LoadingDialog(this).buider();
        aCache = ACache.get(this);
        initView();
    }

    /**
     * Picks one of four request paths by comparing the Apply_type extra with "0", "1", "11" and
     * "00". Each path parses the response into referralInfo and fills the same views. Any other
     * value loads nothing, and only the phone listener at the end is attached. Apply_type must be
     * present, because equals is called on it directly, and the same holds for StatusId in the
     * branches that test it.
     */
    private void initView() {

        // Type "0" hides the department row. Its "more" view opens showDialog2, which posts state
        // changes along with the hospital id.
        if (getIntent().getStringExtra("Apply_type").equals("0")) {
            viewDoctorHospitalDepartments.setVisibility(View.GONE);
            if (getIntent().getStringExtra("StatusId").equals("2")) {
                // The "more" view is only ever made visible here, when StatusId is "2". This
                // method never hides it, so its starting visibility comes from the layout.
                referralMore.setVisibility(View.VISIBLE);
            }
            applyId = getIntent().getStringExtra("Apply_id");
            loadingDialog.show();
            // Sends both Apply_id and hospId. The handler callbacks arrive after initView has
            // returned, so the phone listener below is already attached by the time the data shows
            // up.
            Api.transferListInGetBase(getIntent().getStringExtra("Apply_id"), getIntent().getStringExtra("hospId"),
                    new JsonResponseHandler() {
                        @Override
                        public void onFailure(int statusCode, String error_msg) {
                            loadingDialog.dismiss();
                            ToastUtils.showToast(ReferralInfoActivity.this, error_msg);
                        }

                        @Override
                        public void onSuccess(int statusCode, ApiResponse response) {
                            // checkHttpState decides success from the response code and message.
                            // On success the views are filled; otherwise the else branch dismisses
                            // the loader and toasts the server message.
                            if (HttpResponseUtil.checkHttpState(ReferralInfoActivity.this,
                                    String.valueOf(response.getCode()), response.getMessage())) {
                                loadingDialog.dismiss();
                                Logger.json(response.getData());
                                // fastjson maps the data string onto BeanReferralInfo. Every
                                // getter below reads from this freshly parsed object.
                                referralInfo = JSON.parseObject(response.getData(), BeanReferralInfo.class);
                                etPersonName.setText(referralInfo.getPatientName());
                                // Wraps the number in a coloured, underlined font tag so it looks
                                // tappable. Html.fromHtml renders the tags as styling, so the
                                // visible text is only the number itself.
                                etPersonPhone.setText(Html.fromHtml("<font  color='#0090f7'><u>"
                                        + referralInfo.getPatientPhone() + "</u></font>"));
                                etPersonSex.setText(referralInfo.getPatientSex());
                                etPersonBrithday.setText(referralInfo.getPatientBirthday());
                                etPersonIdcard.setText(referralInfo.getPatientIdNum());
                                etPersonAddress.setText(referralInfo.getPatientAddr());

                                etDoctorName.setText(referralInfo.getDocName());
                                etDoctorHospital.setText(referralInfo.getHospName());
                                etDoctorHospitalDepartments.setText(referralInfo.getUpDeptName());
                                etDoctorHospitalDoctor.setText(referralInfo.getApplyTime());
                                etDoctorReferral.setText(referralInfo.getPrimaryDiagnosis());
                                etDoctorResult.setText(referralInfo.getTransferReason());

                                // The click listener is attached only after data has loaded, so
                                // tapping "more" before then does nothing.
                                referralMore.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Reads hospId from the intent again at click time instead
                                        // of from referralInfo.
                                        showDialog2(applyId, getIntent().getStringExtra("hospId"));
                                    }
                                });


                            } else {
                                loadingDialog.dismiss();
                                ToastUtils.showToast(ReferralInfoActivity.this, response.getMessage());
                            }
                        }
                    }, this);
        } else if (getIntent().getStringExtra("Apply_type").equals("1")) {

            applyId = getIntent().getStringExtra("Apply_id");
            // Logs StatusId and applyId on separate lines before the request is sent.
            Logger.e(getIntent().getStringExtra("StatusId") + "\n" + applyId);
            if (getIntent().getStringExtra("StatusId").equals("2")) {
                referralMore.setVisibility(View.VISIBLE);
            }
            loadingDialog.show();
            // Unlike type "0", this request takes no hospital id, although hospId is still read
            // from the intent later for the state sheet.
            Api.transferListInGetBase1(applyId, new JsonResponseHandler() {
                @Override
                public void onFailure(int statusCode, String error_msg) {
                    loadingDialog.dismiss();
                    ToastUtils.showToast(ReferralInfoActivity.this, error_msg);
                }

                @Override
                public void onSuccess(int statusCode, ApiResponse response) {
                    if (HttpResponseUtil.checkHttpState(ReferralInfoActivity.this,
                            String.valueOf(response.getCode()), response.getMessage())) {
                        loadingDialog.dismiss();
                        Logger.json(response.getData());
                        referralInfo = JSON.parseObject(response.getData(), BeanReferralInfo.class);
                        etPersonName.setText(referralInfo.getPatientName());
                        etPersonPhone.setText(Html.fromHtml("<font  color='#0090f7'><u>"
                                + referralInfo.getPatientPhone() + "</u></font>"));
                        etPersonSex.setText(referralInfo.getPatientSex());
                        etPersonBrithday.setText(referralInfo.getPatientBirthday());
                        etPersonIdcard.setText(referralInfo.getPatientIdNum());
                        etPersonAddress.setText(referralInfo.getPatientAddr());

                        etDoctorName.setText(referralInfo.getDocName());
                        etDoctorHospital.setText(referralInfo.getHospName());
                        etDoctorHospitalDepartments.setText(referralInfo.getUpDeptName());
                        etDoctorHospitalDoctor.setText(referralInfo.getApplyTime());
                        etDoctorReferral.setText(referralInfo.getPrimaryDiagnosis());
                        etDoctorResult.setText(referralInfo.getTransferReason());

                        referralMore.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // showDialog1 sends "zhuanke" selections to ReferralTJActivity and
                                // posts every other state directly.
                                showDialog1(applyId, getIntent().getStringExtra("hospId"));
                            }
                        });


                    } else {
                        loadingDialog.dismiss();
                        ToastUtils.showToast(ReferralInfoActivity.this, response.getMessage());
                    }
                }
            }, this);

        } else if (getIntent().getStringExtra("Apply_type").equals("11")) {
            viewDoctorHospitalDepartments.setVisibility(View.GONE);
            referralMore.setVisibility(View.GONE);
            applyId = getIntent().getStringExtra("Apply_id");
            Logger.e(getIntent().getStringExtra("StatusId") + "\n" + applyId);
            loadingDialog.show();
            // Loads by applyId alone through a separate endpoint; the response fills the same
            // views as the other branches.
            Api.downGetTransferBase(applyId, new JsonResponseHandler() {
                @Override
                public void onFailure(int statusCode, String error_msg) {
                    loadingDialog.dismiss();
                    ToastUtils.showToast(ReferralInfoActivity.this, error_msg);
                }

                @Override
                public void onSuccess(int statusCode, ApiResponse response) {
                    if (HttpResponseUtil.checkHttpState(ReferralInfoActivity.this,
                            String.valueOf(response.getCode()), response.getMessage())) {
                        loadingDialog.dismiss();
                        Logger.json(response.getData());
                        referralInfo = JSON.parseObject(response.getData(), BeanReferralInfo.class);
                        etPersonName.setText(referralInfo.getPatientName());
                        etPersonPhone.setText(Html.fromHtml("<font  color='#0090f7'><u>"
                                + referralInfo.getPatientPhone() + "</u></font>"));
                        etPersonSex.setText(referralInfo.getPatientSex());
                        etPersonBrithday.setText(referralInfo.getPatientBirthday());
                        etPersonIdcard.setText(referralInfo.getPatientIdNum());
                        etPersonAddress.setText(referralInfo.getPatientAddr());

                        etDoctorName.setText(referralInfo.getDocName());
                        etDoctorHospital.setText(referralInfo.getHospName());
                        etDoctorHospitalDepartments.setText(referralInfo.getUpDeptName());
                        etDoctorHospitalDoctor.setText(referralInfo.getApplyTime());
                        etDoctorReferral.setText(referralInfo.getPrimaryDiagnosis());
                        etDoctorResult.setText(referralInfo.getTransferReason());

                        // Installs a listener that does nothing, replacing any earlier one, so the
                        // "more" view stays inert even if it were shown.
                        referralMore.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });


                    } else {
                        loadingDialog.dismiss();
                        ToastUtils.showToast(ReferralInfoActivity.this, response.getMessage());
                    }
                }
            }, this);
        } else if (getIntent().getStringExtra("Apply_type").equals("00")) {
            loadingDialog.show();
            Logger.e(getIntent().getStringExtra("Apply_id") + "   " + getIntent().getStringExtra("hospId"));
            Api.docTransferBase(getIntent().getStringExtra("Apply_id"),
                    getIntent().getStringExtra("hospId"), new JsonResponseHandler() {
                        @Override
                        public void onFailure(int statusCode, String error_msg) {
                            loadingDialog.dismiss();
                            ToastUtils.showToast(ReferralInfoActivity.this, error_msg);
                        }

                        @Override
                        public void onSuccess(int statusCode, ApiResponse response) {
                            if (HttpResponseUtil.checkHttpState(ReferralInfoActivity.this,
                                    String.valueOf(response.getCode()), response.getMessage())) {
                                loadingDialog.dismiss();
                                Logger.json(response.getData());
                                referralInfo = JSON.parseObject(response.getData(), BeanReferralInfo.class);
                                etPersonName.setText(referralInfo.getPatientName());
                                etPersonPhone.setText(Html.fromHtml("<font  color='#0090f7'><u>"
                                        + referralInfo.getPatientPhone() + "</u></font>"));
                                etPersonSex.setText(referralInfo.getPatientSex());
                                etPersonBrithday.setText(referralInfo.getPatientBirthday());
                                etPersonIdcard.setText(referralInfo.getPatientIdNum());
                                etPersonAddress.setText(referralInfo.getPatientAddr());

                                etDoctorName.setText(referralInfo.getDocName());
                                etDoctorHospital.setText(referralInfo.getHospName());
                                etDoctorHospitalDepartments.setText(referralInfo.getUpDeptName());
                                etDoctorHospitalDoctor.setText(referralInfo.getApplyTime());
                                etDoctorReferral.setText(referralInfo.getPrimaryDiagnosis());
                                etDoctorResult.setText(referralInfo.getTransferReason());
                            } else {
                                loadingDialog.dismiss();
                                ToastUtils.showToast(ReferralInfoActivity.this, response.getMessage());
                            }
                        }
                    }, this);
        }
        // Attached on every pass, whatever Apply_type is, including types that load nothing;
        // tapping before data arrives copies whatever text the view holds at that moment.
        etPersonPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });
    }

    /**
     * Calls initView again, so the details are refetched and the listeners reattached each time
     * the activity resumes. On first start this runs right after onCreate, and it also runs when
     * the user returns from ReferralTJActivity or the dialer.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initView();
    }

    /**
     * Handles only the back view bound through ButterKnife's OnClick.
     */
    @OnClick({R.id.referralinfo_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.referralinfo_back:
                finish();
                // Must come right after finish so that the slide animations replace the default
                // exit transition.
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
        }
    }

    /**
     * Builds a bottom sheet from phone_kefu_dialog with a dial button and a cancel button. The
     * dial button goes through a confirm dialog before starting the call intent.
     */
    private void showDialog() {
        View view = getLayoutInflater().inflate(R.layout.phone_kefu_dialog, null);
        final Dialog dialog = new Dialog(this, R.style.transparentFrameWindowStyle);
        // The content takes the full width and only the height it needs.
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        // 设置显示动画
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // Offsets the window down by the display height, so the sheet sits at the bottom of the
        // screen.
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        // 以下这两句是为了保证按钮可以水平满屏
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // 设置显示位置
        dialog.onWindowAttributesChanged(wl);
        // 设置点击外围解散
        dialog.setCanceledOnTouchOutside(true);
        // The buttons are found through the dialog window, whose content view was set above.
        dialog.show();
        btn_phone = (Button) window.findViewById(R.id.btn_phone_set);
        btn_cancle = (Button) window.findViewById(R.id.btn_cancle_set);
        // getText returns the styled text from the details load, and toString drops the styling,
        // so the button shows only the number. Before any load it shows whatever the layout text
        // is.
        btn_phone.setText("" + etPersonPhone.getText().toString());
        btn_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm dialog with black negative text and red positive text. It cannot be
                // cancelled from outside, so the user has to answer it.
                new DialogUtils(ReferralInfoActivity.this).setTitle("提示").setTitleSize(18).setTitleCenter(false).setMessageCenter(false)
                        .setMessage("是否拨打电话？").setMessageSize(16).setNegativeTextColor(Color.parseColor("#000000")).setPositiveTextColor(Color.parseColor("#ff0000"))
                        .setButtonCenter(false).setButtonSize(14)
                        .setCancleable(false).setOnConfirmListener(new DialogUtils.OnConfirmListener() {
                    @Override
                    public void onClick(int which) {
                        // Only which == 1, the confirm choice, acts. Any other value falls
                        // through, the call is not placed, and the bottom sheet stays open.
                        switch (which) {
                            // 确认拨打
                            case 1:
                                // The number is read back from the button text and turned into a
                                // tel: URI.
                                String phoneNumber = btn_phone.getText().toString();
                                // ACTION_CALL dials directly and needs the CALL_PHONE permission
                                // granted at runtime; without it the dialer opens with the number.
                                Intent intent = new Intent(PermissionUtils.callAction(ReferralInfoActivity.this), Uri.parse("tel:" + phoneNumber));
                                // Starts the call activity in a new task.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                // The bottom sheet is dismissed only after the call intent has
                                // been started.
                                dialog.dismiss();
                                break;
                        }
                    }
                }).create(100).show();
            }
        });
        // Closes the sheet without any request.
        btn_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Opens a bottom sheet of referral states for the given apply id and hospital. A "zhuanke"
     * state opens ReferralTJActivity; any other state is posted through transferListModifyState.
     * Unlike showDialog2, it does not show the loading dialog itself.
     */
    private void showDialog1(final String applyIdValue, final String hospId) {
        View view = getLayoutInflater().inflate(R.layout.referral_cundoc_dialog, null);
        final Dialog dialog = new Dialog(this, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        // 设置显示动画
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        // 以下这两句是为了保证按钮可以水平满屏
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // 设置显示位置
        dialog.onWindowAttributesChanged(wl);
        // 设置点击外围解散
        dialog.setCanceledOnTouchOutside(true);
        // The sheet is shown right away with an empty list, and the rows fill in when
        // getStateLists responds.
        dialog.show();
        btn_cancle_cun = (Button) window.findViewById(R.id.btn_cancle_cun);
        rcvDialogSelect = (RecyclerView) window.findViewById(R.id.rcv_dialog_select);
        // The state list depends on the hospital id and on the "type" value stored by
        // LoginManagers for the signed-in user.
        Api.getStateLists(hospId, LoginManagers.getInstance().getString(this, "type"), new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                loadingDialog.dismiss();
                ToastUtils.showToast(ReferralInfoActivity.this, error_msg);
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse response) {
                if (HttpResponseUtil.checkHttpState(ReferralInfoActivity.this,
                        String.valueOf(response.getCode()), response.getMessage())) {
                    loadingDialog.dismiss();
                    Logger.json(response.getData());
                    // Replaces the shared datas field. The adapter and the click handler below
                    // both refer to this same list.
                    datas = JSON.parseArray(response.getData(), BeanReferralState.class);
                    referralStateAdapter = new ReferralStateAdapter(ReferralInfoActivity.this, datas);

                    rcvDialogSelect.setFocusable(false);
                    rcvDialogSelect.setLayoutManager(new LinearLayoutManager(ReferralInfoActivity.this,
                            LinearLayoutManager.VERTICAL, false));
                    rcvDialogSelect.setAdapter(referralStateAdapter);
                    // setAdapter already binds the new rows, so this call only repeats the
                    // refresh.
                    referralStateAdapter.notifyDataSetChanged();
                    // Each sheet inflates its own RecyclerView, so one divider decoration is added
                    // per list.
                    rcvDialogSelect.addItemDecoration(new DividerItemDecoration(
                            ReferralInfoActivity.this, 1));
                    // Fixed size tells RecyclerView that item changes do not resize the list
                    // itself.
                    rcvDialogSelect.setHasFixedSize(true);
                    rcvDialogSelect.setItemAnimator(new DefaultItemAnimator());
                    referralStateAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, RecyclerView.ViewHolder holder, Object o, int position) {

                            // "zhuanke" 需要跳转到专科转诊页面，其他状态直接提交
                            if (datas.get(position).getDoType().equals("zhuanke")) {

                                // The sheet is dismissed and the "more" view hidden before the
                                // jump. When this screen resumes, initView runs again with the
                                // same extras, so a StatusId of "2" makes the view visible again.
                                dialog.dismiss();
                                Bundle bundle = new Bundle();
                                // ReferralTJActivity receives the keys applyID, hosID and doType,
                                // which differ from the extra names this activity reads.
                                bundle.putString("applyID", applyIdValue);
                                bundle.putString("hosID", hospId);
                                bundle.putString("doType", datas.get(position).getDoType());
                                referralMore.setVisibility(View.INVISIBLE);
                                ActivityUtils.jumpTo(ReferralInfoActivity.this, ReferralTJActivity.class, false, bundle);

                            } else {

                                // Posts the chosen doType for this application together with the
                                // signed-in user's id.
                                Api.transferListModifyState(LoginManagers.getInstance().getUserId(ReferralInfoActivity.this), applyIdValue, datas.get(position).getDoType(), new JsonResponseHandler() {

                                    @Override
                                    public void onFailure(int statusCode, String error_msg) {
                                    }

                                    @Override
                                    public void onSuccess(int statusCode, ApiResponse response) {
                                        // Success is judged only by code 200, without
                                        // HttpResponseUtil. On any other code, or on failure,
                                        // nothing is shown and the sheet stays open so that
                                        // another state can be picked.
                                        if (response.getCode() == 200) {
                                            ToastUtils.showToast(ReferralInfoActivity.this, response.getMessage());
                                            dialog.dismiss();
                                            // INVISIBLE keeps the view's layout space while
                                            // removing it from sight, so the details do not shift.
                                            referralMore.setVisibility(View.INVISIBLE);
                                        }
                                    }
                                }, ReferralInfoActivity.this);
                            }
                        }

                        @Override
                        public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, Object o, int position) {
                            // Returning false leaves long presses unconsumed; they have no action
                            // here.
                            return false;
                        }
                    });

                } else {
                    loadingDialog.dismiss();
                    ToastUtils.showToast(ReferralInfoActivity.this, response.getMessage());
                }
            }
        }, this);

        // Closes the sheet. An in-flight getStateLists still calls back afterwards and fills the
        // list of the dismissed sheet.
        btn_cancle_cun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Same bottom sheet as showDialog1, but every selection is posted through
     * transferListModifyStateCun with the hospital id and there is no "zhuanke" branch. The
     * loading dialog is shown first and dismissed in both callback branches of getStateLists.
     */
    private void showDialog2(final String applyIdValue, final String hospId) {
        // Logs the hospital id used for the state list request.
        Logger.e(hospId);
        loadingDialog.show();
        View view = getLayoutInflater().inflate(R.layout.referral_cundoc_dialog, null);
        final Dialog dialog = new Dialog(this, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        // 设置显示动画
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        // 以下这两句是为了保证按钮可以水平满屏
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // 设置显示位置
        dialog.onWindowAttributesChanged(wl);
        // 设置点击外围解散
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        btn_cancle_cun = (Button) window.findViewById(R.id.btn_cancle_cun);
        rcvDialogSelect = (RecyclerView) window.findViewById(R.id.rcv_dialog_select);
        // Uses the same inputs as showDialog1: the hospital id plus the stored login "type".
        Api.getStateLists(hospId, LoginManagers.getInstance().getString(this, "type"), new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                loadingDialog.dismiss();
                ToastUtils.showToast(ReferralInfoActivity.this, error_msg);
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse response) {
                if (HttpResponseUtil.checkHttpState(ReferralInfoActivity.this,
                        String.valueOf(response.getCode()), response.getMessage())) {
                    loadingDialog.dismiss();
                    // Replaces the shared datas field with this sheet's list, which the item click
                    // handler below reads by position.
                    datas = JSON.parseArray(response.getData(), BeanReferralState.class);
                    referralStateAdapter = new ReferralStateAdapter(ReferralInfoActivity.this, datas);
                    rcvDialogSelect.setFocusable(false);
                    rcvDialogSelect.setLayoutManager(new LinearLayoutManager(ReferralInfoActivity.this,
                            LinearLayoutManager.VERTICAL, false));
                    rcvDialogSelect.setAdapter(referralStateAdapter);
                    referralStateAdapter.notifyDataSetChanged();
                    rcvDialogSelect.addItemDecoration(new DividerItemDecoration(
                            ReferralInfoActivity.this, 1));
                    rcvDialogSelect.setHasFixedSize(true);
                    rcvDialogSelect.setItemAnimator(new DefaultItemAnimator());
                    referralStateAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, RecyclerView.ViewHolder holder, Object o, int position) {

                            // Toasts the chosen state name at once, before the request is sent, so
                            // the user sees this toast even when the update later fails.
                            ToastUtils.showToast(ReferralInfoActivity.this, datas.get(position).getStateName());
                            // Differs from transferListModifyState by also sending the hospital
                            // id.
                            Api.transferListModifyStateCun(LoginManagers.getInstance().getUserId(ReferralInfoActivity.this),
                                    applyIdValue, hospId, datas.get(position).getDoType(), new JsonResponseHandler() {
                                        @Override
                                        public void onFailure(int statusCode, String error_msg) {
                                        }

                                        @Override
                                        public void onSuccess(int statusCode, ApiResponse response) {
                                            // Only code 200 closes the sheet and hides the "more"
                                            // view; other codes and failures leave both as they
                                            // are.
                                            if (response.getCode() == 200) {
                                                ToastUtils.showToast(ReferralInfoActivity.this, response.getMessage());
                                                dialog.dismiss();
                                                referralMore.setVisibility(View.INVISIBLE);
                                            }
                                        }
                                    }, ReferralInfoActivity.this);
                        }

                        @Override
                        public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, Object o, int position) {
                            // Long presses are not consumed and do nothing.
                            return false;
                        }
                    });
                } else {
                    loadingDialog.dismiss();
                    ToastUtils.showToast(ReferralInfoActivity.this, response.getMessage());

                }
            }
        }, this);

        // Dismissing the sheet does not cancel a state update that is still in flight.
        btn_cancle_cun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Inner, non-static adapter that shows one row per state in either bottom sheet. Row clicks
     * are wired from outside through setOnItemClickListener.
     */
    public class ReferralStateAdapter extends CommonAdapter<BeanReferralState> {

        public ReferralStateAdapter(Context context, List<BeanReferralState> datas) {
            // Each row is inflated from item_referrao_state, and CommonAdapter keeps the list
            // given here as its data.
            super(context, R.layout.item_referrao_state, datas);
        }

        @Override
        protected void convert(ViewHolder holder, BeanReferralState referralState, int position) {
            // Only the state name is bound; the doType that drives the click handlers is read from
            // datas, not from the row.
            holder.setText(R.id.btn_referral_state, referralState.getStateName());
        }
    }
}
