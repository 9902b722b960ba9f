/*
 * Runs a referral form: the user fills in patient details, picks a target hospital, a doctor there
 * and a referral reason, and the form is sent to the server with Api.doctorTransfer1. Patient
 * fields can be typed in, or filled by scanning a code whose content is looked up with Api.qrCode.
 * The hospital comes back from ReferralCunDocListActivity through onActivityResult and is stored
 * in DownHospId. Choosing a doctor needs that id, because the doctor list is fetched with it.
 * submite then reads the chosen doctor by index from deptamentDoctorList, which only works because
 * docName and that list are kept in the same order.
 */
package com.tallevia.NeiQiuYiLianTi.doctor.ui.activity;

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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.addapp.pickers.common.LineConfig;
import cn.addapp.pickers.listeners.OnItemPickListener;
import cn.addapp.pickers.picker.SinglePicker;

import com.alibaba.fastjson.JSON;
import com.orhanobut.logger.Logger;
import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.doctor.entity.BeanCunDocHospital;
import com.tallevia.NeiQiuYiLianTi.doctor.entity.DoctorHospitalBean;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanDeptamentDoctor;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanHospitalDepatement;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanReferralReason;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.referral.ReferralCunDocListActivity;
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
 * @Description 转诊申请
 */
public class ReferralApplyActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Tapping this image starts the code scanner when camera permission is already held.
     */
    private ImageView iv_rcode_saom;
    private TextView referralapply_back;
    private EditText et_person_name, et_person_phone,
            et_person_address, et_person_idcard, et_doctor_result, et_doctor_referral;
    private TextView et_person_sex, et_person_brithday, et_doctor_name, et_doctor_hospital,
            et_doctor_hospitalDepartments1, et_doctor_hospitalDoctor1;
    private Button btn_referral_submite;

    /**
     * Source of the names listed by createArrays1; it must be non-null before showHospital1Dialog
     * runs.
     */
    private List<DoctorHospitalBean> doctorHospitalBeen;

    private ACache mACache;

    /**
     * Captured once in initView, so the birthday picker always opens on the date the screen was
     * created.
     */
    private Calendar calendar; // 通过Calendar获取系统时间
    /**
     * Last date picked in the birthday dialog; mMonth is zero-based, as DatePicker reports it.
     */
    private int mYear;
    private int mMonth;
    private int mDay;

    /**
     * Numeric sex code sent with the referral, set by the label-to-code switch in submite just
     * before the request.
     */
    private String sex;
    /*申请原因*/
    final ArrayList<String> list = new ArrayList<>();
    /**
     * Reason labels from the latest Api.getReason response, cleared and refilled on each
     * successful fetch.
     */
    final ArrayList<String> result = new ArrayList<>();
    /**
     * Doctor names in the same order as deptamentDoctorList, so a picker index here is also an
     * index into that list.
     */
    final ArrayList<String> docName = new ArrayList<>();

    /*医院科室*/
    private List<BeanHospitalDepatement> depatementList = new ArrayList<>();
    /**
     * Indexes chosen in pickers rather than ids; hospitalDepDoctor is the one submite uses, to
     * look up the receiving doctor.
     */
    private int hospitalId, hospitalDepId, hospitalDepDoctor;
    private String HospName;
    /**
     * Id of the hospital returned by the hospital list screen; while it is null,
     * showDeptDoctorDialog refuses to fetch doctors.
     */
    private String DownHospId;

    private RelativeLayout view_doctor_hospitalDepartments;
    private LinearLayout ll_doctor_referral, ll_doctor_result;

    /*诊所列表*/
    private List<BeanCunDocHospital> cunDocHospitals = new ArrayList<>();
    /**
     * Replaced with a new parsed list each time Api.doctorGrade succeeds, so indexes from an older
     * picker refer to the new list.
     */
    private List<BeanDeptamentDoctor> deptamentDoctorList = new ArrayList<>();

    /**
     * One wheel dialog shared by the reason and hospital choosers; each show call sets a new item
     * listener, so the last chooser opened decides which field a pick writes.
     */
    private WheelViewDialog dialog1;

    private RelativeLayout layoutResult;
    private TextView tv_doctor_result;

    /**
     * Loading indicator shown before each request or validation and dismissed on every success,
     * failure and validation branch.
     */
    private ShapeLoadingDialog shapeLoadingDialog;

    /**
     * Request code for the scanner, kept apart from the request code 1 that onActivityResult uses
     * for the hospital pick.
     */
    private static final int REQUEST_CODE_SCAN = 0x0000;
    private static final String DECODED_CONTENT_KEY = "codedContent";
    private static final String DECODED_BITMAP_KEY = "codedBitmap";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referral_apply);
        mACache = ACache.get(this);
        initView();
        initClick();
        initData();

    }

    /**
     * Fills the doctor name from the cache entry "docName"; when that entry is absent the view
     * keeps its layout text.
     */
    private void initData() {
        Log.e("接受名字", String.valueOf(mACache.getAsString("docName")));
        if (mACache.getAsString("docName") != null) {
            et_doctor_name.setText(mACache.getAsString("docName"));
        }

    }

    /**
     * Binds every view this screen reads or writes, and creates the calendar, loading dialog and
     * shared wheel dialog used later.
     */
    private void initView() {

        iv_rcode_saom = (ImageView) findViewById(R.id.iv_rcode_saom);
        referralapply_back = (TextView) findViewById(R.id.referralapply_back);

        et_person_name = (EditText) findViewById(R.id.et_person_name);
        et_person_phone = (EditText) findViewById(R.id.et_person_phone);
        et_person_sex = (TextView) findViewById(R.id.et_person_sex);
        et_person_brithday = (TextView) findViewById(R.id.et_person_brithday);
        et_person_idcard = (EditText) findViewById(R.id.et_person_idcard);
        et_person_address = (EditText) findViewById(R.id.et_person_address);
        et_doctor_name = (TextView) findViewById(R.id.et_doctor_name);
        et_doctor_hospital = (TextView) findViewById(R.id.et_doctor_hospital);
        et_doctor_referral = (EditText) findViewById(R.id.et_doctor_referral);
        btn_referral_submite = (Button) findViewById(R.id.btn_referral_submite);
        et_doctor_hospitalDepartments1 = (TextView) findViewById(R.id.et_doctor_hospitalDepartments1);//科室
        et_doctor_hospitalDoctor1 = (TextView) findViewById(R.id.et_doctor_hospitalDoctor1);//医生
        view_doctor_hospitalDepartments = (RelativeLayout) findViewById(R.id.view_doctor_hospitalDepartments);

        ll_doctor_referral = (LinearLayout) findViewById(R.id.ll_doctor_referral);//转诊原因Layout
        layoutResult = (RelativeLayout) findViewById(R.id.layout_doctor_result);
        tv_doctor_result = (TextView) findViewById(R.id.et_doctor_result);

        calendar = Calendar.getInstance();
        shapeLoadingDialog = new ShapeLoadingDialog(this);
        mACache = ACache.get(this);
        dialog1 = new WheelViewDialog<>(this);
    }

    /**
     * Routes all clicks to this activity's onClick; a view whose id has no case there falls
     * through to default and does nothing.
     */
    private void initClick() {
        iv_rcode_saom.setOnClickListener(this);
        layoutResult.setOnClickListener(this);
        referralapply_back.setOnClickListener(this);
        btn_referral_submite.setOnClickListener(this);
        et_doctor_hospital.setOnClickListener(this);

        et_person_brithday.setOnClickListener(this);
        et_person_sex.setOnClickListener(this);
        referralapply_back.setOnClickListener(this);

        et_doctor_hospitalDepartments1.setOnClickListener(this);
        et_doctor_hospitalDoctor1.setOnClickListener(this);
        view_doctor_hospitalDepartments.setOnClickListener(this);

        ll_doctor_referral.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_rcode_saom:
                Intent intent = new Intent(this, CaptureActivity.class);
                // If hasCameraPermission returns false, this branch starts nothing and the tap
                // does not reach the scanner.
                if (PermissionUtil.hasCameraPermission(this)) {
                    startActivityForResult(intent, REQUEST_CODE_SCAN);
                }
                break;
            case R.id.referralapply_back:
                finish();
                // The slide animation is applied right after finish so the closing screen slides
                // out to the right.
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
            case R.id.et_doctor_hospitalDepartments1:
                showHospitalDepartmentsDialog();
                break;
            case R.id.et_doctor_hospitalDoctor1:
                showDeptDoctorDialog();
                break;
            case R.id.btn_referral_submite:
                submite();
                break;
            default:
                break;
        }
    }


    /**
     * Fetches the referral reasons for the hospital id passed in the "hosId" extra, rebuilds
     * result from each item's reasonValue and opens the chooser; for example a response of two
     * items with values A and B shows a wheel of A then B.
     */
    private void showDocResult() {
        shapeLoadingDialog.show();
        Api.getReason(getIntent().getStringExtra("hosId"), new JsonResponseHandler() {
            @Override
            public void onFailure(int i, String s) {
                shapeLoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(int i, ApiResponse apiResponse) {
                // checkHttpState decides whether the response code counts as success; only then is
                // the data parsed.
                if (HttpResponseUtil.checkHttpState(ReferralApplyActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                    shapeLoadingDialog.dismiss();
                    List<BeanReferralReason> referralReason=new ArrayList<>();
                    referralReason= JSON.parseArray(apiResponse.getData(),BeanReferralReason.class);
                    Logger.json(apiResponse.getData());
                    // Clearing before refilling keeps repeated taps from stacking duplicate
                    // reasons in the wheel.
                    if (!result.isEmpty()) {
                        result.clear();
                    }
                    for (int j = 0; j < referralReason.size(); j++) {
                        result.add(referralReason.get(j).getReasonValue());
                    }
                    showReason(result);
                } else {
                    shapeLoadingDialog.dismiss();
                    Logger.e(apiResponse.getMessage());
                }
            }
        }, this);

    }

    /**
     * Reconfigures the shared wheel dialog for reasons; the picked label lands in
     * tv_doctor_result, which submite sends as the referral reason.
     */
    public void showReason(final ArrayList<String> result) {
        dialog1.setTitle("转诊原因：")//
                .setItems(result)//
                .setButtonText("确 定")//
                .setButtonSize(20)//
                .setButtonColor(Color.parseColor("#222222"))//
                .setCount(5)//
                .setTextSize(20)//
                .show();
        // Set after show, and it replaces any hospital listener set earlier on the same dialog.
        dialog1.setOnDialogItemClickListener(new WheelViewDialog.OnDialogItemClickListener() {
            @Override
            public void onItemClick(int position, Object item) {
                tv_doctor_result.setText(item.toString());
            }
        });
    }


    /**
     * Validates in a fixed order and stops at the first failure: name, phone present, phone
     * format, sex, birthday, then ID card only when one is entered, then hospital and doctor. Each
     * failure dismisses the loader and either flags the field or shows a toast.
     */
    private void submite() {
        shapeLoadingDialog.show();
        if (TextUtils.isEmpty(et_person_name.getText().toString().trim())) {
            shapeLoadingDialog.dismiss();
            et_person_name.requestFocus();
            et_person_name.setError("请输入用户姓名");
            KeyboardUtils.showSoftInput(et_person_name);
        } else if (TextUtils.isEmpty(et_person_phone.getText().toString().trim())) {
            shapeLoadingDialog.dismiss();
            et_person_phone.requestFocus();
            et_person_phone.setError("请输入手机号");
            KeyboardUtils.showSoftInput(et_person_phone);
        } else if (!RegexUtils.isMobilePhoneNumber(et_person_phone.getText().toString().trim())) {
            shapeLoadingDialog.dismiss();
            et_person_phone.requestFocus();
            et_person_phone.setError("手机号码格式不正确！");
            KeyboardUtils.showSoftInput(et_person_phone);
        } else if (TextUtils.isEmpty(et_person_sex.getText().toString().trim())) {
            shapeLoadingDialog.dismiss();
            ToastUtils.showToast(this, "性别不能为空！");
        } else if (TextUtils.isEmpty(et_person_brithday.getText().toString())) {
            shapeLoadingDialog.dismiss();
            ToastUtils.showToast(this, "出生日期不能为空");

        } else {
            IDCardNumberCheckUtils idCardNumberCheckUtils = new IDCardNumberCheckUtils();
            // The ID card is optional; it is checked only when the field is non-empty, so a blank
            // card passes.
            if (!TextUtils.isEmpty(et_person_idcard.getText().toString()) && !idCardNumberCheckUtils.isValidatedAllIdcard(et_person_idcard.getText().toString())) {
                shapeLoadingDialog.dismiss();
                et_person_idcard.requestFocus();
                KeyboardUtils.showSoftInput(et_person_idcard);
                et_person_idcard.setError("身份证号格式有误！");
            } else if (TextUtils.isEmpty(et_doctor_hospitalDepartments1.getText().toString().trim())) {
                shapeLoadingDialog.dismiss();
                ToastUtils.showToast(this, "转入医院不能为空");
            } else if (TextUtils.isEmpty(et_doctor_hospitalDoctor1.getText().toString().trim())) {
                shapeLoadingDialog.dismiss();
                ToastUtils.showToast(this, "转入医生不能为空");
            } else {

                // Maps the shown label to the server code, so "男" becomes "1". The last two labels
                // can only come from a scanned record. A label not listed leaves sex at its
                // previous value, which is null at first.
                switch (et_person_sex.getText().toString().trim()){
                    case "男":
                        sex="1";
                        break;
                    case "女":
                        sex="2";
                        break;
                    case "未知":
                        sex="0";
                        break;
                    case "未说明":
                        sex="9";
                        break;
                }
                // The receiving doctor's id is found by hospitalDepDoctor; for example, picking
                // the third name stores index 2, and deptamentDoctorList.get(2).getDocId() is
                // sent.
                Api.doctorTransfer1(
                        deptamentDoctorList.get(hospitalDepDoctor).getDocId()//接受转诊的doctorid
                        , et_person_phone.getText().toString().trim()//手机号
                        , DownHospId//医院Id
                        , et_person_name.getText().toString().trim()//名字
                        , sex//性别
                        , et_person_brithday.getText().toString()//生日
                        , et_person_idcard.getText().toString().trim()//身份证号
                        , et_person_address.getText().toString().trim()//地址
                        , LoginManagers.getInstance().getUserId(this)//发起转诊的DoctorId
                        , et_doctor_referral.getText().toString().trim()//转诊说明
                        ,tv_doctor_result.getText().toString().trim()// 转诊原因
                        , new JsonResponseHandler() {
                            @Override
                            public void onFailure(int statusCode, String error_msg) {
                                shapeLoadingDialog.dismiss();
                                ToastUtils.showToast(ReferralApplyActivity.this, "错误信息: " + statusCode + "   ----  " + error_msg);
                            }

                            @Override
                            public void onSuccess(int statusCode, ApiResponse response) {
                                // On an accepted response the server message is shown and the
                                // screen closes. Otherwise the message is shown and the form stays
                                // filled so the user can retry.
                                if (HttpResponseUtil.checkHttpState(ReferralApplyActivity.this, String.valueOf(response.getCode()), response.getMessage())) {
                                    shapeLoadingDialog.dismiss();

                                    Log.e("onSuccess: ", response.getData());
                                    ToastUtils.showToast(ReferralApplyActivity.this, response.getMessage());
                                    finish();
                                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

                                } else {
                                    shapeLoadingDialog.dismiss();
                                    ToastUtils.showToast(ReferralApplyActivity.this, response.getMessage());
                                }
                            }
                        }, this);

            }
        }

    }

    /**
     * Opens a date picker at the stored calendar date, capped at the current time so a future
     * birthday cannot be chosen, and writes the pick as zero-padded year-month-day.
     */
    private void showBrithdayDialog() {

        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                mYear = year;
                mMonth = month;
                mDay = dayOfMonth;
                    /*将选择的日期显示到TextView中,month从0开始,显示时需要+1
                     */
                et_person_brithday.setText(new StringBuilder().append(mYear).append("-").append((mMonth + 1) < 10 ? ("0" + (mMonth + 1)) : (mMonth + 1)).append("-").append(mDay < 10 ? ("0" + mDay) : mDay));
                datePicker.setMaxDate(new Date().getTime());
            }
        }
                /*绑定监听器(How the parent is notified that the date is set.)
                 */
                , calendar.get(Calendar.YEAR)
                , calendar.get(Calendar.MONTH)
                , calendar.get(Calendar.DATE)
                /*设置初始日期*/
        );
        dialog.getDatePicker().setMaxDate(new Date().getTime());
        dialog.show();
    }

    /**
     * Offers only the first two labels; the other labels that submite maps can only come from a
     * scanned record.
     */
    private void showSexDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("请选择性别");
        final String[] sex = {"男", "女"};
        //    设置一个下拉的列表选择项
        builder.setItems(sex, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The label itself is stored in the view, and submite later turns it into a code.
                et_person_sex.setText(sex[i]);
                Log.e("Tag", String.valueOf(i + 1));

            }
        });
        builder.show();
    }

    /**
     * Builds the hospital names in list order, so a wheel position maps straight back to
     * doctorHospitalBeen.
     */
    private ArrayList<String> createArrays1() {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < doctorHospitalBeen.size(); i++) {
            list.add(doctorHospitalBeen.get(i).getHospName());


        }
        return list;
    }

    /**
     * Shows hospital names in the shared wheel dialog; the pick stores its position in hospitalId
     * and shows the name in et_doctor_hospital.
     */
    public void showHospital1Dialog() {
        dialog1.setTitle("医 院").setItems(createArrays1()).setButtonText("确 定").setButtonSize(20)
                .setButtonColor(Color.parseColor("#222222")).setCount(5).setTextSize(20).show();
        dialog1.setOnDialogItemClickListener(new WheelViewDialog.OnDialogItemClickListener() {
            @Override
            public void onItemClick(int position, Object item) {
                hospitalId = position;
                et_doctor_hospital.setText(item.toString());
            }
        });
    }

    /**
     * 科室
     */

    private void showHospitalDepartmentsDialog() {
        Intent intent = new Intent();
        intent.setClass(this,ReferralCunDocListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("contentType", "referral");
        intent.putExtras(bundle);
        startActivityForResult(intent,1);

    }

    /**
     * Single picker over list that loops its items, starts highlighting index 7, and stores the
     * picked index in hospitalDepId.
     */
    private void showDeptDialog() {
        SinglePicker<String> picker = new SinglePicker<>(this, list);
        picker.setCanLoop(true);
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
        picker.setSelectedTextColor(0XFFEE0000);
        picker.setUnSelectedTextColor(0xFF999999);
        LineConfig config = new LineConfig();
        config.setColor(0XFFEE0000);//线颜色
        config.setAlpha(140);//线透明度
        config.setRatio((float) (1.0 / 8.0));//线比率
        picker.setLineConfig(config);
        picker.setItemWidth(200);
        picker.setBackgroundColor(0xFFE1E1E1);
        picker.setSelectedIndex(7);
        picker.setOnItemPickListener(new OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                et_doctor_hospitalDepartments1.setText(item);
                hospitalDepId = index;

            }
        });
        picker.show();
    }

    /**
     * 上级医生
     */
    private void showDeptDoctorDialog() {
        shapeLoadingDialog.show();
        if (DownHospId == null) {
            shapeLoadingDialog.dismiss();
            ToastUtils.showToast(this, "请先选择医院科室！！！");
        } else {
            Api.doctorGrade(DownHospId, new JsonResponseHandler() {
                @Override
                public void onFailure(int statusCode, String error_msg) {
                    shapeLoadingDialog.dismiss();
                }

                @Override
                public void onSuccess(int statusCode, ApiResponse response) {
                    if (HttpResponseUtil.checkHttpState(ReferralApplyActivity.this, String.valueOf(response.getCode()), response.getMessage())) {
                        shapeLoadingDialog.dismiss();
                        // Old names, old list and the shown doctor are cleared first, so a name
                        // from the previous hospital can't stay paired with the new list.
                        deptamentDoctorList.clear();
                        Logger.json(response.getData());
                        docName.clear();
                        et_doctor_hospitalDoctor1.setText("");
                        Logger.json(response.getData());

                        // Replaces the list reference outright; the loop below rebuilds docName in
                        // the same order to keep the indexes aligned.
                        deptamentDoctorList= JSON.parseArray(response.getData(),BeanDeptamentDoctor.class);

                        for (int i = 0; i < deptamentDoctorList.size(); i++) {
                            docName.add(deptamentDoctorList.get(i).getDocName());
                            Logger.e(deptamentDoctorList.get(i).getDocId());
                        }
                        // An empty result shows a toast instead of opening a picker with nothing
                        // to choose.
                        if (docName.size()==0){
                            ToastUtils.showToast(ReferralApplyActivity.this,"暂无转诊医生");
                        }else {
                            showDeptDialog1();

                        }
                    } else {
                        shapeLoadingDialog.dismiss();
                        ToastUtils.showToast(ReferralApplyActivity.this, response.getMessage());
                    }

                }
            }, this);
        }
    }


    /**
     * Picker over docName; the picked index goes to hospitalDepDoctor, which submite uses to read
     * the matching entry of deptamentDoctorList.
     */
    private void showDeptDialog1() {
        SinglePicker<String> picker = new SinglePicker<>(this, docName);
        picker.setCanLoop(true);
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
        picker.setSelectedTextColor(0XFFEE0000);
        picker.setUnSelectedTextColor(0xFF999999);
        LineConfig config = new LineConfig();
        config.setColor(0XFFEE0000);//线颜色
        config.setAlpha(140);//线透明度
        config.setRatio((float) (1.0 / 8.0));//线比率
        picker.setLineConfig(config);
        picker.setItemWidth(200);
        picker.setBackgroundColor(0xFFE1E1E1);
        picker.setSelectedIndex(7);
        picker.setOnItemPickListener(new OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                et_doctor_hospitalDoctor1.setText(item);
                hospitalDepDoctor = index;
            }
        });
        picker.show();
    }

    /**
     * 星座
     */
    public void onConstellationPicker() {
        boolean chinese = Locale.getDefault().getDisplayLanguage().contains("中文");
        SinglePicker<String> picker = new SinglePicker<>(this,
                chinese ? new String[]{
                        "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"
                } : new String[]{
                        "Aquarius", "Pisces", "Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo", "Libra", "Scorpio", "Sagittarius", "Capricorn"
                });
        picker.setCanLoop(false);
        picker.setTopBackgroundColor(0xFFEEEEEE);
        picker.setTopHeight(50);
        picker.setTopLineColor(0xFF33B5E5);
        picker.setTopLineHeight(1);
        picker.setTitleText(chinese ? "请选择" : "Please pick");
        picker.setTitleTextColor(0xFF999999);
        picker.setTitleTextSize(12);
        picker.setCancelTextColor(0xFF33B5E5);
        picker.setCancelTextSize(13);
        picker.setSubmitTextColor(0xFF33B5E5);
        picker.setSubmitTextSize(13);
        picker.setSelectedTextColor(0XFFEE0000);
        picker.setUnSelectedTextColor(0xFF999999);
        LineConfig config = new LineConfig();
        config.setColor(0XFFEE0000);//线颜色
        config.setAlpha(140);//线透明度
        config.setRatio((float) (1.0 / 8.0));//线比率
        picker.setLineConfig(config);
        picker.setItemWidth(200);
        picker.setBackgroundColor(0xFFE1E1E1);
        picker.setSelectedIndex(7);
        picker.setOnItemPickListener(new OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                ToastUtils.showToast(ReferralApplyActivity.this, "index=" + index + ", item=" + item);
            }
        });
        picker.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //处理扫描结果（在界面上显示）
        if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_OK) {
            if (data != null) {
                String content = data.getExtras().getString("result");

                // Only content of exactly 12 characters after trimming is sent to Api.qrCode;
                // anything else shows a format toast.
                if (content.trim().length() == 12) {
                    shapeLoadingDialog.show();
                    Api.qrCode(content, new JsonResponseHandler() {
                        @Override
                        public void onFailure(int statusCode, String error_msg) {
                            shapeLoadingDialog.dismiss();
                            ToastUtils.showToast(ReferralApplyActivity.this, "错误信息: " + statusCode + "   ----  " + error_msg);
                        }

                        @Override
                        public void onSuccess(int statusCode, ApiResponse response) {
                            if (HttpResponseUtil.checkHttpState(ReferralApplyActivity.this, String.valueOf(response.getCode()), response.getMessage())) {
                                shapeLoadingDialog.dismiss();
                                try {
                                    // Fills the form from the returned record. getString throws
                                    // JSONException when a key is missing, so the fields after the
                                    // missing key stay unchanged and the error is only printed.
                                    JSONObject jsonObject = new JSONObject(response.getData());
                                    et_person_name.setText(jsonObject.getString("userName"));
                                    et_person_phone.setText(jsonObject.getString("userPhone"));
                                    // Inverse of the mapping in submite: code "1" shows the first
                                    // label, and an unlisted code leaves the sex field as it was.
                                    switch (jsonObject.getString("sex")){
                                        case "1":
                                            et_person_sex.setText("男");
                                            break;
                                        case "2":
                                            et_person_sex.setText("女");
                                            break;
                                        case "9":
                                            et_person_sex.setText("未说明");
                                            break;
                                        case "0":
                                            et_person_sex.setText("未知");
                                            break;
                                    }
                                    et_person_brithday.setText(jsonObject.getString("birthday"));
                                    et_person_idcard.setText(jsonObject.getString("idNum"));
                                    et_person_address.setText(jsonObject.getString("addr"));

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                Log.e("二维码数据", response.getData());

                            } else {
                                shapeLoadingDialog.dismiss();

                            }
                        }
                    }, this);
                } else {
                    ToastUtils.showToast(ReferralApplyActivity.this,"数据格式不正确");
                }
            }
        }
        // Stores the returned hospital id and name, and clears the doctor field because a doctor
        // chosen earlier belongs to the previous hospital.
        if (requestCode==1&&resultCode==RESULT_OK){
            Bundle bundle=data.getExtras();
            DownHospId=bundle.getString("DownHospId");
            HospName=bundle.getString("HospName");
            et_doctor_hospitalDepartments1.setText(HospName);
            et_doctor_hospitalDoctor1.setText("");
            Logger.e("页面回传数据"+HospName+"----"+DownHospId);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        return super.onTouchEvent(event);
    }


}
