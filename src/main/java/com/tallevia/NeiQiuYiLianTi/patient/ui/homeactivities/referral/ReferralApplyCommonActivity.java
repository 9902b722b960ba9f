/*
 * A referral application form that loads the hospital list on start. The user then narrows the
 * choice in steps: hospital, then departments fetched for it, then doctors fetched for that
 * department. The picks are kept as int positions (hospitalId, hospitalDepId, hospitalDepDoctor)
 * into the lists the callbacks last stored. Choosing an earlier step clears every later step, so a
 * position never points into a list from an older choice. submite() checks the fields in a fixed
 * order and sends Api.transfer with ids looked up through those positions. A QR scan fills the
 * patient fields from a server lookup.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.referral;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.tallevia.NeiQiuYiLianTi.doctor.entity.DoctorHospitalBean;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanDeptamentDoctor;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanHospitalDepatement;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanReferralReason;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ACache;
import com.tallevia.NeiQiuYiLianTi.patient.utils.IDCardNumberCheckUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.KeyboardUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.LoginManagers;
import com.tallevia.NeiQiuYiLianTi.patient.utils.PermissionUtil;
import com.tallevia.NeiQiuYiLianTi.patient.utils.RegexUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;
import com.tallevia.NeiQiuYiLianTi.patient.widget.wheelview.widget.WheelViewDialog;
import com.tallevia.NeiQiuYiLianTi.patient.widget.zbar.client.CaptureActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Form state lives in fields because the network callbacks and picker listeners run after the
 * methods that started them have returned, and later steps read what earlier callbacks stored.
 */
public class ReferralApplyCommonActivity extends BaseActivity {
    @BindView(R.id.et_doctor_name)
    TextView etDoctorName;
    @BindView(R.id.et_person_name)
    EditText etPersonName;
    @BindView(R.id.et_person_phone)
    EditText etPersonPhone;
    @BindView(R.id.et_person_sex)
    TextView etPersonSex;
    @BindView(R.id.et_person_brithday)
    TextView etPersonBrithday;
    @BindView(R.id.et_person_idcard)
    EditText etPersonIdcard;
    @BindView(R.id.et_person_address)
    EditText etPersonAddress;
    @BindView(R.id.et_doctor_hospital)
    TextView etDoctorHospital;
    @BindView(R.id.et_doctor_hospitalDepartments)
    TextView etDoctorHospitalDepartments;
    @BindView(R.id.et_doctor_hospitalDoctor)
    TextView etDoctorHospitalDoctor;
    @BindView(R.id.et_doctor_referral)
    EditText etDoctorReferral;
    @BindView(R.id.et_doctor_result)
    TextView etDoctorResult;
    @BindView(R.id.referralapply_back)
    TextView referralapplyBack;
    @BindView(R.id.iv_rcode_saom)
    ImageView ivRcodeSaom;
    @BindView(R.id.btn_person_nic)
    Button btnPersonNic;
    @BindView(R.id.btn_doctor_name)
    Button btnDoctorName;
    @BindView(R.id.btn_person_phone)
    Button btnPersonPhone;
    @BindView(R.id.btn_person_sex)
    Button btnPersonSex;
    @BindView(R.id.btn_person_brithday)
    Button btnPersonBrithday;
    @BindView(R.id.btn_person_idcard)
    Button btnPersonIdcard;
    @BindView(R.id.btn_person_address)
    Button btnPersonAddress;
    @BindView(R.id.btn_doctor_hospital)
    Button btnDoctorHospital;
    @BindView(R.id.btn_doctor_hospitalDepartments)
    Button btnDoctorHospitalDepartments;
    @BindView(R.id.btn_doctor_hospitalDoctor)
    Button btnDoctorHospitalDoctor;
    @BindView(R.id.btn_referral_submite)
    Button btnReferralSubmite;
    @BindView(R.id.tv_xing1)
    TextView tvXing1;
    @BindView(R.id.tv_xing2)
    TextView tvXing2;
    @BindView(R.id.tv_xing3)
    TextView tvXing3;
    @BindView(R.id.tv_xing4)
    TextView tvXing4;
    @BindView(R.id.tv_xing5)
    TextView tvXing5;
    @BindView(R.id.tv_xing6)
    TextView tvXing6;
    @BindView(R.id.view_doctor_hospital)
    RelativeLayout viewDoctorHospital;
    @BindView(R.id.view_doctor_hospitalDepartments)
    RelativeLayout viewDoctorHospitalDepartments;
    @BindView(R.id.view_doctor_hospitalDoctor)
    RelativeLayout viewDoctorHospitalDoctor;
    @BindView(R.id.rl_apply_sex)
    RelativeLayout rlApplySex;
    @BindView(R.id.layout_doctor_result)
    RelativeLayout layoutDoctorResult;
    /**
     * Replaced by the parsed department list in showHospitalDepartmentsDialog. submite() and
     * showDeptDoctorDialog() treat size 0 as "no department loaded".
     */
    private List<BeanHospitalDepatement> depatementList = new ArrayList<>();
    /**
     * Replaced by the parsed doctor list in showDeptDoctorDialog. submite() refuses to send while
     * it is empty.
     */
    private List<BeanDeptamentDoctor> deptamentDoctorList = new ArrayList<>();
    /**
     * Department names built in the same loop and order as depatementList, so a picker index is
     * also an index into depatementList.
     */
    final ArrayList<String> list = new ArrayList<>();
    /**
     * Referral reason strings, emptied and refilled on each showDocResult response before being
     * shown.
     */
    final ArrayList<String> result=new ArrayList<>();
    /**
     * Doctor names in the same order as deptamentDoctorList, so the picked index maps straight to
     * a doctor bean.
     */
    final ArrayList<String> docName = new ArrayList<>();
    /**
     * Last date chosen in the birthday picker. It is only used to build the birthday text.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    /**
     * Taken once in initView, so the birthday dialog always opens at the date the screen was
     * created.
     */
    private Calendar calendar;
    /**
     * Matched in onActivityResult to accept only results from the scanner started here.
     */
    private static final int REQUEST_CODE_SCAN = 0;
    private ACache mACache;
    private ShapeLoadingDialog shapeLoadingDialog;
    /**
     * A position in doctorHospitalBeen, not a server id. It starts at 0, which matches the first
     * hospital name that initData writes into the field.
     */
    private int hospitalId;//医院和医院科室号
    /**
     * A position in depatementList. It is reset to 0 when the hospital changes or a new department
     * list arrives.
     */
    private int hospitalDepId;
    /**
     * A position in deptamentDoctorList. It is reset to 0 whenever the department or hospital
     * changes.
     */
    private int hospitalDepDoctor;
    /**
     * Code sent by submite(), set from the sex label. A label matching no case leaves the previous
     * value, which is null before the first match.
     */
    private String sex;
    /**
     * One wheel dialog shared by the hospital and reason pickers. Each show call replaces its
     * items and its click listener.
     */
    private WheelViewDialog dialog1;
    /**
     * Null until the hospital request succeeds. The hospital and department clicks check it first.
     */
    private List<DoctorHospitalBean> doctorHospitalBeen;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referral_apply_common);
        // Binding must follow setContentView and come before initView/initData, because both use
        // the bound views.
        ButterKnife.bind(this);
        // initView must run first: initData shows shapeLoadingDialog, which is created there.
        initView();
        initData();
    }

    private void initView() {
        calendar = Calendar.getInstance();
        shapeLoadingDialog = new ShapeLoadingDialog(this);
        mACache = ACache.get(this);
        dialog1 = new WheelViewDialog<>(this);
    }

    private void initData() {
        // Every path of the callback below dismisses this loading dialog.
        shapeLoadingDialog.show();
        Api.hospitalDoctor(new JsonResponseHandler() {
            @Override
            public void onSuccess(int statusCode, ApiResponse response) {
                // checkHttpState decides whether the response counts as a success.
                if (HttpResponseUtil.checkHttpState(ReferralApplyCommonActivity.this, String.valueOf(response.getCode()), response.getMessage())) {
                    shapeLoadingDialog.dismiss();
                    doctorHospitalBeen = JSON.parseArray(response.getData(), DoctorHospitalBean.class);
                    Logger.json(response.getData());
                    // Showing the first hospital name agrees with hospitalId's default of 0, so
                    // submitting without opening the hospital picker uses that first hospital.
                    if (doctorHospitalBeen != null && !doctorHospitalBeen.isEmpty()) {
                        etDoctorHospital.setText(doctorHospitalBeen.get(0).getHospName());
                    }
                    Logger.e(response.getMessage());
                } else {
                     shapeLoadingDialog.dismiss();
                    Logger.e(response.getMessage());
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                shapeLoadingDialog.dismiss();
            }

        }, this);
        Log.e("接受名字", String.valueOf(LoginManagers.getInstance().getUserName(this)));
        // The logged-in user's name fills the referring doctor field, but only when one is stored.
        if (LoginManagers.getInstance().getUserName(this) != null) {
            etDoctorName.setText(LoginManagers.getInstance().getUserName(this));

        }
    }

    @OnClick({R.id.et_doctor_hospital, R.id.et_doctor_hospitalDepartments, R.id.et_doctor_hospitalDoctor, R.id.et_person_sex, R.id.et_person_brithday, R.id.referralapply_back, R.id.btn_referral_submite, R.id.iv_rcode_saom, R.id.layout_doctor_result})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each case handles one of the clickable views listed in @OnClick.
            case R.id.iv_rcode_saom:
                Intent intent = new Intent(this, CaptureActivity.class);
                // Without camera permission the scanner is not started and nothing else happens.
                if (PermissionUtil.hasCameraPermission(this)) {
                    startActivityForResult(intent, REQUEST_CODE_SCAN);
                }
                break;
            case R.id.et_doctor_hospital:
                if (doctorHospitalBeen != null && !doctorHospitalBeen.isEmpty()) {
                    showHospital1Dialog();
                }
                break;
            case R.id.referralapply_back:
                this.finish();
                // Slide animation for leaving, used again after a successful submit.
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            case R.id.et_person_sex:
                showSexDialog();
                break;
            case R.id.et_person_brithday:
                showBrithdayDialog();
                break;
            case R.id.layout_doctor_result:
                showDocResult();
                break;
            case R.id.btn_referral_submite:
                submite();
                break;
            case R.id.et_doctor_hospitalDepartments:
                // Departments can only be fetched once hospitals exist. The doctor case has its
                // own check inside showDeptDoctorDialog.
                if (doctorHospitalBeen != null && !doctorHospitalBeen.isEmpty()) {
                    showHospitalDepartmentsDialog();
                }
                break;
            case R.id.et_doctor_hospitalDoctor:
                showDeptDoctorDialog();
                break;
        }
    }

    private void showDocResult() {
        shapeLoadingDialog.show();
        // Reasons are requested with the "hosId" intent extra, not with the hospital picked on
        // this form.
        Api.getReason(getIntent().getStringExtra("hosId"), new JsonResponseHandler() {
            @Override
            public void onSuccess(int statusCode, ApiResponse response) {
                if (HttpResponseUtil.checkHttpState(ReferralApplyCommonActivity.this, String.valueOf(response.getCode()), response.getMessage())) {
                    shapeLoadingDialog.dismiss();
                    List<BeanReferralReason> reason = new ArrayList<>();
                    reason = JSON.parseArray(response.getData(), BeanReferralReason.class);
                    Logger.json(response.getData());
                    // Clearing first keeps reasons from an earlier tap from piling up in the
                    // dialog.
                    if (!result.isEmpty()) {
                        result.clear();
                    }
                    for (int i = 0; i < reason.size(); i++) {
                        result.add(reason.get(i).getReasonValue());
                    }
                    // The wheel opens only on a successful response. Failures just close the
                    // loading dialog.
                    showReason(result);
                } else {
                     shapeLoadingDialog.dismiss();
                    Logger.e(response.getMessage());
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                shapeLoadingDialog.dismiss();
            }

        }, this);
    }

    /**
     * Shows the strings in the shared wheel dialog. The listener set after show overwrites the
     * hospital listener, so a pick here only fills the reason field.
     */
    public void showReason(ArrayList<String> list) {
        dialog1.setTitle("转诊原因：")
                .setItems(list)
                .setButtonText("确 定").setButtonSize(20)
                .setButtonColor(Color.parseColor("#222222"))
                .setCount(5).setTextSize(20)
             .show();
        dialog1.setOnDialogItemClickListener(new WheelViewDialog.OnDialogItemClickListener() {
            @Override
            public void onItemClick(int position, Object o) {
                etDoctorResult.setText(o.toString());
            }
        });

    }


    //提交
    private void submite() {
        // Checks run in order and stop at the first failure. Each failing branch closes the
        // loading dialog and marks just that field, so one tap reports one problem.
        shapeLoadingDialog.show();
        if (TextUtils.isEmpty(etPersonName.getText().toString().trim())) {
            shapeLoadingDialog.dismiss();
            etPersonName.requestFocus();
            etPersonName.setError("请输入用户姓名");
            KeyboardUtils.showSoftInput(etPersonName);
        } else if (TextUtils.isEmpty(etPersonPhone.getText().toString().trim())) {
            shapeLoadingDialog.dismiss();
            etPersonPhone.requestFocus();
            etPersonPhone.setError("请输入手机号");
            KeyboardUtils.showSoftInput(etPersonPhone);
        } else if (!RegexUtils.isMobilePhoneNumber(etPersonPhone.getText().toString().trim())) {
            shapeLoadingDialog.dismiss();
            etPersonPhone.requestFocus();
            etPersonPhone.setSelectAllOnFocus(true);
            etPersonPhone.setError("手机号码格式不正确!");
            KeyboardUtils.showSoftInput(etPersonPhone);
        } else if (TextUtils.isEmpty(etPersonSex.getText().toString().trim())) {
            shapeLoadingDialog.dismiss();
            ToastUtils.showToast(this, "性别不能为空！");
        } else if (TextUtils.isEmpty(etPersonBrithday.getText().toString())) {
            shapeLoadingDialog.dismiss();
            ToastUtils.showToast(this, "出生日期不能为空");
        } else {
            IDCardNumberCheckUtils idCardNumberCheckUtils = new IDCardNumberCheckUtils();
            // The ID card is optional: it is checked only when the field has text.
            if (!TextUtils.isEmpty(etPersonIdcard.getText().toString()) && !idCardNumberCheckUtils.isValidatedAllIdcard(etPersonIdcard.getText().toString())) {
                etPersonIdcard.requestFocus();
                shapeLoadingDialog.dismiss();
                KeyboardUtils.showSoftInput(etPersonIdcard);
                etPersonIdcard.setSelectAllOnFocus(true);
                etPersonIdcard.setError("身份证号格式有误!");
            } else if (depatementList.size()==0) {
                shapeLoadingDialog.dismiss();
                ToastUtils.showToast(this, "医院科室不能为空");
            } else if (deptamentDoctorList.size()==0) {
                shapeLoadingDialog.dismiss();
                ToastUtils.showToast(this, "医生不能为空");
            } else {
                // Turns the label into the code the server takes, e.g. "女" becomes "2". This is
                // the reverse of the mapping in onActivityResult.
                switch (etPersonSex.getText().toString().trim()) {
                    case "男":
                        sex = "1";
                        break;
                    case "女":
                        sex = "2";
                        break;
                    case "未知":
                        sex = "0";
                        break;
                    case "未说明":
                        sex = "9";
                        break;
                }
                Log.e("转诊单上传信息：", etPersonPhone.getText().toString().trim() + "----" + doctorHospitalBeen.get(hospitalId).getHospId() + "----" + etPersonName.getText().toString().trim() + "----" + sex + "----"
                        + etPersonBrithday.getText().toString() + "----" + etDoctorName.getText().toString().trim() + "----" + etPersonIdcard.getText().toString().trim() + "----" + etPersonAddress.getText().toString().trim() + "----"
                        + etDoctorReferral.getText().toString().trim() + "----" + etDoctorResult.getText().toString().trim() + "----" + depatementList.get(hospitalDepId).getDeptId());
                // Hospital, department and doctor ids are read through hospitalId, hospitalDepId
                // and hospitalDepDoctor. The validation above ensures the last two lists are
                // non-empty.
                Api.transfer(LoginManagers.getInstance().getUserId(this), etPersonPhone.getText().toString().trim(), doctorHospitalBeen.get(hospitalId).getHospId(), etPersonName.getText().toString().trim(),
                        sex, etPersonBrithday.getText().toString(), etDoctorName.getText().toString().trim(), etPersonIdcard.getText().toString().trim(),
                        etPersonAddress.getText().toString().trim(), depatementList.get(hospitalDepId).getDeptId(), deptamentDoctorList.get(hospitalDepDoctor).getDocId()
                        , etDoctorReferral.getText().toString().trim(), etDoctorResult.getText().toString().trim(), new JsonResponseHandler() {
                            @Override
                            public void onSuccess(int statusCode, ApiResponse response) {
                                Logger.e(response.getCode() + "");
                                if (HttpResponseUtil.checkHttpState(ReferralApplyCommonActivity.this, String.valueOf(response.getCode()), response.getMessage())) {
                                    shapeLoadingDialog.dismiss();
                                    Log.e("onSuccess: ", response.getData());
                                    ToastUtils.showToast(ReferralApplyCommonActivity.this, response.getMessage());
                                    // On success the form closes and the server message is shown
                                    // as a toast. Otherwise it stays open with the message.
                                    finish();
                                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                                } else {
                                    shapeLoadingDialog.dismiss();
                                    ToastUtils.showToast(ReferralApplyCommonActivity.this, response.getMessage());
                                }
                            }

                            @Override
                            public void onFailure(int statusCode, String error_msg) {
                                shapeLoadingDialog.dismiss();
                                ToastUtils.showToast(ReferralApplyCommonActivity.this, error_msg);
                            }

                        }, this);
            }
        }
    }

    //生日日历
    private void showBrithdayDialog() {
        // DatePicker months are 0-based, so the +1 below gives the calendar month. For example,
        // year 1990, month 4, day 7 is written as "1990-05-07", with padding to two digits.
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                mYear = year;
                mMonth = month;
                mDay = dayOfMonth;
                etPersonBrithday.setText(new StringBuilder().append(mYear).append("-").append((mMonth + 1) < 10 ? "0" + (mMonth + 1) : (mMonth + 1)).append("-").append((mDay < 10) ? "0" + mDay : mDay));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Capping at the current time keeps a future date from being picked as a birthday.
        dialog.getDatePicker().setMaxDate(new Date().getTime());
        dialog.show();
    }

    //性别
    private void showSexDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("请选择性别");
        // Only two labels are offered here, while submite() also maps "未知" and "未说明", which only a
        // QR scan can set.
        final String[] sex = {"男", "女"};
        //    设置一个下拉的列表选择项
        builder.setItems(sex, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                etPersonSex.setText(sex[which]);
                Log.e("Tag", String.valueOf((which + 1)));
            }
        });
        builder.show();
    }

    /**
     * Names are added in list order, so a wheel position equals a position in doctorHospitalBeen.
     */
    private ArrayList<String> createArrays1() {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < doctorHospitalBeen.size(); i++) {
            list.add(doctorHospitalBeen.get(i).getHospName());
        }
        return list;
    }

    /**
     * Shows hospital names in the shared wheel dialog. The listener is set again on each call
     * because showReason replaces it.
     */
    public void showHospital1Dialog() {
        dialog1.setTitle("医 院")
                .setItems(createArrays1())
                .setButtonText("确 定").setButtonSize(20)
                .setButtonColor(Color.parseColor("#222222"))
                .setCount(5).setTextSize(20)
                .show();
        dialog1.setOnDialogItemClickListener(new WheelViewDialog.OnDialogItemClickListener() {
            @Override
            public void onItemClick(int position, Object o) {
                // A new hospital makes both the department and doctor choices stale, so both
                // lists, their name lists, fields and positions are reset here.
                hospitalId = position;
                etDoctorHospital.setText(o.toString());
                depatementList.clear();
                list.clear();
                etDoctorHospitalDepartments.setText("");
                hospitalDepId = 0;
                deptamentDoctorList.clear();
                docName.clear();
                etDoctorHospitalDoctor.setText("");
                hospitalDepDoctor = 0;

            }
        });
    }

    private void showHospitalDepartmentsDialog() {
        shapeLoadingDialog.show();
        // A hospital with an empty id sends no request; the loading dialog just closes.
        if (doctorHospitalBeen.get(hospitalId).getHospId().equals("")) {
            shapeLoadingDialog.dismiss();
        } else {
            Api.hospitalDeptement(doctorHospitalBeen.get(hospitalId).getHospId(), new JsonResponseHandler() {
                @Override
                public void onSuccess(int statusCode, ApiResponse response) {
                    if (HttpResponseUtil.checkHttpState(ReferralApplyCommonActivity.this, String.valueOf(response.getCode()), response.getMessage())) {
                        shapeLoadingDialog.dismiss();
                        // State is cleared before parsing, so an empty result leaves
                        // depatementList empty and keeps submite() blocked.
                        depatementList.clear();
                        hospitalDepId = 0;
                        list.clear();
                        etDoctorHospitalDepartments.setText("");
                        if (TextUtils.isEmpty(response.getData())) {
                            Logger.json(response.getData());
                            ToastUtils.showToast(ReferralApplyCommonActivity.this, "暂无转诊科室，请重新选择医院。");
                        } else {
                            // The list object is replaced here. list is rebuilt from it in the
                            // same order so picker indexes line up.
                            depatementList = JSON.parseArray(response.getData(), BeanHospitalDepatement.class);
                            for (int i = 0; i < depatementList.size(); i++) {
                                list.add(depatementList.get(i).getDeptName());
                            }
                            Logger.e(list.toString());
                            // The list can be empty even when the data text is not, e.g. an empty
                            // JSON array. Both cases give the same message.
                            if (list.size() == 0) {
                                ToastUtils.showToast(ReferralApplyCommonActivity.this, "暂无转诊科室，请重新选择医院。");
                            } else {
                                showDeptDialog();
                            }
                        }
                    } else {
                        shapeLoadingDialog.dismiss();
                        ToastUtils.showToast(ReferralApplyCommonActivity.this, response.getMessage());
                    }
                }

                @Override
                public void onFailure(int statusCode, String error_msg) {
                    shapeLoadingDialog.dismiss();
                    ToastUtils.showToast(ReferralApplyCommonActivity.this, error_msg);
                }

            }, this);
        }
    }

    /**
     * Opens a picker over list. Its listener is the only place hospitalDepId is set from a user
     * choice.
     */
    private void showDeptDialog() {
        // 选项选择器
        SinglePicker<String> picker = new SinglePicker<>(this, list);
        picker.setCanLoop(true);// 不禁用循环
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
        config.setColor(0xFFEE0000);// 线颜色
        config.setAlpha(140);  // 线透明度
        config.setRatio(1.0f / 8);// 线比率
        picker.setLineConfig(config);
        picker.setItemWidth(200);
        picker.setBackgroundColor(0xFFE1E1e1);
        // Asks for index 7 as the first highlight, whatever the list's length.
        picker.setSelectedIndex(7);
        picker.setOnItemPickListener(new OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                // A new department invalidates the doctor choice, so the doctor list, names, field
                // and position are cleared before the new index is stored.
                etDoctorHospitalDepartments.setText(item);
                deptamentDoctorList.clear();
                docName.clear();
                etDoctorHospitalDoctor.setText("");
                hospitalDepDoctor = 0;
                hospitalDepId = index;
            }
        });
        picker.show();
    }

    /**
     * Needs a department list. It uses the current hospital and department positions to ask for
     * that department's doctors.
     */
    private void showDeptDoctorDialog() {
        shapeLoadingDialog.show();
        if (depatementList.size()==0) {
            shapeLoadingDialog.dismiss();
            ToastUtils.showToast(ReferralApplyCommonActivity.this, "请先选择医院科室！！！");
        } else {
            Logger.e("   " + depatementList.get(hospitalDepId).getDeptId());
            Api.hospitalDoctorName(doctorHospitalBeen.get(hospitalId).getHospId(), depatementList.get(hospitalDepId).getDeptId(), new JsonResponseHandler() {
                @Override
                public void onSuccess(int statusCode, ApiResponse response) {
                    if (HttpResponseUtil.checkHttpState(ReferralApplyCommonActivity.this, String.valueOf(response.getCode()), response.getMessage())) {
                        shapeLoadingDialog.dismiss();
                        // Cleared before parsing, so an empty response leaves deptamentDoctorList
                        // empty and submite() refuses to send.
                        deptamentDoctorList.clear();
                        docName.clear();
                        etDoctorHospitalDoctor.setText("");
                        if (TextUtils.isEmpty(response.getData())) {
                            ToastUtils.showToast(ReferralApplyCommonActivity.this, "暂无转诊科室，请重新选择医院。");
                        } else {
                            Logger.json(response.getData());
                            // Replaces the doctor list. docName is filled in the same order for
                            // the picker.
                            deptamentDoctorList = JSON.parseArray(response.getData(), BeanDeptamentDoctor.class);
                            for (int i = 0; i < deptamentDoctorList.size(); i++) {
                                docName.add(deptamentDoctorList.get(i).getUserName());
                            }
                            Logger.e(docName.toString());
                            if (docName.size() == 0) {
                                ToastUtils.showToast(ReferralApplyCommonActivity.this, "暂无转诊医生");
                            } else {
                                showDeptDialog1();
                            }
                        }
                    } else {
                        shapeLoadingDialog.dismiss();
                        ToastUtils.showToast(ReferralApplyCommonActivity.this, response.getMessage());
                    }
                }

                @Override
                public void onFailure(int statusCode, String error_msg) {
                    shapeLoadingDialog.dismiss();
                }

            }, this);
        }
    }


    /**
     * Same picker setup as showDeptDialog but over docName. Its listener stores the chosen doctor
     * position.
     */
    private void showDeptDialog1() {
        // 选项选择器
        SinglePicker<String> picker = new SinglePicker<>(this, docName);
        picker.setCanLoop(true);// 不禁用循环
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
        config.setColor(0xFFEE0000);// 线颜色
        config.setAlpha(140);  // 线透明度
        config.setRatio(1.0f / 8);// 线比率
        picker.setLineConfig(config);
        picker.setItemWidth(200);
        picker.setBackgroundColor(0xFFE1E1e1);
        picker.setSelectedIndex(7);
        picker.setOnItemPickListener(new OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                etDoctorHospitalDoctor.setText(item);
                // The index is used by submite() to read the doctor id from deptamentDoctorList.
                hospitalDepDoctor = index;
            }
        });
        picker.show();
    }

    /**
     * Shows twelve fixed names, in Chinese when the default display language name contains "中文"
     * and in English otherwise. A pick only shows a toast with its index and text.
     */
    public void onConstellationPicker() {
        boolean isChinese = Locale.getDefault().getDisplayLanguage().contains("中文");
        SinglePicker<String> picker = new SinglePicker<>(this, isChinese ? new String[]{
                "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座",
                "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"} : new String[]{
                "Aquarius", "Pisces", "Aries", "Taurus", "Gemini", "Cancer",
                "Leo", "Virgo", "Libra", "Scorpio", "Sagittarius", "Capricorn"
        });
        picker.setCanLoop(false);
        picker.setTopBackgroundColor(0xFFEEEEEE);
        picker.setTopHeight(50);
        picker.setTopLineColor(0xFF33B5E5);
        picker.setTopLineHeight(1);
        picker.setTitleText(isChinese ? "请选择" : "Please pick");
        picker.setTitleTextColor(0xFF999999);
        picker.setTitleTextSize(12);
        picker.setCancelTextColor(0xFF33B5E5);
        picker.setCancelTextSize(13);
        picker.setSubmitTextColor(0xFF33B5E5);
        picker.setSubmitTextSize(13);
        picker.setSelectedTextColor(0xFFEE0000);
        picker.setUnSelectedTextColor(0xFF999999);
        LineConfig config = new LineConfig();
        config.setColor(0xFFEE0000);// 线颜色
        config.setAlpha(140);  // 线透明度
        config.setRatio(1.0f / 8);// 线比率
        picker.setLineConfig(config);
        picker.setItemWidth(200);
        picker.setBackgroundColor(0xFFE1E1e1);
        picker.setSelectedIndex(7);
        picker.setOnItemPickListener(new OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                ToastUtils.showToast(ReferralApplyCommonActivity.this, "index=" + index + ", item=" + item);
            }
        });
        picker.show();
    }

    /**
     * Only a successful result from the scanner is handled. Any other request code or a cancelled
     * scan is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_OK) {
            if (data != null) {
                String content = data.getExtras().getString("result");
                // The scanned text must be exactly 12 characters after trimming before the server
                // lookup is made.
                if (content.trim().length() != 12) {
                    ToastUtils.showToast(this, "数据格式不正确");
                } else {
                    shapeLoadingDialog.show();
                    Api.qrCode1(content, new JsonResponseHandler() {
                        @Override
                        public void onSuccess(int statusCode, ApiResponse response) {
                            if (HttpResponseUtil.checkHttpState(ReferralApplyCommonActivity.this, String.valueOf(response.getCode()), response.getMessage())) {
                                shapeLoadingDialog.dismiss();
                                try {
                                    // getString throws when a key is missing. The catch then stops
                                    // filling, so fields set before the missing key keep their new
                                    // values and later ones stay as they were.
                                    JSONObject object = new JSONObject(response.getData());
                                    etPersonName.setText(object.getString("userName"));
                                    etPersonPhone.setText(object.getString("userPhone"));
                                    // Server codes become labels: "1" and "2" become "男" and "女",
                                    // "9" becomes "未说明", and "0" becomes "未知". Any other code
                                    // leaves the sex field unchanged.
                                    switch (object.getString("sex")) {
                                        case "1":
                                            etPersonSex.setText("男");
                                            break;
                                        case "2":
                                            etPersonSex.setText("女");
                                            break;
                                        case "9":
                                            etPersonSex.setText("未说明");
                                            break;
                                        case "0":
                                            etPersonSex.setText("未知");
                                            break;
                                    }
                                    etPersonBrithday.setText(object.getString("birthday"));
                                    etPersonIdcard.setText(object.getString("idNum"));
                                    etPersonAddress.setText(object.getString("addr"));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                Log.e("二维码数据", response.getData());
                            } else {
                                shapeLoadingDialog.dismiss();
                            }
                        }

                        @Override
                        public void onFailure(int statusCode, String error_msg) {
                            shapeLoadingDialog.dismiss();
                        }

                    }, this);

                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Passes the touch straight to the base class without adding any handling.
        return super.onTouchEvent(event);
    }
}
