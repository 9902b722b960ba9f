/*
 * Runs the screen for entering one medical-expense record for a person passed in by the launching
 * intent, and sends it to the server. The person's name, sex and birthday are shown read-only;
 * pickers and dialogs fill the dates, the hospital and the hospitalised flag, and three amount
 * fields are shaped as the user types. Selected photos live in imagePaths. On submit with photos,
 * each photo is uploaded to Qiniu with the token fetched at startup, every upload callback appends
 * a URL to upimg_key_list, and submit() runs once that count equals the photo count. Without
 * photos, submit() runs at once.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.povertyAlleviation;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.addapp.pickers.picker.DatePicker;
import cn.addapp.pickers.picker.DateTimePicker;

import com.lidong.photopicker.SelectModel;
import com.lidong.photopicker.intent.PhotoPickerIntent;
import com.lidong.photopicker.intent.PhotoPreviewIntent;
import com.orhanobut.logger.Logger;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.adapter.GridAdapter;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.model.PovertySignedPersonMessageBean;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.referral.ReferralCunDocListActivity;
import com.tallevia.NeiQiuYiLianTi.patient.utils.AppUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.KeyboardUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.QiNiuLoader;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.MyLoading;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;
import com.tallevia.NeiQiuYiLianTi.patient.widget.view.MyGridView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 医疗费用录入界面
 */
public class MedicalExpenseEntryActivity extends BaseActivity {

    /**
     * ButterKnife fills every view field below during the bind call in onCreate, so each id has to
     * exist in activity_medical_expense_entry.
     */
    @BindView(R.id.MedicalExpenseEntry_back)
    TextView MedicalExpenseEntryBack;
    @BindView(R.id.MedicalExpenseEntry_person_name)
    TextView MedicalExpenseEntryPersonName;
    @BindView(R.id.MedicalExpenseEntry_person_sex)
    TextView MedicalExpenseEntryPersonSex;
    @BindView(R.id.MedicalExpenseEntry_sex)
    RelativeLayout MedicalExpenseEntrySex;
    @BindView(R.id.MedicalExpenseEntry_person_brithday)
    TextView MedicalExpenseEntryPersonBrithday;
    @BindView(R.id.MedicalExpenseEntry_birthday)
    RelativeLayout MedicalExpenseEntryBirthday;
    @BindView(R.id.MedicalExpenseEntry_person_time)
    TextView MedicalExpenseEntryPersonTime;
    @BindView(R.id.MedicalExpenseEntry_cure_time)
    RelativeLayout MedicalExpenseEntryCureTime;
    @BindView(R.id.MedicalExpenseEntry_inHospTime)
    TextView MedicalExpenseEntryInHospTime;
    @BindView(R.id.MedicalExpenseEntry_hospitalTime)
    RelativeLayout MedicalExpenseEntryHospitalTime;
    @BindView(R.id.MedicalExpenseEntry_hosp_choose)
    RelativeLayout MedicalExpenseEntryHospChoose;
    @BindView(R.id.MedicalExpenseEntry_hosp_status)
    LinearLayout MedicalExpenseEntryHospStatus;
    @BindView(R.id.tv_doctor_hospitalin)
    TextView tvDoctorHospitalin;
    @BindView(R.id.btn_doctor_hospitalDepartments)
    Button btnDoctorHospitalDepartments;
    @BindView(R.id.view_doctor_hospitalDepartments)
    RelativeLayout viewDoctorHospitalDepartments;
    @BindView(R.id.tv_addMedicalExpenseEntry_pic)
    TextView tvAddMedicalExpenseEntryPic;
    @BindView(R.id.activity_MedicalExpenseEntry_imgGrid)
    MyGridView activityMedicalExpenseEntryImgGrid;
    @BindView(R.id.btn_MedicalExpenseEntry_submite)
    Button btnMedicalExpenseEntrySubmite;
    @BindView(R.id.btn_person_idcard)
    Button btnPersonIdcard;
    @BindView(R.id.et_person_idcard)
    EditText etPersonIdcard;
    @BindView(R.id.btn_person_brithday)
    Button btnPersonBrithday;
    @BindView(R.id.btn_person_sex)
    Button btnPersonSex;
    @BindView(R.id.btn_person_nic)
    Button btnPersonNic;
    @BindView(R.id.btn_person_address)
    Button btnPersonAddress;
    @BindView(R.id.et_hospital_name)
    TextView etHospitalName;
    @BindView(R.id.btn_doctor_hospital)
    Button btnDoctorHospital;
    @BindView(R.id.btn_doctor_hospitaltiem)
    Button btnDoctorHospitaltiem;
    @BindView(R.id.btn_doctor_name)
    Button btnDoctorName;
    @BindView(R.id.et_doctor_hospital)
    EditText etDoctorHospital;
    @BindView(R.id.view_doctor_hospital)
    RelativeLayout viewDoctorHospital;
    @BindView(R.id.tv_xing6)
    TextView tvXing6;
    @BindView(R.id.btn_MedicalExpenseEntry_payTime)
    Button btnMedicalExpenseEntryPayTime;
    @BindView(R.id.tv_MedicalExpenseEntry_payTime)
    TextView tvMedicalExpenseEntryPayTime;
    @BindView(R.id.view_MedicalExpenseEntry_payTime)
    RelativeLayout viewMedicalExpenseEntryPayTime;
    @BindView(R.id.btn_MedicalExpenseEntry_contant)
    Button btnMedicalExpenseEntryContant;
    @BindView(R.id.et_MedicalExpenseEntry_contant)
    EditText etMedicalExpenseEntryContant;
    @BindView(R.id.view_MedicalExpenseEntry_contant)
    RelativeLayout viewMedicalExpenseEntryContant;
    @BindView(R.id.tv_xing7)
    TextView tvXing7;
    @BindView(R.id.btn_MedicalExpenseEntry_charge)
    Button btnMedicalExpenseEntryCharge;
    @BindView(R.id.et_MedicalExpenseEntry_charge)
    EditText etMedicalExpenseEntryCharge;
    @BindView(R.id.view_MedicalExpenseEntry_charge)
    RelativeLayout viewMedicalExpenseEntryCharge;
    @BindView(R.id.tv_empty_picadd1)
    TextView tvEmptyPicadd1;
    @BindView(R.id.btn_MedicalExpenseEntry_inHospitaltime)
    Button btnMedicalExpenseEntryInHospitaltime;
    @BindView(R.id.tv_MedicalExpenseEntry_outHospitaltime)
    TextView tvMedicalExpenseEntryOutHospitaltime;
    @BindView(R.id.view_MedicalExpenseEntry_inHospitaltime)
    RelativeLayout viewMedicalExpenseEntryInHospitaltime;
    @BindView(R.id.tv_xing5)
    TextView tvXing5;
    @BindView(R.id.tv_xing4)
    TextView tvXing4;
    @BindView(R.id.tv_xing3)
    TextView tvXing3;
    @BindView(R.id.tv_xinga)
    TextView tvXinga;
    @BindView(R.id.tv_xingb)
    TextView tvXingb;
    @BindView(R.id.tv_xing1)
    TextView tvXing1;
    @BindView(R.id.tv_xingb00)
    TextView tvXingb00;
    @BindView(R.id.tv_xing70)
    TextView tvXing70;
    @BindView(R.id.tv_xing71)
    TextView tvXing71;
    @BindView(R.id.btn_MedicalExpenseEntry_else)
    Button btnMedicalExpenseEntryElse;
    @BindView(R.id.et_MedicalExpenseEntry_else)
    EditText etMedicalExpenseEntryElse;
    @BindView(R.id.view_MedicalExpenseEntry_else)
    RelativeLayout viewMedicalExpenseEntryElse;
    @BindView(R.id.btn_MedicalExpenseEntry_insurance)
    Button btnMedicalExpenseEntryInsurance;
    @BindView(R.id.et_MedicalExpenseEntry_insurance)
    EditText etMedicalExpenseEntryInsurance;
    @BindView(R.id.view_MedicalExpenseEntry_insurance)
    RelativeLayout viewMedicalExpenseEntryInsurance;
    @BindView(R.id.tv_xing72)
    TextView tvXing72;
    @BindView(R.id.tv_xing73)
    TextView tvXing73;
    @BindView(R.id.tv_xing74)
    TextView tvXing74;
    @BindView(R.id.tv_xing75)
    TextView tvXing75;
    @BindView(R.id.tv_xing77)
    TextView tvXing77;
    @BindView(R.id.btn_MedicalExpenseEntry_outHospitalDiagnose)
    Button btnMedicalExpenseEntryOutHospitalDiagnose;
    @BindView(R.id.et_MedicalExpenseEntry_outHospitalDiagnose)
    EditText etMedicalExpenseEntryOutHospitalDiagnose;
    @BindView(R.id.view_MedicalExpenseEntry_outHospitalDiagnose)
    RelativeLayout viewMedicalExpenseEntryOutHospitalDiagnose;
    /**
     * A new adapter is built on every photo change and wraps the shared imagePaths list.
     */
    private GridAdapter gridAdapter;
    private String hospName;//外出就医医院全称
    private String hospId;//外出就医医院ID
    private String entryPic;//图片集合字符串
    /**
     * Read from the intent in initView; name, sex, birthday and person id sent by submit() all
     * come from it.
     */
    private PovertySignedPersonMessageBean messageBean;

    /**
     * Qiniu upload token; it stays null until the request in initData succeeds with code 200, and
     * uploads use whatever value it holds when submit is pressed.
     */
    private String Token;
    private ShapeLoadingDialog shapeLoadingDialog;
    private MyLoading myLoading;
    /**
     * Set only from the dialog in showChooseDialog and sent as the string "0" or "1"; it stays 0
     * if the dialog is never used.
     */
    private int index;//是否住院下标 0=否 1=是
    /**
     * One list instance is shared by the grid adapter, the photo picker's preselection, the
     * preview screen and the upload count check, so it is cleared and refilled rather than
     * replaced.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bind, and bind must run before initView, which reads the
        // bound views at once.
        setContentView(R.layout.activity_medical_expense_entry);
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        shapeLoadingDialog = new ShapeLoadingDialog(this);
        myLoading = MyLoading.createLoadingDialog(this);
        // The extra has to be present: the next lines dereference messageBean with no null check.
        messageBean = (PovertySignedPersonMessageBean) getIntent().getSerializableExtra("messageBean");
        // The hospital-stay section starts hidden and only becomes visible when "是" is picked in
        // showChooseDialog.
        MedicalExpenseEntryHospStatus.setVisibility(View.GONE);
        Logger.e(messageBean.toString());
        MedicalExpenseEntryPersonName.setText(messageBean.getPersonName());
        MedicalExpenseEntryPersonSex.setText(messageBean.getSexName());
        MedicalExpenseEntryPersonBrithday.setText(messageBean.getPersonBirthday());
        // A phone-style numeric keyboard is used, and the watcher below turns whatever is typed
        // into an amount with at most two decimals.
        etMedicalExpenseEntryContant.setInputType(InputType.TYPE_CLASS_PHONE);
        // Each setText inside this watcher fires it again with the corrected text; that second
        // pass finds nothing left to change, so it does not loop.
        etMedicalExpenseEntryContant.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                //判断输入的是否是小数点后面两位数字；
                if (charSequence.toString().contains(".")) {
                    // Counts the characters after the dot: for "12.345" that is 6 - 1 - 2 = 3,
                    // which is over 2, so the text is cut to index 2 + 3 and becomes "12.34" with
                    // the caret at the end.
                    if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > 2) {
                        charSequence = charSequence.toString().subSequence(0,
                                charSequence.toString().indexOf(".") + 3);
                        etMedicalExpenseEntryContant.setText(charSequence);
                        etMedicalExpenseEntryContant.setSelection(charSequence.length());
                    }
                }
                //判断输入的是否是直接是小数点；
                if (charSequence.toString().trim().substring(0).equals(".")) {
                    // Fires only when the whole trimmed text is a lone dot, so "." becomes "0."
                    // and the caret sits after the dot at position 2.
                    charSequence = "0" + charSequence;
                    etMedicalExpenseEntryContant.setText(charSequence);
                    etMedicalExpenseEntryContant.setSelection(2);
                }
                //判断开头是否是0；
                if (charSequence.toString().startsWith("0") && charSequence.toString().trim().length() > 1) {
                    // Where the text starts with 0 and is longer than one character, a second
                    // character other than a dot is dropped: "05" becomes "0", while "0.5" is
                    // kept.
                    if (!charSequence.toString().substring(1, 2).equals(".")) {
                        etMedicalExpenseEntryContant.setText(charSequence.subSequence(0, 1));
                        etMedicalExpenseEntryContant.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Same two-decimal, leading-dot and leading-zero rules as the subtotal field, applied to
        // the poverty-fund offset.
        etMedicalExpenseEntryCharge.setInputType(InputType.TYPE_CLASS_PHONE);
        etMedicalExpenseEntryCharge.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                //判断输入的是否是小数点后面两位数字；
                if (charSequence.toString().contains(".")) {
                    if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > 2) {
                        charSequence = charSequence.toString().subSequence(0,
                                charSequence.toString().indexOf(".") + 3);
                        etMedicalExpenseEntryCharge.setText(charSequence);
                        etMedicalExpenseEntryCharge.setSelection(charSequence.length());
                    }
                }
                //判断输入的是否是直接是小数点；
                if (charSequence.toString().trim().substring(0).equals(".")) {
                    charSequence = "0" + charSequence;
                    etMedicalExpenseEntryCharge.setText(charSequence);
                    etMedicalExpenseEntryCharge.setSelection(2);
                }
                //判断开头是否是0；
                if (charSequence.toString().startsWith("0") && charSequence.toString().trim().length() > 1) {
                    if (!charSequence.toString().substring(1, 2).equals(".")) {
                        etMedicalExpenseEntryCharge.setText(charSequence.subSequence(0, 1));
                        etMedicalExpenseEntryCharge.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Same amount rules again, for the insurance offset.
        etMedicalExpenseEntryInsurance.setInputType(InputType.TYPE_CLASS_PHONE);
        etMedicalExpenseEntryInsurance.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                //判断输入的是否是小数点后面两位数字；
                if (charSequence.toString().contains(".")) {
                    if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > 2) {
                        charSequence = charSequence.toString().subSequence(0,
                                charSequence.toString().indexOf(".") + 3);
                        etMedicalExpenseEntryInsurance.setText(charSequence);
                        etMedicalExpenseEntryInsurance.setSelection(charSequence.length());
                    }
                }
                //判断输入的是否是直接是小数点；
                if (charSequence.toString().trim().substring(0).equals(".")) {
                    charSequence = "0" + charSequence;
                    etMedicalExpenseEntryInsurance.setText(charSequence);
                    etMedicalExpenseEntryInsurance.setSelection(2);
                }
                //判断开头是否是0；
                if (charSequence.toString().startsWith("0") && charSequence.toString().trim().length() > 1) {
                    if (!charSequence.toString().substring(1, 2).equals(".")) {
                        etMedicalExpenseEntryInsurance.setText(charSequence.subSequence(0, 1));
                        etMedicalExpenseEntryInsurance.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // The placeholder text shows while the grid has no items, which covers both the start and
        // a selection cleared to zero photos.
        activityMedicalExpenseEntryImgGrid.setEmptyView(tvEmptyPicadd1);
        gridviewListener();
        initData();
    }

    private void gridviewListener() {
        // Columns are screen width divided by density dpi, at least 3: a width of 1080 at 480 dpi
        // gives 2, raised to 3, and 1440 at 320 dpi gives 4.
        int screenWidth = this.getResources().getDisplayMetrics().widthPixels;
        int densityDpi = this.getResources().getDisplayMetrics().densityDpi;
        int density = screenWidth / densityDpi;
        int numColumns = density < 3 ? 3 : density;
        activityMedicalExpenseEntryImgGrid.setNumColumns(numColumns);
        activityMedicalExpenseEntryImgGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Preview opens at the tapped photo with the full list; its result comes back
                // under REQUEST_PREVIEW_CODE and replaces imagePaths.
                PhotoPreviewIntent intent = new PhotoPreviewIntent(MedicalExpenseEntryActivity.this);
                intent.setCurrentItem(position);
                intent.setPhotoPaths(imagePaths);
                startActivityForResult(intent, REQUEST_PREVIEW_CODE);
            }
        });
    }


    /**
     * Runs once when the screen opens; the request is asynchronous, so a submit pressed before it
     * returns still sees Token as null.
     */
    private void initData() {
        //获取七牛云token
        Api.qiniuPIC(new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Logger.e("error_msg", error_msg);
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse apiResponse) {
                // The token is read only on code 200; other codes and JSON errors are logged and
                // leave Token unchanged.
                if (apiResponse.getCode() == 200) {
                    try {
                        JSONObject object = new JSONObject(apiResponse.getData());
                        Token = object.optString("token");
                        Logger.e("七牛云获取token", apiResponse.getMessage());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else Logger.e("七牛云获取token", apiResponse.getMessage());
            }
        }, this);
    }


    /**
     * Dispatches every tappable row and button; the date rows pass a type string that
     * onYearMonthDayPicker maps to the text field it fills.
     */
    @OnClick({R.id.MedicalExpenseEntry_back, R.id.MedicalExpenseEntry_hospitalTime, R.id.MedicalExpenseEntry_cure_time,
            R.id.MedicalExpenseEntry_hosp_choose, R.id.view_MedicalExpenseEntry_inHospitaltime,
            R.id.view_MedicalExpenseEntry_payTime, R.id.btn_MedicalExpenseEntry_submite,
            R.id.tv_addMedicalExpenseEntry_pic, R.id.view_doctor_hospitalDepartments
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.MedicalExpenseEntry_back:
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            // "inHosp" writes the admission date into MedicalExpenseEntryInHospTime.
            case R.id.MedicalExpenseEntry_hospitalTime:
                //入院时间
                onYearMonthDayPicker("inHosp");
                break;
            case R.id.MedicalExpenseEntry_cure_time:
                //就医、就诊时间
                onYearMonthDayPicker("hosp");
                break;
            // The hospital list screen is told the caller through contentType and gets the
            // launching intent's hospId; its choice comes back as hospName and hospId under
            // REQUEST_STATYS_CODE.
            case R.id.MedicalExpenseEntry_hosp_choose:
                //选择医院
                Intent intent = new Intent();
                intent.setClass(this, ReferralCunDocListActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("contentType", "medicalExpenseEntry");
                bundle.putString("hospId", getIntent().getStringExtra("hospId"));//当前所选医院id
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_STATYS_CODE);
                break;
            // This row passes "outHosp", so its date lands in
            // tvMedicalExpenseEntryOutHospitaltime.
            case R.id.view_MedicalExpenseEntry_inHospitaltime:
                onYearMonthDayPicker("outHosp");
                break;
            // The payment row uses the date-and-time picker, so its text also carries hour and
            // minute.
            case R.id.view_MedicalExpenseEntry_payTime:
                //就医时间
                onYearMonthDayTimePicker();
                break;
            case R.id.view_doctor_hospitalDepartments:
                //是否住院
                showChooseDialog();
                break;
            case R.id.tv_addMedicalExpenseEntry_pic:
                //添加图片
                PhotoPickerIntent intents = new PhotoPickerIntent(this);
                // Multi-select with the camera offered, at most 9 in total, preselected with the
                // current list; the result under REQUEST_CAMERA_CODE replaces the list wholesale.
                intents.setSelectModel(SelectModel.MULTI);
                intents.setShowCarema(true);
                intents.setMaxTotal(9);
                intents.setSelectedPaths(imagePaths);
                startActivityForResult(intents, REQUEST_CAMERA_CODE);
                break;
            case R.id.btn_MedicalExpenseEntry_submite:
                //提交信息
                if (imagePaths.size() != 0) {
                    // With photos, uoload validates first and the last upload callback calls
                    // submit(); without photos submit() validates and sends at once.
                    uoload();
                } else submit();

                break;
        }
    }

    /**
     * Checks the same four required fields, in the same order, as submit(), so no upload starts
     * while a required field is empty; the first empty field gets focus and an error or toast.
     */
    private void uoload() {
        if (TextUtils.isEmpty(etPersonIdcard.getText().toString().trim())) {
            shapeLoadingDialog.dismiss();
            etPersonIdcard.requestFocus();
            etPersonIdcard.setError("请输入疾病名称");
            KeyboardUtils.showSoftInput(etPersonIdcard);
        } else if (TextUtils.isEmpty(etHospitalName.getText().toString().trim())) {
            shapeLoadingDialog.dismiss();
            ToastUtils.showToast(this, "医院不能为空！");
        } else if (TextUtils.isEmpty(etDoctorHospital.getText().toString().trim())) {
            shapeLoadingDialog.dismiss();
            etDoctorHospital.requestFocus();
            etDoctorHospital.setError("请输入治疗方式");
            KeyboardUtils.showSoftInput(etDoctorHospital);
        } else if (TextUtils.isEmpty(etMedicalExpenseEntryContant.getText().toString().trim())) {
            shapeLoadingDialog.dismiss();
            etMedicalExpenseEntryContant.requestFocus();
            etMedicalExpenseEntryContant.setError("请输入费用小计");
            KeyboardUtils.showSoftInput(etMedicalExpenseEntryContant);
        } else {
            // Clearing matters because the completion check compares this list's size with
            // imagePaths; URLs left from an earlier attempt would throw the count off.
            upimg_key_list.clear();
            for (String img : imagePaths) {
                // Starts one independent upload per photo with no key of its own; the stored key
                // is read back from each response in uploadImageToQiniu.
                uploadImageToQiniu(img, null, Token);
                Logger.e(img);
            }
        }
    }

    /**
     * Offers two items, 否 at index 0 and 是 at index 1, so which maps straight onto index.
     */
    private void showChooseDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("是否住院？");
        final String[] sex = {"否", "是"};
        builder.setItems(sex, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Shows the chosen word, stores which in index, and shows the hospital-stay
                // section only for 是, hiding it again for 否.
                tvDoctorHospitalin.setText(sex[which]);
                Log.e("Tag", String.valueOf(which + 1));
                index = which;
                if (which == 1)
                    MedicalExpenseEntryHospStatus.setVisibility(View.VISIBLE);
                else MedicalExpenseEntryHospStatus.setVisibility(View.GONE);
            }
        });
        builder.show();
    }

    /**
     * One date picker serves several rows; type selects the target TextView, and a type matching
     * no case sets nothing.
     */
    public void onYearMonthDayPicker(final String type) {
        final DatePicker picker = new DatePicker(this);
        picker.setCanLoop(false);
        picker.setWheelModeEnable(true);
        picker.setTopPadding(15);
        picker.setRangeStart(1910, 1, 29);
        picker.setRangeEnd(2111, 1, 11);
        // The wheels open on this fixed date whatever the field already holds, within the range
        // set just above.
        picker.setSelectedItem(2018, 6, 6);
        picker.setWeightEnable(true);
        // Writes the picker's year, month and day strings joined with "-".
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                switch (type) {
                    case "hosp":
                        MedicalExpenseEntryPersonTime.setText(year + "-" + month + "-" + day);
                        break;
                    case "inHosp":
                        MedicalExpenseEntryInHospTime.setText(year + "-" + month + "-" + day);
                        break;
                    case "outHosp":
                        tvMedicalExpenseEntryOutHospitaltime.setText(year + "-" + month + "-" + day);
                        break;
                    case "chargeHosp":
                        tvMedicalExpenseEntryPayTime.setText(year + "-" + month + "-" + day);
                        break;
                }
            }
        });
        // Keeps the title showing the full current selection while any single wheel turns, using
        // the other two wheels' selected values.
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                picker.setTitleText(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                picker.setTitleText(picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay());
            }

            @Override
            public void onDayWheeled(int index, String day) {
                picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
            }
        });
        picker.show();
    }

    public void onYearMonthDayTimePicker() {
        // The range runs from the start date to the end date and from 00:00 to 23:30.
        DateTimePicker picker = new DateTimePicker(this, 3);
        picker.setDateRangeStart(2017, 1, 1);
        picker.setDateRangeEnd(2025, 11, 11);
        picker.setTimeRangeStart(0, 0);
        picker.setTimeRangeEnd(23, 30);
        picker.setWeightEnable(true);
        picker.setWheelModeEnable(true);
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                // Produces year-month-day, then an underscore, then hour:minute; submit() sends
                // this string as the visit time.
                tvMedicalExpenseEntryPayTime.setText(year + "-" + month + "-" + day + "_" + hour + ":" + minute);
            }
        });
        picker.show();
    }

    /**
     * These request codes route results in onActivityResult; each value has to stay distinct from
     * the others.
     */
    private final int REQUEST_STATYS_CODE = 0x03;
    private final int REQUEST_CAMERA_CODE = 0x01;
    private final int REQUEST_PREVIEW_CODE = 0x02;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, leaving photos and hospital as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CAMERA_CODE:
                    // Both photo results run loadAdpater before the grid height is recomputed, so
                    // the new items are in the adapter when it is measured.
                    ArrayList<String> list = data.getStringArrayListExtra("select_result");
                    Logger.e("NewReportActivity.this", "list: list = [" + list.size());
                    loadAdpater(list);
                    AppUtils.setGridViewHeightBasedOnChildren(activityMedicalExpenseEntryImgGrid, 3);
                    activityMedicalExpenseEntryImgGrid.postInvalidate();
                    break;
                case REQUEST_PREVIEW_CODE:
                    ArrayList<String> ListExtra = data.getStringArrayListExtra("preview_result");
                    Logger.e("NewReportActivity.this", "ListExtra: ListExtra = [" + ListExtra.size());
                    loadAdpater(ListExtra);
                    AppUtils.setGridViewHeightBasedOnChildren(activityMedicalExpenseEntryImgGrid, 3);
                    activityMedicalExpenseEntryImgGrid.postInvalidate();
                    break;
                // hospId here is the chosen outside hospital and is sent separately from the
                // launching intent's hospId; etHospitalName is the field the hospital check in
                // validation reads.
                case REQUEST_STATYS_CODE:
                    Bundle bundle = data.getExtras();
                    hospName = bundle.getString("hospName");
                    hospId = bundle.getString("hospId");
                    etHospitalName.setText(hospName);
                    Logger.e("页面回传数据" + hospName + "----" + hospId);
                    break;
            }
        }
    }

    /**
     * Clears and refills the shared list instead of reassigning it, so the picker and preview keep
     * pointing at the same instance; an empty result leaves the grid empty and brings back the
     * placeholder.
     */
    private void loadAdpater(ArrayList<String> paths) {
        if (imagePaths != null && imagePaths.size() > 0) {
            imagePaths.clear();
        }
        imagePaths.addAll(paths);
        gridAdapter = new GridAdapter(imagePaths, this);
        activityMedicalExpenseEntryImgGrid.setAdapter(gridAdapter);
    }

    private void submit() {
        // The loading dialog is shown first, and every failed check below dismisses it before
        // marking the field.
        shapeLoadingDialog.show();
        // Required, in order: disease name, hospital, treatment method and cost subtotal; the
        // three offsets, the dates and the discharge diagnosis may be sent empty.
        if (TextUtils.isEmpty(etPersonIdcard.getText().toString().trim())) {
            shapeLoadingDialog.dismiss();
            etPersonIdcard.requestFocus();
            etPersonIdcard.setError("请输入疾病名称");
            KeyboardUtils.showSoftInput(etPersonIdcard);
        } else if (TextUtils.isEmpty(etHospitalName.getText().toString().trim())) {
            shapeLoadingDialog.dismiss();
            ToastUtils.showToast(this, "医院不能为空！");
        } else if (TextUtils.isEmpty(etDoctorHospital.getText().toString().trim())) {
            shapeLoadingDialog.dismiss();
            etDoctorHospital.requestFocus();
            etDoctorHospital.setError("请输入治疗方式");
            KeyboardUtils.showSoftInput(etDoctorHospital);
        } else if (TextUtils.isEmpty(etMedicalExpenseEntryContant.getText().toString().trim())) {
            shapeLoadingDialog.dismiss();
            etMedicalExpenseEntryContant.requestFocus();
            etMedicalExpenseEntryContant.setError("请输入费用小计");
            KeyboardUtils.showSoftInput(etMedicalExpenseEntryContant);
        } else {

            // The list's toString gives "[a, b]", and removing both brackets leaves "a, b", URLs
            // joined by a comma and a space; an empty list yields an empty string.
            entryPic = upimg_key_list.toString().replace("[", "");
            entryPic = entryPic.replace("]", "");
            Logger.e(entryPic);
            // The argument order must follow Api.medicalApply's parameters exactly, since every
            // value is a plain string and a swap would not be caught at compile time.
            Api.medicalApply(getIntent().getStringExtra("hospId")//当前所选医院id号
                    , etMedicalExpenseEntryContant.getText().toString()//费用小计
                    , hospId//外出就医医院id
                    , index + ""//是否住院
                    , etMedicalExpenseEntryCharge.getText().toString()//扶贫款抵付
                    , messageBean.getPersonName()//就诊人姓名
                    , etMedicalExpenseEntryOutHospitalDiagnose.getText().toString()//出院诊断
                    , messageBean.getPersonId()//主键id
                    , MedicalExpenseEntryInHospTime.getText().toString()//入院时间
                    , tvMedicalExpenseEntryPayTime.getText().toString()//就诊时间
                    , messageBean.getPersonBirthday()//出生时间
                    , etDoctorHospital.getText().toString()//治疗方式
                    , etPersonIdcard.getText().toString()//疾病名称
                    , etMedicalExpenseEntryElse.getText().toString()//其它抵付
                    , MedicalExpenseEntryPersonTime.getText().toString()//就诊时间
                    , etMedicalExpenseEntryInsurance.getText().toString()//保险抵付
                    , messageBean.getPersonSex()//性别
                    , tvMedicalExpenseEntryOutHospitaltime.getText().toString()//出院时间
                    , entryPic//凭证
                    , new JsonResponseHandler() {
                        @Override
                        public void onFailure(int statusCode, String error_msg) {
                            shapeLoadingDialog.dismiss();
                            ToastUtils.showToast(MedicalExpenseEntryActivity.this, error_msg);
                        }

                        @Override
                        public void onSuccess(int statusCode, ApiResponse apiResponse) {
                            // Closes the screen only when HttpResponseUtil accepts the code; in
                            // every case the server message is toasted and the dialog dismissed.
                            if (HttpResponseUtil.checkHttpState(MedicalExpenseEntryActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                                shapeLoadingDialog.dismiss();
                                ToastUtils.showToast(MedicalExpenseEntryActivity.this, apiResponse.getMessage());
                                finish();
                            } else {
                                shapeLoadingDialog.dismiss();
                                ToastUtils.showToast(MedicalExpenseEntryActivity.this, apiResponse.getMessage());
                            }
                        }
                    }, this);
        }
    }

    /**
     * Filled only by the upload callbacks, cleared in uoload before new uploads, and read by
     * submit() to build entryPic.
     */
    List<String> upimg_key_list = new ArrayList<>();


    /**
     * data is a local file path from imagePaths, key is always passed as null, and token is the
     * Qiniu token read when the upload began.
     */
    private void uploadImageToQiniu(final String data, final String key, final String token) {
        myLoading.show();
        // Each photo gets its own thread and UploadManager, so uploads run in parallel and their
        // callbacks arrive in any order.
        new Thread() {
            @Override
            public void run() {
                // myLoading, shown at the start of each call, is dismissed in the callback on both
                // success and failure.
                final UploadManager uploadManager = new UploadManager();
                Logger.e("七牛参数", data);
                uploadManager.put(data, key, token,
                        new UpCompletionHandler() {
                            @Override
                            public void complete(String key, ResponseInfo info, JSONObject res) {
                                //res包含hash、key等信息，具体字段取决于上传策略的设置。
                                if (info.isOK()) {
                                    myLoading.dismiss();
                                    Log.e("qiniu", "Upload Success");
                                } else {
                                    myLoading.dismiss();
                                    Log.e("qiniu", "Upload Fail");
                                    //如果失败，这里可以把info信息上报自己的服务器，便于后面分析上传错误原因
                                }
                                Log.e("qiniu", key + ",\r\n " + info + ",\r\n " + res);
                                // res can be null when the upload fails, and then no URL is
                                // collected for this image.
                                if (res == null) {
                                    return;
                                }
                                // The stored key from the response is appended to a fixed prefix,
                                // and the result is also written to the static
                                // QiNiuLoader.imageHeader, so that field holds whichever URL was
                                // built last.
                                String qiniuKey = res.optString("key");
                                QiNiuLoader.imageHeader = "http://images.example/" + qiniuKey;

                                // URLs are added in completion order, not in the order of
                                // imagePaths, so entryPic may list them in a different order from
                                // the grid.
                                upimg_key_list.add(QiNiuLoader.imageHeader);
                                // Submission fires only when the number of collected URLs equals
                                // the number of selected images, so the count has to line up
                                // exactly. A failed upload that still returns a response appends
                                // a URL, and upimg_key_list is cleared each time submit starts
                                // new uploads.
                                if (upimg_key_list.size() == imagePaths.size()) {
                                    myLoading.dismiss();
                                    Logger.e("complete: " + upimg_key_list.toString());
                                    // submit() checks the required fields again and shows its own
                                    // loading dialog before sending.
                                    submit();
                                }
                            }
                        }, new UploadOptions(null, null, false,
                                new UpProgressHandler() {
                                    // Only logs the progress of each upload; progress does not
                                    // change the screen.
                                    @Override
                                    public void progress(String key, double percent) {
                                        Log.e("qiniuProgress", key + ": " + percent);
                                    }
                                }, null));
            }
        }.start();
    }
}
