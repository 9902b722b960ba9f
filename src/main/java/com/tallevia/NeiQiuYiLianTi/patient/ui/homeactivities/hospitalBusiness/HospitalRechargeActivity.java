/*
 * Runs a hospital-card top-up screen: it loads the card holder, card number, hospital and balance,
 * lets the user type an amount, then drives a chain of server calls and a payment SDK before
 * opening a result screen. Pressing pay runs showCheck, submit, a delayed cardStatus, the showpay
 * chooser dialog and telePay. telePay then either hands prepared parameters to WXPay on a worker
 * thread, or runs the Alipay PayTask on a worker thread that reports back through the handler.
 * Shared fields carry the flow: cardBean from the first load is read by later steps, and the
 * Alipay branch fills orderInfo, orderId and results before the handler and applyCallBack read
 * them.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.hospitalBusiness;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.IdRes;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.tallevia.NeiQiuYiLianTi.patient.model.HospitalCardBean;
import com.tallevia.NeiQiuYiLianTi.patient.pay.alipay.PayResult;
import com.tallevia.NeiQiuYiLianTi.patient.pay.wx.WXPay;
import com.tallevia.NeiQiuYiLianTi.patient.pay.wx.WxBean;
import com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.PayOrderInfoActivity;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ActivityUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.LoginManagers;
import com.tallevia.NeiQiuYiLianTi.patient.utils.ToastUtils;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.LoadingDialog;
import com.tallevia.NeiQiuYiLianTi.patient.widget.loadingview.ShapeLoadingDialog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 充值
 */

public class HospitalRechargeActivity extends BaseActivity {
    /**
     * Fields marked with BindView are filled by ButterKnife.bind in onCreate, so they are null
     * before that call.
     */
    @BindView(R.id.ll_hospitalcardpay_back)
    LinearLayout llHospitalcardpayBack;
    @BindView(R.id.btn_hiscard_pay)
    Button btnHiscardPay;

    private ViewGroup viewGroup;
    private LoadingDialog loadingDialog;
    /**
     * Assigned only in onCreate, so it refers to the most recently created instance of this
     * screen.
     */
    public static HospitalRechargeActivity instance;
    private ShapeLoadingDialog shapeLoadingDialog;
    @BindView(R.id.hiscard_cardnum)
    TextView hiscardCardnum;
    @BindView(R.id.hiscard_balance)
    TextView hiscardBalance;
    @BindView(R.id.hiscard_hosname)
    TextView hiscardHosname;
    @BindView(R.id.hiscard_pername)
    TextView hiscardPername;
    @BindView(R.id.tv_hiscard_paynum)
    TextView tvHiscardPaynum;
    @BindView(R.id.hiscard_paymoney)
    EditText hiscardPaymoney;
    /**
     * Parsed from the first server response; showCheck, telePay, WXPay and applyCallBack all
     * dereference it, so getRecharge must succeed before the pay chain can run.
     */
    private HospitalCardBean cardBean;

    /**
     * Created on the main thread without an explicit Looper, so messages sent from the Alipay
     * worker thread are handled on the main thread, where views and snackbars may be touched.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 7://支付返回的消息处理
                    // Builds the result from the results field that the worker thread assigned
                    // before sending, not from msg.obj, which carries the same map.
                    PayResult payResult = new PayResult(results);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    final String memo = payResult.getMemo();
                    Logger.e(orderInfo);
                    //判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Logger.e(resultInfo);
                        // Only the success status reaches the server callback, which sends
                        // orderId, and orderId was set by the Alipay branch of telePay.
                        applyCallBack();
                    } else {
                        //判断resultStatus 为非“9000”则代表可能支付失败
                        if (TextUtils.equals(resultStatus, "6001")) {
                            TSnackbar snackBar=TSnackbar.make(viewGroup,memo+resultStatus,0, 0);
                            snackBar.setAction("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                }
                            });
                            snackBar.setPromptThemBackground(Prompt.ERROR);
                            snackBar.show();
                        } else {
                            TSnackbar snackBar=TSnackbar.make(viewGroup,memo+resultStatus,0, 0);
                            snackBar.setAction("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                }
                            });
                            snackBar.setPromptThemBackground(Prompt.WARNING);
                            snackBar.show();
                            Logger.e(memo);
                            // The price put in the bundle is whatever the amount field holds when
                            // this delayed runnable runs.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("status", "fail");
                                    bundle.putString("type", "hosCard");
                                    bundle.putString("progect", "就诊卡充值");
                                    bundle.putString("price", hiscardPaymoney.getText().toString());
                                    ActivityUtils.jumpTo(HospitalRechargeActivity.this, PayOrderInfoActivity.class, false, bundle);
                                }
                            }, 2000);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Set from the "result" key of the recharge response and passed unchanged to PayTask.payV2.
     */
    private String orderInfo;
    private Button btn_pay;
    private RadioGroup radiogroup;
    private RadioButton weixin;
    private RadioButton zhifubao;
    private TextView classxq;
    private TextView price;
    /**
     * Written by the Alipay worker thread and read by handleMessage once message 7 arrives.
     */
    private Map<String, String> results;
    private WxBean wxBean;
    /**
     * Set only in the Alipay branch of telePay; applyCallBack sends it to hosCardCallBack.
     */
    private String orderId;


    /**
     * Binding must come before initView, which writes to hiscardPaymoney, and the dialogs must
     * exist first because getRecharge shows shapeLoadingDialog at once.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_recharge_p);
        ButterKnife.bind(this);
        shapeLoadingDialog = new ShapeLoadingDialog(this);
        loadingDialog = new LoadingDialog(this).buider();
        instance = this;
        initView();
    }


    private void initView() {
        // This root view is the parent passed to every TSnackbar shown from this screen.
        viewGroup = (ViewGroup) findViewById(android.R.id.content).getRootView();
        getRecharge();

        // 动态设置edittext只能输入两位小数
        hiscardPaymoney.setInputType(InputType.TYPE_CLASS_PHONE);
        // Keeps the amount field in a money-like form: at most two digits after the point, a lone
        // point becomes "0.", and a leading zero may only be followed by a point. Each setText
        // re-enters this watcher with the corrected text, and afterTextChanged then mirrors the
        // final value into tvHiscardPaynum.
        hiscardPaymoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    // Digits after the point equal length minus one minus its index; for "12.345"
                    // that is 6-1-2=3, over the limit, so the text is cut at index+3 to "12.34"
                    // and the cursor moves to the end.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        hiscardPaymoney.setText(s);
                        hiscardPaymoney.setSelection(s.length());
                    }
                }
                // substring(0) returns the whole trimmed string, so this matches only when the
                // field holds just "."; it becomes "0." with the cursor after the point.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    hiscardPaymoney.setText(s);
                    hiscardPaymoney.setSelection(2);
                }
                // For "05" the second character is "5", not a point, so the text collapses to "0"
                // and the method returns; "0.5" passes because its second character is the point.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        hiscardPaymoney.setText(s.subSequence(0, 1));
                        hiscardPaymoney.setSelection(1);
                        return;
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {
                tvHiscardPaynum.setText("充值金额：" + hiscardPaymoney.getText().toString().trim() + " 元");
            }
        });
    }

    //获取充值卡信息
    private void getRecharge() {
        // Card details are fetched with the hospitalId and hospitalCard extras; both failure paths
        // close the screen, so the pay chain only becomes reachable once cardBean is filled.
        shapeLoadingDialog.show();
        Api.hisCardPay(getIntent().getStringExtra("hospitalId"), getIntent().getStringExtra("hospitalCard"), new JsonResponseHandler() {

            @Override
            public void onFailure(int statusCode, String error_msg) {
                shapeLoadingDialog.dismiss();
                ToastUtils.showToast(HospitalRechargeActivity.this, error_msg);
                finish();
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse response) {
                // checkHttpState judges success from the response code and message; only then is
                // the data parsed into cardBean and shown, with the balance suffixed by the
                // currency unit.
                if (HttpResponseUtil.checkHttpState(HospitalRechargeActivity.this, String.valueOf(response.getCode()), response.getMessage())) {
                    shapeLoadingDialog.dismiss();
                    String data = response.getData();
                    Logger.json(data);
                    cardBean = JSON.parseObject(data, HospitalCardBean.class);
                    hiscardPername.setText(cardBean.getUserName());
                    hiscardCardnum.setText(cardBean.getHisCardId());
                    hiscardHosname.setText(cardBean.getHospName());
                    hiscardBalance.setText(cardBean.getMoney() + " 元");

                } else {
                    shapeLoadingDialog.dismiss();
                    ToastUtils.showToast(HospitalRechargeActivity.this, response.getMessage());
                    finish();
                }
            }
        }, HospitalRechargeActivity.this);
    }


    /**
     * Waits 3 seconds, then reports the paid order to the server with the user id, cardBean's
     * hospital id and orderId; on success it shows a success snackbar and opens the result screen
     * one second later.
     */
    private void applyCallBack() {
        loadingDialog.setTitle("正在支付中...").show();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Api.hosCardCallBack(LoginManagers.getInstance().getUserId(HospitalRechargeActivity.this), cardBean.getHospId(), orderId, new JsonResponseHandler() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        loadingDialog.dismiss();
                        ToastUtils.showToast(HospitalRechargeActivity.this, "错误信息" + error_msg);

                    }

                    @Override
                    public void onSuccess(int statusCode, ApiResponse response) {
                        if (HttpResponseUtil.checkHttpState(HospitalRechargeActivity.this, String.valueOf(response.getCode()), response.getMessage())) {
                            loadingDialog.dismiss();
                            Logger.e("onSuccess: ", response.getData());
                            ToastUtils.showToast(HospitalRechargeActivity.this, response.getMessage());
                            TSnackbar snackBar = TSnackbar.make(viewGroup, "支付成功", 0, 0);
                            snackBar.setPromptThemBackground(Prompt.SUCCESS);
                            snackBar.show();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("status", "success");
                                    bundle.putString("type", "hosCard");
                                    bundle.putString("progect", "就诊卡充值");
                                    bundle.putString("price", hiscardPaymoney.getText().toString());
                                    // Same bundle keys as the failure path in the handler, but
                                    // with status "success" and true as the third jumpTo argument
                                    // instead of false.
                                    ActivityUtils.jumpTo(HospitalRechargeActivity.this, PayOrderInfoActivity.class, true, bundle);

                                }
                            }, 1000);

                        } else {
                            loadingDialog.dismiss();
                            ToastUtils.showToast(HospitalRechargeActivity.this, response.getMessage());
                        }
                    }
                }, HospitalRechargeActivity.this);

            }
        }, 3000);
    }

    /**
     * Back closes the screen with a slide animation; the pay button starts the check-and-submit
     * chain.
     */
    @OnClick({R.id.ll_hospitalcardpay_back, R.id.btn_hiscard_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_hospitalcardpay_back:
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            case R.id.btn_hiscard_pay:
                showCheck();
                break;
        }
    }

    private void showCheck() {
        // Only an empty field is rejected here; any other text the watcher let through, such as
        // "0.", goes on to submit with cardBean's card, hospital and holder values.
        if (hiscardPaymoney.getText().toString().equals("")) {
            ToastUtils.showToast(this, "请输入充值金额");
            return;
        } else {
            submit(cardBean.getHisCardId(), cardBean.getHospId(), cardBean.getUserName());
        }

    }


    //显示支付dialog
    public void showDiaLog() {
        // Uses the same loadingDialog instance that submit and applyCallBack show and dismiss.
        loadingDialog.setTitle("正在支付中...").show();
    }

    //隐藏dialog
    public void disDiaLog() {
        loadingDialog.dismiss();
    }

    /**
     * Dismisses the loading dialog that submit left open through cardStatus, then shows the
     * payment chooser as a full-width, wrap-height dialog that a touch outside closes.
     */
    private void showpay() {
        loadingDialog.dismiss();
        View view = getLayoutInflater().inflate(R.layout.phone_pay_dialog, null);
        final Dialog dialog = new Dialog(this, R.style.transparentFrameWindowStyle);
        dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        // 设置显示动画
        window.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // x is zero and y is offset by the full display height before the attributes are applied
        // below.
        wl.y = getWindowManager().getDefaultDisplay().getHeight();
        // 以下这两句是为了保证按钮可以水平满屏
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // 设置显示位置
        dialog.onWindowAttributesChanged(wl);
        // 设置点击外围解散
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // The dialog's Window is passed on, and telefonePay looks up the chooser's controls
        // through it.
        telefonePay(window, dialog);
    }

    //初始化dialog
    private void telefonePay(Window view, final Dialog dialog) {
        btn_pay = (Button) view.findViewById(R.id.btn_pay);
        radiogroup = (RadioGroup) view.findViewById(R.id.radiogroup);
        weixin = (RadioButton) view.findViewById(R.id.rb_weixin_zhifu);
        zhifubao = (RadioButton) view.findViewById(R.id.rb_zhifubao_zhifu);
        //充值显示的信息
        classxq = (TextView) view.findViewById(R.id.btn_classxq_set);
        price = (TextView) view.findViewById(R.id.btn_price_set);


        classxq.setText("就诊卡充值：");
        // The amount shown is the field's trimmed text at the moment the dialog opens.
        price.setText("金额：￥" + hiscardPaymoney.getText().toString().trim());

        // The pay button gets a click listener only when the radio selection changes, and each
        // change replaces the previous listener, so a tap sends the currently chosen type
        // ("WeChat" or "Alipay") to telePay and closes the dialog.
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                switch (i) {
                    case R.id.rb_weixin_zhifu:
                        btn_pay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                telePay("WeChat");
                                dialog.dismiss();
                            }
                        });
                        break;
                    case R.id.rb_zhifubao_zhifu:
                        Logger.e("支付宝");
                        btn_pay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                telePay("Alipay");
                                dialog.dismiss();
                            }
                        });
                        break;
                }

            }
        });


    }

    //确认支付信息提交
    private void submit(String cardId, String hosId, String peopleName) {
        // Calls hosCardreadApply with the action "recharge"; on success the loading dialog stays
        // up and is later dismissed by showpay or by a failure in cardStatus.
        loadingDialog.setTitle("正在读取就诊卡信息,请稍后...").show();
        Api.hosCardreadApply(LoginManagers.getInstance().getUserId(this),
                peopleName, cardId, hosId, "recharge", new JsonResponseHandler() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        loadingDialog.dismiss();
                        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                        ToastUtils.showToast(HospitalRechargeActivity.this, error_msg);

                    }

                    @Override
                    public void onSuccess(int statusCode, ApiResponse response) {
                        if (HttpResponseUtil.checkHttpState(HospitalRechargeActivity.this, String.valueOf(response.getCode()), response.getMessage())) {
                            String data = response.getData();
                            Logger.json(data);
                            // cardStatus runs 3 seconds after the read request succeeds; the
                            // runnable captures cardId and hosId, which Java allows because they
                            // are never reassigned.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    cardStatus(cardId, hosId);
                                }
                            }, 3000);

                        } else {
                            loadingDialog.dismiss();
                            ToastUtils.showToast(HospitalRechargeActivity.this, response.getMessage());
                        }
                    }
                }, HospitalRechargeActivity.this);
    }

    //确认查询充值卡信息
    private void cardStatus(String cardId, String hosId) {
        // On success the payment chooser opens; on either failure path the loading dialog is
        // dismissed and the message shown.
        Api.hisCardStatus(cardId, hosId, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                loadingDialog.dismiss();
                ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                ToastUtils.showToast(HospitalRechargeActivity.this, error_msg);
            }

            @Override
            public void onSuccess(int statusCode, ApiResponse response) {
                if (HttpResponseUtil.checkHttpState(HospitalRechargeActivity.this, String.valueOf(response.getCode()), response.getMessage())) {
                    String data = response.getData();
                    Logger.json(data);
                    showpay();
                } else {
                    loadingDialog.dismiss();
                    ToastUtils.showToast(HospitalRechargeActivity.this, response.getMessage());
                }
            }
        }, HospitalRechargeActivity.this);
    }

    //充值缴费
    private void telePay(String payType) {
        // Sends the user id, hospital id, card number, trimmed amount and payType to
        // hosCardRecharge; the response data is read as a WxBean for "WeChat", or as a JSON object
        // with "result" and "orderId" for "Alipay".
        shapeLoadingDialog.show();
        Api.hosCardRecharge(LoginManagers.getInstance().getUserId(HospitalRechargeActivity.this),
                cardBean.getHospId(), cardBean.getHisCardId(), hiscardPaymoney.getText().toString().trim(),
                payType, new JsonResponseHandler() {

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        shapeLoadingDialog.dismiss();
                        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                        ToastUtils.showToast(HospitalRechargeActivity.this, error_msg);
                    }

                    @Override
                    public void onSuccess(int statusCode, ApiResponse response) {
                        if (HttpResponseUtil.checkHttpState(HospitalRechargeActivity.this, String.valueOf(response.getCode()), response.getMessage())) {
                            shapeLoadingDialog.dismiss();
                            String data = response.getData();
                            Logger.json(data);
                            switch (payType) {
                                case "WeChat":
                                    ToastUtils.showToast(HospitalRechargeActivity.this, "获取订单中...");
                                    wxBean = JSON.parseObject(data, WxBean.class);
                                    WXPay();
                                    break;
                                case "Alipay":
                                    try {
                                        // A missing key throws JSONException, which is only
                                        // printed; no payment starts, and the loading dialog was
                                        // already dismissed above.
                                        JSONObject jb = new JSONObject(data);
                                        orderInfo = jb.getString("result");
                                        orderId = jb.getString("orderId");
                                        aliPay();
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    break;
                            }
                        } else {
                            shapeLoadingDialog.dismiss();
                            // 微信支付失败时不提示
                            if ("Alipay".equals(payType)) {
                                ToastUtils.showToast(HospitalRechargeActivity.this, response.getMessage());
                            }
                        }
                    }
                }, HospitalRechargeActivity.this);
    }


    /**
     * The API is set up with the app id from wxBean; if the app is missing or unsupported the user
     * is told and nothing else runs.
     */
    private void WXPay() {
        WXPay.initApi(this, wxBean.getAppid());

        if (!WXPay.isWXAppInstalledAndSupported()) {
            ToastUtils.showToast(this, "请安装微信后再支付...");
            return;
        }

        Logger.e("微信支付参数：" + wxBean.toString());
        // On a new thread, saves the order id, app id, item name, price, method and hospital id
        // under fixed keys through LoginManagers, then hands WXPay.pay the signed parameters from
        // wxBean with the fixed package value "Sign=WXPay".
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                //设置微信支付需要的参数
                LoginManagers.getInstance().setString(HospitalRechargeActivity.this, "orderId", wxBean.getOrderId());
                LoginManagers.getInstance().setString(HospitalRechargeActivity.this, "appId", wxBean.getAppid());
                LoginManagers.getInstance().setString(HospitalRechargeActivity.this, "progect", "就诊卡充值");
                LoginManagers.getInstance().setString(HospitalRechargeActivity.this, "price", hiscardPaymoney.getText().toString());
                LoginManagers.getInstance().setString(HospitalRechargeActivity.this, "pay_method", "hosCard");
                LoginManagers.getInstance().setString(HospitalRechargeActivity.this, "hosId", cardBean.getHospId());
                Map<String, String> map = new HashMap<>();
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
        // No message is sent to handler on this path, so applyCallBack is not reached from here.
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }

    /**
     * payV2 waits for the user to finish in the SDK, so it runs on its own thread; the returned
     * map is stored in results and message 7 carries it to handler on the main thread.
     */
    private void aliPay() {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(HospitalRechargeActivity.this);
                results = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                // The what value 7 must match the only case that handleMessage acts on; any other
                // value falls to the default branch and is ignored.
                msg.what = 7;
                msg.obj = results;
                handler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

}
