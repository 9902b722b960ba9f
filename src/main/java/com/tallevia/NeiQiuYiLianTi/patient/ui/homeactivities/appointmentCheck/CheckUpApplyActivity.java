/*
 * Books a checkup or test item and takes payment for it. The form is prefilled from the cached
 * user profile and from a server lookup keyed by the "hospId", "lineId" and "itemId" intent
 * extras. showpay validates the form and opens a bottom payment sheet. Picking a radio button
 * there binds the pay button to a reservation request for that channel. The WeChat path stores
 * order details through LoginManagers and calls WXPay on a worker thread. The Alipay path runs
 * PayTask on a worker thread and posts message 7 to the handler; on status "9000", applyCheckUp
 * confirms with the server and opens PayOrderInfoActivity.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.appointmentCheck;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.IdRes;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.orhanobut.logger.Logger;
import com.trycatch.mysnackbar.Prompt;
import com.trycatch.mysnackbar.TSnackbar;
import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanCheckUpApply;
import com.tallevia.NeiQiuYiLianTi.patient.model.LoginBean;
import com.tallevia.NeiQiuYiLianTi.patient.pay.alipay.PayResult;
import com.tallevia.NeiQiuYiLianTi.patient.pay.wx.WXPay;
import com.tallevia.NeiQiuYiLianTi.patient.pay.wx.WxBean;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.PayOrderInfoActivity;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ACache;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ActivityUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.IDCardNumberCheckUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.KeyboardUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.LoginManagers;
import com.tallevia.NeiQiuYiLianTi.patient.utils.RegexUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.LoadingDialog;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 预约检查检验申请页面
 */
public class CheckUpApplyActivity extends BaseActivity {

    /**
     * Set to the most recently created instance in initView; nothing in this class clears it when
     * the activity finishes.
     */
    public static CheckUpApplyActivity checkUpApplyActivity;

    @BindView(R.id.checkupapply_back)
    TextView checkupapplyBack;
    @BindView(R.id.et_checkupapply_name)
    EditText etCheckupapplyName;
    @BindView(R.id.et_checkupapply_phone)
    EditText etCheckupapplyPhone;
    @BindView(R.id.et_checkupapply_sex)
    TextView etCheckupapplySex;
    @BindView(R.id.et_checkupapply_brithday)
    TextView etCheckupapplyBrithday;
    @BindView(R.id.et_checkupapply_idcard)
    EditText etCheckupapplyIdcard;
    @BindView(R.id.et_checkupapply_jiuzhencard)
    EditText etCheckupapplyJiuzhencard;
    @BindView(R.id.et_checkupapply_address)
    EditText etCheckupapplyAddress;
    @BindView(R.id.checkupapply_doctor_name)
    TextView checkupapplyDoctorName;
    @BindView(R.id.et_checkupapply_hospital)
    TextView etCheckupapplyHospital;
    @BindView(R.id.et_checkupapply_regional)
    TextView etCheckupapplyRegional;
    @BindView(R.id.et_checkupapply_time)
    TextView etCheckupapplyTime;
    @BindView(R.id.et_checkupapply_pay)
    TextView etCheckupapplyPay;
    @BindView(R.id.btn_checkupapply_apply)
    Button btnCheckupapplyApply;
    @BindView(R.id.rl_checkupapply_sex)
    RelativeLayout rlCheckupapplySex;
    @BindView(R.id.rl_checkupapplybrithday)
    RelativeLayout rlCheckupapplybrithday;
    /**
     * Server sex code ("1", "2", "0" or "9") derived from the sex label just before each
     * reservation request. It keeps its previous value, initially null, when the label matches
     * none of the four cases.
     */
    private String sex;
    /**
     * Reservation details loaded by initData; null until that request succeeds, and showpay
     * refuses to open the payment sheet while it is null. The reservation request, WXPay and the
     * navigation bundles all read hospital id, item name, price, date and queue fields from it.
     */
    private BeanCheckUpApply checkUpApplies;

    /**
     * ButterKnife.bind must run after setContentView and before initView, because initView writes
     * into the bound views and creates the dialogs that initData shows.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_up_apply);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    /**
     * Profile cached in ACache under the key "BeanUserInfo"; when it is absent, initView leaves
     * every prefilled field empty.
     */
    private LoginBean beanUserInfo;
    private ACache mACache;
    private ShapeLoadingDialog shapeLoadingDialog;

    /**
     * Besides prefilling the form, this captures the snackbar anchor view and the Calendar that
     * seeds the birthday picker, both needed later.
     */
    private void initView() {
        checkUpApplyActivity = this;
        // Root view used as the parent for every TSnackbar on this page.
        viewGroup = (ViewGroup) findViewById(android.R.id.content).getRootView();
        shapeLoadingDialog = new ShapeLoadingDialog(this);
        loadingDialog = new LoadingDialog(this).buider();
        calendar = Calendar.getInstance();
        mACache = ACache.get(this);
        beanUserInfo = (LoginBean) mACache.getAsObject("BeanUserInfo");
        if (beanUserInfo != null) {
            etCheckupapplyName.setText(beanUserInfo.getUserName());
            etCheckupapplyPhone.setText(beanUserInfo.getUserPhone());

            // Turns the stored sex code into the label shown. A code outside the four cases leaves
            // the label empty, which later stops showpay with the "性别不能为空" toast.
            switch (beanUserInfo.getSex()) {
                case "1":
                    etCheckupapplySex.setText("男");
                    break;
                case "2":

                    etCheckupapplySex.setText("女");
                    break;
                case "0":
                    etCheckupapplySex.setText("未知");
                    break;
                case "9":
                    etCheckupapplySex.setText("未说明");
                    break;
            }
            // Birthday and ID number are copied as stored; showpay validates the ID only when the
            // field is non-empty.
            etCheckupapplyBrithday.setText(beanUserInfo.getBirthday());
            etCheckupapplyIdcard.setText(beanUserInfo.getIdNum());
        }
    }

    /**
     * Fetches details for the item chosen on the previous screen using the three intent extras.
     * Both outcomes dismiss the spinner, but a transport failure shows no message and leaves
     * checkUpApplies null.
     */
    private void initData() {
        shapeLoadingDialog.show();
        Logger.e(getIntent().getStringExtra("lineId") + "\n" + getIntent().getStringExtra("itemId"));
        Api.reserveTestApplyInfo(getIntent().getStringExtra("hospId"), getIntent().getStringExtra("lineId"), getIntent().getStringExtra("itemId"), new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                shapeLoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse apiResponse) {
                // checkHttpState decides from the code and message whether the response counts as
                // success; only then is the data parsed with fastjson.
                if (HttpResponseUtil.checkHttpState(CheckUpApplyActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                    shapeLoadingDialog.dismiss();
                    Logger.json(apiResponse.getData());
                    checkUpApplies = JSON.parseObject(apiResponse.getData(), BeanCheckUpApply.class);
                    etCheckupapplyHospital.setText(checkUpApplies.getHospName());
                    etCheckupapplyRegional.setText(checkUpApplies.getItemName());
                    // The time label is the arrange date and the queue explanation joined by a
                    // single space.
                    etCheckupapplyTime.setText(checkUpApplies.getArrangeDate() + " " + checkUpApplies.getQueueExplain());
                    etCheckupapplyPay.setText(checkUpApplies.getReservePrice());
                } else {
                    shapeLoadingDialog.dismiss();
                    ToastUtils.showToast(CheckUpApplyActivity.this, apiResponse.getMessage());
                }
            }
        }, this);
    }

    @OnClick({R.id.checkupapply_back,
            R.id.rl_checkupapply_sex, R.id.rl_checkupapplybrithday,
            R.id.btn_checkupapply_apply})
    public void onViewClicked(View view) {
        // The back case calls overridePendingTransition right after finish so the closing uses the
        // slide-in-left and slide-out-right animations.
        switch (view.getId()) {
            case R.id.checkupapply_back:
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            case R.id.rl_checkupapply_sex:
                showSexDialog();
                break;
            case R.id.rl_checkupapplybrithday:
                showBrithdayDialog();
                break;
            case R.id.btn_checkupapply_apply:
                showpay();
                break;
        }
    }


    /**
     * Views of the payment sheet; showpay looks them up again each time it inflates a new sheet,
     * so they always refer to the latest one.
     */
    private Button btn_pay;
    private TextView classxq;
    private TextView price;
    private RadioGroup radiogroup;
    private RadioButton weixin;
    private RadioButton zhifubao;
    //支付
    private WxBean wxBean;
    /**
     * Alipay order string taken from the "result" field of the reservation response and passed
     * unchanged to payV2.
     */
    private String orderInfo;
    /**
     * Result map written by the aliPay worker thread before it posts message 7; the handler reads
     * this field rather than msg.obj.
     */
    private Map<String, String> results;
    /**
     * Order id taken from the Alipay reservation response; sent to checkUpPay and put in the
     * failure bundle. The WeChat path never sets it and stores its order id through LoginManagers
     * instead.
     */
    private String orderId;

    //支付宝支付
    private Handler handler = new Handler() {
        // The handler is built in a field initializer with no Looper argument, so it is bound to
        // the thread that constructs the activity; the Alipay worker posts here so the prompts and
        // navigation run on that thread.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // 7 is the only code aliPay sends; other codes are ignored.
                case 7:
                    PayResult payResult = new PayResult(results);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    String memo = payResult.getMemo();      //提示信息
                    Logger.json(orderInfo);
                    // Only status "9000" continues to applyCheckUp, where the server is told about
                    // the payment.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        //支付成功
                        Logger.e(resultInfo);
                        applyCheckUp();
                    } else {
                        // 判断resultStatus 为非“9000”则代表可能支付失败
                        if (TextUtils.equals(resultStatus, "6001")) {
                            TSnackbar snackBar = TSnackbar.make(viewGroup, memo + resultStatus, 0, 0);
                            snackBar.setAction("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            });
                            snackBar.setPromptThemBackground(Prompt.ERROR);
                            snackBar.show();
                        } else {
                            // Any other status shows a warning, then after 2000 ms opens the order
                            // info page with status "fail" and the orderId. It passes false as the
                            // jumpTo flag, while the success path passes true. The key "progect"
                            // is spelled the same on both paths.
                            TSnackbar snackBar = TSnackbar.make(viewGroup, memo + resultStatus, 0, 0);
                            snackBar.setAction("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });
                            snackBar.setPromptThemBackground(Prompt.WARNING);
                            snackBar.show();
                            Logger.e(memo);
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("status", "fail");
                                    bundle.putString("type", "check");
                                    bundle.putString("progect", checkUpApplies.getItemName());
                                    bundle.putString("price", checkUpApplies.getReservePrice());
                                    bundle.putString("orderId", orderId);
                                    ActivityUtils.jumpTo(CheckUpApplyActivity.this, PayOrderInfoActivity.class, false, bundle);
                                }
                            }, 2000);

                        }
                    }
                    break;
            }
        }
    };
    private LoadingDialog loadingDialog;
    private ViewGroup viewGroup;

    /**
     * 支付
     */
    private void applyCheckUp() {
        // Runs only after Alipay reports "9000". It posts orderId and the "hospId" extra to
        // checkUpPay. On success it shows a toast and a success snackbar, then after 1500 ms opens
        // the order info page with status "success". That bundle carries no orderId. Transport and
        // server failures just dismiss the spinner and toast.
        loadingDialog.setTitle("正在支付中...").show();
        Api.checkUpPay(orderId, getIntent().getStringExtra("hospId"), new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                loadingDialog.dismiss();
                ToastUtils.showToast(CheckUpApplyActivity.this, "错误信息" + error_msg);
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse apiResponse) {
                if (HttpResponseUtil.checkHttpState(CheckUpApplyActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                    loadingDialog.dismiss();
                    Logger.e("onSuccess: ", apiResponse.getData());
                    ToastUtils.showToast(CheckUpApplyActivity.this, apiResponse.getMessage());
                    TSnackbar snackBar = TSnackbar.make(viewGroup, "支付成功", 0, 0);
                    snackBar.setPromptThemBackground(Prompt.SUCCESS);
                    snackBar.show();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Bundle bundle = new Bundle();
                            bundle.putString("status", "success");
                            bundle.putString("type", "check");
                            bundle.putString("progect", checkUpApplies.getItemName());
                            bundle.putString("price", checkUpApplies.getReservePrice());
                            ActivityUtils.jumpTo(CheckUpApplyActivity.this, PayOrderInfoActivity.class, true, bundle);
                        }
                    }, 1500);

                } else {
                    loadingDialog.dismiss();
                    ToastUtils.showToast(CheckUpApplyActivity.this, apiResponse.getMessage());
                }
            }
        }, this);
    }

    //选择性别
    private void showSexDialog() {
        // Offers only 男 and 女, though initView can show 未知 or 未说明 from the profile. The local
        // array shadows the field sex. Picking index 1 writes 女, which the pay click later maps to
        // "2".
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("请选择性别");

        final String[] sex = {"男", "女"};
        builder.setItems(sex, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                etCheckupapplySex.setText(sex[which]);
                Log.e("Tag", String.valueOf(which + 1));
            }
        });
        builder.show();//创建对话框,显示对话框

    }

    /**
     * Created once in initView, so the date picker always opens on the day the page was created,
     * not on the birthday shown.
     */
    private Calendar calendar;
    /**
     * Last date picked in the birthday dialog; used only to build the birthday text.
     */
    private int mYear;
    private int mMonth;
    private int mDay;

    private void showBrithdayDialog() {
        // DatePicker months start at zero, so one is added and single digits get a leading zero.
        // Year Y, month index 2 and day 5 give "Y-03-05", the text later sent as the birthday.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                mYear = year;
                mMonth = month;
                mDay = day;
                etCheckupapplyBrithday.setText(new StringBuilder().append(mYear).append("-")
                        .append((mMonth + 1) < 10 ? "0" + (mMonth + 1) : (mMonth + 1))
                        .append("-").append((mDay < 10) ? "0" + mDay : mDay));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Capping the picker at the current time rules out birthdays in the future.
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        datePickerDialog.show();
    }


    private void showpay() {
        // The checks run in order and the first failure stops the method with its own message:
        // name, phone presence, phone format, sex, birthday, then the optional ID number. Text
        // fields get focus, an error mark and the keyboard; sex and birthday only get a toast.
        if (TextUtils.isEmpty(etCheckupapplyName.getText().toString())) {
            //判断用户姓名是否为null
            etCheckupapplyName.requestFocus();
            etCheckupapplyName.setError("请输入用户姓名");
            KeyboardUtils.showSoftInput(etCheckupapplyName);
        } else if (TextUtils.isEmpty(etCheckupapplyPhone.getText().toString())) {
            //电话号
            etCheckupapplyPhone.requestFocus();
            etCheckupapplyPhone.setError("请输入手机号");
            KeyboardUtils.showSoftInput(etCheckupapplyPhone);
        } else if (!RegexUtils.isMobilePhoneNumber(etCheckupapplyPhone.getText().toString())) {
            //电话号码校验
            etCheckupapplyPhone.requestFocus();
            KeyboardUtils.showSoftInput(etCheckupapplyPhone);
            etCheckupapplyPhone.setError("手机号格式有误!");
            KeyboardUtils.showSoftInput(etCheckupapplyPhone);
        } else if (TextUtils.isEmpty(etCheckupapplySex.getText().toString())) {
            //判断用户性别是否为null
            ToastUtils.showToast(this, "性别不能为空");

        } else if (TextUtils.isEmpty(etCheckupapplyBrithday.getText().toString())) {
            //判断出生日期是否为null
            ToastUtils.showToast(this, "出生日期不能为空");

        } else {
            IDCardNumberCheckUtils idCardNumberCheckUtils = new IDCardNumberCheckUtils();
            // An empty ID number is accepted; only a non-empty one must pass isValidatedAllIdcard.
            if (!TextUtils.isEmpty(etCheckupapplyIdcard.getText().toString())) {
                if (!idCardNumberCheckUtils.isValidatedAllIdcard(etCheckupapplyIdcard.getText().toString())) {
                    etCheckupapplyIdcard.requestFocus();
                    etCheckupapplyIdcard.setSelectAllOnFocus(true);
                    KeyboardUtils.showSoftInput(etCheckupapplyIdcard);
                    etCheckupapplyIdcard.setError("身份证号格式有误！");
                    return;
                }
            }

            // Guards every later read of checkUpApplies, since initData may still be running or
            // may have failed.
            if (checkUpApplies == null) {
                ToastUtils.showToast(this, "预约信息获取中，请稍后重试");
                return;
            }
            // The sheet is inflated fresh on each tap, so repeated taps create separate dialogs
            // with their own pay buttons.
            View view = getLayoutInflater().inflate(R.layout.phone_pay_dialog, null);
            final Dialog dialog = new Dialog(this, R.style.transparentFrameWindowStyle);
            dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            Window window = dialog.getWindow();

            window.setWindowAnimations(R.style.main_menu_animstyle);//添加动画

            WindowManager.LayoutParams wl = window.getAttributes();
            wl.x = 0;
            // y is set to the display height and width to MATCH_PARENT, so the window sits at the
            // bottom edge and spans the screen.
            wl.y = getWindowManager().getDefaultDisplay().getHeight();
            // 以下这两句是为了保证按钮可以水平满屏
            wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
            wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            //设置显示位置
            dialog.onWindowAttributesChanged(wl);

            dialog.setCanceledOnTouchOutside(true);//点击外部取消
            dialog.show();
            // The sheet's views are looked up after show(), through the dialog window.
            btn_pay = (Button) window.findViewById(R.id.btn_pay);
            radiogroup = (RadioGroup) window.findViewById(R.id.radiogroup);
            weixin = (RadioButton) window.findViewById(R.id.rb_weixin_zhifu);
            zhifubao = (RadioButton) window.findViewById(R.id.rb_zhifubao_zhifu);
            classxq = (TextView) window.findViewById(R.id.btn_classxq_set);
            price = (TextView) window.findViewById(R.id.btn_price_set);
            classxq.setText("预约项目：" + checkUpApplies.getItemName());
            price.setText("金额：￥" + checkUpApplies.getReservePrice());
            // The pay button gets its click listener only when the checked radio changes, so this
            // code binds no action to it until the user picks a channel. Each change replaces the
            // listener, so only the last choice applies.
            radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                    switch (checkedId) {
                        case R.id.rb_weixin_zhifu:
                            //微信支付
                            btn_pay.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Reverses the label mapping in initView, turning the visible
                                    // label back into the code the server expects.
                                    switch (etCheckupapplySex.getText().toString().trim()) {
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
                                    // Books the item with the form values, the details loaded in
                                    // initData, the user id from LoginManagers and the "lineId"
                                    // extra. The last argument, "WeChat", selects the payment
                                    // channel.
                                    Api.reserveTestApply(LoginManagers.getInstance().getUserId(CheckUpApplyActivity.this),
                                            etCheckupapplyName.getText().toString(),
                                            etCheckupapplyPhone.getText().toString(),
                                            sex,
                                            checkUpApplies.getHospId(),
                                            checkUpApplies.getItemId(),
                                            checkUpApplies.getArrangeDate(),
                                            checkUpApplies.getQueueExplain(),
                                            checkUpApplies.getQueueNumber(),
                                            etCheckupapplyBrithday.getText().toString(),
                                            etCheckupapplyIdcard.getText().toString(),
                                            etCheckupapplyJiuzhencard.getText().toString(),
                                            getIntent().getStringExtra("lineId"),
                                            "WeChat", new JsonResponseHandler() {
                                                @Override
                                                public void onFailure(int statusCode, String error_msg) {
                                                    ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                                                    ToastUtils.showToast(CheckUpApplyActivity.this, error_msg);
                                                }

                                                @Override
                                                public void onSuccess(int statusCode, ApiResponse apiResponse) {
                                                    if (HttpResponseUtil.checkHttpState(CheckUpApplyActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                                                        Logger.json(apiResponse.getData());
                                                        ToastUtils.showToast(CheckUpApplyActivity.this, "获取订单中...");
                                                        // A successful response is parsed into WxBean, whose
                                                        // fields WXPay reads to build the payment request.
                                                        wxBean = JSON.parseObject(apiResponse.getData(), WxBean.class);
                                                        WXPay();
                                                    } else {
                                                        ToastUtils.showToast(CheckUpApplyActivity.this, apiResponse.getMessage());
                                                    }
                                                }
                                            }
                                            , CheckUpApplyActivity.this);
                                    // The sheet closes as soon as the request is sent, without
                                    // waiting for the response, so a failure shows only as a
                                    // toast.
                                    dialog.dismiss();
                                }
                            });
                            break;
                        case R.id.rb_zhifubao_zhifu:
                            //支付宝
                            Logger.e("支付宝");
                            btn_pay.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    switch (etCheckupapplySex.getText().toString().trim()) {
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
                                    // Same reservation request as the WeChat branch, but with
                                    // channel "Alipay".
                                    Api.reserveTestApply(LoginManagers.getInstance().getUserId(CheckUpApplyActivity.this),
                                            etCheckupapplyName.getText().toString(),
                                            etCheckupapplyPhone.getText().toString(),
                                            sex,
                                            checkUpApplies.getHospId(),
                                            checkUpApplies.getItemId(),
                                            checkUpApplies.getArrangeDate(),
                                            checkUpApplies.getQueueExplain(),
                                            checkUpApplies.getQueueNumber(),
                                            etCheckupapplyBrithday.getText().toString(),
                                            etCheckupapplyIdcard.getText().toString(),
                                            etCheckupapplyJiuzhencard.getText().toString(),
                                            getIntent().getStringExtra("lineId"),
                                            "Alipay", new JsonResponseHandler() {
                                                @Override
                                                public void onFailure(int statusCode, String error_msg) {
                                                    ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                                                    ToastUtils.showToast(CheckUpApplyActivity.this, error_msg);
                                                }

                                                @Override
                                                public void onSuccess(int statusCode, ApiResponse apiResponse) {
                                                    if (HttpResponseUtil.checkHttpState(CheckUpApplyActivity.this, String.valueOf(apiResponse.getCode()), apiResponse.getMessage())) {
                                                        Logger.json(apiResponse.getData());
                                                        try {
                                                            // The data is parsed with org.json. A missing
                                                            // "result" or "orderId" throws JSONException, which
                                                            // is only printed, so no payment starts and the user
                                                            // sees nothing.
                                                            JSONObject object = new JSONObject(apiResponse.getData());
                                                            orderInfo = object.getString("result");
                                                            orderId = object.getString("orderId");
                                                            aliPay();
                                                        } catch (JSONException e) {
                                                            e.printStackTrace();
                                                        }
                                                    } else {
                                                        ToastUtils.showToast(CheckUpApplyActivity.this, apiResponse.getMessage());
                                                    }
                                                }
                                            }
                                            , CheckUpApplyActivity.this);
                                    // As on the WeChat path, the sheet closes before the
                                    // reservation response arrives.
                                    dialog.dismiss();
                                }
                            });
                            break;
                    }
                }
            });
        }


    }


    /**
     * 微信支付
     */
    private void WXPay() {
        // The API is initialised with the app id from the server response before checking whether
        // the client app is installed and supported; if it is not, only a toast is shown.
        WXPay.initApi(this, wxBean.getAppid());
        if (!WXPay.isWXAppInstalledAndSupported()) {
            ToastUtils.showToast(this, "请安装微信后再支付...");
        } else {
            Logger.e("微信支付参数：" + wxBean.toString());
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    // Order id, app id, hospital id, item name, price and the marker "checkup" are
                    // stored under fixed keys before payment starts. Nothing in this class reads
                    // them back.
                    LoginManagers.getInstance().setString(CheckUpApplyActivity.this, "orderId", wxBean.getOrderId());
                    LoginManagers.getInstance().setString(CheckUpApplyActivity.this, "appId", wxBean.getAppid());
                    LoginManagers.getInstance().setString(CheckUpApplyActivity.this, "hosId", checkUpApplies.getHospId());
                    LoginManagers.getInstance().setString(CheckUpApplyActivity.this, "progect", checkUpApplies.getItemName());
                    LoginManagers.getInstance().setString(CheckUpApplyActivity.this, "price", checkUpApplies.getReservePrice());
                    LoginManagers.getInstance().setString(CheckUpApplyActivity.this, "pay_method", "checkup");
                    // The map is passed to WXPay.pay. The "package" entry is the fixed value
                    // "Sign=WXPay" and the others come from the server response.
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("appid", wxBean.getAppid());
                    map.put("partnerid", wxBean.getPartnerid());
                    map.put("prepayid", wxBean.getPrepayid());
                    map.put("package", "Sign=WXPay");
                    map.put("noncestr", wxBean.getNoncestr());
                    map.put("timestamp", wxBean.getTimestamp());
                    map.put("sign", wxBean.getSign());
                    Logger.e(map.toString());
                    WXPay.pay(map);
                }
            };
            // The payment request is started on a new thread instead of the calling one.
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
    }

    /**
     * 支付宝
     */
    private void aliPay() {
        // payV2 blocks until the payment flow ends, so it runs on a worker thread. Its result map
        // is stored in results and also set as msg.obj, and message 7 hands control back to the
        // handler.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(CheckUpApplyActivity.this);
                results = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = 7;
                msg.obj = results;
                handler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
