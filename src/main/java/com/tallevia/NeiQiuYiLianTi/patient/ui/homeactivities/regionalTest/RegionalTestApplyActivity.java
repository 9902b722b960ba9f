/*
 * Drives the form where a patient applies for a regional test and pays for it. On start it loads
 * the testing hospitals and preselects the first. The user then picks a hospital, sex and
 * birthday, and picks test items on RegionalTestListActivity, whose result fills testName, testId,
 * num and regionalPrice. showpay validates the form and opens a payment sheet, and choosing WeChat
 * or Alipay places an order through Api.mankOrder and passes the reply to that SDK on a background
 * thread. Alipay results return through handler, which on success confirms the order with submite
 * and then opens PayOrderInfoActivity.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.regionalTest;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.IdRes;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.addapp.pickers.common.LineConfig;
import cn.addapp.pickers.listeners.OnItemPickListener;
import cn.addapp.pickers.picker.DatePicker;
import cn.addapp.pickers.picker.SinglePicker;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.orhanobut.logger.Logger;
import com.trycatch.mysnackbar.Prompt;
import com.trycatch.mysnackbar.TSnackbar;
import com.tsy.sdk.myokhttp.response.ApiResponse;
import com.tsy.sdk.myokhttp.response.JsonResponseHandler;
import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.doctor.entity.DoctorHospitalBean;
import com.tallevia.NeiQiuYiLianTi.patient.api.Api;
import com.tallevia.NeiQiuYiLianTi.patient.api.HttpResponseUtil;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.model.BeanArearTest;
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
import com.tallevia.NeiQiuYiLianTi.patient.widget.wheelview.widget.WheelViewDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 区域检验申请
 */

public class RegionalTestApplyActivity extends BaseActivity {
    /**
     * Progress dialog built in initView and shown only while submite confirms a paid Alipay order.
     */
    private LoadingDialog loadingDialog;
    @BindView(R.id.regionalapply_back)
    TextView regionalapplyBack;
    @BindView(R.id.btn_doctor_name)
    Button btnDoctorName;
    @BindView(R.id.et_doctor_name)
    TextView etDoctorName;
    @BindView(R.id.btn_doctor_hospital)
    Button btnDoctorHospital;
    @BindView(R.id.et_doctor_hospital)
    TextView etDoctorHospital;
    @BindView(R.id.btn_doctor_regional)
    Button btnDoctorRegional;
    @BindView(R.id.et_doctor_regional)
    TextView etDoctorRegional;
    @BindView(R.id.btn_regional_apply)
    Button btnRegionalApply;
    @BindView(R.id.view_doctor_hospital)
    RelativeLayout viewDoctorHospital;
    @BindView(R.id.btn_person_nic)
    Button btnPersonNic;
    @BindView(R.id.et_person_name)
    EditText etPersonName;
    @BindView(R.id.btn_person_sex)
    Button btnPersonSex;
    @BindView(R.id.et_person_sex)
    TextView etPersonSex;
    @BindView(R.id.btn_person_phone)
    Button btnPersonPhone;
    @BindView(R.id.btn_person_idcard)
    Button btnPersonIdcard;
    @BindView(R.id.btn_person_address)
    Button btnPersonAddress;
    @BindView(R.id.btn_person_brithday)
    Button btnPersonBrithday;
    @BindView(R.id.et_person_idcard)
    EditText etPersonIdcard;
    @BindView(R.id.et_person_address)
    EditText etPersonAddress;
    @BindView(R.id.et_person_brithday)
    TextView etPersonBrithday;
    @BindView(R.id.view_doctor_regional)
    RelativeLayout viewDoctorRegional;
    @BindView(R.id.et_person_phone)
    EditText etPersonPhone;
    /**
     * Static handle to the current screen, assigned in initView each time the activity is created.
     */
    public static RegionalTestApplyActivity regionalTestApplyActivity;
    @BindView(R.id.rl_regionalbrithday)
    RelativeLayout rlRegionalbrithday;
    @BindView(R.id.rl_apply_sex)
    RelativeLayout rlApplySex;
    private ViewGroup viewGroup;

    /**
     * Hospitals returned by areaCunDocGetHos. It stays null until that request succeeds, which is
     * why createArrays1 and onConstellationPicker check it before use.
     */
    private List<DoctorHospitalBean> doctorHospitalBeen;
    private List<BeanArearTest> arearTests;
    /**
     * Written only by the showDeptDialog1 picker.
     */
    private int progectlId;//检测项目下标
    /**
     * Count of picked test items as a string, set in onActivityResult; for example, three items
     * give "3". It is sent to areaTest1 and saved for the WeChat path.
     */
    private String num;//检测项目个数
    /**
     * Index into doctorHospitalBeen. It starts at 0, matching the first hospital name that
     * initData writes into the form, and changes only when the wheel dialog reports a pick.
     */
    private int hospitalId;//医院下标
    /**
     * Server code for the sex label, filled just before each order from the text of etPersonSex.
     */
    private String sex;//性别
    /**
     * Signed order string from the Alipay order response, passed unchanged to PayTask.payV2.
     */
    private String orderInfo;
    /**
     * Total price string received back from the item list screen. It is shown on the pay sheet,
     * sent with the order and carried to PayOrderInfoActivity.
     */
    private String regionalPrice;
    private Calendar calendar;
    /**
     * One wheel dialog reused for every hospital pick.
     */
    private WheelViewDialog dialog1;
    private Button btn_pay;
    private TextView classxq, price;
    private RadioGroup radiogroup;
    private RadioButton weixin, zhifubao;//微信和支付宝
    /**
     * Comma-joined item ids built from testId in onActivityResult and sent as the order's test
     * list.
     */
    private String regionalTestId;
    /**
     * Names and ids of the picked items, kept in the same order. Both are cleared and refilled on
     * every result, so they always describe the latest pick.
     */
    final ArrayList<String> testName = new ArrayList<>();
    final ArrayList<String> testId = new ArrayList<>();
    /**
     * Parsed WeChat order response; WXPay reads its app id and signing fields from it.
     */
    private WxBean wxBean;//微信支付类
    private ACache mACache;
    /**
     * Raw Alipay result map, written by the payment thread and read by handler on the main thread.
     */
    private Map<String, String> results;
    /**
     * Order id from the Alipay order response, needed by submite to confirm that same order.
     */
    private String orderId;//下单返回的orderId
    /**
     * Shown while the hospital list loads in initData.
     */
    private ShapeLoadingDialog shapeLoadingDialog;
    /**
     * Layout, view binding and setup must run in this order because initView and initData write to
     * the bound views. initData starts the hospital request that the later pickers depend on.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regional_test_apply);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        regionalTestApplyActivity=this;
        calendar = Calendar.getInstance();
        dialog1 = new WheelViewDialog(this);
        mACache = ACache.get(this);
        shapeLoadingDialog=new ShapeLoadingDialog(this);
        loadingDialog=new LoadingDialog(this).buider();
        // Root of the window, used as the parent for every TSnackbar this screen shows.
        viewGroup = (ViewGroup) findViewById(android.R.id.content).getRootView();
        KeyboardUtils.autoHideSoftInput(etPersonPhone);
        // Prefills the doctor name with the logged-in user's name when one is stored.
        if (LoginManagers.getInstance().getUserName(this) != null) {
            etDoctorName.setText(LoginManagers.getInstance().getUserName(this));
        }
    }

    private void initData() {
        // The loading dialog covers the hospital request, and every outcome below dismisses it.
        shapeLoadingDialog.show();
        Api.areaCunDocGetHos(new JsonResponseHandler() {

            @Override
            public void onFailure(int statusCode, String error_msg) {
                shapeLoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse response) {

                // checkHttpState decides success from the response code and message; both branches
                // dismiss the dialog and log the data.
                if (HttpResponseUtil.checkHttpState(RegionalTestApplyActivity.this, String.valueOf(response.getCode()), response.getMessage())) {
                    shapeLoadingDialog.dismiss();
                    // Replaces any earlier list. An empty list leaves the hospital field blank,
                    // and showpay then blocks payment.
                    doctorHospitalBeen = JSON.parseArray(response.getData(), DoctorHospitalBean.class);
                    if (doctorHospitalBeen.size() != 0) {
                        // Shows the first hospital because hospitalId defaults to 0, so the name
                        // on screen matches the hospital used for orders until the user picks
                        // another.
                        etDoctorHospital.setText(doctorHospitalBeen.get(0).getUpHospName());
                    }
                    Logger.json(response.getData());
                } else {
                    shapeLoadingDialog.dismiss();
                    Logger.json(response.getData());
                }
            }
        }, this);
        // Repeats the name prefill from initView.
        if (LoginManagers.getInstance().getUserName(this) != null) {
            etDoctorName.setText(LoginManagers.getInstance().getUserName(this));
        }
    }

    /**
     * One handler for all tappable rows; the view id decides which picker, dialog or step runs.
     */
    @OnClick({R.id.view_doctor_hospital, R.id.rl_apply_sex, R.id.regionalapply_back, R.id.rl_regionalbrithday, R.id.view_doctor_regional, R.id.btn_regional_apply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_doctor_hospital:
                showHospital1Dialog();
                break;
            case R.id.rl_apply_sex:
                showSexDialog();
                break;
            case R.id.regionalapply_back:
                finish();
                // The slide transition is applied after finish so the screen leaves toward the
                // right.
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            case R.id.rl_regionalbrithday:
                onYearMonthDayPicker();
                break;
            case R.id.view_doctor_regional:
                onConstellationPicker();
                break;
            case R.id.btn_regional_apply:
                // Payment starts only through showpay, which validates the whole form first.
                showpay();
                break;
            default:
                break;
        }
    }
    /**
     * 处理支付宝支付结果
     */

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Only what 7 is handled, the code aliPay sends once payV2 returns.
                case 7:
                    // Builds the result from the shared results field rather than from msg.obj;
                    // the paying thread set that field before sending, so both hold the same map.
                    PayResult payResult = new PayResult(results);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    final String memo = payResult.getMemo();
                    Logger.json(orderInfo);
                    // Status 9000 leads to submite, which confirms the order with the server
                    // before reporting success; no navigation happens here.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Logger.e(resultInfo);
                        submite();
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        TSnackbar snackBar = TSnackbar.make(viewGroup, memo + resultStatus, 0, 0);
                        snackBar.setAction("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                            }
                        });
                        snackBar.setPromptThemBackground(Prompt.ERROR);
                        snackBar.show();
                    } else {
                        TSnackbar snackBar = TSnackbar.make(viewGroup, memo + resultStatus, 0, 0);
                        snackBar.setAction("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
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
                                bundle.putString("type", "area");
                                // testName.toString() gives the bracketed list text, for example
                                // [A, B].
                                bundle.putString("progect", testName.toString());
                                bundle.putString("price", regionalPrice);
                                ActivityUtils.jumpTo(RegionalTestApplyActivity.this, PayOrderInfoActivity.class, false, bundle);
                            }
                        }, 2000);
                    }
                    break;
            }
        }
    };

    /**
     * Confirms a paid Alipay order by sending orderId, the chosen hospital's upHospId and the item
     * count num to areaTest1. hospitalId must still point at the hospital used for the order, and
     * orderId must come from that same order response.
     */
    private void submite() {
        loadingDialog.setTitle("正在支付中...").show();
        Logger.e(num);
        Logger.e(doctorHospitalBeen.get(hospitalId).getHospId());
        Api.areaTest1(orderId,doctorHospitalBeen.get(hospitalId).getUpHospId(), num, new JsonResponseHandler() {

            @Override
            public void onFailure(int statusCode, String error_msg) {
                loadingDialog.dismiss();
                ToastUtils.showToast(RegionalTestApplyActivity.this, "错误信息" + error_msg);
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse response) {
                // Only a response that passes checkHttpState counts as success; otherwise the
                // server message is shown and the user stays here.
                if (HttpResponseUtil.checkHttpState(RegionalTestApplyActivity.this, String.valueOf(response.getCode()), response.getMessage())) {
                    loadingDialog.dismiss();
                    Logger.e("onSuccess: ", response.getData());
                    ToastUtils.showToast(RegionalTestApplyActivity.this, response.getMessage());
                    TSnackbar snackBar = TSnackbar.make(viewGroup, "支付成功", 0, 0);
                    snackBar.setPromptThemBackground(Prompt.SUCCESS);
                    snackBar.show();
                    // The 1.5 second delay lets the success snackbar show before
                    // PayOrderInfoActivity opens with status success.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Bundle bundle = new Bundle();
                            bundle.putString("status", "success");
                            bundle.putString("type", "area");
                            bundle.putString("progect", testName.toString());
                            bundle.putString("price", regionalPrice);
                            ActivityUtils.jumpTo(RegionalTestApplyActivity.this, PayOrderInfoActivity.class, true, bundle);
                        }
                    }, 1500);
                } else {
                    loadingDialog.dismiss();
                    ToastUtils.showToast(RegionalTestApplyActivity.this, response.getMessage());
                }
            }

        }, this);
    }

    /**
     * 选择性别
     */
    private void showSexDialog() {
        // Offers only 男 and 女. The chosen label is what the pay listeners later map to the codes 1
        // and 2.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("请选择性别");
        final String[] sex = {"男", "女"};
        builder.setItems(sex, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                etPersonSex.setText(sex[i]);
                Log.e("Tag", String.valueOf(i + 1));
            }
        });
        builder.show();
    }

    /**
     * 生日选择
     */
    public void onYearMonthDayPicker() {
        // Birthday picker limited to the range below and opened on the default date. The picked
        // parts are joined with dashes into etPersonBrithday, which showpay requires and the order
        // sends as the birthday.
        final DatePicker picker = new DatePicker(this);
        picker.setCanLoop(false);       //禁用循环
        picker.setWheelModeEnable(true);
        picker.setTopPadding(15);
        picker.setRangeStart(1910, 1, 29);//起始日期：1910-1-29
        picker.setRangeEnd(2111, 1, 11);//结束日期：2111-1-11
        picker.setSelectedItem(1980, 1, 14);//设置默认选中日期
        picker.setWeightEnable(true);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                etPersonBrithday.setText(year + "-" + month + "-" + day);
            }
        });
        // While the wheels move, the title shows the date under them by combining the moved part
        // with the picker's current other two parts.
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

    /**
     * 医院名称列表
     */
    private ArrayList<String> createArrays1() {
        // Builds the hospital names in list order, so a wheel position maps straight to the same
        // index in doctorHospitalBeen. It returns an empty list while the hospitals are not
        // loaded.
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; doctorHospitalBeen != null && i < doctorHospitalBeen.size(); i++) {
            list.add(doctorHospitalBeen.get(i).getUpHospName());
        }
        return list;
    }

    public void showHospital1Dialog() {
        // An empty list, whether the hospitals are unloaded or none were returned, shows a toast
        // instead of an empty wheel.
        if (createArrays1().size() == 0) {
            ToastUtils.showToast(this, "暂无检验医院");
        } else {
            dialog1
                    .setTitle("医 院").
                    setItems(createArrays1())
                    .setButtonText("确 定")
                    .setButtonSize(20)
                    .setButtonColor(Color.parseColor("#222222"))
                    .setCount(5)
                    .setTextSize(20)
                    .show();
            // The listener is set after show on the shared dialog and replaced on each call. A
            // pick stores the position as hospitalId, which later selects the hospital for the
            // item list, the order and the confirmation.
            dialog1.setOnDialogItemClickListener(new WheelViewDialog.OnDialogItemClickListener() {
                @Override
                public void onItemClick(int position, Object s) {
                    hospitalId = position;
                    etDoctorHospital.setText(s.toString());
                }
            });
        }
    }

    /**
     * 接收检验项目页面回传的数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 0 is the one onConstellationPicker uses. Results other than RESULT_OK leave
        // the previous selection untouched.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0) {
            if (resultCode==RESULT_OK){
                //页面回传的数据
                if (testName!=null){
                    // Clearing both lists first keeps names and ids aligned with only the newest
                    // selection.
                    testName.clear();
                    testId.clear();
                }
                List<BeanArearTest.ItemBaseBean> lis=new ArrayList<>();
                Bundle bundle = data.getExtras();
                // The extras carry the total under totalPrice and the chosen items under itemTest.
                regionalPrice = bundle.getString("totalPrice");//总金额
                lis.addAll((List<BeanArearTest.ItemBaseBean>)bundle.getSerializable("itemTest"));
                Logger.e(lis.toString());
                Logger.e(regionalPrice);
                Logger.e("页面回传数据" + bundle.getSerializable("itemTest").toString());
                // For example, two returned items make num "2".
                num= String.valueOf(lis.size());
                for (int i = 0; i <lis.size(); i++) {
                    Logger.e(lis.get(i).getItemName());
                    testName.add(lis.get(i).getItemName());
                    testId.add(String.valueOf(lis.get(i).getItemId()));
                }
                Logger.e(testName.toString());
                Logger.e("" + num);
                Logger.e(testId.toString());
                etDoctorRegional.setText(testName.toString());
                // Strips the brackets and spaces from the list text; for example, ids 12 and 15
                // print as [12, 15] and become 12,15.
                regionalTestId = testId.toString().replace("[", "").replace("]", "").replace(" ", "").trim();
                Logger.e(regionalTestId.toString());
            }

        }
    }

    /**
     * Opens RegionalTestListActivity for the chosen hospital and passes its upHospId so the items
     * offered belong to it. Hospitals must be loaded first.
     */
    private void onConstellationPicker() {
        if (doctorHospitalBeen == null || doctorHospitalBeen.isEmpty()) {
            ToastUtils.showToast(this, "暂无检验医院");
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this, RegionalTestListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("upHosId", doctorHospitalBeen.get(hospitalId).getUpHospId());
        intent.putExtras(bundle);

        // Request code 0 ties the reply to onActivityResult.
        startActivityForResult(intent, 0);
    }

    private void showDeptDialog1() {
        // Single-choice wheel over the current item names. A pick overwrites the item field with
        // one name and records its index in progectlId.
        SinglePicker<String> picker = new SinglePicker<>(this, testName);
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
        picker.setSelectedTextColor(0xFFEE0000);
        picker.setUnSelectedTextColor(0xFF999999);
        LineConfig config = new LineConfig();
        config.setColor(0xFFEE0000);//线颜色
        config.setAlpha(140);//线透明度
        config.setRatio(1 / 8.0f);//线比率
        picker.setLineConfig(config);
        picker.setItemWidth(200);
        picker.setBackgroundColor(0xFFE1E1E1);
        picker.setSelectedIndex(7);
        picker.setOnItemPickListener(new OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                etDoctorRegional.setText(item);
                progectlId = index;
            }
        });
        picker.show();
    }

    /**
     * 校验输入并弹出支付方式选择框
     */
    private void showpay() {
        // The checks run in a fixed order and stop at the first failure: name, phone present,
        // phone format, sex, birthday, ID card, hospital, then items.
        if (TextUtils.isEmpty(etPersonName.getText().toString())) {
            etPersonName.requestFocus();
            etPersonName.setError("请输入用户姓名");
            KeyboardUtils.showSoftInput(etPersonName);
        } else if (TextUtils.isEmpty(etPersonPhone.getText().toString())) {
            etPersonPhone.requestFocus();
            etPersonPhone.setError("请输入手机号");
            KeyboardUtils.showSoftInput(etPersonPhone);
        } else if (!RegexUtils.isMobilePhoneNumber(etPersonPhone.getText().toString())) {
            etPersonPhone.requestFocus();
            KeyboardUtils.showSoftInput(etPersonPhone);
            etPersonPhone.setError("手机号格式有误!");
            KeyboardUtils.showSoftInput(etPersonPhone);
        } else if (TextUtils.isEmpty(etPersonSex.getText().toString())) {
            ToastUtils.showToast(this, "性别不能为空！");
        } else if (TextUtils.isEmpty(etPersonBrithday.getText().toString())) {
            ToastUtils.showToast(this, "出生日期不能为空");
        } else {
            IDCardNumberCheckUtils idCardNumberCheckUtils = new IDCardNumberCheckUtils();
            // The ID card is optional. A blank value passes, and a filled value must pass
            // isValidatedAllIdcard.
            if (TextUtils.isEmpty(etPersonIdcard.getText().toString()) || idCardNumberCheckUtils.isValidatedAllIdcard(etPersonIdcard.getText().toString())) {
                if (TextUtils.isEmpty(etDoctorHospital.getText().toString())) {
                    ToastUtils.showToast(this, "医院不能为空");
                } else {
                    if (TextUtils.isEmpty(etDoctorRegional.getText().toString())) {
                        ToastUtils.showToast(this, "检验项目不能为空");
                    } else {
                        // Builds the payment sheet at full width. Its text shows the item names
                        // and total from the latest pick.
                        View view = getLayoutInflater().inflate(R.layout.phone_pay_dialog, null);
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
                        // The sheet's views are looked up through the dialog window after show,
                        // because they live in the inflated dialog layout, not in the activity.
                        btn_pay = (Button) window.findViewById(R.id.btn_pay);
                        radiogroup = (RadioGroup) window.findViewById(R.id.radiogroup);
                        weixin = (RadioButton) window.findViewById(R.id.rb_weixin_zhifu);
                        zhifubao = (RadioButton) window.findViewById(R.id.rb_zhifubao_zhifu);
                        classxq = (TextView) window.findViewById(R.id.btn_classxq_set);
                        price = (TextView) window.findViewById(R.id.btn_price_set);
                        Logger.e("添加数据" + regionalPrice + "----" + regionalTestId + "----" + testName.toString());
                        classxq.setText("检验项目：" + testName.toString());
                        price.setText("金额：￥" + regionalPrice);
                        // The pay button gets its click handler only when a payment method is
                        // checked. Each change of method replaces that handler, so the button
                        // always pays by the last checked method.
                        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                                switch (i) {
                                    case R.id.rb_weixin_zhifu:
                                        btn_pay.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // Turns the sex label into the code the order sends.
                                                // A label that matches no case keeps the previous
                                                // value of sex, which starts as null.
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
                                                // Places a WeChat order with the user id, form
                                                // fields, chosen hospital, joined item ids and
                                                // price.
                                                Api.mankOrder(LoginManagers.getInstance().getUserId(RegionalTestApplyActivity.this), etPersonName.getText().toString().trim(), etPersonPhone.getText().toString().trim(), sex, doctorHospitalBeen.get(hospitalId).getUpHospId(), regionalTestId, regionalPrice, "WeChat", etPersonIdcard.getText().toString().trim(), etPersonBrithday.getText().toString(), etPersonAddress.getText().toString().trim(), new JsonResponseHandler() {
                                                    @Override
                                                    public void onFailure(int statusCode, String error_msg) {
                                                        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                                                        ToastUtils.showToast(RegionalTestApplyActivity.this, error_msg);
                                                    }

                                                    @Override
                                                    public void onSuccess(int statusCode, ApiResponse response) {
                                                        if (HttpResponseUtil.checkHttpState(RegionalTestApplyActivity.this, String.valueOf(response.getCode()), response.getMessage())) {
                                                            Logger.json(response.getData());
                                                            ToastUtils.showToast(RegionalTestApplyActivity.this, "获取订单中...");
                                                            // A checked response is parsed into wxBean and
                                                            // handed to WXPay; other responses only show the
                                                            // message.
                                                            wxBean = JSON.parseObject(response.getData(), WxBean.class);
                                                            WXPay();
                                                        } else {
                                                            ToastUtils.showToast(RegionalTestApplyActivity.this, response.getMessage());
                                                        }
                                                    }
                                                }, RegionalTestApplyActivity.this);
                                                // The sheet closes as soon as the request is sent,
                                                // without waiting for the reply.
                                                dialog.dismiss();
                                            }
                                        });
                                        break;
                                    case R.id.rb_zhifubao_zhifu:
                                        btn_pay.setOnClickListener(new View.OnClickListener() {

                                            @Override
                                            public void onClick(View view) {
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
                                                // Same order request, with Alipay as the payment
                                                // channel.
                                                Api.mankOrder(LoginManagers.getInstance().getUserId(RegionalTestApplyActivity.this), etPersonName.getText().toString().trim(), etPersonPhone.getText().toString().trim(), sex, doctorHospitalBeen.get(hospitalId).getUpHospId(), regionalTestId, regionalPrice, "Alipay", etPersonIdcard.getText().toString().trim(), etPersonBrithday.getText().toString(), etPersonAddress.getText().toString().trim(), new JsonResponseHandler() {
                                                    @Override
                                                    public void onFailure(int statusCode, String error_msg) {
                                                        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                                                        ToastUtils.showToast(RegionalTestApplyActivity.this, error_msg);
                                                    }

                                                    @Override
                                                    public void onSuccess(int statusCode, ApiResponse response) {
                                                        if (HttpResponseUtil.checkHttpState(RegionalTestApplyActivity.this, String.valueOf(response.getCode()), response.getMessage())) {
                                                            Logger.json(response.getData());
                                                            try {
                                                                // The reply data holds the signed order string under
                                                                // result and the order id under orderId. Both must
                                                                // be stored before aliPay starts, because the paying
                                                                // thread and submite read them. A missing key only
                                                                // prints the stack trace, so no payment starts.
                                                                JSONObject object = new JSONObject(response.getData());
                                                                orderInfo = object.getString("result");
                                                                orderId = object.getString("orderId");
                                                                aliPay();
                                                            } catch (JSONException e) {
                                                                e.printStackTrace();
                                                            }
                                                        } else {
                                                            ToastUtils.showToast(RegionalTestApplyActivity.this, response.getMessage());
                                                        }
                                                    }
                                                }, RegionalTestApplyActivity.this);
                                                dialog.dismiss();
                                            }
                                        });
                                        break;
                                }
                            }
                        });
                    }
                }
            } else {
                etPersonIdcard.setError("身份证号格式有误");
                etPersonIdcard.requestFocus();
                KeyboardUtils.showSoftInput(etPersonIdcard);
            }
        }
    }

    /**
     * 微信支付
     */
    private void WXPay() {
        // Registers the order's app id first, then stops with a toast when WeChat is missing or
        // unsupported.
        WXPay.initApi(this, wxBean.getAppid());
        if (!WXPay.isWXAppInstalledAndSupported()) {
            ToastUtils.showToast(this, "请安装微信后再支付...");
        } else {

            Logger.e("微信支付参数：" + wxBean.toString());
            Runnable payRunnable = new Runnable() {

                @Override
                public void run() {
                    // The WeChat path has no callback into this class. Instead, the order id, app
                    // id, hospital, count, item names, price and a pay_method marker of areacheck
                    // are saved to LoginManagers storage before paying.
                    LoginManagers.getInstance().setString(RegionalTestApplyActivity.this, "orderId", wxBean.getOrderId());
                    LoginManagers.getInstance().setString(RegionalTestApplyActivity.this, "appId", wxBean.getAppid());
                    LoginManagers.getInstance().setString(RegionalTestApplyActivity.this, "hosId", doctorHospitalBeen.get(hospitalId).getUpHospId());
                    LoginManagers.getInstance().setString(RegionalTestApplyActivity.this, "num", num);
                    LoginManagers.getInstance().setString(RegionalTestApplyActivity.this, "progect", testName.toString());
                    LoginManagers.getInstance().setString(RegionalTestApplyActivity.this, "price", regionalPrice);
                    LoginManagers.getInstance().setString(RegionalTestApplyActivity.this, "pay_method", "areacheck");
                    // Fields for WXPay.pay. package is the fixed value Sign=WXPay, and the others
                    // come straight from the server's signed response.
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
            // 在子线程中调用支付接口
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
    }

    /**
     * 支付宝支付
     */
    private void aliPay() {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread. The result map is
        // stored in results and announced to handler with what 7, and handler then updates the UI
        // on the main thread.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(RegionalTestApplyActivity.this);
                results = alipay.payV2(orderInfo, true);//参数为后台返回的订单信息
                Message msg = new Message();
                msg.what = 7;
                msg.obj = results;
                handler.sendMessage(msg);
            }
        };
        // 在子线程中调用支付接口
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Passes every touch straight to the base implementation.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

}
